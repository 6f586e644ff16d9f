/*
 * Drives the groups screens end to end under Robolectric on top of a signed-in base. Each test
 * builds an activity, clicks a view, takes the activity it started through next, and polls with
 * waitUntil or waitForRows until data from the test server is bound. Committee tests walk list,
 * detail, participants and campuses; community tests walk the two-tab list, detail, add and edit,
 * then parse the request body recorded by server to check what was sent. Error tests register a
 * 500 answer before the activity is built, so its first request already meets it.
 */
package com.oblaro.academiaaus.modules.serviceandcommunities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.modules.SignedInTest;
import com.oblaro.academiaaus.modules.serviceandcommunities.groups.GroupActivity;
import com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommittees.AcademyLocationActivity;
import com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommittees.MyCommitteeDetailActivity;
import com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommittees.MyCommitteesListActivity;
import com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommittees.ParticipantsActivity;
import com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommunities.AddCommunityActivity;
import com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommunities.CommunityDetailsActivity;
import com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommunities.EditCommunityActivity;
import com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommunities.MyCommunitiesActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class GroupsTest extends SignedInTest {

    @Test
    public void menuCardsOpenTheirScreens() {
        // The permission list is stored before GroupActivity is built, so it is already in place
        // when setup runs the menu's creation; both cards are then clicked on the same menu
        // instance.
        prefs.setModulePermissionList("module_permission", new ArrayList<>(Arrays.asList(10249, 10211, 10061)));
        GroupActivity menu = Robolectric.buildActivity(GroupActivity.class).setup().get();
        menu.findViewById(R.id.llMyCommittees).performClick();
        next(menu, MyCommitteesListActivity.class);
        menu.findViewById(R.id.llMyCommunity).performClick();
        next(menu, MyCommunitiesActivity.class);
    }

    @Test
    public void committeeDetailLeadsToParticipantsAndCampuses() {
        MyCommitteesListActivity list = Robolectric.buildActivity(MyCommitteesListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Rows arrive from an asynchronous load, so the test waits for them before reading texts
        // or taking view holder 0, which would otherwise be null.
        waitForRows(rows, 1);
        assertTrue(texts(rows).contains("Cultural Committee"));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        MyCommitteeDetailActivity detail = next(list, MyCommitteeDetailActivity.class);
        TextView participants = detail.findViewById(R.id.tvCount2);
        // Waiting on tvCount2 and then reading tvCount at once relies on the detail's load filling
        // both counts together.
        waitUntil("the counts", () -> participants.getText().toString().equals("(2)"));
        assertEquals("(2)", ((TextView) detail.findViewById(R.id.tvCount)).getText().toString());
        // getGlobalVisibleRect returns true only when part of the view is on screen, so this
        // checks the body is laid out, not merely present.
        assertTrue("the body is drawn", detail.findViewById(R.id.tvCommitteeName).getGlobalVisibleRect(new Rect()));

        detail.findViewById(R.id.rlCommitteeDetails).performClick();
        // The committee description is shown in a dialog, so its text is collected from the dialog
        // window's decor view rather than from the activity.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Plans the cultural events"));

        detail.findViewById(R.id.rlParticipants).performClick();
        ParticipantsActivity people = next(detail, ParticipantsActivity.class);
        RecyclerView peopleRows = people.findViewById(R.id.recyclerView);
        waitForRows(peopleRows, 2);
        assertTrue(texts(peopleRows).contains("Ms. Rao"));
        tapRow(peopleRows, 1);
        // The participant dialog's tvDesignation can be missing at first, so the test polls for it
        // before reading it.
        waitUntil("the participant", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tvDesignation) != null);
        assertEquals("Coordinator", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvDesignation)).getText().toString());

        // Clicks go to detail again after participants were opened; next is handed detail because
        // detail is the activity that starts the campus screen.
        detail.findViewById(R.id.rlAcademyLocation).performClick();
        AcademyLocationActivity campuses = next(detail, AcademyLocationActivity.class);
        RecyclerView campusRows = campuses.findViewById(R.id.recyclerView);
        waitForRows(campusRows, 2);
        assertTrue(texts(campusRows).contains("Riverside Campus"));
    }

    @Test
    public void committeesServerErrorShowsTheEmptyState() {
        // Only this path answers 500; the answer is set before building the list so the empty
        // state comes from the error path.
        server.answer("/rest/committee/committeesOfStudent", 500, "{}");
        MyCommitteesListActivity list = Robolectric.buildActivity(MyCommitteesListActivity.class).setup().get();
        View empty = list.findViewById(R.id.superStateView);
        waitUntil("the empty state", () -> empty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void currentAndPastCommunitiesOpenTheirDetail() {
        MyCommunitiesActivity communities = Robolectric.buildActivity(MyCommunitiesActivity.class).setup().get();
        // Page 0 holds current communities and page 1 past ones; a current entry shows ivEdit
        // while a past entry hides it.
        RecyclerView current = page(communities, 0);
        waitForRows(current, 1);
        current.findViewHolderForAdapterPosition(0).itemView.performClick();
        CommunityDetailsActivity detail = next(communities, CommunityDetailsActivity.class);
        assertEquals("Robotics Club", ((TextView) detail.findViewById(R.id.tvCommunityName)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ivEdit).getVisibility());

        RecyclerView past = page(communities, 1);
        waitForRows(past, 1);
        past.findViewHolderForAdapterPosition(0).itemView.performClick();
        CommunityDetailsActivity pastDetail = next(communities, CommunityDetailsActivity.class);
        assertEquals("Chess Club", ((TextView) pastDetail.findViewById(R.id.tvCommunityName)).getText().toString());
        assertFalse(pastDetail.findViewById(R.id.ivEdit).getVisibility() == View.VISIBLE);
    }

    @Test
    public void joinACommunity() throws Exception {
        MyCommunitiesActivity communities = Robolectric.buildActivity(MyCommunitiesActivity.class).setup().get();
        waitForRows(page(communities, 0), 1);
        communities.findViewById(R.id.ivAdd).performClick();
        AddCommunityActivity add = next(communities, AddCommunityActivity.class);
        Spinner names = add.findViewById(R.id.spnCommunityName);
        // The spinner counts as loaded once its adapter holds 3 entries; selecting before that
        // could be overwritten by the load.
        waitUntil("the communities", () -> names.getAdapter() != null && names.getAdapter().getCount() == 3);

        add.findViewById(R.id.btnSubmit).performClick();
        // Submitting with nothing chosen must show the please_select toast; only that prefix is
        // checked, so the rest of the message may vary.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(string(R.string.please_select)));

        names.setSelection(2);
        // settle lets the selection callback run before the date is picked, so the chosen
        // community is stored when submit reads it.
        settle();
        pickDate(add, R.id.tvDOJ);
        ((TextView) add.findViewById(R.id.etRemark)).setText("Stage crew");
        add.findViewById(R.id.btnSubmit).performClick();
        waitUntil("joining", add::isFinishing);
        // server.last returns the latest request sent to the path; the community id must match the
        // entry at spinner position 2.
        JSONObject sent = new JSONObject(server.last("/personCommunity/create").body);
        assertEquals(92, sent.getJSONObject("community").getInt("id"));
        assertEquals("Stage crew", sent.getString("remark"));
    }

    @Test
    public void editOptsOutOfTheCommunity() throws Exception {
        EditCommunityActivity edit = openEdit();
        assertEquals("Weekend sessions", ((TextView) edit.findViewById(R.id.etRemark)).getText().toString());
        ((CheckBox) edit.findViewById(R.id.cbOptOut)).setChecked(true);
        edit.findViewById(R.id.btnSubmit).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(string(R.string.please_select)));
        // A null recorded request proves the missing exit date blocked the update before anything
        // was sent.
        assertNull(server.last("/personCommunity/update"));

        pickDate(edit, R.id.tvDOE);
        edit.findViewById(R.id.btnSubmit).performClick();
        waitUntil("the update", edit::isFinishing);
        JSONObject sent = new JSONObject(server.last("/personCommunity/update").body);
        // The record id is read as a string and the community id as an int, matching the types in
        // the sent JSON.
        assertEquals("81", sent.getString("id"));
        assertEquals(91, sent.getJSONObject("community").getInt("id"));
        // Checking cbOptOut must send isOpted as false together with the exitDate picked in tvDOE.
        assertFalse(sent.getBoolean("isOpted"));
        assertTrue(sent.has("exitDate"));
    }

    @Test
    public void communityUpdateServerErrorKeepsTheScreen() throws Exception {
        // Only the update path fails; the screens before it load normally, so openEdit reaches the
        // edit form.
        server.answer("/rest/personCommunity/update", 500, "{}");
        EditCommunityActivity edit = openEdit();
        edit.findViewById(R.id.btnSubmit).performClick();
        // After the error toast appears the screen must stay open, which isFinishing being false
        // confirms.
        waitUntil("the error", () -> toastTexts().contains(string(R.string.text_error)));
        assertFalse(edit.isFinishing());
    }

    /**
     * Opens the edit screen from the current community's detail. Robolectric's spinner calls
     * onItemSelected on every setSelection, also of the row already selected, which a device's
     * spinner does not; the edit screen's listener reselects its own row, so it runs here with
     * the framework's own selection.
     */
    private EditCommunityActivity openEdit() {
        // The property must be set before the activity chain is built so the edit screen's spinner
        // gets the framework's selection behaviour; spinnerSelectionAsBefore clears it after every
        // test.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        MyCommunitiesActivity communities = Robolectric.buildActivity(MyCommunitiesActivity.class).setup().get();
        RecyclerView current = page(communities, 0);
        waitForRows(current, 1);
        current.findViewHolderForAdapterPosition(0).itemView.performClick();
        CommunityDetailsActivity detail = next(communities, CommunityDetailsActivity.class);
        detail.findViewById(R.id.ivEdit).performClick();
        EditCommunityActivity edit = next(detail, EditCommunityActivity.class);
        Spinner names = edit.findViewById(R.id.spnCommunityName);
        // The edit screen preselects the community at position 1 once its adapter is set; settle
        // then drains the remaining callbacks before the test touches the form.
        waitUntil("the community chosen", () -> names.getAdapter() != null && names.getSelectedItemPosition() == 1);
        settle();
        return edit;
    }

    @After
    public void spinnerSelectionAsBefore() {
        // Clearing the property after each test keeps tests that never call openEdit on
        // Robolectric's default spinner behaviour.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    private static RecyclerView page(MyCommunitiesActivity communities, int index) {
        ViewPager pager = communities.findViewById(R.id.viewPager);
        // The pager builds both tab pages asynchronously; waiting for two children makes
        // getChildAt(index) valid for index 0 or 1.
        waitUntil("the tabs", () -> pager.getChildCount() == 2);
        pager.setCurrentItem(index);
        return pager.getChildAt(index).findViewById(R.id.recyclerView);
    }
}
