/*
 * Shows a list of NotificationDto items as RecyclerView rows, each with sender, subject, time, an
 * attachment marker, an avatar and read-state colors. onCreateViewHolder inflates a row binding.
 * onBindViewHolder looks up the item by position and hands it to MyViewHolder.bind, which sets
 * every view from that item. Each holder listens for taps on its whole row and forwards the row
 * view and its position to the listener given to setOnItemClickListener. Both context and
 * notificationList are dereferenced with !!, so they must be non-null whenever rows are counted or
 * bound.
 */
package com.oblaro.academiaaus.modules.notification.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.NotificationListItemBinding
import com.oblaro.academiaaus.interfaces.OnItemClickListener
import com.oblaro.academiaaus.modules.notification.models.NotificationDto
import com.oblaro.academiaaus.utils.ProjectUtils
import java.util.Locale

class NotificationAdapter(
    var context: Context?,
    var notificationList: ArrayList<NotificationDto>?
) :
    RecyclerView.Adapter<NotificationAdapter.MyViewHolder>() {
    /**
     * This field is read when a tap happens, so a listener set after holders exist still gets
     * taps, and a null listener means taps are ignored.
     */
    private var mItemClickListener: OnItemClickListener? = null

    inner class MyViewHolder(var binding: NotificationListItemBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ), View.OnClickListener {
        init {
            // A holder is created once and reused for many items, so the click listener is
            // registered here rather than on every bind.
            binding.root.setOnClickListener(this)
        }

        fun bind(notificationDto: NotificationDto) {
            // Any exception while binding, such as a null context or a background that is not a
            // GradientDrawable, is printed, and the row keeps whatever was set before the failure.
            try {
                var str = ProjectUtils.getCorrectedString(notificationDto.userName)
                // An empty sender name shows "-" as the title.
                if (!str.equals("")) {
                    binding.tvTitle.text = str
                } else {
                    binding.tvTitle.text = "-"
                }
                str = ProjectUtils.getCorrectedString(notificationDto.subject)
                binding.tvSubject.text = str
                str = ProjectUtils.getCorrectedString(notificationDto.creationTime)
                binding.tvTime.text = str

                //Whether attachments present
                if (notificationDto.whetherAttachement) {
                    binding.ivAttachment.visibility = View.VISIBLE
                } else {
                    // INVISIBLE, unlike GONE, keeps the icon's space in the layout.
                    binding.ivAttachment.visibility = View.INVISIBLE
                }

                //Show user image or first character of user name
                str = ProjectUtils.getCorrectedString(notificationDto.imageUrl)
                // A non-empty image path shows the image view and hides the letter badge. The path
                // is appended to a fixed base address, and Glide loads it with the user icon as a
                // placeholder and disk-caches it with DiskCacheStrategy.ALL.
                if (!str.equals("")) {
                    binding.ivTitle.visibility = View.VISIBLE
                    binding.tvImage.visibility = View.GONE
                    str = "https://portal.example/" + str
                    Glide.with(context!!)
                        .load(str)
                        .placeholder(R.drawable.icon_user)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.ivTitle)
                } else {
                    binding.ivTitle.visibility = View.GONE
                    binding.tvImage.visibility = View.VISIBLE
                    val userName = ProjectUtils.getCorrectedString(notificationDto.userName)
                    if (!userName.equals("")) {
                        // For example, the name "maria" gives the badge "M", and
                        // colorForCharacter's result for "M" is parsed by Color.parseColor.
                        val characterStr = userName[0].toString().uppercase(Locale.ROOT)
                        val colorStr = ProjectUtils.colorForCharacter(characterStr)
                        binding.tvImage.text = characterStr
                        val gradientDrawable: GradientDrawable =
                            binding.tvImage.background.mutate() as GradientDrawable
                        gradientDrawable.setColor(Color.parseColor(colorStr))
                    } else {
                        binding.tvImage.text = "-"
                    }
                }

                //Whether message read or not
                if (notificationDto.whetherRead) {
                    // Read items use one muted color on all three texts and a partly transparent
                    // attachment icon (imageAlpha 120 of 255).
                    binding.tvTime.setTextColor(ContextCompat.getColor(context!!, R.color.readNotification))
                    binding.tvSubject.setTextColor(ContextCompat.getColor(context!!, R.color.readNotification))
                    binding.tvTitle.setTextColor(ContextCompat.getColor(context!!, R.color.readNotification))
                    binding.ivAttachment.imageAlpha = 120
                } else {
                    // Holders are recycled, so the unread branch sets its own colors to replace
                    // any read styling left from an earlier item.
                    binding.tvTime.setTextColor(ContextCompat.getColor(context!!, R.color.colorBlack))
                    binding.tvSubject.setTextColor(ContextCompat.getColor(context!!, R.color.titleNotification))
                    binding.tvTitle.setTextColor(ContextCompat.getColor(context!!, R.color.usernNameNotification))
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onClick(v: View?) {
            // The listener gets the tapped row view and the holder's position, and it must look
            // the item up in notificationList itself.
            mItemClickListener?.onItemClick(v, this.position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: NotificationListItemBinding =
            NotificationListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val notificationDto = notificationList!![position]
        holder.bind(notificationDto)
    }

    override fun getItemCount(): Int {
        return notificationList!!.size
    }

    fun setOnItemClickListener(itemClickListener: OnItemClickListener?) {
        this.mItemClickListener = itemClickListener
    }
}
