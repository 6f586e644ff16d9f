/*
 * Pairs an integer id with a name as an immutable, serializable value with data-class equality.
 */
package com.oblaro.academiaaus.modules.circular.models

import java.io.Serializable

data class MessageContentDto1(
        val id: Int,
        val name: String
) : Serializable
