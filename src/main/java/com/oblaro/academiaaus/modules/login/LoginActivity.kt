/*
 * Runs the sign-in screen. onCreate inflates the view binding, builds a LoginManager and restores
 * saved credentials, going straight to a dashboard when a login flag is already stored. It then
 * saves the messaging token and starts three independent server calls: a version check, build
 * info, and Google button visibility. A Login tap checks the fields, optionally runs the platform
 * version check first, encrypts the password, keeps or resets the sibling selection in shared
 * preferences, and hands an OAuth-style form to LoginManager. Google sign-in returns through an
 * activity result launcher to the same LoginManager result handling, and both paths end in
 * storeLoginData and a redirect that finishes this activity. The forgot-password request runs as
 * an async task whose result comes back through onTaskComplete, matched by its callFor value.
 */
package com.oblaro.academiaaus.modules.login

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.StringRequestListener
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.google.firebase.messaging.FirebaseMessaging
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.ActivityLoginBinding
import com.oblaro.academiaaus.faculty.FacultyMainActivity
import com.oblaro.academiaaus.fastnetworking.LoginManager
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.enums.LoginResponseType
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.modules.dashboard.NewDashboardActivity
import com.oblaro.academiaaus.modules.dashboard.UpdateActivity
import com.oblaro.academiaaus.networking.OptimizedServerCallAsyncTask
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ConnectionDetector
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils
import com.oblaro.academiaaus.utils.RSAEncryption
import com.oblaro.academiaaus.utils.Version

import java.io.BufferedReader
import java.io.StringReader

import javax.xml.parsers.DocumentBuilderFactory

import org.json.JSONException
import org.json.JSONObject
import org.w3c.dom.Document
import org.w3c.dom.Element
import org.w3c.dom.Node
import org.w3c.dom.NodeList
import org.xml.sax.InputSource

/**
 * Passes itself as the click listener for the login, forgot-password, Google and eye-icon views,
 * so each clickable view has to be routed by id in onClick.
 */
class LoginActivity : BaseActivity() {

    /**
     * Set in onCreate before anything else runs; every later access uses !! and so depends on
     * onCreate having run first.
     */
    var binding: ActivityLoginBinding? = null

    /**
     * Starts false to match a hidden password field, and is flipped only by showHidePassword.
     */
    private var isPasswordShown = false
    var loginManager: LoginManager? = null
    private var mContext: Context? = null
    /**
     * Holds the stored user name at start, then the trimmed typed name once a login attempt
     * begins.
     */
    private var userName = ""
    /**
     * Holds the stored value at start, but after a login attempt it holds the RSA-encrypted text,
     * not what the user typed.
     */
    private var password = ""
    /**
     * Stays empty until appVersion() runs, which happens only after the build info request
     * succeeds.
     */
    var appVersion = ""
    private val TAG = "LoginActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate")
        // mContext and loginManager must be set before initialize(), because initialize may call
        // goToDashboard, which builds its Intent from mContext.
        mContext = this@LoginActivity
        loginManager = LoginManager(mContext)
        initialize()
        fetchFirebaseDeviceToken()
        populateContent()
    }

    private fun initialize() {
        // Restores the user name and password saved by storeLoginData on an earlier successful
        // login.
        userName = sharedPrefrenceManager.userNameFromKey
        password = sharedPrefrenceManager.passwordFromKey
        // A case-insensitive compare against an empty string is just an emptiness check, so blank
        // stored values leave the fields untouched.
        if (!userName.equals("", ignoreCase = true)) {
            binding!!.etUsername.setText(userName)
        }
        if (!password.equals("", ignoreCase = true)) {
            binding!!.etPassword.setText(password)
        }
        binding!!.btnLogin.setOnClickListener(this)
        binding!!.btnForgotPassword.setOnClickListener(this)
        binding!!.btnGoogle.setOnClickListener(this)
        binding!!.ivHideShowPassword.setOnClickListener(this)

        // Auto-login when a login flag is already stored. finish() inside goToDashboard does not
        // stop the rest of initialize or onCreate, so the watcher, the token fetch and the network
        // calls still run.
        if (sharedPrefrenceManager.userLoginStatusFromKey) {
            goToDashboard()
        }

        //hide space on password edit text
        binding!!.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // Runs after every edit, including the setText calls above, so ProjectUtils.hideSpace
            // sees restored passwords as well as typed ones.
            override fun afterTextChanged(editable: Editable) {
                ProjectUtils.hideSpace(editable, binding!!.etPassword)
            }
        })
    }

    private fun fetchFirebaseDeviceToken() {
        // Asynchronous. A failed task returns early and leaves whatever token was stored before.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@addOnCompleteListener
            }
            // Get new FCM registration token
            val token = task.result
            Log.e("FCM Token: ", token)
            sharedPrefrenceManager.setFirebaseTokenInSP(token)
        }
    }

    private fun populateContent() {
        // The startup version check runs only when Flags.CHECK_VERSION is on; build info and the
        // Google button check always run.
        if (Flags.CHECK_VERSION) populateLatestVersion()
        populateVersionsData()
        populateGoogleSignInContent()
    }

    /*
     * Get current and latest version of app and compare
     */
    private fun populateLatestVersion() {
        // At startup this opens the update screen whenever the installed version is older,
        // whatever isForceUpdate says. Only a compareTo result of exactly -1 counts as older. A
        // response without latestVersion is ignored.
        val calls = NetworkCalls(mContext)
        val formData = HashMap<String, String>()
        formData["platform"] = "android"

        calls.getResponseWithGetMethodWithoutHeader(mContext, "https://campus.portal.example/rest/userAccountResource/findByPlatform", false, formData) { status, errorMsg, response ->
            if (status) {
                try {
                    val objects = JSONObject(response.toString())
                    if (objects.has("latestVersion")) {
                        val latestVersionFromDB = objects.optString("latestVersion")
                        val pInfo = packageManager.getPackageInfo(packageName, 0)
                        val version = pInfo.versionName
                        val currentVersion = Version(version)
                        //compare app version with latest version
                        if (currentVersion.compareTo(Version(latestVersionFromDB)) == -1) {
                            //new update available
                            showUpdatePopUp(objects)
                        }
                    }
                } catch (e: Exception) {
                    // Any failure here, whether JSON parsing, the package lookup or version
                    // parsing, ends in the same not-set dialog.
                    e.printStackTrace()
                    showAlertDialog2(
                        this@LoginActivity,
                        translationManager.informationTitleKey,
                        getString(R.string.versioning_api_data_not_set)
                    )
                }
            } else {
                ProjectUtils.showLog(TAG, errorMsg)
                showAlertDialog2(this@LoginActivity, translationManager.informationTitleKey, errorMsg)
            }
        }
    }

    /*
   * get the instance version and build version
   */
    private fun populateVersionsData() {
        // Shown here and hidden as the first step of both onResponse and onError.
        showProgressDialog(this@LoginActivity)

        AndroidNetworking.get("https://campus.portal.example/buildInfo.xml")
            .setOkHttpClient(ProjectUtils.getOkHttpClient())
            .setPriority(Priority.HIGH)
            .build()
            .getAsString(object : StringRequestListener {
                override fun onResponse(response: String) {
                    hideProgressDialog()
                    var buildName: String
                    var buildVersion: String

                    val text = response
                    // The response string is wrapped in a reader so the DOM parser can read it as
                    // an InputSource.
                    val reader = BufferedReader(StringReader(text))
                    val source = InputSource(reader)

                    try {
                        val doc: Document
                        val dbf: DocumentBuilderFactory = DocumentBuilderFactory.newInstance()
                        // do not expand entity references from the server response
                        dbf.isExpandEntityReferences = false
                        val db = dbf.newDocumentBuilder()
                        doc = db.parse(source)

                        doc.documentElement.normalize()
                        // Each buildInfo element rewrites the same label, so with several elements
                        // the last one wins. For example, name "Campus" and version "5.1" give
                        // "Campus 5.1 | ".
                        val productList: NodeList = doc.getElementsByTagName("buildInfo")
                        val length = productList.length

                        var i = 0
                        while (i < length) {
                            val node: Node? = productList.item(i)
                            val element = node as Element

                            buildName =
                                element.getElementsByTagName("buildName").item(i).childNodes.item(
                                    i
                                ).nodeValue
                            buildVersion =
                                element.getElementsByTagName("buildVersion").item(i).childNodes.item(
                                    i
                                ).nodeValue
                            binding!!.tvInstanceVersion.text =
                                buildName + " " + buildVersion + " | "
                            i++
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ProjectUtils.showLog(TAG, "" + e.message)
                    }
                    appVersion()
                }

                override fun onError(anError: ANError) {
                    hideProgressDialog()
                    val errorCode = anError.errorCode
                    // Only error code 0 or 404 shows the maintenance dialog; other codes fail
                    // silently. appVersion() is not called on this path, so the version labels
                    // keep their layout text.
                    if (errorCode == 0 || errorCode == 404) {
                        firebaseEventLog("LOGIN_FAIL_BY_SERVER_DOWN")
                        showAlertDialog2(
                            this@LoginActivity,
                            getString(R.string.alert),
                            getString(R.string.server_is_down_for_maintenance)
                        )
                    }
                }
            })
    }

    private fun populateGoogleSignInContent() {
        // The Google button is shown only when the response JSON contains socialId. A failed call
        // or unparsable JSON hides it.
        val calls = NetworkCalls(mContext)
        val formData = HashMap<String, String>()
        formData["socialId"] = "2"
        calls.getResponseWithGetMethodWithoutHeader(mContext, "https://campus.portal.example/rest/userAccountResource/getSocialClientInfo", false, formData) { status, errorMsg, response ->
            if (status) {
                try {
                    val ob = JSONObject(response.toString())
                    if (ob.has("socialId")) {
                        binding!!.btnGoogle.visibility = View.VISIBLE
                    } else {
                        binding!!.btnGoogle.visibility = View.GONE
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    binding!!.btnGoogle.visibility = View.GONE
                }
            } else {
                ProjectUtils.showLog(TAG, errorMsg)
                binding!!.btnGoogle.visibility = View.GONE
            }
        }
    }

    /**
     * set app version in text view
     */
    private fun appVersion() {
        // Fills the app version label as "V" + versionName + " | ", for example "V2.3 | ". If the
        // package lookup fails, the label is left unchanged.
        val pInfo: PackageInfo
        val version: String
        try {
            pInfo = packageManager.getPackageInfo(packageName, 0)
            version = pInfo.versionName
            appVersion = version
            ProjectUtils.showLog(TAG, version)
            binding!!.tvAppVersion.text = "V" + appVersion + " | "
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        // Shortens the instance address to a display name. The part after "://" is taken, and if
        // it contains the domain suffix, the text before the suffix is kept. For a host "abc" this
        // gives "abc" + suffix + "/", and then "abc".
        val instanceName = "https://campus.portal.example/"
        if (instanceName.contains("://")) {
            val arr = instanceName.split("://".toRegex()).toTypedArray()
            val str = arr[1]
            if (str.contains(".portal.example")) {
                //remove the domain suffix
                val nameOnly = str.split(".portal.example".toRegex()).toTypedArray()
                binding!!.tvInstanceURL.text = nameOnly[0]
            } else {
                // Without the suffix, ProjectUtils.removeLastChar trims the remainder before it is
                // shown.
                val nameOnly = ProjectUtils.removeLastChar(str)
                binding!!.tvInstanceURL.text = nameOnly
            }
        }
    }

    override fun onClick(v: View?) {
        // The base handler runs first. v!! means a null view throws.
        super.onClick(v)
        when (v!!.id) {
            R.id.btnForgotPassword -> {
                showForgotPasswordDialog()
                firebaseEventLogs("FORGOT_PASSWORD")
            }
            R.id.btnLogin -> {
                // The user name is checked before the password, and trim() makes whitespace-only
                // input count as empty. The first empty field gets the error and the focus, and
                // the click stops there.
                if (binding!!.etUsername.text.toString().trim().isEmpty()) {
                    binding!!.etUsername.error = "Please Enter User Name"
                    binding!!.etUsername.requestFocus()
                    return
                }
                if (binding!!.etPassword.text.toString().trim().isEmpty()) {
                    binding!!.etPassword.error = "Please Enter Password"
                    binding!!.etPassword.requestFocus()
                    return
                }

                // With no connection, the click only shows the network dialog and no request is
                // made.
                if (ConnectionDetector.isConnectingToInternet(this@LoginActivity)) {
                    // Guards the button against a second tap while the request is starting.
                    ProjectUtils.preventTwoClick(binding!!.btnLogin)
                    ProjectUtils.hideKeyboard(this@LoginActivity)
                    // From here every exit of the later callbacks has to call hideProgressDialog,
                    // or the dialog stays up.
                    showProgressDialog(this@LoginActivity)
                    // With the version flag on, the credential steps move into
                    // populateLatestVersionLogin's callback, which repeats the same sequence after
                    // the check passes.
                    if (Flags.CHECK_VERSION) populateLatestVersionLogin()
                    else {
                        userName = binding!!.etUsername.text.toString().trim()
                        val plainPass = binding!!.etPassword.text.toString().trim()
                        // encryptData's result is force-unwrapped, so a null result throws here,
                        // and on this path nothing catches it.
                        password = RSAEncryption.encryptData(plainPass)!!

                        // If the typed name matches the saved selected name, the sibling flag is
                        // set to true. Otherwise the selected parent and user IDs are reset to 0,
                        // the saved name is cleared and the flag is set to false, so another
                        // account does not carry over the earlier selection.
                        val selectedPUser = sharedPrefrenceManager.getStringValue("selectedPUserName")
                        if (userName.equals(selectedPUser, ignoreCase = true))
                            sharedPrefrenceManager.setBooleanValue("is_Sibling_Selected", true)
                        else {
                            sharedPrefrenceManager.setSelectedParentPersonIDInSP(0)
                            sharedPrefrenceManager.setSelectedUserIDInSP(0)
                            sharedPrefrenceManager.clearPreferences("selectedPUserName")
                            sharedPrefrenceManager.setBooleanValue("is_Sibling_Selected", false)
                        }

                        val params: HashMap<String, String> = hashMapOf()
                        params["username"] = userName
                        params["password"] = password
                        // The standard OAuth2 password grant: the user name and encrypted password
                        // are sent together with the client credentials.
                        params["grant_type"] = "password"
                        params["client_id"] = "CLIENT_ID_PLACEHOLDER"
                        params["client_secret"] = "CLIENT_SECRET_PLACEHOLDER"

                        // The callback hides the progress dialog first. TRUE saves the login data,
                        // LICENSE_EXPIRE shows the license dialog, and every other response is
                        // reported as wrong credentials.
                        loginManager!!.validateUserNameAndPassword(params) { response ->
                            hideProgressDialog()
                            when (response) {
                                LoginResponseType.TRUE -> {
                                    storeLoginData()
                                    // The faculty flag is read from preferences only after the
                                    // login call has answered, and it decides between the faculty
                                    // screen and a dashboard.
                                    if (sharedPrefrenceManager.isFacultyStatusFromKey) redirectFaculty()
                                    else goToDashboard()
                                }
                                LoginResponseType.LICENSE_EXPIRE -> {
                                    showAlertDialog2(mContext, getString(R.string.app_name), getString(R.string.application_license_expired))
                                }
                                else -> {
                                    showAlertDialog2(mContext, getString(R.string.app_name), getString(R.string.wrong_credentials))
                                }
                            }
                        }
                    }
                } else {
                    showAlertDialog2(this@LoginActivity, getString(R.string.network_error), getString(R.string.please_check_your_network_connection))
                }
            }
            R.id.btnGoogle -> {
                loginGoogleUser()
                firebaseEventLogs("GOOGLE_SIGN_IN")
            }
            R.id.ivHideShowPassword -> {
                showHidePassword()
                firebaseEventLogs("SHOW_HIDE_PASSWORD")
            }
        }
    }

    /**
     * Unlike the startup check, login is blocked only when the installed version is older and
     * isForceUpdate is true. optBoolean gives false when the key is absent, so an older version
     * without the flag still logs in.
     */
    private fun populateLatestVersionLogin() {
        val calls = NetworkCalls(mContext)
        val formData = HashMap<String, String>()
        formData["platform"] = "android"
        calls.getResponseWithGetMethodWithoutHeader(mContext, "https://campus.portal.example/rest/userAccountResource/findByPlatform", false, formData) { status, errorMsg, response ->
            if (status) {
                try {
                    val objects = JSONObject(response.toString())
                    // A missing latestVersion here stops the login with the not-set dialog,
                    // whereas the startup check simply ignores it.
                    if (objects.has("latestVersion")) {
                        val latestVersionFromDB = objects.optString("latestVersion")
                        val isForceUpdate = objects.optBoolean("isForceUpdate")
                        val pInfo = packageManager.getPackageInfo(packageName, 0)
                        val version = pInfo.versionName
                        val currentVersion = Version(version)
                        //compare app version with latest version
                        if (currentVersion.compareTo(Version(latestVersionFromDB)) == -1 && isForceUpdate) {
                            //new update available
                            hideProgressDialog()
                            showUpdatePopUp(objects)
                        } else {
                            userName = binding!!.etUsername.text.toString().trim()
                            val plainPass = binding!!.etPassword.text.toString().trim()
                            // This force-unwrap sits inside the try, so a null encryption result
                            // lands in the catch below and shows the versioning dialog instead of
                            // crashing.
                            password = RSAEncryption.encryptData(plainPass)!!

                            val selectedPUser = sharedPrefrenceManager.getStringValue("selectedPUserName")
                            if (userName.equals(selectedPUser, ignoreCase = true))
                                sharedPrefrenceManager.setBooleanValue("is_Sibling_Selected", true)
                            else {
                                sharedPrefrenceManager.setSelectedParentPersonIDInSP(0)
                                sharedPrefrenceManager.setSelectedUserIDInSP(0)
                                sharedPrefrenceManager.clearPreferences("selectedPUserName")
                                sharedPrefrenceManager.setBooleanValue("is_Sibling_Selected", false)
                            }

                            val params: HashMap<String, String> = hashMapOf()
                            params["username"] = userName
                            params["password"] = password
                            params["grant_type"] = "password"
                            params["client_id"] = "CLIENT_ID_PLACEHOLDER"
                            params["client_secret"] = "CLIENT_SECRET_PLACEHOLDER"

                            loginManager!!.validateUserNameAndPassword(params) { response ->
                                hideProgressDialog()
                                when (response) {
                                    LoginResponseType.TRUE -> {
                                        storeLoginData()
                                        if (sharedPrefrenceManager.isFacultyStatusFromKey) redirectFaculty()
                                        else goToDashboard()
                                    }
                                    LoginResponseType.LICENSE_EXPIRE -> {
                                        showAlertDialog2(mContext, getString(R.string.app_name), getString(R.string.application_license_expired))
                                    }
                                    else -> {
                                        showAlertDialog2(mContext, getString(R.string.app_name), getString(R.string.wrong_credentials))
                                    }
                                }
                            }
                        }
                    } else {
                        hideProgressDialog()
                        showAlertDialog2(this@LoginActivity, translationManager.informationTitleKey, getString(R.string.versioning_api_data_not_set))
                    }
                } catch (e: Exception) {
                    // Any exception in this branch, including one from the login setup above,
                    // hides the progress dialog and shows the same not-set message.
                    e.printStackTrace()
                    hideProgressDialog()
                    showAlertDialog2(this@LoginActivity, translationManager.informationTitleKey, getString(R.string.versioning_api_data_not_set))
                }
            } else {
                ProjectUtils.showLog(TAG, errorMsg)
                hideProgressDialog()
                showAlertDialog2(this@LoginActivity, translationManager.informationTitleKey, errorMsg)
            }
        }
    }

    private fun showForgotPasswordDialog() {
        // The dialog cannot be cancelled by Back or an outside touch, so only the close icon or a
        // successful send closes it.
        val dialog = Dialog(mContext!!)
        // Get the layout inflater
        val inflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.forgot_password_dialog, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogView)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        val btnOK = dialogView.findViewById<Button>(R.id.btnSend)
        val tvHeader = dialogView.findViewById<TextView>(R.id.titleTextView)
        val ivClose: AppCompatImageView = dialogView.findViewById(R.id.ivClose)
        val etUsername = dialogView.findViewById<EditText>(R.id.etUsername)

        tvHeader.text = getString(R.string.forgot_password).uppercase()

        ivClose.setOnClickListener { dialog.dismiss() }
        btnOK.setOnClickListener {
            ProjectUtils.hideKeyboard(this@LoginActivity)
            val username = etUsername.text.toString().trim()
            // An empty or whitespace-only name keeps the dialog open and shows an info toast.
            if (username.isNotEmpty()) {
                dialog.dismiss()
                showProgressDialog(this@LoginActivity)
                // The "forgotPassword" tag comes back as callFor in onTaskComplete and must match
                // the string checked there. The progress dialog shown above is hidden there.
                val asyncTask = OptimizedServerCallAsyncTask(this@LoginActivity, this@LoginActivity, "forgotPassword")
                asyncTask.execute(username)
            } else ToastHelper.showInfo(mContext, "", "Please enter the username")
        }

        // The window attributes are copied and then set to full width with wrapped height. They
        // are applied after show().
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window!!.attributes)
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.show()
        dialog.window!!.attributes = lp
    }

    private fun goToDashboard() {
        // Flags.NEW_DASHBOARD picks the dashboard class. Both branches log the success event and
        // finish, so Back does not return to the login screen.
        if (Flags.NEW_DASHBOARD) {
            startActivity(Intent(mContext, NewDashboardActivity::class.java))
            firebaseEventLog("LOGIN_SUCCESSFUL")
            finish()
        } else {
            startActivity(Intent(mContext, DashboardActivity::class.java))
            firebaseEventLog("LOGIN_SUCCESSFUL")
            finish()
        }
    }

    /**
     * Goes to the faculty screen and finishes this activity; unlike goToDashboard, it logs no
     * success event.
     */
    private fun redirectFaculty() {
        startActivity(Intent(mContext, FacultyMainActivity::class.java))
        finish()
    }

    override fun onTaskComplete(result: HashMap<String, String>?) {
        super.onTaskComplete(result)
        // result is force-unwrapped, so a null map throws. A map without callFor is handled as a
        // server error.
        val callFor = result!!["callFor"]
        val returnResponse = result["returnResponse"]

        if (callFor == null) {
            hideProgressDialog()
            showServerErrorDialog()
            return
        }

        if (callFor == "forgotPassword") {
            hideProgressDialog()
            try {
                // Only the message field is read. "false", "error" and "true" each map to a toast,
                // and any other value is ignored without feedback.
                val ob = JSONObject(returnResponse.toString())
                val status = ob.optString("message")

                when (status) {
                    "false" -> ToastHelper.showWarning(this@LoginActivity, translationManager.informationTitleKey, getString(R.string.user_not_found))
                    "error" -> ToastHelper.showError(this@LoginActivity, translationManager.warningTitleKey, translationManager.serverErrorMessageKey)
                    "true" -> ToastHelper.showSuccess(this@LoginActivity, getString(R.string.login_details_sent), getString(R.string.please_check_your_registered_email))
                    else -> {}
                }
            } catch (e: Exception) {
                // A response that cannot be parsed is only logged; the progress dialog was already
                // hidden above.
                e.printStackTrace()
                ProjectUtils.showLog(TAG, "" + e.message)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Finishes this activity explicitly after the base handling.
        finish()
    }

    /**
     * Registered as a field initializer, so it exists before the activity starts, as the Activity
     * Result API requires.
     */
    private val myLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result != null) {
                // A cancelled or failed chooser, meaning any code other than RESULT_OK, is ignored
                // silently. RESULT_OK without data shows the error toast.
                if (result.resultCode == RESULT_OK) {
                    if (result.data != null) {
                        val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                        try {
                            // getResult throws ApiException when sign-in failed, which the catch
                            // below turns into an error toast.
                            val account = task.getResult(ApiException::class.java)!!
                            val email = account.email
                            // The account's server auth code is what gets sent as
                            // googleAccessToken.
                            val idToken = account.serverAuthCode
                            sharedPrefrenceManager.setUserEmailInSP(email)
                            showProgressDialog(this@LoginActivity)

                            // The form uses the email as user name, an empty password and the
                            // SSO_GOOGLE portal code. encodedQuery turns it into a URL-encoded
                            // form string for LoginManager.googleSignIn.
                            val formData = Uri.Builder()
                                .appendQueryParameter("username", email)
                                .appendQueryParameter("password", "")
                                .appendQueryParameter("grant_type", "password")
                                .appendQueryParameter("client_id", "CLIENT_ID_PLACEHOLDER")
                                .appendQueryParameter("client_secret", "CLIENT_SECRET_PLACEHOLDER")
                                .appendQueryParameter("portal_code", "SSO_GOOGLE")
                                .appendQueryParameter("googleAccessToken", idToken)
                                .build().encodedQuery

                            // The response is handled the same way as a password login: TRUE saves
                            // the login data and redirects, LICENSE_EXPIRE shows the license
                            // dialog, and anything else is reported as wrong credentials.
                            loginManager!!.googleSignIn(formData) { response ->
                                hideProgressDialog()
                                when (response) {
                                    LoginResponseType.TRUE -> {
                                        storeLoginData()
                                        if (sharedPrefrenceManager.isFacultyStatusFromKey) redirectFaculty()
                                        else goToDashboard()
                                    }
                                    LoginResponseType.LICENSE_EXPIRE -> {
                                        showAlertDialog2(mContext, getString(R.string.app_name), getString(R.string.application_license_expired))
                                    }
                                    else -> {
                                        showAlertDialog2(mContext, getString(R.string.app_name), getString(R.string.wrong_credentials))
                                    }
                                }
                            }
                        } catch (e: ApiException) {
                            Log.e(TAG, "Google sign in failed", e)
                            ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
                        }
                    } else ToastHelper.showError(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
                }
            }
        }

    private fun loginGoogleUser() {
        // Signing out first means the cached Google account is not reused silently, so the account
        // chooser appears on every attempt.
        mGoogleSignInClient.signOut()
        val signInIntent = mGoogleSignInClient.signInIntent
        myLauncher.launch(signInIntent)
    }

    private fun storeLoginData() {
        // Saves the three labels joined together. For example, "Campus 5.1 | " + "V2.3 | " +
        // "campus" gives "Campus 5.1 | V2.3 | campus".
        sharedPrefrenceManager.setVersionInSP(
            binding!!.tvInstanceVersion.text.toString() + binding!!.tvAppVersion.text.toString() + binding!!.tvInstanceURL.text
        )
        // Saves the raw field contents, not the encrypted password field value, and initialize
        // puts them back into the fields on the next launch.
        sharedPrefrenceManager.setUserNameInSP(binding!!.etUsername.text.toString())
        sharedPrefrenceManager.setPasswordInSP(binding!!.etPassword.text.toString())
    }

    /**
     * shows or hide password in EditText
     */
    private fun showHidePassword() {
        // PasswordTransformationMethod masks the text and a null transformation shows it plainly.
        // The icon and flag change together, and the cursor is moved to the end because changing
        // the transformation moves it.
        if (isPasswordShown) {
            // hide password
            binding!!.etPassword.transformationMethod = PasswordTransformationMethod()
            binding!!.etPassword.requestFocus(0)
            binding!!.ivHideShowPassword.setImageResource(R.drawable.ic_hide)
            isPasswordShown = false
            binding!!.etPassword.setSelection(binding!!.etPassword.text.length) //set cursor to end
        } else {
            // show password
            binding!!.etPassword.transformationMethod = null
            binding!!.etPassword.requestFocus(0)
            binding!!.ivHideShowPassword.setImageResource(R.drawable.ic_show)
            isPasswordShown = true
            binding!!.etPassword.setSelection(binding!!.etPassword.text.length) //set cursor to end
        }
    }

    private fun showUpdatePopUp(objects: JSONObject) {
        // Passes the whole version response as a JSON string extra named "json". This activity
        // stays open underneath.
        val intent = Intent(this, UpdateActivity::class.java)
        intent.putExtra("json", objects.toString())
        startActivity(intent)
    }

    private fun firebaseEventLogs(event: String) {
        // Every event here is logged with an empty bundle, so only the event name is recorded.
        val bundle = Bundle()
        firebaseAnalytics.logEvent(event, bundle)
    }
}
