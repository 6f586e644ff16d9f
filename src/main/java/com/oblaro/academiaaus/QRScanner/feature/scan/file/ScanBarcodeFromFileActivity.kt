/*
 * Reads a QR code from a picked image and passes its text to the camera fragment's markAttendance,
 * so both scan paths post attendance the same way. On first creation the content picker opens at
 * once; its result stores the image uri and decodes the bitmap shown in the view. The uri is saved
 * across recreation, and the bitmap is rebuilt from it instead of picking again. Scan converts the
 * bitmap to luminance with ZXing and decodes it; when no code is found, an error toast is shown
 * and the screen stays open.
 */
package com.oblaro.academiaaus.QRScanner.feature.scan.file

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.oblaro.academiaaus.QRScanner.feature.scan.camera.ScanBarcodeFromCameraFragment
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.ActivityScanBarcodeFromFileBinding
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ProjectUtils
import java.util.Locale

/**
 * Scan from file of the QR scanner screen: picks an image, shows it, and Scan reads its QR code, which
 * marks attendance for the "attendanceType" passed as a camera scan does. Cancelling the pick closes it.
 */
class ScanBarcodeFromFileActivity : BaseActivity() {
    var binding: ActivityScanBarcodeFromFileBinding? = null
    private var bitmap: Bitmap? = null
    private var imageUri: Uri? = null

    /**
     * Registered as a field initializer, because Activity Result launchers have to be registered
     * before the activity is started.
     */
    private val imagePickLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.data
        // A cancelled pick, or a result without a uri, closes this screen rather than leaving it
        // with nothing to show.
        if (result.resultCode != RESULT_OK || uri == null) {
            finish()
        } else {
            imageUri = uri
            bitmap = ProjectUtils.uriToBitmap(this, uri)
            binding!!.cropImageView.setImageBitmap(bitmap)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScanBarcodeFromFileBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        binding!!.scanToolbar.title = translationManager.attendanceKey.uppercase(Locale.ROOT)
        setSupportActionBar(binding!!.scanToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding!!.buttonScan.setOnClickListener { scan() }
        // The picker opens only on first creation; after a recreation the saved uri restores the
        // image, so the picker is not shown twice.
        if (savedInstanceState == null) {
            imagePickLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
        } else {
            imageUri = savedInstanceState.getParcelable(KEY_IMAGE_URI)
            imageUri?.let {
                bitmap = ProjectUtils.uriToBitmap(this, it)
                binding!!.cropImageView.setImageBitmap(bitmap)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_IMAGE_URI, imageUri)
    }

    private fun scan() {
        val image = bitmap!!
        // One ARGB int per pixel, packed row by row with the stride equal to the width; a 1080 by
        // 1920 image takes 2,073,600 entries.
        val pixels = IntArray(image.width * image.height)
        image.getPixels(pixels, 0, image.width, 0, 0, image.width, image.height)
        val source = RGBLuminanceSource(image.width, image.height, pixels)
        try {
            // HybridBinarizer turns luminance into black and white with local thresholds, and
            // MultiFormatReader tries every format it supports, so a barcode other than a QR code
            // may also be read.
            val result = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source)))
            ScanBarcodeFromCameraFragment.markAttendance(this, result.text)
        } catch (e: NotFoundException) {
            ToastHelper.showError(this, getString(R.string.text_error), getString(R.string.scan_no_code))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menu.findItem(R.id.refresh).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.dashboardMenu -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private companion object {
        const val KEY_IMAGE_URI = "imageUri"
    }
}
