/*
 * Sets up the scanner screen's view binding and toolbar, places the camera scan fragment in its
 * container, and trims the shared options menu. The toolbar title is the translated attendance key
 * in upper case. The refresh item is hidden, and both the home arrow and the dashboard item act as
 * Back, which returns to the screen that opened this one.
 */
package com.oblaro.academiaaus.QRScanner

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.oblaro.academiaaus.QRScanner.feature.scan.camera.ScanBarcodeFromCameraFragment
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.ScannerActivityBinding
import com.oblaro.academiaaus.utils.BaseActivity
import java.util.Locale

/**
 * QR attendance: hosts the camera scan for the attendance type passed as "attendanceType". Opened
 * from the QR button of the attendance summary.
 */
class ScannerActivity : BaseActivity() {
    var binding: ScannerActivityBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScannerActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        binding!!.includeTB.groupToolbar.title = translationManager.attendanceKey.uppercase(Locale.ROOT)
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Added only on first creation, because after a recreation the fragment manager restores
        // the scan fragment itself; replacing it again would throw away the restored one for a new
        // instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.layout_fragment_container, ScanBarcodeFromCameraFragment())
                .commit()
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
}
