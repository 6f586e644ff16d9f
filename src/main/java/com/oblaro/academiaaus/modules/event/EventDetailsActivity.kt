/*
 * Shows one event's details taken from the launching Intent, then fetches that event's attachment
 * list from a REST endpoint and lets the user download and open an attachment. Control runs from
 * onCreate through initialize (toolbar and translated labels), setEventDetails (Intent extras and
 * banner image) and populateEventAttachment (network request), whose callback calls
 * populateAttachments to fill the list. A tap on an attachment stores fileName, docId and
 * idForDocument in fields, and callAPIWithPermission reads them to build the download. Below
 * Android 10 the download may wait for a storage permission result, which arrives in
 * onRequestPermissionsResult under request code 100 and reuses those same fields.
 */
package com.oblaro.academiaaus.modules.event

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import com.bumptech.glide.Glide
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.EventDetailsActivityBinding
import com.oblaro.academiaaus.fastnetworking.DownloadFileFromURLTask
import com.oblaro.academiaaus.fastnetworking.DownloadListener
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.objects.ScopedStorageHelper
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.event.adapters.EventAttachmentAdapter
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ConnectionDetector
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import java.io.File
import java.util.HashMap
import java.util.Locale
import org.json.JSONObject

class EventDetailsActivity : BaseActivity() {

    /**
     * Assigned in onCreate before anything else runs; every later binding!! depends on that order.
     */
    var binding: EventDetailsActivityBinding? = null
    var eventAttachmentAdapter: EventAttachmentAdapter? = null
    private var mContext: Context? = null
    /**
     * These three fields are set by the attachment click handler and read later by
     * callAPIWithPermission, so a download started after a permission dialog still uses the last
     * tapped attachment.
     */
    private var idForDocument = ""
    private var docId = ""
    private var fileName = ""
    private var eventBanner: String? = null
    /**
     * Stays -1 when the launching Intent has no "eventID" extra, and that -1 is then sent as the
     * resourceBookingId.
     */
    private var eventID = -1
    /**
     * Stays null unless the response holds a non-empty array; populateAttachments hides the
     * attachment section for null and empty alike.
     */
    private var attachmentList: ArrayList<JSONObject>? = null
    private val TAG = "EventDetailsActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = EventDetailsActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        mContext = this

        initialize()
        setEventDetails()
    }

    fun initialize() {
        // Locale.ROOT keeps the uppercasing independent of the device locale, so letters such as
        // the Turkish dotted i are not changed.
        binding!!.includeTB.groupToolbar.title =
            translationManager.eventKey.uppercase(Locale.ROOT)
        setSupportActionBar(binding!!.includeTB.groupToolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        if (Flags.COLOR_FLAG)
            setScreenThemeColor(
                R.color.colorEvents,
                binding!!.includeTB.groupToolbar
            )

        // Only the second and third header lines are used; setEventDetails fills them with the
        // event name and organiser.
        binding!!.includeHeader.tvHeading1.visibility = View.GONE

        binding!!.tvEventVenue1.text = translationManager.eventVenueKey
        binding!!.tvEventDescription1.text = translationManager.eventDescriptionKey
        binding!!.tvAdmin1.text = translationManager.eventAdminKey
        binding!!.tvStartDate1.text = translationManager.eventStartDateKey
        binding!!.tvEndDate1.text = translationManager.eventEndDateKey
        binding!!.tvAttachments1.text = translationManager.attachmentsKey

        firebaseEventLog("EVENT_VIEW")
    }

    private fun setEventDetails() {
        val conductedByStr = intent.getStringExtra("conductedBy")
        val heading = intent.getStringExtra("eventName")
        var eventVenue: String? = intent.getStringExtra("eventVenue")
        val notesStr = intent.getStringExtra("notes")
        val startDateStr = intent.getStringExtra("start")
        val endDateStr = intent.getStringExtra("end")
        eventBanner = intent.getStringExtra("eventBanner")
        eventID = intent.getIntExtra("eventID", -1)

        // The venue extra may hold the literal text "null" as well as being absent, and both cases
        // show the fallback text.
        if (eventVenue == "null" || eventVenue == null) {
            eventVenue = "Venue not specified!"
        }
        binding!!.tvStartDate.text = startDateStr
        binding!!.tvEndDate.text = endDateStr
        binding!!.tvEventVenue.text = eventVenue
        binding!!.tvAdmin.text = conductedByStr
        binding!!.tvEventDescription.text = notesStr
        binding!!.includeHeader.tvHeading2.text = heading
        binding!!.includeHeader.tvHeading3.text = conductedByStr
        // Only an empty string takes the else branch; a null banner is not equal to "" and so also
        // reaches the URL load, with the default image as placeholder.
        if (!eventBanner.equals("", ignoreCase = true)) {
            Glide.with(mContext!!)
                .load(eventBanner)
                .placeholder(R.drawable.event_img_big)
                .into(binding!!.ivEvent)
        } else {
            Glide.with(mContext!!)
                .load(R.drawable.event_img_big)
                .into(binding!!.ivEvent)
        }

        populateEventAttachment()
    }

    private fun populateEventAttachment() {
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["resourceBookingId"] = eventID.toString()
        // The lambda runs later with the request outcome; status chooses between parsing the body
        // and falling back to a hidden attachment section.
        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://academia.example/rest/resourceBooking/findAllResourceBookingDocs",
            false,
            params
        ) { status, message, data ->
            if (status) {
                try {

                    // A body that fails to parse is caught below, and then populateAttachments is
                    // not called, so the section keeps whatever visibility the layout gives it.
                    val json = JSONObject(data.toString())
                    if (json.has("whatever")) {
                        val array = json.getJSONArray("whatever")
                        // A new list is built only for a non-empty array; otherwise attachmentList
                        // keeps its earlier value, which is null on the first load.
                        if (array.length() > 0) {
                            attachmentList = ArrayList()
                            for (i in 0 until array.length()) {
                                val obj = array.getJSONObject(i)
                                attachmentList!!.add(obj)
                            }
                        }
                    }
                    // Runs whether or not the key was present, so a response without attachments
                    // still hides the section.
                    populateAttachments()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // On a failed request attachmentList is still null here, so this call hides the
                // attachment section.
                populateAttachments()
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    private fun populateAttachments() {
        if (attachmentList != null) {
            if (attachmentList!!.size > 0) {
                binding!!.eventAttachmentsRL.visibility = View.VISIBLE
                eventAttachmentAdapter = EventAttachmentAdapter(mContext!!, attachmentList!!)
                binding!!.attachmentsListView.adapter = eventAttachmentAdapter
                binding!!.attachmentsListView.isClickable = true
                // Positions index attachmentList directly, which lines up because the adapter was
                // built from that same list.
                binding!!.attachmentsListView.onItemClickListener =
                    AdapterView.OnItemClickListener { adapterView, view, position, id ->
                        val obj = attachmentList!![position]
                        val idForDocValue = obj.optInt("id")
                        fileName = ""
                        idForDocument = "" + idForDocValue
                        var name = obj.optString("path")
                        // Keeps the text after the last slash, e.g. "files/a/report.pdf" becomes
                        // "report.pdf"; with no slash lastIndexOf gives -1, so the whole path is
                        // kept.
                        name = name.substring(name.lastIndexOf("/") + 1)
                        fileName = name
                        docId = obj.optString("documentId")

                        // On Android 10 and later the storage permission check is skipped and the
                        // download starts at once.
                        if (ProjectUtils.hasAndroid10())
                            callAPIWithPermission()
                        else {
                            // Below Android 10 the download starts here only when the check
                            // returns true; otherwise onRequestPermissionsResult with code 100 may
                            // start it.
                            if (ProjectUtils.hasPermissionInManifest(
                                    this@EventDetailsActivity,
                                    100,
                                    ScopedStorageHelper.permissionReadAndWrite
                                )
                            ) {
                                callAPIWithPermission()
                            }
                        }
                    }
            } else {
                binding!!.eventAttachmentsRL.visibility = View.GONE
            }
        } else {
            binding!!.eventAttachmentsRL.visibility = View.GONE
        }
    }

    fun callAPIWithPermission() {
        // When offline, only an error toast is shown and no download begins.
        if (ConnectionDetector.isConnectingToInternet(this@EventDetailsActivity)) {
            val baseUrl = "https://academia.example/rest/documents/downloadFile/$docId"
            showProgressDialog(mContext)
            // Both listener callbacks hide the progress dialog opened just above, so it closes on
            // success and on failure alike.
            DownloadFileFromURLTask(
                mContext!!, baseUrl,
                "Events", fileName,
                object : DownloadListener {
                    override fun onSuccess(path: String) {
                        hideProgressDialog()
                        firebaseEventLog("DOCUMENT_VIEW_ATTACHMENT")

                        ToastHelper.showSuccess(
                            mContext,
                            getString(R.string.text_success),
                            "${getString(R.string.file_downloaded_successfully)}$path"
                        )
                        // Opens the file at the path the download task reported, after the success
                        // toast.
                        openFile(File(path), mContext)
                    }

                    override fun onFailure(error: String) {
                        hideProgressDialog()
                        ToastHelper.showError(
                            mContext,
                            getString(R.string.text_error),
                            error
                        )
                        firebaseEventLog("NOT_FOUND_EVENT_ATTACHMENT")
                    }
                }).execute()
        } else {
            ToastHelper.showError(
                mContext, getString(R.string.text_error),
                getString(R.string.please_check_your_network_connection)
            )
        }

        // Logged on every call, whether or not the device was online or the download succeeded.
        firebaseEventLog("EVENT_ATTACHMENT")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Matches the request code passed to hasPermissionInManifest in populateAttachments
            // and in the retry below.
            100 -> {
                // If request is cancelled, the result arrays are empty.
                val isGranted =
                    grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED

                if (!isGranted) {
                    // The positive button re-runs the check and downloads if it now passes; the
                    // negative button only closes the dialog.
                    ProjectUtils.showDialog(mContext,
                        getString(R.string.app_name),
                        getString(R.string.allow_all_permissions),
                        { dialog, which ->
                            dialog.dismiss()
                            if (ProjectUtils.hasPermissionInManifest(
                                    this@EventDetailsActivity,
                                    100,
                                    ScopedStorageHelper.permissionReadAndWrite
                                )
                            ) {
                                callAPIWithPermission()
                            }
                        },
                        { dialog, which ->
                            dialog.dismiss()
                        }, false
                    )
                }

                if (isGranted) {
                    callAPIWithPermission()
                }
            }
        }
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        val item = menu.findItem(R.id.refresh)
        // Hides the refresh item from the menu built by the superclass.
        item.isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.dashboardMenu -> {
                val intent = Intent(this, DashboardActivity::class.java)
                // Clearing the task makes the dashboard the only activity left, and finish closes
                // this screen.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()
            }
        }
        // The superclass still receives every item, including the two handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The slide animation applies to leaving this screen and is set after the superclass back
        // handling.
        overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )
        finish()
    }

}
