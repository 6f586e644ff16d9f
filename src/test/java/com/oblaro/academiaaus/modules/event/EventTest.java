/*
 * Drives the events screen under Robolectric from the signed-in state the base class sets up, and
 * checks it against the test server's answers. The tests cover how the tabs split the events by
 * date, the detail screen with its attachment download, and the empty state after a server error.
 * Each test builds a fresh EventsActivity. eventNames is the shared reader: it lets the main
 * looper run, waits for the list's adapter and rows, then returns the name on each row in adapter
 * order.
 */
package com.oblaro.academiaaus.modules.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.modules.SignedInTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class EventTest extends SignedInTest {

    @Test
    public void threeTabsSplitTheEventsByDate() {
        EventsActivity events = Robolectric.buildActivity(EventsActivity.class).setup().get();
        // The first tab is selected on launch. Every tab selection refills the same RecyclerView,
        // so eventNames is read again after each select, and each tab is expected to hold exactly
        // one event.
        assertEquals(List.of("Science Fair"), eventNames(events));
        TabLayout tabs = events.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        assertEquals(List.of("Sports Day"), eventNames(events));
        tabs.getTabAt(2).select();
        assertEquals(List.of("Founders Day"), eventNames(events));
    }

    @Test
    public void eventDetailDownloadsItsAttachment() {
        EventsActivity events = Robolectric.buildActivity(EventsActivity.class).setup().get();
        // The result is ignored; the call is made for its waiting, so that the rows are bound
        // before row 0 is tapped.
        eventNames(events);
        RecyclerView rows = events.findViewById(R.id.recyclerView);
        tapRow(rows, 0);
        EventDetailsActivity detail = next(events, EventDetailsActivity.class);
        assertEquals("Main Hall", ((TextView) detail.findViewById(R.id.tvEventVenue)).getText().toString());
        AbsListView attachments = detail.findViewById(R.id.attachmentsListView);
        waitUntil("the attachments", () -> attachments.getAdapter() != null);
        // The attachments request must carry resourceBookingId=51, which ties it to the event on
        // the first row that was tapped.
        assertTrue(server.last("/findAllResourceBookingDocs").query.contains("resourceBookingId=51"));

        // Clicking item 0 with a null view starts the download. The success toast is the sign that
        // it finished, so the test waits for the toast before checking that downloadFile/d9 was
        // requested.
        attachments.performItemClick(null, 0, 0);
        waitUntil("the download", () -> toastTexts().contains(string(R.string.text_success)));
        assertTrue(server.last("/rest/documents/downloadFile/d9") != null);
    }

    @Test
    public void serverErrorShowsTheEmptyState() {
        // The 500 answer is set before the activity is built, so the very first events call
        // already fails.
        server.answer("/rest/eventCalendar/getStudentEventsForApp", 500, "{}");
        EventsActivity events = Robolectric.buildActivity(EventsActivity.class).setup().get();
        View empty = events.findViewById(R.id.superStateView);
        waitUntil("the empty state", () -> empty.getVisibility() == View.VISIBLE);
    }

    private static List<String> eventNames(EventsActivity events) {
        // Runs the queued main-thread work first, so the adapter set by the load can be seen
        // before the wait starts.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = events.findViewById(R.id.recyclerView);
        waitUntil("the events", () -> rows.getAdapter() != null);
        // The loop below reads a view holder for every position with no null check, so it needs as
        // many rows laid out as the adapter reports.
        waitForRows(rows, rows.getAdapter().getItemCount());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            names.add(((TextView) rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvEventName)).getText().toString());
        }
        return names;
    }
}
