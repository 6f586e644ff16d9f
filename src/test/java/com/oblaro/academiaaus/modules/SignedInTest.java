/*
 * Signs in through the real login screen before each test, after the base class has started the
 * server, so every test begins with the sample student's session. The helpers build the next
 * screen from the intent the current one started, wait for list rows, accept date pickers and read
 * toasts and shown texts. They also lay out and tap views at a fixed 1080 by 4000 px size.
 */
package com.oblaro.academiaaus.modules;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.AppTest;
import com.oblaro.academiaaus.helpers.AcademiaApp;
import com.oblaro.academiaaus.modules.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Screen tests that run with the sample student signed in through the login screen. */
public abstract class SignedInTest extends AppTest {

    @Before
    public void signIn() {
        // These values are set on the app's companion before the login screen is built, so each
        // test starts the app with them.
        AcademiaApp.Companion.setDataUpdate(-1);
        AcademiaApp.Companion.setUpdate(false);
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The login screen's request for this path marks it as ready for input.
        waitUntil("the login screen's calls", () -> server.last("/getSocialClientInfo") != null);
        ((EditText) login.findViewById(R.id.etUsername)).setText("maya.fernandes");
        ((EditText) login.findViewById(R.id.etPassword)).setText("Sample@123");
        login.findViewById(R.id.btnLogin).performClick();
        // Sign-in counts as done once the login screen finishes; the screen it started stays
        // queued for next.
        waitUntil("sign-in", login::isFinishing);
    }

    /** Starts the screen that the activity asked for last. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails when nothing was started or a different screen was, naming what was started.
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("started " + (intent == null ? "nothing" : intent.getComponent()));
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static void waitForRows(RecyclerView list, int count) {
        // Waits for an exact count, so extra rows fail just as missing ones do.
        waitUntil("the list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        // Laid out so the rows have views that tapRow and texts can reach.
        layout(list);
    }

    /** Accepts the date picker that a click on the field opens (today). */
    protected static void pickDate(Activity screen, int fieldId) {
        screen.findViewById(fieldId).performClick();
        // Assumes the click opened a DatePickerDialog as the latest dialog; anything else fails
        // the cast.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the date listener's work and anything it posts run.
        settle();
    }

    /** The texts of the last toast shown (the app's MotionToast), or an empty list. */
    protected static List<String> toastTexts() {
        Toast toast = ShadowToast.getLatestToast();
        // A toast with no custom view gives an empty list.
        return toast == null || toast.getView() == null ? new ArrayList<>() : texts(toast.getView());
    }

    /** The shown texts under view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Only the view's own visibility is checked, and empty texts are kept, unlike StartApp's
        // walk.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    protected static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    /** A finger's tap on the middle of a list row: the view there that listens takes it. */
    protected static void tapRow(RecyclerView list, int position) {
        // Laid out first so the row has a view holder; without one,
        // findViewHolderForAdapterPosition gives null.
        layout(list);
        tap(list, list.findViewHolderForAdapterPosition(position).itemView);
    }
}
