package com.oblaro.academiaaus.modules;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.oblaro.academiaaus.AppTest;
import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity;
import com.oblaro.academiaaus.modules.dashboard.models.ModuleData;
import com.oblaro.academiaaus.modules.login.LoginActivity;

import java.util.List;

import org.robolectric.Robolectric;

/** Screen tests that start from the dashboard of the signed-in sample student. */
public abstract class SignedInTest extends AppTest {

    protected DashboardActivity dashboard;

    /** Signs in through the login screen and starts the dashboard it opens. */
    protected void signIn() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitUntil("the login screen's calls", () -> server.last("/getSocialClientInfo") != null);
        ((EditText) login.findViewById(R.id.etUsername)).setText("maya.fernandes");
        ((EditText) login.findViewById(R.id.etPassword)).setText("Sample@123");
        login.findViewById(R.id.btnLogin).performClick();
        waitUntil("sign-in", login::isFinishing);
        Intent next = shadowOf(login).getNextStartedActivity();
        dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
        RecyclerView tiles = dashboard.findViewById(R.id.rvModules);
        waitUntil("the dashboard's tiles", () -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() > 0);
    }

    /** Clicks the dashboard tile of the module id and starts the screen it opens. */
    protected <T extends Activity> T tile(int id, Class<T> expected) {
        List<ModuleData> modules = dashboard.getModuleTempList();
        int position = 0;
        while (modules.get(position).getId() != id) position++;
        RecyclerView tiles = dashboard.findViewById(R.id.rvModules);
        tiles.scrollToPosition(position);
        layout(tiles);
        tiles.findViewHolderForAdapterPosition(position).itemView.performClick();
        return next(dashboard, expected);
    }

    /** Starts the screen that the activity asked for last, checking which one it is. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    protected static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Lays the list out and clicks its row. */
    protected static void clickRow(RecyclerView list, int position) {
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
