/*
 * Runs a three-step re-registration screen: payment plan, fee payer and medical details. Each step
 * is edited in a child activity started through its own result launcher, and the value that
 * activity returns is stored in a field. That field is sent back to the child on the next edit,
 * and all three fields are forwarded together to POPIActivity when Next is pressed. Which icons
 * show and whether Next is enabled depends only on the AcademiaApp step flags: initialize resets
 * them, and updateSteps reads them on every onResume. Back and the toolbar up arrow both go
 * through a confirmation dialog before the screen finishes.
 */
package com.oblaro.academiaaus.modules.reregistration.mainscreen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts

import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.RegistrationStepsActivityBinding
import com.oblaro.academiaaus.helpers.AcademiaApp
import com.oblaro.academiaaus.modules.reregistration.feepayer.RegistrationAddFeePayerActivity
import com.oblaro.academiaaus.modules.reregistration.medicalcondition.ReregistrationMedicalDetailsActivity
import com.oblaro.academiaaus.modules.reregistration.paymentplan.RegistrationPaymentPlanActivity
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils

class RegistrationStepsActivity : BaseActivity() {
    private lateinit var mContext: Context
    var binding: RegistrationStepsActivityBinding? = null
    /**
     * Null until the payment plan screen first returns OK, so the first launch and POPIActivity
     * may receive a null "Payment_Plan" extra.
     */
    var paymentPlanList: HashMap<Int, Int>? = null
    /**
     * Starts empty and holds the last string returned under "Fee_Payer"; it is passed back as the
     * same extra on each launch.
     */
    var feePayerJson: String = ""
    var medicalDetailsJson: String = ""
    private val TAG = "RegistrationStepsActivity"

    /**
     * Registered as a property initializer because registerForActivityResult must run before the
     * activity reaches STARTED; registering later, for example in onClick, throws
     * IllegalStateException.
     */
    private val myLauncher1 = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result != null && result.resultCode == RESULT_OK && result.data != null) {
            // Reads the same "Payment_Plan" key used when launching. A missing extra casts to null
            // through the nullable type, while a cancelled result falls to the else branch and
            // keeps the previous map.
            paymentPlanList =
                result.data!!.getSerializableExtra("Payment_Plan") as HashMap<Int, Int>?
            ProjectUtils.showLog(TAG, "" + paymentPlanList)
        } else {
            ProjectUtils.showLog(TAG, "Payment Plan Error")
        }
    }

    private val myLauncher2 = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result != null && result.resultCode == RESULT_OK && result.data != null) {
            // The cast is non-nullable, so an OK result must carry a String under "Fee_Payer". On
            // cancel, the earlier feePayerJson is kept.
            feePayerJson = result.data!!.getSerializableExtra("Fee_Payer") as String
            ProjectUtils.showLog(TAG, "Fee Payer = " + feePayerJson)
        } else {
            ProjectUtils.showLog(TAG, "Fee Payer Error")
        }
    }

    /**
     * Works the same way as myLauncher2 but for "Medical_Details"; a cancel leaves
     * medicalDetailsJson unchanged.
     */
    private val myLauncher3 = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result != null && result.resultCode == RESULT_OK && result.data != null) {
            medicalDetailsJson = result.data!!.getSerializableExtra("Medical_Details") as String
            ProjectUtils.showLog(TAG, "Medical Details = " + medicalDetailsJson)
        } else {
            ProjectUtils.showLog(TAG, "Medical Details Error")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProjectUtils.showLog(TAG, "OnCreate start")
        mContext = this
        // The binding must be inflated and set before initialize, since every view access there
        // dereferences it with !!.
        binding = RegistrationStepsActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        initialize()
    }

    private fun initialize() {
        // translationManager and sharedPrefrenceManager are not declared here and come from
        // BaseActivity, as does setScreenThemeColor.
        binding!!.includeTB.groupToolbar.title = translationManager.reRegistrationKey
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorReregistration, binding!!.includeTB.groupToolbar)
        }

        binding!!.tvPaymentPlan.text = translationManager.paymentPlanKey
        binding!!.tvFeePayer.text = translationManager.addFeePayerKey
        binding!!.tvMedicalDetails.text = translationManager.medicalDetailsKey
        binding!!.btnNext.text = translationManager.nextKey

        // Passing this as the listener relies on BaseActivity implementing View.OnClickListener,
        // which the override of onClick below confirms.
        binding!!.ivAdd1.setOnClickListener(this)
        binding!!.ivEdit1.setOnClickListener(this)
        binding!!.ivAdd2.setOnClickListener(this)
        binding!!.ivEdit2.setOnClickListener(this)
        binding!!.ivAdd3.setOnClickListener(this)
        binding!!.ivEdit3.setOnClickListener(this)
        binding!!.btnNext.setOnClickListener(this)

        // Runs only in onCreate, so returning from a child screen does not clear "time_in_long"
        // again.
        sharedPrefrenceManager.clearPreferences("time_in_long")
        // The step flags are reset only when the activity is created. A new instance therefore
        // always starts at step one, while flags set during a child screen survive to the next
        // onResume.
        AcademiaApp.isPaymentPlanDone = false
        AcademiaApp.isFeePayerDone = false
        AcademiaApp.isMedicalDetailsDone = false
    }

    /**
     * onResume also runs after each child activity closes, so the step icons refresh as soon as a
     * step returns.
     */
    override fun onResume() {
        super.onResume()
        updateSteps()
    }

    /**
     * Checks the flags from the last step backwards, and the first true flag decides the whole
     * layout. For example, isMedicalDetailsDone true with isPaymentPlanDone false still marks all
     * three steps complete and enables Next.
     */
    private fun updateSteps() {
        if (AcademiaApp.isMedicalDetailsDone) {
            binding!!.ivAdd1.visibility = View.GONE
            binding!!.ivEdit1.visibility = View.VISIBLE
            binding!!.ivCompleted1.visibility = View.VISIBLE
            binding!!.ivAdd2.visibility = View.GONE
            binding!!.ivEdit2.visibility = View.VISIBLE
            binding!!.ivCompleted2.visibility = View.VISIBLE
            binding!!.ivAdd3.visibility = View.GONE
            binding!!.ivEdit3.visibility = View.VISIBLE
            binding!!.ivCompleted3.visibility = View.VISIBLE
            binding!!.tvFirst.setBackgroundResource(R.drawable.bg_circle_lightblue_outline)
            binding!!.view1.visibility = View.VISIBLE
            binding!!.tvSecond.setBackgroundResource(R.drawable.bg_circle_lightblue_outline)
            binding!!.view2.visibility = View.VISIBLE
            binding!!.tvThird.setBackgroundResource(R.drawable.bg_circle_lightblue_outline)
            ProjectUtils.buttonEnable(true, binding!!.btnNext)
        } else {
            // Steps one and two show as complete and step three's add icon becomes clickable; its
            // visibility is left as set earlier. Next stays disabled.
            if (AcademiaApp.isFeePayerDone) {
                binding!!.ivAdd1.visibility = View.GONE
                binding!!.ivEdit1.visibility = View.VISIBLE
                binding!!.ivCompleted1.visibility = View.VISIBLE
                binding!!.ivAdd2.visibility = View.GONE
                binding!!.ivEdit2.visibility = View.VISIBLE
                binding!!.ivCompleted2.visibility = View.VISIBLE
                binding!!.ivAdd3.isEnabled = true
                binding!!.tvFirst.setBackgroundResource(R.drawable.bg_circle_lightblue_outline)
                binding!!.view1.visibility = View.VISIBLE
                binding!!.tvSecond.setBackgroundResource(R.drawable.bg_circle_lightblue_outline)
                binding!!.view2.visibility = View.VISIBLE
                binding!!.tvThird.setBackgroundResource(R.drawable.bg_circle_lightblue_outline)
                ProjectUtils.buttonEnable(false, binding!!.btnNext)
            } else {
                // Only step two's add icon is enabled here; ivAdd3 keeps the disabled state set by
                // the initial branch.
                if (AcademiaApp.isPaymentPlanDone) {
                    binding!!.ivAdd1.visibility = View.GONE
                    binding!!.ivEdit1.visibility = View.VISIBLE
                    binding!!.ivCompleted1.visibility = View.VISIBLE
                    binding!!.ivAdd2.isEnabled = true
                    binding!!.tvFirst.setBackgroundResource(R.drawable.bg_circle_lightblue_outline)
                    binding!!.view1.visibility = View.VISIBLE
                    binding!!.tvSecond.setBackgroundResource(R.drawable.bg_circle_lightblue_outline)
                    ProjectUtils.buttonEnable(false, binding!!.btnNext)
                } else {
                    // Initial layout: every add icon is visible, but only ivAdd1 is enabled, so
                    // the steps must be completed in order.
                    binding!!.ivAdd1.visibility = View.VISIBLE
                    binding!!.ivAdd2.visibility = View.VISIBLE
                    binding!!.ivAdd3.visibility = View.VISIBLE
                    binding!!.ivEdit1.visibility = View.GONE
                    binding!!.ivEdit2.visibility = View.GONE
                    binding!!.ivEdit3.visibility = View.GONE
                    binding!!.ivCompleted1.visibility = View.GONE
                    binding!!.ivCompleted2.visibility = View.GONE
                    binding!!.ivCompleted3.visibility = View.GONE
                    binding!!.ivAdd2.isEnabled = false
                    binding!!.ivAdd3.isEnabled = false
                    binding!!.tvFirst.setBackgroundResource(R.drawable.bg_circle_lightblue_outline)
                    binding!!.tvSecond.setBackgroundResource(R.drawable.bg_circle_grey)
                    binding!!.tvThird.setBackgroundResource(R.drawable.bg_circle_grey)
                    ProjectUtils.buttonEnable(false, binding!!.btnNext)
                }
            }
        }
    }

    /**
     * The add and edit icons of each step launch identical intents, so editing reopens the child
     * screen with the last returned value. A null view throws at v!!.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivAdd1 -> {
                val i1 = Intent(mContext, RegistrationPaymentPlanActivity::class.java)
                i1.putExtra("Payment_Plan", paymentPlanList)
                myLauncher1.launch(i1)
                overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
            }
            R.id.ivAdd2 -> {
                val i2 = Intent(mContext, RegistrationAddFeePayerActivity::class.java)
                i2.putExtra("Fee_Payer", feePayerJson)
                myLauncher2.launch(i2)
                overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
            }
            R.id.ivAdd3 -> {
                val i3 = Intent(mContext, ReregistrationMedicalDetailsActivity::class.java)
                i3.putExtra("Medical_Details", medicalDetailsJson)
                myLauncher3.launch(i3)
                overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
            }
            R.id.ivEdit1 -> {
                val i1 = Intent(mContext, RegistrationPaymentPlanActivity::class.java)
                i1.putExtra("Payment_Plan", paymentPlanList)
                myLauncher1.launch(i1)
                overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
            }
            R.id.ivEdit2 -> {
                val i2 = Intent(mContext, RegistrationAddFeePayerActivity::class.java)
                i2.putExtra("Fee_Payer", feePayerJson)
                myLauncher2.launch(i2)
                overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
            }
            R.id.ivEdit3 -> {
                val i3 = Intent(mContext, ReregistrationMedicalDetailsActivity::class.java)
                i3.putExtra("Medical_Details", medicalDetailsJson)
                myLauncher3.launch(i3)
                overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
            }
            R.id.btnNext -> {
                // POPIActivity is not imported, so it resolves from this same package.
                val i4 = Intent(mContext, POPIActivity::class.java)
                i4.putExtra("Payment_Plan", paymentPlanList)
                i4.putExtra("Fee_Payer", feePayerJson)
                i4.putExtra("Medical_Details", medicalDetailsJson)
                // Started without a result launcher; nothing comes back to this screen from
                // POPIActivity.
                startActivity(i4)
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow reuses onBackPressed so it shows the same confirmation, and then falls
            // through to super's handling.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // findItem is used without a null check, so the menu created by super must contain
        // refresh, dashboardMenu and notificationRL.
        menu.findItem(R.id.refresh).isVisible = false
        menu.findItem(R.id.dashboardMenu).isVisible = false
        menu.findItem(R.id.notificationRL).isVisible = false
        return true
    }

    /**
     * Replaces the default back behaviour so the screen closes only through the dialog in
     * showPopup.
     */
    override fun onBackPressed() {
        showPopup()
    }

    private fun showPopup() {
        // The first listener dismisses the dialog, sets the slide-out transition and finishes the
        // activity. The second listener only dismisses the dialog, leaving the entered steps in
        // place.
        ProjectUtils.showDialog(mContext, "",
            getString(R.string.confirmation_message),
            { di, _ ->
                di.dismiss()
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                finish()

            }, { di, _ ->
                di.dismiss()
            }, false)
    }
}
