/*
 * The four gateways a build can take payments through.
 */
package com.oblaro.academiaaus.helpers.enums

/**
 * Payment gateway this build pays through (Flags.paymentGateway).
 */
enum class PaymentGateway {
    PAYTM, TECHPROCESS, TAP, DOKU
}
