/*
 * Checks the exam tile under Robolectric. The codes given to openTile decide which screen opens:
 * ExamMainActivity with a result-report list and a documents tab, ResultReportActivity alone, or
 * ExamDocActivity, whose cards depend on the codes. From the documents screen each card opens its
 * own list activity, and a row click downloads the file. assertDownloaded decodes the Base64 path
 * in the request body, then waits for the success toast. list is the common wait, so the error
 * tests use it too.
 */
package com.oblaro.academiaaus.modules.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.TileTest;


import org.junit.Test;

/** The exam tile (9033): result report and exam documents, chosen by the student's permissions. */
public class ExamTest extends TileTest {

    /**
     * Casts without a check, so the id must name a TextView under root.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Returns as soon as either the list has an adapter or the empty-state view shows. Callers
     * must check which of the two happened, because the adapter may still be null.
     */
    private static RecyclerView list(View root) {
        RecyclerView list = root.findViewById(R.id.recyclerView);
        waitUntil("the list", () -> list.getAdapter() != null
                || root.findViewById(R.id.superStateView).getVisibility() == View.VISIBLE);
        return list;
    }

    private ExamDocActivity examDocs() throws Exception {
        // Passes every code that makes all three cards visible, as the cards test asserts; with
        // 9457 alone the cards stay hidden.
        return (ExamDocActivity) openTile(9033, 9457, 9458, 9459, 10308);
    }

    /** The download sends the document's path, Base64-encoded, to the mark-sheet download. */
    private void assertDownloaded(String path) {
        waitUntil("the download", () -> server.last("/rest/markSheet/download") != null);
        // The body has the form filePath=<base64>, so the prefix's length is cut off before
        // decoding. For example, filePath= followed by the encoding of exam/2026/HT-0417.pdf
        // decodes back to exactly that path.
        String body = server.last("/rest/markSheet/download").body;
        assertEquals(path, new String(Base64.decode(body.substring("filePath=".length()), Base64.DEFAULT)));
        // The file task ends on the main thread; waiting for it keeps it out of the next test.
        waitUntil("the download's end", () -> toastTexts().contains(string(R.string.text_success)));
    }

    @Test
    public void examMainShowsResultReportAndDocumentTabs() throws Exception {
        ExamMainActivity exam = (ExamMainActivity) openTile(9033, 9456, 9457);
        TabLayout tabs = exam.findViewById(R.id.tabLayout);
        // With codes 9456 and 9457 the main screen has two tabs, and the list on the first page
        // holds two result rows.
        assertEquals(2, tabs.getTabCount());
        RecyclerView rows = list(exam.findViewById(R.id.viewPager));
        assertEquals(2, rows.getAdapter().getItemCount());
        ((ViewPager) exam.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Moving the pager to page 1 also moves the tab selection. settle lets the page switch run
        // before the tab position and the empty layout of the documents page are read.
        settle();
        assertEquals(1, tabs.getSelectedTabPosition());
        assertEquals(View.VISIBLE, exam.findViewById(R.id.llEmpty).getVisibility());
    }

    @Test
    public void resultReportListsCourseMarksOfTheStoredPeriod() throws Exception {
        ResultReportActivity report = (ResultReportActivity) openTile(9033, 9456);
        RecyclerView rows = list(report.getWindow().getDecorView());
        // findViewHolderForAdapterPosition returns null for positions that have not been laid out,
        // so the list is laid out first.
        layout(rows);
        assertEquals(2, rows.getAdapter().getItemCount());
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Mathematics", text(first, R.id.tvCourseName));
        // A course with no moderation marks shows a dash instead of a number.
        assertEquals("-", text(first, R.id.tvModerationMarks));
        String query = server.last("/findGridDataStudentResultReport").query;
        // The query is used as the assertion message, so a failure prints the whole query.
        assertTrue(query, query.contains("studentId=") && query.contains("periodId="));
    }

    @Test
    public void resultReportServerErrorShowsNoData() throws Exception {
        // The 500 is set before openTile because the report loads while the screen opens.
        server.answer("/rest/examStudentAverage/findGridDataStudentResultReport", 500, "{}");
        ResultReportActivity report = (ResultReportActivity) openTile(9033, 9456);
        list(report.getWindow().getDecorView());
        // list returned either way; this line confirms it returned because the empty state showed.
        assertEquals(View.VISIBLE, report.findViewById(R.id.superStateView).getVisibility());
    }

    @Test
    public void examDocumentsShowTheCardsTheStudentMayOpen() throws Exception {
        ExamDocActivity docs = examDocs();
        assertEquals(View.VISIBLE, docs.findViewById(R.id.cardMarksheet).getVisibility());
        assertEquals(View.VISIBLE, docs.findViewById(R.id.cardHallTicket).getVisibility());
        assertEquals(View.VISIBLE, docs.findViewById(R.id.cardGradebook).getVisibility());
        assertEquals(View.GONE, docs.findViewById(R.id.llEmpty).getVisibility());
    }

    @Test
    public void examDocumentsWithoutDocumentPermissionsShowTheEmptyState() throws Exception {
        // 9457 alone still opens the documents screen but grants no card, so the empty layout
        // takes the cards' place.
        ExamDocActivity docs = (ExamDocActivity) openTile(9033, 9457);
        assertEquals(View.GONE, docs.findViewById(R.id.cardMarksheet).getVisibility());
        assertEquals(View.VISIBLE, docs.findViewById(R.id.llEmpty).getVisibility());
    }

    @Test
    public void hallTicketListAndDownload() throws Exception {
        ExamDocActivity docs = examDocs();
        docs.findViewById(R.id.cardHallTicket).performClick();
        HallTicketActivity tickets = next(docs, HallTicketActivity.class);
        RecyclerView rows = list(tickets.getWindow().getDecorView());
        assertTrue(server.last("/getAllPublishedHallTicketByAdmissionId").query.contains("reportEnum=HALL_TICKET"));
        // The row is clicked before its text is read. clickRow has already laid the list out, so
        // the view holder exists.
        clickRow(rows, 0);
        assertEquals("HT-0417", text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.tvHallTicketNo));
        assertDownloaded("exam/2026/HT-0417.pdf");
    }

    @Test
    public void hallTicketServerErrorShowsNotFound() throws Exception {
        server.answer("/rest/evaluationGroupHallTicket/getAllPublishedHallTicketByAdmissionId", 500, "{}");
        ExamDocActivity docs = examDocs();
        docs.findViewById(R.id.cardHallTicket).performClick();
        HallTicketActivity tickets = next(docs, HallTicketActivity.class);
        list(tickets.getWindow().getDecorView());
        assertEquals(View.VISIBLE, tickets.findViewById(R.id.superStateView).getVisibility());
    }

    @Test
    public void marksheetsListOnlyMarksheetsAndDownload() throws Exception {
        ExamDocActivity docs = examDocs();
        docs.findViewById(R.id.cardMarksheet).performClick();
        MarksheetActivity marksheets = next(docs, MarksheetActivity.class);
        RecyclerView rows = list(marksheets.getWindow().getDecorView());
        // Only the mark sheets from the documents call are kept, which leaves one row.
        assertEquals(1, rows.getAdapter().getItemCount());
        // The documents call has to carry a request body.
        assertNotNull(server.last("/getStudentMyDocumentsDashlet").body);
        clickRow(rows, 0);
        assertEquals("Term 1 mark sheet", text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.tvDocumentName));
        assertDownloaded("docs/701/marksheet-t1.pdf");
    }

    @Test
    public void gradebooksLeaveOutMarksheetsAndHallTicketsAndDownload() throws Exception {
        ExamDocActivity docs = examDocs();
        docs.findViewById(R.id.cardGradebook).performClick();
        GradebookActivity gradebooks = next(docs, GradebookActivity.class);
        RecyclerView rows = list(gradebooks.getWindow().getDecorView());
        // Gradebooks are what is left once mark sheets and hall tickets are dropped, which here is
        // one row.
        assertEquals(1, rows.getAdapter().getItemCount());
        clickRow(rows, 0);
        assertEquals("Term 1 gradebook", text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.tvDocumentName));
        assertDownloaded("docs/701/gradebook-t1.pdf");
    }

    /** Lays the list out and clicks its row. */
    private static void clickRow(RecyclerView list, int position) {
        // The view holder at the given position is null until the RecyclerView has laid out its
        // children, so the list is laid out before the click.
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
