/*
 * Binds a sent query into an outgoing chat row, reusing the item_recognition layout and its
 * binding, so a query looks exactly like a recognized phrase and any change to that layout changes
 * both kinds of row.
 */
package com.oblaro.academiaaus.aimybox.components.adapter

import android.view.View
import android.view.ViewGroup
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.aimybox.components.base.AdapterDelegate
import com.oblaro.academiaaus.aimybox.components.extensions.inflate
import com.oblaro.academiaaus.aimybox.components.widget.RequestWidget
import com.oblaro.academiaaus.databinding.ItemRecognitionBinding
import com.oblaro.academiaaus.utils.ProjectUtils

/**
 * The query sent to the assistant, as an outgoing bubble (the same row as a recognition).
 */
object RequestDelegate :
    AdapterDelegate<RequestWidget, RequestDelegate.ViewHolder>(RequestWidget::class.java) {

    override fun createViewHolder(parent: ViewGroup) = ViewHolder(parent.inflate(R.layout.item_recognition))

    class ViewHolder(itemView: View) : AdapterDelegate.ViewHolder<RequestWidget>(itemView) {

        private val binding = ItemRecognitionBinding.bind(itemView)

        override fun bind(item: RequestWidget) {
            // Only the text and the time differ between items, so these two assignments are all a
            // reused holder needs.
            binding.aimyboxRecognitionTextView.text = item.text
            binding.tvOutgoingTime.text = ProjectUtils.getChatTime(item.time)
        }
    }
}
