/*
 * Robolectric tests cover the attendance tile's summary, its course filter, the month calendar and
 * QR marking. attendance() opens the tile and waits until the summary list has an adapter or the
 * empty state shows, so success and failure tests can share it. filter and apply must run in that
 * order: filter lets each cascading spinner load after layout reports the choice above it, and
 * apply reports the final choices, presses Apply and hands the dialog's result back to the
 * summary. The QR tests go through scanner(), which expands the floating menu first, and check the
 * body posted to the program or course save method, chosen by the attendance type in prefs.
 */
package com.oblaro.academiaaus.modules.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblaro.academiaaus.R;
import com.budiyev.android.codescanner.CodeScannerView;
import com.oblaro.academiaaus.QRScanner.ScannerActivity;
import com.oblaro.academiaaus.QRScanner.feature.scan.file.ScanBarcodeFromFileActivity;
import com.oblaro.academiaaus.TileTest;
import com.oblaro.academiaaus.modules.attendance.dialogs.AttendanceCourseFilterDialog;
import com.oblaro.academiaaus.modules.attendance.fragments.AttendanceListFragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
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

    /**
     * Path of the month's records; tests both set its reply and read its last request.
     */
    private static final String RECORDS = "/rest/studentAttendanceDashboardStudentWise/getStudentAttendanceStatusRecords";

    private AttendanceMainActivity attendance() throws Exception {
        AttendanceMainActivity main = (AttendanceMainActivity) openTile(9020);
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // Either condition ends the wait, so a failing summary call does not stall the tests that
        // expect the empty state.
        waitUntil("the summary", () -> list.getAdapter() != null
                || main.findViewById(R.id.superStateView).getVisibility() == View.VISIBLE);
        return main;
    }

    private static String today() {
        // Today as yyyy-MM-dd, the form used by the record dates and by the calendar cells' items.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void summaryShowsEachSectionAndTheConsolidatedPercentage() throws Exception {
        AttendanceMainActivity main = attendance();
        // With the sample's single type, the summary is requested for COMPLETE_DAY.
        assertTrue(server.last("/getAttendanceSummary").query.contains("attendanceType=COMPLETE_DAY"));
        RecyclerView list = main.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        // The consolidated label must end in a percentage with one decimal; the text itself is the
        // failure message.
        assertTrue(text(main.getWindow().getDecorView(), R.id.tvConsolidated), text(main.getWindow().getDecorView(), R.id.tvConsolidated).endsWith("90.0%"));
    }

    @Test
    public void summaryServerErrorShowsTheEmptyState() throws Exception {
        server.answer("/rest/studentAttendanceDashboardStudentWise/getAttendanceSummary", 500, "{}");
        AttendanceMainActivity main = attendance();
        assertEquals(View.VISIBLE, main.findViewById(R.id.superStateView).getVisibility());
        // On failure the consolidated row is hidden as well as the list.
        assertEquals(View.GONE, main.findViewById(R.id.llConsolidated).getVisibility());
    }

    /**
     * Opens the summary's filter and lets its lists load as each preselected choice is reported
     * (on the sample's school campus the course variants load without a period choice).
     */
    private static AttendanceCourseFilterDialog filter(Intent intent) {
        AttendanceCourseFilterDialog filter = Robolectric.buildActivity(AttendanceCourseFilterDialog.class, intent).setup().get();
        Spinner batches = filter.findViewById(R.id.spnBatch);
        Spinner variants = filter.findViewById(R.id.spnCourseVariant);
        // Apply turns enabled once the programs have loaded, so it serves as the readiness signal.
        waitUntil("the programs", () -> filter.findViewById(R.id.btnApply).isEnabled());
        // Each layout pass lets a spinner report its preselected item, which starts the load of
        // the next list; without it the next adapter never appears.
        layout(filter.getWindow().getDecorView()); // reports the preselected program
        waitUntil("the batches", () -> batches.getAdapter() != null);
        layout(filter.getWindow().getDecorView()); // reports the preselected batch
        waitUntil("the course variants", () -> variants.getAdapter() != null);
        return filter;
    }

    /** Reports the choices made, taps Apply and hands the result to the summary. */
    private static void apply(AttendanceMainActivity main, Intent intent, AttendanceCourseFilterDialog filter) {
        layout(filter.getWindow().getDecorView());
        // Spinners report selections only after layout, so settle runs those callbacks before
        // Apply is checked and pressed.
        settle(); // the spinners report after layout
        waitUntil("Apply", () -> filter.findViewById(R.id.btnApply).isEnabled());
        filter.findViewById(R.id.btnApply).performClick();
        // Robolectric does not return the dialog's result by itself, so its result code and intent
        // are passed to the summary here.
        shadowOf(main).receiveResult(intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
    }

    @Test
    public void filterReloadsTheSummaryForTheChosenProgram() throws Exception {
        AttendanceMainActivity main = attendance();
        main.findViewById(R.id.ivFilter).performClick();
        Intent filterIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        AttendanceCourseFilterDialog filter = filter(filterIntent);
        ((Spinner) filter.findViewById(R.id.spnProgram)).setSelection(3, false);
        apply(main, filterIntent, filter);
        // Program position 3 must reload the summary with programId=11.
        waitUntil("the summary of Grade 8", () -> server.last("/getAttendanceSummary").query.contains("programId=11"));
    }

    @Test
    public void filterOnASchoolLoadsTheCourseVariantsAndApplyFiltersByOne() throws Exception {
        // With COURSE_LEVEL stored, the summary comes from findStudentAttendanceSummaryForCoreErp,
        // as the wait below shows.
        prefs.setAttendanceTypeInSP("COURSE_LEVEL");
        AttendanceMainActivity main = attendance();
        main.findViewById(R.id.ivFilter).performClick();
        Intent filterIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        AttendanceCourseFilterDialog filter = filter(filterIntent);
        ((Spinner) filter.findViewById(R.id.spnCourseVariant)).setSelection(1, false); // MATH-9A, after "All"
        apply(main, filterIntent, filter);
        // Variant position 1, the first after "All", must filter by courseVariantId=51.
        waitUntil("the summary of MATH-9A", () -> server.last("/findStudentAttendanceSummaryForCoreErp").query.contains("courseVariantId=51"));
    }

    @Test
    public void programWiseTabOfSeveralTypesShowsAndOpensItsRows() throws Exception {
        // Two types for the location make the tile open the tabbed MultipleAttendanceMainActivity.
        server.answer("/rest/attendanceALSetting/findByAcademyLocationId", 200, "[{\"studentAttendanceType\": \"COMPLETE_DAY\"},"
                + " {\"studentAttendanceType\": \"COURSE_LEVEL\"}]");
        // Clearing the login flag makes signIn run again and fetch the settings with both types.
        prefs.setUserLoginStatusInSP(false);
        signIn(); // again, now with both types
        MultipleAttendanceMainActivity main = (MultipleAttendanceMainActivity) openTile(9020);
        layout(main.getWindow().getDecorView());
        // The list lives inside the pager's first fragment, so it is reached through that
        // fragment's binding.
        RecyclerView list = ((AttendanceListFragment) main.getViewPagerAdapter().getItem(0)).getBinding().includeRV.recyclerView;
        waitForRows(list, 1);
        // A row names the program and the section.
        assertEquals("Grade 9 - 9-A", text(list.getChildAt(0), R.id.tvName));
        list.getChildAt(0).performClick();
        next(main, AttendanceDetailsActivity.class);
        waitUntil("the month's records", () -> server.last(RECORDS) != null);
        // The first tab's row opens details for COMPLETE_DAY.
        assertTrue(server.last(RECORDS).query.contains("attendanceType=COMPLETE_DAY"));
    }

    @Test
    public void monthCalendarCountsThisMonthAndMovesToTheNextMonth() throws Exception {
        // Two records, both today: one Present, one Absent.
        server.answer(RECORDS, 200, "{\"rows\": [{\"date\": \"" + today() + "\", \"attendanceStatus\": \"Present\"},"
                + " {\"date\": \"" + today() + "\", \"attendanceStatus\": \"Absent\"}]}");
        AttendanceMainActivity main = attendance();
        clickRow(main.findViewById(R.id.recyclerView), 0);
        AttendanceDetailsActivity details = next(main, AttendanceDetailsActivity.class);
        waitUntil("this month's records", () -> server.last(RECORDS) != null);
        settle();
        assertTrue(server.last(RECORDS).query.contains("sectionId=4"));
        // 36 is not drawn from these records; the second values count this month: 1 present out of
        // 2 records.
        assertEquals("36", text(details.getWindow().getDecorView(), R.id.tvPresentValue));
        assertEquals("1", text(details.getWindow().getDecorView(), R.id.tvPresentValue2));
        assertEquals("2", text(details.getWindow().getDecorView(), R.id.tvTotalClassesValue2));
        assertEquals(7, ((GridView) details.findViewById(R.id.gvCalendar)).getNumColumns());
        // Next month is worked out before the click. Calendar months start at 0, hence the +1, and
        // day 1 has no padding; from December, add rolls into January of the next year, giving
        // startDate=<year+1>-1-1.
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
        // Built directly with the extras the test supplies; courseId 41 must appear in the records
        // query and sectionId is empty.
        AttendanceDetailsActivity details = Robolectric.buildActivity(AttendanceDetailsActivity.class, intent).setup().get();
        GridView days = details.findViewById(R.id.gvCalendar);
        waitUntil("the month's records", () -> days.getAdapter() != null);
        assertTrue(server.last(RECORDS).query.contains("courseId=41"));
        // Walks the calendar cells until one's item equals today's date string.
        int cell = 0;
        while (!today().equals(days.getAdapter().getItem(cell))) cell++;
        // Builds today's cell from the adapter and clicks it; the dialog then lists today's one
        // session.
        View day = days.getAdapter().getView(cell, null, days);
        day.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ListView sessions = dialog.findViewById(R.id.listViewForSwitchStudents);
        assertEquals(1, sessions.getAdapter().getCount());
    }

    /**
     * Two save methods: the campus attendance type in prefs picks which one a scan posts to.
     */
    private static final String QR_PROGRAM = "/rest/studentAttendance/saveProgramAttendanceViaQR";
    private static final String QR_COURSE = "/rest/studentAttendance/saveCourseAttendanceViaQR";

    /** Opens the summary's floating menu and taps its QR button. */
    private ScannerActivity scanner() throws Exception {
        AttendanceMainActivity main = attendance();
        View qr = main.findViewById(R.id.fabQRScan);
        // The QR button stays hidden until the menu expands; clicking the menu's last child shows
        // it.
        assertFalse(qr.isShown());
        android.view.ViewGroup menu = main.findViewById(R.id.fabMenu);
        menu.getChildAt(menu.getChildCount() - 1).performClick();
        assertTrue(qr.isShown());
        qr.performClick();
        return next(main, ScannerActivity.class);
    }

    /** Opens the scanner and hands its camera a code carrying this text. */
    private void scan(String method, String code) throws Exception {
        ScannerActivity scanner = scanner();
        ((CodeScannerView) scanner.findViewById(R.id.scannerView)).testDecode(code);
        // A scan must first post to the given method and then close the scanner; the error test
        // shows it closes on failure too.
        waitUntil("the scan sent", () -> server.last(method) != null);
        waitUntil("the screen closed", scanner::isFinishing);
    }

    @Test
    public void qrScanMarksTheAttendanceOfTheCampusType() throws Exception {
        scan(QR_PROGRAM, "SESSION-77");
        JSONObject sent = new JSONObject(server.last(QR_PROGRAM).body);
        assertEquals("SESSION-77", sent.getString("qrCode"));
        // The body carries the scanned text, student 101 and the campus type.
        assertEquals(101, sent.getInt("studentId"));
        assertEquals("COMPLETE_DAY", sent.getString("attendanceType"));
        // The success toast names the class that was marked.
        assertTrue(toastTexts().contains("Attendance marked for Grade 7 - A"));
    }

    @Test
    public void qrScanServerErrorShowsTheError() throws Exception {
        server.answer(QR_PROGRAM, 500, "{}");
        scan(QR_PROGRAM, "SESSION-77");
        // A 500 shows the unexpected_error toast.
        assertTrue(toastTexts().contains(string(R.string.unexpected_error)));
    }

    @Test
    public void qrScanOfACourseLevelCampusGoesToTheCourseMethod() throws Exception {
        prefs.setAttendanceTypeInSP("COURSE_LEVEL");
        server.answer(QR_COURSE, 200, "{\"message\": \"Marked\"}");
        scan(QR_COURSE, "COURSE-41");
        // A course-level campus posts only to the course method, never to the program one.
        assertNull(server.last(QR_PROGRAM));
    }

    @Test
    public void qrFlashButtonTogglesTheScannersFlash() throws Exception {
        ScannerActivity scanner = scanner();
        CodeScannerView camera = scanner.findViewById(R.id.scannerView);
        scanner.findViewById(R.id.layoutFlashContainer).performClick();
        // Each tap on the flash container flips the scanner's flash.
        assertTrue(camera.testFlashEnabled());
        scanner.findViewById(R.id.layoutFlashContainer).performClick();
        assertFalse(camera.testFlashEnabled());
    }

    @Test
    public void qrScanFromFileMarksTheAttendanceWithThePickedImagesCode() throws Exception {
        ScannerActivity scanner = scanner();
        scanner.findViewById(R.id.layout_scan_from_file_container).performClick();
        ScanBarcodeFromFileActivity file = next(scanner, ScanBarcodeFromFileActivity.class);
        // Encodes a 200x200 QR matrix and paints it pixel by pixel, black for set bits, into a PNG
        // the picker can return.
        BitMatrix code = new QRCodeWriter().encode("FILE-58", BarcodeFormat.QR_CODE, 200, 200);
        Bitmap image = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) image.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
        }
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The file screen asks for GET_CONTENT as soon as it opens; the test answers with the
        // PNG's Uri.
        Intent asked = shadowOf(file).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        shadowOf(file).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The picked image must be shown in the crop view before Scan is pressed.
        assertNotNull(((ImageView) file.findViewById(R.id.cropImageView)).getDrawable());
        file.findViewById(R.id.buttonScan).performClick();
        waitUntil("the scan sent", () -> server.last(QR_PROGRAM) != null);
        // The code decoded from the image is sent as qrCode, through the same program method as a
        // camera scan.
        assertEquals("FILE-58", new JSONObject(server.last(QR_PROGRAM).body).getString("qrCode"));
        waitUntil("the screen closed", file::isFinishing);
    }

    /** Lays the list out and clicks its row. */
    private static void clickRow(RecyclerView list, int position) {
        // Layout first so the row's view holder exists before it is clicked.
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
