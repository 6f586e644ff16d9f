package com.oblaro.academiaaus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.oblaro.academiaaus.modules.SignedInTest;
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.robolectric.Robolectric;

/** Screens reached from a dashboard tile, with the sample student signed in. */
public abstract class TileTest extends SignedInTest {

    /** Opens the dashboard with these module codes granted, taps the first one's tile, starts what it opens. */
    protected Activity openTile(int... codes) throws Exception {
        String granted = Arrays.stream(codes).mapToObj(String::valueOf).collect(Collectors.joining(","));
        server.answer("/rest/authentication/featurePrivilegesForMobileApp", 200,
                "{\"academyLocationPrivileges\":[{\"accessibleAcademyLocation\":{\"academyLocationId\":3},"
                        + "\"featurePrivileges\":[" + granted + "]}]}");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        RecyclerView tiles = dashboard.findViewById(R.id.rvModules);
        waitUntil("the tiles", () -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() > 0);
        int position = 0;
        while (dashboard.getModuleTempList().get(position).getId() != codes[0]) position++;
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
}
