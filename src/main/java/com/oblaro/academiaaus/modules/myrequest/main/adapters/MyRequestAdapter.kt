/*
 * RecyclerView adapter for the request search results. Each holder gets its captions from
 * TranslationManager once, fills six values on every bind, and opens LeaveRequestDetailsActivity
 * when tapped. Empty values show as a dash through orDash. The tap reads the list at the holder's
 * current position, so the list must match what the adapter was last told.
 */
package com.oblaro.academiaaus.modules.myrequest.main.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiaaus.databinding.MyrequestMainItemsBinding
import com.oblaro.academiaaus.managers.TranslationManager
import com.oblaro.academiaaus.modules.myrequest.main.models.MyRequestDto
import com.oblaro.academiaaus.modules.myrequest.others.leaverequest.LeaveRequestDetailsActivity
import com.oblaro.academiaaus.utils.ProjectUtils

/**
 * One card per request of the track-request search. A tap opens the request's details with the
 * four extras LeaveRequestDetailsActivity requires.
 */
class MyRequestAdapter(
    var context: Context,
    var myRequestList: ArrayList<MyRequestDto>,
) : RecyclerView.Adapter<MyRequestAdapter.MyViewHolder>() {

    /**
     * Created once per adapter with its context and shared by every holder for the captions.
     */
    var translationManager: TranslationManager = TranslationManager(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            MyrequestMainItemsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(myRequestList[position])
    }

    override fun getItemCount(): Int {
        return myRequestList.size
    }

    inner class MyViewHolder(var binding: MyrequestMainItemsBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.tvRequestId1.text = translationManager.requestIdKey
            binding.tvRequestType1.text = translationManager.requestTypeKey
            binding.tvRequestBy1.text = translationManager.requestByKey
            binding.tvAssignedTo1.text = translationManager.assignedToKey

            binding.cardRequestDetails.setOnClickListener {
                // Read at tap time, so a recycled card opens the request it now shows.
                val dto = myRequestList[bindingAdapterPosition]
                val intent = Intent(context, LeaveRequestDetailsActivity::class.java)
                // requestId is the numeric id the detail calls send; requestCode is the display
                // code shown as the title.
                intent.putExtra("requestId", dto.id.toString())
                intent.putExtra("requestCode", dto.requestId)
                // status and assignedTo are passed as the raw DTO values, without the dash
                // substitution used on the card.
                intent.putExtra("status", dto.requestStatus)
                intent.putExtra("assignedTo", dto.assignedTo)
                context.startActivity(intent)
            }
        }

        fun bind(dto: MyRequestDto) {
            // Each field falls back to a dash on its own, so a partly filled row still shows every
            // line.
            binding.tvRequestId.text = orDash(dto.requestId)
            binding.tvRequestType.text = orDash(dto.requestType)
            binding.tvRequestBy.text = orDash(dto.requestBy)
            binding.tvAssignedTo.text = orDash(dto.assignedTo)
            binding.tvDate.text = orDash(dto.requestDate)
            binding.tvStatus.text = orDash(dto.requestStatus)
        }

        /**
         * When getCorrectedString gives an empty string the card shows "-"; any other result is
         * shown as returned.
         */
        private fun orDash(value: String?): String {
            val corrected = ProjectUtils.getCorrectedString(value)
            return if (!corrected.equals("", true)) corrected else "-"
        }
    }
}
