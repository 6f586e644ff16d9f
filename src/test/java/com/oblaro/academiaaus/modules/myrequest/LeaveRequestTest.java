/*
 * Raises leave and hostel leave requests. fill waits for the mandatory list, picks the leave type,
 * uploads a mandatory and a voluntary document, and types the remark. pickTime clicks a time
 * field, sets 17:45 in the picker, accepts it and returns the field's text. The tests check the
 * 12-hour text, the posted JSON, and that a blank remark blocks submission.
 */
package com.oblaro.academiaaus.modules.myrequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.modules.myrequest.others.hostelleaverequest.AddHostelLeaveRequestActivity;
import com.oblaro.academiaaus.modules.myrequest.others.leaverequest.AddLeaveRequestActivity;

import org.json.JSONObject;
import org.junit.Test;

public class LeaveRequestTest extends RequestTest {

    /** Picks the leave type, uploads the mandatory and a voluntary document and types the remark. */
    private void fill(Activity screen, String remark) {
        ListView mandatory = screen.findViewById(R.id.lvMandatory);
        // The wait comes before the leave type is picked, and before row 0 is clicked, because the
        // mandatory list has no adapter until it has loaded.
        waitUntil("the mandatory documents", () -> mandatory.getAdapter() != null);
        pick(screen, R.id.spnLeaveType, 1);
        mandatory.performItemClick(null, 0, 0);
        uploaded(screen, "/temp/letter.zip", null);
        formView(screen.getWindow().getDecorView(), R.id.ivAdd).performClick();
        uploaded(screen, "/temp/ticket.pdf", "ticket.pdf");
        type(screen, R.id.etRemark, remark);
    }

    /** Sets the time picker that a click on the field opens to 17:45 and accepts it. */
    private static String pickTime(Activity screen, int fieldId) {
        screen.findViewById(fieldId).performClick();
        // This relies on the click having already shown a TimePickerDialog as the latest dialog.
        // If any other dialog type is latest, the cast throws.
        android.app.TimePickerDialog dialog = (android.app.TimePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.updateTime(17, 45);
        // updateTime only moves the picker. Pressing the positive button is what runs the time-set
        // listener that writes the field text that is read back.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        return ((TextView) screen.findViewById(fieldId)).getText().toString();
    }

    @Test
    public void raisesALeaveRequest() throws Exception {
        AddLeaveRequestActivity screen = start(AddLeaveRequestActivity.class, "requestId", "5");
        fill(screen, "Fever");
        // 17:45 is shown in 12-hour form with a leading zero and PM: "05:45 PM".
        assertEquals("05:45 PM", pickTime(screen, R.id.tvFromTime));
        screen.findViewById(R.id.btnSubmit).performClick();
        waitUntil("the request", screen::isFinishing);
        JSONObject sent = new JSONObject(server.last("/rest/leaveServiceRequest").body);
        assertEquals("Fever", sent.getString("remarks"));
        assertEquals(41, sent.getJSONObject("serviceRequestSetting").getInt("id"));
        assertEquals(3, sent.getJSONObject("detail").getJSONObject("studentLeaveType").getInt("id"));
        // Only the ending " 05:45 PM" is checked, because the test fixes the time but not the date
        // in front of it.
        assertTrue(sent.getJSONObject("detail").getString("fromTime").endsWith(" 05:45 PM"));
        assertEquals("/temp/letter.zip", sent.getJSONArray("documents").getJSONObject(0).getString("path"));
        assertEquals("ticket.pdf", sent.getJSONArray("voluntaryDocuments").getJSONObject(0).getString("name"));
    }

    @Test
    public void needsARemark() {
        AddLeaveRequestActivity screen = start(AddLeaveRequestActivity.class, "requestId", "5");
        // A remark of only spaces counts as empty, so submission stops at the remark toast.
        fill(screen, "  ");
        screen.findViewById(R.id.btnSubmit).performClick();
        settle();
        assertEquals("Please enter remark", toast());
        assertNull(server.last("/rest/leaveServiceRequest"));
    }

    @Test
    public void raisesAHostelLeaveRequestForTheStudentsRoom() throws Exception {
        AddHostelLeaveRequestActivity screen = start(AddHostelLeaveRequestActivity.class, "requestId", "6");
        fill(screen, "Going home");
        assertEquals("05:45 PM", pickTime(screen, R.id.tvToTime));
        // The hostel name comes from the fake server and is already on screen before submitting.
        assertEquals("Lotus House", ((TextView) screen.findViewById(R.id.tvHostelName)).getText().toString());
        screen.findViewById(R.id.btnSubmit).performClick();
        waitUntil("the request", screen::isFinishing);
        JSONObject sent = new JSONObject(server.last("/rest/hostelLeaveRequest").body);
        assertEquals("Going home", sent.getString("remarks"));
        assertEquals(43, sent.getJSONObject("serviceRequestSetting").getInt("id"));
        // hostelRoomAllotmentId goes out as the string "204", while the other ids are numbers.
        assertEquals("204", sent.getJSONObject("detail").getString("hostelRoomAllotmentId"));
        assertTrue(sent.getJSONObject("detail").getString("toTime").endsWith(" 05:45 PM"));
        assertEquals("/temp/letter.zip", sent.getJSONArray("documents").getJSONObject(0).getString("path"));
    }
}
