/*
 * Shows the details of one community membership passed in through the launching Intent: its name,
 * joining date, exit date and remark. onCreate inflates the binding and then calls initialize.
 * initialize sets up the toolbar and labels, reads the "selected_data" DTO and the optional
 * "community_list" extra, and uses the "isOptout" flag to decide whether the edit control is
 * shown. Tapping edit forwards the same two extras to EditCommunityActivity and closes this
 * screen, while the menu hides refresh and handles Up and dashboard navigation.
 */
package com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommunities

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.CommunityDetailsActivityBinding
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommunities.models.MyCommunityDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils

class CommunityDetailsActivity : BaseActivity() {
    var binding: CommunityDetailsActivityBinding? = null
    var myCommunityDto: MyCommunityDto? = null
    var tempCommunityNameIdList: ArrayList<Int>? = null
    /**
     * The toolbar title is set from this value before it is overwritten with the community name,
     * so the toolbar keeps the uppercased default "COMMUNITY DETAILS".
     */
    var title = "Community Details"
    private var mContext: Context? = null
    private val TAG = "CommunityDetailsActivity"
    /**
     * This default is replaced in initialize by the "isOptout" extra, which becomes false when the
     * extra is absent.
     */
    var isOptOut = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CommunityDetailsActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        initialize()
        firebaseEventLog("MY_COMMUNITIES_VIEW")
    }

    private fun initialize() {

        binding!!.includeTB.groupToolbar.title = title.uppercase()
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorGroups, binding!!.includeTB.groupToolbar)
        }

        //Label Code
        binding!!.tvCommunityName1.text = translationManager.communityNameKey
        binding!!.tvDOJ1.text = translationManager.dateOfJoiningKey
        binding!!.tvDOE1.text = translationManager.dateOfExitKey
        binding!!.tvRemark1.text = translationManager.remarksKey

        // The listener reads myCommunityDto and tempCommunityNameIdList when it is clicked, so it
        // sees the values assigned further down in initialize. Calling finish removes this screen,
        // so going back from the edit screen does not return here.
        binding!!.ivEdit.setOnClickListener {
            val intent = Intent(mContext, EditCommunityActivity::class.java)
            intent.putExtra("selected_data", myCommunityDto)
            intent.putExtra("community_list", tempCommunityNameIdList)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
            finish()
        }


        val data: Intent = intent
        // Both branches require "selected_data" to be present: the API 33+ path fails on !!, and
        // the older path fails on the cast to a non-null type.
        myCommunityDto =
            if (Build.VERSION.SDK_INT >= 33) {
                data.getSerializableExtra("selected_data", MyCommunityDto::class.java)!!
            } else
                data.getSerializableExtra("selected_data") as MyCommunityDto
        // When "community_list" is missing, tempCommunityNameIdList stays null and that null is
        // forwarded to the edit screen. The element type Int is an unchecked cast.
        if (data.hasExtra("community_list")) {
            tempCommunityNameIdList =
                (if (Build.VERSION.SDK_INT >= 33) {
                    data.getSerializableExtra("community_list", ArrayList::class.java)!!
                } else
                    data.getSerializableExtra("community_list") as ArrayList<*>?) as ArrayList<Int>?
        }
        isOptOut = data.getBooleanExtra("isOptout", false)

        // Using INVISIBLE rather than GONE keeps the layout space of the edit icon.
        if (isOptOut) {
            binding!!.ivEdit.visibility = View.VISIBLE
        } else {
            binding!!.ivEdit.visibility = View.INVISIBLE
        }
        // The tvEdit label is looked up by id and copies the icon's visibility, so the two always
        // show or hide together.
        findViewById<View>(R.id.tvEdit).visibility = binding!!.ivEdit.visibility

        if (myCommunityDto != null) {
            title = myCommunityDto!!.communityName
            binding!!.tvCommunityName.text = title

            val doj = myCommunityDto!!.joiningDate
            // A timestamp of 0L means no date, so a zero joiningDate or exitDate is shown as "-"
            // instead of being formatted.
            if (doj != 0L) {
                val dojDate = ProjectUtils.getAcademiaFormatLongDate(doj, mContext)
                binding!!.tvDOJ.text = dojDate
            } else {
                binding!!.tvDOJ.text = "-"
            }

            val doe = myCommunityDto!!.exitDate
            if (doe != 0L) {
                val doeDate = ProjectUtils.getAcademiaFormatLongDate(doe, mContext)
                binding!!.tvDOE.text = doeDate
            } else {
                binding!!.tvDOE.text = "-"
            }

            // The corrected remark is compared case-insensitively with the empty string, and an
            // empty result is shown as "-".
            var remark = ProjectUtils.getCorrectedString(myCommunityDto!!.remark)
            if (!remark.equals("", ignoreCase = true)) {
                binding!!.tvRemark.text = remark
            } else {
                binding!!.tvRemark.text = "-"
            }

        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // This depends on the menu built by super containing a refresh item.
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // honor the ActionBar app icon's "UP" behavior for stepping back through your own activity hierarchy
        when (item.itemId) {

            // This calls the override below, so Up also gets the slide-out animation and finish.
            android.R.id.home -> onBackPressed()
            R.id.dashboardMenu -> {
                val intent = Intent(this, DashboardActivity::class.java)
                // NEW_TASK together with CLEAR_TASK removes every activity in the task, which
                // leaves the dashboard as the only one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        // Both handled items still fall through to super, whose return value is passed back.
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The transition is overridden after super so that this screen leaves with a left-to-right
        // slide.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }

}
