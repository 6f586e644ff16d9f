/*
 * Shows a floating prompt that tells the user the registration deadline and lets them either
 * continue registering now or close the prompt. The window is resized to a fraction of the usable
 * screen. The date comes from SharedPrefrenceManager and the labels come from TranslationManager.
 * Choosing to continue opens one of two registration screens depending on the stored newStudent
 * flag; either choice closes this prompt, and the back button does nothing.
 */
package com.oblaro.academiaaus.modules.reregistration.mainscreen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Insets
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.view.WindowInsets
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.RegisterLaterActivityBinding
import com.oblaro.academiaaus.managers.SharedPrefrenceManager
import com.oblaro.academiaaus.managers.TranslationManager
import com.oblaro.academiaaus.utils.ProjectUtils

class RegisterLaterActivity : Activity(), View.OnClickListener{

    private val TAG: String = RegisterLaterActivity::class.java.simpleName
    var binding: RegisterLaterActivityBinding? = null
    var dm: DisplayMetrics? = null
    private lateinit var mContext: Context
    private lateinit var sharedPrefrenceManager: SharedPrefrenceManager
    lateinit var translationManager: TranslationManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProjectUtils.showLog(TAG, "onCreate start")

        mContext = this
        sharedPrefrenceManager = SharedPrefrenceManager(mContext)
        translationManager = TranslationManager(mContext)
        // This must be called before setContentView, because Android rejects window feature
        // requests after the content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = RegisterLaterActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        initialize()
    }

    private fun initialize() {

        dm = DisplayMetrics()

        // On API 30 and above, the size is the window bounds minus the system bar insets; older
        // versions use the default display metrics instead. For example, bounds of 1080x2400 with
        // insets of 63 at the top and 126 at the bottom give 1080x2211, so the layout is 950x818
        // because toInt truncates 950.4 and 818.07.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics
            val insets: Insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            val insetsWidth: Int = insets.right + insets.left
            val insetsHeight: Int = insets.top + insets.bottom
            val bounds: Rect = windowMetrics.bounds
            val width = bounds.width() - insetsWidth
            val height = bounds.height() - insetsHeight

            window
                .setLayout((width * .88).toInt(), (height * .37).toInt())
        } else {
            windowManager.defaultDisplay.getMetrics(dm)
            val width = dm!!.widthPixels
            val height = dm!!.heightPixels

            window
                .setLayout((width * .88).toInt(), (height * .37).toInt())
        }

        // The leading space separates the translated sentence from the date when they are joined
        // below.
        val endDate = " ${sharedPrefrenceManager.endDateOfRegistration}"

        binding!!.content.text = "${translationManager.youHaveToCompleteRegistrationBeforeKey}$endDate"
        binding!!.completeRegistration.text = translationManager.completeRegistrationKey
        binding!!.completeLater.text = translationManager.completeRegistrationLaterKey

        binding!!.completeRegistration.setOnClickListener(this)
        binding!!.completeLater.setOnClickListener(this)
    }

    override fun onBackPressed() {
        // Back is disabled; the user has to choose one of the two options
    }

    override fun onClick(v: View?) {
        when (v!!.id) {

            R.id.completeRegistration -> {
                // A new student is sent to RegistrationStepsActivity, and any other student goes
                // to RegistrationMainActivity. In both cases this prompt finishes, so going back
                // does not return to it.
                if(sharedPrefrenceManager.newStudent){
                    startActivity(Intent(mContext, RegistrationStepsActivity::class.java))
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    finish()
                }else {
                    startActivity(Intent(mContext, RegistrationMainActivity::class.java))
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    finish()
                }
            }
            R.id.completeLater -> {
                // Simply closes the prompt and returns to whichever screen opened it.
                finish()
            }
        }
    }
}
