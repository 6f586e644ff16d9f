/*
 * Feeds a RecyclerView with one card per event: banner image, name, venue, and start and end
 * date-time, all taken from an EventsDto. onBindViewHolder hands the item at the position to the
 * inner holder. The holder's bind fills the views and wires a tap that opens EventDetailsActivity
 * with the event's fields as intent extras. A null list counts as empty.
 */
package com.oblaro.academiaaus.modules.event.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.EventListItemsBinding
import com.oblaro.academiaaus.modules.event.EventDetailsActivity
import com.oblaro.academiaaus.modules.event.models.EventsDto
import com.oblaro.academiaaus.utils.ProjectUtils

/**
 * context must be non-null by bind time, since both Glide and startActivity dereference it with
 * !!.
 */
class EventAdapter(var context : Context?, var eventList : ArrayList<EventsDto>?) : RecyclerView.Adapter<EventAdapter.MyViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : MyViewHolder {
        return MyViewHolder(
            EventListItemsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(eventList!![position])
    }

    override fun getItemCount(): Int {
        // A null list yields zero rows, so onBindViewHolder and its !! are never reached in that
        // case.
        return eventList?.size ?: 0
    }

    inner class MyViewHolder(var binding : EventListItemsBinding) : RecyclerView.ViewHolder(binding.root){
        @SuppressLint("SetTextI18n")
        fun bind(list : EventsDto){
            var tempStr = ProjectUtils.getCorrectedString(list.eventBanner)
            // The small event placeholder shows until the banner loads.
            Glide.with(context!!).load(tempStr).placeholder(R.drawable.event_img_small)
                .into(binding.ivEvent)

            tempStr = ProjectUtils.getCorrectedString(list.eventName)
            // The name is written only when the corrected string is non-empty.
            if (!tempStr.equals("", ignoreCase = true)) {
                binding.tvEventName.text = tempStr
            } // End of if (!tempStr.equals("", ignoreCase = true))

            tempStr = ProjectUtils.getCorrectedString(list.eventVenue)
            // An empty venue hides the row with GONE so it takes no space in the card.
            if (!tempStr.equals("", ignoreCase = true)) {
                binding.tvVenue.visibility = View.VISIBLE
                binding.tvVenue.text = tempStr
            } else {
                binding.tvVenue.visibility = View.GONE
            } // if (!tempStr.equals("", ignoreCase = true))

            val startLong = list.startLong
            var tempdate: String? = ProjectUtils.getAcademiaFormatLongDate(startLong, context)
            var temptime: String? = ProjectUtils.getAcademiaFormatLongTime(startLong, context)
            // Date and time are joined with one space, and the line is written only when the
            // formatted date is non-empty.
            if (!tempdate.equals("", ignoreCase = true)) binding.tvStartDate.text = "$tempdate $temptime"

            val endLong = list.endLong
            tempdate = ProjectUtils.getAcademiaFormatLongDate(endLong, context)
            temptime = ProjectUtils.getAcademiaFormatLongTime(endLong, context)
            // For a whole-day event the end date still comes from endLong, but the end time is
            // recomputed as start plus 86340000 ms, which is 23 h 59 min; a start at midnight
            // gives an end time of 11:59 pm.
            if (list.completeDay) {
                //If event is for whole day then end time is updated to 11:59pm
                //Long vary from milli seconds to the end whole seconds, thus add only 86340000
                val endLong2 = startLong + 86340000
                temptime = ProjectUtils.getAcademiaFormatLongTime(endLong2, context)
            } // End of if (list.completeDay)


            if (!tempdate.equals("", ignoreCase = true)){
                binding.tvEndDate.text = "$tempdate $temptime"
            }

            binding.linearLayout.setOnClickListener {
                val intent = Intent(context, EventDetailsActivity::class.java)
                // Raw start and end values and the uncorrected name, venue and notes are passed
                // on; only the banner goes through getCorrectedString.
                intent.putExtra("conductedBy", list.conductedBy)
                intent.putExtra("eventName", list.eventName)
                intent.putExtra("eventVenue", list.eventVenue)
                intent.putExtra("notes", list.notes)
                intent.putExtra("start", list.start)
                intent.putExtra("end", list.end)
                intent.putExtra("eventBanner", ProjectUtils.getCorrectedString(list.eventBanner))
                intent.putExtra("eventID", list.eventId)
                context!!.startActivity(intent)
            }
        }

    }
}
