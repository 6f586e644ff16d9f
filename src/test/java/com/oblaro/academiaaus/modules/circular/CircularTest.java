/*
 * Drives the circulars list and detail screens against the test server as a signed-in user. The
 * list must request circulars for the stored user id and show its rows, and tapping a row opens
 * the detail screen. Tapping that screen's only attachment must download it with a bearer token. A
 * failing list call must show the empty state instead.
 */
package com.oblaro.academiaaus.modules.circular;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.modules.SignedInTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CircularTest extends SignedInTest {

    @Test
    public void listOpensDetailAndDownloadsItsDocument() {
        CircularActivity list = Robolectric.buildActivity(CircularActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Rows arrive asynchronously, so the test waits for both before it reads their texts or
        // the request.
        waitForRows(rows, 2);
        assertTrue(texts(rows).contains("Library closed on Friday"));
        assertTrue(server.last("/findAdhocNotificationByUserId").query.contains("userId=" + prefs.getUserIDFromKey()));

        // The first row is the circular whose detail title is checked below.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        CircularDetailActivity detail = next(list, CircularDetailActivity.class);
        assertEquals("Annual Day rehearsal", ((TextView) detail.findViewById(R.id.titleTV)).getText().toString());
        AbsListView documents = detail.findViewById(R.id.attachmentsListView);
        assertEquals(1, documents.getAdapter().getCount());

        // No view is passed, because only position 0 of the one-item attachment list matters here.
        documents.performItemClick(null, 0, 0);
        // The download finishes off the main thread, so the success toast is polled for rather
        // than read at once.
        waitUntil("the download", () -> toastTexts().contains(string(R.string.text_success)));
        // The header is lower-cased so that any capitalisation of the scheme passes.
        assertTrue(server.last("/downloadAttachment/7").headers.get("Authorization").get(0).toLowerCase().startsWith("bearer "));
    }

    @Test
    public void serverErrorShowsTheEmptyState() {
        // A 500 from the list endpoint must leave the list invisible, not merely empty, and show
        // the empty state.
        server.answer("/rest/systemInternalMessagesResource/findAdhocNotificationByUserId", 500, "{}");
        CircularActivity list = Robolectric.buildActivity(CircularActivity.class).setup().get();
        View empty = list.findViewById(R.id.superStateView);
        waitUntil("the empty state", () -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, list.findViewById(R.id.recyclerView).getVisibility());
    }
}
