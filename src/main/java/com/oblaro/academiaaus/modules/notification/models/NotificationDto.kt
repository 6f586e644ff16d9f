/*
 * Holds one notification for the list and its detail, including its attachment documents. It is
 * Serializable, so it can be passed through a Bundle.
 */
package com.oblaro.academiaaus.modules.notification.models

import java.io.Serializable

data class NotificationDto(
    val messageId: Int,
    val subject: String,
    val userName: String,
    val imageUrl: String,
    val date: String,
    val creationTime: String,
    val msgContent: String,
    val whetherAttachement: Boolean,
    val whetherRead: Boolean,
    val dateLong: Long,
    val msgDocuments : ArrayList<MessageContentDto1>) : Serializable
