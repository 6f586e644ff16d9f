/*
 * Maps a photo uri to a file system path, either from the uri's own path or from a media provider
 * lookup.
 */
package com.oblaro.academiaaus.helpers.objects

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/**
 * File system path of a photo's uri: the path of a "file" uri, or for a content uri the file the
 * media provider records for it (its DATA column); null when there is none.
 */
object FileUtils {

    fun getPath(context: Context, uri: Uri): String? {
        if ("file".equals(uri.scheme, ignoreCase = true)) {
            return uri.path
        }
        if ("content".equals(uri.scheme, ignoreCase = true)) {
            // Only the DATA column is requested. A null cursor, an unknown scheme, a provider
            // without that column or an empty result all end in null, and use closes the cursor.
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
                ?.use { cursor ->
                    val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                    if (index >= 0 && cursor.moveToFirst()) {
                        return cursor.getString(index)
                    }
                }
        }
        return null
    }
}
