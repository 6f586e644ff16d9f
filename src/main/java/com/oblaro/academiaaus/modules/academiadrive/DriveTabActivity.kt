/*
 * Sets up one drive folder's screen: the toolbar shows the folder name, and a three-tab strip
 * swaps a single fragment into R.id.frameLayout. Tab position is the only link between the strip
 * and the fragments. The order of the addTab calls must therefore match the branches in showTab (0
 * Documents, 1 Media, 2 Links). The options menu hides refresh and offers up-navigation and a jump
 * to the dashboard.
 */
package com.oblaro.academiaaus.modules.academiadrive

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.DriveTabActivityBinding
import com.oblaro.academiaaus.modules.academiadrive.fragments.DriveDocumentFragment
import com.oblaro.academiaaus.modules.academiadrive.fragments.DriveHyperlinkFragment
import com.oblaro.academiaaus.modules.academiadrive.fragments.DriveMediaFragment
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import java.util.Locale

/**
 * One drive folder, opened from DriveMainActivity (extra "albumName"; the folder's gallery id is
 * in the preference "Id"): tabs for its documents, media and hyperlinks.
 */
class DriveTabActivity : BaseActivity() {
    private val TAG = "DriveTabActivity"
    var binding: DriveTabActivityBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DriveTabActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate")

        val albumName = ProjectUtils.getCorrectedString(intent.getStringExtra("albumName"))
        // An empty name falls back to the translated drive title. Locale.ROOT keeps the
        // upper-casing the same on every device locale, so an i does not become a dotted capital
        // under a Turkish locale.
        binding!!.includeTB.groupToolbar.title =
            (if (albumName.equals("", true)) translationManager.academiaDriveKey else albumName).uppercase(Locale.ROOT)
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorDrive, binding!!.includeTB.groupToolbar)
        }

        // The tabs are added before the listener exists, so the first tab becomes selected without
        // any callback; that is why showTab(0) is called by hand below.
        binding!!.tabLayout.addTab(binding!!.tabLayout.newTab().setText("Documents"))
        binding!!.tabLayout.addTab(binding!!.tabLayout.newTab().setText("Media"))
        binding!!.tabLayout.addTab(binding!!.tabLayout.newTab().setText("Links"))
        binding!!.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                showTab(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // This runs only on first creation: after a recreation the fragment manager brings back
        // the fragment it held, and replacing it here would throw that state away.
        if (savedInstanceState == null) {
            showTab(0)
        }
    }

    private fun showTab(position: Int) {
        // Any position other than 1 or 2 gives the documents fragment; replace removes whatever
        // the frame held, so only one tab's fragment lives at a time.
        val fragment: Fragment = when (position) {
            1 -> DriveMediaFragment()
            2 -> DriveHyperlinkFragment()
            else -> DriveDocumentFragment()
        }
        supportFragmentManager.beginTransaction().replace(R.id.frameLayout, fragment).commit()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Relies on the menu filled by the base class containing the refresh item; findItem would
        // give null otherwise.
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.dashboardMenu -> {
                val intent = Intent(this, DashboardActivity::class.java)
                // Clearing the task leaves the dashboard as the only activity, so back from it
                // cannot return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
