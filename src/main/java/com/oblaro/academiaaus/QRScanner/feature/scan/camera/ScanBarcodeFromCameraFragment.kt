/*
 * Runs the camera preview through CodeScanner and turns each decoded code into an attendance post.
 * The scanner is built once the view exists, started in onResume and released in onPause, so the
 * camera is held only while the fragment is in front. A decode hands its text to markAttendance on
 * the UI thread. That companion method, which the file scan activity also uses, reads the host
 * activity's attendance type, picks the course or program endpoint, and posts the code with the
 * student id. It closes the host whatever the answer.
 */
package com.oblaro.academiaaus.QRScanner.feature.scan.camera

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.oblaro.academiaaus.QRScanner.feature.scan.file.ScanBarcodeFromFileActivity
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.databinding.FragmentScanBarcodeFromCameraBinding
import com.oblaro.academiaaus.fastnetworking.APIUtils
import com.oblaro.academiaaus.fastnetworking.NetworkCalls
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ProjectUtils
import org.json.JSONObject

/**
 * Camera scan of the QR scanner screen. A decoded code marks the student's attendance through the
 * QR method of the screen's attendance type (course level: the course method, otherwise the
 * program method); the server's answer is shown and the screen closes. The footer toggles the flash
 * and opens the scan from a picked image, which marks attendance the same way.
 */
class ScanBarcodeFromCameraFragment : Fragment() {
    var binding: FragmentScanBarcodeFromCameraBinding? = null
    private var codeScanner: CodeScanner? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentScanBarcodeFromCameraBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The scanner is bound to this binding's scanner view and stays null until here, so
        // onResume and onPause depend on onViewCreated having run first.
        codeScanner = CodeScanner(requireActivity(), binding!!.scannerView)
        // markAttendance shows a progress dialog and toasts, so it is run on the UI thread; the
        // host is cast to BaseActivity, which it must be.
        codeScanner!!.decodeCallback = DecodeCallback { result ->
            requireActivity().runOnUiThread { markAttendance(requireActivity() as BaseActivity, result.text) }
        }
        binding!!.layoutFlashContainer.setOnClickListener {
            codeScanner!!.isFlashEnabled = !codeScanner!!.isFlashEnabled
        }
        binding!!.layoutScanFromFileContainer.setOnClickListener {
            val intent = Intent(requireActivity(), ScanBarcodeFromFileActivity::class.java)
            // Passes on the attendance type this screen was opened with, because markAttendance,
            // called from the file activity, reads it from that activity's own intent.
            intent.putExtra("attendanceType", requireActivity().intent.getStringExtra("attendanceType"))
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        codeScanner!!.startPreview()
    }

    override fun onPause() {
        codeScanner!!.releaseResources()
        super.onPause()
    }

    companion object {
        private const val TAG = "ScanBarcodeFromCamera"

        /** Marks attendance with the code read by this activity, of its "attendanceType", and closes it. */
        fun markAttendance(activity: BaseActivity, content: String) {
            val attendanceType = ProjectUtils.getCorrectedString(activity.intent.getStringExtra("attendanceType"))
            // The comparison ignores case, so a type equal to COURSE_LEVEL in other letters still
            // picks the course method; every other value, including a corrected missing extra,
            // takes the program method.
            val method = if (attendanceType.equals(APIUtils.COURSE_LEVEL, true)) {
                APIUtils.STUDENT_LOG_QR_COURSE_TYPE_ATTENDANCE_METHOD
            } else {
                APIUtils.STUDENT_LOG_QR_PROGRAM_TYPE_ATTENDANCE_METHOD
            }
            val networkCalls = NetworkCalls(activity)
            val params = JSONObject()
            params.put("studentId", networkCalls.studentId)
            params.put("attendanceType", attendanceType)
            params.put("qrCode", content)
            activity.showProgressDialog(activity)
            networkCalls.getResponseWithPostJSONObjectMethod(activity, "https://erp.example/$method", false, params) { status, message, response ->
                activity.hideProgressDialog()
                if (status) {
                    // On success the toast text is the response body's message field; optString
                    // leaves the toast without text when that field is absent.
                    ToastHelper.showSuccess(activity, activity.getString(R.string.text_success), JSONObject(response).optString("message"))
                } else {
                    ProjectUtils.showLog(TAG, message)
                    ToastHelper.showError(activity, activity.getString(R.string.text_error), message)
                }
                // The host finishes after success and failure alike, so each scan makes one
                // attempt, and a failed mark needs the screen to be opened again.
                activity.finish()
            }
        }
    }
}
