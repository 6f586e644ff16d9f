/*
 * Drives the services screens under Robolectric against the fake server inherited from
 * SignedInTest: the services menu, the current and past lists of my services with their detail
 * screens, the add and edit forms, and the hostel and transport lists. Each test builds its first
 * screen with Robolectric, waits for the server's answers to reach the views, and then clicks
 * through, using next to get the screen each click started. The form tests check what reached the
 * server through server.last, which gives the last request to a path with its query and body. A
 * server.answer call made before a screen is built replaces the reply for one path.
 */
package com.oblaro.academiaaus.modules.serviceandcommunities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.modules.SignedInTest;
import com.oblaro.academiaaus.modules.serviceandcommunities.services.ServiceActivity;
import com.oblaro.academiaaus.modules.serviceandcommunities.services.hosteldetails.HostelDetailsActivity;
import com.oblaro.academiaaus.modules.serviceandcommunities.services.hosteldetails.HostelDetailsListActivity;
import com.oblaro.academiaaus.modules.serviceandcommunities.services.myservices.AddServiceActivity;
import com.oblaro.academiaaus.modules.serviceandcommunities.services.myservices.EditServiceActivity;
import com.oblaro.academiaaus.modules.serviceandcommunities.services.myservices.MyServicesActivity;
import com.oblaro.academiaaus.modules.serviceandcommunities.services.myservices.ServiceDetailActivity;
import com.oblaro.academiaaus.modules.serviceandcommunities.services.transportdetails.TransportDetailActivity;
import com.oblaro.academiaaus.modules.serviceandcommunities.services.transportdetails.TransportListActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Relies on SignedInTest for prefs, server and the wait helpers, and each test builds a fresh
 * activity rather than sharing a screen.
 */
public class ServicesTest extends SignedInTest {

    @Test
    public void menuCardsOpenTheirScreens() {
        // The module permissions are stored before ServiceActivity is built, so setup(), which
        // runs the activity's creation, already sees them.
        prefs.setModulePermissionList("module_permission", new ArrayList<>(Arrays.asList(10248, 10210, 10057, 10059)));
        ServiceActivity menu = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        // Each card is clicked on the same menu in turn, and next is given the class expected, so
        // the three pairs check one card each.
        menu.findViewById(R.id.llMyService).performClick();
        next(menu, MyServicesActivity.class);
        menu.findViewById(R.id.llHostelDetails).performClick();
        next(menu, HostelDetailsListActivity.class);
        menu.findViewById(R.id.llTransportDetails).performClick();
        next(menu, TransportListActivity.class);
    }

    @Test
    public void currentServiceOpensItsDetailWithEdit() {
        MyServicesActivity services = Robolectric.buildActivity(MyServicesActivity.class).setup().get();
        RecyclerView current = currentList(services);
        // Waits for the row to arrive so that the view holder at position 0 exists before it is
        // tapped.
        waitForRows(current, 1);
        current.findViewHolderForAdapterPosition(0).itemView.performClick();
        ServiceDetailActivity detail = next(services, ServiceDetailActivity.class);
        TextView rule = detail.findViewById(R.id.tvFeePlanRule);
        // The detail fills the fee plan rule after its own request, so the test waits for
        // "Quarterly" before checking the other fields.
        waitUntil("the fee plan rule", () -> rule.getText().toString().equals("Quarterly"));
        assertEquals("School Bus", ((TextView) detail.findViewById(R.id.tvServiceName)).getText().toString());
        // A current service shows the edit icon, and tapping it must open EditServiceActivity.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ivEdit).getVisibility());
        detail.findViewById(R.id.ivEdit).performClick();
        next(detail, EditServiceActivity.class);
    }

    @Test
    public void pastServiceDetailHasNoEdit() {
        MyServicesActivity services = Robolectric.buildActivity(MyServicesActivity.class).setup().get();
        ViewPager pager = services.findViewById(R.id.viewPager);
        // The second page, index 1, holds past services; the pager is moved there first and then
        // its child at index 1 is read.
        pager.setCurrentItem(1);
        RecyclerView past = pager.getChildAt(1).findViewById(R.id.recyclerView);
        waitForRows(past, 1);
        assertTrue(texts(past).contains("Swimming"));
        past.findViewHolderForAdapterPosition(0).itemView.performClick();
        ServiceDetailActivity detail = next(services, ServiceDetailActivity.class);
        // Past services hide the icon as INVISIBLE, keeping its space, and no text anywhere in the
        // window reads as the edit label.
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.ivEdit).getVisibility());
        assertFalse(texts(detail.getWindow().getDecorView()).contains(string(R.string.edit)));
    }

    @Test
    public void addServiceSendsTheChosenPlan() throws Exception {
        MyServicesActivity services = Robolectric.buildActivity(MyServicesActivity.class).setup().get();
        services.findViewById(R.id.ivAdd).performClick();
        AddServiceActivity add = next(services, AddServiceActivity.class);
        // The four spinners are set in this order, each to entry 1, and the ids asserted at the
        // end (5, 11, 31) belong to those entries.
        choose(add, R.id.spnServiceName);
        choose(add, R.id.spnFeePlan);
        choose(add, R.id.spnFeePlanRule);
        choose(add, R.id.spnFeePlanStage);
        TextView amount = add.findViewById(R.id.etAmountToBePaid);
        // The amount is read only after the fee stage lookup has answered, and that lookup's query
        // is then checked for the BILL_RECEIVABLE category.
        waitUntil("the amount", () -> amount.getText().toString().equals("1200.0"));
        assertTrue(server.last("/findAllFeeStagesHeadConfigByFeePlanStageIdForServiceOptInScreen").query.contains("raiseBillCategory=BILL_RECEIVABLE"));
        pickDate(add, R.id.tvStartDate);
        pickDate(add, R.id.tvEndDate);
        add.findViewById(R.id.btnSubmit).performClick();
        // Success finishes the add screen, so isFinishing marks that the create request has gone
        // out.
        waitUntil("the new service", add::isFinishing);
        // amountToBePaid travels as the string "1200.0", not as a number.
        JSONObject sent = new JSONObject(server.last("/personServiceOpted/create").body);
        assertEquals(5, sent.getJSONObject("service").getInt("id"));
        assertEquals(11, sent.getJSONObject("feePlan").getInt("id"));
        assertEquals(31, sent.getJSONObject("feePlanRuleStage").getInt("id"));
        assertEquals("1200.0", sent.getString("amountToBePaid"));
    }

    @Test
    public void addServiceNeedsAServiceFirst() {
        AddServiceActivity add = Robolectric.buildActivity(AddServiceActivity.class).setup().get();
        add.findViewById(R.id.btnSubmit).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(string(R.string.please_select)));
        // Submitting an empty form stops at the first check with a please_select toast, before any
        // covered-person check reaches the server.
        assertNull(server.last("/checkPersonCovered"));
    }

    /** Fills the add-service form with the first choices and today's dates, and submits it. */
    private AddServiceActivity submitFilledForm() {
        // Built directly, not through MyServicesActivity; the method returns right after the
        // submit click, so each caller waits for the outcome it expects.
        AddServiceActivity add = Robolectric.buildActivity(AddServiceActivity.class).setup().get();
        choose(add, R.id.spnServiceName);
        choose(add, R.id.spnFeePlan);
        choose(add, R.id.spnFeePlanRule);
        choose(add, R.id.spnFeePlanStage);
        pickDate(add, R.id.tvStartDate);
        pickDate(add, R.id.tvEndDate);
        add.findViewById(R.id.btnSubmit).performClick();
        return add;
    }

    @Test
    public void duplicateServiceIsNotCreated() {
        // A checkPersonCovered reply of 61 makes the form show the duplicate warning, and create
        // is never sent.
        server.answer("/rest/personServiceOpted/checkPersonCovered", 200, "{\"response\": 61}");
        AddServiceActivity add = submitFilledForm();
        waitUntil("the warning", () -> toastTexts().contains(string(R.string.duplicate_record)));
        assertNull(server.last("/personServiceOpted/create"));
    }

    @Test
    public void serviceRefusedByTheServerKeepsTheScreen() {
        // A create reply of 0 is the refusal case: the error toast shows and the screen stays open
        // instead of finishing.
        server.answer("/rest/personServiceOpted/create", 200, "{\"response\": 0}");
        AddServiceActivity add = submitFilledForm();
        waitUntil("the error", () -> toastTexts().contains(string(R.string.something_went_wrong)));
        assertFalse(add.isFinishing());
    }

    @Test
    public void editOptsOutOfTheService() throws Exception {
        MyServicesActivity services = Robolectric.buildActivity(MyServicesActivity.class).setup().get();
        RecyclerView current = currentList(services);
        waitForRows(current, 1);
        current.findViewHolderForAdapterPosition(0).itemView.performClick();
        ServiceDetailActivity detail = next(services, ServiceDetailActivity.class);
        detail.findViewById(R.id.ivEdit).performClick();
        EditServiceActivity edit = next(detail, EditServiceActivity.class);
        // The edit screen looks up the fee stage amount when it opens; waiting for that request
        // and settling lets its answer fill the form before the opt-out box is ticked.
        waitUntil("the looked-up amount", () -> server.last("/findAllFeeStagesHeadConfigByFeePlanStageIdForServiceOptInScreen") != null);
        settle();
        ((CheckBox) edit.findViewById(R.id.cbOptOut)).setChecked(true);
        edit.findViewById(R.id.btnSubmit).performClick();
        waitUntil("the update", edit::isFinishing);
        JSONObject sent = new JSONObject(server.last("/personServiceOpted/update").body);
        // The update carries the opted record's id as the string "61" and isOpted false after
        // cbOptOut is ticked.
        assertEquals("61", sent.getString("id"));
        assertEquals(false, sent.getBoolean("isOpted"));
    }

    @Test
    public void hostelHistoryDetailDownloadsTheAllotment() {
        HostelDetailsListActivity list = Robolectric.buildActivity(HostelDetailsListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitForRows(rows, 1);
        assertTrue(texts(rows).contains("Lotus Hostel"));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        HostelDetailsActivity detail = next(list, HostelDetailsActivity.class);
        // The detail joins the hostel code and name with a slash, and it loads the attachment name
        // separately, so the test waits for it before tapping.
        assertEquals("H1/Lotus Hostel", ((TextView) detail.findViewById(R.id.tvHostelCode)).getText().toString());
        TextView attachment = detail.findViewById(R.id.tvAttachment);
        waitUntil("the attachment", () -> attachment.getText().toString().equals("Allotment letter"));
        // The success toast and a request to downloadFile with the document key together show that
        // the download went out.
        tapText(detail, R.id.tvAttachment);
        waitUntil("the download", () -> toastTexts().contains(string(R.string.text_success)));
        assertTrue(server.last("/rest/documents/downloadFile/h4x") != null);
    }

    @Test
    public void transportRouteOpensItsDetail() {
        TransportListActivity list = Robolectric.buildActivity(TransportListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitForRows(rows, 1);
        assertTrue(texts(rows).contains("Park Street"));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        TransportDetailActivity detail = next(list, TransportDetailActivity.class);
        // The vehicle number and the responsible person come from the detail of the route tapped
        // in the list.
        assertEquals("KA01 7777", ((TextView) detail.findViewById(R.id.tvVehicleNumber)).getText().toString());
        assertEquals("R. Kumar", ((TextView) detail.findViewById(R.id.tvResponsiblePerson)).getText().toString());
    }

    private static RecyclerView currentList(MyServicesActivity services) {
        ViewPager pager = services.findViewById(R.id.viewPager);
        // Waits until the pager has created both pages, current and past, and only then reads page
        // 0; reading a child earlier could find none.
        waitUntil("the tabs", () -> pager.getChildCount() == 2);
        return pager.getChildAt(0).findViewById(R.id.recyclerView);
    }

    /** Picks the first real entry of the spinner once its list has come. */
    private static void choose(android.app.Activity screen, int spinnerId) {
        Spinner spinner = screen.findViewById(spinnerId);
        waitUntil("the choices", () -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > 1);
        spinner.setSelection(1);
        // settle lets the selection reach its listener, and any work that follows it run, before
        // the next spinner is chosen.
        settle();
    }
}
