/*
 * Binds what the assistant recognized into an outgoing chat row built from item_recognition, the
 * same layout RequestDelegate uses; the binding is created once per holder, and each bind only
 * sets the text and the time.
 */
package com.oblaro.academiaaus.aimybox.components.adapter

import android.view.View
import android.view.ViewGroup
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.aimybox.components.base.AdapterDelegate
import com.oblaro.academiaaus.aimybox.components.extensions.inflate
import com.oblaro.academiaaus.aimybox.components.widget.RecognitionWidget
import com.oblaro.academiaaus.databinding.ItemRecognitionBinding
import com.oblaro.academiaaus.utils.ProjectUtils

/**
 * What the assistant heard, as an outgoing bubble.
 */
object RecognitionDelegate :
    AdapterDelegate<RecognitionWidget, RecognitionDelegate.ViewHolder>(RecognitionWidget::class.java) {

    override fun createViewHolder(parent: ViewGroup) = ViewHolder(parent.inflate(R.layout.item_recognition))

    class ViewHolder(itemView: View) : AdapterDelegate.ViewHolder<RecognitionWidget>(itemView) {

        private val binding = ItemRecognitionBinding.bind(itemView)

        override fun bind(item: RecognitionWidget) {
            binding.aimyboxRecognitionTextView.text = item.text
            // The time shown is the widget's, fixed when the widget was constructed, so rebinding
            // an older row later does not move its timestamp.
            binding.tvOutgoingTime.text = ProjectUtils.getChatTime(item.time)
        }
    }
}
