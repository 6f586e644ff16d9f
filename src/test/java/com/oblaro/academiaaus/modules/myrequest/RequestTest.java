/*
 * Base for the my-requests tests, built on AppTest's test server and waiting helpers. signIn goes
 * through the real login screen, and start and launch open a screen with string extras. The other
 * helpers fill forms the way a user would: picking spinner rows, answering document pickers,
 * choosing dates and submitting. The before/after pair switches Robolectric to device-like spinner
 * selection for each test and back again, so the setting does not leak into other test classes.
 * Most helpers settle after acting, so the calls an action starts have run before the next step
 * reads the screen.
 */
package com.oblaro.academiaaus.modules.myrequest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;

import com.oblaro.academiaaus.AppTest;
import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.modules.login.LoginActivity;

import org.robolectric.Robolectric;

/** Base of the my-requests tests: signs in with the sample student through the login screen first. */
public abstract class RequestTest extends AppTest {

    /**
     * A spinner reports a selection after its next layout, as on a device: without this setting
     * Robolectric's spinner also calls the listener at once from setSelection (with no view), so
     * the screens' own setSelection(0) on an emptied list would call their listeners out of turn.
     */
    @org.junit.Before
    public void realSpinnerSelection() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @org.junit.After
    public void shadowSpinnerSelection() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    protected void signIn() {
        // Firebase's default app belongs to the application. The check initializes it only when
        // none exists yet, so a second sign-in does not create it again.
        if (com.google.firebase.FirebaseApp.getApps(org.robolectric.RuntimeEnvironment.getApplication()).isEmpty()) {
            com.google.firebase.FirebaseApp.initializeApp(org.robolectric.RuntimeEnvironment.getApplication());
        }
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The login screen makes its own start-up calls, and typing and tapping before they return
        // could race them.
        waitUntil("the login screen's calls", () -> server.last("/getSocialClientInfo") != null);
        ((EditText) login.findViewById(R.id.etUsername)).setText("maya.fernandes");
        ((EditText) login.findViewById(R.id.etPassword)).setText("Sample@123");
        login.findViewById(R.id.btnLogin).performClick();
        waitUntil("sign-in", login::isFinishing);
        // Drains every intent the login screen started, so next() later sees only the screens the
        // tested activity starts.
        while (shadowOf(login).getNextStartedActivity() != null) {
            // the dashboard the sign-in opened; the tests start their screens themselves
        }
    }

    /** Signs in and starts the screen as its caller does, with these extras (name, value pairs). */
    protected <T extends Activity> T start(Class<T> screen, String... extras) {
        signIn();
        return launch(screen, extras);
    }

    protected static <T extends Activity> T launch(Class<T> screen, String... extras) {
        Intent intent = new Intent(Intent.ACTION_VIEW).setClassName("com.oblaro.academiaaus", screen.getName());
        // Extras come as name, value pairs: ("requestId", "71") puts one string extra. An odd
        // count throws ArrayIndexOutOfBoundsException at the last name.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Picks row i of the spinner and lets the calls its choice starts finish. */
    protected static void pick(Activity screen, int spinnerId, int i) {
        android.widget.Spinner spinner = screen.findViewById(spinnerId);
        // For i = 2 this waits for at least three rows, so setSelection never points past a list
        // the screen is still loading.
        waitUntil("the spinner's rows", () -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > i);
        spinner.setSelection(i);
        settle();
    }

    /** Answers the document dialog the screen opened last as if the file had been uploaded. */
    protected static void uploaded(Activity screen, String path, String docName) {
        // Must follow a click that started an activity for a result. The answer is delivered
        // against that same intent.
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("path", path).putExtra("docName", docName));
        settle();
    }

    /** The form's own view of this id, passing over the rows of its lists (the document rows have an ivAdd too). */
    protected static View formView(View view, int id) {
        if (view.getId() == id) return view;
        // AdapterView children are skipped, so list rows never match. Any other view that is not a
        // group ends its branch with null.
        if (!(view instanceof ViewGroup) || view instanceof AdapterView) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = formView(((ViewGroup) view).getChildAt(i), id);
            // The search is depth-first: the first match in child order wins, and null means the
            // id is not in the form outside its lists.
            if (found != null) return found;
        }
        return null;
    }

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    protected static String toast() {
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** The form's shared part: uploads the mandatory document and a voluntary one, types the remark. */
    protected static void documentsAndRemark(Activity screen, String remark) {
        android.widget.ListView mandatory = screen.findViewById(R.id.lvMandatory);
        waitUntil("the mandatory documents", () -> mandatory.getAdapter() != null);
        // Row 0 is the mandatory document. Its upload answer carries no docName, unlike the
        // voluntary one below.
        mandatory.performItemClick(null, 0, 0);
        uploaded(screen, "/temp/letter.zip", null);
        // The search starts at the decor view and passes over list rows, so the form's own add
        // button is found rather than a row's.
        formView(screen.getWindow().getDecorView(), R.id.ivAdd).performClick();
        uploaded(screen, "/temp/note.pdf", "note.pdf");
        type(screen, R.id.etRemark, remark);
    }

    /** Submits the form and returns what the server received at path. */
    protected org.json.JSONObject submit(Activity screen, String path) throws org.json.JSONException {
        screen.findViewById(R.id.btnSubmit).performClick();
        // Only a submission the screen accepts makes it finish. Tests expecting a refusal click
        // Submit themselves instead of calling this.
        waitUntil("the request", screen::isFinishing);
        // server.last gives the latest request to that path. Its body is parsed as a JSON object,
        // and JSONException is thrown if it is not one.
        org.json.JSONObject sent = new org.json.JSONObject(server.last(path).body);
        return sent;
    }

    /** Accepts the date picker that a click on the field opens (today). */
    protected static void pickDate(Activity screen, int fieldId) {
        screen.findViewById(fieldId).performClick();
        android.app.DatePickerDialog dialog = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The picker opens on the current date, so accepting it sets the field to today.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** The next screen the activity started. */
    protected static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
