/*
 * Prepares every screen test in a Robolectric world with a paused main looper, where posted work
 * runs only when a helper idles it. Before each test it starts the Firebase app and the
 * FileProvider that a device would start from the manifest, then the local server, and stores the
 * server's address in the app's preferences; after each test it stops the server. Helpers let a
 * test swap server answers, pump the looper until a condition holds or time runs out, trigger a
 * pull-down refresh, tap views with dispatched touch events and read the current alert dialog.
 */
package com.oblaro.academiaaus;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.FirebaseApp;
import com.oblaro.academiaaus.managers.SharedPrefrenceManager;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import schoolserver.SchoolServer;

/**
 * Base of the screen tests: the stand-in school server runs on 127.0.0.1 with the sample data of
 * src/test/resources/server (the student account), and its address is stored through the app's
 * server setting before any screen starts.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTest {

    protected static final String DATA = "src/test/resources/server";
    protected static final String ACCOUNTS = "src/test/resources/accounts";

    protected SchoolServer server;
    protected SharedPrefrenceManager prefs;

    @Before
    public void startServer() throws Exception {
        // On a device the manifest's FirebaseInitProvider does this; Robolectric starts no providers.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        }
        // Likewise the app's FileProvider, which reads its roots when the system attaches it.
        android.content.pm.ProviderInfo files = RuntimeEnvironment.getApplication().getPackageManager().getProviderInfo(
                new android.content.ComponentName(RuntimeEnvironment.getApplication(), androidx.core.content.FileProvider.class), 0);
        // It keeps the roots that it read in a static map, and each test has its own storage folders.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // sCache is private, so it is opened by reflection. Clearing it makes the provider read
        // its roots again, for this test's folders.
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // Built with the manifest's ProviderInfo so that it attaches and reads its roots as it
        // would on a device.
        org.robolectric.Robolectric.buildContentProvider(androidx.core.content.FileProvider.class).create(files);
        server = new SchoolServer(new File(DATA));
        // start returns the address the app should call, which the preference below hands to every
        // screen.
        String address = server.start();
        prefs = new SharedPrefrenceManager(RuntimeEnvironment.getApplication());
        prefs.setServerAddressInSP(address);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * The server answers as another sample account: each file under accounts/NAME (same layout as
     * the data folder) replaces the answer for its path.
     */
    protected void useAccount(String name) throws IOException {
        Path root = new File(ACCOUNTS, name).toPath();
        List<Path> files;
        try (Stream<Path> walk = Files.walk(root)) {
            files = walk.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        for (Path file : files) {
            // Example: accounts/NAME/a/b.json becomes /a/b; the platform's separator becomes a
            // slash and only a trailing .json is dropped.
            String path = "/" + root.relativize(file).toString().replace(File.separatorChar, '/').replaceAll("\\.json$", "");
            // Every replacement answers with status 200 and the file's bytes read as UTF-8.
            server.answer(path, 200, new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
        }
    }

    /**
     * Lets background calls finish while the main looper runs their callbacks (its clock moving on
     * with the real one), until done or 15 s.
     */
    protected static void waitUntil(String what, BooleanSupplier done) {
        // The deadline is 30 000 ms of real time from the call.
        long deadline = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                // An interrupt ends the wait at once without failing, with the thread's interrupt
                // flag restored.
                return;
            }
            // Each pass sleeps 20 ms of real time, then advances the paused looper's clock by the
            // same 20 ms and runs what became due, so delayed callbacks fire about when they would
            // for real.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Checked once more after the loop, so a condition that turned true on the last pass still
        // passes.
        if (!done.getAsBoolean()) fail("timed out waiting for " + what);
    }

    /** Runs what a pull-down on the screen runs: the listener the screen gave its SwipeRefreshLayout. */
    protected static void refresh(SwipeRefreshLayout swipe) throws Exception {
        // mListener is private, hence reflection; if the screen set no listener, the value is null
        // and the call throws.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    /** Runs the main looper for a while, so that calls that should not happen would have happened. */
    protected static void settle() {
        // One second of real time in 20 ms steps, each step also moving the looper clock by 20 ms.
        long end = System.currentTimeMillis() + 1_000;
        while (System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** A finger's tap on the middle of target, dispatched to root: the view there that listens takes it. */
    protected static void tap(android.view.View root, android.view.View target) {
        int[] at = new int[2], rootAt = new int[2];
        target.getLocationInWindow(at);
        root.getLocationInWindow(rootAt);
        // Window positions are made relative to root. Example: target at (100, 300) sized 200 by
        // 80, root at (0, 50), gives x = 200, y = 290.
        float x = at[0] - rootAt[0] + target.getWidth() / 2f, y = at[1] - rootAt[1] + target.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        // Down and up share one position, with the up stamped 50 ms later; idling afterwards runs
        // the click the view posts on the up.
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap on the middle of this text of the screen, laid out tall: the row around it that listens takes it. */
    protected static void tapText(android.app.Activity screen, int textId) {
        android.view.View decor = screen.getWindow().getDecorView();
        // A fixed 1080 by 4000 px layout gives the target a size and a place even where it would
        // lie below a normal screen.
        decor.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 4000);
        tap(decor, screen.findViewById(textId));
    }

    /** The message of the app's alert dialog (layout custom_dialog) now showing, or null. */
    protected static String alertMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        // Only a dialog holding errorMessageTextView yields text; any other showing dialog gives
        // null.
        TextView message = dialog.findViewById(R.id.errorMessageTextView);
        return message == null ? null : message.getText().toString();
    }

    protected static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
