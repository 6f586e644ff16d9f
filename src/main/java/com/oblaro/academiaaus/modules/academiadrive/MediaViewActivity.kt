/*
 * Shows a list of drive images in a ViewPager, one page per item, starting at the tapped one, and
 * saves the page on screen when the download icon is tapped. The pager adapter and downloadMedia
 * both index into mediaList, so a page number is always a list index. On older Android versions
 * the download passes a permission check first. A request granted later comes back through
 * onRequestPermissionsResult to run the same download.
 */
package com.oblaro.academiaaus.modules.academiadrive

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.DriveMediaViewActivityBinding
import com.oblaro.academiaaus.databinding.DriveMediaViewImageBinding
import com.oblaro.academiaaus.fastnetworking.DownloadFileFromURLTask
import com.oblaro.academiaaus.fastnetworking.DownloadListener
import com.oblaro.academiaaus.helpers.objects.ScopedStorageHelper
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.modules.academiadrive.models.DriveFileDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ConnectionDetector
import com.oblaro.academiaaus.utils.ProjectUtils
import java.io.File

/**
 * Full-screen, swipeable view of a folder's images, opened from DriveMediaFragment with "list"
 * (the images) and "position" (the one tapped). The download icon saves the image shown.
 */
class MediaViewActivity : BaseActivity() {
    private val TAG = "MediaViewActivity"
    var binding: DriveMediaViewActivityBinding? = null
    private var mContext: Context? = null
    var mediaList: ArrayList<DriveFileDto> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DriveMediaViewActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this

        // A missing extra leaves mediaList empty: the pager has no pages and downloadMedia returns
        // at once.
        @Suppress("UNCHECKED_CAST")
        val list = intent.getSerializableExtra("list") as ArrayList<DriveFileDto>?
        if (list != null) {
            mediaList = list
        }
        val position = intent.getIntExtra("position", 0)

        binding!!.viewPager.adapter = MediaPagerAdapter()
        // The current item is set before the page listener is added, so opening the screen logs
        // only DRIVE_VIEW_MEDIA_FILE and not a swipe.
        binding!!.viewPager.currentItem = position
        binding!!.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                firebaseEventLog("DRIVE_SWIPE_MEDIA_FILE")
            }
        })
        binding!!.ivClose.setOnClickListener { finish() }
        binding!!.ivDownload.setOnClickListener {
            ProjectUtils.preventTwoClick(binding!!.ivDownload)
            // From Android 10 the file is saved without a storage permission. Below that, the
            // check uses request code 100, and a grant received later lands in
            // onRequestPermissionsResult.
            if (ProjectUtils.hasAndroid10()) {
                downloadMedia()
            } else if (ProjectUtils.hasPermissionInManifest(this, 100, ScopedStorageHelper.permissionReadAndWrite)) {
                downloadMedia()
            }
        }
        firebaseEventLog("DRIVE_VIEW_MEDIA_FILE")
    }

    private fun downloadMedia() {
        if (mediaList.isEmpty()) return
        // The page is read when the download runs, so a download retried after a permission grant
        // saves whatever page is shown at that moment.
        val dto = mediaList[binding!!.viewPager.currentItem]
        if (ConnectionDetector.isConnectingToInternet(mContext)) {
            // For example imageName "photo" and fileType "jpg" give the saved name "photo.jpg".
            val documentName = ProjectUtils.getCorrectedString(dto.imageName) + "." +
                    ProjectUtils.getCorrectedString(dto.fileType)
            // Uses the same base and path as the pager, so the file fetched is the image on
            // screen.
            val fileURL = "https://campus.example/resources/images/uploads" + ProjectUtils.getCorrectedString(dto.path)
            showProgressDialog(mContext)
            DownloadFileFromURLTask(mContext!!, fileURL, "AcademiaDrive", documentName,
                object : DownloadListener {
                    override fun onSuccess(path: String) {
                        hideProgressDialog()
                        ToastHelper.showSuccess(mContext, getString(R.string.text_success),
                            "Image downloaded successfully at $path")
                        openFile(File(path), mContext)
                    }

                    // The listener's error text is not shown; every failure gives the same
                    // not-found message.
                    override fun onFailure(error: String) {
                        hideProgressDialog()
                        ToastHelper.showWarning(mContext, getString(R.string.text_warning), "Image not found on server")
                    }
                }
            ).execute()
        } else {
            ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.please_check_your_network_connection))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 100 is the one used by the download click; only the first result is looked at.
        if (requestCode == 100 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            downloadMedia()
        }
    }

    /**
     * One page per image; each page loads its image from the uploads folder.
     */
    inner class MediaPagerAdapter : PagerAdapter() {
        override fun getCount(): Int = mediaList.size

        /**
         * instantiateItem returns the page root itself as the key, so identity is enough to match
         * a view to its page.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val pageBinding = DriveMediaViewImageBinding.inflate(LayoutInflater.from(container.context), container, false)
            val path = ProjectUtils.getCorrectedString(mediaList[position].path)
            // An empty path skips Glide, so the page keeps the image view as inflated, without the
            // placeholder.
            if (!path.equals("", true)) {
                Glide.with(mContext!!).load("https://campus.example/resources/images/uploads$path")
                    .placeholder(R.drawable.academia_empty_state).into(pageBinding.photoImageView)
            }
            container.addView(pageBinding.root)
            return pageBinding.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Removes the root that instantiateItem added, the same object it returned as the key.
            container.removeView(`object` as View)
        }
    }
}
