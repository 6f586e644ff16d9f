/*
 * Checks that four dashboard tiles each open their screen, and that the screen then loads or lays
 * out what the granted codes and sample data allow. Each test grants only the codes it lists, so
 * the cards a screen shows or hides follow from that list.
 */
package com.oblaro.academiaaus.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.TileTest;
import com.oblaro.academiaaus.modules.circular.CircularActivity;
import com.oblaro.academiaaus.modules.event.EventsActivity;
import com.oblaro.academiaaus.modules.serviceandcommunities.groups.GroupActivity;
import com.oblaro.academiaaus.modules.serviceandcommunities.services.ServiceActivity;

import org.junit.Test;

/** The circulars, events, services and groups tiles of the dashboard open their screens. */
public class InfoTilesTest extends TileTest {

    @Test
    public void circularsTile() throws Exception {
        Activity screen = openTile(9036);
        assertTrue(screen instanceof CircularActivity);
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        // Exactly two rows are expected from the sample data; with any other count, waitUntil
        // fails at its deadline.
        waitUntil("the circulars", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
    }

    @Test
    public void eventsTile() throws Exception {
        Activity screen = openTile(9034);
        assertTrue(screen instanceof EventsActivity);
        // The events screen counts as loaded once its request reaches the server.
        waitUntil("the events", () -> server.last("/getStudentEventsForApp") != null);
    }

    @Test
    public void servicesTileShowsThePermittedCards() throws Exception {
        // With these three codes granted, the service and transport cards are expected, and the
        // hostel card and empty state are not.
        Activity screen = openTile(10248, 10210, 10059);
        assertTrue(screen instanceof ServiceActivity);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llMyService).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llTransportDetails).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.llHostelDetails).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.layoutEmpty).getVisibility());
    }

    @Test
    public void groupsTileWithoutGroupPermissionsShowsTheEmptyState() throws Exception {
        // Only this one code is granted, so the screen is expected to show its empty state and no
        // committees card.
        Activity screen = openTile(10249);
        assertTrue(screen instanceof GroupActivity);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutEmpty).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.llMyCommittees).getVisibility());
    }
}
