/*
 * Exercises the transfer and withdrawal request forms. Each test starts one screen with the
 * request type id its caller passes, fills the shared documents and remark through
 * documentsAndRemark, and picks the screen's spinner rows. It then submits and reads back the JSON
 * body the server received at that screen's endpoint. Picked rows map to ids from the test
 * server's look-up answers, so the assertions pin the row-to-id translation each screen does. Two
 * tests cover refusals, a blank remark and documents lost when the section transfer changes mode.
 * Both click Submit directly, because submit waits for the screen to finish.
 */
package com.oblaro.academiaaus.modules.myrequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.modules.myrequest.transfer.coursetransfer.AddCourseTransferActivity;
import com.oblaro.academiaaus.modules.myrequest.transfer.programtransfer.AddProgramTransferActivity;
import com.oblaro.academiaaus.modules.myrequest.transfer.schoolleaving.AddSchoolLeavingActivity;
import com.oblaro.academiaaus.modules.myrequest.transfer.sectiontransfer.AddSectionTransferActivity;
import com.oblaro.academiaaus.modules.myrequest.transfer.studenttransfer.AddStudentTransferActivity;
import com.oblaro.academiaaus.modules.myrequest.transfer.scholarshiprequest.AddScholarshipRequestActivity;
import com.oblaro.academiaaus.modules.myrequest.transfer.withdrawcourse.AddWithdrawCourseActivity;
import com.oblaro.academiaaus.modules.myrequest.transfer.withdrawprogram.AddWithdrawProgramActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 18's requests: each screen started with the request type id its caller passes. */
public class TransferRequestTest extends RequestTest {

    @Test
    public void scholarship() throws Exception {
        AddScholarshipRequestActivity screen = start(AddScholarshipRequestActivity.class, "requestId", "9");
        documentsAndRemark(screen, "Top of the class");
        // The scholarship is picked after the documents and remark. Row 1 is the one the server
        // lists with id 61, which lands in detail.scholarshipId.
        pick(screen, R.id.spnScholarshipName, 1);
        JSONObject sent = submit(screen, "/rest/scholarshipServiceRequest");
        assertEquals("Top of the class", sent.getString("remarks"));
        // The remark is sent in a top-level remarks field, beside the detail object rather than
        // inside it.
        assertEquals(61, sent.getJSONObject("detail").getInt("scholarshipId"));
    }

    @Test
    public void scholarshipNeedsARemark() {
        AddScholarshipRequestActivity screen = start(AddScholarshipRequestActivity.class, "requestId", "9");
        // An empty remark with everything else in place, so the remark check is the only one that
        // can fail.
        documentsAndRemark(screen, "");
        pick(screen, R.id.spnScholarshipName, 1);
        screen.findViewById(R.id.btnSubmit).performClick();
        settle();
        // The message joins a fixed prefix with the translation key for the remark, so it follows
        // whatever text the translation manager holds.
        assertEquals("Please enter " + screen.getTranslationManager().requestReasonRemarkKey, toast());
        // Nothing reached the scholarship endpoint: the remark check stops the request before any
        // call.
        assertNull(server.last("/rest/scholarshipServiceRequest"));
    }

    @Test
    public void withdrawFromTheProgram() throws Exception {
        AddWithdrawProgramActivity screen = start(AddWithdrawProgramActivity.class, "requestId", "10");
        documentsAndRemark(screen, "Moving abroad");
        // Row 2 of the enrolled programs is the one with id 12, which the screen sends nested as
        // detail.program.id.
        pick(screen, R.id.spnProgramEnrolledFor, 2);
        JSONObject sent = submit(screen, "/rest/programWithdrawalServiceRequest");
        assertEquals(12, sent.getJSONObject("detail").getJSONObject("program").getInt("id"));
    }

    @Test
    public void withdrawFromCourses() throws Exception {
        AddWithdrawCourseActivity screen = start(AddWithdrawCourseActivity.class, "requestId", "11");
        documentsAndRemark(screen, "Too many courses");
        pick(screen, R.id.spnProgram, 1);
        // Picking a program starts the course look-up for it. The course list must be loaded
        // before the picker below has rows.
        waitUntil("the courses", () -> server.last("/findAllCourseOptedByStudent") != null);
        settle();
        screen.findViewById(R.id.tvCourse).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView courses = dialog.findViewById(R.id.lvDisabilities);
        courses.measure(0, 0);
        // The dialog's ListView has row views only after a measure and layout; otherwise
        // getChildAt(1) would be null.
        courses.layout(0, 0, 1000, 1000);
        // The click goes to the row's checkbox area. Row 1 is the course with id 302, which
        // tvCourse afterwards shows by name.
        courses.getChildAt(1).findViewById(R.id.llCheckbox).performClick();
        // button1 is the dialog's positive button, which applies the checked courses to the form.
        dialog.findViewById(android.R.id.button1).performClick();
        settle();
        assertEquals("Physics", ((TextView) screen.findViewById(R.id.tvCourse)).getText().toString());
        JSONObject sent = submit(screen, "/rest/courseWithdrawalServiceRequest");
        assertEquals(11, sent.getJSONObject("detail").getInt("programId"));
        // Courses go out as an array of ids, here holding only the one checked course.
        assertEquals(302, sent.getJSONObject("detail").getJSONArray("coursesId").getInt(0));
    }

    @Test
    public void programTransfer() throws Exception {
        AddProgramTransferActivity screen = start(AddProgramTransferActivity.class, "requestId", "12");
        documentsAndRemark(screen, "Prefer science");
        // pick waits until each spinner has the requested row, so a list that loads after an
        // earlier choice is not picked from too soon.
        pick(screen, R.id.spnFromProgram, 2);
        pick(screen, R.id.spnToProgram, 1);
        pick(screen, R.id.spnBatch, 1);
        pick(screen, R.id.spnSeatType, 1);
        JSONObject detail = submit(screen, "/rest/programTransferServiceRequest").getJSONObject("detail");
        assertEquals(12, detail.getInt("fromProgramId"));
        assertEquals(21, detail.getInt("toProgramId"));
        assertEquals(31, detail.getInt("toBatchId"));
        assertEquals(41, detail.getInt("toSeatTypeId"));
    }

    @Test
    public void courseTransfer() throws Exception {
        AddCourseTransferActivity screen = start(AddCourseTransferActivity.class, "requestId", "13");
        documentsAndRemark(screen, "Clash in timetable");
        pick(screen, R.id.spnFromProgram, 1);
        pick(screen, R.id.spnFromCourse, 1);
        pick(screen, R.id.spnToCourse, 1);
        JSONObject detail = submit(screen, "/rest/courseTransferServiceRequest").getJSONObject("detail");
        assertEquals(11, detail.getInt("programId"));
        assertEquals(301, detail.getInt("fromCourseId"));
        assertEquals(305, detail.getInt("toCourseId"));
    }

    @Test
    public void schoolLeaving() throws Exception {
        signIn();
        // Overrides the drop-down answer after sign-in and before launch, so the screen's reason
        // list holds a single row with id 81. launch is used because start would sign in again.
        server.answer("/rest/dropDown/findAll", 200, "{\"whatever\": [{\"id\": 81, \"value\": \"Relocation\"}]}");
        AddSchoolLeavingActivity screen = launch(AddSchoolLeavingActivity.class, "requestId", "14");
        documentsAndRemark(screen, "Family moves to Delhi");
        type(screen, R.id.etSchoolLeavingTo, "Delhi Public School");
        pick(screen, R.id.spnReasonForLeaving, 1);
        pick(screen, R.id.spnProgram, 1);
        // Accepts today's date for the date of transfer; only the other fields are asserted.
        pickDate(screen, R.id.tvDOT);
        pick(screen, R.id.spnNoticeTerm, 1);
        JSONObject detail = submit(screen, "/rest/schoolLeavingServiceRequest").getJSONObject("detail");
        assertEquals("Delhi Public School", detail.getString("schoolLeavingTo"));
        assertEquals(81, detail.getJSONObject("reasonForLeaving").getInt("id"));
        // Notice-term row 1 sends 51, and program row 1 sends 11, the same program id the course
        // requests use.
        assertEquals(51, detail.getInt("noticeTermId"));
        assertEquals(11, detail.getInt("programId"));
    }

    /** A section transfer with its documents uploaded, then switched to the Program/Batch mode with both picked. */
    private AddSectionTransferActivity sectionTransferInTheProgramBatch() {
        AddSectionTransferActivity screen = start(AddSectionTransferActivity.class, "requestId", "15");
        documentsAndRemark(screen, "Join my study group");
        // The radio is clicked rather than set, so the screen's own listener runs and switches the
        // form to the Program/Batch fields.
        screen.findViewById(R.id.radioProgramBatch).performClick();
        settle();
        pick(screen, R.id.spnPBSProgram, 1);
        // Row 1 of the target section is sent as toSectionId 8. fromSectionId 51 is not picked
        // here at all.
        pick(screen, R.id.spnPBSToSection, 1);
        return screen;
    }

    @Test
    public void sectionTransferWithinTheProgramBatch() throws Exception {
        AddSectionTransferActivity screen = sectionTransferInTheProgramBatch();
        // The mode switch rebuilt the mandatory documents without their uploads: upload again.
        ((ListView) screen.findViewById(R.id.lvMandatory)).performItemClick(null, 0, 0);
        // Same answer shape as in documentsAndRemark: the mandatory row's upload with no document
        // name.
        uploaded(screen, "/temp/letter.zip", null);
        JSONObject detail = submit(screen, "/rest/sectionTransferServiceRequest").getJSONObject("detail");
        // The Program/Batch mode sends isTransferRelatedProgram as true.
        assertEquals(true, detail.getBoolean("isTransferRelatedProgram"));
        assertEquals(51, detail.getInt("fromSectionId"));
        assertEquals(8, detail.getInt("toSectionId"));
    }

    @Test
    public void sectionTransferAsksForTheDocumentsAgainAfterTheModeSwitch() throws Exception {
        AddSectionTransferActivity screen = sectionTransferInTheProgramBatch();
        // Submits without re-uploading. The mode switch left the mandatory list without uploads,
        // so the screen refuses with a toast and sends nothing.
        screen.findViewById(R.id.btnSubmit).performClick();
        settle();
        assertEquals("Please upload all mandatory documents", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("/rest/sectionTransferServiceRequest"));
    }

    @Test
    public void studentTransferToAnotherCampus() throws Exception {
        signIn();
        // As in schoolLeaving, the reason answer must be in place before the screen loads. Reason
        // row 1 then sends id 81 inside reasonForLeaving.
        server.answer("/rest/dropDown/findAll", 200, "{\"whatever\": [{\"id\": 81, \"value\": \"Relocation\"}]}");
        AddStudentTransferActivity screen = launch(AddStudentTransferActivity.class, "requestId", "16");
        documentsAndRemark(screen, "Family moves to Mumbai");
        pick(screen, R.id.spnReasonLeaving, 1);
        pick(screen, R.id.spnFromProgram, 1);
        pick(screen, R.id.spnToAcademyLocation, 1);
        pick(screen, R.id.spnToProgram, 1);
        pick(screen, R.id.spnToBatch, 1);
        pick(screen, R.id.spnToSeatType, 1);
        JSONObject sent = submit(screen, "/rest/studentTransferServiceRequest");
        JSONObject detail = sent.getJSONObject("detail");
        // Target campus row 1 is id 4 and seat type row 1 is 42. The seat type key here is
        // toSeatType, not toSeatTypeId as in the program transfer.
        assertEquals(4, detail.getInt("toALId"));
        assertEquals(21, detail.getInt("toProgramId"));
        assertEquals(42, detail.getInt("toSeatType"));
        assertEquals(81, detail.getJSONObject("reasonForLeaving").getInt("id"));
    }
}
