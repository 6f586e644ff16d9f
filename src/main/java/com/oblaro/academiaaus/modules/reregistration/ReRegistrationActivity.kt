/*
 * Shows a dialog-sized screen that asks the user to complete re-registration now or later, with
 * all visible text drawn from translation keys. onCreate inflates the binding and builds the
 * preference and translation managers before initialize runs, since initialize reads the
 * translations and onClick reads the preferences. initialize sizes the window and fills the text
 * and click listeners. onClick starts one of three follow-up screens and finishes this one. Back
 * presses are ignored, so one of the two buttons is the only way out.
 */
package com.oblaro.academiaaus.modules.reregistration

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.view.WindowInsets
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.ReRegistrationActivityBinding
import com.oblaro.academiaaus.managers.SharedPrefrenceManager
import com.oblaro.academiaaus.managers.TranslationManager
import com.oblaro.academiaaus.modules.reregistration.mainscreen.RegisterLaterActivity
import com.oblaro.academiaaus.modules.reregistration.mainscreen.RegistrationMainActivity
import com.oblaro.academiaaus.modules.reregistration.mainscreen.RegistrationStepsActivity
import com.oblaro.academiaaus.utils.ProjectUtils

class ReRegistrationActivity : Activity(), View.OnClickListener {
    private val TAG = "ReRegistrationActivity"
    private var mContext: Context? = null
    var binding: ReRegistrationActivityBinding? = null
    var sharedPrefrenceManager: SharedPrefrenceManager? = null
    lateinit var translationManager: TranslationManager
    /**
     * Only filled and read on devices below API 30; the newer branch of initialize leaves it
     * empty.
     */
    var dm: DisplayMetrics? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProjectUtils.showLog(TAG, "onCreate start")
        mContext = this
        // Window features must be requested before setContentView, otherwise the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = ReRegistrationActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        sharedPrefrenceManager = SharedPrefrenceManager(mContext)
        translationManager = TranslationManager(mContext)
        initialize()
    }

    private fun initialize() {
        dm = DisplayMetrics()
        // On API 30 and up, the usable size is the window bounds minus the system bar insets. For
        // example, bounds of 1080x2400 with no side insets and 200 px of top plus bottom insets
        // give a layout of (1080*0.88)=950 by (2200*0.7)=1540.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            val insetsWidth = insets.right + insets.left
            val insetsHeight = insets.top + insets.bottom
            val bounds = windowMetrics.bounds
            val width = bounds.width() - insetsWidth
            val height = bounds.height() - insetsHeight
            window.setLayout(
                (width * 0.88).toInt(),
                (height * 0.7).toInt()
            )
        } else {
            windowManager.defaultDisplay.getMetrics(dm)
            window.setLayout(
                (dm!!.widthPixels * 0.88).toInt(),
                (dm!!.heightPixels * 0.7).toInt()
            )
        }


        var information_text =
            translationManager.registrationInformationKey
        // The translated text may carry "</br>" markers; they become newlines, and trim then drops
        // whitespace at either end. Text without the marker is used untrimmed.
        if (information_text.contains("</br>")) {
            information_text = information_text.replace("</br>", "\n").trim()
        }
        binding!!.completeRegistration.setText(translationManager.completeRegistrationKey)
        binding!!.tvTitle.setText(translationManager.reRegistrationKey)
        binding!!.completeLater.setText(translationManager.completeRegistrationLaterKey)
        binding!!.content.setText(information_text)
        binding!!.completeLater.setOnClickListener(this)
        binding!!.completeRegistration.setOnClickListener(this)


    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.completeLater -> {
                ProjectUtils.preventTwoClick2(binding!!.completeLater)
                val i = Intent(mContext, RegisterLaterActivity::class.java)
                startActivity(i)
                // Finishing removes this screen from the back stack, so returning from the next
                // screen does not land here.
                finish()
            }

            R.id.completeRegistration -> {
                // The stored new-student flag picks the step-by-step flow when true and the main
                // registration screen otherwise. Both branches slide the same way and then finish.
                if (sharedPrefrenceManager!!.getNewStudent()) {
                    val i = Intent(mContext, RegistrationStepsActivity::class.java)
                    startActivity(i)
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    finish()
                } else {
                    val i = Intent(mContext, RegistrationMainActivity::class.java)
                    startActivity(i)
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    finish()
                }
            }
        }
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {
    }
}
