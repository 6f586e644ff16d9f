/*
 * Collects the permission arrays for storage, camera and notification checks, choosing by platform
 * level where it matters. getFilePath makes a picked document readable as a plain file by copying
 * content uris into the cache folder. getAppSpecificAlbumStorageDir returns an app-owned folder,
 * creating it first if needed.
 */
package com.oblaro.academiaaus.helpers.objects

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.OpenableColumns
import java.io.File

/**
 * Storage under scoped storage: the permission sets the screens ask for (checked and requested by
 * ProjectUtils.hasPermissionInManifest), a readable file for a picked document, and the app's own
 * folders for files it makes (zips of attachments).
 */
object ScopedStorageHelper {

    @JvmField
    val permissionReadAndWrite: Array<String> = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /** Taking a photo on Android 13 and later, where media reads need no storage permission. */
    val permissionCameraOnly: Array<String> = arrayOf(Manifest.permission.CAMERA)

    /** Taking or picking a photo on Android 10 to 12. */
    val permissionReadAndCamera: Array<String> = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    /** Taking or picking a photo before Android 10. */
    val permissionReadWriteAndCamera: Array<String> = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    /**
     * Returns the same array object on every call.
     */
    fun getPermissionReadAndWrite(): Array<String> {
        return permissionReadAndWrite
    }

    /**
     * Reading the user's files: READ_MEDIA_IMAGES from Android 13 on (READ_EXTERNAL_STORAGE is
     * no longer granted there), READ_EXTERNAL_STORAGE before.
     */
    fun getPermissionReadOnly(): Array<String> {
        // The check is made on the device's platform level at run time, not on the build's target.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    fun getPermissionNotificationOnly(): Array<String> {
        return arrayOf(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * A path the caller can read as a File for a picked document. A "file" uri is its own path.
     * A content uri is copied, under the last part of its display name, into the app's cache
     * folder, and that copy's path is returned; null when the provider gives no usable name or
     * no content.
     */
    fun getFilePath(context: Context, uri: Uri): String? {
        if ("file".equals(uri.scheme, ignoreCase = true)) {
            return uri.path
        }
        var fileName: String? = null
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // Only the part after the last slash is kept, so the copy lands directly in
                    // the cache folder: "docs/a.pdf" becomes "a.pdf".
                    fileName = cursor.getString(0)?.substringAfterLast('/')
                }
            }
        // The dot names would point at the cache folder itself or its parent rather than at a
        // file.
        if (fileName == null || fileName == "." || fileName == ".." || fileName!!.isEmpty()) {
            return null
        }
        // A second pick with the same name overwrites the earlier copy.
        val file = File(context.cacheDir, fileName!!)
        // Returns before anything is written to disk. A uri that cannot be opened throws
        // FileNotFoundException to the caller instead.
        val input = context.contentResolver.openInputStream(uri) ?: return null
        // use closes both streams even when the copy throws, and the exception still reaches the
        // caller.
        input.use { source ->
            file.outputStream().use { target -> source.copyTo(target) }
        }
        return file.absolutePath
    }

    /**
     * The folder subDir (e.g. "Academia/Zip") in the app's own pictures folder on external
     * storage, created when missing. No permission is needed for it.
     */
    fun getAppSpecificAlbumStorageDir(context: Context, subDir: String): File {
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), subDir)
        // Also makes any missing parent folders, and leaves an existing folder untouched.
        file.mkdirs()
        return file
    }
}
