/*
 * Runs a chain of REST calls that loads one student's profile and the school's settings into
 * SharedPrefrenceManager, then reports a single LoginResponseType through a LoginResponse
 * callback. The chain starts at getAssociatedStudentsFromServer, and each step's success handler
 * starts the next one: associated student, personal details, basic-search row, an optional image
 * download, organization date/time settings, then attendance type. Steps pass data to each other
 * only through the preference store; for example, the user ID and code saved by the first step are
 * read back to build the second and third requests. A failure in any step up to the date/time step
 * reports FALSE and stops the chain. The attendance step reports TRUE even when its request or
 * parsing fails.
 */
package com.oblaro.academiaaus.fastnetworking;

import android.content.Context;

import com.oblaro.academiaaus.helpers.Logger;
import com.oblaro.academiaaus.helpers.enums.LoginResponseType;
import com.oblaro.academiaaus.managers.MyBaseClass;
import com.oblaro.academiaaus.managers.SharedPrefrenceManager;
import com.oblaro.academiaaus.utils.ProjectUtils;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance holds the network helper and the preference store used by every step of the chain;
 * the same Context is passed to MyBaseClass.
 */
public class SwitchStudentManager extends MyBaseClass {
    /**
     * Tag used by the failure logs. The success logs build their own tags by appending the step
     * number to the class name, e.g. "SwitchStudentManager"+"1" gives SwitchStudentManager1.
     */
    private final String tag = "SwitchStudentManager";
    Context mContext;
    /**
     * All five requests go through this helper, each given the context, a URL, false, and either a
     * parameter map or a JSON body together with a result lambda.
     */
    public NetworkCalls networkCalls;
    /**
     * The single store that every step writes into and several steps read from. Later requests
     * depend on values that earlier callbacks saved here, so the order of the chain matters.
     */
    private SharedPrefrenceManager sharedPrefrenceManager;
    /**
     * Message logged by getDateTimeFormatFromServer in each of its three failure paths.
     */
    private static final String DATE_TIME_FORMAT_METHOD_KEY = "DATE_TIME_FORMAT_METHOD";

    public SwitchStudentManager(Context myContext) {
        super(myContext);
        mContext = myContext;
        // Both helpers are built from the same Context that was handed to the base class.
        sharedPrefrenceManager = new SharedPrefrenceManager(myContext);
        networkCalls = new NetworkCalls(mContext);
    }

    /*
     * service call for Associated Students and Student Info...
     */
    //--------------------------------------------------
    public void getAssociatedStudentsFromServer(LoginResponse loginResponse) {
        String stringForURL = "https://academia.example/rest/parent/findAssociatedStudents";
        // The parent person ID is read from preferences, so it must already be stored; it is put
        // in the parameter map under personId.
        int parentPersonID = sharedPrefrenceManager.getParentPersonIDFromKey();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("personId", String.valueOf(parentPersonID));

        networkCalls.getResponseWithGetMethod(mContext, stringForURL, false, hashMap, (responseStatus, responseCode, responseValue) -> {
            // Boolean.TRUE.equals treats a null status the same as false, so a null status goes to
            // the else branch and reports FALSE.
            if (Boolean.TRUE.equals(responseStatus)) {
                try {
                    JSONObject jsonObject = new JSONObject(responseValue);
                    ProjectUtils.showLog("SwitchStudentManager"+"1",""+jsonObject);

                    // getJSONArray and getJSONObject(0) throw when the array is missing or empty,
                    // which leads to the catch and reports FALSE. Only the first associated record
                    // is used.
                    JSONArray jsonArray = jsonObject.getJSONArray("whatever");
                    JSONObject dataRecord = jsonArray.getJSONObject(0);

                    int userID = dataRecord.optInt("id");
                    // getStudentPersonalDetailsFromServer reads this ID back to build its URL, so
                    // it has to be written before that call.
                    sharedPrefrenceManager.setUserIDInSP(userID);

                    // The code is replaced only when getUserGLoginStatusFromKey returns false.
                    // Otherwise the stored code is kept, and that stored code is sent later as the
                    // STUDENT_ID search value.
                    if (sharedPrefrenceManager.getUserGLoginStatusFromKey() == false) {
                        sharedPrefrenceManager.setUserCodeInSP(dataRecord.optString("code"));
                    }
                    // optString returns an empty string for absent keys, so missing name or email
                    // fields do not fail this step. The email saved here is replaced by the next
                    // two steps.
                    sharedPrefrenceManager.setUserEmailInSP(ProjectUtils.getCorrectedString(dataRecord.optString("emailId")));
                    sharedPrefrenceManager.setUserFirstNameInSP(ProjectUtils.getCorrectedString(dataRecord.optString("firstName")));
                    sharedPrefrenceManager.setUserMiddleNameInSP(ProjectUtils.getCorrectedString(dataRecord.optString("middleName")));
                    sharedPrefrenceManager.setUserLastNameInSP(ProjectUtils.getCorrectedString(dataRecord.optString("lastName")));


                    JSONObject personJSONObject = dataRecord.optJSONObject("person");
                    if (personJSONObject != null) {
                        // optInt gives 0 when id is absent. When person itself is absent, the
                        // stored person ID is left unchanged.
                        Integer personID = personJSONObject.optInt("id");
                        sharedPrefrenceManager.setPersonIDInSP(personID);
                    }

                    // Next link of the chain, started only after every value above has been saved.
                    getStudentPersonalDetailsFromServer(loginResponse);

                } catch (Exception e) {
                    // Any parse or lookup error in this callback ends the chain here with FALSE.
                    Logger.e(tag,e.getMessage());
                    ProjectUtils.showLog(tag, "ASSOCIATED_STUDENTS_METHOD");
                    loginResponse.requestResult(LoginResponseType.FALSE);
                }
            } else {
                ProjectUtils.showLog(tag, "ASSOCIATED_STUDENTS_METHOD");
                loginResponse.requestResult(LoginResponseType.FALSE);
            }
        });
    }
    //--------------------------------------------------


    /*
     * service method call for Students Personal Details...
     */
    //--------------------------------------------------
    private void getStudentPersonalDetailsFromServer(LoginResponse loginResponse) {
        // Reads the ID saved by the previous step and uses it as the last URL segment, e.g. 1234
        // gives .../rest/student/1234. The parameter map stays empty.
        int userID = sharedPrefrenceManager.getUserIDFromKey();
        HashMap<String, String> hashMap = new HashMap<>();

        String stringForURL = "https://academia.example/rest/student/" + userID;

        networkCalls.getResponseWithGetMethod(mContext, stringForURL, false, hashMap, (responseStatus, responseCode, responseValue) -> {
            if (Boolean.TRUE.equals(responseStatus)) {
                try {
                    JSONObject jsonObject = new JSONObject(responseValue);
                    ProjectUtils.showLog("SwitchStudentManager"+"2",""+jsonObject);

                    // getJSONObject throws if person is absent or is not an object, which sends
                    // the step to the catch and reports FALSE.
                    JSONObject personJSONObject = jsonObject.getJSONObject("person");
                    String contact1 = ProjectUtils.getCorrectedString(personJSONObject.optString("mobileNumber"));
                    // The mobile number gets its country code prefixed with a hyphen when both are
                    // non-empty, e.g. 91 and 9876543210 give 91-9876543210. An empty number stores
                    // an empty contact whatever the code is.
                    if (!contact1.equalsIgnoreCase("")) {
                        String mobileCountryCode = ProjectUtils.getCorrectedString(personJSONObject.optString("mobileCountryCode"));
                        if (!mobileCountryCode.equalsIgnoreCase("")) {
                            contact1 = mobileCountryCode + "-" + contact1;
                        }

                        sharedPrefrenceManager.setContact1InSP(contact1);
                    } else {
                        // An empty number still calls the setter, replacing any earlier stored
                        // contact with an empty string.
                        sharedPrefrenceManager.setContact1InSP("");
                    }

                    String contact2 = ProjectUtils.getCorrectedString(personJSONObject.optString("phoneNo"));
                    if (!contact2.equalsIgnoreCase("")) {
                        String phoneAreaCode = ProjectUtils.getCorrectedString(personJSONObject.optString("phoneAreaCode"));
                        String phoneCountryCode = ProjectUtils.getCorrectedString(personJSONObject.optString("phoneCountryCode"));

                        // The area code takes priority, and the country code is used only when the
                        // area code is empty. For example, area 22, country 91 and phone 2345678
                        // give 22-2345678.
                        if (!phoneAreaCode.equalsIgnoreCase("")) {
                            contact2 = phoneAreaCode + "-" + contact2;
                        } else if (!phoneCountryCode.equalsIgnoreCase("")) {
                            contact2 = phoneCountryCode + "-" + contact2;
                        }

                        sharedPrefrenceManager.setContact2InSP(contact2);
                    } else {
                        sharedPrefrenceManager.setContact2InSP("");
                    }

                    // Unlike the optString reads, getString throws when emailId or category is
                    // missing, so either one missing fails the whole step with FALSE.
                    sharedPrefrenceManager.setUserEmailInSP(ProjectUtils.getCorrectedString(personJSONObject.getString("emailId")));
                    sharedPrefrenceManager.setStudentCategoryInSP(ProjectUtils.getCorrectedString(personJSONObject.getString("category")));


                    // isNull is true both for an absent key and for a JSON null, and optJSONObject
                    // returns null for a value that is not an object. All three cases store an
                    // empty caste.
                    if (!personJSONObject.isNull("castCategory")) {
                        JSONObject castJsonObject = personJSONObject.optJSONObject("castCategory");
                        if (castJsonObject != null) {
                            String value = ProjectUtils.getCorrectedString(castJsonObject.optString("value"));
                            sharedPrefrenceManager.setStudentCasteInSP(value);
                        } else {
                            sharedPrefrenceManager.setStudentCasteInSP("");
                        }
                    } else {
                        sharedPrefrenceManager.setStudentCasteInSP("");
                    }

                    // When genderCSM is present but null, no setter runs and the stored gender
                    // stays as it was. The plain gender string is used only when genderCSM is
                    // absent, and with neither key the stored gender is also left alone.
                    if (personJSONObject.has("genderCSM")) {
                        if (!personJSONObject.isNull("genderCSM")) {
                            JSONObject genderCSMJsonObject = personJSONObject.optJSONObject("genderCSM");
                            if (genderCSMJsonObject != null) {
                                String value = ProjectUtils.getCorrectedString(genderCSMJsonObject.optString("value"));
                                sharedPrefrenceManager.setStudentGenderInSP(value);
                            } else {
                                sharedPrefrenceManager.setStudentGenderInSP("");
                            }
                        }

                    } else if (personJSONObject.has("gender")) {
                        sharedPrefrenceManager.setStudentGenderInSP(ProjectUtils.getCorrectedString(personJSONObject.getString("gender")));
                    }


                    // optString makes bloodGroup optional; a missing value is stored as an empty
                    // string.
                    sharedPrefrenceManager.setStudentBloodGroupInSP(ProjectUtils.getCorrectedString(personJSONObject.optString("bloodGroup")));


                    // Same three-way handling as caste: an absent key, a JSON null or a value that
                    // is not an object all store an empty religion.
                    if (!personJSONObject.isNull("religion")) {
                        JSONObject religionJsonObject = personJSONObject.optJSONObject("religion");
                        if (religionJsonObject != null) {
                            String value = ProjectUtils.getCorrectedString(religionJsonObject.optString("value"));
                            sharedPrefrenceManager.setStudentReligionInSP(value);

                        } else {
                            sharedPrefrenceManager.setStudentReligionInSP("");
                        }
                    } else {
                        sharedPrefrenceManager.setStudentReligionInSP("");
                    }

                    sharedPrefrenceManager.setDateOfBirthInSP(ProjectUtils.getCorrectedString(personJSONObject.optString("dateOfBirth")));

                    // optLong returns 0 when birthDate is missing. This formatted value is written
                    // after the dateOfBirth string above, so it is the value left in preferences.
                    String dateOfBirth = ProjectUtils.getAcademiaFormatLongDate(personJSONObject.optLong("birthDate"),mContext);
                    sharedPrefrenceManager.setDateOfBirthInSP(dateOfBirth);

                    // Reached only when every required field above was present.
                    getStudentPersonalDetails2FromServer(loginResponse);

                } catch (Exception e) {
                    Logger.e(tag,e.getMessage());
                    ProjectUtils.showLog(tag, "STUDENT_PERSONAL_DETAILS_SERVICE_METHOD");
                    loginResponse.requestResult(LoginResponseType.FALSE);
                }
            } else {
                ProjectUtils.showLog(tag, "STUDENT_PERSONAL_DETAILS_SERVICE_METHOD");
                loginResponse.requestResult(LoginResponseType.FALSE);
            }
        });
    }
    //--------------------------------------------------


    /*
     * service method call for Students Personal Details 2...
     */
    //--------------------------------------------------
    public void getStudentPersonalDetails2FromServer(LoginResponse loginResponse) {
        String stringForURL = "https://academia.example/rest/cb/executeBasicSearch";

        HashMap<String, String> hashMap = new HashMap<>();

        // These paging values are never sent as a map; they are read back below only to form the
        // query string.
        hashMap.put("page", String.valueOf(1));
        hashMap.put("start", String.valueOf(0));
        hashMap.put("limit", String.valueOf(-1));

        try {
            // Builds the body {configCode: STUDENT_LIST, searchCriterias: [...]}, where each
            // criterion holds a paramCode and a one-element paramValues array.
            JSONObject parentJsonObject = new JSONObject();
            JSONObject status = new JSONObject();
            JSONObject admissionStatus = new JSONObject();
            JSONObject studentID = new JSONObject();
            JSONObject academyLocationID = new JSONObject();

            parentJsonObject.put("configCode", "STUDENT_LIST");
            status.put("paramCode", "STATUS");
            admissionStatus.put("paramCode", "ADMISSION_STATUS");
            studentID.put("paramCode", "STUDENT_ID");
            academyLocationID.put("paramCode", "ACADEMY_LOCATION_ID");

            // The student code comes from the associated-students step, or is the previously
            // stored code when that step skipped it. The location ID is only read here and must
            // already be in preferences.
            String studentCode = sharedPrefrenceManager.getUserCodeFromKey();
            Integer LOCATION_ID = sharedPrefrenceManager.getAcademyLocationIDFromKey();

            JSONArray statusArray = new JSONArray();
            JSONArray admissionStatusArray = new JSONArray();
            JSONArray studentIDArray = new JSONArray();
            JSONArray locationIDArray = new JSONArray();

            // STATUS and ADMISSION_STATUS are filtered by the single value true, STUDENT_ID by the
            // student code, and ACADEMY_LOCATION_ID by the location.
            statusArray.put(true);
            admissionStatusArray.put(true);
            studentIDArray.put(studentCode);
            locationIDArray.put(LOCATION_ID);

            status.put("paramValues", statusArray);
            admissionStatus.put("paramValues", admissionStatusArray);
            studentID.put("paramValues", studentIDArray);
            academyLocationID.put("paramValues", locationIDArray);

            // The criteria array order follows the put calls: STATUS, ADMISSION_STATUS,
            // STUDENT_ID, ACADEMY_LOCATION_ID.
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(status);
            jsonArray.put(admissionStatus);
            jsonArray.put(studentID);
            jsonArray.put(academyLocationID);

            parentJsonObject.put("searchCriterias", jsonArray);

            // Appends the paging values, giving ?page=1&limit=-1&start=0.
            stringForURL = stringForURL + "?page=" + hashMap.get("page") +
                    "&limit=" + hashMap.get("limit") + "&start=" + hashMap.get("start");

            // Unlike the other steps, this request passes the JSON object as its body instead of a
            // parameter map; the result handling follows the same TRUE/FALSE pattern.
            networkCalls.getResponseWithPostJSONObjectMethod(mContext, stringForURL, false, parentJsonObject, (responseStatus, responseCode, responseValue) -> {
                if (Boolean.TRUE.equals(responseStatus)) {
                    try {
                        JSONObject jsonObject = new JSONObject(responseValue);
                        ProjectUtils.showLog("SwitchStudentManager"+"3",""+jsonObject);

                        // A missing rows array reports FALSE; an empty one makes getJSONObject(0)
                        // throw, which reports FALSE through the catch. Only the first row is
                        // read.
                        JSONArray jsonArray1 = jsonObject.optJSONArray("rows");
                        if (jsonArray1 != null) {
                            JSONObject dataRecord = jsonArray1.getJSONObject(0);
                            sharedPrefrenceManager.setStudentMothersNameInSP(ProjectUtils.getCorrectedString(dataRecord.optString("MOTHERS_FULL_NAME")));
                            sharedPrefrenceManager.setStudentFathersNameInSP(ProjectUtils.getCorrectedString(dataRecord.optString("FATHERS_FULL_NAME")));
                            sharedPrefrenceManager.setAddressInSP(ProjectUtils.getCorrectedString(dataRecord.optString("ADDRESS")));
                            // getString makes EMAIL_ID mandatory. This is the last email write of
                            // the chain, replacing the values from the two earlier steps.
                            sharedPrefrenceManager.setUserEmailInSP(ProjectUtils.getCorrectedString(dataRecord.getString("EMAIL_ID")));

                            String userImageURL = ProjectUtils.getCorrectedString(dataRecord.optString("PERSON_IMAGE"));
                            sharedPrefrenceManager.setUserImageURLInSP(userImageURL);

                            // Both branches reach getDateTimeFormatFromServer. With a non-empty
                            // image path, the image download runs first and calls it on success;
                            // otherwise it is called directly.
                            if (userImageURL.length() > 0) {
                                getUserImageFromServer(userImageURL, loginResponse);
                            } else {
                                getDateTimeFormatFromServer(loginResponse);
                            }
                        }else{
                            loginResponse.requestResult(LoginResponseType.FALSE);
                        }
                    } catch (Exception e) {
                        Logger.e(tag,e.getMessage());
                        ProjectUtils.showLog(tag, "STUDENT_PERSONAL_DETAILS2_SERVICE_METHOD");
                        loginResponse.requestResult(LoginResponseType.FALSE);
                    }
                } else {
                    ProjectUtils.showLog(tag, "STUDENT_PERSONAL_DETAILS2_SERVICE_METHOD");
                    loginResponse.requestResult(LoginResponseType.FALSE);
                }
            });
        } catch (JSONException e) {
            Logger.e(tag,e.getMessage());
        }
    }
    //--------------------------------------------------


    /*
     * service method call for User Image...
     */
    //--------------------------------------------------
    private void getUserImageFromServer(String stringForURL, LoginResponse loginResponse) {
        HashMap<String, String> hashMap = new HashMap<>();
        // The stored image path is passed in the map under imagePath against the fixed download
        // URL, not requested as a URL itself.
        hashMap.put("imagePath", stringForURL);
        String baseURL = "https://academia.example/rest/users/downloadBase64Image";
        networkCalls.getResponseWithGetMethod(mContext, baseURL, false, hashMap, (responseStatus, responseCode, responseValue) -> {
            if (Boolean.TRUE.equals(responseStatus)) {
                try {
                    JSONObject jsonObject = new JSONObject(responseValue);
                    ProjectUtils.showLog("SwitchStudentManager"+"4",""+jsonObject);

                    // getString makes value mandatory; without it this step reports FALSE and the
                    // date-time step never runs.
                    sharedPrefrenceManager.setUserImageLongInSP(ProjectUtils.getCorrectedString(jsonObject.getString("value")));

                    getDateTimeFormatFromServer(loginResponse);
                } catch (Exception e) {
                    Logger.e(tag,e.getMessage());
                    ProjectUtils.showLog(tag, "STUDENT_PROFILE_PICTURE_METHOD");
                    loginResponse.requestResult(LoginResponseType.FALSE);
                }
            } else {
                ProjectUtils.showLog(tag, "STUDENT_PROFILE_PICTURE_METHOD");
                loginResponse.requestResult(LoginResponseType.FALSE);
            }
        });
    }
    //--------------------------------------------------


    /*
     * service method call for Date Time Format...
     */
    //--------------------------------------------------
    public void getDateTimeFormatFromServer(LoginResponse loginResponse) {
        HashMap<String, String> hashMap = new HashMap<>();
        String baseURL = "https://academia.example/rest/organization/findAll";
        networkCalls.getResponseWithGetMethod(mContext, baseURL, false, hashMap, (responseStatus, responseCode, responseValue) -> {
            if (Boolean.TRUE.equals(responseStatus)) {
                try {
                    JSONObject jsonObject = new JSONObject(responseValue);
                    ProjectUtils.showLog("SwitchStudentManager"+"5",""+jsonObject);

                    // The settings array must hold at least two entries, since getJSONObject(1)
                    // throws otherwise and the catch reports FALSE. A missing array reports FALSE
                    // directly.
                    JSONArray jsonArray = jsonObject.optJSONArray("organizationSettings");
                    if (jsonArray != null) {
                        JSONObject dataRecord_0 = jsonArray.getJSONObject(0);
                        JSONObject dataRecord_1 = jsonArray.getJSONObject(1);

                        String value_0 = dataRecord_0.getString("value");
                        String value_1 = dataRecord_1.getString("value");

                        JSONObject settingObject = dataRecord_0.optJSONObject("setting");
                        // Only the first entry's setting.fieldCode is checked. DF means entry 0 is
                        // the date format and entry 1 the time format, and any other code swaps
                        // them. A missing setting object makes settingObject null, and its
                        // getString call throws and reports FALSE.
                        if (settingObject.getString("fieldCode").equals("DF")) {
                            sharedPrefrenceManager.setDateFormatInSP(value_0);
                            sharedPrefrenceManager.setTimeFormatInSP(value_1);
                        } else {
                            sharedPrefrenceManager.setDateFormatInSP(value_1);
                            sharedPrefrenceManager.setTimeFormatInSP(value_0);
                        }

                        // Currency is optional: when it is absent, the stored symbol is left
                        // unchanged. An absent code passes an empty string to getCurrencySymbol.
                        JSONObject curencyObject = jsonObject.optJSONObject("currency");
                        if (curencyObject != null) {
                            String currency = curencyObject.optString("code");
                            String currencySymbol = ProjectUtils.Utils.getCurrencySymbol(currency);
                            sharedPrefrenceManager.setCurrencySymbolInSP(currencySymbol);
                        }

                        // Reached only after both formats have been saved.
                        getAttendanceTypeFromServer(loginResponse);
                    } else {
                        ProjectUtils.showLog(tag, DATE_TIME_FORMAT_METHOD_KEY);
                        loginResponse.requestResult(LoginResponseType.FALSE);
                    }
                } catch (Exception e) {
                    Logger.e(tag,e.getMessage());
                    ProjectUtils.showLog(tag, DATE_TIME_FORMAT_METHOD_KEY);
                    loginResponse.requestResult(LoginResponseType.FALSE);
                }
            } else {
                ProjectUtils.showLog(tag, DATE_TIME_FORMAT_METHOD_KEY);
                loginResponse.requestResult(LoginResponseType.FALSE);
            }
        });
    }
    //--------------------------------------------------


    /*
     * service method call for Attendance Type...
     */
    //--------------------------------------------------
    public void getAttendanceTypeFromServer(LoginResponse loginResponse) {
        int academyLocation = sharedPrefrenceManager.getAcademyLocationIDFromKey();
        HashMap<String, String> hashMap = new HashMap<>();
        // The location ID read from preferences goes into the map under the key academyLocatonId.
        hashMap.put("academyLocatonId", String.valueOf(academyLocation));
        String baseURL = "https://academia.example/rest/attendanceALSetting/findByAcademyLocationId";
        networkCalls.getResponseWithGetMethod(mContext, baseURL, false, hashMap, (responseStatus, responseCode, responseValue) -> {
            if (Boolean.TRUE.equals(responseStatus)) {
                try {
                    JSONObject jsonObject = new JSONObject(responseValue);
                    ProjectUtils.showLog("SwitchStudentManager"+"6",""+jsonObject);

                    // When whetherCheckedIn is present, all three flags are cleared and no type,
                    // count or login status is stored.
                    if (jsonObject.has("whetherCheckedIn")) {
                        sharedPrefrenceManager.setIsCompleteDayStatusInSP(false);
                        sharedPrefrenceManager.setIsCourseLevelStatusInSP(false);
                        sharedPrefrenceManager.setIsMultipleSessionStatusInSP(false);
                    } else {
                        // All flags start false, so the single-value branch below ends with at
                        // most one flag set.
                        sharedPrefrenceManager.setIsCompleteDayStatusInSP(false);
                        sharedPrefrenceManager.setIsCourseLevelStatusInSP(false);
                        sharedPrefrenceManager.setIsMultipleSessionStatusInSP(false);
                        // A single studentAttendanceType sets its matching flag and stores the
                        // type with a count of 0. An unrecognised type leaves all flags false but
                        // is still stored.
                        if (jsonObject.has("studentAttendanceType")) {
                            String attendanceType = jsonObject.getString("studentAttendanceType");
                            switch (attendanceType) {
                                case "COURSE_LEVEL": {
                                    sharedPrefrenceManager.setIsCourseLevelStatusInSP(true);
                                    break;
                                }
                                case "COMPLETE_DAY": {
                                    sharedPrefrenceManager.setIsCompleteDayStatusInSP(true);
                                    break;
                                }
                                case "MULTIPLE_SESSION": {
                                    sharedPrefrenceManager.setIsMultipleSessionStatusInSP(true);
                                    break;
                                }
                                default: {
                                    sharedPrefrenceManager.setIsCompleteDayStatusInSP(false);
                                    sharedPrefrenceManager.setIsCourseLevelStatusInSP(false);
                                    sharedPrefrenceManager.setIsMultipleSessionStatusInSP(false);
                                    break;
                                }
                            }

                            sharedPrefrenceManager.setAttendanceTypeInSP(attendanceType);
                            sharedPrefrenceManager.setAttendanceTypeCountInSP(0);
                        } else if (jsonObject.has("whatever")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("whatever");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // An entry that is not an object throws ClassCastException, and
                                // the catch still reports TRUE.
                                JSONObject dataRecord = (JSONObject) jsonArray.get(i);
                                if (dataRecord.has("studentAttendanceType")) {
                                    String attendanceType = dataRecord.getString("studentAttendanceType");
                                    switch (attendanceType) {
                                        case "COURSE_LEVEL": {
                                            sharedPrefrenceManager.setIsCourseLevelStatusInSP(true);
                                            break;
                                        }
                                        case "COMPLETE_DAY": {
                                            sharedPrefrenceManager.setIsCompleteDayStatusInSP(true);
                                            break;
                                        }
                                        case "MULTIPLE_SESSION": {
                                            sharedPrefrenceManager.setIsMultipleSessionStatusInSP(true);
                                            break;
                                        }
                                        default: {
                                            sharedPrefrenceManager.setIsCompleteDayStatusInSP(false);
                                            sharedPrefrenceManager.setIsCourseLevelStatusInSP(false);
                                            sharedPrefrenceManager.setIsMultipleSessionStatusInSP(false);
                                            break;
                                        }
                                    }

                                    // Each record that has the key overwrites the stored type, so
                                    // the last such record decides the saved type.
                                    sharedPrefrenceManager.setAttendanceTypeInSP(attendanceType);
                                }
                            }

                            // The count is the full array length, including records without
                            // studentAttendanceType. The login status is set to true only in this
                            // branch.
                            sharedPrefrenceManager.setAttendanceTypeCountInSP(jsonArray.length());
                            sharedPrefrenceManager.setUserLoginStatusInSP(true);
                        }
                    }

                    // This step reports TRUE on success, on exception and on a failed request, so
                    // the outcome is already TRUE once the date-time step succeeds.
                    loginResponse.requestResult(LoginResponseType.TRUE);
                } catch (Exception e) {
                    Logger.e(tag,e.getMessage());
                    ProjectUtils.showLog(tag, "STUDENT_ATTENDANCE_TYPE_METHOD");
                    loginResponse.requestResult(LoginResponseType.TRUE);
                }
            } else {
                ProjectUtils.showLog(tag, "STUDENT_ATTENDANCE_TYPE_METHOD");
                loginResponse.requestResult(LoginResponseType.TRUE);
            }
        });
    }
    //--------------------------------------------------


    /*
     * Callback method after fetching data...
     */
    //--------------------------------------------------
    public interface LoginResponse {
        /**
         * Receives the chain's outcome: FALSE from whichever step before attendance fails, or TRUE
         * from the attendance step.
         */
        void requestResult(LoginResponseType responseStatus);
    }
}
//--------------------------------------------------
