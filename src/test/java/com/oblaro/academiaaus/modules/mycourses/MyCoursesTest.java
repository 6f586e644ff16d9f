/*
 * Drives the my-courses screen against the recording fake server from TileTest. Every test opens
 * the tile through courses(), which waits until the course report request has been recorded and
 * then settles, before reading any view. One test checks that the request carries the stored
 * program, batch and period and that a single row is shown. One runs the filter activity by hand
 * and passes its result back to the list. Others check which entries the row menu shows, and that
 * a failed report call leaves the empty state visible.
 */
package com.oblaro.academiaaus.modules.mycourses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.TileTest;
import com.oblaro.academiaaus.modules.attendance.AttendanceMainActivity;
import com.oblaro.academiaaus.modules.mycourses.adapters.MyCoursesListAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The my-courses tile (9559): the student's courses of a program, batch and period. */
public class MyCoursesTest extends TileTest {

    /**
     * The wait for the recorded report request comes before settle. Without it, assertions could
     * read the screen before the list request had even been sent.
     */
    private MyCoursesListActivity courses() throws Exception {
        // openTile hands back a generic screen, so the cast throws ClassCastException if the tile
        // opens any other activity.
        MyCoursesListActivity courses = (MyCoursesListActivity) openTile(9559, 9020);
        waitUntil("the course list", () -> server.last("/findStudentCourseReport") != null);
        settle();
        return courses;
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView, and
     * NullPointerException if no view with that id exists under root.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsTheCoursesOfTheStoredProgramLeavingOutWithdrawnOnes() throws Exception {
        MyCoursesListActivity courses = courses();
        String query = server.last("/findStudentCourseReport").query;
        // The test never chooses a program, so these three ids can only come from the selection
        // stored before the screen opened. The query is passed as the message so a failure prints
        // it.
        assertTrue(query, query.contains("programId=12") && query.contains("batchId=21") && query.contains("periodId=31"));
        assertEquals("Grade 9", text(courses.getWindow().getDecorView(), R.id.tvProgramName));
        RecyclerView list = courses.findViewById(R.id.recyclerView);
        // A RecyclerView creates and binds view holders only during layout. Without this call,
        // findViewHolderForAdapterPosition(0) would return null.
        layout(list);
        // Exactly one row must be left from the fake report, and that row has to be Mathematics.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Mathematics", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tvCourseName));
    }

    @Test
    public void filterLoadsTheCoursesOfTheChosenProgram() throws Exception {
        MyCoursesListActivity courses = courses();
        courses.findViewById(R.id.ivFilter).performClick();
        // Robolectric records a started activity instead of launching it. The filter is therefore
        // built by hand from the recorded intent, and the same intent is used later to route the
        // result.
        Intent filterIntent = shadowOf(courses).getNextStartedActivityForResult().intent;
        CourseFilterDialog filter = Robolectric.buildActivity(CourseFilterDialog.class, filterIntent).setup().get();
        Spinner programs = filter.findViewById(R.id.spnProgram);
        waitUntil("the programs", () -> programs.getAdapter() != null && filter.findViewById(R.id.btnApply).isEnabled());
        layout(filter.getWindow().getDecorView()); // reports the preselected program: its batches load first
        settle();
        // The false argument selects without animation. Position 3 has to be Grade 8, which the
        // next wait confirms through programId=11.
        programs.setSelection(3, false);
        layout(filter.getWindow().getDecorView());
        // The batch request for programId=11 shows that changing the program reloaded its batches.
        // Apply is only re-enabled after that load.
        waitUntil("the batches of Grade 8", () -> server.last("/getStudentProgramBatchPeriodSection").query.contains("programId=11"));
        waitUntil("Apply", () -> filter.findViewById(R.id.btnApply).isEnabled());
        filter.findViewById(R.id.btnApply).performClick();
        // Delivers the dialog's result code and data to the list's onActivityResult under the
        // original request intent, which is what a real return from the filter would do.
        shadowOf(courses).receiveResult(filterIntent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        waitUntil("the courses of Grade 8", () -> server.last("/findStudentCourseReport").query.contains("programId=11"));
        assertEquals("Grade 8", text(courses.getWindow().getDecorView(), R.id.tvProgramName));
    }

    @Test
    public void courseMenuOffersThePermittedScreensAndOpensAttendance() throws Exception {
        MyCoursesListActivity courses = courses();
        RecyclerView list = courses.findViewById(R.id.recyclerView);
        layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivHeaderIndicator).performClick();
        // The popup is reached through the adapter, because the icon click shows it from there
        // rather than from the activity.
        View menu = ((MyCoursesListAdapter) list.getAdapter()).getPopupWindow().getContentView();
        assertTrue(((MyCoursesListAdapter) list.getAdapter()).getPopupWindow().isShowing());
        // With the signed-in user's permissions, the timetable entry stays hidden while attendance
        // is offered.
        assertEquals(View.GONE, menu.findViewById(R.id.llTimeTable).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.llAttendance).getVisibility());
        menu.findViewById(R.id.llAttendance).performClick();
        next(courses, AttendanceMainActivity.class);
    }

    @Test
    public void serverErrorShowsTheEmptyState() throws Exception {
        // The 500 answer is registered before courses() opens the tile, so the very first report
        // call already fails.
        server.answer("/rest/studentCourseEnrollment/findStudentCourseReport", 500, "{}");
        MyCoursesListActivity courses = courses();
        assertEquals(View.VISIBLE, courses.findViewById(R.id.superStateView).getVisibility());
    }
}
