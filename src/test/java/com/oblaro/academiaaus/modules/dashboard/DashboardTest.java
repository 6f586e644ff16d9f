/*
 * Runs the whole sign-in flow through the launcher and then checks the home screen that opens. It
 * covers the module tiles built from the server's feature privileges, the unread-notification bell
 * and pull-to-refresh, and each drawer action: profile, password change, feedback mail, logout,
 * switching student and switching campus. It also checks the session wipe after a 401 and the
 * cached currency table. Every test signs in first through signIn, which returns only after the
 * tiles have an adapter. Server answers that a test overrides must be set before the call that
 * fetches them.
 */
package com.oblaro.academiaaus.modules.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView;
import com.oblaro.academiaaus.AppTest;
import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.helpers.AcademiaApp;
import com.oblaro.academiaaus.modules.circular.CircularActivity;
import com.oblaro.academiaaus.modules.event.EventsActivity;
import com.oblaro.academiaaus.modules.login.LoginActivity;
import com.oblaro.academiaaus.modules.notification.NotificationListActivity;
import com.oblaro.academiaaus.modules.userprofile.UserInfoActivity;
import com.oblaro.academiaaus.sqlitedb.DbHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The home screen, reached by signing in on the launcher (LoginActivity). */
public class DashboardTest extends AppTest {

    /** Signs in on the login screen and starts the dashboard it opens, once its tiles have come. */
    private DashboardActivity signIn() {
        // These companion values are static, so they can carry over between tests unless they are
        // reset before the launcher starts.
        AcademiaApp.Companion.setDataUpdate(-1);
        AcademiaApp.Companion.setUpdate(false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The credentials are typed only after the login screen's startup calls have reached the
        // server, so its later callbacks do not race the click.
        waitUntil("the login screen's calls", () -> server.last("/getSocialClientInfo") != null);
        ((EditText) login.findViewById(R.id.etUsername)).setText("maya.fernandes");
        ((EditText) login.findViewById(R.id.etPassword)).setText("Sample@123");
        login.findViewById(R.id.btnLogin).performClick();
        // Sign-in is asynchronous, and the login screen finishes once it has started the
        // dashboard, so finishing marks success.
        waitUntil("sign-in", login::isFinishing);
        Intent next = shadowOf(login).getNextStartedActivity();
        // The dashboard is built from the very intent the login screen started, so it receives
        // whatever extras the login screen passed.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
        RecyclerView tiles = dashboard.findViewById(R.id.rvModules);
        // The adapter is set only after the privilege response has been turned into tiles.
        waitUntil("the tiles", () -> tiles.getAdapter() != null);
        settle();
        return dashboard;
    }

    /**
     * Finds the tile whose module id equals code and clicks it, then returns the intent that the
     * click started. The loop keeps the last match, and the code must be among the granted
     * modules, or position stays -1 and no view holder is found.
     */
    private static Intent clickTile(DashboardActivity dashboard, int code) {
        RecyclerView tiles = dashboard.findViewById(R.id.rvModules);
        int position = -1;
        for (int i = 0; i < dashboard.getModuleTempList().size(); i++) {
            if (dashboard.getModuleTempList().get(i).getId() == code) position = i;
        }
        // Robolectric does no real layout, so the list is scrolled and then measured and laid out
        // by hand at 720 by 20000. That gives every row up to the target a view holder; without
        // it, findViewHolderForAdapterPosition returns null.
        tiles.scrollToPosition(position);
        tiles.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        tiles.layout(0, 0, 720, 20000);
        tiles.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(dashboard).getNextStartedActivity();
    }

    /**
     * Fails unless the drawer item is visible, then fires it the way a tap on the menu would,
     * without opening the drawer.
     */
    private static void drawerItem(DashboardActivity dashboard, int id) {
        NavigationView drawer = dashboard.findViewById(R.id.nav_view);
        assertTrue(drawer.getMenu().findItem(id).isVisible());
        drawer.getMenu().performIdentifierAction(id, 0);
    }

    @Test
    public void grantedTilesOpenTheirScreens() {
        DashboardActivity dashboard = signIn();
        RecyclerView tiles = dashboard.findViewById(R.id.rvModules);
        // the sample student is granted all eleven student tiles
        assertEquals(11, tiles.getAdapter().getItemCount());
        // Clicks the tile with module id 9034 and expects EventsActivity, then the tile with id
        // 9036 and expects CircularActivity.
        assertEquals(EventsActivity.class.getName(), clickTile(dashboard, 9034).getComponent().getClassName());
        assertEquals(CircularActivity.class.getName(), clickTile(dashboard, 9036).getComponent().getClassName());
    }

    @Test
    public void noGrantedTileShowsTheErrorState() {
        // The only privilege granted is 9999, which the dashboard does not turn into a tile, so it
        // must show its error state and hide the tile list.
        server.answer("/rest/authentication/featurePrivilegesForMobileApp", 200,
                "{\"academyLocationPrivileges\":[{\"featurePrivileges\":[9999]}]}");
        DashboardActivity dashboard = signIn();
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.superStateView).getVisibility());
        assertEquals(View.INVISIBLE, dashboard.findViewById(R.id.rvModules).getVisibility());
    }

    @Test
    public void bellShowsUnreadCountAndOpensNotifications() {
        DashboardActivity dashboard = signIn();
        TextView count = dashboard.getTvUnreadCount();
        // The count is trimmed, since only the digits are asserted and not the padding of the
        // badge.
        assertEquals("2", count.getText().toString().trim());
        assertEquals(View.VISIBLE, count.getVisibility());
        ((View) count.getParent().getParent()).performClick();
        assertEquals(NotificationListActivity.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pullToRefreshAsksForTheTilesAgain() throws Exception {
        DashboardActivity dashboard = signIn();
        // Requests are counted before the refresh so the final check can prove new calls were
        // made.
        int before = server.received().size();
        // The refreshed privileges grant two tiles, so the grid's change from eleven to two proves
        // the new answer was used.
        server.answer("/rest/authentication/featurePrivilegesForMobileApp", 200,
                "{\"academyLocationPrivileges\":[{\"featurePrivileges\":[9034, 9036]}]}");
        SwipeRefreshLayout swipe = dashboard.findViewById(R.id.swipeContainer);
        // what a pull on the list hands to the screen
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        // SwipeRefreshLayout keeps its listener private and setRefreshing does not notify it, so
        // the listener is read by reflection and called directly.
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        RecyclerView tiles = dashboard.findViewById(R.id.rvModules);
        waitUntil("the new tiles", () -> tiles.getAdapter().getItemCount() == 2);
        assertTrue(server.received().size() > before);
    }

    @Test
    public void drawerOpensProfile() {
        DashboardActivity dashboard = signIn();
        drawerItem(dashboard, R.id.myProfile);
        assertEquals(UserInfoActivity.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changePasswordChecksFieldsThenCallsTheServer() {
        DashboardActivity dashboard = signIn();
        drawerItem(dashboard, R.id.reset_drawer);
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        ResetPassword reset = Robolectric.buildActivity(ResetPassword.class, intent).setup().get();
        TextView message = reset.findViewById(R.id.tvMessage);

        // With every field empty the screen must stop at the first check, show its message and
        // send nothing.
        reset.findViewById(R.id.btnReset).performClick();
        assertEquals(string(R.string.please_enter_old_password), message.getText().toString());
        assertNull(server.last("/rest/users/resetPassword"));

        // The server answer is set before the valid submit so that the screen sees SUCCESS and
        // finishes.
        server.answer("/rest/users/resetPassword", 200, "{\"status\":\"SUCCESS\"}");
        ((EditText) reset.findViewById(R.id.etOldPassword)).setText("Sample@123");
        ((EditText) reset.findViewById(R.id.etNewPassword)).setText("Better@456");
        ((EditText) reset.findViewById(R.id.etConfirmNewPassword)).setText("Better@456");
        reset.findViewById(R.id.btnReset).performClick();
        waitUntil("the change", reset::isFinishing);
        assertTrue(server.last("/rest/users/resetPassword").body.contains("\"userId\":101"));
        // After success the stored password is the new one.
        assertEquals("Better@456", prefs.getPasswordFromKey());
    }

    @Test
    public void feedbackGoesToTheSchoolsAddresses() {
        // The feedback addresses must be answered before sign-in so that the feedback screen reads
        // this list.
        server.answer("/rest/MobileApplicationFeedBack/getMobileFeedbackEmails", 200,
                "[{\"email\":\"app.feedback@greenfield.example\"}]");
        DashboardActivity dashboard = signIn();
        drawerItem(dashboard, R.id.feedback);
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        waitUntil("the addresses", () -> server.last("/getMobileFeedbackEmails") != null);
        settle();
        ((android.widget.RatingBar) feedback.findViewById(R.id.ratingBar)).setRating(4);
        ((EditText) feedback.findViewById(R.id.etFeedback)).setText("Timetable is handy");
        feedback.findViewById(R.id.btnSubmit).performClick();
        // The screen starts a chooser, so the mail intent is the one wrapped in its EXTRA_INTENT.
        Intent mail = shadowOf(feedback).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("app.feedback@greenfield.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Timetable is handy"));
    }

    @Test
    public void logoutWipesTheSessionAndGoesToLogin() {
        DashboardActivity dashboard = signIn();
        drawerItem(dashboard, R.id.logout_drawer);
        // Logout calls the server and then finishes, so the test waits for the finish before it
        // checks both logout calls.
        waitUntil("logout", dashboard::isFinishing);
        assertNotNull(server.last("/logout"));
        assertNotNull(server.last("/rest/fireBasePersonInfo/logOutFireBase"));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        // Logout clears the login flag and the user id but keeps the stored password, as the last
        // assertion shows.
        assertFalse(prefs.getUserLoginStatusFromKey());
        assertEquals(0, prefs.getUserIDFromKey());
        assertEquals("Sample@123", prefs.getPasswordFromKey());
    }

    @Test
    public void studentsDrawerHasNoSwitchStudent() {
        DashboardActivity dashboard = signIn();
        NavigationView drawer = dashboard.findViewById(R.id.nav_view);
        // For a student account the switch-student item is present in the menu but hidden.
        assertFalse(drawer.getMenu().findItem(R.id.switch_student).isVisible());
    }

    @Test
    public void parentSwitchesToAnotherStudent() throws Exception {
        // Switches to the parent fixture before sign-in, so the drawer offers switch-student.
        useAccount("parent");
        DashboardActivity dashboard = signIn();
        drawerItem(dashboard, R.id.switch_student);
        // The student list is fetched before the dialog shows, so the test polls until the dialog
        // is up and holds the list view.
        waitUntil("the students", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.listViewForSwitchStudents) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView students = dialog.findViewById(R.id.listViewForSwitchStudents);
        assertEquals(2, students.getAdapter().getCount());
        // Rohan's record carries his own parentPersonId, whose associated students list him first
        students.performItemClick(students.getAdapter().getView(1, null, students), 1, 1);
        TextView name = ((NavigationView) dashboard.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.drawerHeaderUserName);
        // The switch refetches data asynchronously, so the drawer header's name is polled until it
        // changes.
        waitUntil("the switch", () -> name.getText().toString().equals("Rohan Fernandes"));
        // The associated-students call uses the chosen record's parent person id, and the stored
        // user id, person id, code and email all switch to the second student.
        assertEquals("personId=602", server.last("/rest/parent/findAssociatedStudents").query);
        assertEquals(102, prefs.getUserIDFromKey());
        assertEquals(502, prefs.getPersonIDFromKey());
        assertEquals("STU-2022-044", prefs.getUserCodeFromKey());
        assertEquals("rohan.fernandes@greenfield.example", prefs.getUserEmailFromKey());
        // The profile screen opened afterwards must show the switched student too, which proves
        // the switch reached shared preferences.
        drawerItem(dashboard, R.id.myProfile);
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class,
                shadowOf(dashboard).getNextStartedActivity()).setup().get();
        assertEquals("Rohan Fernandes", ((TextView) profile.findViewById(R.id.tvStudentName)).getText().toString());
        assertTrue(((TextView) profile.findViewById(R.id.tvStudentId)).getText().toString().endsWith("STU-2022-044"));
    }

    @Test
    public void switchCampusStoresTheChosenCampus() {
        String campuses = "[{\"id\":3,\"value\":\"Greenfield Campus\",\"admissionId\":701},"
                + "{\"id\":4,\"value\":\"Riverside Campus\",\"admissionId\":702}]";
        server.answer("/rest/programBatchStudent/findAcadmyLocationByAdmissionId", 200, campuses);
        DashboardActivity dashboard = signIn();
        drawerItem(dashboard, R.id.switch_brand);
        waitUntil("the campuses", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.listViewForSwitchCampus) != null);
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.listViewForSwitchCampus);
        assertEquals(2, list.getAdapter().getCount());
        // Picks the second campus, whose id is 4.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        // The stored program id changes only after the chosen campus's programs come back, so it
        // marks the end of the switch.
        waitUntil("the programs", () -> prefs.getProgramIDFromKey() == 31);
        assertEquals(4, prefs.getAcademyLocationIDFromKey());
        assertEquals("Riverside Campus", prefs.getAcademyLocationNameInSP());
        // The logo is downloaded again for the new location id.
        assertTrue(server.last("/rest/academyLocation/downloadLogo").query.contains("academyLocationId=4"));
    }

    @Test
    public void expiredSessionGoesBackToLoginWiped() {
        DashboardActivity dashboard = signIn();
        // The 401 is set after sign-in, so only this later unread-count call fails.
        server.answer("/rest/systemInternalMessagesResource/findUnreadMessageCount", 401, "{\"error\":\"invalid_token\"}");
        dashboard.getNotifications();
        waitUntil("the session end", dashboard::isFinishing);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        assertFalse(prefs.getUserLoginStatusFromKey());
        assertEquals(0, prefs.getUserIDFromKey());
        // Ending the session also empties the local currency table, not just the preferences.
        assertTrue(new DbHelper(RuntimeEnvironment.getApplication()).getAllCurrency().isEmpty());
    }

    @Test
    public void currenciesAreCached() {
        signIn();
        // Sign-in fills the currency table from the server, and its second row has the code USD.
        assertEquals("USD", new DbHelper(RuntimeEnvironment.getApplication()).getAllCurrency().get(1).getCurrencyCode());
    }
}
