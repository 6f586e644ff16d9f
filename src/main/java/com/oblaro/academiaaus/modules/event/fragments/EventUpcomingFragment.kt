/*
 * Shows a list of events from a server request in a RecyclerView, with a shimmer placeholder and
 * screen touches blocked while the request runs. onCreateView sets up the list and refresh gesture
 * in initialize(), then starts the load in populateUpcomingEventContents(). The network callback
 * parses the JSON into EventsDto objects, keeps only those whose computed status is 2, and hands
 * them to setAdapterData(). The fragment fields hold the binding, window and BaseActivity helper,
 * and every path out of the callback restores the shimmer and touch state.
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

import java.util.Collections

import org.json.JSONObject

class EventUpcomingFragment : Fragment() {

    private val TAG = "EventUpcomingFragment"
    var binding: EventListFragmentBinding? = null
    var eventAdapter: EventAdapter? = null
    var linearLayoutManager: LinearLayoutManager? = null
    private var mContext: Context? = null
    private var mWindow: Window? = null
    var baseActivity: BaseActivity? = null
    var translationManager: TranslationManager? = null
    /**
     * Rebuilt on every load by the network callback; the refresh listener clears it before
     * starting a new request.
     */
    var eventList = ArrayList<EventsDto>()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated from the fragment's own layoutInflater with no container, so the inflater and
        // container parameters go unused.
        binding = EventListFragmentBinding.inflate(layoutInflater)
        mContext = activity
        translationManager = TranslationManager(mContext)
        // initialize() must run first because it sets mWindow and baseActivity, which
        // populateUpcomingEventContents() dereferences with !!.
        initialize()
        populateUpcomingEventContents()
        return binding!!.root
    }


    /**
     * A null or empty list shows the empty-state view; otherwise the list is sorted in place and a
     * fresh EventAdapter replaces any earlier one.
     */
    private fun setAdapterData(eventList: ArrayList<EventsDto>?) {
        if (eventList != null && eventList.size > 0) {
            checkEmpty(false)
            Collections.sort(eventList, EventsDto.sortMostRecently)
            eventAdapter = EventAdapter(mContext, eventList)
            binding!!.includeRV.recyclerView.adapter = eventAdapter

        } else {
            checkEmpty(true)
        }
    }

    private fun populateUpcomingEventContents() {
        // Both calls are undone in every branch of the callback below, so the screen never stays
        // locked after a response.
        baseActivity!!.showShimmerEffect(binding!!.shimmerViewContainer)
        baseActivity!!.touchDisable(mWindow!!)

        val networkCallHelper = NetworkCalls(context)

        val param: MutableMap<String, String> = HashMap()
        param["studentId"] = networkCallHelper.studentId.toString()

        // Asks for page 1 from offset 0 with a limit of -1, passed as strings.
        param["page"] = "1"
        param["start"] = "0"
        param["limit"] = "-1"

        networkCallHelper.getResponseWithGetMethod(
            context,
            "https://erp.example/rest/eventCalendar/getStudentEventsForApp",
            false,
            param
        ) { status, msg, response ->
            if (status) {
                try {
                    // A missing "whatever" array makes !! throw, which the catch below turns into
                    // the empty state.
                    val eventArray = JSONObject(response.toString()).optJSONArray("whatever")!!
                    val modifiedEventArray = ProjectUtils.correctEventArray(eventArray)
                    // Assigns a new list rather than filling the old one, so the field only holds
                    // the result of the latest response.
                    eventList = ArrayList()
                    for (i in 0 until modifiedEventArray!!.length()) {
                        val tmpObject = modifiedEventArray.optJSONObject(i)
                        val id = tmpObject.optInt("id")
                        val eventId = tmpObject.optInt("eventId")
                        val startLong = tmpObject.optLong("start_long")
                        val isCompleteDay = tmpObject.optBoolean("isCompleteDay")
                        var endLong = tmpObject.optLong("end_long")

                        // Start and end dates are formatted from the raw epoch values; the raw
                        // values are also kept in the DTO.
                        val startDate: String? = ProjectUtils.getAcademiaFormatLongDate(
                            startLong,
                            mContext
                        )
                        val endDate: String? = ProjectUtils.getAcademiaFormatLongDate(
                            endLong,
                            mContext
                        )

                        val title = tmpObject.optString("title")
                        val notes = tmpObject.optString("notes")
                        var imageUrl = tmpObject.optString("eventBanner")
                        val eventVenue = tmpObject.optString("eventVenue")
                        val conductedBy = tmpObject.optString("conductedBy")
                        val eventName = tmpObject.optString("eventName")

                        // Status will be calculated
                        val general = ProjectUtils.getEventStatus(startLong, endLong)
                        // The status comes from the start and end times, not from a server field.
                        val status1 = general.toInt()
                        // Replace the banner with its "_icon" thumbnail
                        if (imageUrl != "") {
                            // Keeps everything before the last dot: "banner.png" becomes "banner",
                            // and the URL ends in "banner_icon.jpg". A name with no dot gives
                            // lastIndexOf -1, so substring throws and the whole load falls into
                            // the catch.
                            val imageName = imageUrl.substring(0, imageUrl.lastIndexOf("."))
                            imageUrl = "https://erp.example/resources/images/uploads/${imageName}_icon.jpg"
                        }
                        // Rows with any other status are parsed but dropped.
                        if (status1 == 2) {
                            eventList.add(
                                EventsDto(
                                    id,
                                    eventId,
                                    status1,
                                    startLong,
                                    endLong,
                                    startDate,
                                    endDate,
                                    title,
                                    notes,
                                    imageUrl,
                                    eventVenue,
                                    conductedBy,
                                    eventName,
                                    isCompleteDay
                                )
                            )
                        }
                    }
                    setAdapterData(eventList)
                    baseActivity!!.hideShimmerEffect(binding!!.shimmerViewContainer)
                    baseActivity!!.touchEnable(mWindow!!)
                } catch (e: Exception) {
                    // Any parse error empties the whole list instead of skipping one row.
                    e.printStackTrace()
                    checkEmpty(true)
                    baseActivity!!.hideShimmerEffect(binding!!.shimmerViewContainer)
                    baseActivity!!.touchEnable(mWindow!!)
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                // A failed request shows the same empty state as a response with no matching
                // events.
                checkEmpty(true)
                baseActivity!!.hideShimmerEffect(binding!!.shimmerViewContainer)
                baseActivity!!.touchEnable(mWindow!!)
                ProjectUtils.showLog(TAG, msg)
            }
        }
    }

    /**
     * Uses INVISIBLE rather than GONE, so the hidden view keeps its layout space.
     */
    private fun checkEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            binding!!.includeRV.recyclerView.visibility = View.INVISIBLE
            binding!!.includeRV.superStateView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.setTitleText(
                translationManager!!.upcomingEventErrorKey
            )
        } else {
            binding!!.includeRV.recyclerView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.visibility = View.INVISIBLE
        }
    }

    private fun initialize() {
        // Requires the fragment to be attached, because requireActivity() throws otherwise.
        mWindow = requireActivity().window
        linearLayoutManager = LinearLayoutManager(mContext)
        binding!!.includeRV.recyclerView.layoutManager = linearLayoutManager
        binding!!.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding!!.includeRV.recyclerView.isNestedScrollingEnabled = false
        baseActivity = BaseActivity()
        binding!!.includeRV.swipeContainer.setColorSchemeColors(
            mContext?.let {
                ContextCompat.getColor(
                    it,
                    R.color.colorPrimary
                )
            }!!
        )
        // The swipe spinner is stopped at once and the shimmer shows progress instead.
        // checkEmpty(false) hides the empty view until the new response decides again.
        binding!!.includeRV.swipeContainer.setOnRefreshListener {
            binding!!.includeRV.swipeContainer.isRefreshing = false
            if (!eventList.isEmpty()) {
                eventList.clear()
            }
            checkEmpty(false)
            populateUpcomingEventContents()
        }
    }
}
