/*
 * Hosts a payment page in a web view and returns to the dashboard once the payment callback is
 * reached. onCreate sets the layout and lets initialize bind the web view and toolbar. It then
 * loads the page for the intent's payment id and the stored academy location, and installs a
 * WebViewClient that watches every resource load. Reaching the callback path restarts the app at
 * DashboardActivity. Back presses, from the toolbar or the device, ask for confirmation first, and
 * the web view is paused, resumed and destroyed along with the activity.
 */
package com.oblaro.academiaaus.modules.fees

import android.content.Context
import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.Flags
import com.oblaro.academiaaus.utils.ProjectUtils

class DokuViewActivity : BaseActivity() {

    private val classTag = "DokuViewActivity"
    private lateinit var mContext: Context
    private lateinit var toolBar: Toolbar
    lateinit var mWebView: WebView
    /**
     * Read from the "paymentId" extra, which gives 0 when the extra is absent.
     */
    private var paymentId: Int =  0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        setContentView(R.layout.doku_activity_webview)
        supportActionBar?.hide()
        ProjectUtils.changeStatusBarColorNew(this, R.color.colorFees)
        mContext = this
        initialize()
        // mWebView is a lateinit set in initialize, so this call must come after it or it throws.
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        paymentId = intent.getIntExtra("paymentId",0)
        // For paymentId 42 the query starts with id=42, followed by the academy location ids from
        // preferences.
        val finalUrl = "https://payments.example/paymentprocess/sendPaymentPostRequest.php?id=$paymentId&academyLocationIds=${sharedPrefrenceManager.getAcademyLocationIDFromKey()}"
        mWebView.loadUrl(finalUrl)
        mWebView.webViewClient = object : WebViewClient() {

            override fun onLoadResource(view: WebView, url: String) {
                ProjectUtils.showLog(classTag,"1"+view.originalUrl)
                ProjectUtils.showLog(classTag,"2"+view.url)
                ProjectUtils.showLog(classTag,"3"+url)
                // The match is a substring test on every loaded resource, not only page
                // navigations, so any request whose URL contains this path ends the screen.
                if (url.contains("paymentprocess/callbackURL.php")) {
                    val il = Intent(mContext, DashboardActivity::class.java)
                    // CLEAR_TASK together with NEW_TASK empties the existing back stack, so the
                    // dashboard becomes the only activity and back cannot return to the payment
                    // page.
                    il.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(il)
                    finish()
                }

                super.onLoadResource(view, url)
            }
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
                // Pages with an invalid certificate are not loaded
                handler.cancel()
            }
        }

    }

    private fun initialize() {
        mWebView = findViewById(R.id.webView)
        toolBar = findViewById(R.id.group_toolbar)
        toolBar.setTitle(getString(R.string.make_payment).uppercase())
        setSupportActionBar(toolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (Flags.COLOR_FLAG) {
            setScreenThemeColor(R.color.colorFees, toolBar)
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == android.R.id.home){
            // The toolbar's up button goes through onBackPressed, so it shows the same
            // confirmation instead of closing directly.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // The items are looked up only after the superclass call, and this screen hides the
        // refresh, notification and dashboard entries.
        menu.findItem(R.id.refresh).isVisible = false
        menu.findItem(R.id.notificationRL).setVisible(false)
        menu.findItem(R.id.dashboardMenu).setVisible(false)
        return true
    }

    override fun onResume() {
        super.onResume()
        mWebView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mWebView.onPause()
        ProjectUtils.showLog(classTag,"onPause")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the web view once the activity is torn down.
        mWebView.destroy()
    }

    /**
     * super is not called, so the activity closes only through the dialog's confirm action.
     */
    override fun onBackPressed() {
        showPopup()
    }
    private fun showPopup() {
        // The first action dismisses the dialog and finishes the activity; the second only
        // dismisses it and stays on the payment page.
        ProjectUtils.showDialog(mContext,"",getString(R.string.confirmation_message),({ dialogInterface, _ ->
            dialogInterface.dismiss()
            finish()
        }),({dialogInterface, _ -> dialogInterface.dismiss() }),false)

    }
}
