/*
 * Loads a student's events with a GET request and shows the ones whose computed status is 1,
 * sorted, in a list, or an empty-state view with a translated message when there are none.
 * onCreateView inflates the binding, creates the translation manager, runs initialize to wire the
 * list, window and swipe refresh, and then starts the load. The load shows a shimmer and disables
 * touch, and each of the three callback branches (success, parse failure, failed request) hides
 * the shimmer and re-enables touch. Pull-to-refresh clears the list and runs the same load again.
 */
package com.oblaro.academiaaus.modules.event.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.EventListFragmentBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.managers.TranslationManager
import com.oblaro.academiaaus.modules.event.adapters.EventAdapter
import com.oblaro.academiaaus.modules.event.models.EventsDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ProjectUtils
import org.json.JSONObject
import java.util.Collections
import java.util.HashMap

class EventPastFragment : Fragment() {
    /**
     * Set in onCreateView and read everywhere with !!, so no method here may run before the view
     * is created.
     */
    var binding: EventListFragmentBinding? = null
    private var mContext: Context? = null
    var linearLayoutManager: LinearLayoutManager? = null
    var eventAdapter: EventAdapter? = null
    var translationManager: TranslationManager? = null
    /**
     * Replaced by a fresh list on each successful response and cleared by the refresh listener.
     */
    var eventList: ArrayList<EventsDto>? = ArrayList()
    private var mWindow: Window? = null
    var baseActivity: BaseActivity? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EventListFragmentBinding.inflate(layoutInflater)
        mContext = activity
        translationManager = TranslationManager(mContext)
        // Must come before the load, because populatePastEventContents dereferences mWindow and
        // baseActivity with !!, and both stay null until initialize sets them.
        initialize()
        populatePastEventContents()
        return binding!!.root
    }

    /**set recylerview data according to count check*/
    private fun setAdapterData(eventList: ArrayList<EventsDto>?) {
        // A null list and an empty list both lead to the empty state.
        if (eventList != null && eventList.size > 0) {
            checkEmpty(false)
            // Sorts in place with the comparator defined on EventsDto, so the caller's eventList
            // field is reordered too.
            Collections.sort(eventList, EventsDto.sortMostPassed)
            // A new adapter is built on every load instead of updating the existing one.
            eventAdapter = EventAdapter(mContext, eventList)
            binding!!.includeRV.recyclerView.adapter = eventAdapter
        } else {
            checkEmpty(true)
        }
    }

    private val TAG = "EventPastFragment"

    /**
     * loads the student's events from the API and shows the past ones
     */
    fun populatePastEventContents() {
        // Shimmer and disabled touch stay on until one of the callback branches below turns them
        // off.
        baseActivity!!.showShimmerEffect(binding!!.shimmerViewContainer)
        baseActivity!!.touchDisable(mWindow!!)
        val calls = NetworkCalls(context)
        val map = HashMap<String, String>()
        map["studentId"] = calls.studentId.toString() + ""
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"
        calls.getResponseWithGetMethod(
            context,
            "https://campus.example/rest/eventCalendar/getStudentEventsForApp",
            false,
            map
        ) { status: Boolean, message: String?, response: Any ->
            if (status) {
                try {
                    val obj = JSONObject(response.toString())
                    // optJSONArray returns null when the key is missing, so !! throws here and the
                    // catch below shows the empty state.
                    val mainArray = obj.optJSONArray("whatever")!!
                    val modifyArray = ProjectUtils.correctEventArray(mainArray)!!
                    // A fresh list keeps repeated loads from piling up duplicate entries.
                    eventList = ArrayList()
                    for (i in 0 until modifyArray.length()) {

                        val objects = modifyArray.optJSONObject(i)
                        val id = objects!!.optInt("id")
                        val eveId = objects.optInt("eventId")
                        // Every event gets type 1 regardless of the response.
                        val eveType = 1

                        val eveDate = objects.optLong("start_long")
                        val isExam = objects.optBoolean("isCompleteDay")
                        val end_long = objects.optLong("end_long")
                        val eventFullDate =
                            ProjectUtils.getAcademiaFormatLongDate(eveDate, mContext)
                        val eventEndDate =
                            ProjectUtils.getAcademiaFormatLongDate(end_long, mContext)
                        val eventTitle = objects.optString("title")
                        val eventDetail = objects.optString("notes")
                        var eventBanner = ProjectUtils.getCorrectedString(objects.optString("eventBanner"))
                        val eventVenue = objects.optString("eventVenue")
                        val conductedBy = objects.optString("conductedBy")
                        val eventTypeValue = objects.optString("eventName")
                        // The status is derived from the start and end timestamps, and only events
                        // whose status is 1 are added at the add step below.
                        val status: Int = ProjectUtils.getEventStatus(eveDate, end_long)
                        // A non-empty banner file name is rewritten to an icon URL with the
                        // extension stripped, so "photo.png" becomes ".../uploads/photo_icon.jpg".
                        if (eventBanner !="") {
                            val fileNameWithoutExt = eventBanner!!.substring(
                                0,
                                eventBanner!!.lastIndexOf(".")
                            ) //Name of the file without extension
                            eventBanner =
                                "https://campus.example/resources/images/uploads/$fileNameWithoutExt" + "_icon" + ".jpg"
                        }


                        if (status == 1) eventList!!.add(
                            EventsDto(
                                id,
                                eveId,
                                eveType,
                                eveDate,
                                end_long,
                                eventFullDate,
                                eventEndDate,
                                eventTitle,
                                eventDetail,
                                eventBanner,
                                eventVenue,
                                conductedBy,
                                eventTypeValue,
                                isExam
                            )
                        )
                    }
                    // Sorts the collected events and shows either the list or the empty state.
                    setAdapterData(eventList)
                    baseActivity!!.hideShimmerEffect(binding!!.shimmerViewContainer)
                    baseActivity!!.touchEnable(mWindow!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any exception while parsing, including the !! checks above, discards the
                    // whole response and shows the empty state.
                    checkEmpty(true)
                    baseActivity!!.hideShimmerEffect(binding!!.shimmerViewContainer)
                    baseActivity!!.touchEnable(mWindow!!)
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                // A failed request shows the empty state and logs the message passed to the
                // callback.
                checkEmpty(true)
                baseActivity!!.hideShimmerEffect(binding!!.shimmerViewContainer)
                baseActivity!!.touchEnable(mWindow!!)
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**switch between the list and the empty state*/
    private fun checkEmpty(empty: Boolean) {
        // INVISIBLE keeps the hidden view's layout space, so switching between the list and the
        // empty state does not resize the container.
        if (empty) {
            binding!!.includeRV.recyclerView.visibility = View.INVISIBLE
            binding!!.includeRV.superStateView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.setTitleText(translationManager!!.pastEventErrorKey)
        } else {
            binding!!.includeRV.recyclerView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.visibility = View.INVISIBLE
        }
    }

    /**
     * Initializing of variables and views
     */
    private fun initialize() {
        // requireActivity throws if the fragment is not attached, so initialize only works while
        // the fragment is attached.
        mWindow = requireActivity().window
        linearLayoutManager = LinearLayoutManager(mContext)
        binding!!.includeRV.recyclerView.layoutManager = linearLayoutManager
        binding!!.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding!!.includeRV.recyclerView.isNestedScrollingEnabled = false
        // This instance is used only to call the shimmer and touch helpers in
        // populatePastEventContents.
        baseActivity = BaseActivity()
        binding!!.includeRV.swipeContainer.setColorSchemeColors(
            ContextCompat.getColor(
                mContext!!,
                R.color.colorPrimary
            )
        )
        binding!!.includeRV.swipeContainer.setOnRefreshListener {
            // The refresh spinner stops at once, and the shimmer started by the reload shows
            // progress instead.
            binding!!.includeRV.swipeContainer.isRefreshing = false
            if (!eventList!!.isEmpty()) eventList!!.clear()
            // Hides any earlier empty-state view before reloading, and the load shows it again if
            // it still finds no events.
            checkEmpty(false)
            populatePastEventContents()
        }
    }
}
