/*
 * Shared base for the app's activities. In onCreate it builds the preference, translation,
 * analytics, database and Google sign-in helpers, and it gives subclasses dialogs, a progress
 * spinner, shimmer and touch toggles, media compression, file opening and analytics logging. The
 * toolbar menu drives the unread-notification badge: onCreateOptionsMenu shows the cached count
 * and calls getNotifications, and the network callback stores the new count and redraws the badge
 * through newMenu. onResume invalidates the menu, so each return to the screen rebuilds it and
 * fetches the count again. A failed request whose body carries an error message clears the session
 * and opens LoginActivity.
 */
package com.oblaro.academiaaus.utils

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import cc.cloudist.acplibrary.ACProgressFlower

import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.interfaces.AsyncTaskCompleteListener
import com.oblaro.academiaaus.managers.SharedPrefrenceManager
import com.oblaro.academiaaus.managers.TranslationManager
import com.oblaro.academiaaus.modules.attendance.adapters.MultipleAttendanceDialogAdapter
import com.oblaro.academiaaus.modules.login.LoginActivity
import com.oblaro.academiaaus.modules.notification.NotificationListActivity
import com.oblaro.academiaaus.sqlitedb.DbHelper
import com.oblaro.academiaaus.widgets.ProfileCircularImage

import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution

import java.io.File
import java.io.Serializable
import java.util.HashMap
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import org.json.JSONException
import org.json.JSONObject

/**
 * Subclasses inherit every helper here. onClick is empty, so a subclass that registers itself as a
 * click listener has to override it to react. onTaskComplete is the AsyncTaskCompleteListener
 * hook.
 */
open class BaseActivity : AppCompatActivity(), AsyncTaskCompleteListener, View.OnClickListener {

    /**
     * Log tag for every ProjectUtils.showLog call in this class.
     */
    private val TAG = "BaseActivity"

    /**
     * This is the Acprogress dialog variable. You can set any styling according to your requirement.
     */
    var acProgressFlowerDialog: ACProgressFlower? = null
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the activity, normally the main thread. openFile uses it to delay its error
     * toast.
     */
    var handler: Handler = Handler()
    /**
     * The JvmName renames stop the generated property getters from clashing on the JVM with the
     * explicit getSharedPrefrenceManager, getTranslationManager and getMGoogleSignInClient
     * functions declared below.
     */
    @get:JvmName("sharedPrefrenceManagerProperty") lateinit var sharedPrefrenceManager: SharedPrefrenceManager
    @get:JvmName("translationManagerProperty") lateinit var translationManager: TranslationManager
    @get:JvmName("mGoogleSignInClientProperty") lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * Explicit getters for the lateinit properties. Like the properties themselves, they throw
     * UninitializedPropertyAccessException if called before initialization has run.
     */
    fun getTranslationManager() = translationManager
    fun getMGoogleSignInClient() = mGoogleSignInClient
    fun getSharedPrefrenceManager() = sharedPrefrenceManager

    /**
     * Set in initialization together with dbHelper. firebaseEventLog and handleExpiredSession
     * depend on both.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var dbHelper: DbHelper
    /**
     * Menu kept from the last onCreateOptionsMenu so the asynchronous notification callback can
     * find the badge view. It is null until the menu is first created.
     */
    var newMenu: Menu? = null
    /**
     * Badge text view inside the notification item's action view. It is looked up again on every
     * menu build and by showNotificationCount.
     */
    var tvUnreadCount: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run right after super.onCreate so the lateinit fields exist before onStart,
        // onCreateOptionsMenu or any subclass code reads them.
        initialization()
    }

    /**
     * Initialisation of the managers, analytics, database and Google sign-in client.
     */
    fun initialization() {
        // Each call replaces every manager with a new instance. The sign-in options below ask for
        // the account email, which onStart later copies into preferences.
        sharedPrefrenceManager = SharedPrefrenceManager(this)
        translationManager = TranslationManager(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        dbHelper = DbHelper(this)
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
    }

    override fun onStart() {
        // Runs before super.onStart. Only when the stored Google-login flag is set does it copy
        // the last signed-in account's email into preferences, and it leaves the stored email
        // unchanged when no account is cached.
        if (sharedPrefrenceManager.getUserGLoginStatusFromKey()) {
            val account = GoogleSignIn.getLastSignedInAccount(this)
            if (account != null) {
                val personEmail = account.email
                sharedPrefrenceManager.setUserEmailInSP(personEmail)
            }
        }
        super.onStart()
    }

    /**
     * Called notification APi
     */
    fun getNotifications() {
        val sendJsonRequest = NetworkCalls(this)
        // The user id comes from NetworkCalls' studentId and is sent as the only query parameter.
        val userId = sendJsonRequest.studentId.toString()
        val params: MutableMap<String, String> = HashMap()
        params["userId"] = userId
        // The callback's status picks the branch. True passes the raw body to
        // showNotificationCount. False with a body tries to parse it as JSON, and an
        // "error_message" field ends the session through handleExpiredSession. A non-JSON body, or
        // no body, only logs the message.
        sendJsonRequest.getResponseWithGetMethod(this,
                "https://campus.example/rest/systemInternalMessagesResource/findUnreadMessageCount",
                false,
                params) { status: Boolean, message: String?, res: String? ->
            if (status) {
                // Update the unread notification count
                showNotificationCount(res.toString())
            } else if (res != null) {
                try {
                    val jsonObject = JSONObject(res.toString())
                    if (jsonObject.has("error_message")) {
                        handleExpiredSession(jsonObject.optString("error_message"))
                    }
                } catch (e: JSONException) {
                    ProjectUtils.showLog(TAG, "" + message)
                }
            } else
                ProjectUtils.showLog(TAG, "" + message)
        }
    }

    /**
     * Display the number of unread notifications on the toolbar.
     */
    private fun showNotificationCount(response: String) {
        try {
            // Reads the count from the second element (index 1) of the named array. A missing key,
            // a short array or non-JSON text throws into the catch, which leaves the stored count
            // and the badge as they were.
            val jsonObject = JSONObject(response)
            val jsonArray = jsonObject.getJSONArray("whatever")
            val count = jsonArray.getJSONObject(1).getInt("unreadCount")

            // The count is stored first, so the badge and the next menu rebuild both read it from
            // preferences rather than from the response.
            sharedPrefrenceManager.setNotificationCountsInSP(count)

            // Skipped when no menu exists yet. The stored count is then shown the next time
            // onCreateOptionsMenu runs.
            newMenu?.let {
                val item = it.findItem(R.id.notificationRL)
                val notificationActionView = item.actionView!!
                tvUnreadCount = notificationActionView.findViewById<TextView>(R.id.tvUnreadCount)!!

                setupBadge(sharedPrefrenceManager.getNotificationCountsFromKey())

                // On clicking the notification icon
                notificationActionView.setOnClickListener {
                    onOptionsItemSelected(item)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the options menu, which reruns onCreateOptionsMenu and so fetches the unread
        // count again on every resume.
        invalidateOptionsMenu()
    }

    /**
     * Notification count update on base of value received from server.
     */
    private fun setupBadge(mCount: Int) {
        // The badge is made visible first and hidden again for non-positive counts. For example, 5
        // shows "  5  ", 12 shows "  9+  ", and 0 or a negative value hides it. The padding spaces
        // are part of the text.
        tvUnreadCount?.let {
            if (it.visibility != View.VISIBLE) {
                it.visibility = View.VISIBLE
            }

            if (mCount in 1..9) {
                it.text = "  $mCount  "
            } else if (mCount >= 10) {
                it.text = "  9+  "
            } else if (mCount <= 0) {
                if (it.visibility != View.GONE) {
                    it.visibility = View.GONE
                }
            }
        } ?: run {
            if (tvUnreadCount!!.visibility != View.GONE) {
                tvUnreadCount!!.visibility = View.GONE
            }
        }
    }

    /**
     * Display the user profile image.
     */
    fun setupUserProfile(mContext: Context?, ivStudent: ProfileCircularImage, imageLong: String) {
        // A non-empty imageLong is treated as Base64 image bytes and decoded into a bitmap.
        // Otherwise the stored image path is appended to the uploads URL.
        if (imageLong.isNotEmpty()) {
            val bytesImg = Base64.decode(imageLong, Base64.DEFAULT)
            // Both branches load with the same placeholder, a 600 by 200 size override and
            // fitCenter, and then remove the border.
            Glide.with(mContext!!)
                    .asBitmap()
                    .load(bytesImg)
                    .placeholder(R.drawable.icon_user)
                    .override(600, 200)
                    .fitCenter()
                    .into(ivStudent)
            ivStudent.setBorderWidth(0)
        } else {
            val studentImageUrl = ProjectUtils.getCorrectedString(
                    sharedPrefrenceManager.getUserImageURLFromKey())
            // When the corrected stored path is empty, an empty string is passed to Glide instead
            // of a URL.
            val url = if (!studentImageUrl.equals("", ignoreCase = true)) "https://campus.example/resources/images/uploads" +
                    sharedPrefrenceManager.getUserImageURLFromKey() else ""
            Glide.with(mContext!!)
                    .asBitmap()
                    .load(url)
                    .placeholder(R.drawable.icon_user)
                    .override(600, 200)
                    .fitCenter()
                    .into(ivStudent)
            ivStudent.setBorderWidth(0)
        }
    }

    /**
     * Handling the expired session
     */
    private fun handleExpiredSession(message: String) {
        hideProgressDialog()
        // User name and password are read before anything is cleared and written back afterwards.
        // The login screen therefore still has them even when deletePreferences has wiped the
        // rest.
        val userName = sharedPrefrenceManager.getUserNameFromKey()
        val password = sharedPrefrenceManager.getPasswordFromKey()
        // Both login flags are turned off for every user. The other preferences are deleted only
        // when the parent flag is false, so a parent keeps the rest of their stored settings.
        sharedPrefrenceManager.setUserLoginStatusInSP(false)
        sharedPrefrenceManager.setUserGLoginStatusInSP(false)

        if (!sharedPrefrenceManager.getIsParentStatusFromKey()) {
            sharedPrefrenceManager.deletePreferences()
        }
        // The cached currency and translation tables are dropped in every case.
        dbHelper.deleteCurrencyDB()
        dbHelper.deleteTranslationDB()

        sharedPrefrenceManager.setUserNameInSP(userName)
        sharedPrefrenceManager.setPasswordInSP(password)
        ProjectUtils.showLong(this@BaseActivity, message)
        val intent = Intent(this@BaseActivity, LoginActivity::class.java)
        // CLEAR_TASK together with NEW_TASK removes every activity in the task, so back navigation
        // cannot return to a screen from the expired session. finish then ends this activity as
        // well.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }

    /**
     * Displaying alert dialog with [context], [title], [message].
     */
    fun showAlertDialog(context: Context?, title: String?, message: String?) {
        try {
            // context is dereferenced here and later cast to Activity. Any exception thrown while
            // building or showing the dialog is caught, printed and logged, and no dialog appears.
            val dialog = Dialog(context!!)
            val window = dialog.window
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.custom_dialog)

            // Background making transparent
            window!!.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            // The transparent window background lets the custom_dialog layout's own shape show,
            // and the window wraps its content.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val tvDialogText: TextView = window.findViewById(R.id.errorMessageTextView)
            val tvDialogTitle: TextView = window.findViewById(R.id.titleTextView)
            val tvOkText: TextView = window.findViewById(R.id.okTextView)
            tvDialogText.text = message
            // The title is upper-cased with Locale.ROOT so the result does not depend on the
            // device language. A null title throws and is caught below.
            tvDialogTitle.text = title!!.uppercase(Locale.ROOT)

            // Dismiss the alert on click of OK button
            tvOkText.setOnClickListener { dialog.dismiss() }
            // The dialog is not shown while the activity is finishing.
            if (!(context as Activity).isFinishing) {
                dialog.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ProjectUtils.showLog(TAG, e.message)
        }
    }

    /**
     * Displaying alert dialog with [context], [title], [message].
     */
    fun showAlertDialog2(context: Context?, title: String, message: String?) {
        try {
            // Uses the same layout as showAlertDialog, but the window stretches to full width and
            // there is no isFinishing check.
            val dialog = Dialog(context!!)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.custom_dialog)

            val tvDialogText: TextView = dialog.findViewById(R.id.errorMessageTextView)
            val tvDialogTitle: TextView = dialog.findViewById(R.id.titleTextView)
            val tvOkText: TextView = dialog.findViewById(R.id.okTextView)
            tvDialogText.text = message
            tvDialogTitle.text = title.uppercase(Locale.ROOT)

            tvOkText.setOnClickListener { dialog.dismiss() }
            // The params copy the window's current attributes so only width and height change.
            // They are applied once the dialog is showing.
            val params = WindowManager.LayoutParams()
            params.copyFrom(dialog.window!!.attributes)
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog.show()
            dialog.window!!.attributes = params
        } catch (e: Exception) {
            e.printStackTrace()
            ProjectUtils.showLog(TAG, e.message)
        }
    }

    /**
     * Displaying multiple child attendance list dialog with [context], [attendanceList], [title], [at].
     * [at] -> This is for displaying present, absent, late attendance counts.
     */
    fun showMultipleAttendanceDialog(context: Context?, attendanceList: List<JSONObject>, title: String?, at: String?) {
        try {
            // Non-cancellable dialog that can only be closed through ivClose.
            val dialog = Dialog(context!!)
            val inflater = this.layoutInflater
            val dialogView = inflater.inflate(R.layout.multiple_attendance_dialog, null)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(dialogView)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)

            val childListView = dialogView.findViewById<ListView>(R.id.listViewForSwitchStudents)
            val ivClose = dialogView.findViewById<AppCompatImageView>(R.id.ivClose)
            val titleTextView = dialogView.findViewById<TextView>(R.id.titleTextView)
            val emptyStateTextView = dialogView.findViewById<TextView>(R.id.emptyStateTextView)
            // With an empty list, only the empty-state text is made visible and the list keeps the
            // visibility set in the layout. The adapter is attached in both cases.
            if (attendanceList.isEmpty()) {
                emptyStateTextView.visibility = View.VISIBLE
            } else {
                emptyStateTextView.visibility = View.GONE
                childListView.visibility = View.VISIBLE
            }
            val multipleChildAdapter = MultipleAttendanceDialogAdapter(context, attendanceList, at)
            childListView.adapter = multipleChildAdapter
            titleTextView.text = title

            ivClose.setOnClickListener { dialog.dismiss() }

            val params = WindowManager.LayoutParams()
            params.copyFrom(dialog.window!!.attributes)
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog.show()
            dialog.window!!.attributes = params
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Change the screen background color with [color].
     */
    fun setScreenThemeColor(color: Int, toolbar: Toolbar) {
        // color is a color resource id, resolved with ContextCompat.getColor. The four views
        // looked up here are optional and are skipped through safe calls when the current layout
        // lacks them. The toolbar is required.
        val userInfoLayout = findViewById<View>(R.id.user_info_layout)
        val stupidSubInfoLayout = findViewById<View>(R.id.stupidSubInfoLL)
        val subInfoLayout = findViewById<View>(R.id.sub_info_layout)
        val drawerLayout = findViewById<View>(R.id.drawer_layout)
        val window = window
        // The status bar color only takes effect when the window draws system bar backgrounds and
        // the translucent status flag is cleared, so these two flag changes come first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = ContextCompat.getColor(this, color)

        toolbar.setBackgroundColor(ContextCompat.getColor(this, color))
        userInfoLayout?.setBackgroundColor(ContextCompat.getColor(this, color))
        stupidSubInfoLayout?.setBackgroundColor(ContextCompat.getColor(this, color))
        subInfoLayout?.setBackgroundColor(ContextCompat.getColor(this, color))
        drawerLayout?.setBackgroundColor(ContextCompat.getColor(this, color))
    }

    /**
     * This is for compressing the media file.
     */
    fun compressMediaFile(mContext: Context?, filePath: File?): File? {
        var compressedFile: File? = null
        var compressQuality: Int? = null

        // Size in kilobytes by integer division. For example, a 12,500,000-byte file gives 12207.
        val fileSize = (filePath!!.length() / 1024).toString().toInt()

        // Larger files get a lower quality: 90 up to 5000 KB, then 85, 80 and 75 in 5000 KB steps,
        // and 60 up to 25000 KB. Above 25000 KB no quality is set, and only the resolution limit
        // applies. Example: 12207 falls in 10001..15000, giving quality 80.
        if (fileSize <= 5000) {
            compressQuality = 90
        } else if (fileSize in 5001..10000) {
            compressQuality = 85
        } else if (fileSize in 10001..15000) {
            compressQuality = 80
        } else if (fileSize in 15001..20000) {
            compressQuality = 75
        } else if (fileSize in 20001..25000) {
            compressQuality = 60
        }

        // runBlocking holds the calling thread until Compressor returns from its IO-dispatcher
        // work, so the caller gets the compressed file synchronously. The output is also limited
        // by the 1920 by 1080 resolution constraint.
        runBlocking {
            compressedFile = Compressor.compress(mContext!!, filePath, Dispatchers.IO) {
                compressQuality?.let { quality(it) }
                resolution(1920, 1080)
            }
        }
        return compressedFile
    }

    /**
     * Open the document like PDF, Word, Excel, PPT files
     */
    fun openFile(mainUrl: File, context: Context?) {
        // Only a lower-cased copy of the path is used for extension matching. The URI is still
        // built from the original mainUrl, so the case of the real path is kept.
        val file = File(mainUrl.toString().lowercase(Locale.ROOT))
        try {
            // When ProjectUtils.hasNougat() is true, a FileProvider content URI under the app's
            // authority is used, and the read-grant flag lets the chosen app open it. Otherwise a
            // plain file URI is used.
            val uri: Uri = if (ProjectUtils.hasNougat()) {
                FileProvider.getUriForFile(this, "com.oblaro.academiaaus.fileprovider", mainUrl)
            } else {
                Uri.fromFile(mainUrl)
            }

            val intent = Intent(Intent.ACTION_VIEW)
            // Assigning flags replaces any existing ones with the read grant. NEW_TASK is then
            // added, which lets a non-activity context start the chooser.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            // Matching is by substring anywhere in the path, in this order, so ".docx" is tested
            // before ".doc", which would otherwise catch it. ".pptx" and ".xlsx" fall into the
            // ".ppt" and ".xls" branches and get the same types. For example, "/files/Report.PDF"
            // becomes "report.pdf" and opens as application/pdf.
            if (file.toString().contains(".docx")) {
                // Word (OpenXML) document
                intent.setDataAndType(uri, "application/vnd.openxmlformats-officedocument.wordprocessingml.document")
            } else if (file.toString().contains(".doc") ||
                    file.toString().contains(".doct")) {
                // Word document
                intent.setDataAndType(uri, "application/msword")
            } else if (file.toString().contains(".pdf")) {
                // PDF file
                intent.setDataAndType(uri, "application/pdf")
            } else if (file.toString().contains(".ppt") ||
                    file.toString().contains(".pptx")) {
                // Powerpoint file
                intent.setDataAndType(uri, "application/vnd.ms-powerpoint")
            } else if (file.toString().contains(".xls") ||
                    file.toString().contains(".xlsx")) {
                // Excel file
                intent.setDataAndType(uri, "application/vnd.ms-excel")
            } else if (file.toString().contains(".zip") ||
                    file.toString().contains(".rar")) {
                // Archived :)
                intent.setDataAndType(uri, "application/zip")
            } else if (file.toString().contains(".rtf")) {
                // RTF file
                intent.setDataAndType(uri, "application/rtf")
            } else if (file.toString().contains(".wav") ||
                    file.toString().contains(".mp3")) {
                // Audio file
                intent.setDataAndType(uri, "audio/x-wav")
            } else if (file.toString().contains(".gif")) {
                // GIF file
                intent.setDataAndType(uri, "image/gif")
            } else if (file.toString().contains(".jpg") ||
                    file.toString().contains(".jpeg") ||
                    file.toString().contains(".png")) {
                // Image file
                intent.setDataAndType(uri, "image/jpeg")
            } else if (file.toString().contains(".txt")) {
                // Text file
                intent.setDataAndType(uri, "text/plain")
            } else if (file.toString().contains(".3gp") ||
                    file.toString().contains(".mpg") ||
                    file.toString().contains(".mpeg") ||
                    file.toString().contains(".mpe") ||
                    file.toString().contains(".mp4") ||
                    file.toString().contains(".avi")) {
            // Video files
                intent.setDataAndType(uri, "video/*")
            } else {
                // Anything not matched is offered to every app through a wildcard type.
                intent.setDataAndType(uri, "*/*")
            }
            // A chooser titled "Select" is shown instead of launching a default handler.
            context!!.startActivity(Intent.createChooser(intent, "Select"))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            // If no app handles the intent, the error toast is posted half a second later on
            // handler.
            handler.postDelayed({
                ToastHelper.showError(context, getString(R.string.text_error),
                        "No application found which can open the file")
            }, 500)
        } catch (e: IllegalArgumentException) {
            // FileProvider.getUriForFile throws this when the file lies outside the configured
            // paths. It is only printed, and nothing opens.
            e.printStackTrace()
        }
    }

    /**
     * Setting up the options items in the menu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu, menu)
        // newMenu is stored so showNotificationCount can reach the badge later.
        newMenu = menu

        // The refresh and dashboard titles come from the translation manager.
        menu.findItem(R.id.refresh).title = translationManager.refreshKey
        menu.findItem(R.id.dashboardMenu).title = translationManager.dashboardKey

        // Calling notification list API
        getNotifications()
        // The fetch above is asynchronous, so the badge is first drawn from the stored count and
        // updated when the response arrives.
        val item = menu.findItem(R.id.notificationRL)
        val notificationActionView = item.actionView!!
        tvUnreadCount = notificationActionView.findViewById<TextView>(R.id.tvUnreadCount)!!

        setupBadge(sharedPrefrenceManager.getNotificationCountsFromKey())

        // On clicking the notification icon
        notificationActionView.setOnClickListener { onOptionsItemSelected(item) }
        // Returning true keeps the menu displayed.
        return true
    }

    /**
     * Setting this for navigating the dashboard or notification activities.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Selecting the dashboard item only logs an analytics event here. The notification item
        // opens NotificationListActivity. Every item is then passed to the superclass, and its
        // result is returned.
        when (item.itemId) {
            R.id.dashboardMenu -> firebaseEventLog("GO_TO_DASHBOARD")
            R.id.notificationRL -> {
                startActivity(Intent(this, NotificationListActivity::class.java))
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * If an error is coming from the server this function will execute.
     */
    override fun onTaskComplete(response: HashMap<String, String>?) {
        // Only a response without a "callFor" entry counts as a server error. It hides the spinner
        // and shows the server error dialog, and any other response is ignored here.
        val callFor = response!!["callFor"]
        if (callFor == null) {
            hideProgressDialog()
            showServerErrorDialog()
        }
    }

    /**
     * Serializable object with your [T] object class and [intent] prev intent and [key] get method key.
     */
    inline fun <reified T : Serializable> getSerializableData(intent: Intent, key: String): T? {
        // From API 33 (TIRAMISU) the typed getSerializableExtra overload is used. Older versions
        // use the deprecated untyped call with an unchecked cast. Either way the result is null
        // when the key is absent.
        val serializableExtra = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(key, T::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(key) as T?
        }
        return serializableExtra as T?
    }

    /**
     * Displaying progress dialog with [context].
     */
    fun showProgressDialog(context: Context?) {
        // Nothing is shown once the activity is finishing. Any earlier spinner held in
        // acProgressFlowerDialog is dismissed first, and the new one replaces it in that field.
        if (!isFinishing) {
            hideProgressDialog()
            val acProgressFlower = ACProgressFlower.Builder(context)
                    .direction(100)
                    .themeColor(Color.WHITE)
                    .petalThickness(3)
                    .speed(15.0f)
                    .fadeColor(Color.DKGRAY).build()
            acProgressFlowerDialog = acProgressFlower

            // Back presses and outside touches cannot cancel the spinner. Within this class, only
            // hideProgressDialog dismisses it.
            acProgressFlower.setCancelable(false)
            acProgressFlower.setCanceledOnTouchOutside(false)
            acProgressFlower.show()
        }
    }

    /**
     * Hiding progress dialog
     */
    fun hideProgressDialog() {
        try {
            // Only a dialog that is showing is dismissed. Exceptions during dismissal are printed
            // and logged, not propagated.
            if (acProgressFlowerDialog != null && acProgressFlowerDialog!!.isShowing) {
                acProgressFlowerDialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ProjectUtils.showLog(TAG, e.message)
        }
    }

    /**
     * Showing shimmer layout effect.
     */
    fun showShimmerEffect(shimmerFrameLayout: ShimmerFrameLayout) {
        // Pairs with hideShimmerEffect on the same layout, which hides it and stops the animation.
        shimmerFrameLayout.visibility = View.VISIBLE
        shimmerFrameLayout.startShimmerAnimation()
    }

    /**
     * Hiding shimmer layout effect.
     */
    fun hideShimmerEffect(shimmerFrameLayout: ShimmerFrameLayout) {
        shimmerFrameLayout.visibility = View.GONE
        shimmerFrameLayout.stopShimmerAnimation()
    }

    /**
     * Enabling touch on the screen.
     */
    fun touchEnable(window: Window) {
        // Undoes touchDisable by clearing FLAG_NOT_TOUCHABLE on the given window.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Disabling user cannot touch screen.
     */
    fun touchDisable(window: Window) {
        // With FLAG_NOT_TOUCHABLE set, the window ignores all touches until touchEnable clears the
        // flag.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Firebase analytics event log with [key]
     */
    fun firebaseEventLog(key: String) {
        val bundle = Bundle()
        // Every event carries the stored user id under "StudentId".
        bundle.putInt("StudentId", sharedPrefrenceManager.getUserIDFromKey())
        firebaseAnalytics.logEvent(key, bundle)
    }

    /**
     * If server have any problem, it will be displayed as Server error dialog.
     */
    fun showServerErrorDialog() {
        // Uses the translated warning title and server error message, then logs a SERVER_ERROR
        // analytics event.
        showAlertDialog(
                this,
                translationManager.warningTitleKey,
                translationManager.serverErrorMessageKey)
        firebaseEventLog("SERVER_ERROR")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a spinner that is still showing when the activity is destroyed.
        hideProgressDialog()
    }

    override fun onClick(v: View?) {
    }
}
