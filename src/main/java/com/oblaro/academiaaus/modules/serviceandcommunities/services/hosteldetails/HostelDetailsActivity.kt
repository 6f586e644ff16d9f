/*
 * Shows one hostel allotment record passed in through the launching intent and, if the record has
 * a document id, looks up its attachment and lets the user download and open it. onCreate inflates
 * the binding, then initialize sets up the toolbar, reads the serialized HostelDetailsDto from the
 * "selected_data" extra and hands it to setData, which fills every value view and falls back to a
 * dash for empty values. setData also stores documentId and encryptedDocId; populateHostelDocument
 * uses documentId to fetch the attachment metadata and sets documentName, and
 * callAPIWithPermission uses encryptedDocId and documentName to download the file. Permission
 * request code 100 links the attachment click handler to onRequestPermissionsResult, which retries
 * the download once access is granted.
 */
package com.oblaro.academiaaus.modules.serviceandcommunities.services.hosteldetails

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.HostelDetailsActivityBinding
import com.oblaro.academiaaus.fastnetworking.DownloadFileFromURLTask
import com.oblaro.academiaaus.fastnetworking.DownloadListener
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.objects.ScopedStorageHelper
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ConnectionDetector
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import java.io.File
import java.util.HashMap
import java.util.Locale
import org.json.JSONObject

class HostelDetailsActivity : BaseActivity() {
    /**
     * Set in setData; a non-empty value is what triggers the attachment lookup.
     */
    var documentId = ""
    /**
     * Appended as-is to the download URL in callAPIWithPermission.
     */
    var encryptedDocId = ""
    /**
     * Last path segment of the attachment path, passed to the download task as the file name;
     * stays empty when the returned path is empty.
     */
    var documentName = ""
    private val TAG: String = "HostelDetailsActivity"
    var hostelDetailsDto: HostelDetailsDto? = null
    /**
     * Assigned in onCreate before anything else runs; every access uses !!, so nothing may touch
     * it before inflation.
     */
    var binding: HostelDetailsActivityBinding? = null
    private var mContext: Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HostelDetailsActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate Start")
        // Must be set before initialize, because populateHostelDocument passes it to NetworkCalls
        // and the download code uses it with !!.
        mContext = this@HostelDetailsActivity

        initialize()
        firebaseEventLog("HOSTEL_DETAILS_VIEW")
    }


    private fun initialize() {
        // Uppercasing with Locale.ROOT keeps the title independent of the device locale, for
        // example the Turkish dotted i.
        binding!!.includeTB.groupToolbar.title = translationManager.hostelDetailsKey.uppercase(
            Locale.ROOT
        )
        //adding support toolbar
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (Flags.COLOR_FLAG)
            setScreenThemeColor(R.color.colorServices,binding!!.includeTB.groupToolbar)

        var intent = intent

        // API 33 and later use the typed overload; older versions use the untyped one and cast.
        // Both paths throw if the extra is missing, so this screen cannot open without
        // "selected_data".
        hostelDetailsDto = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("selected_data", HostelDetailsDto::class.java)!!
        } else {
            (intent.getSerializableExtra("selected_data")
                    ?: throw NullPointerException("null cannot be cast to non-null type com.oblaro.academiaaus.modules.serviceandcommunities.services.hosteldetails.HostelDetailsDto")) as HostelDetailsDto
        }

        setData(hostelDetailsDto!!)

        // The views ending in 1 are captions and get translated labels; the matching value views
        // are filled in setData.
        binding!!.tvHostelCode1.text = translationManager.hostelCodeNameKey
        binding!!.tvBuildingCode1.text = translationManager.buildingCodeNameKey
        binding!!.tvFloorNo1.text = translationManager.floorNoKey
        binding!!.tvRoomNo1.text = translationManager.roomNoKey
        binding!!.tvRoomType1.text = translationManager.roomTypeKey
        binding!!.tvAllotmentdate1.text = translationManager.allotmentDateKey
        binding!!.tvAllotedBy1.text = translationManager.allottedBYKey
        binding!!.tvStatus1.text = translationManager.statusKey
        binding!!.tvCheckinDate1.text = translationManager.checkInKey
        binding!!.tvCheckOutDate1.text = translationManager.checkOutDateKey
        binding!!.tvBedNo1.text = translationManager.bedNoKey
        binding!!.tvRemark1.text = translationManager.remarkKey
    }

    private fun setData(hostelDetailsDto: HostelDetailsDto) {
        // Code and name share one view: both present gives "A1/North Block", only one present
        // shows that one alone, neither shows "-".
        val hostel_code = ProjectUtils.getCorrectedString(hostelDetailsDto.hostelCode)
        val hostel_name = ProjectUtils.getCorrectedString(hostelDetailsDto.hostelName)
        if (!hostel_code.equals("", ignoreCase = true) && !hostel_name.equals(
                "",
                ignoreCase = true
            )
        ) {
            binding!!.tvHostelCode.text = "$hostel_code/$hostel_name"
        } else if (!hostel_code.equals("", ignoreCase = true)) {
            binding!!.tvHostelCode.text = hostel_code
        } else if (!hostel_name.equals("", ignoreCase = true)) {
            binding!!.tvHostelCode.text = hostel_name
        } else {
            binding!!.tvHostelCode.text = "-"
        }

        // Building code and name follow the same combining rule as the hostel fields above.
        val building_code = ProjectUtils.getCorrectedString(hostelDetailsDto.buildingCode)
        val building_name = ProjectUtils.getCorrectedString(hostelDetailsDto.buildingName)
        if (!building_code.equals("", ignoreCase = true) && !building_name.equals(
                "",
                ignoreCase = true
            )
        ) {
            binding!!.tvBuildingCode.text = "$building_code/$building_name"
        } else if (!building_code.equals("", ignoreCase = true)) {
            binding!!.tvBuildingCode.text = building_code
        } else if (!building_name.equals("", ignoreCase = true)) {
            binding!!.tvBuildingCode.text = building_name
        } else {
            binding!!.tvBuildingCode.text = "-"
        }

        // Each remaining single field shows its value, or "-" when empty.
        val floor_no = ProjectUtils.getCorrectedString(hostelDetailsDto.floorNo)
        if (!floor_no.equals("", ignoreCase = true)) {
            binding!!.tvFloorNo.text = floor_no
        } else {
            binding!!.tvFloorNo.text = "-"
        }

        val room_no = ProjectUtils.getCorrectedString(hostelDetailsDto.roomNo)
        if (!room_no.equals("", ignoreCase = true)) {
            binding!!.tvRoomNo.text = room_no
        } else {
            binding!!.tvRoomNo.text = "-"
        }

        val room_type = ProjectUtils.getCorrectedString(hostelDetailsDto.roomType)
        if (!room_type.equals("", ignoreCase = true)) {
            binding!!.tvRoomType.text = room_type
        } else {
            binding!!.tvRoomType.text = "-"
        }

        val allotment_date = ProjectUtils.getCorrectedString(hostelDetailsDto.allotmentDate)
        // The date is formatted before the check, but emptiness is judged on the raw string, so
        // the formatted text is shown whenever the raw value is non-empty.
        val allotment_date1 = ProjectUtils.getDateFormat5(allotment_date)
        if (!allotment_date.equals("", ignoreCase = true)) {
            binding!!.tvAllotmentdate.text = allotment_date1
        } else {
            binding!!.tvAllotmentdate.text = "-"
        }

        val alloted_by = ProjectUtils.getCorrectedString(hostelDetailsDto.allottedBy)
        if (!alloted_by.equals("", ignoreCase = true)) {
            binding!!.tvAllotedBy.text = alloted_by
        } else {
            binding!!.tvAllotedBy.text = "-"
        }

        val status = ProjectUtils.getCorrectedString(hostelDetailsDto.status)
        if (!status.equals("", ignoreCase = true)) {
            binding!!.tvStatus.text = status
        } else {
            binding!!.tvStatus.text = "-"
        }

        val bed_no = ProjectUtils.getCorrectedString(hostelDetailsDto.bedNo)
        if (!bed_no.equals("", ignoreCase = true)) {
            binding!!.tvBedNo.text = bed_no
        } else {
            binding!!.tvBedNo.text = "-"
        }

        val checkin_date = ProjectUtils.getCorrectedString(hostelDetailsDto.checkInDate)
        val checkin_date1 = ProjectUtils.getDateFormat5(checkin_date)
        if (!checkin_date.equals("", ignoreCase = true)) {
            binding!!.tvCheckinDate.text = checkin_date1
        } else {
            binding!!.tvCheckinDate.text = "-"
        }

        val checkout_date = ProjectUtils.getCorrectedString(hostelDetailsDto.checkOutDate)
        val checkout_date1 = ProjectUtils.getDateFormat5(checkout_date)
        if (!checkout_date.equals("", ignoreCase = true)) {
            binding!!.tvCheckOutDate.text = checkout_date1
        } else {
            binding!!.tvCheckOutDate.text = "-"
        }

        val checkin_remarks = ProjectUtils.getCorrectedString(hostelDetailsDto.checkInRemark)
        if (!checkin_remarks.equals("", ignoreCase = true)) {
            binding!!.tvRemark.text = checkin_remarks
        } else {
            binding!!.tvRemark.text = "-"
        }

        // Both ids are kept on the activity for the later download; encryptedDocId is stored even
        // when documentId is empty.
        this.documentId = ProjectUtils.getCorrectedString(hostelDetailsDto.documentId)
        this.encryptedDocId = ProjectUtils.getCorrectedString(hostelDetailsDto.encryptedDocId)
        // With no documentId, no lookup is made and the attachment section keeps its layout
        // visibility.
        if (!this.documentId.equals("", ignoreCase = true)) {
            populateHostelDocument(this.documentId)
        }

    }

    /**
     * Requests the attachment metadata with a GET call, sending the id and fixed page, start and
     * limit values.
     */
    private fun populateHostelDocument(documentid: String) {
        val networkCalls = NetworkCalls(mContext)
        val URL =
            "https://erp.example/rest/documents/findHostelDocumentById" // for getting Hostel Attachment
        val params = HashMap<String, String>()
        params["documentId"] = documentid.toString()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"

        // The callback gets a success flag, an error text and the response; on success the
        // response is parsed as one JSON object.
        networkCalls.getResponseWithGetMethod(mContext, URL, true, params){
                isUploadSuccess, error, response ->
            if(isUploadSuccess)
            {
                try {
                    // The section is shown before parsing; if parsing throws, the catch hides it
                    // again.
                    binding!!.llAttachment.setVisibility(View.VISIBLE)
                    val `object` = JSONObject(response.toString())
                    // optString yields an empty string for a missing key, so a missing name leaves
                    // the label blank rather than failing.
                    val name = ProjectUtils.getCorrectedString(`object`.optString("name"))
                    binding!!.tvAttachment.text = name
                    val path = ProjectUtils.getCorrectedString(`object`.optString("path"))

                    // The icon is chosen from the path, even when the path is empty.
                    binding!!.ivAttachment.setImageResource(ProjectUtils.showDocIcon(path))
                    if (!path.equals("", ignoreCase = true)) {
                        // For "uploads/hostel/allot.pdf" this gives "allot.pdf"; a path with no
                        // slash gives lastIndexOf -1, so substring(0) keeps the whole path.
                        val filename = path.substring(path.lastIndexOf("/") + 1)
                        documentName = filename
                    }

                    // On Android 10 and later the download starts at once; below that it starts
                    // only if hasPermissionInManifest returns true, and code 100 is the one
                    // onRequestPermissionsResult handles.
                    binding!!.rlAttachment.setOnClickListener(View.OnClickListener {
                        if (ProjectUtils.hasAndroid10()) {
                            callAPIWithPermission()
                        }
                        else {
                            if (ProjectUtils.hasPermissionInManifest(this@HostelDetailsActivity, 100, ScopedStorageHelper.permissionReadAndWrite)) {
                                callAPIWithPermission()
                            }
                        }
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                    binding!!.llAttachment.setVisibility(View.GONE)
                }
            }
            else{
                binding!!.llAttachment.setVisibility(View.GONE)
                ProjectUtils.showLog(TAG, error)
            }
        }
    }

    /**
     * Downloads the attachment when online; the progress dialog is hidden by the listener on both
     * success and failure.
     */
    private fun callAPIWithPermission() {
        if (ConnectionDetector.isConnectingToInternet(this@HostelDetailsActivity)) {
            val URL = "https://erp.example/rest/documents/downloadFile/" + encryptedDocId
            showProgressDialog(mContext)

            val downloadListener = object : DownloadListener {
                override fun onSuccess(filePath: String) {
                    hideProgressDialog()
                    firebaseEventLog("DOCUMENT_VIEW_ATTACHMENT")
                    ToastHelper.showSuccess(mContext, getString(R.string.text_success), getString(R.string.file_downloaded_successfully) + filePath)
                    // The file is opened right after the success toast, using the path the task
                    // reports.
                    openFile(File(filePath), mContext)
                }

                override fun onFailure(error: String) {
                    hideProgressDialog()
                    ToastHelper.showError(mContext, getString(R.string.text_error), error)
                    firebaseEventLog("NOT_FOUND_DOCUMENT_ATTACHMENT")
                }
            }
            // "HostelDetails" and documentName are handed to the task; documentName may be empty
            // if the metadata path was empty.
            val downloadFileFromURLTask = DownloadFileFromURLTask(mContext!!, URL, "HostelDetails", documentName, downloadListener)
            downloadFileFromURLTask.execute()
        } else {
            ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.please_check_your_network_connection))
        }
        // Logged on every call, including when the device is offline.
        firebaseEventLog("HOSTEL_DETAILS_ATTACHMENT")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            100 -> {
                // An empty result array or a denied first entry shows a dialog; its positive
                // button checks the permission again with code 100 and downloads if it is now
                // held, and the negative button only dismisses. Only the first result is checked.
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ProjectUtils.showDialog(mContext, getString(R.string.app_name),
                        getString(R.string.allow_all_permissions),
                        { dialog, id ->
                            dialog.dismiss()
                            if (ProjectUtils.hasPermissionInManifest(this@HostelDetailsActivity, 100, ScopedStorageHelper.permissionReadAndWrite)) {
                                callAPIWithPermission()
                            }
                        },
                        { dialog, id -> dialog.dismiss() }, false)
                } else {
                    callAPIWithPermission()
                }
            }
        }
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Relies on super.onCreateOptionsMenu having added the refresh item; findItem returns null
        // otherwise and setting visibility would throw.
        menu.findItem(R.id.refresh).isVisible =false
        return true
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both handled items and any others still fall through to the super call's result.
        when(item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.dashboardMenu-> {
                val intent = Intent(this@HostelDetailsActivity, DashboardActivity::class.java)
                // NEW_TASK with CLEAR_TASK empties the back stack, so going back from the
                // dashboard does not return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK.or(Intent.FLAG_ACTIVITY_CLEAR_TASK))
                startActivity(intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // The slide animation is applied to this exit before finish() runs.
        this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }

}
