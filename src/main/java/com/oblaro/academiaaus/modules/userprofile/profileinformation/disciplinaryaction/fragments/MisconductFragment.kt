/*
 * Loads the current person's misconduct records from a GET endpoint and shows them in a
 * swipe-to-refresh RecyclerView. Each JSON row becomes a DisciplinaryActionDto that carries its
 * own list of documents. onViewCreated sets up the context, helpers and analytics, then initialize
 * wires the list and the refresh listener, and only then does populateMisconductContent send the
 * first request. Each request disables touch and shows a shimmer, and each branch of the response
 * callback turns touch back on and hides the shimmer. checkEmpty then picks either the list or the
 * empty state. Tapping a row opens MisconductDetailsActivity with that record.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.disciplinaryaction.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.DisciplinaryMisconductFragmentBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.interfaces.OnItemClickListener
import com.oblaro.academiaaus.managers.SharedPrefrenceManager
import com.oblaro.academiaaus.modules.userprofile.profileinformation.disciplinaryaction.MisconductDetailsActivity
import com.oblaro.academiaaus.modules.userprofile.profileinformation.disciplinaryaction.adapters.DisciplinaryActionAdapter
import com.oblaro.academiaaus.modules.userprofile.profileinformation.disciplinaryaction.models.DisciplinaryActionDto
import com.oblaro.academiaaus.modules.userprofile.profileinformation.disciplinaryaction.models.DisciplinaryDocumentDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ProjectUtils
import org.json.JSONObject
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

class MisconductFragment : Fragment() {

    private val TAG = "MisconductFragment"

    /**
     * Set in onCreateView and dereferenced with !! everywhere else, so every method here must run
     * after the view has been created.
     */
    var binding: DisciplinaryMisconductFragmentBinding? = null
    private var mContext: Context? = null
    var baseActivity: BaseActivity? = null
    var sharedPrefrenceManager: SharedPrefrenceManager? = null
    var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Replaced with a fresh list on every fetch; the refresh listener dereferences it with !!,
     * relying on the assignment made during the first populateMisconductContent call.
     */
    var showList: ArrayList<DisciplinaryActionDto>? = null
    /**
     * Reassigned for every parsed row, so each DTO keeps the document list that was built for it.
     */
    var disciplinaryDocList: ArrayList<DisciplinaryDocumentDto>? = null
    var disciplinaryActionAdapter: DisciplinaryActionAdapter? = null
    var linearLayoutManager: LinearLayoutManager? = null

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter, and
        // does not attach to container.
        binding = DisciplinaryMisconductFragmentBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ProjectUtils.showLog(TAG, "onViewCreated")
        // The host activity serves as the context; the later !! uses of mContext assume the
        // fragment is still attached.
        mContext = activity
        // In this file the instance is used only to call touchDisable, touchEnable and the shimmer
        // show and hide helpers.
        baseActivity = BaseActivity()
        sharedPrefrenceManager = SharedPrefrenceManager(mContext)
        firebaseAnalytics = FirebaseAnalytics.getInstance(mContext!!)

        // initialize attaches the layout manager before the response callback assigns an adapter.
        initialize()
        populateMisconductContent()
    }

    private fun initialize() {
        linearLayoutManager = LinearLayoutManager(mContext)
        binding!!.includeRV.recyclerView.layoutManager = linearLayoutManager
        binding!!.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding!!.includeRV.recyclerView.isNestedScrollingEnabled = false
        binding!!.includeRV.swipeContainer.setColorSchemeColors(ContextCompat.getColor(mContext!!,
            R.color.colorPrimary))
        // Clears the old rows and notifies the adapter so stale entries vanish while the new
        // request runs; the callback later builds a new adapter over the new list.
        binding!!.includeRV.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            if (showList!!.isNotEmpty()) {
                showList!!.clear()
                disciplinaryActionAdapter?.notifyDataSetChanged()
            }
            populateMisconductContent()
        }
        // Logged once per view creation, while REFRESH is logged on each swipe.
        firebaseEventLog("MISCONDUCTS")
    }

    private fun populateMisconductContent() {
        // The window is captured before the request so the detached branch can restore touch
        // without calling requireActivity, which would throw once the fragment is no longer added.
        val window = requireActivity().window
        baseActivity!!.touchDisable(window)
        baseActivity!!.showShimmerEffect(binding!!.shimmerViewContainer)
        // Stops the swipe spinner at once, so the shimmer is the only loading indicator while the
        // request runs.
        binding!!.includeRV.swipeContainer.isRefreshing = false
        val obj = NetworkCalls(mContext)
        val params: HashMap<String, String> = HashMap()
        params["personId"] = obj.personId.toString()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        // Reset before the call, so a refresh never appends to the previous results.
        showList = ArrayList()
        obj.getResponseWithGetMethod(mContext, "https://portal.example/rest/disciplinaryAction/gridData", false, params) { status, message, response ->
            if (!isAdded) {
                baseActivity!!.touchEnable(window)
                return@getResponseWithGetMethod
            }
            if (status) {
                try {
                    val objResponse = JSONObject(response.toString())
                    val arr = objResponse.getJSONArray("rows")
                    // A rows array with zero entries goes to the else branch and shows the empty
                    // state.
                    if (arr.length() > 0) {
                        checkEmpty(false)
                        for (i in 0 until arr.length()) {
                            val subobj = arr.optJSONObject(i)
                            // The incidentType, reportedByUser and disciplinaryActionDetails
                            // entries are dereferenced with !!. If any row lacks one, the outer
                            // catch handles the failure and the whole screen shows the empty
                            // state, even when earlier rows parsed.
                            val incidentType = subobj.optJSONObject("incidentType")!!.optString("value")
                            val details = subobj.optString("details")
                            val reportedByUserDetails = subobj.optJSONObject("reportedByUser")
                            val reportedByUserCode = reportedByUserDetails!!.optString("code")
                            val reportedByUserValue = reportedByUserDetails.optString("value")
                            val reportedByUserName = subobj.optString("reportedByUserName")
                            val actionTaken = subobj.optString("actionTaken")
                            val remarks = subobj.optString("remarks")
                            // optLong returns 0 when a date field is missing.
                            val dateOfAction = subobj.optLong("dateOfAction")
                            val incidentDate = subobj.optLong("incidentDate")
                            val disciplinaryActionDetailsObj = subobj.optJSONArray("disciplinaryActionDetails")
                            // Only the number of detail entries is kept, as a string; for example,
                            // three entries become "3".
                            val disciplinaryActionDetailsSize =
                                disciplinaryActionDetailsObj!!.length().toString()

                            // disciplinary documents
                            val disciplinaryDocumentObj = subobj.optJSONArray("documents")
                            disciplinaryDocList = ArrayList()
                            // The documents array is optional: when it is missing or empty, the
                            // row gets an empty list.
                            if (disciplinaryDocumentObj != null && disciplinaryDocumentObj.length() > 0) {
                                for (j in 0 until disciplinaryDocumentObj.length()) {
                                    val subDocObj = disciplinaryDocumentObj.optJSONObject(j)
                                    val docId = subDocObj.optString("id")
                                    val docName = subDocObj.optString("name")
                                    val docPath = subDocObj.optString("path")
                                    disciplinaryDocList!!.add(DisciplinaryDocumentDto(docId,
                                        docName,
                                        docPath))
                                }
                            }

                            val item = DisciplinaryActionDto(incidentType,
                                details,
                                reportedByUserName,
                                actionTaken,
                                remarks,
                                dateOfAction,
                                incidentDate,
                                reportedByUserCode,
                                reportedByUserValue,
                                disciplinaryActionDetailsSize,
                                disciplinaryDocList)
                            showList!!.add(item)
                        }

                        try {
                            // The adapter is built only after every row parses, so a parse failure
                            // never shows a partial list.
                            disciplinaryActionAdapter = DisciplinaryActionAdapter(mContext, showList)
                            binding!!.includeRV.recyclerView.adapter = disciplinaryActionAdapter
                            disciplinaryActionAdapter!!.setOnItemClickListener(object : OnItemClickListener {
                                override fun onItemClick(view: View?, position: Int) {
                                    // position indexes showList, the same list handed to the
                                    // adapter, so the tapped row and the passed record match.
                                    val selectedData = showList!![position]
                                    val intent = Intent(mContext, MisconductDetailsActivity::class.java)
                                    // The record travels to the details screen as a Serializable
                                    // extra under the key selected_data.
                                    intent.putExtra("selected_data", selectedData as Serializable)
                                    startActivity(intent)
                                }
                            })

                            baseActivity!!.touchEnable(requireActivity().window)
                            baseActivity!!.hideShimmerEffect(binding!!.shimmerViewContainer)
                        } catch (e: Exception) {
                            binding!!.includeRV.swipeContainer.isRefreshing = false
                            e.printStackTrace()
                            ProjectUtils.showLog(TAG, "" + e.message)
                            checkEmpty(true)
                            baseActivity!!.touchEnable(requireActivity().window)
                            baseActivity!!.hideShimmerEffect(binding!!.shimmerViewContainer)
                        }
                    } else {
                        checkEmpty(true)
                        baseActivity!!.touchEnable(requireActivity().window)
                        baseActivity!!.hideShimmerEffect(binding!!.shimmerViewContainer)
                    }
                } catch (e: Exception) {
                    // Reached when the response is not valid JSON, has no rows array, or a row is
                    // missing a required object.
                    binding!!.includeRV.swipeContainer.isRefreshing = false
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    checkEmpty(true)
                    baseActivity!!.touchEnable(requireActivity().window)
                    baseActivity!!.hideShimmerEffect(binding!!.shimmerViewContainer)
                }
            } else {
                // Failed requests log the message returned by NetworkCalls and show the empty
                // state.
                binding!!.includeRV.swipeContainer.isRefreshing = false
                checkEmpty(true)
                ProjectUtils.showLog(TAG, message)
                baseActivity!!.touchEnable(requireActivity().window)
                baseActivity!!.hideShimmerEffect(binding!!.shimmerViewContainer)
            }
        }

    }

    /**
     * true hides the list and shows the state view with a fixed title, while false does the
     * reverse. INVISIBLE keeps the layout space of the hidden view.
     */
    private fun checkEmpty(isEmptyState: Boolean) {
        if (isEmptyState) {
            binding!!.includeRV.recyclerView.visibility = View.INVISIBLE
            binding!!.includeRV.superStateView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.setTitleText("No details found")
        } else {
            binding!!.includeRV.recyclerView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.visibility = View.INVISIBLE
        }
    }

    private fun firebaseEventLog(key: String) {
        val bundle = Bundle()
        // Each analytics event carries the user ID read from SharedPrefrenceManager under the
        // StudentId key.
        bundle.putInt("StudentId", sharedPrefrenceManager!!.userIDFromKey)
        firebaseAnalytics!!.logEvent(key, bundle)
    }
}
