/*
 * Shows committees in a RecyclerView; each row has translated field labels plus the committee's
 * corrected name, code and coordinator name. The constructor stores the list and builds a
 * TranslationManager from the context. Each view holder reads that manager once in init to set the
 * labels, while bind fills in only the per-item values. Row clicks pass from the holder to an
 * OnItemClickListener registered through setOnItemClickListener.
 */
package com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommittees.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiaaus.databinding.MyCommitteesItemsBinding
import com.oblaro.academiaaus.interfaces.OnItemClickListener
import com.oblaro.academiaaus.managers.TranslationManager
import com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommittees.models.MyCommitteeDto
import com.oblaro.academiaaus.utils.ProjectUtils
import java.util.ArrayList

public class MyCommitteeAdapter : RecyclerView.Adapter<MyCommitteeAdapter.MyViewHolder> {
    var context: Context?
    var translationManager: TranslationManager?
    var myCommitteeList: ArrayList<MyCommitteeDto>?
    private var mItemClickListener: OnItemClickListener? = null

    constructor(context: Context?, myCommitteeList: ArrayList<MyCommitteeDto>?) {
        this.context = context
        this.myCommitteeList = myCommitteeList
        // This must be set before any holder is created, since holder init dereferences it with
        // !!.
        translationManager = TranslationManager(this.context)
    }

    inner class MyViewHolder(var binding: MyCommitteesItemsBinding?) :
        RecyclerView.ViewHolder(binding!!.root), View.OnClickListener {

        /**
         * The labels do not depend on the item, so they are set once per holder rather than on
         * every bind.
         */
        init {
            binding!!.root.setOnClickListener(this)
            binding!!.tvCommitteeName1.text = translationManager!!.committeeNameKey
            binding!!.tvCommitteeCode1.text = translationManager!!.committeeCodeKey
            binding!!.tvCommitteeCoordinator1.text = translationManager!!.committeeCoordinatorKey
        }
        fun bind(item: MyCommitteeDto) {
            val committeeName = ProjectUtils.getCorrectedString(item.committeeName)
            binding!!.tvCommitteeName.text = committeeName
            val committeeCode = ProjectUtils.getCorrectedString(item.committeeCode)
            binding!!.tvCommitteeCode.text = committeeCode
            val committeeCoordinatorName =
                ProjectUtils.getCorrectedString(item.committeeCoordinatorName)
            binding!!.tvCommitteeCoordinator.text = committeeCoordinatorName
        }

        /**
         * The listener field is read at click time, so a listener registered after rows exist
         * still receives clicks. With no listener set, the click is ignored. The position passed
         * is the holder's position in the adapter.
         */
        override fun onClick(v: View?) {
            if (mItemClickListener != null) {
                mItemClickListener!!.onItemClick(v, getPosition())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
       val binding =  MyCommitteesItemsBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val committee = myCommitteeList!![position]
        holder.bind(committee)


    }

    /**
     * The list must be non-null by the time the RecyclerView asks for a count, because both this
     * method and onBindViewHolder assert it with !!.
     */
    override fun getItemCount(): Int {
        return myCommitteeList!!.size
    }

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        this.mItemClickListener = mItemClickListener
    }
}
