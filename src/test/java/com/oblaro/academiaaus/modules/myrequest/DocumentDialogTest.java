/*
 * Exercises the mandatory and voluntary document dialogs. choose grants read permission and writes
 * a small PDF to the cache. It then clicks Browse, checks that a GET_CONTENT intent was asked for,
 * and returns the file's Uri as if the user had picked it. The mandatory test expects the
 * attachment to be named letter.zip, that same name in the upload body, and the server path as the
 * result extra. The voluntary test shows that a name is required before anything is uploaded.
 */
package com.oblaro.academiaaus.modules.myrequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.helpers.objects.ScopedStorageHelper;
import com.oblaro.academiaaus.modules.myrequest.dialogs.MandatoryDocumentDialog;
import com.oblaro.academiaaus.modules.myrequest.dialogs.VoluntaryDocumentDialog;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class DocumentDialogTest extends RequestTest {

    /** Browses and chooses a small PDF from storage. */
    private void choose(Activity dialog) throws Exception {
        // Permission is granted before Browse is clicked, so the pick runs with read access
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ScopedStorageHelper.INSTANCE.getPermissionReadOnly());
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "letter.pdf");
        // The bytes start with a PDF header so the file reads as a PDF.
        Files.write(pdf.toPath(), "%PDF-1.4 letter".getBytes());
        dialog.findViewById(R.id.btnBrowse).performClick();
        Intent asked = shadowOf(dialog).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        // Delivers RESULT_OK with the file Uri to the dialog's onActivityResult. settle then lets
        // that handling finish before the caller asserts.
        shadowOf(dialog).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        settle();
    }

    @Test
    public void uploadsAMandatoryDocument() throws Exception {
        MandatoryDocumentDialog dialog = start(MandatoryDocumentDialog.class, "title", "Parent's letter");
        assertEquals("Parent's letter", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        choose(dialog);
        // letter.pdf was chosen but the attachment reads letter.zip, and the upload body must
        // contain that same zip name.
        assertEquals("letter.zip", ((TextView) dialog.findViewById(R.id.tvAttachment)).getText().toString());
        dialog.findViewById(R.id.btnOk).performClick();
        waitUntil("the upload", dialog::isFinishing);
        assertTrue(server.last("/rest/file/uploadTemp").body.contains("letter.zip"));
        // The returned path is the one the fake upload answered, not the local file's path.
        assertEquals("/temp/service_request/id-card.zip", shadowOf(dialog).getResultIntent().getStringExtra("path"));
    }

    @Test
    public void voluntaryDocumentNeedsAName() throws Exception {
        VoluntaryDocumentDialog dialog = start(VoluntaryDocumentDialog.class);
        choose(dialog);
        dialog.findViewById(R.id.btnOk).performClick();
        settle();
        // A missing name is rejected before upload, so no uploadTemp call is recorded.
        assertEquals("Please enter name", toast());
        assertNull(server.last("/rest/file/uploadTemp"));
        // The same dialog is reused after the failed try, so the file chosen earlier is still
        // attached when the name is typed.
        type(dialog, R.id.etDocName, "Ticket");
        dialog.findViewById(R.id.btnOk).performClick();
        waitUntil("the upload", dialog::isFinishing);
        assertEquals("Ticket", shadowOf(dialog).getResultIntent().getStringExtra("docName"));
    }
}
