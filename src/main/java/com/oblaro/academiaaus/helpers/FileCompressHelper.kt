/*
 * Formats a byte count as short, human-readable size text.
 */
package com.oblaro.academiaaus.helpers

import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

/**
 * Size text shown next to a picked or compressed attachment, e.g. "(1.2 MB)".
 */
object FileCompressHelper {

    /**
     * Bytes as text in the largest unit that keeps the number at 1 or more, in steps of 1024,
     * with up to one decimal: 0 gives "0 B", 2048 gives "2 KB", 1258291 gives "1.2 MB".
     */
    fun getReadableFileSize(size: Long): String {
        // Guards the logarithm below, because log10 of 0 is negative infinity.
        if (size <= 0) return "0 B"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        // This is the integer part of log base 1024. For 1023 it is 0.99986, so 0, and the text is
        // "1,023 B"; 1536 gives 1 and "1.5 KB".
        val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(size / 1024.0.pow(digitGroups.toDouble())) +
                " " + units[digitGroups]
    }
}
