/*
 * Holds one circular message as a Serializable value, so it can travel in a Bundle. The
 * msgDocuments elements must also be Serializable for this to work.
 */
package com.oblaro.academiaaus.modules.circular.models

import java.io.Serializable

data class CircularDto (
        val messageId:Int,
        val subject:String,
        val userName:String,
        val imageUrl:String,
        val date:String,
        val creationTime:String,
        val msgContent:String,
        val whetherAttachement:Boolean,
        val whetherRead:Boolean,
        val dateLong:Long,
        val msgDocuments:ArrayList<MessageContentDto1>
):Serializable
