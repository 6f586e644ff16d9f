/*
 * Walks a signed-in parent through re-registration. signedIn() logs in on the login screen and
 * runs the dashboard's private term check by reflection; dashboard() and prompt() wait for the
 * tile and the prompt it opens. steps() answers the first question, and step() runs one sub-screen
 * for a result and hands that result back to the steps screen. popi() chains all three steps. Each
 * test ends by reading what was posted to the test server or which screen was started, using the
 * server's recorded requests and Robolectric's queue of started activities.
 */
package com.oblaro.academiaaus.modules.reregistration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.oblaro.academiaaus.AppTest;
import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.helpers.AcademiaApp;
import com.oblaro.academiaaus.modules.dashboard.DashboardActivity;
import com.oblaro.academiaaus.modules.login.LoginActivity;
import com.oblaro.academiaaus.modules.reregistration.feepayer.RegistrationAddFeePayerActivity;
import com.oblaro.academiaaus.modules.reregistration.mainscreen.POPIActivity;
import com.oblaro.academiaaus.modules.reregistration.mainscreen.RegisterLaterActivity;
import com.oblaro.academiaaus.modules.reregistration.mainscreen.RegistrationMainActivity;
import com.oblaro.academiaaus.modules.reregistration.mainscreen.RegistrationStepsActivity;
import com.oblaro.academiaaus.modules.reregistration.mainscreen.TermAndConditionActivity;
import com.oblaro.academiaaus.modules.reregistration.medicalcondition.ReregistrationMedicalDetailsActivity;
import com.oblaro.academiaaus.modules.reregistration.paymentplan.RegistrationPaymentPlanActivity;
import com.oblaro.academiaaus.modules.reregistration.paymentplan.RegistrationUpdatePaymentPlanActivity;
import com.oblaro.academiaaus.utils.ProjectUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Re-registration, reached as the dashboard reaches it for a parent: after the privileges load it
 * asks for the current and next payment term, adds tile 10757 and opens the prompt while an open
 * term is pending. The dashboard does this only when Flags.clientType is VELOCITY, a build constant
 * that is NONE here, so the tests run that one step of the dashboard themselves.
 */
public class ReRegistrationTest extends AppTest {

    /**
     * Path of the current-and-next payment term look-up; signedIn() waits on it, and tests answer
     * it differently to get a completed term or a failure.
     */
    private static final String TERMS = "/rest/gradePaymentTermsResource/findLayoutCurrentAndNextPaymentTerm";
    private static final String REAL_SPINNERS = "robolectric.useRealSpinnerSelection";

    /**
     * Spinners select as on a device: the listener hears of a selection at the next layout, with the
     * row's view. (Robolectric's default calls it at once with no view, which the fee payer's
     * listeners, written for a device, do not take.)
     */
    @Before
    public void realSpinners() {
        System.setProperty(REAL_SPINNERS, "true");
    }

    @After
    public void fakeSpinners() {
        // System properties are global to the JVM, hence the matching clear after each test, which
        // leaves later test classes with Robolectric's default selection.
        System.clearProperty(REAL_SPINNERS);
    }

    /** Signs the parent in on the login screen and opens the dashboard it reaches, tiles loaded. */
    private DashboardActivity signedIn() throws Exception {
        useAccount("parent");
        // These companion values are set before the login screen is built, so that screen starts
        // from them.
        AcademiaApp.Companion.setDataUpdate(-1);
        AcademiaApp.Companion.setUpdate(false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The login screen's startup requests must be done before the credentials are typed and
        // sent.
        waitUntil("the login screen's calls", () -> server.last("/getSocialClientInfo") != null);
        ((EditText) login.findViewById(R.id.etUsername)).setText("daniel.fernandes");
        ((EditText) login.findViewById(R.id.etPassword)).setText("Sample@123");
        login.findViewById(R.id.btnLogin).performClick();
        // Sign-in is over when the login screen finishes; next() then starts the dashboard it
        // asked for.
        waitUntil("sign-in", login::isFinishing);
        DashboardActivity dashboard = next(login, DashboardActivity.class);
        // Waiting for the tiles adapter places the reflective call below after the dashboard's own
        // startup requests.
        waitUntil("the tiles", () -> ((RecyclerView) dashboard.findViewById(R.id.rvModules)).getAdapter() != null);
        settle();
        // The step the dashboard runs after the privileges for a VELOCITY parent.
        Method check = DashboardActivity.class.getDeclaredMethod("populateCurrentAndNextPaymentTerm");
        // The method is private and found by its name, so renaming it fails here at run time with
        // NoSuchMethodException, not at compile time; setAccessible lifts the private check.
        check.setAccessible(true);
        check.invoke(dashboard);
        waitUntil("the terms", () -> server.last(TERMS) != null);
        settle();
        return dashboard;
    }

    /** The dashboard with the registration tile in front. */
    private DashboardActivity dashboard() throws Exception {
        DashboardActivity dashboard = signedIn();
        // Tile 10757 at index 0 of getModuleTempList shows that the term reply has been handled.
        waitUntil("the registration tile", () -> dashboard.getModuleTempList().get(0).getId() == 10757);
        return dashboard;
    }

    /** The prompt the dashboard opened by itself for the pending next term. */
    private ReRegistrationActivity prompt() throws Exception {
        // The dashboard starts the prompt on its own; next() takes it from the started-activity
        // queue.
        return next(dashboard(), ReRegistrationActivity.class);
    }

    /** Yes, returning: from the prompt through the question screen to the steps. */
    private ActivityController<RegistrationStepsActivity> steps() throws Exception {
        ReRegistrationActivity prompt = prompt();
        prompt.findViewById(R.id.completeRegistration).performClick();
        RegistrationMainActivity main = next(prompt, RegistrationMainActivity.class);
        main.findViewById(R.id.btnNext).performClick();
        // With the default Yes, Next starts the steps screen, which is then built from that same
        // intent so its extras carry over.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(RegistrationStepsActivity.class.getName(), intent.getComponent().getClassName());
        // A controller is returned, not the activity, because step() has to pause and resume the
        // steps screen around each sub-screen.
        return Robolectric.buildActivity(RegistrationStepsActivity.class, intent).setup();
    }

    /** Taps the step's add icon, runs the screen it opens with what, and hands its result back. */
    private <T extends Activity> T step(ActivityController<RegistrationStepsActivity> steps, int icon, Class<T> type,
                                        StepAction<T> what) throws Exception {
        steps.get().findViewById(icon).performClick();
        // The sub-screen is started for a result; its intent is reused both to build the
        // sub-screen and to route its result back.
        Intent asked = shadowOf(steps.get()).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), asked.getComponent().getClassName());
        // pause, receiveResult and then resume follow the platform's order, where onActivityResult
        // arrives before onResume, so the steps screen refreshes with the result already in place.
        steps.pause();
        T screen = Robolectric.buildActivity(type, asked).setup().get();
        what.run(screen);
        // The sub-screen shows it is done by finishing; a step that never finishes leaves this
        // wait unmet.
        waitUntil("the step's result", screen::isFinishing);
        // The result code and data are whatever the sub-screen set before finishing.
        shadowOf(steps.get()).receiveResult(asked, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        steps.resume();
        settle();
        return screen;
    }

    /**
     * A lambda that may throw checked exceptions, which Consumer would not allow;
     * medicalWithDocument needs this because it writes a file.
     */
    private interface StepAction<T> {
        void run(T screen) throws Exception;
    }

    /** Step 1: the plan's second real rule (Monthly). */
    private void choosePlan(RegistrationPaymentPlanActivity plan) {
        RecyclerView rows = plan.findViewById(R.id.recyclerView);
        // The adapter is set after setup returns, so it is polled.
        waitUntil("the plans", () -> rows.getAdapter() != null);
        // The RecyclerView has no children until it is measured and laid out, and getChildAt(0)
        // needs the first plan row.
        layout(rows);
        Spinner rules = rows.getChildAt(0).findViewById(R.id.spnFeePlanRule1);
        // Position 0 is "Select", so 2 is the second real rule; it is the rule id 8 that later
        // goes out with fee plan 41.
        rules.setSelection(2, true);
        settle();
        plan.findViewById(R.id.btnNext).performClick();
    }

    /** Step 2: the fee payer the server has on record, every look-up loaded. */
    private void loadFeePayer(RegistrationAddFeePayerActivity payer) {
        Spinner branches = payer.findViewById(R.id.spnBranchCode);
        waitUntil("the fee payer's look-ups", () -> branches.getAdapter() != null && payer.getCityId().length() > 0);
        settle();
    }

    /** Step 3: the medical record with a document picked from storage. */
    private void medicalWithDocument(ReregistrationMedicalDetailsActivity medical) throws Exception {
        Spinner codes = medical.findViewById(R.id.spnCountryCode);
        waitUntil("the medical record", () -> codes.getAdapter() != null);
        settle();
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "medical-aid.pdf");
        // A real file with a PDF header is written to the cache dir, so the screen can read it
        // through the file Uri handed back below.
        Files.write(pdf.toPath(), "%PDF-1.4 card".getBytes());
        medical.findViewById(R.id.btnBrowse).performClick();
        Intent asked = shadowOf(medical).getNextStartedActivityForResult().intent;
        // Browse must ask the system picker with ACTION_GET_CONTENT; the test then answers as the
        // picker would, with RESULT_OK and the file's Uri as data.
        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        shadowOf(medical).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        settle();
        medical.findViewById(R.id.btnNext).performClick();
    }

    /** All three steps done: the POPI screen the steps' Next opens. */
    private POPIActivity popi() throws Exception {
        ActivityController<RegistrationStepsActivity> steps = steps();
        step(steps, R.id.ivAdd1, RegistrationPaymentPlanActivity.class, this::choosePlan);
        // The fee payer step is left with the server's record as loaded; Next uploads it and
        // returns it.
        step(steps, R.id.ivAdd2, RegistrationAddFeePayerActivity.class, payer -> {
            loadFeePayer(payer);
            payer.findViewById(R.id.btnNext).performClick();
        });
        step(steps, R.id.ivAdd3, ReregistrationMedicalDetailsActivity.class, this::medicalWithDocument);
        // With all three results in, Next on the steps screen is expected to be enabled, and it
        // leads to the POPI screen.
        assertTrue(steps.get().findViewById(R.id.btnNext).isEnabled());
        steps.get().findViewById(R.id.btnNext).performClick();
        return next(steps.get(), POPIActivity.class);
    }

    @Test
    public void pendingTermOpensThePromptAndTheQuestion() throws Exception {
        DashboardActivity dashboard = dashboard();
        RecyclerView tiles = dashboard.findViewById(R.id.rvModules);
        layout(tiles);
        // A pending term shows the translation manager's pending label on the first tile.
        assertEquals(dashboard.getTranslationManager().pendingKey,
                ((TextView) tiles.getChildAt(0).findViewById(R.id.tvStatus)).getText().toString());
        ReRegistrationActivity prompt = next(dashboard, ReRegistrationActivity.class);
        prompt.findViewById(R.id.completeRegistration).performClick();
        RegistrationMainActivity main = next(prompt, RegistrationMainActivity.class);
        waitUntil("the plans", () -> server.last("/findSpecificPersonTypeFeeRulesForStudent") != null);
        assertTrue(server.last("/findSpecificPersonTypeFeeRulesForStudent").query.contains("succeedingPBSTId=52"));
        // Yes is the answer the screen starts with: Next goes on to the steps
        main.findViewById(R.id.btnNext).performClick();
        assertEquals(RegistrationStepsActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void notReturningSendsTheReason() throws Exception {
        ReRegistrationActivity prompt = prompt();
        prompt.findViewById(R.id.completeRegistration).performClick();
        RegistrationMainActivity main = next(prompt, RegistrationMainActivity.class);
        Spinner reasons = main.findViewById(R.id.spnFeedback);
        // Both the reasons and the plan look-up are awaited, so the plan data sent with the answer
        // (feePlanId 41) is in place before Next is tapped.
        waitUntil("the reasons", () -> reasons.getAdapter() != null && server.last("/findSpecificPersonTypeFeeRulesForStudent") != null);
        settle();
        // Choosing No without a reason is refused with a toast before anything is sent.
        main.findViewById(R.id.rbNo).performClick();
        main.findViewById(R.id.btnNext).performClick();
        assertEquals("Please select feedback", ShadowToast.getTextOfLatestToast());

        // The reason at position 2 goes out as parentFeedback 2, together with feePlanId 41 and
        // whetherStudentContinueInNAY false, and the screen then returns to the dashboard.
        reasons.setSelection(2, true);
        settle();
        main.findViewById(R.id.btnNext).performClick();
        confirm();
        waitUntil("the answer", main::isFinishing);
        // The create endpoint receives a JSON array; its first element is the term being answered.
        JSONObject sent = new JSONArray(server.last("/rest/gradePaymentTermsResource/create").body).getJSONObject(0);
        assertEquals(2, sent.getInt("parentFeedback"));
        assertEquals(41, sent.getInt("feePlanId"));
        assertFalse(sent.getBoolean("whetherStudentContinueInNAY"));
        assertEquals(DashboardActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void transferringSendsTheSchool() throws Exception {
        ReRegistrationActivity prompt = prompt();
        prompt.findViewById(R.id.completeRegistration).performClick();
        RegistrationMainActivity main = next(prompt, RegistrationMainActivity.class);
        Spinner schools = main.findViewById(R.id.spnSchool);
        waitUntil("the schools", () -> schools.getAdapter() != null && server.last("/findSpecificPersonTypeFeeRulesForStudent") != null);
        settle();
        main.findViewById(R.id.rbTransfer).performClick();
        main.findViewById(R.id.btnNext).performClick();
        assertEquals("Please select school", ShadowToast.getTextOfLatestToast());

        // The school at position 2 is sent as academyLocation 4, with nextPBSId 51.
        schools.setSelection(2, true);
        settle();
        main.findViewById(R.id.btnNext).performClick();
        confirm();
        waitUntil("the answer", main::isFinishing);
        JSONObject sent = new JSONArray(server.last("/rest/gradePaymentTermsResource/create").body).getJSONObject(0);
        assertEquals(4, sent.getInt("academyLocation"));
        assertEquals(51, sent.getInt("nextPBSId"));
    }

    @Test
    public void registerLaterNamesTheLastDay() throws Exception {
        ReRegistrationActivity prompt = prompt();
        prompt.findViewById(R.id.completeLater).performClick();
        assertTrue(prompt.isFinishing());
        RegisterLaterActivity later = next(prompt, RegisterLaterActivity.class);
        // The expected date is formatted by the app's own ProjectUtils, so the assertion follows
        // the app's date format rather than fixing one here.
        String lastDay = ProjectUtils.getAcademiaFormatLongDate(4102444800000L, later);
        assertTrue(((TextView) later.findViewById(R.id.content)).getText().toString().endsWith(" " + lastDay));
        later.findViewById(R.id.completeRegistration).performClick();
        // From the register-later screen, Complete registration goes to the same question screen
        // the prompt leads to.
        assertEquals(RegistrationMainActivity.class.getName(),
                shadowOf(later).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void paymentPlanStepReturnsTheChosenRule() throws Exception {
        ActivityController<RegistrationStepsActivity> steps = steps();
        // ivAdd2 shows the inactive plus until step 1 returns, and the active one after it.
        assertEquals(R.drawable.ic_plus_inactive, plusShown(steps.get(), R.id.ivAdd2));
        step(steps, R.id.ivAdd1, RegistrationPaymentPlanActivity.class, this::choosePlan);
        // Integer.valueOf keeps assertEquals on its Object overload; looked up with 41, the fee
        // plan id sent later, the plan list must give 8, the rule id sent with it.
        assertEquals(Integer.valueOf(8), steps.get().getPaymentPlanList().get(41));
        assertEquals(View.VISIBLE, steps.get().findViewById(R.id.ivCompleted1).getVisibility());
        assertEquals(R.drawable.ic_plus_active, plusShown(steps.get(), R.id.ivAdd2));
    }

    /** The image an Add icon shows, which tells a disabled Add from an enabled one. */
    private static int plusShown(Activity steps, int id) {
        // getCurrent() picks the drawable a state or level list is showing now; the shadow reports
        // the resource it was created from, which the tests compare with ic_plus_active or
        // ic_plus_inactive.
        return shadowOf(((ImageView) steps.findViewById(id)).getDrawable().getCurrent()).getCreatedFromResId();
    }

    @Test
    public void mandatoryPlanNeedsARule() throws Exception {
        ActivityController<RegistrationStepsActivity> steps = steps();
        steps.get().findViewById(R.id.ivAdd1).performClick();
        Intent asked = shadowOf(steps.get()).getNextStartedActivityForResult().intent;
        // The plan screen is built by hand instead of with step(), because this test never lets it
        // finish.
        RegistrationPaymentPlanActivity plan = Robolectric.buildActivity(RegistrationPaymentPlanActivity.class, asked).setup().get();
        RecyclerView rows = plan.findViewById(R.id.recyclerView);
        waitUntil("the plans", () -> rows.getAdapter() != null);
        layout(rows);
        settle();
        // the row starts on "Select": the programme's plan is mandatory
        assertFalse(plan.findViewById(R.id.btnNext).isEnabled());
        ((Spinner) rows.getChildAt(0).findViewById(R.id.spnFeePlanRule1)).setSelection(1, true);
        settle();
        assertTrue(plan.findViewById(R.id.btnNext).isEnabled());
        // Choosing the first rule shows that rule's amount with its currency.
        assertEquals("ZAR 98000.5", ((TextView) rows.getChildAt(0).findViewById(R.id.tvAmount1)).getText().toString());
    }

    @Test
    public void feePayerStepReturnsThePayerWithBankAndAddress() throws Exception {
        ActivityController<RegistrationStepsActivity> steps = steps();
        step(steps, R.id.ivAdd1, RegistrationPaymentPlanActivity.class, this::choosePlan);
        step(steps, R.id.ivAdd2, RegistrationAddFeePayerActivity.class, payer -> {
            loadFeePayer(payer);
            assertEquals("Daniel", ((EditText) payer.findViewById(R.id.etFname)).getText().toString());
            payer.findViewById(R.id.btnNext).performClick();
        });
        // The upload request is checked first: its body carries FeePayerDetail, and the returned
        // path ends up as feePayerIdUploadPath.
        assertTrue(server.last("/rest/file/uploadFeePayerDocumentsTemp").body.contains("FeePayerDetail"));
        JSONObject payer = new JSONObject(steps.get().getFeePayerJson());
        assertEquals("PERSON", payer.getString("payerType"));
        assertEquals("/temp/fee_payer/id.pdf", payer.getString("feePayerIdUploadPath"));
        assertEquals(1, payer.getJSONObject("salutation").getInt("id"));
        assertEquals("1", payer.getString("countryId"));
        assertEquals("14", payer.getString("parentCountryRegionId"));
        assertEquals("140", payer.getString("cityId"));
        assertEquals("DEBIT_ORDER", payer.getString("paymentMode"));
        assertEquals("SAVINGS", payer.getString("accountType"));
        assertEquals(15, payer.getJSONObject("debitOrderDateCSM").getInt("id"));
        assertEquals(302, payer.getJSONObject("bank").getInt("id"));
        assertEquals(4502, payer.getInt("branchCode"));
        assertEquals(View.VISIBLE, steps.get().findViewById(R.id.ivCompleted2).getVisibility());
    }

    @Test
    public void feePayerNeedsAFirstNameAndAnUpload() throws Exception {
        ActivityController<RegistrationStepsActivity> steps = steps();
        step(steps, R.id.ivAdd1, RegistrationPaymentPlanActivity.class, this::choosePlan);
        steps.get().findViewById(R.id.ivAdd2).performClick();
        Intent asked = shadowOf(steps.get()).getNextStartedActivityForResult().intent;
        RegistrationAddFeePayerActivity payer = Robolectric.buildActivity(RegistrationAddFeePayerActivity.class, asked).setup().get();
        loadFeePayer(payer);
        ((EditText) payer.findViewById(R.id.etFname)).setText(" ");
        payer.findViewById(R.id.btnNext).performClick();
        assertEquals("Please enter " + payer.getTranslationManager().firstNameKey, ShadowToast.getTextOfLatestToast());
        assertNull(server.last("/uploadFeePayerDocumentsTemp"));

        ((EditText) payer.findViewById(R.id.etFname)).setText("Daniel");
        // A 500 on the upload shows the generic error in the app's own toast view.
        server.answer("/rest/file/uploadFeePayerDocumentsTemp", 500, "{}");
        payer.findViewById(R.id.btnNext).performClick();
        waitUntil("the upload", () -> server.last("/uploadFeePayerDocumentsTemp") != null);
        settle();
        assertTrue(toastTexts().contains(string(R.string.something_went_wrong)));
        // The screen does not finish, so no result reaches the steps screen.
        assertFalse(payer.isFinishing());
    }

    @Test
    public void medicalStepUploadsTheDocument() throws Exception {
        ActivityController<RegistrationStepsActivity> steps = steps();
        step(steps, R.id.ivAdd1, RegistrationPaymentPlanActivity.class, this::choosePlan);
        step(steps, R.id.ivAdd2, RegistrationAddFeePayerActivity.class, payer -> {
            loadFeePayer(payer);
            payer.findViewById(R.id.btnNext).performClick();
        });
        step(steps, R.id.ivAdd3, ReregistrationMedicalDetailsActivity.class, medical -> {
            waitUntil("the medical record", () -> ((Spinner) medical.findViewById(R.id.spnCountryCode)).getAdapter() != null);
            settle();
            assertEquals("Health Plus", ((EditText) medical.findViewById(R.id.etScheme)).getText().toString());
            // the record has no medical-aid document yet
            medical.findViewById(R.id.btnNext).performClick();
            // Next without a chosen document is refused before any upload; medicalWithDocument
            // then picks one and continues.
            assertEquals("Please choose document", ShadowToast.getTextOfLatestToast());
            assertNull(server.last("/rest/file/uploadTemp"));
            medicalWithDocument(medical);
        });
        // The upload body carries the file's name, and the path the server returned comes back as
        // medicalAidDocument.path.
        assertTrue(server.last("/rest/file/uploadTemp").body.contains("medical-aid"));
        JSONObject medical = new JSONObject(steps.get().getMedicalDetailsJson());
        assertEquals("O+", medical.getString("bloodType"));
        assertEquals("/temp/service_request/id-card.zip", medical.getJSONObject("medicalAidDocument").getString("path"));
        assertTrue(steps.get().findViewById(R.id.btnNext).isEnabled());
    }

    @Test
    public void popiConsentGoesToTheTerms() throws Exception {
        POPIActivity popi = popi();
        // Declining the second consent sets isSocialMedia false while isNewsLetters stays true.
        // Each getBooleanExtra default is the opposite of the expected value, so a missing extra
        // fails.
        popi.findViewById(R.id.radioNo2).performClick();
        popi.findViewById(R.id.btnNext).performClick();
        Intent terms = shadowOf(popi).getNextStartedActivity();
        assertEquals(TermAndConditionActivity.class.getName(), terms.getComponent().getClassName());
        assertTrue(terms.getBooleanExtra("isNewsLetters", false));
        assertFalse(terms.getBooleanExtra("isSocialMedia", true));
        // The fee payer from step 2 travels on as the Fee_Payer string extra.
        assertTrue(terms.getStringExtra("Fee_Payer").contains("\"bank\""));
    }

    @Test
    public void termsShowTheDocumentsAndSubmitTheRegistration() throws Exception {
        POPIActivity popi = popi();
        popi.findViewById(R.id.btnNext).performClick();
        TermAndConditionActivity terms = next(popi, TermAndConditionActivity.class);
        ListView documents = terms.findViewById(R.id.lvDocumentWithText);
        waitUntil("the documents", () -> documents.getAdapter() != null);
        assertTrue(server.last("/findAllFeePlanDocumentByFeePlanId").query.contains("feePlanId=41"));
        // Tapping document row 0 downloads document 91 from the server.
        documents.performItemClick(documents.getAdapter().getView(0, null, documents), 0, 0);
        waitUntil("the download", () -> server.last("/rest/documents/downloadFile/91") != null);
        settle();

        View complete = terms.findViewById(R.id.btnComplete);
        ((CheckBox) terms.findViewById(R.id.cb1)).setChecked(true);
        ((CheckBox) terms.findViewById(R.id.cb2)).setChecked(true);
        // Complete stays disabled until all three boxes are ticked; two are not enough.
        assertFalse(complete.isEnabled());
        ((CheckBox) terms.findViewById(R.id.cb3)).setChecked(true);
        assertTrue(complete.isEnabled());
        complete.performClick();
        confirm();
        // The terms screen finishes once the registration is accepted, and the dashboard is
        // started again.
        waitUntil("the registration", terms::isFinishing);
        // The final create carries plan 41 and rule 8 from step 1 and continue true, with the fee
        // payer and the medical details nested whole.
        JSONObject sent = new JSONArray(server.last("/rest/gradePaymentTermsResource/create").body).getJSONObject(0);
        assertEquals(41, sent.getInt("feePlanId"));
        assertEquals(8, sent.getInt("feeRuleId"));
        assertTrue(sent.getBoolean("whetherStudentContinueInNAY"));
        assertEquals(302, sent.getJSONObject("wsFeePayerDetail").getJSONObject("bank").getInt("id"));
        assertEquals("Health Plus", sent.getJSONObject("wsMedicalDetails").getString("scheme"));
        assertEquals(DashboardActivity.class.getName(), shadowOf(terms).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void termsWarnWhenAlreadySubmitted() throws Exception {
        POPIActivity popi = popi();
        popi.findViewById(R.id.btnNext).performClick();
        TermAndConditionActivity terms = next(popi, TermAndConditionActivity.class);
        ((CheckBox) terms.findViewById(R.id.cb1)).setChecked(true);
        ((CheckBox) terms.findViewById(R.id.cb2)).setChecked(true);
        ((CheckBox) terms.findViewById(R.id.cb3)).setChecked(true);
        // A create answer whose response is "0" is treated as already submitted: a toast is shown
        // and the terms screen stays open.
        server.answer("/rest/gradePaymentTermsResource/create", 200, "{\"response\": \"0\"}");
        terms.findViewById(R.id.btnComplete).performClick();
        confirm();
        waitUntil("the answer", () -> server.last("/rest/gradePaymentTermsResource/create") != null);
        settle();
        assertTrue(toastTexts().contains(string(R.string.already_submitted)));
        assertFalse(terms.isFinishing());
    }

    @Test
    public void completedTermTileUpdatesThePaymentPlan() throws Exception {
        // A Completed next-term entry turns the tile into the completed one. Tapping it opens the
        // plan update with Type "Next", and the update is posted with nextPBSId 52, the
        // succeedingProgramBatchSeatConfigId given here.
        server.answer(TERMS, 200, "[{\"paymentTermName\": \"NEXT_PAYMENT_TERM\", \"registrationStatus\": \"Completed\","
                + " \"returningToSchool\": \"Yes\", \"newRegisteredStudentEndDate\": 4102444800000,"
                + " \"changingCurrentTermEndDate\": 4102444800000, \"programBatchSeatConfigId\": 51,"
                + " \"succeedingProgramBatchSeatConfigId\": 52}]");
        DashboardActivity dashboard = dashboard();
        RecyclerView tiles = dashboard.findViewById(R.id.rvModules);
        layout(tiles);
        assertEquals(dashboard.getTranslationManager().completedKey,
                ((TextView) tiles.getChildAt(0).findViewById(R.id.tvStatus)).getText().toString());
        tiles.getChildAt(0).performClick();
        RegistrationUpdatePaymentPlanActivity update = next(dashboard, RegistrationUpdatePaymentPlanActivity.class);
        assertEquals("Next", update.getIntent().getStringExtra("Type"));
        RecyclerView rows = update.findViewById(R.id.recyclerView);
        waitUntil("the plans", () -> rows.getAdapter() != null);
        layout(rows);
        TextView rule = rows.getChildAt(0).findViewById(R.id.tvFeeRuleName1);
        assertEquals("Annual", rule.getText().toString());
        // Tapping the rule name loads the rule spinner's choices for the next year by fee plan 41.
        rule.performClick();
        Spinner rules = rows.getChildAt(0).findViewById(R.id.spnFeePlanRule1);
        waitUntil("the rules", () -> rules.getAdapter() != null);
        assertTrue(server.last("/findSpecificFeePlanRuleByFeePlanForNextYear").query.contains("feePlanId=41"));
        // Position 1 of this next-year list is rule 8, the feeRuleId posted below.
        rules.setSelection(1, true);
        settle();
        update.findViewById(R.id.btnNext).performClick();
        // The update screen finishes after posting, and a toast confirms the plan change.
        waitUntil("the update", update::isFinishing);
        JSONObject sent = new JSONArray(server.last("/rest/gradePaymentTermsResource/updateFeePlanRule").body).getJSONObject(0);
        assertEquals(8, sent.getInt("feeRuleId"));
        assertEquals(52, sent.getInt("nextPBSId"));
        assertEquals(string(R.string.payment_plan_updated), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void termsLookupFailingShowsNoTile() throws Exception {
        // With the term look-up failing, the registration tile must be absent from the whole list
        // and no prompt may be started.
        server.answer(TERMS, 500, "{}");
        DashboardActivity dashboard = signedIn();
        for (int i = 0; i < dashboard.getModuleTempList().size(); i++) {
            assertFalse(dashboard.getModuleTempList().get(i).getId() == 10757);
        }
        // startedAfter drains the whole queue here, which shows that no prompt was started.
        assertNull(startedAfter(dashboard, ReRegistrationActivity.class));
    }

    /** Accepts the confirmation dialog now showing. */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The next screen of this type that from started (passing over others), or null. */
    private static Intent startedAfter(Activity from, Class<?> type) {
        Intent intent;
        // Each getNextStartedActivity call removes an intent from Robolectric's queue. Intents
        // passed over here are gone for any later look-up, so next() calls have to follow the
        // order in which the screens were started.
        while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
            // Implicit intents have no component and are skipped.
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) return intent;
        }
        return null;
    }

    /** Starts the next screen of this type that from started. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = startedAfter(from, type);
        // A missing start fails with the screen's name rather than with a null pointer later.
        if (intent == null) throw new AssertionError("did not start " + type.getSimpleName());
        // The found intent is used to build and set up the screen, so the screen sees the extras
        // the previous screen sent.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void layout(View view) {
        // Exact 1080 by 4000 specs give the view a fixed size, so a RecyclerView lays out enough
        // children for getChildAt.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    /** The texts of the last toast shown with a view of its own (the app's MotionToast). */
    private static List<String> toastTexts() {
        List<String> texts = new ArrayList<>();
        Toast toast = ShadowToast.getLatestToast();
        // Plain toasts have no view of their own and give an empty list; tests that expect a plain
        // toast use ShadowToast.getTextOfLatestToast instead.
        if (toast != null && toast.getView() != null) collect(toast.getView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Texts are gathered depth first, a parent's before its children's; EditText is counted
        // too, being a TextView.
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
