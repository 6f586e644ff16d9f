/*
 * Loads and shows the student's result report. onViewCreated creates the managers. initialize then
 * writes the captions and the program, batch and period names from the stored ExamResultDto, and
 * prepares the list and its pull-to-refresh. populateResultReportContents requests the report rows
 * and hands them to ResultReportAdapter. The stored DTO is read once, in initialize, and then
 * supplies the ids for every request, including refreshes; checkEmpty switches between the list
 * and the no-data view.
 */
package com.oblaro.academiaaus.modules.exam.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.ResultReportFragmentBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.managers.SharedPrefrenceManager
import com.oblaro.academiaaus.managers.TranslationManager
import com.oblaro.academiaaus.modules.exam.adapters.ResultReportAdapter
import com.oblaro.academiaaus.modules.exam.models.ExamResultDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ProjectUtils
import org.json.JSONObject

/**
 * Result report of the student's current program, batch and period, as stored under
 * "exam_result" at login. Hosted by ResultReportActivity alone, or as a tab of ExamMainActivity.
 */
class ResultReportFragment : Fragment() {
    private val TAG = "ResultReportFragment"
    var binding: ResultReportFragmentBinding? = null

    private var mContext: Context? = null
    var baseActivity: BaseActivity? = null
    var translationManager: TranslationManager? = null
    var sharedPrefrenceManager: SharedPrefrenceManager? = null
    var examResultDto: ExamResultDto? = null
    var resultList: ArrayList<JSONObject>? = null
    var resultReportAdapter: ResultReportAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        ProjectUtils.showLog(TAG, "onCreateView")
        binding = ResultReportFragmentBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mContext = activity
        // The cast throws if the host is not a BaseActivity; both hosts that add this fragment
        // extend it.
        baseActivity = activity as BaseActivity
        sharedPrefrenceManager = SharedPrefrenceManager(mContext)
        translationManager = TranslationManager(mContext)
        initialize()
        populateResultReportContents()
    }

    private fun initialize() {
        binding!!.tvProgramName1.text = translationManager!!.programKey + " : "
        binding!!.tvBatch1.text = translationManager!!.batchKey + " : "
        binding!!.tvPeriod1.text = translationManager!!.periodKey + " : "

        examResultDto = sharedPrefrenceManager!!.getExamResultDto("exam_result")
        // When nothing is stored, the header values keep their layout text and the request falls
        // back to the ids from NetworkCalls.
        if (examResultDto != null) {
            binding!!.tvProgramName.text = ProjectUtils.getCorrectedString(examResultDto!!.programName)
            binding!!.tvBatch.text = ProjectUtils.getCorrectedString(examResultDto!!.batch)
            binding!!.tvPeriod.text = ProjectUtils.getCorrectedString(examResultDto!!.period)
        }

        binding!!.includeRV.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding!!.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding!!.includeRV.recyclerView.isNestedScrollingEnabled = false
        binding!!.includeRV.swipeContainer.setColorSchemeColors(
            ContextCompat.getColor(mContext!!, R.color.colorPrimary)
        )
        // A pull refresh logs REFRESH and reruns the whole request. populateResultReportContents
        // stops the refresh spinner at once, leaving the shimmer as the only loading sign.
        binding!!.includeRV.swipeContainer.setOnRefreshListener {
            baseActivity!!.firebaseEventLog("REFRESH")
            populateResultReportContents()
        }
        baseActivity!!.firebaseEventLog("RESULT_REPORT_VIEW")
    }

    private fun populateResultReportContents() {
        baseActivity!!.showShimmerEffect(binding!!.shimmerViewContainer)
        // Touch stays disabled on the window until the callback enables it again, so a pull
        // refresh cannot start a second request while one is running.
        baseActivity!!.touchDisable(requireActivity().window)
        binding!!.includeRV.swipeContainer.isRefreshing = false

        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["studentId"] = networkCalls.studentId.toString()
        // Whether a DTO is stored decides the source of all three ids together, so ids are never
        // mixed between the DTO and NetworkCalls.
        params["programId"] = if (examResultDto != null) examResultDto!!.programId else networkCalls.programId.toString()
        params["batchId"] = if (examResultDto != null) examResultDto!!.batchId else networkCalls.batchId.toString()
        params["periodId"] = if (examResultDto != null) examResultDto!!.periodId else networkCalls.periodId.toString()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"

        // A fresh list per request means a refresh replaces the rows instead of appending to the
        // previous result.
        resultList = ArrayList()
        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://campus.example/rest/examStudentAverage/findGridDataStudentResultReport",
            false,
            params
        ) { status, message, response ->
            if (status) {
                try {
                    val rows = JSONObject(response.toString()).optJSONArray("rows")
                    // A failed call, a missing or empty "rows" array and a response that fails to
                    // parse all end in the no-data view. For example, {"rows":[]} shows the empty
                    // state, while three row objects give three cards in a new adapter.
                    if (rows != null && rows.length() > 0) {
                        for (i in 0 until rows.length()) {
                            resultList!!.add(rows.getJSONObject(i))
                        }
                        checkEmpty(false)
                        resultReportAdapter = ResultReportAdapter(mContext, resultList)
                        binding!!.includeRV.recyclerView.adapter = resultReportAdapter
                    } else {
                        checkEmpty(true)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    checkEmpty(true)
                }
            } else {
                checkEmpty(true)
                ProjectUtils.showLog(TAG, message)
            }
            // These run on every path through the callback, since parse errors are caught above;
            // skipping them would leave the shimmer running and the window ignoring touches.
            baseActivity!!.touchEnable(requireActivity().window)
            baseActivity!!.hideShimmerEffect(binding!!.shimmerViewContainer)
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden view's space in the layout. flag true shows the
     * no-data view; false shows the list.
     */
    private fun checkEmpty(flag: Boolean) {
        if (flag) {
            binding!!.includeRV.recyclerView.visibility = View.INVISIBLE
            binding!!.includeRV.superStateView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.setTitleText(getString(R.string.no_data_available))
        } else {
            binding!!.includeRV.recyclerView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.visibility = View.INVISIBLE
        }
    }
}
