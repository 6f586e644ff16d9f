/*
 * Works like DownloadFileFromURLTask, but sends rawText as a UTF-8 request body with the caller's
 * Content-Type and stores the response without choosing a MIME type. doInBackground writes the
 * body and reads the response. It then saves the response either to a file under external storage
 * or through a MediaStore Downloads row, as chosen by ProjectUtils.hasAndroid10(). The saved path
 * or an error message reaches the DownloadListener in onPostExecute through the two file-level
 * variables.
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
import java.nio.charset.Charset

// Result of the last download, read in onPostExecute
private lateinit var outputPath: String
/**
 * These are separate from the same-named variables in DownloadFileFromURLTask, because private
 * top-level declarations are visible only in their own file.
 */
private lateinit var error: String

class DownloadFileFromURLTask2(
    var mContext: Context,
    var url: String,
    val folderName: String,
    val fileName: String,
    val rawText: String,
    val contentType: String,
    val downloadListener: DownloadListener
) :
    AsyncTask<String?, Void?, Boolean>() {
    /**
     * Same tag text as DownloadFileFromURLTask, so log lines from both tasks share one tag.
     */
    private val TAG = "DownloadFileFromURLTask"
    var str = ""

    init {
        val manager = SharedPrefrenceManager(mContext)
        val accessToken = manager.getAccessTokenFromKey()
        str = manager.getTokenTypeFromKey() + " " + accessToken
    }


    /**
     * Like the first task, ignores fUrl and returns true only if nothing threw and the task was
     * not cancelled.
     */
    override fun doInBackground(vararg fUrl: String?): Boolean {
        var isSuccess: Boolean = false

        try {
            var url1: URL = URL(ServerRedirect.redirect(url))
            val connection = url1.openConnection() as HttpURLConnection
            connection.setRequestProperty("Authorization", str)
            // contentType describes rawText, the body sent below.
            connection.setRequestProperty("Content-Type",contentType)
            connection.connectTimeout = 60000
            connection.readTimeout = 60000
            connection.doInput = true
            // doOutput must be true before outputStream is requested, or HttpURLConnection refuses
            // to open it.
            connection.doOutput = true;
            connection.useCaches = true
            connection.requestMethod = "GET"


            // Requesting outputStream connects and sends the body, so the later connect() call has
            // no further effect.
            val outputStream = connection.outputStream
            // Encoded as UTF-8; for example "é" is sent as two bytes.
            outputStream.write(rawText.toByteArray(Charset.forName("UTF-8")))
            outputStream.close()
            connection.connect()
            val buffer = ByteArray(1024)
            val stream: InputStream = connection.inputStream


            if (!ProjectUtils.hasAndroid10()) {
                ProjectUtils.showLog(TAG, "For Android 9 and below")

                // Same layout as the first task: <external
                // storage>/Academia/<folderName>/<fileName>.
                val rootFilePath =
                    Environment.getExternalStorageDirectory().toString() + File.separator + "Academia" + File.separator + folderName
                val folder = File(rootFilePath)
                if (!folder.exists()) {
                    folder.mkdirs()
                }
                val file: File = File(folder.absoluteFile.toString() + File.separator + fileName)
                outputPath = file.toString()
                val fos = FileOutputStream(file)
                val inputStream: InputStream = connection.inputStream
                val buffer = ByteArray(1024)
                var bufferLength = 0 //used to store a temporary size of the buffer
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

                val relativeLocation =
                    Environment.DIRECTORY_DOWNLOADS + File.separator + "Academia" + File.separator + folderName

                val rootFilePath =
                    relativeLocation
                val folder = File(rootFilePath)
                if (!folder.exists()) {
                    folder.mkdir()
                }

                outputPath = rootFilePath + File.separator + fileName
                // Default path under /storage/emulated/0/Download/Academia/<folderName>, kept
                // unless the MediaStore row reports its own DATA path.
                outputPath = "/storage/emulated/0/" + outputPath



                // No MIME_TYPE is put here, unlike in DownloadFileFromURLTask.
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, rootFilePath)


                val uri =
                    mContext.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
                if (uri != null) {
                    // A non-null DATA value from the new row replaces the composed outputPath.
                    mContext.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { c ->
                        if (c.moveToFirst()) c.getString(0)?.let { outputPath = it }
                    }
                    val stream = mContext.contentResolver.openOutputStream(uri)
                    if (stream != null) {
                        val outputStream: OutputStream = BufferedOutputStream(stream)
                        var bytes: Int? = null
                        // Copies in 1024-byte chunks until read returns -1, flushing after each
                        // chunk.
                        while ((inputStream.read(buffer).also { bytes = it }) != -1) {
                            outputStream.write(buffer, 0, bytes ?: -1)
                            outputStream.flush()
                        }
                        outputStream.close()
                    }
                }
                inputStream.close()
            }

            if (isCancelled) {
                isSuccess = false
            } else {
                isSuccess = true
            }
        } catch (e: Exception) {
            // Every exception maps to this one message, including HTTP error statuses thrown by
            // connection.inputStream.
            error = "This Document not found at server!"
            isSuccess = false
        }
        return isSuccess
    }

    /**
     * Called on the main thread, and only when the task was not cancelled.
     */
    override fun onPostExecute(success: Boolean) {
        if (success) {
            downloadListener.onSuccess(outputPath)
        } else {
            downloadListener.onFailure(error)
        }
    }
}
