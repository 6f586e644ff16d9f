/*
 * Robolectric tests take the drive tile from its folder list into one folder's tabs and check what
 * each row tap does, using the requests recorded by the test server. openFolder opens the tile,
 * taps the first of two folder rows, checks the stored Id and returns the next screen. tab then
 * selects a tab and idles the main looper so that tab's list is bound before listOf waits on its
 * row count. A download counts as done only after a request for the file path and then a success
 * toast, so each download test waits for both, in that order.
 */
package com.oblaro.academiaaus.modules.academiadrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.TileTest;

import org.junit.Test;

/** Academia Drive tile: shared folders, a folder's documents, media and links. */
public class DriveTest extends TileTest {

    /**
     * Tile id passed to openTile; every test reaches the drive through it.
     */
    private static final int DRIVE = 9037;

    /**
     * Blocks until the recycler has an adapter that reports exactly count rows, then returns the
     * recycler; on a wrong count the wait fails with a label such as "2 rows".
     */
    private static RecyclerView listOf(Activity activity, int count) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The null check is needed because the adapter is attached only after the list's load
        // answers.
        waitUntil(count + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    /** Opens the drive and taps the first folder (newest first); returns its tab screen. */
    private Activity openFolder() throws Exception {
        Activity drive = openTile(DRIVE);
        tapRow(listOf(drive, 2), 0);
        // Tapping a folder stores its id under "Id"; checking 5 here ties the next screen to that
        // folder, whose documents request later carries galleryId=5.
        assertEquals("5", prefs.getStringValue("Id"));
        return next(drive);
    }

    private static Activity tab(Activity folder, int position) {
        ((TabLayout) folder.findViewById(R.id.tabLayout)).getTabAt(position).select();
        // Selecting a tab posts work to the main looper; idling runs it so the tab's list exists
        // before listOf looks it up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return folder;
    }

    @Test
    public void folderListSortsByName() throws Exception {
        Activity drive = openTile(DRIVE);
        RecyclerView list = listOf(drive, 2);
        assertEquals("2", ((TextView) drive.findViewById(R.id.tvItemCount)).getText().toString());
        // fabSBN reorders the two rows by name; layout then binds view holders so position 0 can
        // be read.
        drive.findViewById(R.id.fabSBN).performClick();
        layout(list);
        assertEquals("Annual Day", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tvFolderName)).getText().toString());
    }

    @Test
    public void documentTapDownloadsTheFile() throws Exception {
        Activity folder = openFolder();
        assertEquals("SCIENCE FAIR", ((androidx.appcompat.app.AppCompatActivity) folder).getSupportActionBar().getTitle().toString());
        RecyclerView list = listOf(folder, 1);
        tapRow(list, 0);
        waitUntil("the download", () -> server.last("/resources/images/uploads/drive/lab-notes.pdf") != null);
        waitUntil("the download's end", () -> toastTexts().contains(string(R.string.text_success)));
        // Confirms the documents list was fetched for the folder that was tapped.
        assertTrue(server.last("/findAllImagesByGalleryId").query.contains("galleryId=5"));
    }

    @Test
    public void documentTapAfterARefreshDownloadsTheFile() throws Exception {
        Activity folder = openFolder();
        RecyclerView list = listOf(folder, 1);
        // Refreshing starts a second documents load; waiting for exactly two calls and then
        // settling makes the tap below hit the rebuilt list rather than the old one.
        refresh(folder.findViewById(R.id.swipeContainer));
        waitUntil("the second load", () -> server.received().stream().filter(r -> r.path.endsWith("/findAllImagesByGalleryId")).count() == 2);
        settle();
        tapRow(list, 0);
        waitUntil("the download", () -> server.last("/resources/images/uploads/drive/lab-notes.pdf") != null);
        waitUntil("the download's end", () -> toastTexts().contains(string(R.string.text_success)));
    }

    @Test
    public void mediaTapShowsThatImage() throws Exception {
        // Tab 1 holds media; tapping row 1 must open the viewer on that same index.
        Activity folder = tab(openFolder(), 1);
        tapRow(listOf(folder, 2), 1);
        Activity viewer = next(folder);
        assertEquals(MediaViewActivity.class, viewer.getClass());
        ViewPager pager = viewer.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        // The viewer pages over both media rows and starts on the tapped one, so the download
        // below fetches that image.
        assertEquals(1, pager.getCurrentItem());
        viewer.findViewById(R.id.ivDownload).performClick();
        waitUntil("the download", () -> server.last("/resources/images/uploads/drive/stage.png") != null);
        waitUntil("the download's end", () -> toastTexts().contains(string(R.string.text_success)));
    }

    @Test
    public void linkTapOpensItInTheBrowser() throws Exception {
        Activity folder = tab(openFolder(), 2);
        tapRow(listOf(folder, 1), 0);
        // The link is not loaded in the app: the tap starts an ACTION_VIEW intent, which the
        // shadow records instead of launching.
        Intent browser = shadowOf(folder).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://school.example/fair", browser.getDataString());
    }

    @Test
    public void aServerErrorShowsTheEmptyState() throws Exception {
        // A 500 on the folder call must leave the list unfilled; settle lets the failure handling
        // run before visibility is read.
        server.answer("/rest/galleryResource/findsharedGalleryByUserId", 500, "{\"message\":\"down\"}");
        Activity drive = openTile(DRIVE);
        waitUntil("the folders call", () -> server.last("/findsharedGalleryByUserId") != null);
        settle();
        assertEquals(View.VISIBLE, drive.findViewById(R.id.superStateView).getVisibility());
    }
}
