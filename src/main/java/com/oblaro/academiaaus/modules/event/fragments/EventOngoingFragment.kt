/*
 * Loads the current student's events from the server, keeps only those whose computed status is 0,
 * sorts them and lists them in a RecyclerView, or shows an empty-state message instead.
 * onCreateView must run initialize before populateCurrentEventContents, because the fetch
 * dereferences baseActivity and mWindow with !!, and initialize sets both. During each request a
 * shimmer is shown and touch is disabled. Every callback path (success, parse exception, failed
 * status) hides the shimmer and re-enables touch. Pull-to-refresh clears the list and repeats the
 * same fetch.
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
import com.oblaro.academiaaus.modules.event.adapters.EventAdapter
import com.oblaro.academiaaus.modules.event.models.EventsDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ProjectUtils
import org.json.JSONObject
import java.util.Collections

class EventOngoingFragment : Fragment() {

    var binding: EventListFragmentBinding? = null
    private var mContext: Context? = null
    var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Replaced with a new list on every successful response and cleared by pull-to-refresh, so it
     * only ever holds the latest fetch.
     */
    var eventList: ArrayList<EventsDto>? = ArrayList()
    var eventAdapter: EventAdapter? = null
    var baseActivity: BaseActivity? = null
    private val TAG: String = "EventOngoingFragment"
    private var mWindow: Window? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        ProjectUtils.showLog(TAG, "onCreateView")
        binding = EventListFragmentBinding.inflate(layoutInflater)
        mContext = activity
        // Resets to the list state first, so a previous empty message is not shown while the
        // shimmer loads.
        checkEmpty(false)
        // Must come before the fetch, which needs baseActivity and mWindow to be non-null.
        initialize()
        populateCurrentEventContents()
        return binding!!.getRoot()
    }

    /**
     * A null or empty list switches to the empty-state view. Otherwise the list is sorted and a
     * fresh EventAdapter is attached on every call.
     */
    private fun setAdapterData(eventList: ArrayList<EventsDto>?) {
        if (eventList != null && eventList.size > 0) {
            checkEmpty(false)
            // Sorts in place, so the caller's list (the eventList field) is reordered as well.
            Collections.sort(eventList, EventsDto.sortMostRecently)
            eventAdapter = EventAdapter(mContext, eventList)
            binding!!.includeRV.recyclerView.setAdapter(eventAdapter)
        } else {
            checkEmpty(true)
        }
    }

    private fun populateCurrentEventContents() {
        // Shimmer and touch lock stay active until the callback reaches one of its three branches
        // below.
        baseActivity!!.showShimmerEffect(binding!!.shimmerViewContainer)
        baseActivity!!.touchDisable(mWindow!!)
        val calls = NetworkCalls(context)
        val map = HashMap<String, String>()
        map["studentId"] = "" + calls.studentId
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"
        calls.getResponseWithGetMethod(
            context,
            "https://school.example/rest/eventCalendar/getStudentEventsForApp",
            false,
            map
        ) { status, responseCode, response ->
                if (status) {
                    try {
                        // optJSONArray gives null when the key is missing, and !! then throws. The
                        // catch below turns that into the empty state.
                        val whatever =
                            JSONObject(response.toString()).optJSONArray("whatever")!!
                        val corratedArr = ProjectUtils.correctEventArray(whatever)
                        eventList = ArrayList<EventsDto>()
                        for (i in 0 until corratedArr!!.length()) {
                            val obj1 = corratedArr.optJSONObject(i)
                            val id = obj1.optInt("id")
                            val eventId = obj1.optInt("eventId")
                            // optLong and optInt fall back to 0 when a key is absent, so a missing
                            // timestamp is treated as epoch 0.
                            val start_long = obj1.optLong("start_long")
                            val isCompleteDay = obj1.optBoolean("isCompleteDay")
                            val end_long = obj1.optLong("end_long")
                            val start =
                                ProjectUtils.getAcademiaFormatLongDate(start_long, mContext)
                            val end = ProjectUtils.getAcademiaFormatLongDate(end_long, mContext)
                            val title = obj1.optString("title")
                            val notes = obj1.optString("notes")
                            var eventBanner = obj1.optString("eventBanner")
                            val eventVenue = obj1.optString("eventVenue")
                            val conductedBy = obj1.optString("conductedBy")
                            val eventName = obj1.optString("eventName")
                            // Status comes from the raw millisecond values, not the formatted
                            // strings.
                            val status2 =
                                ProjectUtils.getEventStatus(start_long, end_long)
                            // Example: "banner.png" becomes head "banner", then "banner_icon",
                            // then the upload path ending in "banner_icon.jpg". A non-empty name
                            // with no "." gives lastIndexOf -1, and substring then throws. The
                            // whole response then ends in the catch and the empty state.
                            if (eventBanner != "") {
                                // Point to the "_icon" thumbnail of the uploaded banner
                                val last = eventBanner.lastIndexOf(".")
                                val head = eventBanner.substring(0, last)
                                eventBanner = "$head" + "_icon"
                                eventBanner =
                                    "https://school.example/resources/images/uploads/$eventBanner.jpg"
                            }
                            // Only ongoing events are listed here
                            if (status2 == 0) {
                                // Only events that passed the status check reach the list. Others
                                // are parsed and then dropped.
                                eventList!!.add(
                                    EventsDto(
                                        id,
                                        eventId,
                                        0,
                                        start_long,
                                        end_long,
                                        start,
                                        end,
                                        title,
                                        notes,
                                        eventBanner,
                                        eventVenue,
                                        conductedBy,
                                        eventName,
                                        isCompleteDay
                                    )
                                )
                            }
                        }
                        // If no event had status 0, the list is empty and the ongoing-event error
                        // message is shown.
                        setAdapterData(eventList)
                        baseActivity!!.hideShimmerEffect(binding!!.shimmerViewContainer)
                        baseActivity!!.touchEnable(mWindow!!)
                    } catch (e: Exception) {
                        // Any parsing failure discards the whole response rather than a single
                        // entry, and the UI is restored to usable.
                        e.printStackTrace()
                        checkEmpty(true)
                        baseActivity!!.hideShimmerEffect(binding!!.shimmerViewContainer)
                        baseActivity!!.touchEnable(mWindow!!)
                        ProjectUtils.showLog(TAG, "" + e.message)
                    }
                } else {
                    // A failed call shows the empty state and logs the response code.
                    checkEmpty(true)
                    baseActivity!!.hideShimmerEffect(binding!!.shimmerViewContainer)
                    baseActivity!!.touchEnable(mWindow!!)
                    ProjectUtils.showLog(TAG, responseCode)
                }
            }
    }


    /**
     * INVISIBLE rather than GONE keeps the layout space of the hidden view. The message text is
     * only set in the empty case.
     */
    private fun checkEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            binding!!.includeRV.recyclerView.setVisibility(View.INVISIBLE)
            binding!!.includeRV.superStateView.setVisibility(View.VISIBLE)
            binding!!.includeRV.superStateView.setTitleText(binding!!.getRoot().context.getString(R.string.ongoing_event_error_msg))
        } else {
            binding!!.includeRV.recyclerView.setVisibility(View.VISIBLE)
            binding!!.includeRV.superStateView.setVisibility(View.INVISIBLE)
        }
    }

    private fun initialize() {
        // Kept so touchDisable and touchEnable act on the hosting activity's window.
        mWindow = requireActivity().getWindow()
        linearLayoutManager = LinearLayoutManager(mContext)
        binding!!.includeRV.recyclerView.setLayoutManager(linearLayoutManager)
        binding!!.includeRV.recyclerView.setItemAnimator(DefaultItemAnimator())
        binding!!.includeRV.recyclerView.setNestedScrollingEnabled(false)
        // A plain BaseActivity instance, used here only for its shimmer and touch helpers.
        baseActivity = BaseActivity()
        binding!!.includeRV.swipeContainer.setColorSchemeColors(
            ContextCompat.getColor(
                mContext!!, R.color.colorPrimary
            )
        )
        // The swipe spinner is stopped at once because the shimmer shows progress instead. The
        // list is emptied and the view reset before fetching again.
        binding!!.includeRV.swipeContainer.setOnRefreshListener {
            binding!!.includeRV.swipeContainer.setRefreshing(false)
            if (eventList!!.isNotEmpty()) {
                eventList!!.clear()
            }
            checkEmpty(false)
            populateCurrentEventContents()
        }
    }


}
