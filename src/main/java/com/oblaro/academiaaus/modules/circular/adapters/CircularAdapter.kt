/*
 * Displays circulars in a RecyclerView, one row per CircularDto. Each row shows the subject after
 * it passes through ProjectUtils.getCorrectedString, and a date and time that ProjectUtils formats
 * from dateLong with this adapter's context. The end-date view is hidden. A click on a row goes to
 * the listener set through setOnItemClickListener, along with the row's position.
 */
package com.oblaro.academiaaus.modules.circular.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.oblaro.academiaaus.databinding.CircularListItemBinding
import com.oblaro.academiaaus.interfaces.OnItemClickListener
import com.oblaro.academiaaus.modules.circular.models.CircularDto
import com.oblaro.academiaaus.utils.ProjectUtils

/**
 * circularList must be non-null once the RecyclerView asks for a count or a binding, because both
 * calls force-unwrap it and throw NullPointerException on null.
 */
class CircularAdapter(var context: Context?, var circularList: ArrayList<CircularDto>?) :
    RecyclerView.Adapter<CircularAdapter.MyViewHolder>() {

    /**
     * Stays null until setOnItemClickListener runs, so clicks before then are ignored. onClick
     * reads this field at click time, so replacing it or clearing it with null takes effect
     * immediately.
     */
    private var mItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = CircularListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(circularList!![position])
    }

    override fun getItemCount(): Int {
        return circularList!!.size
    }

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        this.mItemClickListener = mItemClickListener
    }

    inner class MyViewHolder(var binding: CircularListItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            // The click listener is set once per holder at creation, not on every bind, so
            // recycled holders keep it.
            binding.root.setOnClickListener(this)
        }

        fun bind(circularDto: CircularDto) {
            // Any exception here is printed and swallowed, so the row keeps whatever text its
            // recycled views already held.
            try {
                val subject = ProjectUtils.getCorrectedString(circularDto.subject)
                binding.tvTitle.text = subject

                val longDate = circularDto.dateLong
                val date = ProjectUtils.getAcademiaFormatLongDate(longDate, context)
                val time = ProjectUtils.getAcademiaFormatLongTime(longDate, context)
                // The date and time strings are joined with a single space.
                binding.tvStartDate.text = "$date $time"

                // INVISIBLE still reserves the end-date view's space in the row layout, unlike
                // GONE.
                binding.tvEndDate.visibility = View.INVISIBLE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onClick(v: View) {
            if (mItemClickListener != null) {
                mItemClickListener!!.onItemClick(v, position)
            }
        }
    }
}
