/*
 * Drives the assistant screen end to end. dashboard() and open() wait until the assistant
 * configuration has been requested and its key stored. answer() then registers a canned JSON reply
 * for an exact query in the app's dialog API, ask() types and sends that query, and lastRow or
 * lastAnswer read the conversation once the reply's rows arrive. Each test then checks what the
 * reply's widget shows, or which screen and extras its tap starts. Canned answers are put before
 * the question is asked.
 */
package com.oblaro.academiaaus.modules.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.aimybox.components.view.AimyboxButton;
import com.oblaro.academiaaus.aimybox.standin.StandInDialogApi;
import com.oblaro.academiaaus.helpers.AcademiaApp;
import com.oblaro.academiaaus.modules.SignedInTest;
import com.oblaro.academiaaus.modules.assignments.assignment.AssignmentDetailTempActivity;
import com.oblaro.academiaaus.modules.attendance.AttendanceDetailsActivity;
import com.oblaro.academiaaus.modules.timetable.coursewise.TimeTableCourseWiseDetailListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
 * The assistant screen, opened by the dashboard's assistant button: a typed question, the answer's
 * widgets, and a button to the screen it names.
 */
public class VoiceAssistantTest extends SignedInTest {

    /** The dashboard, once its assistant configuration (dropDown type VAConfiguration) has been asked for. */
    private DashboardActivity dashboard() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // The request is not necessarily recorded when setup returns, so the recorded requests are
        // polled until the server has seen it.
        waitUntil("the assistant's configuration", () -> server.last("/dropDown/findAll") != null);
        settle();
        return dashboard;
    }

    /** Taps the dashboard's assistant button (shown for feature 10480) and starts the assistant. */
    private VoiceAssistantActivity open() {
        DashboardActivity dashboard = dashboard();
        // Waiting for the stored key means the configuration reply has been handled before the
        // button is checked and tapped.
        waitUntil("the assistant's key", () -> !prefs.getVAKeyFromKey().isEmpty());
        // performClick fires even on a hidden view, so this assertion is the part that checks the
        // dashboard actually shows the button.
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.vaButton).getVisibility());
        dashboard.findViewById(R.id.vaButton).performClick();
        return next(dashboard, VoiceAssistantActivity.class);
    }

    private static void answer(String query, String replies) {
        AcademiaApp app = (AcademiaApp) RuntimeEnvironment.getApplication();
        // The reply is wrapped as query, empty text and the raw replies array; the query is
        // spliced into the JSON unescaped, so it must contain no quote or backslash.
        app.getAimybox().getConfig().getDialogApi().putAnswer(query,
                "{\"query\":\"" + query + "\",\"text\":\"\",\"replies\":" + replies + "}");
    }

    private static void ask(VoiceAssistantActivity screen, String question) {
        AimyboxButton talk = screen.findViewById(R.id.fragment_aimybox_assistant_button);
        talk.getInput().setText(question);
        talk.getButton().performClick();
    }

    /** The conversation's last row once it has this many rows. */
    private static View lastRow(VoiceAssistantActivity screen, int rows) {
        RecyclerView list = screen.findViewById(R.id.fragment_aimybox_assistant_recycler);
        // Rows come in pairs, the query's and then the reply's: the first reply is row 2, and the
        // reply to a second question is row 4. The holder exists only for a laid-out row at that
        // adapter position.
        waitForRows(list, rows);
        return list.findViewHolderForAdapterPosition(rows - 1).itemView;
    }

    private static String lastAnswer(VoiceAssistantActivity screen) {
        RecyclerView list = screen.findViewById(R.id.fragment_aimybox_assistant_recycler);
        // measure(0, 0) is an UNSPECIFIED spec in both directions; the fixed layout box then makes
        // the list create its child views so that the last one can be read.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        int rows = list.getChildCount();
        if (rows == 0) return null;
        // The last child is the newest row. While it is still the query's row, it has no response
        // text view, so null is returned and the caller's waitUntil keeps polling.
        TextView text = list.getChildAt(rows - 1).findViewById(R.id.aimybox_response_textView);
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void theDashboardsButtonOpensTheAssistantTheServerConfigures() {
        open();
        assertTrue(server.last("/dropDown/findAll").query.contains("type=VAConfiguration"));
    }

    @Test
    public void withoutTheServersConfigurationTheButtonSaysSo() {
        // An empty configuration list is the case in which the dashboard answers the tap with an
        // alert instead of opening the assistant.
        server.answer("/rest/dropDown/findAll", 200, "[]");
        DashboardActivity dashboard = dashboard();
        dashboard.findViewById(R.id.vaButton).performClick();
        assertEquals(string(R.string.voice_assistant_settings_not_configured_dropdown_kindly_contact_the_admin), alertMessage());
    }

    @Test
    public void anAnswersButtonOpensTheTimetableOfTheCourseItNames() {
        // The link url TT,12,Maths carries a course id and a name: the tap below must start the
        // course-wise timetable with courseId "12" as a string extra and courseName "Maths".
        answer("maths timetable", "[{\"type\":\"custom\",\"text\":\"Your Maths timetable\","
                + "\"buttons\":[{\"text\":\"maths\",\"url\":\"TT,12,Maths\"}]}]");

        VoiceAssistantActivity screen = open();
        ask(screen, "maths timetable");
        waitUntil("the answer", () -> "Your Maths timetable".equals(lastAnswer(screen)));

        RecyclerView list = screen.findViewById(R.id.fragment_aimybox_assistant_recycler);
        ListView buttons = list.getChildAt(list.getChildCount() - 1).findViewById(R.id.lvButton);
        // The row is built straight from the adapter rather than taken from the ListView's
        // children, which need not be laid out yet.
        View row = buttons.getAdapter().getView(0, null, buttons);
        assertEquals("Maths", ((TextView) row.findViewById(R.id.tvButton)).getText().toString());
        row.findViewById(R.id.tvButton).performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(TimeTableCourseWiseDetailListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12", next.getStringExtra("courseId"));
        assertEquals("Maths", next.getStringExtra("courseName"));
    }

    @Test
    public void aLinkWithAnAssignmentIdOpensThatAssignment() {
        // A url that is only a number, here 42, opens that assignment, and the number arrives as
        // the int extra assignmentId.
        answer("essay", "[{\"type\":\"custom\",\"text\":\"Due Friday\",\"buttons\":[{\"text\":\"essay\",\"url\":\"42\"}]}]");
        VoiceAssistantActivity screen = open();
        ask(screen, "essay");

        ListView links = lastRow(screen, 2).findViewById(R.id.lvButton);
        links.getChildAt(0).findViewById(R.id.tvButton).performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AssignmentDetailTempActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(42, next.getIntExtra("assignmentId", 0));
    }

    @Test
    public void anAnswersButtonAsksItsTextNext() {
        // This buttons reply has a button with no url. Tapping it asks "fees due", so that query
        // needs its own canned answer, and the exchange adds rows 3 and 4.
        answer("fees", "[{\"type\":\"buttons\",\"buttons\":[{\"text\":\"fees due\"}]}]");
        answer("fees due", "[{\"type\":\"text\",\"text\":\"Nothing is due\"}]");
        VoiceAssistantActivity screen = open();
        ask(screen, "fees");

        View buttons = lastRow(screen, 2);
        assertEquals("Fees due", ((TextView) buttons.findViewById(R.id.tvButton)).getText().toString());
        ((View) buttons.findViewById(R.id.tvButton).getParent()).performClick();

        TextView reply = lastRow(screen, 4).findViewById(R.id.aimybox_response_textView);
        assertEquals("Nothing is due", reply.getText().toString());
    }

    @Test
    @Config(instrumentedPackages = "com.oblaro.academiaaus.aimybox.components") // their clock is then the test's
    public void anEarlierAnswerKeepsTheTimeItArrived() {
        answer("hello", "[{\"type\":\"text\",\"text\":\"Hello\"}]");
        VoiceAssistantActivity screen = open();
        ask(screen, "hello");
        // The first answer's time is read, and then the test clock moves an hour. After the second
        // exchange, the row at adapter position 1 (that first answer) must still show the same
        // text, because the widget fixed its time when it was constructed.
        String arrived = ((TextView) lastRow(screen, 2).findViewById(R.id.tvIncomingTime)).getText().toString();
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        ask(screen, "hello");
        lastRow(screen, 4);
        RecyclerView list = screen.findViewById(R.id.fragment_aimybox_assistant_recycler);
        View first = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(arrived, ((TextView) first.findViewById(R.id.tvIncomingTime)).getText().toString());
    }

    @Test
    public void anImageAnswerShowsTheImage() {
        answer("school logo", "[{\"type\":\"image\",\"url\":\"data:image/png;base64,"
                + "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC\"}]");
        VoiceAssistantActivity screen = open();
        ask(screen, "school logo");

        // The image reply's row is itself the ImageView; its drawable is set later, so it is
        // polled rather than checked once.
        ImageView image = (ImageView) lastRow(screen, 2);
        waitUntil("the image", () -> image.getDrawable() != null);
    }

    @Test
    public void anAttendanceAnswerOpensTheDetailsOfTheRowTapped() {
        // One row object fills both the program list and the course list; with no session list,
        // llSession must be GONE. The course row shows the course name capitalized, "Maths". The
        // program row shows programName - sectionCode ("Grade 5 - A") and
        // presentRecords/totalRecords ("3/4"). Its tap sends that title, courseId 12, and
        // presentRecords 3 as presentTillDate.
        String row = "{\"programName\":\"Grade 5\",\"sectionCode\":\"A\",\"facultyName\":\"Ms Rao\",\"courseName\":\"maths\","
                + "\"attendanceType\":\"COMPLETE_DAY\",\"courseId\":12,\"totalRecords\":4,\"presentRecords\":3,\"absentRecords\":1}";
        answer("attendance", "[{\"type\":\"attendance\",\"program\":[" + row + "],\"course\":[" + row + "]}]");
        VoiceAssistantActivity screen = open();
        ask(screen, "attendance");

        View answer = lastRow(screen, 2);
        assertEquals(View.GONE, answer.findViewById(R.id.llSession).getVisibility());
        View course = ((ListView) answer.findViewById(R.id.lvAttendanceCourse)).getChildAt(0);
        assertEquals("Maths", ((TextView) course.findViewById(R.id.tvProgramName)).getText().toString());
        ListView programs = answer.findViewById(R.id.lvAttendanceProgram);
        View program = programs.getChildAt(0);
        assertEquals("Grade 5 - A", ((TextView) program.findViewById(R.id.tvProgramName)).getText().toString());
        assertEquals("3/4", ((TextView) program.findViewById(R.id.tvClasses)).getText().toString());
        tap(programs, program.findViewById(R.id.tvProgramName));

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AttendanceDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Grade 5 - A", next.getStringExtra("title"));
        assertEquals(12, next.getIntExtra("courseId", 0));
        assertEquals(3, next.getIntExtra("presentTillDate", 0));
    }

    @Test
    public void aQuestionTheDialogServerCannotAnswerSaysSo() {
        // No answer is put for this question, so the reply shown is
        // StandInDialogApi.NOT_AVAILABLE.
        VoiceAssistantActivity screen = open();
        ask(screen, "what is for lunch");
        waitUntil("the answer", () -> StandInDialogApi.NOT_AVAILABLE.equals(lastAnswer(screen)));
    }
}
