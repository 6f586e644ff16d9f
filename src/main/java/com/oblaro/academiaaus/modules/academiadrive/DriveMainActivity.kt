/*
 * Loads the folders shared with the current student in one GET request and keeps them in
 * driveFolderList. They are shown in a RecyclerView along with a count and an empty-state view.
 * onCreate sets up the toolbar, list, swipe refresh and sort buttons before the first load. Every
 * load, whether at start or from a swipe, replaces the list and attaches a new adapter built on
 * it. The tap and long-press handlers index that same list, and the sort buttons reorder it, so
 * all of them act on the last response.
 */
package com.oblaro.academiaaus.modules.academiadrive

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.AcademiaDriveDetailBinding
import com.oblaro.academiaaus.databinding.DriveMainActivityBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.RecyclerItemClickListener
import com.oblaro.academiaaus.modules.academiadrive.adapters.DriveFolderAdapter
import com.oblaro.academiaaus.modules.academiadrive.models.DriveFolderDto
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import java.util.Collections
import java.util.Locale
import org.json.JSONObject

/**
 * Folders shared with the user (Academia Drive tile). The list can be sorted by date or by name.
 * A tapped folder stores its gallery id under the preference "Id", which the document, media and
 * hyperlink tabs of DriveTabActivity read; a long press shows the folder's details.
 */
class DriveMainActivity : BaseActivity() {
    private val TAG = "DriveMainActivity"
    var binding: DriveMainActivityBinding? = null
    private var mContext: Context? = null
    /**
     * A new list is assigned at the start of each response callback. The click handlers and sort
     * buttons read this field, and the adapter is built on it.
     */
    var driveFolderList: ArrayList<DriveFolderDto> = ArrayList()
    /**
     * Stays null until the first response reaches showFolders, so the sort listeners use a safe
     * call to notify it.
     */
    var driveFolderAdapter: DriveFolderAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DriveMainActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate")
        // Must be set before initialize, which dereferences mContext with !! for the swipe colour.
        mContext = this
        initialize()
        populateFolderContents()
    }

    private fun initialize() {
        // Locale.ROOT keeps the upper-casing independent of the device language, so an "i" never
        // becomes a dotted capital.
        binding!!.includeTB.groupToolbar.title = translationManager.academiaDriveKey.uppercase(Locale.ROOT)
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorDrive, binding!!.includeTB.groupToolbar)
        }

        binding!!.includeRV.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding!!.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding!!.includeRV.recyclerView.isNestedScrollingEnabled = false
        binding!!.includeRV.swipeContainer.setColorSchemeColors(ContextCompat.getColor(mContext!!, R.color.colorPrimary))
        // A pull fetches the notifications and the folder list again. populateFolderContents turns
        // off the spinner itself.
        binding!!.includeRV.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            getNotifications()
            populateFolderContents()
        }
        binding!!.includeRV.recyclerView.addOnItemTouchListener(
            RecyclerItemClickListener(mContext, binding!!.includeRV.recyclerView,
                object : RecyclerItemClickListener.OnItemClickListener {
                    override fun onItemClick(view: View?, position: Int) {
                        // The position indexes driveFolderList directly. It matches the rows
                        // because the adapter was built on this list and sorting reorders it in
                        // place.
                        openFolder(driveFolderList[position])
                    }

                    override fun onItemLongClick(view: View?, position: Int) {
                        showFolderDetail(driveFolderList[position])
                    }
                })
        )

        binding!!.fabSBD.labelText = "Sort by date"
        binding!!.fabSBN.labelText = "Sort by name"
        binding!!.fabSBD.setOnClickListener {
            binding!!.fabSort.close(true)
            firebaseEventLog("DRIVE_SORT_BY_DATE")
            // Sorts in place and notifies the adapter, so the rows redraw without a reload. The
            // order is lost on the next load, which rebuilds the list in response order.
            Collections.sort(driveFolderList, DriveFolderDto.sortByDate)
            driveFolderAdapter?.notifyDataSetChanged()
        }
        binding!!.fabSBN.setOnClickListener {
            binding!!.fabSort.close(true)
            firebaseEventLog("DRIVE_SORT_BY_NAME")
            Collections.sort(driveFolderList, DriveFolderDto.sortByName)
            driveFolderAdapter?.notifyDataSetChanged()
        }
        firebaseEventLog("ACADEMIA_DRIVE")
    }

    private fun populateFolderContents() {
        showShimmerEffect(binding!!.shimmerViewContainer)
        touchDisable(window)
        // Turns off the pull spinner right away. Until the callback restores them, the shimmer and
        // disabled touch show that a load is in progress.
        binding!!.includeRV.swipeContainer.isRefreshing = false

        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["userId"] = networkCalls.studentId.toString()
        params["page"] = "1"
        params["start"] = "0"
        // These fixed values are sent on every load, and the screen does no further paging.
        params["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext,
            "https://campus.example/rest/galleryResource/findsharedGalleryByUserId",
            false,
            params
        ) { status, message, response ->
            driveFolderList = ArrayList()
            // If the request fails, the list stays empty, so showFolders shows the not-found state
            // and hides sorting.
            if (status) {
                try {
                    // If the "whatever" array is missing, the list stays empty instead of failing.
                    // A parse error is only printed, and any folders already added are kept.
                    val jsonArray = JSONObject(response.toString()).optJSONArray("whatever")
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.optJSONObject(i)
                            // Absent fields take the org.json opt defaults (0 or an empty string)
                            // instead of throwing.
                            driveFolderList.add(
                                DriveFolderDto(
                                    jsonObject.optInt("id"),
                                    jsonObject.optString("albumName"),
                                    jsonObject.optString("description"),
                                    jsonObject.optString("postedBy"),
                                    jsonObject.optLong("createdDate")
                                )
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                ProjectUtils.showLog(TAG, message)
            }
            // Runs on both branches, so touch and shimmer are restored after every response.
            showFolders()
            touchEnable(window)
            hideShimmerEffect(binding!!.shimmerViewContainer)
        }
    }

    private fun showFolders() {
        binding!!.tvItemCount.text = driveFolderList.size.toString()
        if (driveFolderList.size > 0) {
            binding!!.includeRV.recyclerView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.visibility = View.INVISIBLE
            binding!!.fabSort.visibility = View.VISIBLE
        } else {
            binding!!.includeRV.recyclerView.visibility = View.INVISIBLE
            binding!!.includeRV.superStateView.visibility = View.VISIBLE
            binding!!.includeRV.superStateView.setTitleText(translationManager.academiaDriveNotFoundKey)
            binding!!.fabSort.visibility = View.GONE
        }
        // A new adapter is attached on every load, built on the list object the callback just
        // filled.
        driveFolderAdapter = DriveFolderAdapter(mContext, driveFolderList)
        binding!!.includeRV.recyclerView.adapter = driveFolderAdapter
    }

    private fun openFolder(dto: DriveFolderDto) {
        firebaseEventLog("DRIVE_VIEW_FOLDER")
        // The id is stored before the activity starts, so it is already in place when
        // DriveTabActivity reads it. Only the album name travels in the intent.
        sharedPrefrenceManager.setStringValue("Id", dto.id.toString())
        val intent = Intent(mContext, DriveTabActivity::class.java)
        intent.putExtra("albumName", dto.albumName)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun showFolderDetail(dto: DriveFolderDto) {
        val dialog = Dialog(mContext!!)
        // Must be called before setContentView, because the platform refuses window features
        // requested after content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val detailBinding = AcademiaDriveDetailBinding.inflate(layoutInflater)
        dialog.setContentView(detailBinding.root)
        detailBinding.titleTextView.text = translationManager.academiaDriveKey
        detailBinding.tvFolderName.text = ProjectUtils.getCorrectedString(dto.albumName)
        detailBinding.tvDescription.text = ProjectUtils.getCorrectedString(dto.description)
        detailBinding.tvPostedBy.text = ProjectUtils.getCorrectedString(dto.postedBy)
        detailBinding.ivClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Relies on the base activity inflating a menu that contains R.id.refresh; otherwise
        // findItem would return null here.
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.dashboardMenu -> {
                val intent = Intent(this, DashboardActivity::class.java)
                // NEW_TASK together with CLEAR_TASK drops every activity in the task, so the
                // dashboard becomes the only screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Reverses the slide used in openFolder, so this screen leaves to the right.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
