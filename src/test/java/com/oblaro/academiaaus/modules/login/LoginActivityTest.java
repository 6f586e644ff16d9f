/*
 * Drives LoginActivity under Robolectric from launch against the test server. It covers student,
 * parent and faculty sign-in, error answers, the empty-field checks, the password eye, forgot
 * password, Google sign-in, a stored session and the update screen. launch builds the activity and
 * waits for the three calls the screen makes by itself. signIn fills both fields, taps login and
 * waits until the activity is finishing or an alert shows. After a sign-in, the next started
 * intent shows where the app went, and tests build that activity from the intent to check what it
 * shows.
 */
package com.oblaro.academiaaus.modules.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.navigation.NavigationView;
import com.oblaro.academiaaus.AppTest;
import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.faculty.FacultyMainActivity;
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity;
import com.oblaro.academiaaus.modules.dashboard.UpdateActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import schoolserver.SchoolServer;

/** The jobs of the login screen, each from the launcher against the stand-in server. */
public class LoginActivityTest extends AppTest {

    /**
     * The access token expected in the bearer header and in the faculty portal URL.
     */
    private static final String TOKEN = "6b1f3c2e-8d4a-4f7b-9a21-3e5c7d9f0a12";

    private LoginActivity launch() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // the login screen's own calls: build info, version, Google sign-in availability
        waitUntil("the login screen's calls", () -> server.last("/getSocialClientInfo") != null
                && server.last("/buildInfo.xml") != null && server.last("/findByPlatform") != null);
        // Lets the answers to those calls be handled, so each test starts from a quiet screen.
        settle();
        return activity;
    }

    private void signIn(LoginActivity activity, String user, String password) {
        ((EditText) activity.findViewById(R.id.etUsername)).setText(user);
        ((EditText) activity.findViewById(R.id.etPassword)).setText(password);
        activity.findViewById(R.id.btnLogin).performClick();
        // Either ending counts, so callers assert which one happened.
        waitUntil("sign-in to end", () -> activity.isFinishing() || alertMessage() != null);
    }

    private static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static View header(Activity activity) {
        return ((NavigationView) activity.findViewById(R.id.nav_view)).getHeaderView(0);
    }

    private static String toastMessage() {
        // These toasts use a custom view, so the text is read from its description view; the
        // result is null while no toast has been shown.
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.color_toast_description)).getText().toString();
    }

    @Test
    public void studentSignsInAndReachesTheDashboard() {
        LoginActivity login = launch();
        signIn(login, "maya.fernandes", "Sample@123");

        Intent next = nextStarted(login);
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        SchoolServer.Request token = server.last("/oauth/token");
        assertTrue(token.body.contains("username=maya.fernandes"));
        // The plain password URL-encoded, with @ as %40, must not appear anywhere in the token
        // body.
        assertFalse("the password is sent encrypted", token.body.contains("Sample%40123"));
        // Calls made after the token request carry the token as a bearer header.
        assertEquals("Bearer " + TOKEN, server.last("/rest/authentication/features").headers.get("Authorization").get(0));
        assertNotNull(server.last("/rest/programBatchStudent/findAcadmyLocationByAdmissionId"));

        // The dashboard is built from the intent the login started, so it receives the same
        // extras.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
        waitUntil("the tiles", () -> server.last("/featurePrivilegesForMobileApp") != null);
        settle();
        // the dashboard title comes from the translations the sign-in stored in SQLite
        assertEquals("GREENFIELD SCHOOL", dashboard.getSupportActionBar().getTitle().toString());
        assertEquals("Maya Fernandes", ((TextView) header(dashboard).findViewById(R.id.drawerHeaderUserName)).getText().toString());
    }

    @Test
    public void parentSignsInWithTheFirstAssociatedStudent() throws Exception {
        // Selects the parent account's answers before anything is requested.
        useAccount("parent");
        LoginActivity login = launch();
        signIn(login, "daniel.fernandes", "Sample@123");

        Intent next = nextStarted(login);
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        // The parent's person id is used to fetch the associated students, and the details that
        // load are those of the first student, 101.
        assertEquals("personId=601", server.last("/rest/parent/findAssociatedStudents").query);
        assertEquals("studentId=101", server.last("/getStudemtAllDetailsById").query);

        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
        waitUntil("the tiles", () -> server.last("/featurePrivilegesForMobileApp") != null);
        settle();
        // Parent sessions ask for their tiles with the PARENT_MOBILE_APP portal.
        assertTrue(server.last("/featurePrivilegesForMobileApp").query.contains("appPortal=PARENT_MOBILE_APP"));
        assertEquals("C/o Daniel Fernandes", ((TextView) header(dashboard).findViewById(R.id.drawerHeaderEmail)).getText().toString());
    }

    @Test
    public void facultySignsInToTheFacultyPortal() throws Exception {
        useAccount("faculty");
        LoginActivity login = launch();
        signIn(login, "anita.rao", "Sample@123");

        Intent next = nextStarted(login);
        assertEquals(FacultyMainActivity.class.getName(), next.getComponent().getClassName());
        // Faculty sign-in skips the student details call.
        assertNull("no student details for faculty", server.last("/getStudemtAllDetailsById"));

        FacultyMainActivity faculty = Robolectric.buildActivity(FacultyMainActivity.class, next).setup().get();
        WebView webView = faculty.findViewById(R.id.webview);
        // The faculty portal loads in a WebView with the token in its URL.
        assertEquals("https://faculty.example/facultyportal/#/auth/login?token=" + TOKEN, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void wrongPasswordShowsTheCodesMessage() {
        // A 400 answer with Bad credentials gives the wrong-credentials alert; the screen stays
        // open and no call after the token runs.
        server.answer("/oauth/token", 400, "{\"error\":\"invalid_grant\",\"error_description\":\"Bad credentials\"}");
        LoginActivity login = launch();
        signIn(login, "maya.fernandes", "wrong");

        assertEquals(string(R.string.wrong_credentials), alertMessage());
        assertFalse(login.isFinishing());
        assertNull(server.last("/rest/authentication/features"));
    }

    @Test
    public void failedLocationUpdateEndsTheSignInWithoutTheDashboard() {
        // Here the token succeeds but the location update fails. The sign-in shows the same
        // wrong-credentials alert, starts nothing, and never asks for the academy location.
        server.answer("/rest/authentication/updateCurrentAcademyLocationId", 500, "{}");
        LoginActivity login = launch();
        signIn(login, "maya.fernandes", "Sample@123");
        settle();
        assertEquals(string(R.string.wrong_credentials), alertMessage());
        assertNull(nextStarted(login));
        assertNull(server.last("/findAcadmyLocationByAdmissionId"));
    }

    @Test
    public void expiredLicenceShowsTheDialogAndDoesNotSignIn() {
        // The licence error is recognised by its error_description, and the login flag in prefs
        // stays false.
        server.answer("/oauth/token", 400, "{\"error\":\"invalid_grant\",\"error_description\":\"application_license_expired\"}");
        LoginActivity login = launch();
        signIn(login, "maya.fernandes", "Sample@123");

        assertEquals(string(R.string.application_license_expired), alertMessage());
        assertFalse(login.isFinishing());
        assertNull(server.last("/rest/authentication/features"));
        assertFalse(prefs.getUserLoginStatusFromKey());
    }

    @Test
    public void emptyFieldsAreCheckedBeforeAnyCall() {
        LoginActivity login = launch();
        EditText user = login.findViewById(R.id.etUsername);
        EditText password = login.findViewById(R.id.etPassword);

        // The user name is checked first, then the password. The errors appear on the fields, and
        // settle shows that no token request followed.
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals("Please Enter User Name", user.getError().toString());

        user.setText("maya.fernandes");
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals("Please Enter Password", password.getError().toString());
        settle();
        assertNull(server.last("/oauth/token"));
    }

    @Test
    public void eyeShowsTheMaskedPasswordOnTheFirstTap() {
        LoginActivity login = launch();
        EditText password = login.findViewById(R.id.etPassword);
        // The password starts masked. The first tap clears the transformation and the second masks
        // it again.
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        login.findViewById(R.id.ivHideShowPassword).performClick();
        assertNull(password.getTransformationMethod());
        login.findViewById(R.id.ivHideShowPassword).performClick();
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void forgotPasswordSendsTheUserNameAndConfirms() {
        LoginActivity login = launch();
        login.findViewById(R.id.btnForgotPassword).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etUsername)).setText("maya.fernandes");
        dialog.findViewById(R.id.btnSend).performClick();
        waitUntil("the answer", () -> toastMessage() != null);

        SchoolServer.Request request = server.last("/rest/userAccountResource/forgotPassword");
        assertEquals("POST", request.method);
        // The user name is sent as the code query parameter of a POST.
        assertEquals("code=maya.fernandes", request.query);
        assertEquals(string(R.string.please_check_your_registered_email), toastMessage());
    }

    @Test
    public void googleSignInWithoutPlayServicesShowsAnError() {
        LoginActivity login = launch();
        View google = login.findViewById(R.id.btnGoogle);
        // The button shows only because the server offered Google sign-in.
        assertEquals("the server offers Google sign-in", View.VISIBLE, google.getVisibility());
        google.performClick();

        // the sign-in screen comes back without an account: Play services are not here
        Intent signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        // An OK result with an empty intent carries no account, so the app shows the generic error
        // and never requests a token.
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, new Intent());
        settle();
        assertEquals(string(R.string.something_went_wrong), toastMessage());
        assertNull(server.last("/oauth/token"));
    }

    @Test
    public void storedSessionGoesStraightToTheDashboard() {
        // A stored login flag skips the form: the login screen starts the dashboard and finishes
        // at once, with no token request.
        prefs.setUserLoginStatusInSP(true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        assertEquals(DashboardActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
        settle();
        assertNull(server.last("/oauth/token"));
    }

    @Test
    public void newerVersionOnTheServerOpensTheUpdateScreen() {
        // A latest version of 2.1, newer than the app, makes launch start UpdateActivity and pass
        // the raw JSON as the json extra.
        server.answer("/rest/userAccountResource/findByPlatform", 200,
                "{\"platform\":\"android\",\"latestVersion\":\"2.1\",\"isForceUpdate\":false}");
        LoginActivity login = launch();

        Intent next = nextStarted(login);
        assertEquals(UpdateActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("json").contains("\"latestVersion\":\"2.1\""));
        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class, next).setup().get();
        assertTrue(((TextView) update.findViewById(R.id.textViewForUpdateDetail)).getText().toString().contains("2.1"));
    }
}
