/*
 * Covers the my-requests list. openList signs in, makes the basic search answer with one leave
 * request row, and launches the screen. It waits until the adapter is set and the raise-request
 * link is visible, then lays the rows out by hand so children exist. The tests open a row's
 * details, survive a failing category call, apply a status and type filter through the filter
 * dialog's result, reject a filter with only one date, and walk the raise-request dialog from
 * category to sub-category to type. That last walk includes a hostel leave that is blocked when
 * the student is not checked in.
 */
package com.oblaro.academiaaus.modules.myrequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.modules.myrequest.filter.MyRequestFilterDialog;
import com.oblaro.academiaaus.modules.myrequest.main.MyRequestMainActivity;
import com.oblaro.academiaaus.modules.myrequest.others.leaverequest.AddLeaveRequestActivity;
import com.oblaro.academiaaus.modules.myrequest.others.leaverequest.LeaveRequestDetailsActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class MyRequestListTest extends RequestTest {

    /**
     * A single row whose ID 71 and REQUEST_ID LR-0071 must come back as the requestId and
     * requestCode extras. Its type of leave request must lead to LeaveRequestDetailsActivity.
     */
    static final String ROWS = "{\"rows\":[{\"ID\":71,\"REQUEST_BY\":\"Maya Fernandes\",\"REQUEST_ID\":\"LR-0071\","
            + "\"REQUEST_ASSIGNED_TO\":\"Anita Rao\",\"SERVICE_REQUEST_STATUS\":\"Pending\",\"REQUEST_TYPE\":\"Leave Request\","
            + "\"REQUEST_DATE\":\"02/03/2026\"}]}";

    private MyRequestMainActivity openList() {
        signIn();
        // The answer is registered before launch because the search is sent while the screen
        // starts.
        server.answer("/rest/cb/executeBasicSearch", 200, ROWS);
        MyRequestMainActivity list = launch(MyRequestMainActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The raise-request link only turns visible once the category load succeeds. With a
        // failing category call it stays INVISIBLE, so this wait covers both loads.
        waitUntil("the request list", () -> rows.getAdapter() != null
                && list.findViewById(R.id.tvRaiseRequest).getVisibility() == android.view.View.VISIBLE);
        // measure and layout give the RecyclerView a size so it creates children. Otherwise
        // getChildAt(0) would return null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        return list;
    }

    @Test
    public void listsRequestsAndOpensOne() {
        MyRequestMainActivity list = openList();
        assertTrue(server.last("/rest/cb/executeBasicSearch").body.contains("STUDENT_TRACK_REQUEST"));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(1, rows.getAdapter().getItemCount());
        TextView id = rows.getChildAt(0).findViewById(R.id.tvRequestId);
        assertEquals("LR-0071", id.getText().toString());
        rows.getChildAt(0).findViewById(R.id.cardRequestDetails).performClick();
        // next returns the intent of the activity the list started.
        Intent details = next(list);
        assertEquals(LeaveRequestDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The numeric ID 71 is passed on as the string "71".
        assertEquals("71", details.getStringExtra("requestId"));
        assertEquals("LR-0071", details.getStringExtra("requestCode"));
    }

    @Test
    public void aFailedCategoryLoadStillListsTheRequests() {
        signIn();
        server.answer("/rest/cb/executeBasicSearch", 200, ROWS);
        server.answer("/rest/serviceRequestSettingResource/findByConfiguredServiceRequestCategory", 500, "{}");
        MyRequestMainActivity list = launch(MyRequestMainActivity.class);
        // Waiting for the failing category call, then settling, ensures its failure has been
        // handled before the list is inspected.
        waitUntil("the category call", () -> server.last("/findByConfiguredServiceRequestCategory") != null);
        settle();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals(1, rows.getAdapter().getItemCount());
        // The link is hidden with INVISIBLE rather than GONE, so it keeps its space in the layout.
        assertEquals(android.view.View.INVISIBLE, list.findViewById(R.id.tvRaiseRequest).getVisibility());
    }

    /** Opens the filter dialog from the list's filter icon, with the intent the list passes. */
    private MyRequestFilterDialog openFilter(MyRequestMainActivity list) {
        list.findViewById(R.id.ivFilter).performClick();
        // peek leaves the intent queued, so a caller can still take it with
        // getNextStartedActivityForResult and route the dialog's result to the list.
        Intent asked = shadowOf(list).peekNextStartedActivityForResult().intent;
        assertEquals(MyRequestFilterDialog.class.getName(), asked.getComponent().getClassName());
        return Robolectric.buildActivity(MyRequestFilterDialog.class, asked).setup().get();
    }

    @Test
    public void filtersTheListByStatusAndType() throws Exception {
        MyRequestMainActivity list = openList();
        MyRequestFilterDialog filter = openFilter(list);
        pick(filter, R.id.spnRequestStatus, 1);
        pick(filter, R.id.spnRequestType, 1);
        filter.findViewById(R.id.btnApply).performClick();
        // Apply finishes the dialog right away, without waiting on the network.
        assertTrue(filter.isFinishing());
        Intent asked = shadowOf(list).getNextStartedActivityForResult().intent;
        shadowOf(list).receiveResult(asked, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        // The rerun search is recognised by REQUEST_TYPE_ID in its body. The first search made by
        // openList lacks it.
        waitUntil("the filtered list", () -> server.last("/rest/cb/executeBasicSearch").body.contains("REQUEST_TYPE_ID"));
        JSONArray criteria = new JSONObject(server.last("/rest/cb/executeBasicSearch").body).getJSONArray("searchCriterias");
        // Position 1 in each spinner must send ids 2 and 5, each as a one-element paramValues
        // list, with status before type.
        assertEquals("{\"paramCode\":\"STATUS\",\"paramValues\":[2]}", criteria.getJSONObject(0).toString());
        assertEquals("{\"paramCode\":\"REQUEST_TYPE_ID\",\"paramValues\":[5]}", criteria.getJSONObject(1).toString());
    }

    @Test
    public void filterNeedsBothDates() {
        MyRequestFilterDialog filter = openFilter(openList());
        // Only the from date is set, so Apply has to fail on the missing till date.
        pickDate(filter, R.id.tvFromDate);
        filter.findViewById(R.id.btnApply).performClick();
        assertEquals("Please enter till date", toast());
        // On a validation failure the dialog stays open.
        assertFalse(filter.isFinishing());
    }

    @Test
    public void raisesALeaveRequestByCategoryAndType() {
        MyRequestMainActivity list = openList();
        // Registered after the list has opened but before the click, so only the request-types
        // call receives this answer.
        server.answer("/rest/serviceRequestSettingResource/findRequestTypesByGroup", 200,
                "{\"whatever\":[{\"value\":\"Leave Request\",\"code\":\"LR\",\"id\":5}]}");
        list.findViewById(R.id.tvRaiseRequest).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ListView categories = dialog.findViewById(R.id.lvRequestCategory);
        categories.performItemClick(null, 2, 2); // OTHER
        ListView sub = dialog.findViewById(R.id.lvRequestSubCategory);
        sub.performItemClick(null, 0, 0); // Leave
        ListView types = dialog.findViewById(R.id.lvRequestType);
        waitUntil("the request types", () -> types.getAdapter() != null);
        // The OTHER category at position 2 has to reach the types call as
        // serviceRequestGroup=OTHER.
        assertTrue(server.last("/findRequestTypesByGroup").query.contains("serviceRequestGroup=OTHER"));
        types.performItemClick(null, 0, 0);
        Intent add = next(list);
        assertEquals(AddLeaveRequestActivity.class.getName(), add.getComponent().getClassName());
        // The chosen type's id 5 is passed on as the string extra requestId.
        assertEquals("5", add.getStringExtra("requestId"));
    }

    @Test
    public void hostelLeaveNeedsACheckIn() {
        MyRequestMainActivity list = openList();
        server.answer("/rest/serviceRequestSettingResource/findRequestTypesByGroup", 200,
                "{\"whatever\":[{\"value\":\"Hostel Leave\",\"code\":\"HLR\",\"id\":6}]}");
        // whetherCheckedIn is answered as the string "false".
        server.answer("/rest/hostelRoomAllotment/findWhetherCheckedIn", 200, "{\"whetherCheckedIn\":\"false\"}");
        list.findViewById(R.id.tvRaiseRequest).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((ListView) dialog.findViewById(R.id.lvRequestCategory)).performItemClick(null, 2, 2);
        ((ListView) dialog.findViewById(R.id.lvRequestSubCategory)).performItemClick(null, 0, 0);
        ListView types = dialog.findViewById(R.id.lvRequestType);
        waitUntil("the request types", () -> types.getAdapter() != null);
        types.performItemClick(null, 0, 0);
        waitUntil("the check-in call", () -> server.last("/findWhetherCheckedIn") != null);
        settle();
        // No activity is started and the dialog stays open, so a student who is not checked in
        // cannot start a hostel leave.
        assertEquals(null, next(list));
        assertTrue(dialog.isShowing());
    }
}
