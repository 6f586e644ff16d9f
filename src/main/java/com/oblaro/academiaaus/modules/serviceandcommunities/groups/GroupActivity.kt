/*
 * Shows the groups screen, which has a translated toolbar and two tiles that open the communities
 * list or the committees list. onCreate binds the layout first, because initialize and
 * permissionSetup both use the binding. permissionSetup then decides which tiles appear, based on
 * permission codes stored in shared preferences. Tile clicks go through onClick to the child
 * screens with a slide-in animation, and back navigation plays the reverse slide.
 */
package com.oblaro.academiaaus.modules.serviceandcommunities.groups

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.ServiceCommunityGroupBinding
import com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommittees.MyCommitteesListActivity
import com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommunities.MyCommunitiesActivity
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils

class GroupActivity : BaseActivity() {
    private lateinit var mContext: Context
    private val TAG = GroupActivity::class.java.simpleName
    var binding: ServiceCommunityGroupBinding? = null
    var list: ArrayList<Int> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ServiceCommunityGroupBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this@GroupActivity
        initialize()
        // Runs after initialize, so the tiles already have listeners, and it only changes
        // visibility: a hidden tile keeps its listener but cannot be tapped.
        permissionSetup()
        firebaseEventLog("GROUPS")
    }

    private fun initialize() {
        binding!!.includeTB.groupToolbar.title = getTranslationManager().groupsKey.uppercase()
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        if (Flags.COLOR_FLAG)
            setScreenThemeColor(R.color.colorGroups, binding!!.includeTB.groupToolbar)
        binding!!.tvMyCommunities.setText(getTranslationManager().myCommunityKey)
        binding!!.tvMyCommittees.setText(getTranslationManager().myCommitteesKey)
        binding!!.llMyCommunity.setOnClickListener(this)
        binding!!.llMyCommittees.setOnClickListener(this)
    }

    private fun permissionSetup() {
        list = getSharedPrefrenceManager().getModulePermissionList("module_permission")
        //  GROUPS DASHBOARD [COMMUNITY AND COMMITTEE]
        binding!!.layoutEmpty.visibility = View.VISIBLE
        binding!!.llMyCommunity.visibility = View.GONE
        binding!!.llMyCommittees.visibility = View.GONE

        // A matching code only turns its tile on and the empty layout off, never back; for
        // example, [10213, 10061] shows both tiles, and repeated codes change nothing.
        for (i in 0 until list.size) {
            when (list[i]) {
                10211, 10213 -> { //    community permissions
                    binding!!.llMyCommunity.visibility = View.VISIBLE
                    binding!!.layoutEmpty.visibility = View.GONE
                }
                10061, 10085 -> { //    committee permissions
                    binding!!.llMyCommittees.visibility = View.VISIBLE
                    binding!!.layoutEmpty.visibility = View.GONE
                }
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Both tiles registered this activity as their listener, so the view id picks the target
        // screen once the base class has seen the click.
        when (v!!.id) {
            R.id.llMyCommunity -> {
                startActivity(Intent(mContext, MyCommunitiesActivity::class.java))
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            R.id.llMyCommittees -> {
                startActivity(Intent(mContext, MyCommitteesListActivity::class.java))
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            else -> {}
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Hides the refresh action, and relies on the base call having added an item with that id.
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.dashboardMenu -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Reverses the slide used when opening a child screen in onClick.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
