/*
 * Walks the app's first screens as a user would and records them for a person to look at,
 * asserting little. Each step builds an activity with Robolectric, waits on the server's request
 * log or the screen's own state, settles the looper, and then prints and draws the screen. The
 * intent a finishing screen started is what leads to the next one. Screen size and density come
 * from the Config qualifiers, and drawing uses Robolectric's native graphics, so the screenshots
 * hold real pixels.
 */
package com.oblaro.academiaaus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric against the stand-in school server and its sample data: the
 * launcher activity from the manifest, sign-in with the sample student account, the dashboard. It
 * prints each screen's texts and writes screenshots to target/screenshots/. Run it with
 * {@code mvn -q test -Dtest=StartApp} (the plain test run leaves it out: its name is no test name).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTest {

    /**
     * The sample account the local server's data accepts, printed when signing in.
     */
    static final String USER = "maya.fernandes";
    static final String PASSWORD = "Sample@123";

    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolved through the package manager, so whichever activity the manifest declares as
        // launcher is the one started.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        Class<? extends Activity> launcherClass = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity login = Robolectric.buildActivity(launcherClass, main).setup().get();
        // A non-null server.last for this path means the login screen's request reached the
        // server; settle then lets its answer reach the screen.
        waitUntil("the login screen's calls", () -> server.last("/getSocialClientInfo") != null);
        settle();
        show("Login screen (" + launcherClass.getSimpleName() + ")", login, "login");

        System.out.println("Signing in as " + USER + " / " + PASSWORD);
        ((EditText) login.findViewById(R.id.etUsername)).setText(USER);
        ((EditText) login.findViewById(R.id.etPassword)).setText(PASSWORD);
        login.findViewById(R.id.btnLogin).performClick();
        // Sign-in counts as done once the login screen finishes.
        waitUntil("sign-in", login::isFinishing);

        // The screen login started is built with that same intent, so it sees whatever extras
        // login passed.
        Intent next = shadowOf(login).getNextStartedActivity();
        Class<? extends Activity> nextClass = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity dashboard = Robolectric.buildActivity(nextClass, next).setup().get();
        RecyclerView tiles = dashboard.findViewById(R.id.rvModules);
        // The dashboard counts as loaded once its tile list has an adapter with at least one item.
        waitUntil("the dashboard's tiles", () -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() > 0);
        settle();
        show("Dashboard (" + nextClass.getSimpleName() + ")", dashboard, "dashboard");
        // Checked last, so both screens are printed and saved even when login leads to another
        // activity.
        assertEquals("DashboardActivity", nextClass.getSimpleName());
    }

    /** Prints the texts (or hints) of the screen's shown views, in layout order, and writes its screenshot. */
    private static void show(String title, Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        if (activity instanceof androidx.appcompat.app.AppCompatActivity
                && ((androidx.appcompat.app.AppCompatActivity) activity).getSupportActionBar() != null) {
            CharSequence bar = ((androidx.appcompat.app.AppCompatActivity) activity).getSupportActionBar().getTitle();
            // The action bar title goes first unless a shown view already holds it, so it is not
            // printed twice.
            if (bar != null && !texts.contains(bar.toString())) texts.add(0, bar.toString());
        }
        System.out.println();
        System.out.println("== " + title + " ==");
        for (String text : texts) System.out.println("  " + text);

        // Uses the root's current size; a zero width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/" + name + ".png");
        // Creates target/screenshots when it does not exist yet.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // compress returns false when it cannot write the image, which fails the test.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream));
        }
        System.out.println("  (screenshot: " + out.getPath() + ")");
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown is false for a view hidden itself or through an ancestor, so hidden subtrees add
        // nothing.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView field = (TextView) view;
            // an empty field shows its hint
            CharSequence shown = field.getText().length() == 0 && field.getHint() != null ? field.getHint() : field.getText();
            // Trimmed, and blank texts are left out.
            String text = shown.toString().trim();
            if (!text.isEmpty()) texts.add(text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }
}
