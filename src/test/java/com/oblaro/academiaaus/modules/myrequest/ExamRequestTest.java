/*
 * Fills the change-of-exam-date and change-of-exam-centre request screens through RequestTest's
 * helpers. Each spinner is set and the reason typed, a submit without the mandatory document is
 * checked to be refused, and then documents and a remark are added and the JSON the screen posts
 * is read back. Both tests read that post at the same changeExamDateServiceRequestResource path.
 */
package com.oblaro.academiaaus.modules.myrequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.ListView;

import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.modules.myrequest.examrelated.changecenter.AddChangeExamCenterActivity;
import com.oblaro.academiaaus.modules.myrequest.examrelated.changedate.AddChangeExamDateActivity;

import org.json.JSONObject;
import org.junit.Test;

public class ExamRequestTest extends RequestTest {

    @Test
    public void changeOfExamDate() throws Exception {
        AddChangeExamDateActivity screen = start(AddChangeExamDateActivity.class, "requestId", "17");
        pick(screen, R.id.spnAssessmentScheme, 1);
        pick(screen, R.id.spnAssessmentType, 1);
        pick(screen, R.id.spnSubject, 1);
        pick(screen, R.id.spnCurrentExamDate, 1);
        pick(screen, R.id.spnCurrentExamIntake, 1);
        pick(screen, R.id.spnExpectedExamDate, 1);
        pick(screen, R.id.spnExpectedExamIntake, 1);
        type(screen, R.id.etChangeDateReason, "State-level match");
        refusedWithoutTheMandatoryDocument(screen);
        documentsAndRemark(screen, "Sports meet on the exam day");
        // The remark sent is the one documentsAndRemark typed, so the earlier "Not yet" was
        // replaced, and the uploaded document's path comes back in the first element of documents.
        JSONObject sent = submit(screen, "/rest/changeExamDateServiceRequestResource");
        assertEquals("Sports meet on the exam day", sent.getString("remarks"));
        assertEquals(41, sent.getJSONObject("serviceRequestSetting").getInt("id"));
        assertEquals("/temp/letter.zip", sent.getJSONArray("documents").getJSONObject(0).getString("path"));
    }

    @Test
    public void changeOfExamCentre() throws Exception {
        AddChangeExamCenterActivity screen = start(AddChangeExamCenterActivity.class, "requestId", "18");
        pick(screen, R.id.spnAssessmentScheme, 1);
        pick(screen, R.id.spnAssessmentType, 1);
        pick(screen, R.id.spnSubject, 1);
        pick(screen, R.id.spnCurrentExamIntake, 1);
        pick(screen, R.id.spnCurrentExamCenter, 1);
        pick(screen, R.id.spnExpectedExamDate, 1);
        pick(screen, R.id.spnExpectedExamCenter, 1);
        pick(screen, R.id.spnExamCenterType, 2);
        type(screen, R.id.etChangeCenterReason, "Family moved");
        refusedWithoutTheMandatoryDocument(screen);
        documentsAndRemark(screen, "Moved to Nashik");
        JSONObject sent = submit(screen, "/rest/changeExamDateServiceRequestResource");
        assertEquals("Moved to Nashik", sent.getString("remarks"));
        assertEquals("/temp/letter.zip", sent.getJSONArray("documents").getJSONObject(0).getString("path"));
    }

    /** With everything else filled in, the form is not sent until the mandatory document is uploaded. */
    private void refusedWithoutTheMandatoryDocument(Activity screen) {
        ListView mandatory = screen.findViewById(R.id.lvMandatory);
        // Submitting before the mandatory list has its adapter would not exercise the document
        // check.
        waitUntil("the mandatory documents", () -> mandatory.getAdapter() != null);
        // A remark is typed so that, with every other field filled, the missing mandatory document
        // is the only reason left for the refusal.
        type(screen, R.id.etRemark, "Not yet");
        screen.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please upload all mandatory documents", toast());
        // Nothing may reach the server: the refusal happens on the screen, before any request is
        // made.
        assertNull(server.last("/rest/changeExamDateServiceRequestResource"));
    }
}
