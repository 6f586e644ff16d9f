/*
 * Lists the four school set-ups a build can be configured for.
 */
package com.oblaro.academiaaus.helpers.enums

/**
 * The school's set-up this build is made for (Flags.clientType). Some fee screens change what they
 * show for a client type.
 */
enum class ClientType {
    NONE, SIS, VELOCITY, BEDAYA
}
