/*
 * Holds a list of widgets and gives each row the view type of the first delegate whose class
 * matches, so delegate order settles overlaps between a class and its subclass. setData swaps the
 * whole list, redraws every row, then lets subclasses react.
 */
package com.oblaro.academiaaus.aimybox.components.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiaaus.aimybox.components.widget.AssistantWidget

/**
 * A list adapter whose rows are made by the first of its [delegates] that takes the item's kind.
 */
abstract class DelegatedAdapter<T : AssistantWidget> : RecyclerView.Adapter<AdapterDelegate.ViewHolder<*>>() {

    abstract val delegates: List<AdapterDelegate<out T, out AdapterDelegate.ViewHolder<out T>>>

    private var data: List<T> = emptyList()

    /** The recycler this adapter is set on, if any. */
    protected var attachedRecycler: RecyclerView? = null
        private set

    fun setData(data: List<T>) {
        this.data = data
        notifyDataSetChanged()
        onDataSetChanged(data)
    }

    open fun onDataSetChanged(data: List<T>) {}

    override fun getItemCount() = data.size

    /**
     * Every widget kind needs a delegate, because indexOfFirst gives -1 when none matches, and
     * that is not a valid index into delegates.
     */
    override fun getItemViewType(position: Int) = delegates.indexOfFirst { it.isForItem(data[position]) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterDelegate.ViewHolder<*> =
        delegates[viewType].createViewHolder(parent)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: AdapterDelegate.ViewHolder<*>, position: Int) {
        (holder as AdapterDelegate.ViewHolder<T>).bind(data[position])
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        attachedRecycler = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        attachedRecycler = null
    }
}
