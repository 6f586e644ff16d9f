/*
 * Immutable id and name pair; as a data class it also gets equals, hashCode and copy.
 */
package com.oblaro.academiaaus.modules.notification.models

import java.io.Serializable

data class MessageContentDto1(
        val id: Int,
        val name: String
) : Serializable
