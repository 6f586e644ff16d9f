/*
 * Sends a tap on a dashboard module tile to that module's screen, chosen by the tile's numeric id,
 * with most features reachable through either of two ids. Most ids go through openIntent with a
 * right-to-left slide. Attendance picks a single or multiple screen from a stored count, and two
 * ids hand off to permission setup methods on the activity. The registration id branches on
 * overall status and on whether registration runs for the next or current term. Ids not listed do
 * nothing.
 */
package com.oblaro.academiaaus.modules.dashboard

import android.content.Intent
import android.view.View
import com.oblaro.academiaaus.R
import com.oblaro.academiaaus.helpers.enums.RegistrationStatusType
import com.oblaro.academiaaus.helpers.enums.RegistrationType
import com.oblaro.academiaaus.helpers.objects.ToastHelper
import com.oblaro.academiaaus.interfaces.OnItemClickListener
import com.oblaro.academiaaus.modules.academiadrive.DriveMainActivity
import com.oblaro.academiaaus.modules.attendance.AttendanceMainActivity
import com.oblaro.academiaaus.modules.attendance.MultipleAttendanceMainActivity
import com.oblaro.academiaaus.modules.circular.CircularActivity
import com.oblaro.academiaaus.modules.dashboard.models.ModuleData
import com.oblaro.academiaaus.modules.event.EventsActivity
import com.oblaro.academiaaus.modules.fees.FeesMainActivity
import com.oblaro.academiaaus.modules.mycourses.MyCoursesListActivity
import com.oblaro.academiaaus.modules.reregistration.mainscreen.RegistrationMainActivity
import com.oblaro.academiaaus.modules.reregistration.mainscreen.RegistrationStepsActivity
import com.oblaro.academiaaus.modules.reregistration.paymentplan.RegistrationUpdatePaymentPlanActivity
import com.oblaro.academiaaus.modules.serviceandcommunities.groups.GroupActivity
import com.oblaro.academiaaus.modules.serviceandcommunities.services.ServiceActivity
import com.oblaro.academiaaus.modules.timetable.TimeTableViewTypeActivity
import com.oblaro.academiaaus.utils.ProjectUtils
import java.util.Date

/**
 * moduleList may be null at construction, but it must be set before any tile is tapped, because
 * onItemClick dereferences it with !!.
 */
class ModuleItemClickListener(private val moduleList: ArrayList<ModuleData>?, private val activity: DashboardActivity) : OnItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        // This is called before the when, so it runs on every tap, including taps on ids that
        // match no branch.
        ProjectUtils.preventTwoClick(view)
        // position indexes moduleList directly and must be in bounds, and the entry's id, not the
        // position, chooses the branch: a tile with id 9040 opens fees just as 9021 does.
        when (moduleList!![position].id) {
            9021, 9040 -> openFees()
            9020, 9039 -> openAttendance()
            // These two branches only delegate to the activity, and no intent is started from this
            // class.
            9029, 9048 -> activity.permissionSetupAssignment()
            9033, 9052 -> activity.permissionSetupExamination()
            9035, 9054 -> openIntent(TimeTableViewTypeActivity::class.java)
            9034, 9053 -> openIntent(EventsActivity::class.java)
            9036, 9055 -> openIntent(CircularActivity::class.java)
            9037, 9056 -> openIntent(DriveMainActivity::class.java)
            9558, 9559 -> openIntent(MyCoursesListActivity::class.java)
            10248, 10250 -> openIntent(ServiceActivity::class.java)
            10249, 10251 -> openIntent(GroupActivity::class.java)
            10757 -> {
                // The time is captured once, and the non-pending branches compare it with the
                // term's changingCurrentTermEndDate.
                val currentTime = System.currentTimeMillis()
                val currentDate = Date(currentTime)
                // PENDING starts the registration flow itself, and any other status opens the
                // payment-plan update screen instead.
                if (activity.overallRegistrationStatus == RegistrationStatusType.PENDING) {
                    if (activity.executingRegistrationFor == RegistrationType.NEXT) {
                        // For the next term, an isReturningToSchool of No or Transferring, in any
                        // letter case (so "transferring" matches), only shows an error toast, and
                        // no screen opens.
                        if (activity.isReturningToSchool.equals("No", ignoreCase = true) || activity.isReturningToSchool.equals("Transferring", ignoreCase = true)) ToastHelper.showError(activity.mContext, activity.getString(R.string.text_error), activity.getString(R.string.registration_error_msg))
                        else {
                            // Keep shared preferences updated with latest program batch seat mapping
                            activity.nextTermRegistrationObject?.let {
                                // getInt throws JSONException if a key is absent, so the object
                                // must carry both keys, and when the object is null the
                                // preferences keep their earlier values.
                                activity.sharedPrefrenceManager.succeedingProgramBatchSeatTypeConfigId = it.getInt("succeedingProgramBatchSeatConfigId")
                                activity.sharedPrefrenceManager.nextProgramBatchSeatTypeConfigId = it.getInt("programBatchSeatConfigId")
                            }
                            activity.sharedPrefrenceManager.setBooleanValue("IsCurrentTerm", false) // doing registration for next term

                            // The next-term pending flow begins at RegistrationMainActivity, while
                            // the current-term pending flow below goes to
                            // RegistrationStepsActivity.
                            val registrationIntent = Intent(activity.mContext, RegistrationMainActivity::class.java)
                            activity.startActivity(registrationIntent)
                            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        }
                    } else {
                        // Keep shared preferences updated with latest program batch seat mapping
                        activity.currentTermRegistrationObject?.let {
                            // For the current term, both preference fields receive the same
                            // programBatchSeatConfigId value.
                            activity.sharedPrefrenceManager.succeedingProgramBatchSeatTypeConfigId = it.getInt("programBatchSeatConfigId")
                            activity.sharedPrefrenceManager.nextProgramBatchSeatTypeConfigId = it.getInt("programBatchSeatConfigId")
                        }
                        activity.sharedPrefrenceManager.setBooleanValue("IsCurrentTerm", true) // doing registration for current term

                        val registrationIntent = Intent(activity.mContext, RegistrationStepsActivity::class.java)
                        activity.startActivity(registrationIntent)
                        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    }

                } else {
                    if (activity.executingRegistrationFor == RegistrationType.NEXT) {
                        // This applies the same returning-to-school check as the pending branch,
                        // before the update screen can open.
                        if (activity.isReturningToSchool.equals("No", ignoreCase = true) || activity.isReturningToSchool.equals("Transferring", ignoreCase = true)) ToastHelper.showError(activity.mContext, activity.getString(R.string.text_error), activity.getString(R.string.registration_error_msg))
                        else {
                            // The update is available only while now is strictly before
                            // changingCurrentTermEndDate, read as epoch millis: an end 1000 ms
                            // after now gives true, and an end equal to now gives false.
                            // nextTermRegistrationObject must be non-null here.
                            activity.isRegistrationUpdateAvailable = currentDate.before(Date(activity.nextTermRegistrationObject!!.getLong("changingCurrentTermEndDate")))
                            val registrationIntent = Intent(activity.mContext, RegistrationUpdatePaymentPlanActivity::class.java)
                            // "Type" tells the target which term it serves, "Next" here and
                            // "Current" below, and the seat ids come from activity fields, not
                            // from the preference values written in the pending branch.
                            registrationIntent.putExtra("Type", "Next")
                            registrationIntent.putExtra("succeedingProgramBatchSeatTypeID", activity.succeedingProgramBatchSeatTypeID)
                            registrationIntent.putExtra("programBatchSeatTypeID", activity.programBatchSeatTypeID)
                            registrationIntent.putExtra("isRegistrationUpdateAvailable", activity.isRegistrationUpdateAvailable)
                            activity.startActivity(registrationIntent)
                            // The update screen slides from the bottom, unlike the side slide used
                            // for every other screen in this class.
                            activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                        }
                    } else {
                        // This is the same availability rule as the next-term branch, but it reads
                        // the current-term object, which must be non-null.
                        activity.isRegistrationUpdateAvailable = currentDate.before(Date(activity.currentTermRegistrationObject!!.getLong("changingCurrentTermEndDate")))
                        val registrationIntent = Intent(activity.mContext, RegistrationUpdatePaymentPlanActivity::class.java)
                        registrationIntent.putExtra("Type", "Current")
                        registrationIntent.putExtra("succeedingProgramBatchSeatTypeID", activity.succeedingProgramBatchSeatTypeID)
                        registrationIntent.putExtra("programBatchSeatTypeID", activity.programBatchSeatTypeID)
                        registrationIntent.putExtra("isRegistrationUpdateAvailable", activity.isRegistrationUpdateAvailable)
                        //  open update payment activity
                        activity.startActivity(registrationIntent)

                        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                    }
                }
            }
        }
    }

    private fun openAttendance() {
        // A stored count of exactly 1 opens the single attendance screen, and any other value,
        // including 0, opens the multiple one.
        if (activity.sharedPrefrenceManager.attendanceTypeCountFromKey == 1) {
            val attendanceIntent = Intent(activity.mContext, AttendanceMainActivity::class.java)
            activity.startActivity(attendanceIntent)
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        } else {
            val multiAttendanceIntent = Intent(activity.mContext, MultipleAttendanceMainActivity::class.java)
            activity.startActivity(multiAttendanceIntent)
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    private fun openFees() {
        openIntent(FeesMainActivity::class.java)
    }

    /**
     * This is shared by most branches: it starts the given activity class from the dashboard
     * context and applies the right-to-left slide, so every screen opened here gets the same
     * transition.
     */
    private fun openIntent(target: Class<*>) {
        val feesIntent = Intent(activity.mContext, target)
        activity.startActivity(feesIntent)
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }
}
