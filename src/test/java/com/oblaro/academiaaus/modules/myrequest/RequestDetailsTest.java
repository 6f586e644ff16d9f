/*
 * Drives a request's detail screens against the test server. openDetails starts the leave request
 * details with the extras a caller would pass and waits for its mandatory-document call; withdraw
 * confirms a withdrawal through the latest dialog. The tests check what the details screen shows,
 * what it sends on withdrawal and how it reacts to a refused one. They also reach the approval,
 * follow-up and execution screens with the same request id. Server answers are the test server's
 * defaults unless a test overrides one with server.answer before the call it affects.
 */
package com.oblaro.academiaaus.modules.myrequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.modules.myrequest.others.ApprovalActivity;
import com.oblaro.academiaaus.modules.myrequest.others.ExecutionActivity;
import com.oblaro.academiaaus.modules.myrequest.others.FollowupActivity;
import com.oblaro.academiaaus.modules.myrequest.others.leaverequest.LeaveRequestDetailsActivity;
import com.oblaro.academiaaus.modules.myrequest.others.models.ExecutionCertificateDto;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class RequestDetailsTest extends RequestTest {

    private LeaveRequestDetailsActivity openDetails() {
        LeaveRequestDetailsActivity details = start(LeaveRequestDetailsActivity.class,
                "requestId", "71", "requestCode", "LR-0071", "status", "Pending", "assignedTo", "Anita Rao");
        // The screen fills its views from several calls. Waiting for the mandatory-document call
        // and then settling gives the others time to land before any assertion reads the views.
        waitUntil("the mandatory documents", () -> server.last("/findMandatoryDocuments") != null);
        settle();
        return details;
    }

    /** Withdraw, then Yes in the confirmation. */
    private static void withdraw(LeaveRequestDetailsActivity details) {
        details.findViewById(R.id.tvWithdraw).performClick();
        // button1 is the positive button of an AlertDialog, so this is the Yes of the
        // confirmation. It must follow the click above, or the latest dialog is an earlier one.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
    }

    @Test
    public void showsALeaveRequestAndWithdrawsIt() {
        LeaveRequestDetailsActivity details = openDetails();
        assertEquals("Maya Fernandes", ((TextView) details.findViewById(R.id.tvRequesterName)).getText().toString());
        assertEquals("Family wedding", ((TextView) details.findViewById(R.id.tvRequestReason)).getText().toString());
        assertEquals("Anita Rao", ((TextView) details.findViewById(R.id.tvRequestAssignedTo)).getText().toString());
        assertEquals(View.VISIBLE, details.findViewById(R.id.cardMandatory).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.tvWithdraw).getVisibility());
        withdraw(details);
        waitUntil("the withdrawal", details::isFinishing);
        // The withdrawal goes out form-encoded, carrying the id from the requestId extra, 71 here.
        assertEquals("serviceRequestId=71", server.last("/withdrawRequest").body);
    }

    @Test
    public void aRefusedWithdrawalLeavesTheRequestOpen() {
        LeaveRequestDetailsActivity details = openDetails();
        // Set after openDetails, so only the withdrawal call fails while the details still load
        // from the defaults.
        server.answer("/rest/certificateServiceRequest/withdrawRequest", 500, "{}");
        withdraw(details);
        waitUntil("the withdrawal", () -> server.last("/withdrawRequest") != null);
        settle();
        assertEquals(details.getString(R.string.something_went_wrong), alertMessage());
        // A refused withdrawal leaves the screen open, unlike the success case, which waits for
        // isFinishing.
        assertFalse(details.isFinishing());
    }

    @Test
    public void opensApprovalWithTheRequest() {
        LeaveRequestDetailsActivity details = openDetails();
        tapText(details, R.id.tvApproval);
        Intent intent = next(details);
        assertEquals("71", intent.getStringExtra("requestId"));
        // The started intent is only recorded, not run. The test builds the approval screen from
        // it to prove the extras carry what that screen needs.
        ApprovalActivity approval = Robolectric.buildActivity(ApprovalActivity.class, intent).setup().get();
        RecyclerView rows = approval.findViewById(R.id.recyclerView);
        waitUntil("the approvals", () -> rows.getAdapter() != null);
        assertTrue(server.last("/gridDataApproval").query.contains("serviceRequestId=71"));
        assertTrue(((TextView) approval.findViewById(R.id.tvUserName)).getText().toString().endsWith(": Anita Rao"));
    }

    @Test
    public void showsTheFollowUps() {
        FollowupActivity followUp = start(FollowupActivity.class, "requestId", "71", "requestCode", "LR-0071");
        RecyclerView rows = followUp.findViewById(R.id.recyclerView);
        waitUntil("the follow-ups", () -> rows.getAdapter() != null);
        // Without a measure and layout the RecyclerView creates no child views, and getChildAt(0)
        // would be null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertTrue(server.last("/gridDataFollowup").query.contains("serviceRequestId=71"));
        assertEquals("Called the parent", ((TextView) rows.getChildAt(0).findViewById(R.id.tvRemark)).getText().toString());
    }

    @Test
    public void executionDownloadsTheCertificate() {
        signIn();
        ExecutionCertificateDto dto = new ExecutionCertificateDto();
        dto.setModeId(2);
        dto.setClosureReasonId(3);
        dto.setHandoverDate(1772496000000L);
        dto.setRemark("Collected");
        Intent intent = new Intent().setClassName("com.oblaro.academiaaus", ExecutionActivity.class.getName())
                .putExtra("approverName", "Anita Rao").putExtra("status", "Closed").putExtra("leave_type", "LEAVE")
                .putExtra("requestId", "71").putExtra("executionCertificate_dto", dto);
        ExecutionActivity execution = Robolectric.buildActivity(ExecutionActivity.class, intent).setup().get();
        Spinner closure = execution.findViewById(R.id.spnClosureReason);
        waitUntil("the closure reasons", () -> closure.getAdapter() != null);
        // The screen maps the dto's ids to spinner rows: mode id 2 shows at position 2 and closure
        // reason id 3 at position 1, as these assertions pin down.
        assertEquals(2, ((Spinner) execution.findViewById(R.id.spnModeSubmission)).getSelectedItemPosition());
        assertEquals(1, closure.getSelectedItemPosition());
        execution.findViewById(R.id.btnPrint).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spinner certificates = dialog.findViewById(R.id.spnCertificateName);
        waitUntil("the certificates", () -> certificates.getAdapter() != null);
        // Row 1 of the certificate spinner is the one the server lists with id 9, which is what
        // the download body then carries.
        certificates.setSelection(1);
        settle();
        dialog.findViewById(R.id.btnDownload).performClick();
        waitUntil("the download", () -> server.last("/printHostelLeaveCertificate") != null);
        assertEquals("serviceRequestId=71&certificateId=9", server.last("/printHostelLeaveCertificate").body);
        // The download's end is marked by a toast, and waiting for it lets its handling finish
        // inside this test.
        waitUntil("the download's end", () -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
    }
}
