/*
 * Fills the add-certificate-request form through the RequestTest helpers: category, type, one
 * mandatory upload and a remark. One test then picks a course certificate, submits, and checks the
 * JSON posted to the certificate resource. The other submits without a course and expects a toast
 * and no post at all.
 */
package com.oblaro.academiaaus.modules.myrequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.ListView;

import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.modules.myrequest.certificate.AddCertificateRequestActivity;

import org.json.JSONObject;
import org.junit.Test;

public class CertificateRequestTest extends RequestTest {

    /**
     * Order matters here. The type is picked after the category, and the mandatory list is awaited
     * because its adapter is filled in later. Clicking row 0 before that would find no adapter.
     */
    private AddCertificateRequestActivity fill() {
        AddCertificateRequestActivity screen = start(AddCertificateRequestActivity.class);
        pick(screen, R.id.spnCertificateCategory, 1); // Courses
        pick(screen, R.id.spnCertificateType, 1);
        ListView mandatory = screen.findViewById(R.id.lvMandatory);
        waitUntil("the mandatory documents", () -> mandatory.getAdapter() != null);
        // Clicking row 0 starts the document upload. uploaded then completes it with the server
        // path /temp/id-card.zip, which must reappear as the first entry of documents.
        mandatory.performItemClick(null, 0, 0);
        uploaded(screen, "/temp/id-card.zip", null);
        type(screen, R.id.etRemark, "For a scholarship");
        return screen;
    }

    @Test
    public void raisesACourseCertificateRequest() throws Exception {
        AddCertificateRequestActivity screen = fill();
        // Position 2 of the course certificate spinner has to yield courseId 302 in the posted
        // detail.
        pick(screen, R.id.spnCourseCertificate, 2);
        screen.findViewById(R.id.btnSubmit).performClick();
        waitUntil("the request", screen::isFinishing);
        JSONObject sent = new JSONObject(server.last("/rest/certificateServiceRequest").body);
        assertEquals("For a scholarship", sent.getString("remarks"));
        JSONObject detail = sent.getJSONObject("certificateRequestDetail");
        assertEquals("COURSES", detail.getString("certificateCategory"));
        assertEquals(15, detail.getInt("certificateId"));
        assertEquals(302, detail.getInt("courseId"));
        assertEquals("/temp/id-card.zip", sent.getJSONArray("documents").getJSONObject(0).getString("path"));
    }

    @Test
    public void needsTheCourse() {
        AddCertificateRequestActivity screen = fill();
        screen.findViewById(R.id.btnSubmit).performClick();
        settle();
        // Validation stops before any network call, so no certificate request is recorded.
        assertEquals("Please select course certificate", toast());
        assertNull(server.last("/rest/certificateServiceRequest"));
    }
}
