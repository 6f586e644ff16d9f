/*
 * Robolectric tests walk the assignments tile from the dashboard down to submitting a file, with
 * replies set on the test server before each screen loads. The helpers chain in order: homework
 * opens the course screen with the HOMEWORK rows, mathematics taps the Mathematics card, detail
 * opens its first assignment and waits for the submission state, upload presses Submit there, and
 * choose picks a PDF on the upload screen. Each helper builds on the one before it, so a change to
 * an earlier screen shows up in every later test. Filter dialogs are built directly from the
 * intent the list screen started, and their result is passed back by hand.
 */
package com.oblaro.academiaaus.modules.assignments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.TileTest;
import com.oblaro.academiaaus.modules.assignments.assignment.AssignmentCourseActivity;
import com.oblaro.academiaaus.modules.assignments.assignment.AssignmentCourseListActivity;
import com.oblaro.academiaaus.modules.assignments.assignment.AssignmentDetailTempActivity;
import com.oblaro.academiaaus.modules.assignments.assignment.AssignmentFilterDialog;
import com.oblaro.academiaaus.modules.assignments.assignment.AssignmentUploadActivity;
import com.oblaro.academiaaus.modules.assignments.sessiondiary.SessionDiaryCourseActivity;
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The assignments tile (9029): the chooser, homework by course, its filter, detail and submission. */
public class AssignmentsTest extends TileTest {

    /** Rows of the HOMEWORK_ASSIGNMENT_LISTING_STUDENT search (its path also answers the sign-in's search). */
    static final String HOMEWORK = "{\"rows\":["
            + "{\"ID\":51,\"COURSE_NAME\":\"Mathematics\",\"ASSIGNMENT_NAME\":\"Algebra worksheet\",\"ASSIGNMENT_TYPE\":\"Worksheet\","
            + "\"FACULTY_NAME\":\"Anita Rao\",\"SUBMISSION_LAST_DATE_LONG\":4102444800000},"
            + "{\"ID\":52,\"COURSE_NAME\":\"Science\",\"ASSIGNMENT_NAME\":\"Plant cells\",\"ASSIGNMENT_TYPE\":\"Project\","
            + "\"FACULTY_NAME\":\"Vikram Shah\",\"SUBMISSION_LAST_DATE_LONG\":4102444800000},"
            + "{\"ID\":53,\"COURSE_NAME\":\"Mathematics\",\"ASSIGNMENT_NAME\":\"Geometry model\",\"ASSIGNMENT_TYPE\":\"Project\","
            + "\"FACULTY_NAME\":\"Anita Rao\",\"SUBMISSION_LAST_DATE_LONG\":4102444800000}]}";

    /**
     * Reads a TextView's text under root; throws if the id is missing or is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static RecyclerView rows(Activity screen) {
        return screen.findViewById(R.id.recyclerView);
    }

    /**
     * The search reply must be set before the tile opens so the first load already sees HOMEWORK.
     * Its three rows cover two course names, which gives the two cards waited for.
     */
    private AssignmentCourseActivity homework() throws Exception {
        server.answer("/rest/cb/executeBasicSearch", 200, HOMEWORK);
        // With 9029 and 9030 granted, the tile opens straight on AssignmentCourseActivity, which
        // the cast requires.
        AssignmentCourseActivity courses = (AssignmentCourseActivity) openTile(9029, 9030);
        waitForRows(rows(courses), 2);
        return courses;
    }

    /** The Mathematics card of the homework screen, tapped. */
    private AssignmentCourseListActivity mathematics() throws Exception {
        AssignmentCourseActivity courses = homework();
        RecyclerView list = rows(courses);
        // The test does not rely on card order; it reads the first card's name and picks position
        // 0 or 1 to match.
        int position = text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tvCourseName).equals("Mathematics") ? 0 : 1;
        tapRow(list, position);
        AssignmentCourseListActivity assignments = next(courses, AssignmentCourseListActivity.class);
        // Binds the new list so callers can read its view holders at once.
        layout(rows(assignments));
        return assignments;
    }

    private AssignmentDetailTempActivity detail() throws Exception {
        AssignmentCourseListActivity assignments = mathematics();
        // Row 0 is "Algebra worksheet", the row with ID 51, which the detail test later finds in
        // the request query.
        tapRow(rows(assignments), 0);
        AssignmentDetailTempActivity detail = next(assignments, AssignmentDetailTempActivity.class);
        // Waits for both the submission-state call and the bound name; reading the buttons earlier
        // would see the screen before either answer.
        waitUntil("the submission state", () -> server.last("/getGroupHomeWorkAssignment") != null
                && text(detail.getWindow().getDecorView(), R.id.tvAssignmentName).equals("Algebra worksheet"));
        settle();
        return detail;
    }

    private AssignmentUploadActivity upload() throws Exception {
        AssignmentDetailTempActivity detail = detail();
        // Submit on the detail opens the upload screen; the submitted-assignment test shows it is
        // disabled once the assignment is submitted.
        detail.findViewById(R.id.btnSubmit).performClick();
        return next(detail, AssignmentUploadActivity.class);
    }

    /** Browses and chooses a small PDF; the stand-in's temporary store answers its path. */
    private void choose(AssignmentUploadActivity upload) throws Exception {
        // A small file in the app's cache dir, whose bytes start with a PDF header, so the picker
        // result below can point at it.
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "answers.pdf");
        Files.write(pdf.toPath(), "%PDF-1.4 answers".getBytes());
        upload.findViewById(R.id.btnBrowse).performClick();
        // Browse starts a GET_CONTENT picker for a result; the test answers with a file Uri
        // instead of a real picker.
        Intent asked = shadowOf(upload).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        shadowOf(upload).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        ListView documents = upload.findViewById(R.id.lvDocument);
        // The document list gains its row only after the chosen file has been sent to uploadTemp,
        // so one row means that upload finished.
        waitUntil("the upload", () -> documents.getAdapter().getCount() == 1);
    }

    @Test
    public void tileWithHomeworkAndDiaryOpensTheChooser() throws Exception {
        // With 9029, 9030 and 9032 all granted, the tile opens the chooser, whose two cards each
        // start their own screen.
        AssignmentMainActivity main = (AssignmentMainActivity) openTile(9029, 9030, 9032);
        main.findViewById(R.id.cardHomework).performClick();
        next(main, AssignmentCourseActivity.class);
        main.findViewById(R.id.cardSessionDiary).performClick();
        next(main, SessionDiaryCourseActivity.class);
    }

    @Test
    public void tileWithoutHomeworkOrDiaryTellsThePermissionIsNotSet() {
        // Only 9029 is granted for location 3, with neither sub-privilege, so the dashboard shows
        // one tile and tapping it shows an alert instead of opening a screen.
        server.answer("/rest/authentication/featurePrivilegesForMobileApp", 200,
                "{\"academyLocationPrivileges\":[{\"accessibleAcademyLocation\":{\"academyLocationId\":3},\"featurePrivileges\":[9029]}]}");
        // The dashboard is built directly, after the privilege reply is set, so its first load
        // already uses that reply.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        RecyclerView tiles = dashboard.findViewById(R.id.rvModules);
        waitForRows(tiles, 1);
        tiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(string(R.string.permission_for_submodule_not_set), alertMessage());
    }

    @Test
    public void homeworkShowsOneCardPerCourseWithItsCount() throws Exception {
        AssignmentCourseActivity courses = homework();
        String search = server.last("/rest/cb/executeBasicSearch").body;
        // The search must name the listing and a fixed date-time; passing the body as the message
        // prints it when the check fails.
        assertTrue(search, search.contains("HOMEWORK_ASSIGNMENT_LISTING_STUDENT") && search.contains("2026-12-14 09:00:00"));
        RecyclerView list = rows(courses);
        // Mathematics holds two of the three rows (51 and 53) and Science one, so each card's
        // expected count follows from its name whatever the order.
        for (int i = 0; i < 2; i++) {
            View card = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(text(card, R.id.tvCourseName).equals("Mathematics") ? "2" : "1", text(card, R.id.tvCount));
        }
    }

    @Test
    public void homeworkServerErrorShowsTheEmptyState() throws Exception {
        server.answer("/rest/cb/executeBasicSearch", 500, "{}");
        AssignmentCourseActivity courses = (AssignmentCourseActivity) openTile(9029, 9030);
        waitUntil("the empty state", () -> courses.findViewById(R.id.superStateView).getVisibility() == View.VISIBLE);
        // On failure the adapter is never attached, so the list stays null rather than empty.
        assertNull(rows(courses).getAdapter());
    }

    @Test
    public void courseCardListsItsAssignments() throws Exception {
        AssignmentCourseListActivity assignments = mathematics();
        assertEquals("Mathematics", text(assignments.getWindow().getDecorView(), R.id.tvCourseName));
        // Only rows 51 and 53 belong to Mathematics; the second is Geometry model.
        assertEquals(2, rows(assignments).getAdapter().getItemCount());
        View row = rows(assignments).findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Geometry model", text(row, R.id.tvAssignment));
        assertTrue(text(row, R.id.tvFacultyName).endsWith("Anita Rao"));
    }

    @Test
    public void filterByTypeKeepsTheMatchingAssignments() throws Exception {
        AssignmentCourseListActivity assignments = mathematics();
        // The dropdown reply must be in place before the dialog is built, because the dialog
        // requests the AssignmentType options while it loads.
        server.answer("/rest/dropDown/findAll", 200, "[{\"id\":1,\"value\":\"Worksheet\"},{\"id\":2,\"value\":\"Project\"}]");
        assignments.findViewById(R.id.ivFilter).performClick();
        Intent filterIntent = shadowOf(assignments).getNextStartedActivityForResult().intent;
        AssignmentFilterDialog filter = Robolectric.buildActivity(AssignmentFilterDialog.class, filterIntent).setup().get();
        Spinner types = filter.findViewById(R.id.spnAssignmentType);
        waitUntil("the types", () -> types.getAdapter() != null);
        assertTrue(server.last("/rest/dropDown/findAll").query.contains("type=AssignmentType"));
        // Index 2 picks Project, and only Geometry model survives; layout and settle let the
        // spinner report the choice before Apply reads it.
        types.setSelection(2, false);
        layout(filter.getWindow().getDecorView());
        settle();
        filter.findViewById(R.id.btnApply).performClick();
        // Robolectric does not return the dialog's result by itself, so its result code and intent
        // are handed to the list by hand.
        shadowOf(assignments).receiveResult(filterIntent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        RecyclerView list = rows(assignments);
        layout(list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Geometry model", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tvAssignment));
    }

    @Test
    public void filterByDueDateLeavesOutLaterAssignmentsAndKeepsTheDates() throws Exception {
        AssignmentCourseListActivity assignments = mathematics();
        assignments.findViewById(R.id.ivFilter).performClick();
        Intent filterIntent = shadowOf(assignments).getNextStartedActivityForResult().intent;
        AssignmentFilterDialog filter = Robolectric.buildActivity(AssignmentFilterDialog.class, filterIntent).setup().get();
        // pickDate fills both fields, and the reopen check below shows From becomes today; neither
        // Mathematics assignment falls in the range, so the list empties and the empty state
        // shows.
        pickDate(filter, R.id.tvFromDate);
        pickDate(filter, R.id.tvToDate);
        filter.findViewById(R.id.btnApply).performClick();
        shadowOf(assignments).receiveResult(filterIntent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        assertEquals(0, rows(assignments).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, assignments.findViewById(R.id.superStateView).getVisibility());
        assignments.findViewById(R.id.ivFilter).performClick();
        Intent again = shadowOf(assignments).getNextStartedActivityForResult().intent;
        // Reopening passes the last From date back in the fromDate extra, formatted d-M-yyyy, so
        // day and month have no zero padding.
        assertEquals(new SimpleDateFormat("d-M-yyyy", Locale.US).format(new Date()), again.getStringExtra("fromDate"));
        AssignmentFilterDialog reopened = Robolectric.buildActivity(AssignmentFilterDialog.class, again).setup().get();
        // The reopened dialog must show the same To date as the first one did.
        assertEquals(text(filter.getWindow().getDecorView(), R.id.tvToDate), text(reopened.getWindow().getDecorView(), R.id.tvToDate));
    }

    @Test
    public void assignmentRowShowsItsDetailAndDownloadsTheDocument() throws Exception {
        AssignmentDetailTempActivity detail = detail();
        // The detail request carries the tapped row's ID.
        assertTrue(server.last("/homeworkAssignmentDetails").query.contains("id=51"));
        View root = detail.getWindow().getDecorView();
        assertEquals("Mathematics", text(root, R.id.tvCourseName));
        assertEquals("Anita Rao", text(root, R.id.tvFacultyName));
        assertEquals("Exercises 1 to 10", text(root, R.id.tvDescription));
        // With the default submission reply the status reads pending and Submit stays enabled.
        assertEquals(string(R.string.pending), text(root, R.id.tvCourseStatus));
        assertTrue(detail.findViewById(R.id.btnSubmit).isEnabled());
        assertEquals("algebra.pdf", text(root, R.id.tvAttachment));
        detail.findViewById(R.id.tvAttachment).performClick();
        waitUntil("the download", () -> toastTexts().contains(string(R.string.text_success)));
        // Tapping the attachment fetches it from a download path keyed hw51.
        assertTrue(server.last("/rest/documents/downloadFile/hw51") != null);
    }

    @Test
    public void submittedAssignmentCannotBeSubmittedAgain() throws Exception {
        // This reply marks the group record as Submitted, so the detail disables Submit and shows
        // the already-submitted message.
        server.answer("/rest/groupHomeWorkAssignment/getGroupHomeWorkAssignment", 200,
                "[{\"id\":77,\"submissionStatus\":\"Submitted\",\"resubmissionDueDate\":0}]");
        AssignmentDetailTempActivity detail = detail();
        assertFalse(detail.findViewById(R.id.btnSubmit).isEnabled());
        assertEquals(string(R.string.you_have_already_submitted_this_assignment),
                text(detail.getWindow().getDecorView(), R.id.tvSubmitMsg));
    }

    @Test
    public void uploadSubmitsTheChosenFile() throws Exception {
        AssignmentUploadActivity upload = upload();
        choose(upload);
        // The chosen file's name must reach uploadTemp before Submit is pressed.
        assertTrue(server.last("/rest/file/uploadTemp").body.contains("answers.pdf"));
        upload.findViewById(R.id.btnSubmit).performClick();
        waitUntil("the submission", upload::isFinishing);
        String body = server.last("/rest/groupHomeworkAssignmentDocument/submitForm").body;
        // The body links group record 77 to homework 51, sent as a string, and names id-card.zip,
        // not answers.pdf, so the submitted document name is not the local file name.
        assertTrue(body, body.contains("\"groupHomeWorkAssignmentId\":77") && body.contains("\"homeWorkAssignmentId\":\"51\"")
                && body.contains("id-card.zip"));
    }

    @Test
    public void uploadSavesADraft() throws Exception {
        AssignmentUploadActivity upload = upload();
        choose(upload);
        upload.findViewById(R.id.btnSaveDraft).performClick();
        waitUntil("the draft", upload::isFinishing);
        // Save Draft posts the documents to saveMultipleDocument, closes the screen and never
        // calls submitForm.
        assertTrue(server.last("/saveMultipleDocument").body.contains("id-card.zip"));
        assertNull(server.last("/submitForm"));
    }

    @Test
    public void uploadWithoutAFileIsRefused() throws Exception {
        AssignmentUploadActivity upload = upload();
        upload.findViewById(R.id.btnSubmit).performClick();
        settle();
        // With no file chosen, Submit only shows a toast; nothing is sent and the screen stays
        // open.
        assertEquals("Please Select a Document", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("/submitForm"));
        assertFalse(upload.isFinishing());
    }

    @Test
    public void submitServerErrorKeepsTheScreen() throws Exception {
        // A 500 on submit must show the error toast and leave the upload screen open.
        server.answer("/rest/groupHomeworkAssignmentDocument/submitForm", 500, "{}");
        AssignmentUploadActivity upload = upload();
        choose(upload);
        upload.findViewById(R.id.btnSubmit).performClick();
        waitUntil("the error", () -> toastTexts().contains(string(R.string.text_error)));
        assertFalse(upload.isFinishing());
    }
}
