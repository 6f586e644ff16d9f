package com.oblaro.academiaaus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.oblaro.academiaaus.modules.dashboard.DashboardActivity;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Screens reached from a dashboard tile: signs in with the sample student, taps the tile. */
public abstract class TileTest extends AppTest {

    /** Signs in with these module codes granted, taps the tile of the first one, starts what it opens. */
    protected Activity openTile(int... codes) throws Exception {
        String granted = Arrays.stream(codes).mapToObj(String::valueOf).collect(Collectors.joining(","));
        server.answer("/rest/authentication/featurePrivilegesForMobileApp", 200,
                "{\"academyLocationPrivileges\":[{\"accessibleAcademyLocation\":{\"academyLocationId\":3},"
                        + "\"featurePrivileges\":[" + granted + "]}]}");
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        Activity login = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main)
                .setup().get();
        waitUntil("the login screen", () -> server.last("/getSocialClientInfo") != null);
        ((EditText) login.findViewById(R.id.etUsername)).setText("maya.fernandes");
        ((EditText) login.findViewById(R.id.etPassword)).setText("Sample@123");
        login.findViewById(R.id.btnLogin).performClick();
        waitUntil("sign-in", login::isFinishing);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        RecyclerView tiles = dashboard.findViewById(R.id.rvModules);
        waitUntil("the tiles", () -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() > 0);
        int position = 0;
        while (dashboard.getModuleTempList().get(position).getId() != codes[0]) position++;
        tiles.scrollToPosition(position);
        layout(tiles);
        tiles.findViewHolderForAdapterPosition(position).itemView.performClick();
        return next(dashboard);
    }

    /** Starts the activity that this one started last. */
    protected static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
                intent).setup().get();
    }

    protected static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    /** A finger's tap on a list row (for lists that listen to touches, not clicks). */
    protected static void tapRow(RecyclerView list, int position) {
        layout(list);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The message of the last toast the app showed (its own toast view's description, or the text). */
    protected static String toastMessage() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() != null) {
            TextView description = toast.getView().findViewById(
                    toast.getView().getResources().getIdentifier("color_toast_description", "id",
                            RuntimeEnvironment.getApplication().getPackageName()));
            if (description != null) return description.getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
