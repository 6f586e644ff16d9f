/*
 * Opens the profile the way a student does, by answering the privilege request, building the
 * dashboard and choosing My profile in its drawer, and then walks each profile card into its list,
 * detail and form screens. Every test starts through openProfile or card, so the granted privilege
 * ids decide which cards and edit buttons exist: GRANTED gives the full set and a shorter list
 * gives the error state. Forms are driven through pick, type, chooseFile and the inherited
 * pickDate, and are then checked by reading the last request the fake server got on a path. The
 * file, gallery and camera steps answer the screen's own started-for-result intent, since
 * Robolectric starts no real picker or camera.
 */
package com.oblaro.academiaaus.modules.userprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.TileTest;
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity;
import com.oblaro.academiaaus.modules.userprofile.profileinformation.disciplinaryaction.MisconductDetailsActivity;
import com.oblaro.academiaaus.modules.userprofile.profileinformation.disciplinaryaction.NegativeIncidentDetailsActivity;
import com.oblaro.academiaaus.modules.userprofile.profileinformation.disciplinaryaction.PositiveIncidentDetailsActivity;
import com.oblaro.academiaaus.modules.userprofile.profileinformation.documents.DocumentUploadActivity;
import com.oblaro.academiaaus.modules.userprofile.profileinformation.documents.DocumentsDetailActivity;
import com.oblaro.academiaaus.modules.userprofile.profileinformation.feepayers.AddFeePayerActivity;
import com.oblaro.academiaaus.modules.userprofile.profileinformation.feepayers.FeePayerDetailActivity;
import com.oblaro.academiaaus.modules.userprofile.profileinformation.medicalconditions.MedicalConditionUploadActivity;
import com.oblaro.academiaaus.modules.userprofile.profileinformation.personaldetails.MyContactDetailsActivity;
import com.oblaro.academiaaus.modules.userprofile.profileinformation.personaldetails.MyPersonalDetailsActivity;
import com.oblaro.academiaaus.modules.userprofile.profileinformation.personaldetails.PersonalInformationActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My profile, opened from the dashboard drawer, and the screens its cards open. */
public class ProfileTest extends TileTest {

    /** The profile cards, photo editing, the edit buttons and the contact rows the student is granted. */
    private static final String GRANTED = "9559,9385,9386,9387,9518,10122,9907,10017,10022,10428,10432,10433,10126,10130";

    private UserInfoActivity openProfile() throws Exception {
        // Uses the full GRANTED list; only the error-state test passes its own.
        return openProfile(GRANTED);
    }

    private UserInfoActivity openProfile(String granted) throws Exception {
        // The privilege answer is set before the dashboard is built, so the first privilege
        // request already gets it, and it grants the given ids for academy location 3.
        server.answer("/rest/authentication/featurePrivilegesForMobileApp", 200,
                "{\"academyLocationPrivileges\":[{\"accessibleAcademyLocation\":{\"academyLocationId\":3},"
                        + "\"featurePrivileges\":[" + granted + "]}]}");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        RecyclerView tiles = dashboard.findViewById(R.id.rvModules);
        // Waits for at least one tile so the dashboard has finished loading before the drawer's My
        // profile item is used.
        waitUntil("the tiles", () -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() > 0);
        ((NavigationView) dashboard.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.myProfile, 0);
        // next returns the screen the drawer item started, and the cast fails the test if it is
        // not the profile.
        return (UserInfoActivity) next(dashboard);
    }

    /** Opens the profile and taps one of its cards. */
    private Activity card(int cardId) throws Exception {
        UserInfoActivity profile = openProfile();
        profile.findViewById(cardId).performClick();
        return next(profile);
    }

    /** Taps a row of the list and starts what it opens. */
    private static Activity clickRow(Activity screen, int listId, int position) throws Exception {
        RecyclerView list = screen.findViewById(listId);
        // Waits until the adapter has more items than position, then lays the list out, because
        // findViewHolderForAdapterPosition returns null for rows that were never laid out.
        waitUntil("the list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return next(screen);
    }

    /** Chooses a small file of this name in the screen's file picker. */
    private static void chooseFile(Activity screen, int browseId, String name) throws Exception {
        // Read permission is granted first so the screen can open its picker without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A .jpg name gets a real 4 by 4 JPEG so it can be decoded as an image, and any other
            // name gets a few bytes that start like a PDF.
            if (name.endsWith(".jpg")) Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
            else out.write("%PDF-1.4 sample".getBytes());
        }
        screen.findViewById(browseId).performClick();
        // The browse tap must have started an activity for result; its intent is answered with
        // RESULT_OK and the file's Uri as data, as a picker would do.
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        settle();
    }

    private static void pick(Activity screen, int spinnerId, int position) {
        Spinner spinner = screen.findViewById(spinnerId);
        // Waiting for more rows than position keeps the selection in range, and animate false sets
        // it at once.
        waitUntil("the spinner's rows", () -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > position);
        spinner.setSelection(position, false);
        layout(screen.getWindow().getDecorView()); // the choice reaches the listener with its row's view, as on a device
        settle();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Taps a choice of the profile photo sheet. */
    private static void photoChoice(int textId) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        View content = sheet.findViewById(android.R.id.content);
        // Looks among the dialog's touchable views for a TextView whose text equals the string,
        // clicks the first match, and fails the test with the label if none matches.
        for (View row : content.getTouchables()) {
            if (row instanceof TextView && ((TextView) row).getText().toString().equals(string(textId))) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no choice " + string(textId));
    }

    private static String pageText(Activity screen) {
        // Settles first so text that loads late is in place, then joins every text in the window
        // with "|" so that one contains check covers the whole page.
        settle();
        return String.join("|", texts(screen.getWindow().getDecorView()));
    }

    @Test
    public void profileShowsTheStudentAndUploadsAPhotoFromTheGallery() throws Exception {
        UserInfoActivity profile = openProfile();
        assertEquals("Maya Fernandes", ((TextView) profile.findViewById(R.id.tvStudentName)).getText().toString());
        // With GRANTED, the fee payer card and the take-picture label are shown.
        assertEquals(View.VISIBLE, profile.findViewById(R.id.cardFeePayer).getVisibility());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.tvTakePicture).getVisibility());

        // Camera permission is granted before the photo icon is tapped, as in each photo test
        // here.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        profile.findViewById(R.id.ivTakePicture).performClick();
        photoChoice(R.string.bottom_dialog_gallery);
        // The PNG is written before the result is delivered, because handling the result reads
        // this file for the upload.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent asked = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        shadowOf(profile).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // Success shows when the stored image URL becomes the path for person 501, and the upload
        // body must hold the person id, the file name and a PNG data URL prefix.
        waitUntil("the upload", () -> "/profile/501.png".equals(prefs.getUserImageURLFromKey()));
        String sent = server.last("/rest/personImage/uploadeB64Image").body;
        assertTrue(sent.contains("501") && sent.contains("me.png") && sent.contains("data:image/png;base64,"));
    }

    @Test
    public void photoFromTheCameraIsUploaded() throws Exception {
        UserInfoActivity profile = openProfile();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        profile.findViewById(R.id.ivTakePicture).performClick();
        // FileProvider keeps its roots in a static cache, which still names an earlier test's folders
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // The private field is opened by reflection and its map cleared in place, before the
        // camera choice asks FileProvider for a Uri.
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        photoChoice(R.string.bottom_dialog_camera);
        Intent asked = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, asked.getAction());
        // The capture intent must carry EXTRA_OUTPUT, the Uri of the file the screen prepared for
        // the photo.
        assertNotNull(asked.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT));
        // the camera writes its photo into the file the screen made for it
        File photo = profile.getCameraFile();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result data is null, as from a camera that wrote to EXTRA_OUTPUT; the screen uploads
        // its own camera file, whose name must appear in the body.
        shadowOf(profile).receiveResult(asked, Activity.RESULT_OK, null);
        waitUntil("the upload", () -> "/profile/501.png".equals(prefs.getUserImageURLFromKey()));
        assertTrue(server.last("/rest/personImage/uploadeB64Image").body.contains(photo.getName()));
    }

    @Test
    public void removingThePhotoClearsIt() throws Exception {
        // A stored photo URL is set before opening so the profile starts with a photo to remove.
        prefs.setUserImageURLInSP("/profile/501.png");
        UserInfoActivity profile = openProfile();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        profile.findViewById(R.id.ivTakePicture).performClick();
        photoChoice(R.string.bottom_dialog_remove);
        waitUntil("the removal", () -> server.last("/rest/person/removeProfilePhoto") != null);
        // The removal request must carry exactly personId=501 as its query; afterwards the stored
        // URL is empty and the success toast has shown.
        assertEquals("personId=501", server.last("/rest/person/removeProfilePhoto").query);
        waitUntil("the photo cleared", () -> prefs.getUserImageURLFromKey().isEmpty());
        assertTrue(toastTexts().contains(string(R.string.profile_photo_removed_successfully)));
    }

    @Test
    public void refreshSignsInAgainAndAServerErrorIsShown() throws Exception {
        UserInfoActivity profile = openProfile();
        // The number of requests so far marks where the refresh begins.
        int before = server.received().size();
        refresh(profile.getBinding().swipeContainer);
        // A token request counts only if it sits at or after that mark, so the sign-in made while
        // opening the profile is not taken for the new one.
        waitUntil("the new sign-in", () -> server.received().size() > before && server.last("/oauth/token") != null
                && server.received().indexOf(server.last("/oauth/token")) >= before);
        settle();
        // A refresh that signs in again without error shows no alert.
        assertNull(alertMessage());

        // With the token endpoint answering 500, the next refresh must raise an alert.
        server.answer("/oauth/token", 500, "{\"error\":\"server_error\"}");
        refresh(profile.getBinding().swipeContainer);
        waitUntil("the error", () -> alertMessage() != null);
    }

    @Test
    public void profileWithoutGrantedCardsShowsTheErrorState() throws Exception {
        // Only the first GRANTED id is given: the error state shows, the personal details card is
        // GONE, and both photo controls are INVISIBLE.
        UserInfoActivity profile = openProfile("9559");
        assertEquals(View.VISIBLE, profile.findViewById(R.id.superStateView).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.cardPersonalDetails).getVisibility());
        assertEquals(View.INVISIBLE, profile.findViewById(R.id.ivTakePicture).getVisibility());
        assertEquals(View.INVISIBLE, profile.findViewById(R.id.tvTakePicture).getVisibility());
    }

    @Test
    public void personalInformationShowsTheStoredProfile() throws Exception {
        Activity info = card(R.id.cardPersonalDetails);
        assertTrue(info instanceof PersonalInformationActivity);
        assertEquals("Maya Fernandes", ((TextView) info.findViewById(R.id.tvStudentName)).getText().toString());
        // The contact details button is granted and shown, while the bank details button is GONE.
        assertEquals(View.VISIBLE, info.findViewById(R.id.fabContactDetails).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.fabBankDetails).getVisibility());
        // the edit menu opens to the granted buttons only, each with its label
        android.view.ViewGroup menu = info.findViewById(R.id.fabEdit);
        // The last child of the menu is the one tapped to open it, and after that the labels of
        // the shown buttons are part of its texts.
        menu.getChildAt(menu.getChildCount() - 1).performClick();
        assertTrue(texts(menu).contains(string(R.string.contact_details)));
        assertFalse(texts(menu).contains(string(R.string.bank_details)));
    }

    @Test
    public void personalDetailsNeedASalutationAndAreSaved() throws Exception {
        Activity info = card(R.id.cardPersonalDetails);
        info.findViewById(R.id.fabPersonalDetails).performClick();
        MyPersonalDetailsActivity edit = (MyPersonalDetailsActivity) next(info);
        // Only the language is picked at first, so submit stops at the salutation check with a
        // please_select toast and nothing is sent.
        pick(edit, R.id.spnCorrespondenceLanguage, 1);
        edit.findViewById(R.id.btnSubmit).performClick();
        settle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(string(R.string.please_select)));
        assertNull(server.last("/rest/student"));

        // The save is answered before the second submit; it must be a PUT whose person keeps the
        // stored first name and carries salutation id 2 from position 2 and the typed place of
        // birth.
        server.answer("/rest/student", 200, "{\"response\":\"101\"}");
        pick(edit, R.id.spnSalutation, 2);
        type(edit, R.id.etPOB, "Pune");
        edit.findViewById(R.id.btnSubmit).performClick();
        waitUntil("the save", edit::isFinishing);
        JSONObject person = new JSONObject(server.last("/rest/student").body).getJSONObject("person");
        assertEquals("PUT", server.last("/rest/student").method);
        assertEquals(2, person.getJSONObject("salutation").getInt("id"));
        assertEquals("Pune", person.getString("placeOfBirth"));
        assertEquals("Maya", person.getString("firstName"));
    }

    @Test
    public void contactDetailsCheckTheMobileLengthAndAreSaved() throws Exception {
        Activity info = card(R.id.cardPersonalDetails);
        info.findViewById(R.id.fabContactDetails).performClick();
        MyContactDetailsActivity edit = (MyContactDetailsActivity) next(info);
        EditText mobile = edit.findViewById(R.id.etMobileNumber);
        // The form fills the mobile number from the stored profile, and the test waits for it
        // before changing anything.
        waitUntil("the student's numbers", () -> mobile.getText().toString().equals("9876543210"));
        // The country code at position 0 hides the phone number row.
        pick(edit, R.id.spnMNCountryCode, 0);
        assertEquals(View.GONE, edit.findViewById(R.id.llPhoneNumber).getVisibility());

        // Five digits fail the length check with a "Please enter" toast, whose text is also the
        // assertion message, and no request is sent.
        mobile.setText("98765");
        edit.findViewById(R.id.btnSubmit).performClick();
        settle();
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Please enter"));
        assertNull(server.last("/rest/student"));

        // A 500 reply on save shows an alert and leaves the screen open, and the same form is then
        // submitted again once the reply is 200.
        server.answer("/rest/student", 500, "{\"message\":\"down\"}");
        mobile.setText("9123456789");
        edit.findViewById(R.id.btnSubmit).performClick();
        waitUntil("the server's error", () -> alertMessage() != null);
        assertFalse(edit.isFinishing());

        server.answer("/rest/student", 200, "{\"response\":\"101\"}");
        edit.findViewById(R.id.btnSubmit).performClick();
        waitUntil("the save", edit::isFinishing);
        JSONObject person = new JSONObject(server.last("/rest/student").body).getJSONObject("person");
        // The saved person carries the new number and the country code "91", both as strings.
        assertEquals("9123456789", person.getString("mobileNumber"));
        assertEquals("91", person.getString("mobileCountryCode"));
    }

    @Test
    public void parentsDetailsListTheParents() throws Exception {
        Activity parents = card(R.id.cardParentsDetails);
        RecyclerView list = parents.findViewById(R.id.recyclerView);
        // Both parents must be listed, and the relationship request must name person 501.
        waitForRows(list, 2);
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.contains("Daniel Fernandes") && shown.contains("Anita Fernandes"));
        assertTrue(server.last("/rest/personRelationship/findByPersonId").query.contains("personId=501"));
    }

    @Test
    public void documentsListOpensTheDetailAndItsFile() throws Exception {
        Activity documents = card(R.id.cardDocuments);
        RecyclerView rows = documents.findViewById(R.id.recyclerView);
        waitUntil("the documents", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // tapRow taps the first document, and detail.toString() is the assertion message if
        // another screen opened.
        tapRow(rows, 0);
        Activity detail = next(documents);
        assertTrue(detail.toString(), detail instanceof DocumentsDetailActivity);
        assertEquals("Birth certificate", ((TextView) detail.findViewById(R.id.tvDocumentName)).getText().toString());
        // Tapping the attachment downloads document 61 and shows the success toast.
        detail.findViewById(R.id.llAttachment).performClick();
        waitUntil("the download", () -> toastTexts().contains(string(R.string.text_success)));
        assertNotNull(server.last("/rest/documents/downloadFile/61"));
    }

    @Test
    public void documentsListShowsTheEmptyStateOnAServerError() throws Exception {
        // The 500 answer is set before the card opens so the first list request fails, and the
        // list is then left INVISIBLE.
        server.answer("/rest/studentDocument/findByCriteria", 500, "{\"message\":\"down\"}");
        Activity documents = card(R.id.cardDocuments);
        waitUntil("the answer", () -> server.last("/rest/studentDocument/findByCriteria") != null);
        settle();
        assertEquals(View.INVISIBLE, documents.findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void documentUploadNeedsATypeAndAFileThenCreatesTheDocument() throws Exception {
        Activity documents = card(R.id.cardDocuments);
        documents.findViewById(R.id.ivAdd).performClick();
        DocumentUploadActivity upload = (DocumentUploadActivity) next(documents);
        Spinner types = upload.findViewById(R.id.spnDocumentType);
        // Three entries are awaited before the first submit, so the type check runs against a
        // loaded spinner.
        waitUntil("the document types", () -> types.getAdapter() != null && types.getAdapter().getCount() == 3);
        // Submit checks the type first and then the file, each with its own exact toast, and sends
        // nothing until both are given.
        upload.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please Select Document Type", ShadowToast.getTextOfLatestToast());
        pick(upload, R.id.spnDocumentType, 2);
        upload.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please Select a Document", ShadowToast.getTextOfLatestToast());

        chooseFile(upload, R.id.btnBrowse, "passport.pdf");
        upload.findViewById(R.id.btnSubmit).performClick();
        waitUntil("the upload", upload::isFinishing);
        // The document is created with the path the temp upload gave back, which differs from the
        // chosen file's name, and with type id 5 for position 2; the link then names document
        // "62".
        JSONObject document = new JSONObject(server.last("/rest/documents/create").body);
        assertEquals("/temp/service_request/id-card.zip", document.getString("path"));
        assertEquals(5, document.getJSONObject("documentType").getInt("id"));
        JSONObject link = new JSONObject(server.last("/rest/studentDocument/create").body);
        assertEquals("62", link.getJSONObject("document").getString("id"));
    }

    @Test
    public void documentUploadOfAPhotoSendsTheCompressedPhoto() throws Exception {
        Activity documents = card(R.id.cardDocuments);
        documents.findViewById(R.id.ivAdd).performClick();
        DocumentUploadActivity upload = (DocumentUploadActivity) next(documents);
        pick(upload, R.id.spnDocumentType, 2);
        chooseFile(upload, R.id.btnBrowse, "photo.jpg");
        upload.findViewById(R.id.btnSubmit).performClick();
        waitUntil("the upload", upload::isFinishing);
        // A .jpg goes through the same temp upload, whose body must name photo.jpg.
        assertTrue(server.last("/rest/file/uploadTemp").body.contains("photo.jpg"));
    }

    @Test
    public void medicalConditionsListAndAddOneWithADocument() throws Exception {
        Activity conditions = card(R.id.cardMedicalCondition);
        RecyclerView list = conditions.findViewById(R.id.recyclerView);
        waitForRows(list, 1);
        assertTrue(texts(list).contains("Mild asthma"));

        conditions.findViewById(R.id.ivAdd).performClick();
        MedicalConditionUploadActivity add = (MedicalConditionUploadActivity) next(conditions);
        pick(add, R.id.spnConditionType, 1);
        // With a type but no condition text, submit shows a "Please enter" toast and sends
        // nothing.
        add.findViewById(R.id.btnSubmit).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Please enter"));
        assertNull(server.last("/rest/medicalHistory/create"));

        type(add, R.id.etMedicalCondition, "Peanut allergy");
        pickDate(add, R.id.tvSince);
        chooseFile(add, R.id.btnBrowse, "allergy.pdf");
        add.findViewById(R.id.btnSubmit).performClick();
        waitUntil("the condition", add::isFinishing);
        // The create body carries the typed condition, conditionType id 1 for position 1, the
        // uploaded file's path and person 501.
        JSONObject sent = new JSONObject(server.last("/rest/medicalHistory/create").body);
        assertEquals("Peanut allergy", sent.getString("medicalCondition"));
        assertEquals(1, sent.getJSONObject("conditionType").getInt("id"));
        assertEquals("/temp/service_request/id-card.zip", sent.getString("documentPath"));
        assertEquals(501, sent.getJSONObject("person").getInt("id"));
    }

    @Test
    public void medicalConditionServerErrorKeepsTheForm() throws Exception {
        // No file is chosen here, yet the form still reaches the server, and the 500 reply keeps
        // it open with the something_went_wrong toast.
        server.answer("/rest/medicalHistory/create", 500, "{\"message\":\"down\"}");
        Activity conditions = card(R.id.cardMedicalCondition);
        conditions.findViewById(R.id.ivAdd).performClick();
        MedicalConditionUploadActivity add = (MedicalConditionUploadActivity) next(conditions);
        pick(add, R.id.spnConditionType, 2);
        type(add, R.id.etMedicalCondition, "Asthma");
        pickDate(add, R.id.tvSince);
        add.findViewById(R.id.btnSubmit).performClick();
        waitUntil("the answer", () -> server.last("/rest/medicalHistory/create") != null);
        settle();
        assertFalse(add.isFinishing());
        assertTrue(toastTexts().contains(string(R.string.something_went_wrong)));
    }

    @Test
    public void misconductRowOpensItsDetails() throws Exception {
        Activity disciplinary = card(R.id.cardDisciplinaryAction);
        // clickRow waits for the first row and opens it, and the detail screen's whole text is
        // then searched.
        Activity detail = clickRow(disciplinary, R.id.recyclerView, 0);
        assertTrue(detail instanceof MisconductDetailsActivity);
        assertTrue(pageText(detail).contains("Late submission"));
    }

    @Test
    public void incidentsOpenTheirDetails() throws Exception {
        Activity disciplinary = card(R.id.cardDisciplinaryAction);
        // The negative and positive cards are tapped on the same disciplinary screen, each opening
        // its own list whose first row opens a detail.
        disciplinary.findViewById(R.id.cardNegative).performClick();
        Activity negative = next(disciplinary);
        Activity negativeDetail = clickRow(negative, R.id.recyclerView, 0);
        assertTrue(negativeDetail instanceof NegativeIncidentDetailsActivity);
        assertTrue(pageText(negativeDetail).contains("Bullying"));

        disciplinary.findViewById(R.id.cardPositive).performClick();
        Activity positive = next(disciplinary);
        Activity positiveDetail = clickRow(positive, R.id.recyclerView, 0);
        assertTrue(positiveDetail instanceof PositiveIncidentDetailsActivity);
        assertTrue(pageText(positiveDetail).contains("Helping others"));
    }

    @Test
    public void feePayerRowOpensItsDetail() throws Exception {
        Activity payers = card(R.id.cardFeePayer);
        Activity detail = clickRow(payers, R.id.recyclerView, 0);
        assertTrue(detail instanceof FeePayerDetailActivity);
        assertTrue(pageText(detail).contains("Daniel Fernandes"));
        // Opening the payer detail also requests that payer's documents by payer id.
        assertNotNull(server.last("/rest/feePayerDetail/findFeePayerDocumentsByFeePayerId"));
    }

    @Test
    public void addFeePayerChecksTheFormThenCreatesThePayer() throws Exception {
        Activity payers = card(R.id.cardFeePayer);
        payers.findViewById(R.id.ivAdd).performClick();
        AddFeePayerActivity add = (AddFeePayerActivity) next(payers);
        Spinner titles = add.findViewById(R.id.spnTitle);
        // Waits for all three titles before the empty submit, which stops at the title check.
        waitUntil("the titles", () -> titles.getAdapter() != null && titles.getAdapter().getCount() == 3);
        add.findViewById(R.id.btnNext).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Please select"));

        pick(add, R.id.spnTitle, 1);
        type(add, R.id.etFname, "Daniel");
        type(add, R.id.etLname, "Fernandes");
        type(add, R.id.etAddress, "12 Hill Road");
        // Country, region and city are picked in this order at position 1, and the body sends
        // their ids 1, 14 and 140 as strings.
        pick(add, R.id.spnCountry, 1);
        pick(add, R.id.spnRegion, 1);
        pick(add, R.id.spnCity, 1);
        type(add, R.id.etMobileNumber, "9822011223");
        type(add, R.id.etHomeEmail, "daniel.fernandes@mail.example");
        add.findViewById(R.id.btnNext).performClick();
        waitUntil("the new payer", add::isFinishing);
        JSONObject sent = new JSONObject(server.last("/rest/feePayerDetail/person/create").body);
        // payerType PERSON and paymentMode EFT are sent though the test sets neither of them.
        assertEquals("PERSON", sent.getString("payerType"));
        assertEquals(1, sent.getJSONObject("salutation").getInt("id"));
        assertEquals("Daniel", sent.getString("firstName"));
        assertEquals("1", sent.getString("countryId"));
        assertEquals("14", sent.getString("parentCountryRegionId"));
        assertEquals("140", sent.getString("cityId"));
        assertEquals("EFT", sent.getString("paymentMode"));
        assertEquals(501, sent.getJSONObject("person").getInt("id"));
    }
}
