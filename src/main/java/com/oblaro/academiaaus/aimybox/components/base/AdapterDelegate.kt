/*
 * Pairs a widget class with the code that makes and binds its rows; isForItem matches by runtime
 * class, so subclasses of clazz match too.
 */
package com.oblaro.academiaaus.aimybox.components.base

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiaaus.aimybox.components.widget.AssistantWidget

/**
 * Makes and binds the rows of one kind of widget, [clazz], for a [DelegatedAdapter].
 */
abstract class AdapterDelegate<T : AssistantWidget, VH : AdapterDelegate.ViewHolder<T>>(private val clazz: Class<T>) {

    abstract fun createViewHolder(parent: ViewGroup): VH

    fun isForItem(item: AssistantWidget): Boolean = clazz.isInstance(item)

    abstract class ViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }
}
