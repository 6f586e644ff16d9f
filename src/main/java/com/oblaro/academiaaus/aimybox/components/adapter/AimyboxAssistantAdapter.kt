package com.oblaro.academiaaus.aimybox.components.adapter

import com.oblaro.academiaaus.aimybox.components.base.AdapterDelegate
import com.oblaro.academiaaus.aimybox.components.base.DelegatedAdapter
import com.oblaro.academiaaus.aimybox.components.widget.AssistantWidget
import com.oblaro.academiaaus.aimybox.components.widget.Button

/**
 * Adapter for [AssistantWidget] display.
 *
 * Uses the [delegates] objects to create and bind the items.
 */
class AimyboxAssistantAdapter(onButtonClick: (Button) -> Unit) :
    DelegatedAdapter<AssistantWidget>() {

    /**
     * ButtonsDelegate is the only delegate built per adapter, because it captures the click
     * callback; the others are shared objects.
     */
    override val delegates: List<AdapterDelegate<out AssistantWidget, out AdapterDelegate.ViewHolder<out AssistantWidget>>> = listOf(
        RecognitionDelegate,
        ResponseDelegate,
        RequestDelegate,
        ImageDelegate,
        ButtonsDelegate(onButtonClick),
        CustomResponseDelegate,
        CustomAttendanceResponseDelegate
    )

    override fun onDataSetChanged(data: List<AssistantWidget>) {
        scrollRecyclerToBottom()
    }

    /**
     * Scroll recycler view to bottom after message appears (list update).
     */
    private fun scrollRecyclerToBottom() {
        // Does nothing when no recycler is attached. An empty list is not scrolled, because the
        // target position total - 1 would be -1.
        attachedRecycler?.run {
            val total = (layoutManager?.itemCount ?: 0)
            if (total > 0) smoothScrollToPosition(total - 1)
        }
    }
}
