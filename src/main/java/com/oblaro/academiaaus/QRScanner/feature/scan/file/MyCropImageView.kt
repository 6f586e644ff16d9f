package com.oblaro.academiaaus.QRScanner.feature.scan.file

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The image view of the scan-from-file screen (activity_scan_barcode_from_file), which shows the
 * picked image the QR code is read from.
 */
class MyCropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr)
