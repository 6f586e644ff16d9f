/*
 * Shows an image widget by having Glide load its url straight into the row's root view, which has
 * to be an image view for this into call.
 */
package com.oblaro.academiaaus.aimybox.components.adapter

import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.aimybox.components.base.AdapterDelegate
import com.oblaro.academiaaus.aimybox.components.extensions.inflate
import com.oblaro.academiaaus.aimybox.components.widget.ImageWidget
import com.oblaro.academiaaus.databinding.ItemImageBinding

/**
 * An image answer, loaded from its url.
 */
object ImageDelegate :
    AdapterDelegate<ImageWidget, ImageDelegate.ViewHolder>(ImageWidget::class.java) {

    override fun createViewHolder(parent: ViewGroup) = ViewHolder(parent.inflate(R.layout.item_image))

    class ViewHolder(itemView: View) : AdapterDelegate.ViewHolder<ImageWidget>(itemView) {

        private val binding = ItemImageBinding.bind(itemView)

        override fun bind(item: ImageWidget) {
            // Glide.with on the view ties the load to that view's lifecycle, and loading into a
            // recycled view cancels its earlier request.
            Glide.with(binding.root).load(item.url).into(binding.root)
        }
    }
}
