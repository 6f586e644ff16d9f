/*
 * Robolectric tests cover the assignments tile when only the diary is granted: openTile(9029,
 * 9032) lands straight on the diary's course screen. diary waits for two course cards, mathematics
 * taps the first card and lays out the entries screen, and the entry test continues from there
 * into the detail and its attachment download. The row contents come from the test server's
 * default diary replies, and the tests check the request queries it recorded.
 */
package com.oblaro.academiaaus.modules.assignments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.TileTest;
import com.oblaro.academiaaus.modules.assignments.sessiondiary.SessionDiaryCourseActivity;
import com.oblaro.academiaaus.modules.assignments.sessiondiary.SessionDiaryCourseListActivity;
import com.oblaro.academiaaus.modules.assignments.sessiondiary.SessionDiaryDetailActivity;

import org.junit.Test;

/** The assignments tile (9029) with only the session diary granted: the diary by course, its entries and their detail. */
public class SessionDiaryTest extends TileTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Waits for two cards, one per course in the default diary reply.
     */
    private SessionDiaryCourseActivity diary() throws Exception {
        SessionDiaryCourseActivity courses = (SessionDiaryCourseActivity) openTile(9029, 9032);
        waitForRows(courses.findViewById(R.id.recyclerView), 2);
        return courses;
    }

    /** The diary's Mathematics card, tapped (courses are sorted by name). */
    private SessionDiaryCourseListActivity mathematics() throws Exception {
        SessionDiaryCourseActivity courses = diary();
        RecyclerView list = courses.findViewById(R.id.recyclerView);
        // Position 0 is Mathematics; the tap goes to the card's inner linearLayout rather than to
        // itemView.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.linearLayout).performClick();
        SessionDiaryCourseListActivity entries = next(courses, SessionDiaryCourseListActivity.class);
        // Binds the entries list so tests can read its view holders at once.
        layout(entries.findViewById(R.id.recyclerView));
        return entries;
    }

    @Test
    public void diaryShowsOneCardPerCourseWithItsCount() throws Exception {
        SessionDiaryCourseActivity courses = diary();
        String query = server.last("/getDailyLogOrSessionReport").query;
        // The diary request must name both the students and the period; the query is the failure
        // message.
        assertTrue(query, query.contains("studentIds=") && query.contains("periodId="));
        View first = ((RecyclerView) courses.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Mathematics", text(first, R.id.tvCourseName));
        // Mathematics shows two entries, matching the two rows listed in
        // courseCardListsItsEntries.
        assertEquals("2", text(first, R.id.tvCount));
    }

    @Test
    public void diaryServerErrorShowsTheEmptyState() throws Exception {
        server.answer("/rest/courseCoveragePlan/getDailyLogOrSessionReport", 500, "{}");
        SessionDiaryCourseActivity courses = (SessionDiaryCourseActivity) openTile(9029, 9032);
        waitUntil("the empty state", () -> courses.findViewById(R.id.superStateView).getVisibility() == View.VISIBLE);
        // On failure the adapter is never attached, so the list stays null rather than empty.
        assertNull(((RecyclerView) courses.findViewById(R.id.recyclerView)).getAdapter());
    }

    @Test
    public void courseCardListsItsEntries() throws Exception {
        SessionDiaryCourseListActivity entries = mathematics();
        assertEquals("Mathematics", text(entries.getWindow().getDecorView(), R.id.tvCourseName));
        RecyclerView list = entries.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        // Session rows read "number - topic", in number order.
        assertEquals("1 - Fractions", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tvSession));
        assertEquals("2 - Decimals", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.tvSession));
    }

    @Test
    public void entryShowsItsDetailAndDownloadsTheAttachment() throws Exception {
        SessionDiaryCourseListActivity entries = mathematics();
        RecyclerView list = entries.findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.linearLayout).performClick();
        SessionDiaryDetailActivity detail = next(entries, SessionDiaryDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        // The detail fills in only after its findById call answers, so the test waits on the
        // description; that query carries id 61 from the tapped entry.
        waitUntil("the description", () -> text(root, R.id.tvDescription).equals("Worked examples on fractions"));
        assertTrue(server.last("/rest/courseSessionDiary/findById").query.contains("id=61"));
        assertEquals("Fractions", text(root, R.id.tvTopics));
        assertEquals("Anita Rao", text(root, R.id.tvFacultyName));
        ListView attachments = detail.findViewById(R.id.attachmentsListView);
        // The attachment row is built straight from the adapter rather than found on screen, then
        // clicked through performItemClick at position 0.
        View row = attachments.getAdapter().getView(0, null, attachments);
        assertEquals("fractions.pdf", text(row, R.id.tvAttachment));
        attachments.performItemClick(row, 0, 0);
        waitUntil("the download", () -> toastTexts().contains(string(R.string.text_success)));
        // The attachment downloads from a path keyed sd61.
        assertTrue(server.last("/rest/documents/downloadFile/sd61") != null);
    }
}
