/*
 * Shows a list of academy location strings in a RecyclerView, one row per string. The adapter
 * keeps the list passed to its constructor and reports its size as the item count. Each view
 * holder writes the corrected location text and its uppercase first letter, and tints that
 * letter's circle background with a color chosen for the letter.
 */
package com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommittees.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiaaus.databinding.AcademyLocationListItemBinding
import com.oblaro.academiaaus.utils.ProjectUtils
import java.util.ArrayList
import java.util.Locale

class AcademyLocationAdapter : RecyclerView.Adapter<AcademyLocationAdapter.MyViewHolder> {
    var context: Context?
    private var academyLocationList: ArrayList<String> = ArrayList<String>()

    constructor(
        context: Context?,
        academyLocationList: ArrayList<String>,
    ) {
        this.context = context
        // The list is kept by reference, so later changes to it appear only after the RecyclerView
        // is notified.
        this.academyLocationList = academyLocationList
    }

    inner class MyViewHolder(var binding: AcademyLocationListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(list: String) {
            val location = ProjectUtils.getCorrectedString(list)
            when {
                // An empty corrected string skips every write, so the first-character index below
                // never runs on an empty string.
                !location.equals("", ignoreCase = true) -> {
                    // The first letter of the location is shown in a colored circle
                    val initial = location[0].toString().uppercase(Locale.ROOT)
                    binding.tvAcademyLocation.text = location
                    binding.tvImage.text = initial
                    // For "sydney" the initial is "S" and the circle color is picked from that
                    // letter. mutate() on the next line gives this row its own drawable, so
                    // tinting it does not recolor other rows sharing the same background resource.
                    val txtColor = ProjectUtils.colorForCharacter(initial)
                    (binding.tvImage.background.mutate() as GradientDrawable).setColor(Color.parseColor(txtColor))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = AcademyLocationListItemBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val academyLocation = academyLocationList[position]
        holder.bind(academyLocation)


    }

    override fun getItemCount(): Int {
        return academyLocationList.size
    }
}
