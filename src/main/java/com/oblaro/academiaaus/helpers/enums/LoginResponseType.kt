/*
 * The three results a login or student switch can report, one of them an expired licence.
 */
package com.oblaro.academiaaus.helpers.enums

/**
 * Outcome handed to the callers of a login or student switch: TRUE on success, FALSE on failure,
 * LICENSE_EXPIRE when the server reports that the application's licence has run out.
 */
enum class LoginResponseType {
    TRUE, FALSE, LICENSE_EXPIRE
}
