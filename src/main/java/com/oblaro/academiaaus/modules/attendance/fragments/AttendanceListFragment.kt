/*
 * Shows the attendance summary for one attendance type and lets the user narrow it with a filter
 * or open the code scanner. newInstance stores the type in the arguments. onViewCreated reads the
 * type back, builds an AttendanceSummaryLoader over the list, shimmer and consolidated views, and
 * loads. The filter button sends the loader's current filter to AttendanceCourseFilterDialog under
 * request code 100. onActivityResult then puts the returned filter on the loader and loads again,
 * while the scanner button opens ScannerActivity with the same type. binding is set in
 * onCreateView and summaryLoader in onViewCreated, so the click handlers and the result callback
 * rely on both having run.
 */
package com.oblaro.academiaaus.modules.attendance.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.oblaro.academiaaus.QRScanner.ScannerActivity
import com.oblaro.academiaaus.databinding.AttendanceListFragmentBinding
import com.oblaro.academiaaus.managers.TranslationManager
import com.oblaro.academiaaus.modules.attendance.AttendanceSummaryLoader
import com.oblaro.academiaaus.modules.attendance.dialogs.AttendanceCourseFilterDialog
import com.oblaro.academiaaus.modules.attendance.models.AttendanceFilterDto
import com.oblaro.academiaaus.utils.BaseActivity
import com.oblaro.academiaaus.utils.ProjectUtils
import java.io.Serializable

/**
 * One tab of MultipleAttendanceMainActivity: the attendance summary of the attendance type passed
 * as the "attendanceType" argument.
 */
class AttendanceListFragment : Fragment() {
    private val TAG = "AttendanceListFragment"
    var binding: AttendanceListFragmentBinding? = null
    var summaryLoader: AttendanceSummaryLoader? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        ProjectUtils.showLog(TAG, "onCreateView")
        // The layout is inflated without a parent, and its root is handed back as the fragment's
        // view.
        binding = AttendanceListFragmentBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument gives an empty type rather than null, so the loader always receives a
        // string.
        val attendanceType = requireArguments().getString("attendanceType", "")
        summaryLoader = AttendanceSummaryLoader(
            requireActivity() as BaseActivity, attendanceType,
            binding!!.includeRV, binding!!.shimmerViewContainer,
            binding!!.llConsolidated, binding!!.tvConsolidated
        )
        binding!!.fabQRScan.setOnClickListener { openScanner() }
        binding!!.fabFilterBy.labelText = TranslationManager(activity).filterByKey
        binding!!.fabFilterBy.setOnClickListener { openFilter() }
        binding!!.ivFilter.setOnClickListener { openFilter() }
        summaryLoader!!.load()
    }

    private fun openFilter() {
        // The floating menu is closed, with animation, before the dialog starts.
        binding!!.fabMenu.close(true)
        val intent = Intent(activity, AttendanceCourseFilterDialog::class.java)
        // The filter is cast to a nullable Serializable, so a null filter goes out as null under
        // the same key the dialog answers with.
        intent.putExtra("attendance_result", summaryLoader!!.filter as Serializable?)
        startActivityForResult(intent, 100)
    }

    private fun openScanner() {
        binding!!.fabMenu.close(true)
        val intent = Intent(activity, ScannerActivity::class.java)
        intent.putExtra("attendanceType", summaryLoader!!.attendanceType)
        startActivity(intent)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request 100 that carries data counts. A cancelled dialog
        // leaves the filter and the list as they were.
        if (requestCode == 100 && resultCode == android.app.Activity.RESULT_OK && data != null) {
            // A result without the extra sets the filter to null before the reload.
            summaryLoader!!.filter = data.getSerializableExtra("attendance_result") as AttendanceFilterDto?
            summaryLoader!!.load()
        }
    }

    companion object {
        /**
         * The type rides in the arguments bundle, so onViewCreated can read it again when the
         * system recreates the fragment.
         */
        fun newInstance(attendanceType: String): AttendanceListFragment {
            val fragment = AttendanceListFragment()
            val bundle = Bundle()
            bundle.putString("attendanceType", attendanceType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
