/*
 * Loads the images of one gallery from a REST endpoint, shows them in a three-column grid, opens a
 * viewer on tap and downloads an image on long-press. onViewCreated sets mContext, then initialize
 * reads galleryId from shared preferences and sets up the list, and only then does
 * populateMediaContents run. Each load replaces mediaList, and setAdapterData binds that list to a
 * new adapter and touch listener. A long-press stores the chosen file in fields that
 * callDownloadApi reads. Because of this, a download can resume from the permission callback.
 */
package com.oblaro.academiaaus.modules.academiadrive.fragments

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.StrictMode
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
import com.oblaro.academiaaus.modules.academiadrive.MediaViewActivity
import com.oblaro.academiaaus.modules.academiadrive.adapters.DriveMediaAdapter
import com.oblaro.academiaaus.modules.academiadrive.models.DriveFileDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ConnectionDetector
import com.oblaro.academiaaus.utils.ProjectUtils

import java.io.File
import java.io.Serializable
import java.util.HashMap

import org.json.JSONObject

class DriveMediaFragment : Fragment() {
    private val TAG = "DriveMediaFragment"
    var binding: DriveFileFragmentBinding? = null
    var baseActivity: BaseActivity? = null
    private var mContext: Context? = null
    var translationManager: TranslationManager? = null
    var firebaseAnalytics: FirebaseAnalytics? = null
    var sharedPrefrenceManager: SharedPrefrenceManager? = null
    /**
     * Replaced by a new list on each load. The adapter and the click callbacks capture the
     * instance that was current when setAdapterData ran.
     */
    var mediaList: ArrayList<DriveFileDto>? = null
    var driveMediaAdapter: DriveMediaAdapter? = null
    var gridLayoutManager: GridLayoutManager? = null
    var galleryId: String = ""
    /**
     * fileURL, documentName and pathName hold the last long-pressed item. They are written by
     * downloadMedia and read by callDownloadApi, including when callDownloadApi is reached later
     * through onRequestPermissionsResult.
     */
    var fileURL: String = ""
    var documentName: String = ""
    var pathName: String = ""
    var docId: String = ""
    /**
     * Kept so the previous listener can be removed before a new one is added. Without this, each
     * refresh would stack another listener, and one tap would open the viewer several times.
     */
    private var itemTouchListener: RecyclerItemClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DriveFileFragmentBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ProjectUtils.showLog(TAG, "onCreateView start")
        // mContext is used with !! in initialize and later, so it must be set before initialize
        // runs.
        mContext = activity
        baseActivity = BaseActivity()
        translationManager = TranslationManager(mContext)
        // Must come before populateMediaContents, because the request sends galleryId, which
        // initialize reads from preferences.
        initialize()
        val policy =
            StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
        populateMediaContents()
    }

    private fun setAdapterData(mediaList: ArrayList<DriveFileDto>?) {
        // A null or empty list shows the empty-state view instead of the grid.
        if (mediaList != null && mediaList.size > 0) {
            checkEmpty(false)
            driveMediaAdapter = DriveMediaAdapter(mContext, mediaList)
            binding!!.includeRV.recyclerView.adapter = driveMediaAdapter
            itemTouchListener?.let { binding!!.includeRV.recyclerView.removeOnItemTouchListener(it) }
            itemTouchListener =
                RecyclerItemClickListener(mContext, binding!!.includeRV.recyclerView,
                    object :
                        RecyclerItemClickListener.OnItemClickListener {
                        override fun onItemClick(view: View, position: Int) {
                            val intent = Intent(mContext, MediaViewActivity::class.java)
                            // The whole list and the tapped index are passed, so the viewer can
                            // start at the tapped image.
                            intent.putExtra("list", mediaList as Serializable)
                            intent.putExtra("position", position)
                            startActivity(intent)
                            requireActivity().overridePendingTransition(
                                R.anim.slide_in_right,
                                R.anim.slide_out_left
                            )
                        }

                        override fun onItemLongClick(view: View?, position: Int) {
                            // position indexes the same list the adapter shows, so it picks the
                            // pressed item.
                            val list = mediaList[position]
                            downloadMedia(list)
                        }
                    })
            binding!!.includeRV.recyclerView.addOnItemTouchListener(itemTouchListener!!)
        } else {
            checkEmpty(true)
        }
    }

    private fun populateMediaContents() {
        // The shimmer is shown and touches are disabled here. Every branch of the callback below
        // re-enables touches, so a missing branch would leave the screen frozen.
        baseActivity!!.showShimmerEffect(binding!!.shimmerViewContainer)
        val window = requireActivity().window
        baseActivity!!.touchDisable(window)
        // The swipe spinner is stopped at once because the shimmer now shows the loading state.
        binding!!.includeRV.swipeContainer.isRefreshing = false

        val networkCalls = NetworkCalls(context)

        // The request sends the gallery id together with fixed paging values.
        val map = HashMap<String, String>()
        map["galleryId"] = galleryId
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"

        // A fresh list, so a refresh never appends to earlier results.
        mediaList = ArrayList()

        networkCalls.getResponseWithGetMethod(
            context,
            "https://campus.example/rest/galleryImagesResource/findAllImagesByGalleryId",
            false,
            map
        ) { status, message, response ->
            if (!isAdded) {
                // If the fragment is no longer attached, binding and requireActivity cannot be
                // used. So only the captured window is re-enabled before returning.
                baseActivity!!.touchEnable(window)
                return@getResponseWithGetMethod
            }
            if (status) {
                try {
                    val res = JSONObject(response.toString())
                    // A missing array gives null here. The !! below then throws, and the catch
                    // shows the empty state.
                    val jsonArray = res.optJSONArray("whatever")

                    for (i in 0 until jsonArray!!.length()) {
                        val jsonObject = jsonArray.optJSONObject(i)

                        val imageName = jsonObject.optString("imageName")
                        val path = jsonObject.optString("path")
                        val fileType = jsonObject.optString("fileType")
                        val id = jsonObject.optInt("id")
                        // This local galleryId shadows the field of the same name; it is only
                        // passed into the DTO.
                        val galleryId = jsonObject.optInt("galleryId")

                        // Only image files are listed
                        if (fileType.equals("png", true) || fileType.equals("jpg", true) ||
                            fileType.equals("jpeg", true) || fileType.equals("gif", true)
                        ) {
                            // The checks ignore case, so a fileType of "JPG" is added and "pdf" is
                            // skipped.
                            mediaList!!.add(DriveFileDto(imageName, path, fileType, id, galleryId))
                        }
                    }

                    // If no entry is an image, the list stays empty and setAdapterData shows the
                    // empty state.
                    setAdapterData(mediaList)
                    baseActivity!!.hideShimmerEffect(binding!!.shimmerViewContainer)
                    baseActivity!!.touchEnable(requireActivity().window)

                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any parse failure is shown to the user as an empty gallery.
                    checkEmpty(true)
                    ProjectUtils.showLog(TAG, "" + e.message);
                    baseActivity!!.hideShimmerEffect(binding!!.shimmerViewContainer)
                    baseActivity!!.touchEnable(requireActivity().window)
                }
            } else {
                // A failed request takes the same path, and its message is only logged.
                checkEmpty(true)
                ProjectUtils.showLog(TAG, message);
                baseActivity!!.hideShimmerEffect(binding!!.shimmerViewContainer)
                baseActivity!!.touchEnable(requireActivity().window)
            }
        }
    }

    private fun initialize() {
        sharedPrefrenceManager = SharedPrefrenceManager(mContext)
        firebaseAnalytics = FirebaseAnalytics.getInstance(mContext!!)

        galleryId = sharedPrefrenceManager!!.getStringValue("Id")

        // Three images per row.
        gridLayoutManager = GridLayoutManager(mContext, 3)
        binding!!.includeRV.recyclerView.layoutManager = gridLayoutManager
        binding!!.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding!!.includeRV.recyclerView.isNestedScrollingEnabled = false

        binding!!.includeRV.swipeContainer.setColorSchemeColors(
            ContextCompat.getColor(
                mContext!!,
                R.color.colorPrimary
            )
        )
        // Pull-to-refresh reloads the whole gallery. mediaList is non-null here because
        // populateMediaContents already ran in onViewCreated.
        binding!!.includeRV.swipeContainer.setOnRefreshListener {
            if (!mediaList!!.isEmpty()){
                mediaList!!.clear()
            }
            populateMediaContents()
        }
        firebaseEventLog("DRIVE_MEDIA_FILES")
    }

    /**
     * true shows the state view with the error text over the hidden grid. INVISIBLE keeps the
     * grid's layout space in both states.
     */
    private fun checkEmpty(check: Boolean) {
        if (check) {
            binding!!.includeRV.recyclerView.visibility = View.INVISIBLE
            binding!!.includeRV.superStateView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.setTitleText(getString(R.string.media_files_info_error_msg))
        } else {
            binding!!.includeRV.recyclerView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.visibility = View.INVISIBLE
        }
    }

    private fun downloadMedia(list: DriveFileDto){
        docId = list.id.toString()
        val tempFileType = ProjectUtils.getCorrectedString(list.fileType)
        documentName = ProjectUtils.getCorrectedString(list.imageName)
        // For example, an imageName of "photo" and a fileType of "png" give "photo.png", which is
        // used as the saved file name.
        documentName = "$documentName.$tempFileType"
        pathName = ProjectUtils.getCorrectedString(list.path)
        // pathName is appended as is, with no separator added between it and the base URL.
        fileURL = "https://campus.example/resources/images/uploads" + pathName
        // On Android 10 and above the download starts without a storage permission. Below that,
        // hasPermissionInManifest2 is called with request code 100, and the download only starts
        // here when it returns true. Otherwise it continues from onRequestPermissionsResult.
        if (ProjectUtils.hasAndroid10()){
            callDownloadApi()
        }else{
            if (ProjectUtils.hasPermissionInManifest2(
                    this, 100,
                    ScopedStorageHelper.permissionReadAndWrite
                )
            ) {
                callDownloadApi()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 100 is the request code passed in downloadMedia; other codes are ignored.
        if (requestCode == 100) {
            var permissionResult = true
            // Only the first result is checked. An empty array, as delivered when the request is
            // cancelled, counts as denied.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                permissionResult = false
                // On denial, a dialog explains why the permission is needed. Its positive button
                // checks again and downloads if the permission is granted; its negative button
                // only closes it.
                ProjectUtils.showDialog(mContext, getString(R.string.app_name),
                    getString(R.string.permission_msg),
                    { dialog, which ->
                        dialog.dismiss()
                        if (ProjectUtils.hasPermissionInManifest2(
                                this, 100,
                                ScopedStorageHelper.permissionReadAndWrite
                            )
                        ) {
                            callDownloadApi()
                        }
                    },
                    { dialog, which -> dialog.dismiss() }, false
                )
            }

            if (permissionResult) {
                callDownloadApi()
            }
        }
    }

    private fun callDownloadApi() {
        // Without a connection, only an error toast is shown and no download starts.
        if (ConnectionDetector.isConnectingToInternet(mContext)) {
            baseActivity!!.showProgressDialog(mContext)
            // The file is saved under the "AcademiaDrive" folder with documentName. The progress
            // dialog is hidden in both listener callbacks.
            DownloadFileFromURLTask(mContext!!, fileURL,
                "AcademiaDrive", documentName, object : DownloadListener {
                    override fun onSuccess(path: String) {
                        baseActivity!!.hideProgressDialog()
                        ToastHelper.showSuccess(mContext, getString(R.string.text_success),
                            "Image downloaded successfully at $path")
                        // After success, the saved file at the returned path is opened.
                        baseActivity!!.openFile(File(path), mContext)
                    }

                    override fun onFailure(error: String) {
                        baseActivity!!.hideProgressDialog()
                        ToastHelper.showWarning(mContext, getString(R.string.text_warning), "Image not found on server")
                        // Failures are logged as an analytics event, in addition to the warning
                        // toast.
                        firebaseEventLog("NOT_FOUND_DOCUMENT_ATTACHMENT")
                    }
                }
            ).execute()
        }else{
            ToastHelper.showError(
                mContext,
                getString(R.string.text_error),
                getString(R.string.please_check_your_network_connection)
            )
        }
    }

    private fun firebaseEventLog(key: String) {
        val bundle = Bundle()
        // Every event logged by this fragment carries the user id from preferences.
        // sharedPrefrenceManager must already be set, which initialize does before its own call.
        bundle.putInt("StudentId", sharedPrefrenceManager!!.userIDFromKey)
        firebaseAnalytics!!.logEvent(key, bundle)
    }
}
