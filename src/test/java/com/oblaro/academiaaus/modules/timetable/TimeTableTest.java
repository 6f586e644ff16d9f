package com.oblaro.academiaaus.modules.timetable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.TileTest;
import com.oblaro.academiaaus.modules.timetable.coursewise.TimeTableCourseWiseDetailListActivity;
import com.oblaro.academiaaus.modules.timetable.coursewise.TimeTableCourseWiseListActivity;
import com.oblaro.academiaaus.modules.timetable.daywise.TimeTableDayWiseDetailsActivity;
import com.oblaro.academiaaus.modules.timetable.daywise.TimeTableDayWiseListActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;

/** The timetable tile (9035): a choice of course-wise or day-wise view. */
public class TimeTableTest extends TileTest {

    private TimeTableViewTypeActivity viewType() throws Exception {
        return (TimeTableViewTypeActivity) openTile(9035);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static RecyclerView loaded(View root) {
        RecyclerView list = root.findViewById(R.id.recyclerView);
        waitUntil("the list", () -> list.getAdapter() != null
                || root.findViewById(R.id.superStateView).getVisibility() == View.VISIBLE);
        layout(list);
        return list;
    }

    @Test
    public void viewTypeOffersCourseWiseAndDayWise() throws Exception {
        TimeTableViewTypeActivity type = viewType();
        type.findViewById(R.id.llDayWise).performClick();
        assertTrue(next(type) instanceof TimeTableDayWiseListActivity);
        type.findViewById(R.id.llCourseWise).performClick();
        assertTrue(next(type) instanceof TimeTableCourseWiseListActivity);
    }

    @Test
    public void courseWiseListOpensTheSessionsOfOneCourse() throws Exception {
        TimeTableViewTypeActivity type = viewType();
        type.findViewById(R.id.llCourseWise).performClick();
        TimeTableCourseWiseListActivity courses = (TimeTableCourseWiseListActivity) next(type);
        RecyclerView list = loaded(courses.getWindow().getDecorView());
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        TimeTableCourseWiseDetailListActivity sessions = (TimeTableCourseWiseDetailListActivity) next(courses);
        RecyclerView rows = loaded(sessions.getWindow().getDecorView());
        assertTrue(server.last("/getStudentCalendar").query.contains("courseId=41"));
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Room 204", text(first, R.id.tvRoomNo));
        assertEquals("Anita Rao", text(first, R.id.tvFaculty));
    }

    @Test
    public void courseWiseServerErrorShowsNoTimetable() throws Exception {
        server.answer("/rest/studentCourseEnrollment/findStudentOptedCourses", 500, "{}");
        TimeTableViewTypeActivity type = viewType();
        type.findViewById(R.id.llCourseWise).performClick();
        TimeTableCourseWiseListActivity courses = (TimeTableCourseWiseListActivity) next(type);
        loaded(courses.getWindow().getDecorView());
        assertEquals(View.VISIBLE, courses.findViewById(R.id.superStateView).getVisibility());
    }

    @Test
    public void dayWiseCalendarMarksClassDaysAndOpensTheDaysTimeline() throws Exception {
        long today = System.currentTimeMillis();
        server.answer("/rest/courseCoveragePlan/getStudentCalendar", 200, "{\"whatever\": [{\"nameToBePrinted\": \"Mathematics\","
                + " \"classroom\": \"Room 204\", \"conductedBy\": \"Anita Rao\", \"startTime_long\": " + today
                + ", \"endTime_long\": " + (today + 2_700_000) + ", \"orgDate_long\": " + today + "}]}");
        TimeTableViewTypeActivity type = viewType();
        type.findViewById(R.id.llDayWise).performClick();
        TimeTableDayWiseListActivity calendar = (TimeTableDayWiseListActivity) next(type);
        waitUntil("the month's sessions", () -> calendar.getClassDays().size() == 1);
        settle();
        RecyclerView days = calendar.findViewById(R.id.exFiveRv);
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        int cell = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1;
        days.scrollToPosition(cell);
        layout(days);
        View day = days.findViewHolderForAdapterPosition(cell).itemView;
        assertEquals(View.VISIBLE, day.findViewById(R.id.viewForClassDot).getVisibility());
        day.performClick();
        TimeTableDayWiseDetailsActivity timeline = (TimeTableDayWiseDetailsActivity) next(calendar);
        assertEquals(new SimpleDateFormat("yyyy-M-d", Locale.US).format(new Date(today)), timeline.getIntent().getStringExtra("startDate"));
        RecyclerView sessions = loaded(timeline.getWindow().getDecorView());
        assertEquals(1, sessions.getAdapter().getItemCount());
    }
}
