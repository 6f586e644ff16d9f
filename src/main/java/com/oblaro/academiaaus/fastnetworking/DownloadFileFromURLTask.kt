/*
 * Downloads one file over HTTP using a stored authorization token, saves it to shared storage,
 * then reports the saved path or an error to a DownloadListener. The constructor builds the header
 * value, doInBackground fetches and writes the file on a worker thread, and onPostExecute hands
 * the result to the listener on the main thread. When ProjectUtils.hasAndroid10() is false, the
 * bytes go straight to a file under external storage; otherwise they go through a MediaStore
 * Downloads row whose MIME type is picked from the file extension. The path and the error message
 * pass from doInBackground to onPostExecute through the two file-level variables.
 */
package com.oblaro.academiaaus.fastnetworking

import android.content.ContentValues
import android.content.Context
import android.os.AsyncTask
import android.os.Environment
import android.provider.MediaStore

import com.oblaro.academiaaus.managers.SharedPrefrenceManager
import com.oblaro.academiaaus.utils.ProjectUtils
import com.oblaro.academiaaus.utils.ServerRedirect

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL

import org.apache.commons.io.FilenameUtils

// Result of the last download, read in onPostExecute
private lateinit var outputPath: String
/**
 * Assigned only in the catch block of doInBackground, so it has a value whenever a false result
 * came from an exception.
 */
private lateinit var error: String

 /**
  * AsyncTask allows one execution per instance, so each download needs a new task; the arguments
  * passed to execute are ignored.
  */
 class DownloadFileFromURLTask(
    var mContext: Context,
    var url: String,
    val folderName: String,
    val fileName: String,
    val downloadListener: DownloadListener
) :
    AsyncTask<String?, Void?, Boolean>() {
    private val TAG = "DownloadFileFromURLTask"
    /**
     * Authorization header value: the token type and access token joined by one space, e.g. type
     * "Bearer" and token "xyz" give "Bearer xyz".
     */
    var str = ""

    /**
     * Read once at construction, so a token saved afterwards is not seen by this instance.
     */
    init {
        val manager = SharedPrefrenceManager(mContext)
        val accessToken = manager.getAccessTokenFromKey()
        str = manager.getTokenTypeFromKey() + " " + accessToken
    }


    /**
     * Uses the url property, not the fUrl arguments, and returns true only when no step threw and
     * the task was not cancelled.
     */
    override fun doInBackground(vararg fUrl: String?): Boolean {
        var isSuccess: Boolean = false

        try {
            // The address is passed through ServerRedirect.redirect before it is opened.
            var url1: URL = URL(ServerRedirect.redirect(url))
            val connection = url1.openConnection() as HttpURLConnection
            connection.setRequestProperty("Authorization", str)
            // Both limits are 60000 ms: 60 seconds to connect and 60 seconds for any single read.
            connection.connectTimeout = 60000
            connection.readTimeout = 60000
            connection.doInput = true
            connection.useCaches = true
            connection.requestMethod = "GET"
            connection.connect()
            // Used by the Android 10 copy loop; the other branch declares its own buffer.
            val buffer = ByteArray(1024)
            // HttpURLConnection throws here for an error status such as 404, which sends the run
            // to the catch block and its not-found message.
            val stream: InputStream = connection.inputStream


            if (!ProjectUtils.hasAndroid10()) {
                ProjectUtils.showLog(TAG, "For Android 9 and below")

                // For example, folderName "Notes" and fileName "a.pdf" write to <external
                // storage>/Academia/Notes/a.pdf.
                val rootFilePath =
                    Environment.getExternalStorageDirectory().toString() + File.separator + "Academia" + File.separator + folderName
                val folder = File(rootFilePath)
                // mkdirs also creates Academia if it is missing; its result is not checked, so a
                // folder that cannot be made shows up as an exception from FileOutputStream.
                if (!folder.exists()) {
                    folder.mkdirs()
                }
                val file: File = File(folder.absoluteFile.toString() + File.separator + fileName)
                outputPath = file.toString()
                // FileOutputStream replaces any existing file of the same name.
                val fos = FileOutputStream(file)
                val inputStream: InputStream = connection.inputStream
                val buffer = ByteArray(1024)
                var bufferLength = 0 //used to store a temporary size of the buffer
                // read returns -1 at end of stream, which ends the loop; each pass writes only the
                // bytes actually read.
                while (inputStream.read(buffer).also { bufferLength = it } > 0) {
                    fos.write(buffer, 0, bufferLength)
                }
                fos.close()
                stream.close()

            } else {
                ProjectUtils.showLog(TAG, "For Android 10 and above")

                val inputStream: InputStream = BufferedInputStream(stream)
                val values = ContentValues()

                //folder:file name
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)

                // With folderName "Notes" this is "Download/Academia/Notes", relative to shared
                // storage.
                val relativeLocation =
                    Environment.DIRECTORY_DOWNLOADS + File.separator + "Academia" + File.separator + folderName

                val rootFilePath =
                    relativeLocation
                val folder = File(rootFilePath)
                if (!folder.exists()) {
                    folder.mkdir()
                }

                outputPath = rootFilePath + File.separator + fileName
                // The composed path is replaced by the inserted row's own path when MediaStore
                // gives one. For example, folderName "Notes" and fileName "a.pdf" give
                // "/storage/emulated/0/Download/Academia/Notes/a.pdf".
                outputPath = "/storage/emulated/0/" + outputPath

                // getExtension returns the text after the last dot, or an empty string when there
                // is none, e.g. "Report.PDF" gives "PDF", which is lowercased to "pdf".
                val extension = FilenameUtils.getExtension(fileName)
                val extensionLowerCase = extension.lowercase()

                // RELATIVE_PATH makes MediaStore place the new row under
                // Download/Academia/<folderName>.
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, rootFilePath)
                if (extensionLowerCase.equals("doc", true) || extensionLowerCase.equals(
                        "dot",
                        true
                    )
                ) {
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "application/msword")
                } else if (extensionLowerCase.equals("docx", true)) {
                    values.put(
                        MediaStore.MediaColumns.MIME_TYPE,
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                    )
                } else if (extensionLowerCase.equals("pdf", true)) {
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                } else if (extensionLowerCase.equals("ppt", true) || extensionLowerCase.equals(
                        "pptx",
                        true
                    )
                ) {
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "application/vnd.ms-powerpoint")
                } else if (extensionLowerCase.equals("xls", true) || extensionLowerCase.equals(
                        "xlsx",
                        true
                    )
                ) {
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "application/vnd.ms-excel")
                } else if (extensionLowerCase.equals("zip", true) || extensionLowerCase.equals(
                        "rar",
                        true
                    )
                ) {
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "application/zip")
                } else if (extensionLowerCase.equals("rtf", true)) {
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "application/rtf")
                } else if (extensionLowerCase.equals("wav", true) || extensionLowerCase.equals(
                        "mp3",
                        true
                    )
                ) {
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/x-wav")
                } else if (extensionLowerCase.equals("gif", true)) {
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "image/gif")
                } else if (extensionLowerCase.equals("jpg", true) || extensionLowerCase.equals(
                        "jpeg",
                        true
                    )
                ) {

                    values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                } else if (extensionLowerCase.equals("png", true)) {
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png")

                } else if (extensionLowerCase.equals("txt", true)) {

                    values.put(MediaStore.MediaColumns.MIME_TYPE, "text/plain")
                } else if (extensionLowerCase.equals("3gp", true) || extensionLowerCase.equals(
                        "mpg",
                        true
                    )
                    || extensionLowerCase.equals("mpeg", true) || extensionLowerCase.equals(
                        "mpe",
                        true
                    ) ||
                    extensionLowerCase.equals("mp4", true) || extensionLowerCase.equals(
                        "avi",
                        true
                    )
                ) {
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "video/*")

                } else {
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "*/*")
                }


                // MediaStore.Downloads exists only from Android 10, which is why it is used only
                // in this branch.
                val uri =
                    mContext.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
                if (uri != null) {
                    mContext.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { c ->
                        if (c.moveToFirst()) c.getString(0)?.let { outputPath = it }
                    }
                    // The bytes are written into the inserted row through this stream; if insert
                    // or openOutputStream returns null, nothing is copied.
                    val stream = mContext.contentResolver.openOutputStream(uri)
                    if (stream != null) {
                        val outputStream: OutputStream = BufferedOutputStream(stream)
                        var bytes: Int? = null
                        // Copies 1024 bytes at a time until read returns -1.
                        while ((inputStream.read(buffer).also { bytes = it }) != -1) {
                            outputStream.write(buffer, 0, bytes ?: -1)
                            outputStream.flush()
                        }
                        outputStream.close()
                    }
                }
                inputStream.close()
            }

            // A cancelled task yields false, but AsyncTask then calls onCancelled instead of
            // onPostExecute, so the listener gets no callback.
            if (isCancelled) {
                isSuccess = false
            } else {
                isSuccess = true
            }
        } catch (e: Exception) {
            error = "Attachment not found at server!"
            isSuccess = false
        }
        return isSuccess
    }

    /**
     * Runs on the main thread with doInBackground's result; success reads outputPath and failure
     * reads error.
     */
    override fun onPostExecute(success: Boolean) {
        if (success) {
            downloadListener.onSuccess(outputPath)
        } else {
            downloadListener.onFailure(error)
        }
    }
}
