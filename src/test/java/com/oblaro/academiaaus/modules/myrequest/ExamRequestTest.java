/*
 * Fills the change-of-exam-date and change-of-exam-centre forms spinner by spinner. Each test
 * submits through RequestTest.submit, which returns the JSON that was posted. The requestId extra
 * picks the request type, and both forms post to the same resource path.
 */
package com.oblaro.academiaaus.modules.myrequest;

import static org.junit.Assert.assertEquals;

import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.modules.myrequest.examrelated.changecenter.AddChangeExamCenterActivity;
import com.oblaro.academiaaus.modules.myrequest.examrelated.changedate.AddChangeExamDateActivity;

import org.json.JSONObject;
import org.junit.Test;

public class ExamRequestTest extends RequestTest {

    @Test
    public void changeOfExamDate() throws Exception {
        // The requestId extra is passed as the string "17". The setting id 41 asserted below is
        // checked against the posted JSON, not against this extra.
        AddChangeExamDateActivity screen = start(AddChangeExamDateActivity.class, "requestId", "17");
        documentsAndRemark(screen, "Sports meet on the exam day");
        pick(screen, R.id.spnAssessmentScheme, 1);
        pick(screen, R.id.spnAssessmentType, 1);
        pick(screen, R.id.spnSubject, 1);
        pick(screen, R.id.spnCurrentExamDate, 1);
        pick(screen, R.id.spnCurrentExamIntake, 1);
        pick(screen, R.id.spnExpectedExamDate, 1);
        pick(screen, R.id.spnExpectedExamIntake, 1);
        type(screen, R.id.etChangeDateReason, "State-level match");
        // submit returns the body posted to this path, parsed as JSON.
        JSONObject sent = submit(screen, "/rest/changeExamDateServiceRequestResource");
        assertEquals("Sports meet on the exam day", sent.getString("remarks"));
        assertEquals(41, sent.getJSONObject("serviceRequestSetting").getInt("id"));
    }

    @Test
    public void changeOfExamCentre() throws Exception {
        AddChangeExamCenterActivity screen = start(AddChangeExamCenterActivity.class, "requestId", "18");
        documentsAndRemark(screen, "Moved to Nashik");
        pick(screen, R.id.spnAssessmentScheme, 1);
        pick(screen, R.id.spnAssessmentType, 1);
        pick(screen, R.id.spnSubject, 1);
        pick(screen, R.id.spnCurrentExamIntake, 1);
        pick(screen, R.id.spnCurrentExamCenter, 1);
        pick(screen, R.id.spnExpectedExamDate, 1);
        pick(screen, R.id.spnExpectedExamCenter, 1);
        // This is the only pick at position 2; every other spinner takes position 1.
        pick(screen, R.id.spnExamCenterType, 2);
        type(screen, R.id.etChangeCenterReason, "Family moved");
        // This posts to the same endpoint as the date change, so the path alone does not tell the
        // two requests apart. Only the remark is asserted.
        JSONObject sent = submit(screen, "/rest/changeExamDateServiceRequestResource");
        assertEquals("Moved to Nashik", sent.getString("remarks"));
    }
}
