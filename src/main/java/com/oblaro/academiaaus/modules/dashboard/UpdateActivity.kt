/*
 * Reads the version answer passed in by the caller, shows the new version in the detail text and
 * wires the buttons. When isForceUpdate is true, the later and close buttons are hidden, leaving
 * update now as the only choice on screen. Their listeners are still attached but cannot be
 * tapped.
 */
package com.oblaro.academiaaus.modules.dashboard

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.ActivityUpdateBinding
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ProjectUtils
import org.json.JSONObject

/**
 * Tells that a newer version of the app is out. Started by the login screen and the dashboard with
 * the server's version answer as the extra "json" (latestVersion, isForceUpdate). "Update now"
 * opens the store listing; a forced update offers no "later" and no close.
 */
class UpdateActivity : BaseActivity() {

    private val TAG = "UpdateActivity"

    var binding: ActivityUpdateBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate")

        // A missing "json" extra throws here, and so does text that is not a JSON object, so every
        // caller must pass a valid object.
        val objects = JSONObject(intent.getStringExtra("json")!!)
        val latestVersion = objects.optString("latestVersion")
        // optString and optBoolean fall back to empty text and false, so a missing flag means an
        // optional update.
        val isForceUpdate = objects.optBoolean("isForceUpdate")

        binding!!.textViewForUpdateTitle.text = getString(R.string.update_available)
        binding!!.textViewForUpdateDetail.text = getString(R.string.update_available_detail, latestVersion)

        if (isForceUpdate) {
            binding!!.buttonForLater.visibility = View.GONE
            binding!!.closeButton.visibility = View.GONE
        }
        binding!!.buttonForLater.setOnClickListener { finish() }
        binding!!.closeButton.setOnClickListener { finish() }
        binding!!.buttonForUpdateNow.setOnClickListener { openStore() }
    }

    private fun openStore() {
        try {
            // The market link opens the store app. When no app handles it, the same listing opens
            // on the web instead.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$packageName")))
        }
    }
}
