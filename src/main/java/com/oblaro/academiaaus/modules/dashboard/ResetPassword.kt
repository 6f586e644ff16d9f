/*
 * Checks three password fields and sends the change to the server. initialize sets hints and
 * labels from translations and wires the eye icons and the reset button. resetPassword checks the
 * fields locally and shows the first problem in tvMessage. Otherwise it posts the user id with the
 * old and new passwords passed through RSAEncryption. On success the stored password is updated
 * and the screen closes; on failure the server's message appears in tvMessage.
 */
package com.oblaro.academiaaus.modules.dashboard

import android.content.Context
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageView
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.ActivityResetPasswordBinding
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import com.oblaro.academiaaus.utils.RSAEncryption
import org.json.JSONObject
import java.util.Locale

/**
 * Change password, opened from the dashboard drawer: old, new and confirmed new password. The
 * passwords go to the server encrypted, as at login.
 */
class ResetPassword : BaseActivity() {

    private val TAG = "ResetPassword"

    var binding: ActivityResetPasswordBinding? = null
    private var mContext: Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResetPasswordBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        initialize()
    }

    private fun initialize() {
        binding!!.includeTB.groupToolbar.title = translationManager.resetPasswordKey.uppercase(Locale.ROOT)
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorPrimary, binding!!.includeTB.groupToolbar)
        }

        binding!!.etOldPassword.hint = translationManager.oldPasswordKey
        binding!!.etNewPassword.hint = translationManager.newPasswordKey
        binding!!.etConfirmNewPassword.hint = translationManager.confirmPasswordKey
        binding!!.btnReset.text = translationManager.resetPasswordKey

        binding!!.ivHideShowPassword1.setOnClickListener { showHidePassword(binding!!.etOldPassword, binding!!.ivHideShowPassword1) }
        binding!!.ivHideShowPassword2.setOnClickListener { showHidePassword(binding!!.etNewPassword, binding!!.ivHideShowPassword2) }
        binding!!.ivHideShowPassword3.setOnClickListener { showHidePassword(binding!!.etConfirmNewPassword, binding!!.ivHideShowPassword3) }
        binding!!.btnReset.setOnClickListener { resetPassword() }
        firebaseEventLog("RESET_PASSWORD")
    }

    /**
     * A field shows its password while its transformation is off; the eye icon follows.
     */
    private fun showHidePassword(editText: EditText, imageView: AppCompatImageView) {
        // A null transformation means plain visible text, so a visible field is masked again and
        // gets the hide icon, while a masked field is revealed.
        if (editText.transformationMethod == null) {
            editText.transformationMethod = PasswordTransformationMethod()
            imageView.setImageResource(R.drawable.ic_hide)
        } else {
            editText.transformationMethod = null
            imageView.setImageResource(R.drawable.ic_show)
        }
        // Focus and a cursor at the end of the text let typing continue right after the toggle.
        editText.requestFocus()
        editText.setSelection(editText.text.length)
    }

    private fun resetPassword() {
        // All three values are trimmed, so surrounding spaces never reach the server and a field
        // of only spaces counts as empty.
        val oldPassword = binding!!.etOldPassword.text.toString().trim()
        val newPassword = binding!!.etNewPassword.text.toString().trim()
        val confirmPassword = binding!!.etConfirmNewPassword.text.toString().trim()

        // Only the first failed check is reported. With the old password filled and both new
        // fields empty, the message asks for the new password. The match test runs last on trimmed
        // texts, so "abc" and "abc " match.
        val message = when {
            oldPassword.isEmpty() -> getString(R.string.please_enter_old_password)
            newPassword.isEmpty() -> getString(R.string.please_enter_new_password)
            confirmPassword.isEmpty() -> getString(R.string.please_confirm_new_password)
            newPassword != confirmPassword -> getString(R.string.passwords_do_not_match)
            else -> ""
        }
        // An empty message means every check passed.
        if (message.isNotEmpty()) {
            binding!!.tvMessage.visibility = View.VISIBLE
            binding!!.tvMessage.text = message
            return
        }
        // Any message left from an earlier attempt is cleared before the request.
        binding!!.tvMessage.visibility = View.GONE

        val params = JSONObject()
        // The user id comes from the stored preferences, not from the form.
        params.put("userId", sharedPrefrenceManager.userIDFromKey)
        // Only the two passwords are encrypted and sent; the confirmation served only the local
        // check.
        params.put("oldPassword", RSAEncryption.encryptData(oldPassword))
        params.put("newPassword", RSAEncryption.encryptData(newPassword))

        val apiCalls = NetworkCalls(mContext)
        apiCalls.getResponseWithPostJSONObjectMethod(mContext, "https://campus.example/rest/users/resetPassword", true, params) { status: Boolean, errorMessage: String?, response: String? ->
            if (status) {
                // The stored password fills the login screen after a logout, so it follows the
                // change.
                sharedPrefrenceManager.setPasswordInSP(newPassword)
                // The toast is shown before finish, so it appears over the screen that comes back.
                ToastHelper.showSuccess(mContext, getString(R.string.text_success), getString(R.string.password_changed_successfully))
                finish()
            } else {
                // The server's message is logged and shown as it is, and the fields keep their
                // text for another try.
                ProjectUtils.showLog(TAG, errorMessage)
                binding!!.tvMessage.visibility = View.VISIBLE
                binding!!.tvMessage.text = errorMessage
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menu.findItem(R.id.refresh).isVisible = false
        menu.findItem(R.id.dashboardMenu).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow takes the same path as the back button, including its slide
            // animation.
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
