package com.oblaro.academiaaus.fastnetworking;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.oblaro.academiaaus.helpers.Logger;
import com.oblaro.academiaaus.helpers.enums.LoginResponseType;
import com.oblaro.academiaaus.managers.MyBaseClass;
import com.oblaro.academiaaus.managers.SharedPrefrenceManager;
import com.oblaro.academiaaus.modules.exam.models.ExamResultDto;
import com.oblaro.academiaaus.modules.login.TranslationKeys;
import com.oblaro.academiaaus.sqlitedb.DbHelper;
import com.oblaro.academiaaus.utils.ProjectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends MyBaseClass, whose constructor gets the same context; the fields below are set once in
 * the constructor and shared by every step of the chain.
 */
public class LoginManager extends MyBaseClass {

    /**
     * Both keys are only written to the debug log to name the step that failed:
     * LOGIN_SERVICE_METHOD_KEY marks either token request and DATE_TIME_FORMAT_METHOD_KEY marks
     * the organization-settings request.
     */
    private static final String LOGIN_SERVICE_METHOD_KEY = "LOGIN_SERVICE_METHOD";
    private static final String DATE_TIME_FORMAT_METHOD_KEY = "DATE_TIME_FORMAT_METHOD";

    /**
     * Log tag for every message here; inside the callbacks it is read as this.tag because each
     * lambda's own tag parameter shadows this field. Suffixes such as "1" or "G2" tell apart which
     * step's response was logged.
     */
    private final String tag = "LoginManager";
    Context mContext;
    /**
     * The single store that every step writes to and reads from; ids saved by one step (user id,
     * academy location id, admission ids, firebase id) become request parameters of later steps,
     * which is why the chain must keep its order.
     */
    private SharedPrefrenceManager sharedPrefrenceManager;
    /**
     * Receives the role events FACULTY_LOGIN, PARENT_LOGIN and STUDENT_LOGIN logged in
     * getFeaturesFromServer, and the failure events sent through firebaseEventLog.
     */
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Runs every request; each step hands it a callback taking isSuccess, tag and response, and
     * the chain only continues from inside those callbacks.
     */
    public NetworkCalls networkCalls;
    /**
     * Used only by getMobileTranslationFromServer, which clears the translation table and refills
     * it.
     */
    private DbHelper dbHelper;

    /**
     * Rebuilt from scratch on each translation response and handed to dbHelper in a single insert.
     */
    ArrayList<TranslationKeys> listKeys;
    /**
     * Refreshed from the is_Sibling_Selected preference at the start of the features and
     * associated-students callbacks; when true, ids of the selected sibling already in the store
     * replace the ids in the response.
     */
    boolean isSelected = false;

    /**
     * Creates its own preference, network and database helpers from the given context, so each
     * LoginManager holds separate helper instances; the context is also passed to every request
     * and to the date formatting in the academic and personal details steps.
     */
    public LoginManager(Context myContext) {
        super(myContext);

        mContext = myContext;
        sharedPrefrenceManager = new SharedPrefrenceManager(mContext);
        firebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        networkCalls = new NetworkCalls(mContext);
        dbHelper = new DbHelper(mContext);
    }

    /**
     * Posts params to the token endpoint. A body whose status equals exactly "Application license
     * expired" reports LICENSE_EXPIRE and stops; otherwise a non-empty access_token is stored with
     * its capitalized token_type and the chain moves on to getFeaturesFromServer with isGlogin
     * false. An empty token, a body that is not JSON, or a failed request each log
     * LOGIN_API_FAILED and report FALSE.
     */
    public void validateUserNameAndPassword(Map<String, String> params, final LoginResponse callback) {

        String validateURL = "https://portal.example/oauth/token";
        // Every step uses this callback shape: isSuccess picks between parsing and the failure
        // branch, and response is what gets parsed with new JSONObject.
        networkCalls.getResponseWithPostMethodWithoutHeader(mContext, validateURL, false, params, ((isSuccess, tag, response) -> {
            // Boolean.TRUE.equals treats a null isSuccess like false, so only an explicit success
            // reaches the parsing code.
            if (Boolean.TRUE.equals(isSuccess)) {
                try {
                    JSONObject mainJSONObject = new JSONObject(response);

                    String status = mainJSONObject.optString("status");

                    // the token response carries credentials, so only its status is logged
                    ProjectUtils.showLog(this.tag, "status: " + status);

                    // optString gives an empty string for a missing status, so a body without one
                    // skips this check and falls through to the token test.
                    if (status.equals("Application license expired")) {
                        callback.requestResult(LoginResponseType.LICENSE_EXPIRE);

                    } else {

                        String accessToken = mainJSONObject.optString("access_token");
                        String tokenType = mainJSONObject.optString("token_type");

                        // optString also gives an empty string for a missing access_token, so this
                        // length test is what decides between continuing and FALSE.
                        if (accessToken.length() > 0) {

                            sharedPrefrenceManager.setAccessTokenInSP(accessToken);
                            sharedPrefrenceManager.setTokenTypeInSP(ProjectUtils.capitalize(tokenType));

                            // false marks a password login, which lets the student branch of
                            // getFeaturesFromServer store the user code from the features
                            // response.
                            getFeaturesFromServer(callback, false);

                        } else {
                            firebaseEventLog("LOGIN_API_FAILED");
                            callback.requestResult(LoginResponseType.FALSE);
                        }
                    }

                } catch (Exception e) {
                    // Any exception while parsing, including a body that is not JSON, lands here
                    // and ends the chain with FALSE.
                    Logger.e(this.tag, e.getMessage());
                    firebaseEventLog("LOGIN_API_FAILED");
                    ProjectUtils.showLog(this.tag, LOGIN_SERVICE_METHOD_KEY);
                    callback.requestResult(LoginResponseType.FALSE);
                }

            } else {
                firebaseEventLog("LOGIN_API_FAILED");
                ProjectUtils.showLog(this.tag, LOGIN_SERVICE_METHOD_KEY);
                callback.requestResult(LoginResponseType.FALSE);
            }
        }));
    }

    /**
     * Same token exchange as validateUserNameAndPassword, but idToken is appended after the
     * question mark as the whole query string and null is passed instead of a parameter map. On a
     * stored token it continues with getUserIdGoogleLoginFromServer rather than going straight to
     * the features request; the license and empty-token outcomes match the password login.
     */
    public void googleSignIn(String idToken, final LoginResponse callback) {

        String validateURL = "https://portal.example/oauth/token?" + idToken;
        networkCalls.getResponseWithPostMethodWithoutHeader(mContext, validateURL, false, null, ((isSuccess, tag, response) -> {
            if (Boolean.TRUE.equals(isSuccess)) {
                try {
                    JSONObject mainJSONObject = new JSONObject(response);

                    String status = mainJSONObject.optString("status");

                    // the token response carries credentials, so only its status is logged
                    ProjectUtils.showLog(this.tag + "G1", "status: " + status);

                    if (status.equals("Application license expired")) {
                        callback.requestResult(LoginResponseType.LICENSE_EXPIRE);

                    } else {

                        String accessToken = mainJSONObject.optString("access_token");
                        String tokenType = mainJSONObject.optString("token_type");

                        if (accessToken.length() > 0) {

                            sharedPrefrenceManager.setAccessTokenInSP(accessToken);
                            sharedPrefrenceManager.setTokenTypeInSP(ProjectUtils.capitalize(tokenType));

                            // The social-login lookup runs first so the user code can be stored
                            // from it; the features request after it is then told not to overwrite
                            // that code.
                            getUserIdGoogleLoginFromServer(callback);
                        } else {
                            firebaseEventLog("LOGIN_API_FAILED");
                            callback.requestResult(LoginResponseType.FALSE);
                        }
                    }

                } catch (Exception e) {
                    Logger.e(this.tag, e.getMessage());
                    firebaseEventLog("LOGIN_API_FAILED");
                    ProjectUtils.showLog(this.tag, LOGIN_SERVICE_METHOD_KEY);
                    callback.requestResult(LoginResponseType.FALSE);
                }

            } else {
                firebaseEventLog("LOGIN_API_FAILED");
                ProjectUtils.showLog(this.tag, LOGIN_SERVICE_METHOD_KEY);
                callback.requestResult(LoginResponseType.FALSE);
            }
        }));
    }

    /**
     * Looks the user up by social login, sending the email already in the store as
     * socialLoginUserId together with the fixed integration id "2". When the returned user has a
     * code, that code is stored and the token-login flag set; without one, the stored code is left
     * as it was. Either way it continues with getFeaturesFromServer with isGlogin true. A missing
     * user object throws inside the try and reports FALSE with GOOGLE_SIGNIN_API_FAILED.
     */
    public void getUserIdGoogleLoginFromServer(final LoginResponse callback) {

        HashMap<String, String> params = new HashMap<>();

        params.put("socialLoginIntegrationId", "2");
        // Reads whatever email the store holds at this moment; nothing earlier on this path in
        // this class stores one.
        params.put("socialLoginUserId", sharedPrefrenceManager.getUserEmailFromKey());

        String featurePath = "https://portal.example//rest/users/findUserDetailsBySocialLoginId";

        networkCalls.getResponseWithGetMethod(mContext, featurePath, false, params, ((isSuccess, tag, response) -> {
            if (Boolean.TRUE.equals(isSuccess)) {

                try {
                    JSONObject mainJSONObject = new JSONObject(response);

                    String jsonRespMainStr = mainJSONObject + "";

                    ProjectUtils.showLog(this.tag + "G2", jsonRespMainStr);

                    // getJSONObject throws when user is missing, sending control to the catch
                    // block.
                    JSONObject userJsonObject = mainJSONObject.getJSONObject("user");

                    // A user without a code skips both writes, but the chain still continues.
                    if (userJsonObject.has("code")) {
                        String userCodeID = userJsonObject.optString("code");

                        sharedPrefrenceManager.setUserCodeInSP(userCodeID);

                        sharedPrefrenceManager.setUserGLoginStatusInSP(true);
                    }

                    // true keeps the student branch from overwriting the code stored just above.
                    getFeaturesFromServer(callback, true);

                } catch (Exception e) {

                    Logger.e(this.tag, e.getMessage());
                    firebaseEventLog("GOOGLE_SIGNIN_API_FAILED");
                    ProjectUtils.showLog(this.tag, "FIND_USERID_SOCIAL_LOGIN_METHOD");
                    callback.requestResult(LoginResponseType.FALSE);
                }
            } else {
                firebaseEventLog("GOOGLE_SIGNIN_API_FAILED");
                ProjectUtils.showLog(this.tag, "FIND_USERID_SOCIAL_LOGIN_METHOD");
                callback.requestResult(LoginResponseType.FALSE);
            }
        }));
    }

    /**
     * Fetches the account's features and decides the role from the portalId array. It stores the
     * academy type, then either settles the result at once (several portal ids, or a lone id 2) or
     * stores the person, user, name and academy-location data of a parent (lone id 7) or a student
     * (any other lone id) and continues with getAssociatedStudentsFromServer or
     * getStudentAcademicDetailsFromServer. isGlogin only decides whether the student branch stores
     * the user code. A missing required key throws and reports FALSE with FEATURES_API_FAILED.
     */
    public void getFeaturesFromServer(final LoginResponse callback, Boolean isGlogin) {

        HashMap<String, String> params = new HashMap<>();
        params.put("isMobielApp", "true");

        String featurePath = "https://portal.example/rest/authentication/features";

        networkCalls.getResponseWithGetMethod(mContext, featurePath, false, params, ((isSuccess, tag, response) -> {

            // Read on each response rather than once, so the current preference value is the one
            // used.
            isSelected = sharedPrefrenceManager.getBooleanValue("is_Sibling_Selected");

            if (Boolean.TRUE.equals(isSuccess)) {
                try {
                    JSONObject mainJSONObject = new JSONObject(response);

                    String jsonRespMainStr = mainJSONObject + "";

                    ProjectUtils.showLog(this.tag + "1", jsonRespMainStr);

                    // optJSONObject returns null for a missing academyLocationDetailsModel, and
                    // the next call on it then throws inside the try, ending in FALSE.
                    JSONObject academyJsonObject = mainJSONObject.optJSONObject("academyLocationDetailsModel");
                    JSONArray academyJsonArray = academyJsonObject.getJSONArray("academyLocations");

                    // Each location overwrites the stored academy type, so with several locations
                    // the last one's type is kept: types A then B leave B. An empty array stores
                    // nothing and keeps the earlier value.
                    if (academyJsonArray.length() > 0) {
                        for (int i = 0; i < academyJsonArray.length(); i++) {
                            JSONObject academyNameObject = academyJsonArray.optJSONObject(i);
                            JSONObject academyObject = academyNameObject.optJSONObject("academy");
                            String academyType = academyObject.optString("academyType");
                            sharedPrefrenceManager.setAcademyTypeInSP(academyType);
                        }
                    }

                    // getJSONArray throws if portalId is missing, which ends in FALSE.
                    JSONArray portalIdJsonArray = mainJSONObject.getJSONArray("portalId");

                    int portalId;
                    // With more than one portal entry, only an entry with id 2 is persisted, as
                    // faculty. If no entry has id 2, nothing about the portal is stored and FALSE
                    // is reported. In both cases none of the later chain steps run.
                    if (portalIdJsonArray.length() > 1) {
                        boolean hasFacultyPortal = false;

                        for (int i = 0; i < portalIdJsonArray.length(); i++) {
                            JSONObject portalIdJsonObject = portalIdJsonArray.getJSONObject(i);
                            // getInt throws on an entry without an id, which aborts the whole step
                            // with FALSE even if a later entry has id 2.
                            int portalID = portalIdJsonObject.getInt("id");

                            if (portalID == 2) {

                                Bundle bundle = new Bundle();
                                bundle.putBoolean("Faculty", true);
                                firebaseAnalytics.logEvent("FACULTY_LOGIN", bundle);

                                sharedPrefrenceManager.setPortalIDInSP(portalID);
                                sharedPrefrenceManager.setUserLoginStatusInSP(true);
                                sharedPrefrenceManager.setIsFacultyStatusInSP(true);
                                sharedPrefrenceManager.setIsParentStatusInSP(false);

                                hasFacultyPortal = true;
                                break;
                            }
                        }

                        callback.requestResult(hasFacultyPortal ? LoginResponseType.TRUE : LoginResponseType.FALSE);

                    } else {
                        // Reached with exactly one entry or with none; an empty array makes
                        // getJSONObject(0) throw and report FALSE.
                        JSONObject portalIdJsonObject = portalIdJsonArray.getJSONObject(0);
                        portalId = portalIdJsonObject.getInt("id");
                        // The portal id is stored before the role is chosen, in every lone-id
                        // branch.
                        sharedPrefrenceManager.setPortalIDInSP(portalId);
                        // Parent branch: it sets the role flags, stores the parent's person and
                        // user ids and display name, and continues with the associated-students
                        // request, which fills in the student's ids.
                        if (portalId == 7) {

                            sharedPrefrenceManager.setIsParentStatusInSP(true);
                            sharedPrefrenceManager.setIsFacultyStatusInSP(false);

                            // optInt gives 0 when personId is missing, and that 0 is stored unless
                            // a sibling is selected.
                            Integer parentPersonID = mainJSONObject.optInt("personId");
                            // With a sibling selected, the stored selected parent person id
                            // replaces the one in the response; getAssociatedStudentsFromServer
                            // then sends whichever one was stored as personId.
                            if (isSelected) {

                                int selectedParentPersonID = sharedPrefrenceManager.getSelectedParentPersonIDFromKey();
                                sharedPrefrenceManager.setParentPersonIDInSP(selectedParentPersonID);

                            } else {

                                sharedPrefrenceManager.setParentPersonIDInSP(parentPersonID);
                            }

                            JSONObject userJsonObject = mainJSONObject.getJSONObject("user");
                            // A user without an id leaves the parent user id untouched;
                            // sendFCMTokenToServer later registers the device under this parent
                            // user id.
                            if (userJsonObject.has("id")) {
                                int userID = userJsonObject.optInt("id");

                                if (isSelected) {
                                    int selectedUserID = sharedPrefrenceManager.getSelectedUserIDFromKey();
                                    sharedPrefrenceManager.setParentUserIDInSP(selectedUserID);
                                } else {
                                    sharedPrefrenceManager.setParentUserIDInSP(userID);
                                }
                            }

                            Bundle bundle = new Bundle();
                            bundle.putBoolean("Parent", true);
                            firebaseAnalytics.logEvent("PARENT_LOGIN", bundle);

                            // The display name joins first and last name with a space: firstName A
                            // with a corrected lastName B gives "A B", no last name gives "A", and
                            // no first name with lastName B gives " B" with a leading space.
                            String fName = "";
                            if (userJsonObject.has("firstName")) {
                                fName = userJsonObject.optString("firstName");
                            }

                            String lName = ProjectUtils.getCorrectedString(userJsonObject.optString("lastName"));
                            if (!lName.equals("")) {
                                fName = fName + " " + lName;
                            }
                            // Both branches store fName, so an empty name is stored as an empty
                            // string.
                            if (fName.length() > 0) {
                                sharedPrefrenceManager.setParentNameInSP(fName);
                            } else {
                                sharedPrefrenceManager.setParentNameInSP("");
                            }

                            // Only the first privilege entry is read; an empty
                            // academyLocationPrivileges array throws and reports FALSE.
                            JSONArray alJSONArray = mainJSONObject.getJSONArray("academyLocationPrivileges");
                            JSONObject alJSONObject = alJSONArray.getJSONObject(0);
                            JSONObject accessibleALJSONObject = alJSONObject.getJSONObject("accessibleAcademyLocation");

                            int ALID = accessibleALJSONObject.getInt("academyLocationId");

                            // The login status is set true by the faculty branches and by the
                            // attendance step, even when that step fails, and reset to false by
                            // failures in the last three steps, so a login that did not get that
                            // far stores the location again, while a finished one keeps the stored
                            // location.
                            if (sharedPrefrenceManager.getUserLoginStatusFromKey() == false) { //   if login first time
                                sharedPrefrenceManager.setAcademyLocationIDInSP(ALID);
                            }
                            // Parents reach the academic details only through this request, which
                            // stores the student user id that the academic request sends.
                            getAssociatedStudentsFromServer(callback);

                        } else if (portalId == 2) {

                            // A lone id 2 reports TRUE right away and none of the later requests
                            // run, so student ids, formats, the device token and translations are
                            // not refreshed on this path.
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("Faculty", true);
                            firebaseAnalytics.logEvent("FACULTY_LOGIN", bundle);

                            sharedPrefrenceManager.setUserLoginStatusInSP(true);
                            sharedPrefrenceManager.setIsFacultyStatusInSP(true);
                            sharedPrefrenceManager.setIsParentStatusInSP(false);
                            callback.requestResult(LoginResponseType.TRUE);

                        } else {

                            // Any lone id other than 7 or 2 is handled as a student: ids and names
                            // come from the features response itself and the chain goes straight
                            // to the academic details.
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("Student", true);
                            firebaseAnalytics.logEvent("STUDENT_LOGIN", bundle);

                            sharedPrefrenceManager.setIsParentStatusInSP(false);
                            sharedPrefrenceManager.setIsFacultyStatusInSP(false);

                            // optInt gives 0 for a missing personId or user id, while
                            // getJSONObject below still throws if user itself is missing.
                            Integer studentPersonID = mainJSONObject.optInt("personId");
                            sharedPrefrenceManager.setPersonIDInSP(studentPersonID);

                            JSONObject userJsonObject = mainJSONObject.getJSONObject("user");
                            int userID = userJsonObject.optInt("id");
                            sharedPrefrenceManager.setUserIDInSP(userID);

                            // On a token login the code was already stored by
                            // getUserIdGoogleLoginFromServer, so it is not overwritten here.
                            if (!isGlogin) {
                                String userCode = ProjectUtils.getCorrectedString(userJsonObject.optString("code"));
                                sharedPrefrenceManager.setUserCodeInSP(userCode);
                            }

                            String userEmail = ProjectUtils.getCorrectedString(userJsonObject.optString("emailId"));
                            sharedPrefrenceManager.setUserEmailInSP(userEmail);

                            String fName = ProjectUtils.getCorrectedString(userJsonObject.optString("firstName"));
                            sharedPrefrenceManager.setUserFirstNameInSP(fName);

                            String mName = ProjectUtils.getCorrectedString(userJsonObject.optString("middleName"));
                            sharedPrefrenceManager.setUserMiddleNameInSP(mName);

                            String lName = ProjectUtils.getCorrectedString(userJsonObject.optString("lastName"));
                            // Both branches store lName, so the last name is replaced on every
                            // student login, by an empty string when absent.
                            if (!lName.equals("")) {
                                sharedPrefrenceManager.setUserLastNameInSP(lName);
                            } else {
                                sharedPrefrenceManager.setUserLastNameInSP("");
                            }

                            JSONArray alJSONArray = mainJSONObject.getJSONArray("academyLocationPrivileges");
                            JSONObject alJSONObject = alJSONArray.getJSONObject(0);
                            JSONObject accessibleALJSONObject = alJSONObject.getJSONObject("accessibleAcademyLocation");

                            int ALID = accessibleALJSONObject.getInt("academyLocationId");

                            if (sharedPrefrenceManager.getUserLoginStatusFromKey() == false) { //   if login first time
                                sharedPrefrenceManager.setAcademyLocationIDInSP(ALID);
                            }

                            // The user id stored just above is the studentId that the academic
                            // request sends.
                            getStudentAcademicDetailsFromServer(callback);

                        }
                    }

                } catch (Exception e) {

                    Logger.e(this.tag, e.getMessage());
                    firebaseEventLog("FEATURES_API_FAILED");
                    ProjectUtils.showLog(this.tag, "FEATURES_SERVICE_METHOD");
                    callback.requestResult(LoginResponseType.FALSE);
                }
            } else {
                firebaseEventLog("FEATURES_API_FAILED");
                ProjectUtils.showLog(this.tag, "FEATURES_SERVICE_METHOD");
                callback.requestResult(LoginResponseType.FALSE);
            }
        }));
    }


    /**
     * Asks for the students linked to the stored parent person id and takes the first element of
     * the whatever array as the active student, storing its user id, code, email, names and person
     * id before continuing with getStudentAcademicDetailsFromServer. With a sibling selected, the
     * stored selected user id replaces the first student's id. An empty array or a body without
     * whatever throws and reports FALSE with PARENTS_API_FAILED.
     */
    public void getAssociatedStudentsFromServer(final LoginResponse callback) {

        // Stored by the parent branch of getFeaturesFromServer, which runs before this request.
        int parentPersonID = sharedPrefrenceManager.getParentPersonIDFromKey();

        HashMap<String, String> params = new HashMap<>();
        params.put("personId", String.valueOf(parentPersonID));

        String featurePath = "https://portal.example/rest/parent/findAssociatedStudents";

        networkCalls.getResponseWithGetMethod(mContext, featurePath, false, params, ((isSuccess, tag, response) -> {


            isSelected = sharedPrefrenceManager.getBooleanValue("is_Sibling_Selected");
            if (Boolean.TRUE.equals(isSuccess)) {
                try {
                    JSONObject mainJSONObject = new JSONObject(response);

                    String jsonRespMainStr = mainJSONObject + "";

                    ProjectUtils.showLog(this.tag + "2", jsonRespMainStr);

                    JSONArray jr = mainJSONObject.getJSONArray("whatever");

                    JSONObject userObject = jr.getJSONObject(0);
                    // Without an id the stored user id is left as it was, even with a sibling
                    // selected, while the fields below are still overwritten.
                    if (userObject.has("id")) {

                        int userID = userObject.optInt("id");

                        if (isSelected) {
                            int selectedUserID = sharedPrefrenceManager.getSelectedUserIDFromKey();
                            sharedPrefrenceManager.setUserIDInSP(selectedUserID);
                        } else {
                            sharedPrefrenceManager.setUserIDInSP(userID);
                        }
                    }

                    // Code, email and names come from the first student even when a sibling is
                    // selected, because only the user id above is swapped.
                    String userCode = ProjectUtils.getCorrectedString(userObject.optString("code"));
                    sharedPrefrenceManager.setUserCodeInSP(userCode);

                    String userEmail = ProjectUtils.getCorrectedString(userObject.optString("emailId"));
                    sharedPrefrenceManager.setUserEmailInSP(userEmail);

                    String fName = ProjectUtils.getCorrectedString(userObject.optString("firstName"));
                    sharedPrefrenceManager.setUserFirstNameInSP(fName);

                    String mName = ProjectUtils.getCorrectedString(userObject.optString("middleName"));
                    sharedPrefrenceManager.setUserMiddleNameInSP(mName);

                    String lName = ProjectUtils.getCorrectedString(userObject.optString("lastName"));
                    if (!lName.equals("")) {
                        sharedPrefrenceManager.setUserLastNameInSP(lName);
                    } else {
                        sharedPrefrenceManager.setUserLastNameInSP("");
                    }

                    // A missing or non-object person leaves the stored person id unchanged.
                    JSONObject personJSONObject = userObject.optJSONObject("person");
                    if (personJSONObject != null) {
                        int personID = personJSONObject.optInt("id");

                        sharedPrefrenceManager.setPersonIDInSP(personID);
                    }

                    getStudentAcademicDetailsFromServer(callback);

                } catch (Exception e) {
                    Logger.e(this.tag, e.getMessage());
                    firebaseEventLog("PARENTS_API_FAILED");
                    ProjectUtils.showLog(this.tag, "ASSOCIATED_STUDENTS_METHOD");
                    callback.requestResult(LoginResponseType.FALSE);
                }

            } else {
                firebaseEventLog("PARENTS_API_FAILED");
                ProjectUtils.showLog(this.tag, "ASSOCIATED_STUDENTS_METHOD");
                callback.requestResult(LoginResponseType.FALSE);
            }
        }));
    }

    /**
     * Requests the academic record for the stored user id and reads the first element of whatever.
     * It stores all admission ids, then from the first admission its id, code, joining date and
     * academy name; from programBatchDetails the program, period, section, batch, seat-type and
     * group ids, also packed into an ExamResultDto under exam_result; and it joins current and
     * past program ids into one comma list. It then continues with
     * getStudentPersonalDetailsFromServer. A missing whatever, admissionDetails or
     * programBatchDetails, or an empty array, throws and reports FALSE with
     * STUDENT_DETAILS_API_FAILED.
     */
    public void getStudentAcademicDetailsFromServer(final LoginResponse callback) {
        int userID = sharedPrefrenceManager.getUserIDFromKey();

        HashMap<String, String> params = new HashMap<>();
        params.put("studentId", String.valueOf(userID));

        String featurePath = "https://portal.example/rest/student/getStudemtAllDetailsById";

        networkCalls.getResponseWithGetMethod(mContext, featurePath, false, params, ((isSuccess, tag, response) -> {
            if (Boolean.TRUE.equals(isSuccess)) {
                try {
                    JSONObject mainJSONObject = new JSONObject(response);

                    String jsonRespMainStr = mainJSONObject + "";

                    ProjectUtils.showLog(this.tag + "3", jsonRespMainStr);
                    JSONArray userJSONArray = mainJSONObject.getJSONArray("whatever");
                    JSONObject mainObj = userJSONArray.getJSONObject(0);

                    JSONArray admissionDetailJSONArray = mainObj.getJSONArray("admissionDetails");

                    // All admission ids are stored before the first admission is read;
                    // getChangeBrandCampusFromServer sends them at the end of the chain.
                    getAdmissionIds(admissionDetailJSONArray);

                    JSONObject admissionObject = admissionDetailJSONArray.getJSONObject(0);     // index = 0

                    int admissionID = admissionObject.getInt("id");
                    String admissionCode = admissionObject.getString("code");

                    // getLong throws when admissionDate is missing or not a number, ending the
                    // step with FALSE.
                    Long doj = admissionObject.getLong("admissionDate");
                    String dateOfJoining = "";
                    if (doj != null) {
                        dateOfJoining = ProjectUtils.getAcademiaFormatLongDate(doj, mContext);
                    }

                    // A missing academy leaves the academy-location name unchanged here;
                    // getChangeBrandCampusFromServer may replace it later with the name matching
                    // the stored location id.
                    JSONObject academyJSONObject = admissionObject.optJSONObject("academy");
                    if (academyJSONObject != null) {
                        String academyName = academyJSONObject.optString("value");

                        sharedPrefrenceManager.setAcademyLocationNameInSP(academyName);
                    }

                    JSONObject progBatchDetailJSONObject = mainObj.getJSONObject("programBatchDetails");

                    // The opt getters give 0 or an empty string for absent fields, so these values
                    // are stored even when the server leaves them out.
                    int programID = progBatchDetailJSONObject.optInt("programId");
                    String programName = progBatchDetailJSONObject.optString("programName");
                    int periodID = progBatchDetailJSONObject.optInt("periodId");
                    String periodName = progBatchDetailJSONObject.optString("periodName");
                    String periodPrintName = progBatchDetailJSONObject.optString("periodPrintName");
                    int sectionID = progBatchDetailJSONObject.optInt("sectionId");
                    int batchID = progBatchDetailJSONObject.optInt("batchId");
                    String batchName = progBatchDetailJSONObject.optString("batchName");
                    String batchPrintName = progBatchDetailJSONObject.optString("batchPrintName");

                    int programBatchSeatTypeID = progBatchDetailJSONObject.optInt("progBatchSeatTypeId");
                    int programGroupID = progBatchDetailJSONObject.optInt("programGroupId");

                    sharedPrefrenceManager.setBatchIDInSP(batchID);
                    sharedPrefrenceManager.setBatchNameInSP(batchName);

                    sharedPrefrenceManager.setAdmissionIDInSP(admissionID);
                    sharedPrefrenceManager.setAdmissionCodeInSP(admissionCode);

                    sharedPrefrenceManager.setProgramIDInSP(programID);
                    sharedPrefrenceManager.setProgramNameInSP(programName);
                    sharedPrefrenceManager.setPeriodIDInSP(periodID);
                    sharedPrefrenceManager.setSectionIDInSP(sectionID);
                    sharedPrefrenceManager.setProgramBatchSeatTypeIdInSP(programBatchSeatTypeID);
                    sharedPrefrenceManager.setProgramGroupIdInSP(programGroupID);

                    // The same formatted date is stored as both the joining and the registration
                    // date.
                    sharedPrefrenceManager.setDateOfJoiningInSP(dateOfJoining);
                    sharedPrefrenceManager.setDateOfRegistrationInSP(dateOfJoining);

                    // The DTO holds the ids as strings, so programID 5 becomes "5".
                    ExamResultDto dto = new ExamResultDto();
                    dto.setProgramName(programName);
                    dto.setProgramId(String.valueOf(programID));
                    dto.setBatch(batchName);
                    dto.setBatchPrintName(batchPrintName);
                    dto.setBatchId(String.valueOf(batchID));
                    dto.setPeriod(periodName);
                    dto.setPeriodPrintName(periodPrintName);
                    dto.setPeriodId(String.valueOf(periodID));
                    sharedPrefrenceManager.setExamResultDto("exam_result", dto);

                    // The current program id always comes first, and past ids are added only if
                    // not yet present: program 5 with past programs 5, 8 and 8 gives the list 5,
                    // 8.
                    ArrayList<String> pastProgramIDs = new ArrayList<>();
                    pastProgramIDs.add(String.valueOf(programID));

                    JSONArray pastProgramBatchDetailJSONArray = mainObj.optJSONArray("pastProgramBatchDetails");
                    // Without pastProgramBatchDetails nothing is stored, so the program-id list
                    // already in the store stays in place rather than being reduced to the current
                    // id.
                    if (pastProgramBatchDetailJSONArray != null) {

                        for (int i = 0; i < pastProgramBatchDetailJSONArray.length(); i++) {

                            JSONObject pastProgBatchDetailJSONObject = pastProgramBatchDetailJSONArray.optJSONObject(i);

                            // getInt throws on an entry without programId, and a non-object entry
                            // makes optJSONObject return null so the call throws; either ends in
                            // FALSE.
                            int pastProgramID = pastProgBatchDetailJSONObject.getInt("programId");

                            String strPastProgID = String.valueOf(pastProgramID);
                            if (!pastProgramIDs.contains(strPastProgID)) {
                                pastProgramIDs.add(strPastProgID);
                            }
                        }

                        // ArrayList.toString gives "[5, 8]"; removing the brackets and the space
                        // after each comma leaves "5,8".
                        String programIds = pastProgramIDs.toString();
                        programIds = programIds.replace("[", "").replace("]", "").replace(", ", ",");

                        sharedPrefrenceManager.setProgramIdsInSP(programIds);
                    }
                    getStudentPersonalDetailsFromServer(callback);

                } catch (Exception e) {
                    Logger.e(this.tag, e.getMessage());
                    firebaseEventLog("STUDENT_DETAILS_API_FAILED");
                    ProjectUtils.showLog(this.tag, "STUDENT_ACADEMIC_DETAILS_SERVICE_METHOD");
                    callback.requestResult(LoginResponseType.FALSE);
                }
            } else {
                firebaseEventLog("STUDENT_DETAILS_API_FAILED");
                ProjectUtils.showLog(this.tag, "STUDENT_ACADEMIC_DETAILS_SERVICE_METHOD");
                callback.requestResult(LoginResponseType.FALSE);
            }
        }));
    }

    /**
     * Joins the id of every admission into a comma list and stores it as the admission ids that
     * getChangeBrandCampusFromServer sends. Entries without an integer id are logged and skipped,
     * so ids 11, an entry without id, and 12 give "11,12"; an empty array gives "[]" and stores an
     * empty string. A non-object entry makes optJSONObject return null, and the resulting
     * exception is not caught here, so it ends the calling step.
     */
    private void getAdmissionIds(JSONArray admissionDetailJSONArray) {

        ArrayList<String> arrAdmissionIDs = new ArrayList<>();

        for (int ad = 0; ad < admissionDetailJSONArray.length(); ad++) {

            JSONObject adJSONObject = admissionDetailJSONArray.optJSONObject(ad);

            try {

                int admID = adJSONObject.getInt("id");
                arrAdmissionIDs.add(String.valueOf(admID));

            } catch (JSONException e) {
                Logger.e(this.tag + "22", e.getMessage());
            }
        }

        String admissionIDs = arrAdmissionIDs.toString();
        admissionIDs = admissionIDs.replace("[", "").replace("]", "").replace(", ", ",");

        sharedPrefrenceManager.setAdmissionIDsInSP(admissionIDs);
    }

    /**
     * Fetches the person record of the stored user id, with the id placed in the path and an empty
     * parameter map. It stores the two contact numbers with their prefixes, the email, category,
     * caste, gender, blood group, religion and birth date, then continues with
     * getStudentPersonalDetails2FromServer. A missing person, emailId or category throws and
     * reports FALSE with STUDENT_API_FAILED.
     */
    public void getStudentPersonalDetailsFromServer(final LoginResponse callback) {

        int userID = sharedPrefrenceManager.getUserIDFromKey();

        HashMap<String, String> params = new HashMap<>();

        String featurePath = "https://portal.example/rest/student/" + userID;

        networkCalls.getResponseWithGetMethod(mContext, featurePath, false, params, ((isSuccess, tag, response) -> {
            if (Boolean.TRUE.equals(isSuccess)) {
                try {
                    JSONObject mainJSONObject = new JSONObject(response);

                    String jsonRespMainStr = mainJSONObject + "";
                    ProjectUtils.showLog(this.tag + "4", jsonRespMainStr);

                    JSONObject personJSONObject = mainJSONObject.getJSONObject("person");

                    // The mobile number gets its country code as a prefix when both are present:
                    // code 44 and number 700 give "44-700", no code gives "700", and no number
                    // stores an empty string without reading the code.
                    String number1 = ProjectUtils.getCorrectedString(personJSONObject.optString("mobileNumber"));
                    String CC1 = "";
                    if (!number1.equalsIgnoreCase("")) {
                        CC1 = ProjectUtils.getCorrectedString(personJSONObject.optString("mobileCountryCode"));
                        if (!CC1.equalsIgnoreCase("")) {
                            number1 = CC1 + "-" + number1;
                        }
                        sharedPrefrenceManager.setContact1InSP(number1);
                    } else {
                        sharedPrefrenceManager.setContact1InSP("");
                    }

                    // The second number takes the area code if there is one, otherwise the country
                    // code, never both: area 20 with country 44 and number 700 gives "20-700", and
                    // country 44 alone gives "44-700".
                    String number2 = ProjectUtils.getCorrectedString(personJSONObject.optString("phoneNo"));
                    String AC2 = "";
                    String CC2 = "";
                    if (!number2.equalsIgnoreCase("")) {
                        AC2 = ProjectUtils.getCorrectedString(personJSONObject.optString("phoneAreaCode"));
                        CC2 = ProjectUtils.getCorrectedString(personJSONObject.optString("phoneCountryCode"));
                        if (!AC2.equalsIgnoreCase("")) {
                            number2 = AC2 + "-" + number2;
                        } else if (!CC2.equalsIgnoreCase("")) {
                            number2 = CC2 + "-" + number2;
                        }
                        sharedPrefrenceManager.setContact2InSP(number2);
                    } else {
                        sharedPrefrenceManager.setContact2InSP("");
                    }

                    // getString, unlike the opt getters around it, throws when emailId or category
                    // is absent, so those two fields are required.
                    String studentEmailID = personJSONObject.getString("emailId");
                    sharedPrefrenceManager.setUserEmailInSP(ProjectUtils.getCorrectedString(studentEmailID));

                    String category = personJSONObject.getString("category");
                    sharedPrefrenceManager.setStudentCategoryInSP(ProjectUtils.getCorrectedString(category));

                    // isNull is true both for an absent key and for a JSON null; either case, or a
                    // value that is not an object, stores an empty caste.
                    if (!personJSONObject.isNull("castCategory")) {
                        JSONObject castJSONObject;
                        castJSONObject = personJSONObject.optJSONObject("castCategory");
                        if (castJSONObject != null) {
                            String cast = ProjectUtils.getCorrectedString(castJSONObject.optString("value"));
                            sharedPrefrenceManager.setStudentCasteInSP(cast);
                        } else {
                            sharedPrefrenceManager.setStudentCasteInSP("");
                        }
                    } else {
                        sharedPrefrenceManager.setStudentCasteInSP("");
                    }

                    // genderCSM takes priority over gender. A genderCSM that is JSON null stores
                    // nothing, and a response with neither key also stores nothing, so the gender
                    // already in the store remains in both cases.
                    if (personJSONObject.has("genderCSM")) {

                        if (!personJSONObject.isNull("genderCSM")) {
                            JSONObject genderJSONObject;
                            genderJSONObject = personJSONObject.optJSONObject("genderCSM");
                            if (genderJSONObject != null) {
                                String genderCSM = ProjectUtils.getCorrectedString(genderJSONObject.optString("value"));
                                sharedPrefrenceManager.setStudentGenderInSP(genderCSM);
                            } else {
                                sharedPrefrenceManager.setStudentGenderInSP("");
                            }
                        }
                    } else if (personJSONObject.has("gender")) {
                        String gender = personJSONObject.getString("gender");
                        sharedPrefrenceManager.setStudentGenderInSP(ProjectUtils.getCorrectedString(gender));
                    }

                    String bloodGroup = ProjectUtils.getCorrectedString(personJSONObject.optString("bloodGroup"));
                    sharedPrefrenceManager.setStudentBloodGroupInSP(bloodGroup);

                    // Same rule as the caste: an absent, null or non-object religion stores an
                    // empty string.
                    if (!personJSONObject.isNull("religion")) {
                        JSONObject religionJSONObject;
                        religionJSONObject = personJSONObject.optJSONObject("religion");
                        if (religionJSONObject != null) {
                            String religion = ProjectUtils.getCorrectedString(religionJSONObject.optString("value"));
                            sharedPrefrenceManager.setStudentReligionInSP(religion);
                        } else {
                            sharedPrefrenceManager.setStudentReligionInSP("");
                        }
                    } else {
                        sharedPrefrenceManager.setStudentReligionInSP("");
                    }

                    // The dateOfBirth text is stored and then replaced by the formatted birthDate,
                    // so only the second value remains; a missing birthDate makes optLong return
                    // 0, and 0 is what gets formatted.
                    String dob = ProjectUtils.getCorrectedString(personJSONObject.optString("dateOfBirth"));
                    sharedPrefrenceManager.setDateOfBirthInSP(dob);

                    Long birthDateMiliSeconds = personJSONObject.optLong("birthDate");
                    String sDateofBirth = ProjectUtils.getAcademiaFormatLongDate(birthDateMiliSeconds, mContext);
                    sharedPrefrenceManager.setDateOfBirthInSP(sDateofBirth);

                    getStudentPersonalDetails2FromServer(callback);

                } catch (Exception e) {
                    Logger.e(this.tag, e.getMessage());
                    firebaseEventLog("STUDENT_API_FAILED");
                    ProjectUtils.showLog(this.tag, "STUDENT_PERSONAL_DETAILS_SERVICE_METHOD");
                    callback.requestResult(LoginResponseType.FALSE);
                }
            } else {
                firebaseEventLog("STUDENT_API_FAILED");
                ProjectUtils.showLog(this.tag, "STUDENT_PERSONAL_DETAILS_SERVICE_METHOD");
                callback.requestResult(LoginResponseType.FALSE);
            }
        }));
    }

    /**
     * Runs a basic search with config STUDENT_LIST filtered by status and admission status true,
     * the stored user code and the stored academy location id, and stores the parents' names,
     * address, email, seat config id and image path from the first row. It continues with
     * getUserImageFromServer when an image path came back, otherwise straight to
     * getDateTimeFormatFromServer. No rows array reports FALSE without an analytics event; an
     * empty array or a missing EMAIL_ID or PROGRAM_BATCH_SEAT_CONFIG_ID throws and reports FALSE
     * with EXECUTE_BASIC_SEARCH_API_FAILED.
     */
    public void getStudentPersonalDetails2FromServer(final LoginResponse callback) {

        HashMap<String, String> params = new HashMap<>();
        // The map only feeds the query string built below and is not passed to the request; with
        // these values the query reads page=1, limit=-1, start=0.
        params.put("page", String.valueOf(1));
        params.put("start", String.valueOf(0));
        params.put("limit", String.valueOf(-1));

        try {

            // The body comes out as configCode STUDENT_LIST plus searchCriterias holding four
            // objects, each a paramCode with a one-element paramValues array, in the order STATUS,
            // ADMISSION_STATUS, STUDENT_ID, ACADEMY_LOCATION_ID.
            JSONObject mainJSONObject = new JSONObject();
            JSONObject mainJSONObject1 = new JSONObject();
            JSONObject mainJSONObject2 = new JSONObject();
            JSONObject mainJSONObject3 = new JSONObject();
            JSONObject mainJSONObject4 = new JSONObject();

            mainJSONObject.put("configCode", "STUDENT_LIST");
            mainJSONObject1.put("paramCode", "STATUS");
            mainJSONObject2.put("paramCode", "ADMISSION_STATUS");
            mainJSONObject3.put("paramCode", "STUDENT_ID");
            mainJSONObject4.put("paramCode", "ACADEMY_LOCATION_ID");

            // The user code comes from the features, social-login or associated-students step and
            // the location id from the features step, so those must have run before this one.
            String userCode = sharedPrefrenceManager.getUserCodeFromKey();
            int ALID = sharedPrefrenceManager.getAcademyLocationIDFromKey();

            JSONArray mainJSONArray1 = new JSONArray();
            JSONArray mainJSONArray2 = new JSONArray();
            JSONArray mainJSONArray3 = new JSONArray();
            JSONArray mainJSONArray4 = new JSONArray();

            mainJSONArray1.put(true);
            mainJSONArray2.put(true);
            mainJSONArray3.put(userCode);
            mainJSONArray4.put(ALID);

            mainJSONObject1.put("paramValues", mainJSONArray1);
            mainJSONObject2.put("paramValues", mainJSONArray2);
            mainJSONObject3.put("paramValues", mainJSONArray3);
            mainJSONObject4.put("paramValues", mainJSONArray4);

            JSONArray person2JSONArray = new JSONArray();

            person2JSONArray.put(mainJSONObject1);
            person2JSONArray.put(mainJSONObject2);
            person2JSONArray.put(mainJSONObject3);
            person2JSONArray.put(mainJSONObject4);

            mainJSONObject.put("searchCriterias", person2JSONArray);

            String personalDetails = "https://portal.example/rest/cb/executeBasicSearch?page=" + params.get("page") + "&limit=" + params.get("limit") + "&start=" + params.get("start");
            networkCalls.getResponseWithPostJSONObjectMethod(mContext, personalDetails, false, mainJSONObject, ((isSuccess, tag, response) -> {

                if (Boolean.TRUE.equals(isSuccess)) {

                    try {

                        JSONObject mainJSONObject5 = new JSONObject(response);
                        String jsonResStr = mainJSONObject5 + "";

                        ProjectUtils.showLog(this.tag + "5", jsonResStr);

                        JSONArray studentRespJSONArray = mainJSONObject5.optJSONArray("rows");
                        if (studentRespJSONArray != null) {
                            JSONObject student1JSONObject = studentRespJSONArray.getJSONObject(0);

                            String mothers_FullName = ProjectUtils.getCorrectedString(student1JSONObject.optString("MOTHERS_FULL_NAME"));
                            sharedPrefrenceManager.setStudentMothersNameInSP(mothers_FullName);

                            String fathers_FullName = ProjectUtils.getCorrectedString(student1JSONObject.optString("FATHERS_FULL_NAME"));
                            sharedPrefrenceManager.setStudentFathersNameInSP(fathers_FullName);

                            String address = ProjectUtils.getCorrectedString(student1JSONObject.optString("ADDRESS"));
                            sharedPrefrenceManager.setAddressInSP(address);

                            // getString makes EMAIL_ID required, and this email replaces the one
                            // stored by the personal details step.
                            String studentEmail = ProjectUtils.getCorrectedString(student1JSONObject.getString("EMAIL_ID"));
                            sharedPrefrenceManager.setUserEmailInSP(studentEmail);

                            // Integer.valueOf throws NumberFormatException for a non-numeric
                            // value, which the catch block turns into FALSE.
                            String admissionID = ProjectUtils.getCorrectedString(student1JSONObject.getString("PROGRAM_BATCH_SEAT_CONFIG_ID"));
                            sharedPrefrenceManager.setProgramBatchSeatConfigId(Integer.valueOf(admissionID));

                            // An image path that is present but empty is still stored, and the
                            // chain then skips the download.
                            if (student1JSONObject.has("PERSON_IMAGE")) {
                                String studentImageURL = ProjectUtils.getCorrectedString(student1JSONObject.optString("PERSON_IMAGE"));
                                sharedPrefrenceManager.setUserImageURLInSP(studentImageURL);

                                if (studentImageURL.length() > 0) {
                                    getUserImageFromServer(studentImageURL, callback);

                                } else {
                                    getDateTimeFormatFromServer(callback);
                                }
                            } else {
                                getDateTimeFormatFromServer(callback);
                            }

                        } else {

                            callback.requestResult(LoginResponseType.FALSE);
                        }

                    } catch (Exception e) {
                        Logger.e(this.tag, e.getMessage());
                        firebaseEventLog("EXECUTE_BASIC_SEARCH_API_FAILED");
                        ProjectUtils.showLog(this.tag, "STUDENT_PERSONAL_DETAILS2_SERVICE_METHOD");
                        callback.requestResult(LoginResponseType.FALSE);
                    }
                } else {
                    firebaseEventLog("EXECUTE_BASIC_SEARCH_API_FAILED");
                    ProjectUtils.showLog(this.tag, "STUDENT_PERSONAL_DETAILS2_SERVICE_METHOD");
                    callback.requestResult(LoginResponseType.FALSE);
                }

            }));

        } catch (JSONException je) {

            Logger.e(this.tag, je.getMessage());
        }
    }

    /**
     * Downloads the image at the given path and stores the value field of the response, then
     * continues with getDateTimeFormatFromServer. A failure here ends the whole login with FALSE
     * rather than just skipping the image.
     */
    private void getUserImageFromServer(String stringForURL, final LoginResponse callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("imagePath", stringForURL);

        String imageURL = "https://portal.example/rest/users/downloadBase64Image";
        networkCalls.getResponseWithGetMethod(mContext, imageURL, false, params, ((isSuccess, tag, response) -> {
            if (Boolean.TRUE.equals(isSuccess)) {

                try {

                    JSONObject mainJSONObject = new JSONObject(response);
                    String jsonRespMainStr = mainJSONObject + "";

                    ProjectUtils.showLog(this.tag + "6", jsonRespMainStr);
                    String studentImageLong = ProjectUtils.getCorrectedString(mainJSONObject.getString("value"));
                    sharedPrefrenceManager.setUserImageLongInSP(studentImageLong);

                    getDateTimeFormatFromServer(callback);

                } catch (Exception e) {
                    Logger.e(this.tag, e.getMessage());
                    firebaseEventLog("PROFILE_IMAGE_API_FAILED");
                    ProjectUtils.showLog(this.tag, "STUDENT_PROFILE_PICTURE_METHOD");
                    callback.requestResult(LoginResponseType.FALSE);
                }

            } else {
                firebaseEventLog("PROFILE_IMAGE_API_FAILED");
                ProjectUtils.showLog(this.tag, "STUDENT_PROFILE_PICTURE_METHOD");
                callback.requestResult(LoginResponseType.FALSE);
            }
        }));
    }


    /**
     * Reads the organization settings, taking the first two entries as the date and time formats,
     * stores the currency symbol when a currency object is present, and continues with
     * sendFCMTokenToServer. No organizationSettings array reports FALSE; fewer than two entries,
     * or a first entry without setting.fieldCode, throws and also reports FALSE with
     * ORGANIZATION_DETAILS_API_FAILED.
     */
    public void getDateTimeFormatFromServer(final LoginResponse callback) {

        HashMap<String, String> params = new HashMap<>();

        String dateTimeFormatPath = "https://portal.example/rest/organization/findAll";
        networkCalls.getResponseWithGetMethod(mContext, dateTimeFormatPath, false, params, (isSuccess, tag, response) -> {

            if (Boolean.TRUE.equals(isSuccess)) {
                try {
                    JSONObject mainJSONObject = new JSONObject(response);

                    String jsonRespMainStr = mainJSONObject + "";

                    ProjectUtils.showLog(this.tag + "7", jsonRespMainStr);

                    JSONArray organisationSettingsJSONArray = mainJSONObject.optJSONArray("organizationSettings");

                    if (organisationSettingsJSONArray != null) {

                        JSONObject orgJSONObject0 = organisationSettingsJSONArray.getJSONObject(0);
                        JSONObject orgJSONObject1 = organisationSettingsJSONArray.getJSONObject(1);

                        String dateFormat = orgJSONObject0.getString("value");
                        String timeFormat = orgJSONObject1.getString("value");

                        JSONObject settingJSONObject = orgJSONObject0.optJSONObject("setting");
                        String fieldCode = settingJSONObject.getString("fieldCode");

                        // The first entry's fieldCode decides the order: DF stores entry 0 as the
                        // date format and entry 1 as the time format, and any other fieldCode
                        // stores entry 1 as the date format and entry 0 as the time format.
                        if (fieldCode.equals("DF")) {
                            sharedPrefrenceManager.setDateFormatInSP(dateFormat);
                            sharedPrefrenceManager.setTimeFormatInSP(timeFormat);
                        } else {
                            sharedPrefrenceManager.setDateFormatInSP(timeFormat);
                            sharedPrefrenceManager.setTimeFormatInSP(dateFormat);
                        }

                        // The currency code is turned into a symbol by ProjectUtils.Utils before
                        // storing; without a currency object the stored symbol is left as it was.
                        JSONObject currencyJSONObject = mainJSONObject.optJSONObject("currency");
                        if (currencyJSONObject != null) {
                            String currencyCode = ProjectUtils.Utils.getCurrencySymbol(currencyJSONObject.optString("code"));
                            sharedPrefrenceManager.setCurrencySymbolInSP(currencyCode);
                        }

                        sendFCMTokenToServer(callback);

                    } else {
                        firebaseEventLog("ORGANIZATION_DETAILS_API_FAILED");
                        ProjectUtils.showLog(this.tag, DATE_TIME_FORMAT_METHOD_KEY);
                        callback.requestResult(LoginResponseType.FALSE);
                    }

                } catch (Exception e) {
                    Logger.e(this.tag, e.getMessage());
                    firebaseEventLog("ORGANIZATION_DETAILS_API_FAILED");
                    ProjectUtils.showLog(this.tag, DATE_TIME_FORMAT_METHOD_KEY);
                    callback.requestResult(LoginResponseType.FALSE);
                }

            } else {
                firebaseEventLog("ORGANIZATION_DETAILS_API_FAILED");
                ProjectUtils.showLog(this.tag, DATE_TIME_FORMAT_METHOD_KEY);
                callback.requestResult(LoginResponseType.FALSE);
            }

        });
    }

    /**
     * Registers the stored device token for the current person and stores the id the server
     * returns, then continues with getAttendanceTypeFromServer. The body holds devicePlatForm
     * ANDROID, deviceTokenId and a personId object whose id is the parent user id for a parent
     * login and the user id otherwise, plus the stored firebase id unless it is -1. A response
     * without a numeric response field reports FALSE with FIREBASE_API_FAILED.
     */
    public void sendFCMTokenToServer(final LoginResponse callback) {

        try {
            JSONObject fcmTokenJSONObject = new JSONObject();
            JSONObject person1JSONObject = new JSONObject();

            String deviceToken = sharedPrefrenceManager.getFirebaseTokenFromKey();
            int userID = sharedPrefrenceManager.getUserIDFromKey();
            int parentUserID = sharedPrefrenceManager.getParentUserIDFromKey();
            long firebaseID = sharedPrefrenceManager.getFirebaseIDFromKey();

            boolean isParent = sharedPrefrenceManager.getIsParentStatusFromKey();

            if (isParent) {
                person1JSONObject.put("id", parentUserID);
            } else {
                person1JSONObject.put("id", userID);
            }

            fcmTokenJSONObject.put("devicePlatForm", "ANDROID");
            fcmTokenJSONObject.put("deviceTokenId", deviceToken);
            fcmTokenJSONObject.put("personId", person1JSONObject);

            // A stored id of -1 leaves id out of the body; any other value, such as the one saved
            // from the last response, is sent as id.
            if (firebaseID != -1) {
                fcmTokenJSONObject.put("id", firebaseID);
            }

            String firebaseURL = "https://portal.example/rest/fireBasePersonInfo/saveFireBasePersonInfo";
            networkCalls.getResponseWithPostJSONObjectMethod(mContext, firebaseURL, false, fcmTokenJSONObject, ((isSuccess, tag, response) -> {
                if (Boolean.TRUE.equals(isSuccess)) {
                    try {
                        JSONObject mainJSONObject = new JSONObject(response);

                        String jsonRespMainStr = mainJSONObject + "";
                        ProjectUtils.showLog(this.tag + "8", jsonRespMainStr);

                        // getLong throws if response is absent; the value is stored so the next
                        // registration sends it as id.
                        Long responseID = mainJSONObject.getLong("response");
                        sharedPrefrenceManager.setFirebaseIDInSP(responseID);
                        getAttendanceTypeFromServer(callback);

                    } catch (Exception e) {
                        Logger.e(this.tag, e.getMessage());
                        firebaseEventLog("FIREBASE_API_FAILED");
                        ProjectUtils.showLog(this.tag, "FCM_REGISTRATION_METHOD");
                        callback.requestResult(LoginResponseType.FALSE);
                    }
                } else {
                    firebaseEventLog("FIREBASE_API_FAILED");
                    ProjectUtils.showLog(this.tag, "FCM_REGISTRATION_METHOD");
                    callback.requestResult(LoginResponseType.FALSE);
                }
            }));

        } catch (JSONException e) {
            Logger.e(this.tag, e.getMessage());
        }
    }

    /**
     * Reads the attendance setting of the stored academy location and turns it into three flags:
     * course level, complete day and multiple session, all cleared first. With whetherCheckedIn
     * they stay cleared; a single studentAttendanceType sets one flag and stores the type with
     * count 0; a whatever array sets a flag per entry and stores the array length as count and the
     * login status as true. In every case, failures included, it continues with
     * getMobileTranslationFromServer.
     */
    public void getAttendanceTypeFromServer(final LoginResponse callback) {
        int ALID = sharedPrefrenceManager.getAcademyLocationIDFromKey();

        HashMap<String, String> params = new HashMap<>();
        params.put("academyLocatonId", String.valueOf(ALID));

        String attendanceTypePath = "https://portal.example/rest/attendanceALSetting/findByAcademyLocationId";
        networkCalls.getResponseWithGetMethod(mContext, attendanceTypePath, false, params, ((isSuccess, tag, response) -> {
            if (Boolean.TRUE.equals(isSuccess)) {

                try {
                    JSONObject mainJSONObject = new JSONObject(response);

                    String jsonRespMainStr = mainJSONObject + "";
                    ProjectUtils.showLog(this.tag + "9", jsonRespMainStr);

                    // whetherCheckedIn wins over the other keys: its presence alone keeps all
                    // flags false, even when a type is also present.
                    if (mainJSONObject.has("whetherCheckedIn")) {

                        sharedPrefrenceManager.setIsCompleteDayStatusInSP(false);
                        sharedPrefrenceManager.setIsCourseLevelStatusInSP(false);
                        sharedPrefrenceManager.setIsMultipleSessionStatusInSP(false);

                    } else {

                        sharedPrefrenceManager.setIsCompleteDayStatusInSP(false);
                        sharedPrefrenceManager.setIsCourseLevelStatusInSP(false);
                        sharedPrefrenceManager.setIsMultipleSessionStatusInSP(false);

                        if (mainJSONObject.has("studentAttendanceType")) {

                            String studentAttendanceType = mainJSONObject.getString("studentAttendanceType");

                            switch (studentAttendanceType) {

                                case "COURSE_LEVEL":
                                    sharedPrefrenceManager.setIsCourseLevelStatusInSP(true);
                                    break;

                                case "COMPLETE_DAY":
                                    sharedPrefrenceManager.setIsCompleteDayStatusInSP(true);
                                    break;

                                case "MULTIPLE_SESSION":
                                    sharedPrefrenceManager.setIsMultipleSessionStatusInSP(true);
                                    break;

                                // An unknown type clears all three flags but is still stored as
                                // the attendance type below.
                                default:
                                    sharedPrefrenceManager.setIsCompleteDayStatusInSP(false);
                                    sharedPrefrenceManager.setIsCourseLevelStatusInSP(false);
                                    sharedPrefrenceManager.setIsMultipleSessionStatusInSP(false);
                                    break;
                            }

                            sharedPrefrenceManager.setAttendanceTypeInSP(studentAttendanceType);
                            sharedPrefrenceManager.setAttendanceTypeCountInSP(0);

                        } else if (mainJSONObject.has("whatever")) {

                            JSONArray mainJSONArray = mainJSONObject.getJSONArray("whatever");
                            // Flags are not reset between entries, so they add up: COURSE_LEVEL
                            // then COMPLETE_DAY leaves both true, the stored type is COMPLETE_DAY
                            // and the count is 2. An unknown type in between clears every flag set
                            // before it.
                            for (int i = 0; i < mainJSONArray.length(); i++) {

                                // The cast throws ClassCastException for a non-object entry, which
                                // is caught below and still leads on to translations.
                                JSONObject secondJSONObject = (JSONObject) mainJSONArray.get(i);

                                if (secondJSONObject.has("studentAttendanceType")) {
                                    String studentAttendanceType = secondJSONObject.getString("studentAttendanceType");

                                    switch (studentAttendanceType) {

                                        case "COURSE_LEVEL":
                                            sharedPrefrenceManager.setIsCourseLevelStatusInSP(true);
                                            break;

                                        case "COMPLETE_DAY":
                                            sharedPrefrenceManager.setIsCompleteDayStatusInSP(true);
                                            break;

                                        case "MULTIPLE_SESSION":
                                            sharedPrefrenceManager.setIsMultipleSessionStatusInSP(true);
                                            break;

                                        default:
                                            sharedPrefrenceManager.setIsCompleteDayStatusInSP(false);
                                            sharedPrefrenceManager.setIsCourseLevelStatusInSP(false);
                                            sharedPrefrenceManager.setIsMultipleSessionStatusInSP(false);
                                            break;
                                    }

                                    sharedPrefrenceManager.setAttendanceTypeInSP(studentAttendanceType);
                                }
                            }
                            // The count is the array length, entries without studentAttendanceType
                            // included.
                            int attendanceTypeCount = mainJSONArray.length();
                            sharedPrefrenceManager.setAttendanceTypeCountInSP(attendanceTypeCount);
                            // Only this branch sets the login status on success; a response with
                            // none of the three keys leaves the flags cleared and the status as it
                            // was.
                            sharedPrefrenceManager.setUserLoginStatusInSP(true);
                        }
                    }

                    getMobileTranslationFromServer(callback);

                } catch (Exception e) {

                    Logger.e(this.tag, e.getMessage());
                    firebaseEventLog("ATTENDANCE_TYPES_API_FAILED");
                    ProjectUtils.showLog(this.tag, "STUDENT_ATTENDANCE_TYPE_METHOD");
                    // Attendance is not required for login: failures log an event, still set the
                    // login status to true and go on to the translations.
                    getMobileTranslationFromServer(callback);
                    sharedPrefrenceManager.setUserLoginStatusInSP(true);
                }

            } else {
                firebaseEventLog("ATTENDANCE_TYPES_API_FAILED");
                ProjectUtils.showLog(this.tag, "STUDENT_ATTENDANCE_TYPE_METHOD");
                getMobileTranslationFromServer(callback);
                sharedPrefrenceManager.setUserLoginStatusInSP(true);
            }
        }));
    }


    /**
     * Replaces the locally stored translations with the whatever array from the server, one
     * TranslationKeys per entry built from id, keyName, defaultValue and customerDefineValue, then
     * continues with getUpdateAcademyLocationFromServer. Unlike the attendance step, a failure
     * here reports FALSE and sets the login status back to false.
     */
    public void getMobileTranslationFromServer(final LoginResponse callback) {

        HashMap<String, String> params = new HashMap<>();
        String translationLanguagePath = "https://portal.example/rest/uITranslation/getMobileTranslations";
        networkCalls.getResponseWithGetMethod(mContext, translationLanguagePath, false, params, ((isSuccess, tag, response) -> {
            if (Boolean.TRUE.equals(isSuccess)) {
                try {
                    JSONObject mainJSONObject = new JSONObject(response);

                    String jsonRespMainStr = mainJSONObject + "";
                    ProjectUtils.showLog(this.tag + "10", jsonRespMainStr);

                    // optJSONArray returns null when whatever is missing; the loop's length call
                    // below then throws into the catch block after the delete has run, so the old
                    // translations are already gone when FALSE is reported.
                    JSONArray translationJSONArray = mainJSONObject.optJSONArray("whatever");
                    listKeys = new ArrayList<>();

                    // The table is cleared before the new entries are read, so an empty array
                    // leaves no translations stored and a parse error partway through leaves them
                    // deleted.
                    dbHelper.deleteTranslationDB();

                    for (int i = 0; i < translationJSONArray.length(); i++) {

                        JSONObject transObject = translationJSONArray.getJSONObject(i);
                        // Missing fields become empty strings through optString.
                        String id = transObject.optString("id");
                        String keyname = transObject.optString("keyName");
                        String defaultvalue = transObject.optString("defaultValue");
                        String customerDefinedValue = transObject.optString("customerDefineValue");
                        listKeys.add(new TranslationKeys(id, keyname, defaultvalue, customerDefinedValue));
                    }


                    // An empty list skips the insert, which leaves the table empty after the
                    // delete above.
                    if (!listKeys.isEmpty()) {
                        ProjectUtils.showLog(this.tag, "" + listKeys.size());
                        dbHelper.insertAllTranslation(listKeys);
                    }

                    // The academy-location update runs first and starts the brand-campus request
                    // only when it succeeds. Either of them reports FALSE and clears the login
                    // status if it fails, and only the brand-campus request reports TRUE.
                    getUpdateAcademyLocationFromServer(callback);


                } catch (Exception e) {
                    Logger.e(this.tag, e.getMessage());
                    firebaseEventLog("TRANSLATIONS_API_FAILED");
                    ProjectUtils.showLog(this.tag, "MOBILE_TRANSLATION_METHOD");
                    callback.requestResult(LoginResponseType.FALSE);
                    sharedPrefrenceManager.setUserLoginStatusInSP(false);
                }

            } else {
                firebaseEventLog("TRANSLATIONS_API_FAILED");
                ProjectUtils.showLog(this.tag, "MOBILE_TRANSLATION_METHOD");
                callback.requestResult(LoginResponseType.FALSE);
                sharedPrefrenceManager.setUserLoginStatusInSP(false);

            }
        }));
    }

    /**
     * Sends the stored academy location id as the current location, then continues with
     * getChangeBrandCampusFromServer. Unlike the other steps, its failures log no analytics event;
     * they report FALSE and set the login status to false.
     */
    public void getUpdateAcademyLocationFromServer(final LoginResponse callback) {

        int academyLocationId = sharedPrefrenceManager.getAcademyLocationIDFromKey();
        HashMap<String, String> params = new HashMap<>();
        params.put("academyLocationId", "" + academyLocationId);

        String path = "https://portal.example/rest/authentication/updateCurrentAcademyLocationId";
        networkCalls.getResponseWithGetMethod(mContext, path, false, params, ((isSuccess, tag, response) -> {

            if (Boolean.TRUE.equals(isSuccess)) {
                try {

                    // Parsing is the only check on the body: anything that is not a JSON object
                    // goes to the catch block.
                    JSONObject mainJSONObject = new JSONObject(response);

                    String jsonRespMainStr = mainJSONObject + "";
                    // The response is only logged. Reaching here does not report a result; the
                    // brand-campus request started here reports it.
                    ProjectUtils.showLog(this.tag + "11", jsonRespMainStr);

                    getChangeBrandCampusFromServer(callback);

                } catch (Exception e) {
                    Logger.e(this.tag, e.getMessage());
                    ProjectUtils.showLog(this.tag, "UPDATE_ACADEMY_LOCATION_METHOD");
                    callback.requestResult(LoginResponseType.FALSE);
                    sharedPrefrenceManager.setUserLoginStatusInSP(false);
                }

            } else {
                ProjectUtils.showLog(this.tag, "UPDATE_ACADEMY_LOCATION_METHOD");
                callback.requestResult(LoginResponseType.FALSE);
                sharedPrefrenceManager.setUserLoginStatusInSP(false);
            }
        }));
    }


    /**
     * Final step: asks for the academy locations of the stored admission ids, stores how many came
     * back, stores the name of the one whose id equals the stored academy location id, and reports
     * TRUE. A body without whatever or a failed request reports FALSE with AL_LIST_API_FAILED and
     * clears the login status.
     */
    public void getChangeBrandCampusFromServer(final LoginResponse callback) {
        String admissionIDs = sharedPrefrenceManager.getAdmissionIDsFromKey();

        HashMap<String, String> params = new HashMap<>();
        // The comma list written by getAdmissionIds, such as "11,12"; with no admissions it is an
        // empty string.
        params.put("admissionIds", admissionIDs);
        params.put("page", String.valueOf(1));
        params.put("start", String.valueOf(0));
        params.put("limit", String.valueOf(-1));

        String brandCampusPath = "https://portal.example/rest/programBatchStudent/findAcadmyLocationByAdmissionId";

        networkCalls.getResponseWithGetMethod(mContext, brandCampusPath, false, params, ((isSuccess, tag, response) -> {

            if (Boolean.TRUE.equals(isSuccess)) {
                try {

                    JSONObject mainJSONObject = new JSONObject(response);

                    String jsonRespMainStr = mainJSONObject + "";
                    ProjectUtils.showLog(this.tag + "12", jsonRespMainStr);
                    JSONArray alJSONArray = mainJSONObject.optJSONArray("whatever");

                    int ALID = sharedPrefrenceManager.getAcademyLocationIDFromKey();

                    // A missing whatever array makes this length call throw and end in FALSE; the
                    // count is stored before any matching happens.
                    int brandCampusCount = alJSONArray.length();
                    sharedPrefrenceManager.setBrandCampusCountInSP(brandCampusCount);

                    for (int al = 0; al < alJSONArray.length(); al++) {
                        JSONObject alJSONObject = alJSONArray.optJSONObject(al);

                        int id = alJSONObject.optInt("id");
                        String name = alJSONObject.optString("value");

                        // The first match wins; with no match the name stored by the academic
                        // details step stays. optInt gives 0 for an entry without id, and a
                        // non-object entry makes optJSONObject return null and throws.
                        if (ALID == id) {
                            sharedPrefrenceManager.setAcademyLocationNameInSP(name);
                            break;
                        }
                    }

                    // TRUE is reported even when no location matched the stored id.
                    callback.requestResult(LoginResponseType.TRUE);

                } catch (Exception e) {
                    Logger.e(this.tag, e.getMessage());
                    firebaseEventLog("AL_LIST_API_FAILED");
                    ProjectUtils.showLog(this.tag, "CHANGE_BRAND_CAMPUS_METHOD");
                    callback.requestResult(LoginResponseType.FALSE);
                    sharedPrefrenceManager.setUserLoginStatusInSP(false);
                }
            } else {
                firebaseEventLog("AL_LIST_API_FAILED");
                ProjectUtils.showLog(this.tag, "CHANGE_BRAND_CAMPUS_METHOD");
                callback.requestResult(LoginResponseType.FALSE);
                sharedPrefrenceManager.setUserLoginStatusInSP(false);
            }
        }));
    }


    /**
     * Logs a failure event under eventName with the stored user id as StudentId; a step that fails
     * before this run has stored a user id sends whatever id the store already holds.
     */
    private void firebaseEventLog(String eventName) {
        Bundle bundle = new Bundle();
        bundle.putInt("StudentId", sharedPrefrenceManager.getUserIDFromKey());
        firebaseAnalytics.logEvent(eventName, bundle);
    }

    /**
     * Receives the outcome of a login chain from the step where it stops: TRUE, FALSE, or
     * LICENSE_EXPIRE, which only the two token requests report.
     */
    public interface LoginResponse {

        void requestResult(LoginResponseType isSignIn);
    }

}
