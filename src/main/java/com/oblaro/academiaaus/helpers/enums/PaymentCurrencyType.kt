/*
 * The three currencies a gateway payment can be made in.
 */
package com.oblaro.academiaaus.helpers.enums

/**
 * Currency the payment gateway is paid in (Flags.paymentCurrencyType).
 */
enum class PaymentCurrencyType {
    INR, IDR, KWD
}
