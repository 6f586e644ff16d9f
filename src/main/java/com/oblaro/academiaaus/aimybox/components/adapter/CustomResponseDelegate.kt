/*
 * Binds a text answer with link buttons into one incoming chat row. The holder keeps the row's
 * view binding, and each bind rewrites the text, the button list and the arrival time.
 */
package com.oblaro.academiaaus.aimybox.components.adapter

import android.view.View
import android.view.ViewGroup
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.aimybox.components.base.AdapterDelegate
import com.oblaro.academiaaus.aimybox.components.extensions.inflate
import com.oblaro.academiaaus.aimybox.components.widget.CustomResponseWidget
import com.oblaro.academiaaus.databinding.ItemCustomResponseBinding
import com.oblaro.academiaaus.utils.ProjectUtils

/**
 * A text answer with link buttons below it, which open the timetable or an assignment
 * ([ButtonAdapter]).
 */
object CustomResponseDelegate :
    AdapterDelegate<CustomResponseWidget, CustomResponseDelegate.ViewHolder>(CustomResponseWidget::class.java) {

    override fun createViewHolder(parent: ViewGroup) = ViewHolder(parent.inflate(R.layout.item_custom_response))

    class ViewHolder(itemView: View) : AdapterDelegate.ViewHolder<CustomResponseWidget>(itemView) {

        private val binding = ItemCustomResponseBinding.bind(itemView)

        override fun bind(item: CustomResponseWidget) {
            binding.aimyboxResponseTextView.text = item.text
            // A new ButtonAdapter is set on every bind, so a reused row never lists the previous
            // answer's links; tapping one of its rows starts the screen that link names.
            binding.lvButton.adapter = ButtonAdapter(itemView.context, item.buttons)
            binding.tvIncomingTime.text = ProjectUtils.getChatTime(item.time)
        }
    }
}
