/*
 * Renders a ButtonsWidget as one RecyclerView item. The item's root is itself inflated from
 * item_button and serves as a container that holds one more item_button per button. bind clears
 * and refills that container, and each child passes its Button to the onClick handed down from the
 * adapter.
 */
package com.oblaro.academiaaus.aimybox.components.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.aimybox.components.base.AdapterDelegate
import com.oblaro.academiaaus.aimybox.components.extensions.inflate
import com.oblaro.academiaaus.aimybox.components.widget.Button
import com.oblaro.academiaaus.aimybox.components.widget.ButtonsWidget
import com.oblaro.academiaaus.utils.ProjectUtils

/**
 * This delegate generates RecyclerView items from Buttons.
 */
class ButtonsDelegate(private val onClick: (Button) -> Unit) :
    AdapterDelegate<ButtonsWidget, ButtonsDelegate.ViewHolder>(ButtonsWidget::class.java) {

    override fun createViewHolder(parent: ViewGroup) =
        ViewHolder(parent.inflate(R.layout.item_button), onClick)

    class ViewHolder(itemView: View, private val onClick: (Button) -> Unit) :
        AdapterDelegate.ViewHolder<ButtonsWidget>(itemView) {

        private val container: ViewGroup = itemView as ViewGroup

        override fun bind(item: ButtonsWidget) {
            // A recycled holder still has the previous widget's children, so clearing first keeps
            // buttons from piling up.
            container.removeAllViews()
            item.buttons.forEach { button ->
                val view = container.inflate(R.layout.item_button)
                val tvBtn = view.findViewById<TextView>(R.id.tvButton)
                val llResponse = view.findViewById<LinearLayout>(R.id.llResponse)
                tvBtn.text = ProjectUtils.capitalize(button.text.trim().toString())

                view.setOnClickListener {
                    onClick(button)
                }
                container.addView(view)

                llResponse.setBackgroundResource(R.drawable.bg_incoming)
                // setPadding takes pixels, so this inset does not scale with screen density.
                llResponse.setPadding(50, 30, 30, 30)

                // The time shown is the time the buttons arrived, so a rebind keeps it.
                val result = ProjectUtils.getChatTime(item.time)
                // When getChatTime returns an empty string, the time view keeps its inflated
                // state.
                if(result != "")
                    view.findViewById<TextView>(R.id.tvIncomingTime).setText(result)
            }
        }
    }
}
