/*
 * Renders each JSON row of the result report as one card. The holder writes the translated
 * captions with a " : " suffix once in init, and bind fills the six value fields from the row's
 * keys through value().
 */
package com.oblaro.academiaaus.modules.exam.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiaaus.databinding.ResultReportItemsBinding
import com.oblaro.academiaaus.managers.TranslationManager
import com.oblaro.academiaaus.utils.ProjectUtils
import org.json.JSONObject

/**
 * Rows of the result report: one course with its obtained and maximum marks, weightage, effective
 * marks or grade and moderation marks, read from the report's grid rows. An empty value shows
 * "-".
 */
class ResultReportAdapter(
    var context: Context?,
    var resultList: ArrayList<JSONObject>?
) : RecyclerView.Adapter<ResultReportAdapter.MyViewHolder>() {

    var translationManager: TranslationManager = TranslationManager(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ResultReportItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(resultList!![position])
    }

    /**
     * A null list gives 0 rows, so onBindViewHolder's !! is never reached with a null list.
     */
    override fun getItemCount() = resultList?.size ?: 0

    inner class MyViewHolder(var binding: ResultReportItemsBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.tvObtainedMarks1.text = translationManager.obtainedMarksKey + " : "
            binding.tvMaxMarks1.text = translationManager.maxMarksKey + " : "
            binding.tvWeightage1.text = translationManager.weightageKey + " : "
            binding.tvEffectiveMarks1.text = translationManager.effectiveMarksKey + " : "
            binding.tvModerationMarks1.text = translationManager.moderationMarksKey + " : "
        }

        /**
         * Every field is rewritten on each bind, so a recycled holder never keeps a previous row's
         * values.
         */
        fun bind(row: JSONObject) {
            binding.tvCourseName.text = value(row, "courseName")
            binding.tvObtainedMarks.text = value(row, "obtainedMarks")
            binding.tvMaxMarks.text = value(row, "maxMarks")
            binding.tvWeightage.text = value(row, "weightage")
            binding.tvEffectiveMarks.text = value(row, "effectiveMarks")
            binding.tvModerationMarks.text = value(row, "moderationMarks")
        }

        /**
         * optString gives an empty string for a missing key, and an empty corrected text shows as
         * "-". For example, a row with courseName set but no moderationMarks key shows the course
         * name and "-" for moderation marks.
         */
        private fun value(row: JSONObject, key: String): String {
            val text = ProjectUtils.getCorrectedString(row.optString(key))
            return if (text.equals("", true)) "-" else text
        }
    }
}
