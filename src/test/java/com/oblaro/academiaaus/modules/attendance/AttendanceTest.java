package com.oblaro.academiaaus.modules.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblaro.academiaaus.R;
import com.budiyev.android.codescanner.CodeScannerView;
import com.oblaro.academiaaus.QRScanner.ScannerActivity;
import com.oblaro.academiaaus.TileTest;
import com.oblaro.academiaaus.modules.attendance.dialogs.AttendanceCourseFilterDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The attendance tile (9020): the sample campus has one attendance type, COMPLETE_DAY. */
public class AttendanceTest extends TileTest {

    private static final String RECORDS = "/rest/studentAttendanceDashboardStudentWise/getStudentAttendanceStatusRecords";

    private AttendanceMainActivity attendance() throws Exception {
        AttendanceMainActivity main = (AttendanceMainActivity) openTile(9020);
        RecyclerView list = main.findViewById(R.id.recyclerView);
        waitUntil("the summary", () -> list.getAdapter() != null
                || main.findViewById(R.id.superStateView).getVisibility() == View.VISIBLE);
        return main;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void summaryShowsEachSectionAndTheConsolidatedPercentage() throws Exception {
        AttendanceMainActivity main = attendance();
        assertTrue(server.last("/getAttendanceSummary").query.contains("attendanceType=COMPLETE_DAY"));
        RecyclerView list = main.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(text(main.getWindow().getDecorView(), R.id.tvConsolidated), text(main.getWindow().getDecorView(), R.id.tvConsolidated).endsWith("90.0%"));
    }

    @Test
    public void summaryServerErrorShowsTheEmptyState() throws Exception {
        server.answer("/rest/studentAttendanceDashboardStudentWise/getAttendanceSummary", 500, "{}");
        AttendanceMainActivity main = attendance();
        assertEquals(View.VISIBLE, main.findViewById(R.id.superStateView).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.llConsolidated).getVisibility());
    }

    @Test
    public void filterReloadsTheSummaryForTheChosenProgram() throws Exception {
        AttendanceMainActivity main = attendance();
        main.findViewById(R.id.ivFilter).performClick();
        Intent filterIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        AttendanceCourseFilterDialog filter = Robolectric.buildActivity(AttendanceCourseFilterDialog.class, filterIntent).setup().get();
        Spinner programs = filter.findViewById(R.id.spnProgram);
        waitUntil("the programs", () -> programs.getAdapter() != null && filter.findViewById(R.id.btnApply).isEnabled());
        layout(filter.getWindow().getDecorView()); // reports the preselected program: its batches load first
        settle();
        programs.setSelection(3, false);
        layout(filter.getWindow().getDecorView());
        waitUntil("the batches of Grade 8", () -> server.last("/getStudentProgramBatchPeriodSection").query.contains("programId=11"));
        waitUntil("Apply", () -> filter.findViewById(R.id.btnApply).isEnabled());
        filter.findViewById(R.id.btnApply).performClick();
        shadowOf(main).receiveResult(filterIntent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        waitUntil("the summary of Grade 8", () -> server.last("/getAttendanceSummary").query.contains("programId=11"));
    }

    @Test
    public void monthCalendarCountsThisMonthAndMovesToTheNextMonth() throws Exception {
        server.answer(RECORDS, 200, "{\"rows\": [{\"date\": \"" + today() + "\", \"attendanceStatus\": \"Present\"},"
                + " {\"date\": \"" + today() + "\", \"attendanceStatus\": \"Absent\"}]}");
        AttendanceMainActivity main = attendance();
        clickRow(main.findViewById(R.id.recyclerView), 0);
        AttendanceDetailsActivity details = next(main, AttendanceDetailsActivity.class);
        waitUntil("this month's records", () -> server.last(RECORDS) != null);
        settle();
        assertTrue(server.last(RECORDS).query.contains("sectionId=4"));
        assertEquals("36", text(details.getWindow().getDecorView(), R.id.tvPresentValue));
        assertEquals("1", text(details.getWindow().getDecorView(), R.id.tvPresentValue2));
        assertEquals("2", text(details.getWindow().getDecorView(), R.id.tvTotalClassesValue2));
        assertEquals(7, ((GridView) details.findViewById(R.id.gvCalendar)).getNumColumns());
        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, 1);
        details.findViewById(R.id.llNext).performClick();
        String start = "startDate=" + month.get(Calendar.YEAR) + "-" + (month.get(Calendar.MONTH) + 1) + "-1";
        waitUntil("next month's records", () -> server.last(RECORDS).query.contains(start));
    }

    @Test
    public void courseCalendarDayOpensItsSessions() throws Exception {
        server.answer(RECORDS, 200, "{\"rows\": [{\"date\": \"" + today() + "\", \"attendanceStatus\": \"Present\","
                + " \"sessionName\": \"Algebra\", \"facultyName\": \"Anita Rao\", \"fromTime\": \"09:00\", \"toTime\": \"09:45\"}]}");
        // As the course menu of my courses opens it for a course-level campus.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AttendanceDetailsActivity.class)
                .putExtra("title", "Mathematics").putExtra("details", "Anita Rao")
                .putExtra("totalTillDate", 10).putExtra("presentTillDate", 9).putExtra("absentTillDate", 1)
                .putExtra("otherTillDate", 0).putExtra("attendanceType", "COURSE_LEVEL")
                .putExtra("courseId", 41).putExtra("sectionId", "").putExtra("periodId", "31");
        AttendanceDetailsActivity details = Robolectric.buildActivity(AttendanceDetailsActivity.class, intent).setup().get();
        GridView days = details.findViewById(R.id.gvCalendar);
        waitUntil("the month's records", () -> days.getAdapter() != null);
        assertTrue(server.last(RECORDS).query.contains("courseId=41"));
        int cell = 0;
        while (!today().equals(days.getAdapter().getItem(cell))) cell++;
        View day = days.getAdapter().getView(cell, null, days);
        day.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ListView sessions = dialog.findViewById(R.id.listViewForSwitchStudents);
        assertEquals(1, sessions.getAdapter().getCount());
    }

    private static final String QR_PROGRAM = "/rest/studentAttendance/saveProgramAttendanceViaQR";
    private static final String QR_COURSE = "/rest/studentAttendance/saveCourseAttendanceViaQR";

    /** Taps the QR button of the summary and hands the scanner's camera a code carrying this text. */
    private void scan(String method, String code) throws Exception {
        AttendanceMainActivity main = attendance();
        main.findViewById(R.id.fabQRScan).performClick();
        ScannerActivity scanner = next(main, ScannerActivity.class);
        ((CodeScannerView) scanner.findViewById(R.id.scannerView)).testDecode(code);
        waitUntil("the scan sent", () -> server.last(method) != null);
        waitUntil("the screen closed", scanner::isFinishing);
    }

    @Test
    public void qrScanMarksTheAttendanceOfTheCampusType() throws Exception {
        scan(QR_PROGRAM, "SESSION-77");
        JSONObject sent = new JSONObject(server.last(QR_PROGRAM).body);
        assertEquals("SESSION-77", sent.getString("qrCode"));
        assertEquals(101, sent.getInt("studentId"));
        assertEquals("COMPLETE_DAY", sent.getString("attendanceType"));
        assertTrue(toastTexts().contains("Attendance marked for Grade 7 - A"));
    }

    @Test
    public void qrScanServerErrorShowsTheError() throws Exception {
        server.answer(QR_PROGRAM, 500, "{}");
        scan(QR_PROGRAM, "SESSION-77");
        assertTrue(toastTexts().contains(string(R.string.unexpected_error)));
    }

    @Test
    public void qrScanOfACourseLevelCampusGoesToTheCourseMethod() throws Exception {
        prefs.setAttendanceTypeInSP("COURSE_LEVEL");
        server.answer(QR_COURSE, 200, "{\"message\": \"Marked\"}");
        scan(QR_COURSE, "COURSE-41");
        assertNull(server.last(QR_PROGRAM));
    }

    /** Lays the list out and clicks its row. */
    private static void clickRow(RecyclerView list, int position) {
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
