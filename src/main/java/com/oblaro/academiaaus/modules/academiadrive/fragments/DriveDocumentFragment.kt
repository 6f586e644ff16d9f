/*
 * Lists a gallery's document files in a three-column grid and downloads and opens the one the user
 * taps. onViewCreated runs initialize to set up the grid, swipe refresh and analytics, then
 * populateDocumentContents fetches the gallery's items with a GET request, keeps only document
 * file types and passes them to setAdapterData, which binds the adapter and a tap listener. A tap
 * runs downloadDocument, which stores the URL and file name in fields that callDownloadApi reads
 * later, possibly after a storage permission round trip through onRequestPermissionsResult. While
 * loading, a shimmer shows and touch is disabled, and every path through the response callback
 * re-enables touch.
 */
package com.oblaro.academiaaus.modules.academiadrive.fragments

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager

import com.google.firebase.analytics.FirebaseAnalytics
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.DriveFileFragmentBinding
import com.oblaro.academiaaus.fastnetworking.DownloadFileFromURLTask
import com.oblaro.academiaaus.fastnetworking.DownloadListener
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.RecyclerItemClickListener
import com.oblaro.academiaaus.helpers.objects.ScopedStorageHelper
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.managers.SharedPrefrenceManager
import com.oblaro.academiaaus.managers.TranslationManager
import com.oblaro.academiaaus.modules.academiadrive.adapters.DriveDocumentAdapter
import com.oblaro.academiaaus.modules.academiadrive.models.DriveFileDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ConnectionDetector
import com.oblaro.academiaaus.utils.ProjectUtils

import java.io.File

import org.json.JSONArray
import org.json.JSONObject

class DriveDocumentFragment : Fragment() {

    var baseActivity: BaseActivity? = null
    var binding: DriveFileFragmentBinding? = null
    var translationManager: TranslationManager? = null
    var sharedPrefrenceManager: SharedPrefrenceManager? = null
    var driveDocumentAdapter: DriveDocumentAdapter? = null
    var firebaseAnalytics: FirebaseAnalytics? = null
    var gridLayoutManager: GridLayoutManager? = null
    private var mContext: Context? = null
    private var itemClickListener: RecyclerItemClickListener? = null

    /**
     * Holds the filtered items of the latest load; each load replaces it with a new list, while
     * the adapter and tap listener keep the list they were given.
     */
    var documentList: ArrayList<DriveFileDto> = ArrayList<DriveFileDto>()

    /**
     * Read from the shared preference key "Id" in initialize and sent as the galleryId query
     * parameter.
     */
    var galleryId: String=""
    /**
     * These four fields hold the last tapped item's download data; downloadDocument fills them and
     * callDownloadApi reads them, so a later tap overwrites them.
     */
    var fileURL: String = ""
    var documentName: String = ""
    var pathName: String = ""
    var docId: String = ""
    private val TAG: String = "DriveDocumentFragment"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DriveFileFragmentBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ProjectUtils.showLog(TAG, "onCreateView start")
        // The host activity serves as the context for initialize, the adapter and dialogs, so it
        // must be set before initialize runs.
        mContext = activity
        // initialize must come first because it sets galleryId and the layout manager that the
        // load relies on.
        initialize()
        populateDocumentContents()
    }

    private fun setAdapterData(documentList:ArrayList<DriveFileDto> ?) {
        // A null or empty list shows the empty-state view instead of binding an adapter.
        if (documentList != null && documentList?.isNotEmpty() == true) {
            checkEmpty(false)
            driveDocumentAdapter = DriveDocumentAdapter(mContext, documentList)
            binding!!.includeRV.recyclerView.adapter = driveDocumentAdapter
            // Removes the previous touch listener before adding a new one; without this each
            // refresh would stack listeners and one tap would start several downloads.
            itemClickListener?.let { binding!!.includeRV.recyclerView.removeOnItemTouchListener(it) }
            itemClickListener = RecyclerItemClickListener(mContext, binding!!.includeRV.recyclerView, object : RecyclerItemClickListener.OnItemClickListener {
                override fun onItemClick(view: View?, position: Int) {
                    // The position indexes the same list the adapter was built from, so it maps to
                    // the tapped cell.
                    val dto =documentList[position]
                    downloadDocument(dto)
                }

                override fun onItemLongClick(view: View?, position: Int) {}
            })
            binding!!.includeRV.recyclerView.addOnItemTouchListener(itemClickListener!!)
        } else {
            checkEmpty(true)
        }
    }


    private fun populateDocumentContents() {
        // The shimmer and disabled touch stay until the response callback undoes them.
        baseActivity!!.showShimmerEffect(binding!!.shimmerViewContainer)
        val window = requireActivity().window
        baseActivity!!.touchDisable(window)
        // The swipe spinner is stopped at once because the shimmer takes its place as the loading
        // indicator.
        binding!!.includeRV.swipeContainer.isRefreshing = false
        val networkCalls = NetworkCalls(context)
        val params: HashMap<String, String> = HashMap<String, String>()
        params["galleryId"] = galleryId
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"

        // A fresh list keeps a refresh from appending to earlier results.
        documentList =ArrayList()
        networkCalls.getResponseWithGetMethod(context, "https://academia.example/rest/galleryImagesResource/findAllImagesByGalleryId", false,
                params) { flag, errorMessage, responseBody ->
            if (!isAdded) {
                baseActivity!!.touchEnable(window)
                return@getResponseWithGetMethod
            }
            if (flag) {
                val jObject: JSONObject?
                val resultJSONArray: JSONArray?
                try {

                    jObject = JSONObject(responseBody.toString())
                    // If this key is missing the array is null, the length expression below
                    // throws, and the catch shows the empty state.
                    resultJSONArray = jObject.optJSONArray("whatever")

                    for (j in 0 until resultJSONArray?.length()!!) {
                        val taskObject = resultJSONArray.optJSONObject(j)
                        // Missing fields become an empty string from optString or 0 from optInt.
                        val fileName: String = taskObject.optString("imageName")
                        val path: String = taskObject.optString("path")
                        val fileType: String = taskObject.optString("fileType")
                        val id: Int = taskObject.optInt("id")
                        // This local shadows the galleryId field; it holds the item's own gallery
                        // id for the DTO.
                        val galleryId: Int = taskObject.optInt("galleryId")

                        // The match ignores case, so "PDF" or "Docx" are kept while types outside
                        // this set, such as "jpg", are dropped.
                        if (fileType.equals("pdf", true) ||
                                fileType.equals("doc", true) ||
                                fileType.equals("docx", true) ||
                                fileType.equals("xls", true) ||
                                fileType.equals("xlsx", true) ||
                                fileType.equals("xlxv", true) ||
                                fileType.equals("txt", true) ||
                                fileType.equals("ppt", true) ||
                                fileType.equals("pptx", true) ||
                                fileType.equals("csv", true)
                                ) {
                            documentList.add(DriveFileDto(fileName, path, fileType, id, galleryId))
                        }
                    }

                    // If filtering leaves nothing, setAdapterData shows the empty state.
                    setAdapterData(documentList)

                    baseActivity!!.hideShimmerEffect(binding!!.shimmerViewContainer)
                    baseActivity!!.touchEnable(requireActivity().window)
                } catch (e: Exception) {
                    e.printStackTrace()
                    checkEmpty(true)
                    ProjectUtils.showLog(TAG, "" + e.message)
                    baseActivity!!.hideShimmerEffect(binding!!.shimmerViewContainer)
                    baseActivity!!.touchEnable(requireActivity().window)
                }
            } else {
                // A failed request shows the same empty state and logs the error message.
                checkEmpty(true)
                ProjectUtils.showLog(TAG, errorMessage)
                baseActivity!!.hideShimmerEffect(binding!!.shimmerViewContainer)
                baseActivity!!.touchEnable(requireActivity().window)
            }
        }
    }

    private fun initialize() {
        baseActivity = BaseActivity()
        translationManager = TranslationManager(mContext)
        sharedPrefrenceManager = SharedPrefrenceManager(mContext)
        firebaseAnalytics = FirebaseAnalytics.getInstance(mContext!!)
        // Three columns per row in the document grid.
        gridLayoutManager = GridLayoutManager(mContext, 3)
        binding!!.includeRV.recyclerView.layoutManager = gridLayoutManager
        binding!!.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding!!.includeRV.recyclerView.isNestedScrollingEnabled = false

        galleryId = sharedPrefrenceManager!!.getStringValue("Id")
        binding!!.includeRV.swipeContainer.setColorSchemeColors(
                ContextCompat.getColor(mContext!!, R.color.colorPrimary))
        // A pull-to-refresh clears the current items and runs the full load again, shimmer
        // included.
        binding!!.includeRV.swipeContainer.setOnRefreshListener {
            if (documentList.isNotEmpty())
                documentList.clear()
            populateDocumentContents()
        }
        firebaseEventLog("DRIVE_DOCUMENTS")
    }

    /**
     * true hides the list and shows the state view with the document error text; false does the
     * reverse. INVISIBLE keeps the hidden view's layout space.
     */
    private fun checkEmpty(flag: Boolean) {
        if (flag) {
            binding!!.includeRV.recyclerView.visibility = View.INVISIBLE
            binding!!.includeRV.superStateView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.setTitleText(getString(R.string.document_info_error_msg))
        } else {
            binding!!.includeRV.recyclerView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.visibility = View.INVISIBLE
        }
    }

    internal fun downloadDocument(list: DriveFileDto) {
        docId = list.id.toString()
        var extension = list.fileType
        extension = ProjectUtils.getCorrectedString(extension)
        var fileName = list.imageName
        fileName = ProjectUtils.getCorrectedString(fileName)
        documentName = fileName
        // For example, name "Report" and type "pdf" give "Report.pdf".
        this.documentName = this.documentName + "." + extension
        pathName = list.path
        pathName = ProjectUtils.getCorrectedString(pathName)
        // The path is appended with no separator added, so a path "/a/b.pdf" yields the base
        // followed by "/a/b.pdf".
        fileURL = "https://academia.example/resources/images/uploads" +pathName

        // On Android 10 and later the download starts without a permission check; on older
        // versions it starts here only when hasPermissionInManifest2 returns true, and request
        // code 100 matches the check in onRequestPermissionsResult.
        if (ProjectUtils.hasAndroid10()) {
            callDownloadApi()
        } else {
            if (ProjectUtils.hasPermissionInManifest2(this,
                            100,
                            ScopedStorageHelper.permissionReadAndWrite)) {
                callDownloadApi()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the first grant result is checked; an empty result, such as a cancelled request,
        // counts as denied.
        if (requestCode == 100) {
            var granted = true
            if (grantResults.isEmpty()) {
                granted = false
            } else {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    granted = false
                }
            }
            if (granted) {
                callDownloadApi()
            } else {
                // On denial a dialog explains the need; its positive button re-checks the
                // permission and downloads if it is now held, and its negative button only
                // dismisses.
                ProjectUtils.showDialog(mContext, getString(R.string.app_name),
                        getString(R.string.permission_msg),
                        { dialog, which ->
                            dialog.dismiss()
                            if (ProjectUtils.hasPermissionInManifest2(this,
                                            100, ScopedStorageHelper.permissionReadAndWrite)) {
                                callDownloadApi()
                            }
                        }, { dialog, which -> dialog.dismiss() }, false)
            }
        }

    }

    private fun callDownloadApi() {
        // Without a connection only an error toast is shown and nothing is downloaded.
        if (ConnectionDetector.isConnectingToInternet(mContext)) {

            baseActivity!!.showProgressDialog(mContext)

            // The file is saved under the "AcademiaDrive" folder name with documentName, and the
            // listener reports back the saved path or an error.
            val downloader =
                DownloadFileFromURLTask(
                    mContext!!, fileURL, "AcademiaDrive", documentName,
                    object : DownloadListener {
                        override fun onSuccess(path: String) {
                            baseActivity!!.hideProgressDialog()
                            ToastHelper.showSuccess(mContext,
                                    getString(R.string.text_success), getString(R.string.file_downloaded_successfully)+path)
                            // On success the saved file is opened straight away from the returned
                            // path.
                            baseActivity!!.openFile(File(path), mContext)
                        }

                        override fun onFailure(errorMessage: String) {
                            baseActivity!!.hideProgressDialog()
                            ToastHelper.showError(mContext,
                                    getString(R.string.text_error), errorMessage)
                            // A failed download is also recorded as an analytics event.
                            firebaseEventLog("NOT_FOUND_DOCUMENT_ATTACHMENT")
                        }
                    })
            downloader.execute()
            // This event is logged as soon as the download starts, whatever its outcome.
            firebaseEventLog("DRIVE_VIEW_DOCUMENT")
        } else {
            ToastHelper.showError(mContext, getString( R.string.text_error),
                    getString(R.string.please_check_your_network_connection))
        }
    }

    private fun firebaseEventLog(eventName: String) {
        val bundle = Bundle()
        // Every event carries the student id from preferences; a null id makes the non-null
        // assertion throw.
        bundle.putInt("StudentId", sharedPrefrenceManager?.userIDFromKey!!)
        firebaseAnalytics!!.logEvent(eventName,bundle)
    }
}
