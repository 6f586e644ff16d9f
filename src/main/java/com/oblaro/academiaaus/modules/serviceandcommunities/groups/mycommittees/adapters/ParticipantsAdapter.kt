/*
 * Lists committee participants in a RecyclerView, showing each one's corrected name, user type and
 * a letter avatar. The adapter keeps the list given to its constructor. A null list counts as zero
 * items, so binding never runs against one. Each holder takes the uppercase initial of the name
 * and tints its circle with a color picked for that letter.
 */
package com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommittees.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiaaus.databinding.ParticipantListItemBinding
import com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommittees.models.ParticipantsDto
import com.oblaro.academiaaus.utils.ProjectUtils
import java.util.ArrayList
import java.util.Locale

class ParticipantsAdapter : RecyclerView.Adapter<ParticipantsAdapter.MyViewHolder> {
    var context: Context?
    private val participantsList: ArrayList<ParticipantsDto>?

    constructor(context: Context?, participantsList: ArrayList<ParticipantsDto>?) {
        this.context = context
        this.participantsList = participantsList
    }

    inner class MyViewHolder(var binding: ParticipantListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(list: ParticipantsDto) {
            val participantName = ProjectUtils.getCorrectedString(list.participant)
            val userType = ProjectUtils.getCorrectedString(list.userType)
            when {
                // With an empty corrected name nothing is written, not even the user type. This
                // also means no initial is taken from an empty string.
                !participantName.equals("", ignoreCase = true) -> {
                    // The first letter of the name is shown in a colored circle
                    val participantInitial = participantName[0].toString().uppercase(Locale.ROOT)
                    binding.tvUserType.text = userType
                    binding.tvParticipantsName.text = participantName
                    binding.tvImage.text = participantInitial
                    // For "maria" the initial is "M". mutate() on the next line gives the row its
                    // own background drawable, so setting this color leaves other rows that use
                    // the same resource unchanged.
                    val initialColor = ProjectUtils.colorForCharacter(participantInitial)
                    (binding.tvImage.background.mutate() as GradientDrawable).setColor(Color.parseColor(initialColor))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ParticipantListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val participant = participantsList!![position]
        holder.bind(participant)
    }

    override fun getItemCount(): Int {
        // A null list yields 0, so the !! in onBindViewHolder is only reached when the list is
        // non-null.
        return participantsList?.size ?: 0
    }
}
