/*
 * Two values marking a re-registration as open or finished.
 */
package com.oblaro.academiaaus.helpers.enums

/**
 * Whether the student's re-registration for a term is still to be done or already done.
 */
enum class RegistrationStatusType {
    PENDING, COMPLETED
}
