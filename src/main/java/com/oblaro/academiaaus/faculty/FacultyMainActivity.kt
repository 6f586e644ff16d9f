/*
 * Hosts the faculty web portal in a WebView and connects it to native features. onCreate sets up
 * the WebView, loads the portal login with the stored access token, and after a short delay hides
 * the progress dialog and asks for storage permission. HelloWebViewClient watches page traffic: it
 * swaps stylesheets for a bundled asset, passes download URLs to downloadFile, sends marked links
 * to outside apps, and calls logoutFromFaculty when the page returns to login without a token.
 * PQChromeClient drives the progress dialog and file uploads; it shares the pending upload
 * callback mUploadMessage with onActivityResult, which answers it.
 */
package com.oblaro.academiaaus.faculty

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.provider.MediaStore
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.FacultyActivityWebviewBinding
import com.oblaro.academiaaus.helpers.objects.ScopedStorageHelper.permissionReadAndWrite
import com.oblaro.academiaaus.managers.SharedPrefrenceManager
import com.oblaro.academiaaus.modules.login.LoginActivity
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ProjectUtils
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.Objects
import java.util.logging.Level
import java.util.logging.Logger

class FacultyMainActivity : BaseActivity() {
    var binding: FacultyActivityWebviewBinding? = null

    private var mContext: Context? = null

    /**
     * Pending WebView upload callback, set by onShowFileChooser and cleared once onActivityResult
     * has delivered a value. Each callback must be answered exactly once, so a stale one is
     * answered with null before it is replaced.
     */
    private var mUploadMessage: ValueCallback<Array<Uri?>>? = null
    private val mWebViewClient = HelloWebViewClient()
    private val mWebChromeClient = PQChromeClient()
    /**
     * Request code that onActivityResult uses to pick out the file chooser result; 100 here.
     */
    private val inputFilterRequestCode = 100
    /**
     * Request code passed with the storage permission request in verifyStoragePermissions.
     */
    private val requestExternalStorage = 1
    var myHandler: Handler = Handler()
    /**
     * Posted 500 ms after the first load so the progress dialog is closed and the permission
     * prompt appears over the loaded page. Inside this lambda, this refers to the activity.
     */
    var runnable = Runnable {

        hideProgressDialog()
        verifyStoragePermissions(this)
    }


    @SuppressLint("SetJavaScriptEnabled", "CommitPrefEdits")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        binding = FacultyActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        supportActionBar?.hide()
        // Sets the status bar color from the app's faculty color resource.
        ProjectUtils.changeStatusBarColorNew(this, R.color.colorFaculty)
        mContext = this
        showProgressDialog(mContext)
        // The portal is a script-driven single-page app, so JavaScript and DOM storage are
        // required. Multiple-window support makes window.open calls reach
        // PQChromeClient.onCreateWindow.
        binding!!.webview.settings.javaScriptEnabled = true
        binding!!.webview.settings.loadWithOverviewMode = true
        binding!!.webview.settings.setSupportMultipleWindows(true)
        binding!!.webview.settings.javaScriptCanOpenWindowsAutomatically = true
        binding!!.webview.settings.allowFileAccess = true
        binding!!.webview.settings.allowContentAccess = true
        binding!!.webview.settings.databaseEnabled = true
        binding!!.webview.settings.domStorageEnabled = true
        binding!!.webview.settings.loadsImagesAutomatically = true
        // No cache is used and the existing cache is cleared below, so each session fetches fresh
        // portal content.
        binding!!.webview.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding!!.webview.webViewClient = mWebViewClient

        binding!!.webview.webChromeClient = mWebChromeClient

        binding!!.webview.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding!!.webview.clearCache(true)


        // The access token goes into the login route's query string. doUpdateVisitedHistory relies
        // on that ?token marker to tell this first login load from a later return to the login
        // page.
        binding!!.webview.loadUrl(
            "https://faculty.example/facultyportal/#/auth/login?token=" + sharedPrefrenceManager!!.getAccessTokenFromKey()
        )
        myHandler.postDelayed(runnable, 500)

    }

    /**
     * Downloads a portal file with the user's saved credentials and writes it to shared storage.
     * The WebView calls this from shouldInterceptRequest, which runs off the UI thread, so the
     * network I/O is allowed there and the result dialog is posted with runOnUiThread.
     */
    @SuppressLint("NewApi")
    private fun downloadFile(urlStr: String) {

        var urlConnection: HttpURLConnection? = null
        try {
            val manager = SharedPrefrenceManager(this)
            val accessToken = manager.getAccessTokenFromKey()
            val accessTokenType = manager.getTokenTypeFromKey()
            // Builds the Authorization value as the token type, a space and the token, for example
            // a type of Bearer and a token of abc give "Bearer abc".
            val authentication = "$accessTokenType $accessToken"
            val url = URL(urlStr)
            // Only URLs on the portal host are fetched with the credentials. Any other host
            // returns without making a request.
            if (!url.host.equals("faculty.example", ignoreCase = true)) {
                return
            }

            // With an empty token no connection is opened. The non-null assertion below then
            // throws NullPointerException, which ends in the generic catch, and nothing is saved.
            if (!accessToken.equals("", ignoreCase = true)) {
                urlConnection = url.openConnection() as HttpURLConnection
            }


            urlConnection!!.setRequestProperty("Authorization", authentication)
            urlConnection.setRequestProperty("Content-Type", "application/json")
            urlConnection.connectTimeout = 30000
            urlConnection.readTimeout = 30000
            urlConnection.doInput = true
            urlConnection.useCaches = true
            urlConnection.requestMethod = "GET"
            urlConnection.connect()

            val responseCode = urlConnection.responseCode
            val headerFields = urlConnection.headerFields
            val responseHeaders = headerFields["Content-Disposition"]
            // Takes the file name from the Content-Disposition header. Example: "attachment;
            // filename=report.pdf" becomes "report.pdf", and File(...).name keeps only the last
            // segment, so "a/b.pdf" becomes "b.pdf". If the header is missing, the assertion
            // throws and the generic catch handles it.
            val fileName = File(responseHeaders!![0].replace("attachment; filename=", "")).name
            // The body is written for any of these response codes: 200, 201, 204, 400, 403 and
            // 500. Any other code skips writing without a message.
            if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_CREATED || responseCode == HttpURLConnection.HTTP_NO_CONTENT || responseCode == HttpURLConnection.HTTP_BAD_REQUEST || responseCode == HttpURLConnection.HTTP_FORBIDDEN || responseCode == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                // Before Android 10 the file is written directly to a folder on external storage.
                // From Android 10 on it goes through MediaStore, because scoped storage blocks
                // that direct path.
                if (!ProjectUtils.hasAndroid10()) {
                    val folder =
                        Environment.getExternalStorageDirectory().toString() + File.separator + "Academia" + File.separator + "Media" + File.separator + "Faculty" + File.separator
                    val directory = File(folder)
                    if (!directory.exists()) {
                        directory.mkdirs()
                    }

                    val file = File(folder + fileName)
                    // The resolved file must sit directly inside the target directory. A name of
                    // ".." gives folder plus "..", which resolves to the directory's parent, so
                    // the check fails and the IOException stops the write.
                    if (file.canonicalFile.parentFile != directory.canonicalFile) {
                        throw IOException("Invalid file name: $fileName")
                    }
                    val fileOutPut = FileOutputStream(file)
                    val inputStream = urlConnection.inputStream
                    val buffer = ByteArray(1024)
                    var bufferLength: Int
                    // read returns -1 at end of stream, which ends the loop; a zero-length read
                    // would end it as well.
                    while (inputStream.read(buffer).also { bufferLength = it } > 0) {
                        fileOutPut.write(buffer, 0, bufferLength)
                    }
                    fileOutPut.close()

                    runOnUiThread(java.lang.Runnable {
                        val msg: String = java.lang.String.format(
                            "File downloaded to Internal Storage %s", folder + fileName
                        )
                        showAlertDialog(mContext, getString(R.string.app_name), msg)
                    })
                } else {
                    // Scoped storage: write into Downloads through MediaStore
                    val inputStream = urlConnection.inputStream
                    val bis = BufferedInputStream(inputStream)

                    val folder =
                        Environment.DIRECTORY_DOWNLOADS + File.separator + "Academia" + File.separator + "Media" + File.separator + "Faculty"
                    val values = ContentValues()
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "*/*")
                    // RELATIVE_PATH places the entry in a subfolder under Downloads. Two files
                    // with the same DISPLAY_NAME are given separate entries by the resolver.
                    values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder)

                    val resolver = mContext!!.contentResolver
                    val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)!!

                    if (uri != null) {
                        // Mode "wa" opens the new entry for writing in append mode.
                        val stream = resolver.openOutputStream(Objects.requireNonNull(uri), "wa")!!
                        if (stream != null) {
                            val bos = BufferedOutputStream(stream)
                            var read = 0
                            val bytes = ByteArray(1024)

                            read = bis.read(bytes)
                            // Copies in 1 KB chunks until read returns -1, flushing each chunk to
                            // the MediaStore stream.
                            while (read >= 0) {
                                bos.write(bytes, 0, read)
                                bos.flush()
                                read = bis.read(bytes)
                            }
                            bos.close()
                        }
                    }
                    bis.close()
                    runOnUiThread(java.lang.Runnable {
                        val msg: String = java.lang.String.format(
                            "File downloaded to Internal Storage %s", folder + File.separator + fileName
                        )
                        showAlertDialog(mContext, getString(R.string.app_name), msg)
                    })
                }

            }
        } catch (ex: MalformedURLException) {
            ex.printStackTrace()
            Logger.getLogger(this.javaClass.name).log(Level.SEVERE, null, ex)

        } catch (ex: IOException) {
            ex.printStackTrace()
            Logger.getLogger(this.javaClass.name).log(Level.SEVERE, null, ex)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Logger.getLogger(this.javaClass.name).log(Level.SEVERE, null, e)
        } finally {
            // Always releases the connection when one was opened, whether the download succeeded
            // or failed.
            if (urlConnection != null) {
                try {
                    urlConnection.disconnect()
                } catch (e: java.lang.Exception) {
                    Logger.getLogger(this.javaClass.name).log(Level.SEVERE, null, e)
                }
            }
        }
    }

    /**
     * Signs out natively. It clears the login, faculty and social-login flags, the cached
     * permission, translation and request-id preferences, and the currency and translation tables.
     * It then opens LoginActivity as a fresh task, so Back cannot return to the portal.
     */
    private fun logoutFromFaculty() {
        sharedPrefrenceManager!!.setUserLoginStatusInSP(false)
        sharedPrefrenceManager!!.setIsFacultyStatusInSP(false)
        sharedPrefrenceManager!!.setUserGLoginStatusInSP(false)

        sharedPrefrenceManager!!.clearPreferences("module_permission")
        sharedPrefrenceManager!!.clearPreferences("translation_keys")
        sharedPrefrenceManager!!.clearPreferences("request_id_list")
        dbHelper!!.deleteCurrencyDB()
        dbHelper!!.deleteTranslationDB()

        val loginIntent = Intent(this, LoginActivity::class.java)
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(loginIntent)
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }

    private inner class HelloWebViewClient : WebViewClient() {



        /**
         * URLs carrying the "?hyperlink=mobile" marker open in an outside app through ACTION_VIEW,
         * and returning true stops the WebView from loading them. Returning false lets every other
         * URL load in place.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            val url = request!!.url.toString()
            val hyperlink = "?hyperlink=mobile"
            if (url.contains(hyperlink)) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                startActivity(intent)
                return true
            }
            return false
        }

        /**
         * Called for each resource the page requests. A URL containing "downloadFile" is also
         * fetched natively; the request itself still proceeds below.
         */
        override fun shouldInterceptRequest(view: WebView?, url: String): WebResourceResponse? {

            if (url.contains("downloadFile") || url.contains("downloadFileZip")) {
                downloadFile(url)
            }
            // Any URL containing ".css" is answered with the bundled style.css asset, so the
            // portal shows the app's styling.
            if (url.contains(".css")) {
                return getCssWebResourceResponseFromAsset()
            } else {
                return super.shouldInterceptRequest(view, url)
            }
        }

        /**
         * Returns null if the asset cannot be opened, which makes the WebView fetch the original
         * stylesheet over the network.
         */
        private fun getCssWebResourceResponseFromAsset(): WebResourceResponse? {
            try {
                return getUtf8EncodedCssWebResourceResponse(assets.open("style.css"))
            } catch (e: IOException) {
                return null
            }
        }

        private fun getUtf8EncodedCssWebResourceResponse(data: InputStream): WebResourceResponse {
            return WebResourceResponse("text/css", "UTF-8", data)
        }



        /**
         * Logs out natively when the page lands on a login route without a token. The first load
         * carries ?token, so it passes; a later redirect to the login page after a web sign-out or
         * session end does not.
         */
        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            if (view!!.originalUrl!!.contains("login") && (!view.originalUrl!!.contains("?token"))) {
                logoutFromFaculty()
            }
            super.doUpdateVisitedHistory(view, url, isReload)

        }

        @SuppressLint("WebViewClientOnReceivedSslError")
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            val builder: AlertDialog.Builder =
                AlertDialog.Builder(this@FacultyMainActivity, R.style.DatePickerTheme)
            var message = "SSL Certificate error."
            when (error.primaryError) {
                SslError.SSL_UNTRUSTED -> message = "The certificate authority is not trusted."
                SslError.SSL_EXPIRED -> message = "The certificate has expired."
                SslError.SSL_IDMISMATCH -> message = "The certificate Hostname mismatch."
                SslError.SSL_NOTYETVALID -> message = "The certificate is not yet valid."
            }
            message += " Do you want to continue anyway?"
            builder.setTitle("SSL Certificate Error")
            builder.setMessage(message)
            builder.setPositiveButton(
                "Continue"
            ) { dialog: DialogInterface?, which: Int -> handler.cancel() }
            builder.setNegativeButton(
                "Cancel"
            ) { dialog: DialogInterface?, which: Int ->
                handler.cancel()
                logoutFromFaculty()
            }
            val dialog: AlertDialog =
                builder.create()
            dialog.show()
        }
    }

    private inner class PQChromeClient : WebChromeClient() {
        /**
         * Hides the progress dialog at 100 percent and reopens it for any earlier progress value
         * if it is not already showing.
         */
        override fun onProgressChanged(view: WebView?, progress: Int) {
            if (progress >= 100) {
                hideProgressDialog()
            } else {
                if (!acProgressFlowerDialog!!.isShowing) showProgressDialog(mContext)
            }

        }

        /**
         * Opens the link under the user's touch (hitTestResult.extra) in an outside viewer.
         * Returning false means the WebView creates no new window. With no link under the touch,
         * nothing is launched.
         */
        override fun onCreateWindow(
            view: WebView,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message
        ): Boolean {
            val href = view.hitTestResult.extra ?: return false
            val context = view.context
            val browserIntent = Intent(
                Intent.ACTION_VIEW, Uri.parse(href)
            )
            context.startActivity(browserIntent)
            return false
        }

        /**
         * Starts a system picker for any file type. Returning true promises the WebView that the
         * callback will be answered, which onActivityResult does.
         */
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri?>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            if (mUploadMessage != null) {
                mUploadMessage!!.onReceiveValue(null)
            }

            mUploadMessage = filePathCallback
            Log.e("FileCooserParams => ", filePathCallback.toString())

            val intent = Intent()
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "*/*"
            intent.action = Intent.ACTION_GET_CONTENT
            startActivityForResult(
                Intent.createChooser(intent, getString(R.string.select_document)),
                inputFilterRequestCode
            )
            return true
        }


    }



    /**
     * Delivers the picked files to the pending upload callback. Several files arrive in clipData
     * and a single file arrives in dataString. A null data, for example from a cancelled picker,
     * delivers null, and the field is cleared on both paths so the next chooser starts clean.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == inputFilterRequestCode && mUploadMessage != null) {
            if (data != null) {
                val clipData = try {
                    data.clipData
                } catch (e: Exception) {
                    Log.e(
                        "Error!",
                        e.localizedMessage
                    )
                    null
                }
                // Sizes the array from the clip item count, or from the dataString's length when
                // there is no clipData.
                val dataSize = if (clipData == null) {
                    data.dataString?.length ?: 0
                } else {
                    clipData.itemCount
                }
                var uris = arrayOfNulls<Uri>(dataSize)
                // When the result is not OK, the callback receives the pre-sized array, whose
                // entries are all null.
                if (resultCode == Activity.RESULT_OK) {
                    if (data.clipData == null) {
                        // A single pick replaces the array with one element parsed from
                        // dataString.
                        uris = arrayOf(Uri.parse(data.dataString))
                    } else {
                        for (index in 0 until clipData!!.itemCount) {
                            uris[index] = clipData.getItemAt(index).uri
                        }
                    }
                }
                mUploadMessage!!.onReceiveValue(uris)
                mUploadMessage = null
            } else {
                mUploadMessage!!.onReceiveValue(null)
                mUploadMessage = null
            }
            return
        }
        // Results with other request codes go to the base activity.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Back steps through the WebView's history first. The activity handles Back only when the
     * portal has no earlier page.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && binding!!.webview.canGoBack()) {
            binding!!.webview.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Requests permissionReadAndWrite with requestExternalStorage when either the write or the
     * read storage permission is not granted. If both are granted, nothing happens.
     */
    fun verifyStoragePermissions(activity: Activity?) {
        val permission1 = ActivityCompat.checkSelfPermission(
            activity!!,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val permission2 =
            ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
        if (permission1 != PackageManager.PERMISSION_GRANTED || permission2 != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                activity, permissionReadAndWrite,
                requestExternalStorage
            )
        }
    }


}
