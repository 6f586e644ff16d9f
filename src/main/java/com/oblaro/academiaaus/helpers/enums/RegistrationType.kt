/*
 * Two values choosing which term a re-registration applies to.
 */
package com.oblaro.academiaaus.helpers.enums

/**
 * Term a re-registration is made for: the next one or the current one.
 */
enum class RegistrationType {
    NEXT, CURRENT
}
