/*
 * Hosts the voice assistant screen by inflating the view binding, keeping the display awake,
 * setting up a toolbar with a back arrow, and placing an AimyboxAssistantFragment in the assistant
 * container. Both the toolbar arrow and the system back key end in onBackPressed, which plays a
 * slide animation and finishes the activity.
 */
package com.oblaro.academiaaus.modules.dashboard

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.aimybox.components.AimyboxAssistantFragment
import com.oblaro.academiaaus.databinding.ActivityVoiceAssistantBinding
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils

class VoiceAssistantActivity : BaseActivity() {
    var binding: ActivityVoiceAssistantBinding? = null
    private var mContext: Context? = null
    private val TAG = "VoiceAssistantActivity"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityVoiceAssistantBinding.inflate(layoutInflater)
        // The binding must be set here before initialize runs, since initialize dereferences it
        // with !!.
        setContentView(binding!!.root)

        /* Show Log of onCreate Method */ ProjectUtils.showLog(TAG, "onCreate Start")

        mContext = this

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) //Keep Screen On

        initialize()

        val fragment = AimyboxAssistantFragment()
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // replace removes any fragment already in assistant_container before adding this one.
        fragmentTransaction.replace(R.id.assistant_container, fragment)
        fragmentTransaction.commit()

    }

    private fun initialize() {

        // The toolbar's own title is blanked so that only the tvTitle text is shown.
        binding!!.includeTB.groupToolBar.title = ""
        binding!!.includeTB.tvTitle.text = "SERA"
        setSupportActionBar(binding!!.includeTB.groupToolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        if (Flags.COLOR_FLAG)
            setScreenThemeColor(R.color.colorAssignment, binding!!.includeTB.groupToolBar)

    }

    //To Set Options Menu in App Toolbar
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // These three items must already be in the menu after super; for a missing id, findItem
        // returns null and this assignment throws.
        menu.findItem(R.id.refresh).isVisible = false
        menu.findItem(R.id.dashboardMenu).isVisible = false
        menu.findItem(R.id.notificationRL).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow is sent through onBackPressed so that it gets the same animation and
            // finish as the back key.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        this@VoiceAssistantActivity.finish()
    }


}
