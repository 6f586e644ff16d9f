/*
 * Raises a free-form general request. fill picks the category and type, then waits for the
 * mandatory documents list. One test uploads the mandatory document plus an added voluntary one
 * and checks the posted JSON. The other submits with nothing uploaded and expects a toast and no
 * post.
 */
package com.oblaro.academiaaus.modules.myrequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.modules.myrequest.general.AddGeneralRequestActivity;

import org.json.JSONObject;
import org.junit.Test;

public class GeneralRequestTest extends RequestTest {

    /**
     * Returns before any document is uploaded, so each test decides what to attach.
     */
    private AddGeneralRequestActivity fill() {
        AddGeneralRequestActivity screen = start(AddGeneralRequestActivity.class);
        pick(screen, R.id.spnRequestCategory, 1);
        pick(screen, R.id.spnRequestType, 1);
        ListView mandatory = screen.findViewById(R.id.lvMandatory);
        waitUntil("the mandatory documents", () -> mandatory.getAdapter() != null);
        return screen;
    }

    @Test
    public void raisesAGeneralRequestWithItsDocuments() throws Exception {
        AddGeneralRequestActivity screen = fill();
        ListView mandatory = screen.findViewById(R.id.lvMandatory);
        mandatory.performItemClick(null, 0, 0);
        uploaded(screen, "/temp/id-card.zip", null);
        // The add icon opens a voluntary-document upload. uploaded then supplies both a path and
        // the display name note.pdf, and that name must appear in voluntaryDocuments.
        formView(screen.getWindow().getDecorView(), R.id.ivAdd).performClick();
        uploaded(screen, "/temp/note.pdf", "note.pdf");
        type(screen, R.id.etRemark, "Lost my card");
        screen.findViewById(R.id.btnSubmit).performClick();
        waitUntil("the request", screen::isFinishing);
        JSONObject sent = new JSONObject(server.last("/rest/freeFormServiceRequest").body);
        assertEquals("Lost my card", sent.getString("remarks"));
        // The ids 31 and 8 are the values the posted JSON must carry for the category and type
        // picked at position 1.
        assertEquals(31, sent.getJSONObject("serviceRequestSetting").getInt("id"));
        assertEquals(8, sent.getJSONObject("detail").getInt("freeFormRequestTypeId"));
        assertEquals("/temp/id-card.zip", sent.getJSONArray("documents").getJSONObject(0).getString("path"));
        assertEquals("note.pdf", sent.getJSONArray("voluntaryDocuments").getJSONObject(0).getString("name"));
    }

    @Test
    public void needsTheMandatoryDocuments() {
        AddGeneralRequestActivity screen = fill();
        type(screen, R.id.etRemark, "Lost my card");
        screen.findViewById(R.id.btnSubmit).performClick();
        settle();
        assertEquals("Please upload all mandatory documents", toast());
        // No freeFormServiceRequest call may be recorded when a mandatory document is missing.
        assertTrue(server.last("/rest/freeFormServiceRequest") == null);
    }
}
