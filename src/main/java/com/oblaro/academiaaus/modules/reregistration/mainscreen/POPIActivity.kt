/*
 * Collects the two consent choices on the POPI screen and passes them on to the terms screen. The
 * payment plan, fee payer JSON and medical details JSON arrive in the starting intent. They are
 * held unchanged in fields and forwarded, together with the newsletter and social media flags, to
 * TermAndConditionActivity when Next is pressed. Each radio group's listener updates its flag when
 * a button is checked, so the values sent reflect the last selection in each group.
 */
package com.oblaro.academiaaus.modules.reregistration.mainscreen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RadioButton
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.ReregistrationPopiBinding
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import java.io.Serializable
import java.util.HashMap

class POPIActivity : BaseActivity() {
    private val TAG: String = POPIActivity::class.java.simpleName
    private lateinit var mContext: Context
    var binding: ReregistrationPopiBinding? = null
    var paymentPlanList: HashMap<Int, Int>? = null
    var feePayerJson: String = ""
    var medicalDetailsJson: String = ""
    /**
     * Both consents default to true, so if the user never touches a radio group, a yes is
     * forwarded for it.
     */
    var isNewsletters: Boolean = true
    var isSocialMedia: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProjectUtils.showLog(TAG, "OnCreate start")
        mContext = this

        binding = ReregistrationPopiBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        initialize()
    }

    private fun initialize() {

        binding!!.includeTB.groupToolbar.title = translationManager.popiFormKey
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorReregistration, binding!!.includeTB.groupToolbar)
        }

        // Shows the short form with the full form in parentheses directly after it, with no space
        // between them.
        binding!!.tvPOPIText1.text = "${translationManager.popiFormKey}(${translationManager.popiFullFormKey})"
        binding!!.tvPOPIText2.text = translationManager.photosMayBeTakenKey
        binding!!.tvPOPIText3.text = "1. ${translationManager.iGiveConsentForSchoolKey}"
        binding!!.tvPOPIText4.text = "2. ${translationManager.iGiveConsentForPrintedMediaKey}"
        binding!!.radioYes1.text = translationManager.yesKey
        binding!!.radioYes2.text = translationManager.yesKey
        binding!!.radioNo1.text = translationManager.noKey
        binding!!.radioNo2.text = translationManager.noKey
        binding!!.btnNext.text = translationManager.nextKey

        val intent = intent
        // The plan is cast to a nullable map, so a missing extra leaves it null. The two JSON
        // extras are cast to non-null String, so the previous screen must always supply both keys
        // or this cast throws.
        paymentPlanList = intent.getSerializableExtra("Payment_Plan") as HashMap<Int, Int>?
        feePayerJson = intent.getSerializableExtra("Fee_Payer") as String
        medicalDetailsJson = intent.getSerializableExtra("Medical_Details") as String

        // Routes the Next button to the onClick override below.
        binding!!.btnNext.setOnClickListener(this)
        // The listener gets the group and the checked id, then looks the button up inside that
        // group. Only the two known buttons change the flag; any other id leaves it as it was.
        binding!!.radioGroup1.setOnCheckedChangeListener { buttonView, i ->
            val selectedButton = buttonView.findViewById<View>(i) as RadioButton

            if(selectedButton == binding!!.radioYes1){
                isNewsletters = true
            } else if(selectedButton == binding!!.radioNo1){
                isNewsletters = false
            }
        }

        binding!!.radioGroup2.setOnCheckedChangeListener { buttonView, i ->
            val selectedButton = buttonView.findViewById<View>(i) as RadioButton

            if(selectedButton == binding!!.radioYes2){
                isSocialMedia = true
            }else if(selectedButton == binding!!.radioNo2){
                isSocialMedia = false
            }
        }

    }

    override fun onClick(v: View?) {

        super.onClick(v)

        when (v!!.id) {
            R.id.btnNext -> {

                val intent = Intent(mContext, TermAndConditionActivity::class.java)
                // The cast to Serializable? makes putExtra use its Serializable overload, and a
                // null plan is passed through as null.
                intent.putExtra("Payment_Plan", paymentPlanList as Serializable?)
                intent.putExtra("Fee_Payer", feePayerJson)
                intent.putExtra("Medical_Details", medicalDetailsJson)
                // The receiving screen must read these exact keys. Note that this key is spelled
                // isNewsLetters, which differs from the field name.
                intent.putExtra("isNewsLetters", isNewsletters)
                intent.putExtra("isSocialMedia", isSocialMedia)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow goes through onBackPressed so that it uses the same reverse
        // animation and finish.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Hides the refresh, dashboard and notification entries on this screen; returning true
        // keeps the remaining menu displayed.
        menu.findItem(R.id.refresh).isVisible = false
        menu.findItem(R.id.dashboardMenu).isVisible = false
        menu.findItem(R.id.notificationRL).isVisible = false
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // These slide animations run in the opposite direction to the ones used when moving
        // forward in onClick.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
