/*
 * Checks the notification bell and inbox for a signed-in user against the test server's two sample
 * messages, the first unread and the second read. The bell in another screen's toolbar shows the
 * unread count and opens the inbox. The inbox colours rows by read state and marks an unread
 * message read with a PUT before opening its detail, where attachments download. A read message
 * opens without the status call and without the document section.
 */
package com.oblaro.academiaaus.modules.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.modules.SignedInTest;
import com.oblaro.academiaaus.modules.circular.CircularActivity;
import com.oblaro.academiaaus.utils.ProjectUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class NotificationTest extends SignedInTest {

    @Test
    public void bellShowsUnreadCountAndOpensTheInbox() {
        CircularActivity screen = Robolectric.buildActivity(CircularActivity.class).setup().get();
        Toolbar toolbar = screen.findViewById(R.id.includeTB);
        // The count arrives asynchronously in the toolbar's action view, and trim ignores any
        // whitespace around the number.
        waitUntil("the unread count", () -> ((TextView) bell(toolbar).findViewById(R.id.tvUnreadCount))
                .getText().toString().trim().equals("2"));

        bell(toolbar).performClick();
        NotificationListActivity inbox = next(screen, NotificationListActivity.class);
        RecyclerView rows = inbox.findViewById(R.id.recyclerView);
        waitForRows(rows, 2);
        assertTrue(texts(rows).contains("Timetable updated"));
    }

    private static View bell(Toolbar toolbar) {
        // The bell is the action view of the notificationRL menu item, not a plain toolbar child,
        // so it is reached through the menu.
        return toolbar.getMenu().findItem(R.id.notificationRL).getActionView();
    }

    @Test
    public void rowsShowTheSendersInitialAndTellUnreadFromRead() {
        NotificationListActivity inbox = Robolectric.buildActivity(NotificationListActivity.class).setup().get();
        RecyclerView rows = inbox.findViewById(R.id.recyclerView);
        waitForRows(rows, 2);
        // Position 0 is the unread sample and 1 the read one. Both holders exist because
        // waitForRows waited for two rows.
        View unread = rows.findViewHolderForAdapterPosition(0).itemView;
        View read = rows.findViewHolderForAdapterPosition(1).itemView;
        GradientDrawable initial = (GradientDrawable) unread.findViewById(R.id.tvImage).getBackground();
        // The initial's circle takes the colour ProjectUtils picks for the sender's first letter,
        // here "A".
        assertEquals(Color.parseColor(ProjectUtils.colorForCharacter("A")), initial.getColor().getDefaultColor());
        assertEquals(inbox.getColor(R.color.usernNameNotification), ((TextView) unread.findViewById(R.id.tvTitle)).getCurrentTextColor());
        assertEquals(inbox.getColor(R.color.readNotification), ((TextView) read.findViewById(R.id.tvTitle)).getCurrentTextColor());
    }

    @Test
    public void unreadNotificationIsMarkedReadAndItsDocumentDownloads() {
        NotificationListActivity inbox = Robolectric.buildActivity(NotificationListActivity.class).setup().get();
        RecyclerView rows = inbox.findViewById(R.id.recyclerView);
        waitForRows(rows, 2);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitUntil("mark read", () -> server.last("/changeMessageStatus") != null);
        // Marking read is a PUT that carries message id 41 in the query, not in the body.
        assertEquals("PUT", server.last("/changeMessageStatus").method);
        assertTrue(server.last("/changeMessageStatus").query.contains("messageId=41"));

        NotificationDetailActivity detail = next(inbox, NotificationDetailActivity.class);
        assertEquals("Fee receipt generated", ((TextView) detail.findViewById(R.id.titleTV)).getText().toString());
        AbsListView documents = detail.findViewById(R.id.attachmentsListView);
        documents.performItemClick(null, 0, 0);
        // Success is reported by a toast whose view holds the success text.
        waitUntil("the download", () -> toastTexts().contains(string(R.string.text_success)));
        assertTrue(server.last("/downloadAttachment/8") != null);
    }

    @Test
    public void readNotificationIsNotMarkedAgain() {
        NotificationListActivity inbox = Robolectric.buildActivity(NotificationListActivity.class).setup().get();
        RecyclerView rows = inbox.findViewById(R.id.recyclerView);
        waitForRows(rows, 2);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Settling first means a status call, had the click sent one, would already be recorded
        // before the null check.
        settle();
        assertNull(server.last("/changeMessageStatus"));
        NotificationDetailActivity detail = next(inbox, NotificationDetailActivity.class);
        // The detail of the read sample hides the whole document block.
        assertEquals(View.GONE, detail.findViewById(R.id.docll).getVisibility());
    }
}
