/*
 * Collects a star rating and a feedback text and passes them to an e-mail app. onCreate sets up
 * the toolbar and submit button, then starts the address request, whose callback fills
 * feedbackEmails for submitFeedback to read. Submitting before the answer arrives, or after the
 * request failed, finds the list empty and shows an error instead of sending. A successful submit
 * opens a chooser and finishes the screen.
 */
package com.oblaro.academiaaus.modules.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.ActivityFeedbackBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import org.json.JSONObject
import java.util.Locale

/**
 * Feedback on the app, opened from the dashboard drawer: a rating and a text. The school names the
 * addresses that receive feedback (rest/MobileApplicationFeedBack/getMobileFeedbackEmails); submit
 * hands the feedback to an e-mail app addressed to them.
 */
class FeedbackActivity : BaseActivity() {

    private val TAG = "FeedbackActivity"

    var binding: ActivityFeedbackBinding? = null
    private var mContext: Context? = null
    /**
     * Starts empty and is replaced only when a response is parsed. An empty list is what blocks
     * submitting.
     */
    private var feedbackEmails = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        initialize()
        populateFeedbackEmails()
    }

    private fun initialize() {
        binding!!.includeTB.groupToolbar.title = translationManager.feedbackKey.uppercase(Locale.ROOT)
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorPrimary, binding!!.includeTB.groupToolbar)
        }
        binding!!.btnSubmit.text = translationManager.submitKey
        binding!!.btnSubmit.setOnClickListener { submitFeedback() }
        firebaseEventLog("FEEDBACK")
    }

    /**
     * Rows of "whatever", each with the address in "email".
     */
    private fun populateFeedbackEmails() {
        val apiCalls = NetworkCalls(mContext)
        val map: HashMap<String, String> = HashMap()
        apiCalls.getResponseWithGetMethod(mContext, "https://campus.example/rest/MobileApplicationFeedBack/getMobileFeedbackEmails", true, map) { status: Boolean, message: String?, response: String? ->
            if (status) {
                try {
                    // If the array is missing, this throws before the list is reset, so the list
                    // stays as it was and the failure is only logged.
                    val jsonArray = JSONObject(response.toString()).getJSONArray("whatever")
                    feedbackEmails = ArrayList()
                    for (i in 0 until jsonArray.length()) {
                        // optString gives an empty string for a row without "email", so such a row
                        // still adds an entry to the list.
                        feedbackEmails.add(jsonArray.getJSONObject(i).optString("email"))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                // A failed request leaves the list empty, which later turns submit into an error
                // toast.
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    private fun submitFeedback() {
        val rating = binding!!.ratingBar.rating
        val feedback = binding!!.etFeedback.text.toString().trim()
        // The checks run in the order rating, text, addresses; the first failure shows its toast
        // and stops. A rating of zero means no star was chosen.
        if (rating == 0f) {
            ToastHelper.showWarning(mContext, getString(R.string.text_warning), getString(R.string.please_rate_the_app))
            return
        }
        if (feedback.isEmpty()) {
            ToastHelper.showWarning(mContext, getString(R.string.text_warning), getString(R.string.please_enter_feedback))
            return
        }
        if (feedbackEmails.isEmpty()) {
            ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
            return
        }
        val intent = Intent(Intent.ACTION_SEND)
        // The rfc822 type asks the chooser for mail apps rather than every sharing target.
        intent.type = "message/rfc822"
        intent.putExtra(Intent.EXTRA_EMAIL, feedbackEmails.toTypedArray())
        intent.putExtra(Intent.EXTRA_SUBJECT, translationManager.feedbackKey)
        // For example, four stars out of five give the rating label, then ": 4.0/5", a blank line
        // and the text, since the float rating prints with one decimal.
        intent.putExtra(Intent.EXTRA_TEXT, translationManager.ratingKey + ": " + rating + "/" + binding!!.ratingBar.numStars + "\n\n" + feedback)
        startActivity(Intent.createChooser(intent, translationManager.feedbackKey))
        // Because the screen finishes right after starting the chooser, returning from the mail
        // app skips it.
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // The shared menu's refresh and dashboard items are hidden on this screen.
        menu.findItem(R.id.refresh).isVisible = false
        menu.findItem(R.id.dashboardMenu).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
