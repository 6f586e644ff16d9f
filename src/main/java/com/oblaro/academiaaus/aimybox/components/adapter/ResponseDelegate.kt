/*
 * Binds a plain text answer into an incoming chat row from item_response, whose
 * aimybox_response_textView is the view the assistant tests read to find an answer's text.
 */
package com.oblaro.academiaaus.aimybox.components.adapter

import android.view.View
import android.view.ViewGroup
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.aimybox.components.base.AdapterDelegate
import com.oblaro.academiaaus.aimybox.components.extensions.inflate
import com.oblaro.academiaaus.aimybox.components.widget.ResponseWidget
import com.oblaro.academiaaus.databinding.ItemResponseBinding
import com.oblaro.academiaaus.utils.ProjectUtils

/**
 * A text answer, as an incoming bubble.
 */
object ResponseDelegate :
    AdapterDelegate<ResponseWidget, ResponseDelegate.ViewHolder>(ResponseWidget::class.java) {

    override fun createViewHolder(parent: ViewGroup) = ViewHolder(parent.inflate(R.layout.item_response))

    class ViewHolder(itemView: View) : AdapterDelegate.ViewHolder<ResponseWidget>(itemView) {

        private val binding = ItemResponseBinding.bind(itemView)

        override fun bind(item: ResponseWidget) {
            binding.aimyboxResponseTextView.text = item.text
            // getChatTime is given the widget's creation time, not the bind time, so the row keeps
            // the time the answer arrived.
            binding.tvIncomingTime.text = ProjectUtils.getChatTime(item.time)
        }
    }
}
