package com.oblaro.academiaaus.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.oblaro.academiaaus.modules.exam.models.ExamResultDto;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's stored settings and session values, kept in one SharedPreferences file. Each value is
 * kept under one key, which its setter writes and every getter of it reads.
 */
public class SharedPrefrenceManager {

    private static final String PREF_NAME = "AcademiaPreferences";
    /** The server address lives in a file of its own, so logging out (deletePreferences) keeps it. */
    private static final String SERVER_PREF_NAME = "AcademiaServer";
    private static final String KEY_SERVER_ADDRESS = "ServerAddress";

    private static final String KEY_ACADEMYLOCATIONID = "AcademyLocationID";
    private static final String KEY_ACADEMYLOCATIONNAME = "AcademyLocationName";
    private static final String KEY_ACADEMYTYPE = "AcademyType";
    private static final String KEY_ACCESSTOKEN = "AccessToken";
    private static final String KEY_ADDRESS = "Address";
    private static final String KEY_ADMISSIONCODE = "AdmissionCode";
    private static final String KEY_ADMISSIONID = "AdmissionID";
    private static final String KEY_ADMISSIONIDS = "AdmissionIDs";
    private static final String KEY_ATTENDANCETYPE = "AttendanceType";
    private static final String KEY_ATTENDANCETYPECOUNT = "AttendanceTypeCount";
    private static final String KEY_BATCHID = "BatchID";
    private static final String KEY_BATCHNAME = "BatchName";
    private static final String KEY_BRANDCAMPUSCOUNT = "BrandCampusCount";
    private static final String KEY_CONTACT1 = "Contact1";
    private static final String KEY_CONTACT2 = "Contact2";
    private static final String KEY_CURRENCYCODE = "CurrencyCode";
    private static final String KEY_CURRENCYSYMBOL = "CurrencySymbol";
    private static final String KEY_CURRENTVERSION = "CurrentVersion";
    private static final String KEY_DATEFORMAT = "DateFormat";
    private static final String KEY_DATEOFBIRTH = "DateOfBirth";
    private static final String KEY_DATEOFJOINING = "DateOfJoining";
    private static final String KEY_DATEOFREGISTRATION = "DateOfRegistration";
    private static final String KEY_ENDDATEOFREGISTRATION = "EndDateOfRegistration";
    private static final String KEY_FIREBASEID = "FirebaseID";
    private static final String KEY_FIREBASETOKEN = "FirebaseToken";
    private static final String KEY_ISCOMPLETEDAYSTATUS = "IsCompleteDayStatus";
    private static final String KEY_ISCOURSELEVELSTATUS = "IsCourseLevelStatus";
    private static final String KEY_ISFACULTYSTATUS = "IsFacultyStatus";
    private static final String KEY_ISMULTIPLESESSIONSTATUS = "IsMultipleSessionStatus";
    private static final String KEY_ISPARENTSTATUS = "IsParentStatus";
    private static final String KEY_NEWSTUDENT = "NewStudent";
    private static final String KEY_NEXTPROGRAMBATCHSEATTYPECONFIGID = "NextProgramBatchSeatTypeConfigId";
    private static final String KEY_NOTIFICATIONCOUNTS = "NotificationCounts";
    private static final String KEY_PARENTNAME = "ParentName";
    private static final String KEY_PARENTPERSONID = "ParentPersonID";
    private static final String KEY_PARENTUSERID = "ParentUserID";
    private static final String KEY_PASSWORD = "Password";
    private static final String KEY_PERIODID = "PeriodID";
    private static final String KEY_PERSONID = "PersonID";
    private static final String KEY_PORTALID = "PortalID";
    private static final String KEY_PROGRAMBATCHSEATCONFIGID = "ProgramBatchSeatConfigId";
    private static final String KEY_PROGRAMBATCHSEATTYPEID = "ProgramBatchSeatTypeId";
    private static final String KEY_PROGRAMGROUPID = "ProgramGroupId";
    private static final String KEY_PROGRAMID = "ProgramID";
    private static final String KEY_PROGRAMIDS = "ProgramIds";
    private static final String KEY_PROGRAMNAME = "ProgramName";
    private static final String KEY_SECTIONID = "SectionID";
    private static final String KEY_SELECTEDPARENTPERSONID = "SelectedParentPersonID";
    private static final String KEY_SELECTEDUSERID = "SelectedUserID";
    private static final String KEY_STUDENTBLOODGROUP = "StudentBloodGroup";
    private static final String KEY_STUDENTCASTE = "StudentCaste";
    private static final String KEY_STUDENTCATEGORY = "StudentCategory";
    private static final String KEY_STUDENTFATHERSNAME = "StudentFathersName";
    private static final String KEY_STUDENTGENDER = "StudentGender";
    private static final String KEY_STUDENTMOTHERSNAME = "StudentMothersName";
    private static final String KEY_STUDENTRELIGION = "StudentReligion";
    private static final String KEY_SUCCEEDINGPROGRAMBATCHSEATTYPECONFIGID = "SucceedingProgramBatchSeatTypeConfigId";
    private static final String KEY_TIMEFORMAT = "TimeFormat";
    private static final String KEY_TOKENTYPE = "TokenType";
    private static final String KEY_USERCODE = "UserCode";
    private static final String KEY_USEREMAIL = "UserEmail";
    private static final String KEY_USERFIRSTNAME = "UserFirstName";
    private static final String KEY_USERGLOGINSTATUS = "UserGLoginStatus";
    private static final String KEY_USERID = "UserID";
    private static final String KEY_USERIMAGELONG = "UserImageLong";
    private static final String KEY_USERIMAGEURL = "UserImageURL";
    private static final String KEY_USERLASTNAME = "UserLastName";
    private static final String KEY_USERLOGINSTATUS = "UserLoginStatus";
    private static final String KEY_USERMIDDLENAME = "UserMiddleName";
    private static final String KEY_USERNAME = "UserName";
    private static final String KEY_VAKEY = "VAKey";
    private static final String KEY_VERSION = "Version";

    /** The application context of the last manager built; lets the request redirect read the server address. */
    private static Context appContext;

    private final SharedPreferences preferences;

    public SharedPrefrenceManager(Context context) {
        appContext = context.getApplicationContext();
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /*======== Server address ========*/

    /**
     * The base address ("http://127.0.0.1:8080") that requests to the code's fixed *.example hosts
     * go to instead; "" (the default) leaves them as written.
     */
    public String getServerAddressFromKey() {
        return getServerAddress();
    }

    public void setServerAddressInSP(String value) {
        appContext.getSharedPreferences(SERVER_PREF_NAME, Context.MODE_PRIVATE).edit().putString(KEY_SERVER_ADDRESS, value).apply();
    }

    /** The stored server address, or "" while no manager has been built yet. */
    public static String getServerAddress() {
        return appContext == null ? "" : appContext.getSharedPreferences(SERVER_PREF_NAME, Context.MODE_PRIVATE).getString(KEY_SERVER_ADDRESS, "");
    }

    /** The organisation's date format, for helpers given no context ("dd-MM-yyyy" while no manager has been built). */
    public static String getDateFormat() {
        return appContext == null ? "dd-MM-yyyy" : new SharedPrefrenceManager(appContext).getDateFormatFromKey();
    }

    /*======== Values under a caller's key ========*/

    public String getStringValue(String key) {
        return preferences.getString(key, "");
    }

    public void setStringValue(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBooleanValue(String key) {
        return preferences.getBoolean(key, false);
    }

    public void setBooleanValue(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public long getTimeInLong(String key) {
        return preferences.getLong(key, 0L);
    }

    public void setTimeInLong(String key, Long value) {
        preferences.edit().putLong(key, value).apply();
    }

    /** The exam result selection, stored as JSON; null when none is stored. */
    public ExamResultDto getExamResultDto(String key) {
        String json = preferences.getString(key, null);
        if (json == null) return null;
        try {
            JSONObject obj = new JSONObject(json);
            ExamResultDto dto = new ExamResultDto();
            dto.setProgramName(obj.optString("programName", null));
            dto.setProgramId(obj.optString("programId", null));
            dto.setBatch(obj.optString("batch", null));
            dto.setBatchPrintName(obj.optString("batchPrintName", null));
            dto.setBatchId(obj.optString("batchId", null));
            dto.setPeriod(obj.optString("period", null));
            dto.setPeriodPrintName(obj.optString("periodPrintName", null));
            dto.setPeriodId(obj.optString("periodId", null));
            return dto;
        } catch (JSONException e) {
            return null;
        }
    }

    public void setExamResultDto(String key, ExamResultDto dto) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("programName", dto.getProgramName());
            obj.put("programId", dto.getProgramId());
            obj.put("batch", dto.getBatch());
            obj.put("batchPrintName", dto.getBatchPrintName());
            obj.put("batchId", dto.getBatchId());
            obj.put("period", dto.getPeriod());
            obj.put("periodPrintName", dto.getPeriodPrintName());
            obj.put("periodId", dto.getPeriodId());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        preferences.edit().putString(key, obj.toString()).apply();
    }

    /** The module codes the user may open; null when none are stored. */
    public ArrayList<Integer> getModulePermissionList(String key) {
        // Nothing stored yet is an empty list: the screens read it as "no module granted".
        ArrayList<Integer> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(preferences.getString(key, "[]"));
            for (int i = 0; i < array.length(); i++) list.add(array.getInt(i));
        } catch (JSONException e) {
            list.clear();
        }
        return list;
    }

    public void setModulePermissionList(String key, ArrayList<Integer> list) {
        preferences.edit().putString(key, new JSONArray(list).toString()).apply();
    }

    /** The request ids offered by the request filter; null when none are stored. */
    public ArrayList<String> getRequestIdList(String key) {
        String json = preferences.getString(key, null);
        if (json == null) return null;
        try {
            JSONArray array = new JSONArray(json);
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) list.add(array.getString(i));
            return list;
        } catch (JSONException e) {
            return null;
        }
    }

    public void setRequestIdList(String key, ArrayList<String> list) {
        if (list == null) {
            preferences.edit().remove(key).apply();
        } else {
            preferences.edit().putString(key, new JSONArray(list).toString()).apply();
        }
    }

    /** Removes one key. */
    public void clearPreferences(String key) {
        preferences.edit().remove(key).apply();
    }

    /** Removes every stored value (logout). */
    public void deletePreferences() {
        preferences.edit().clear().apply();
    }

    /*======== Session and profile values ========*/

    public int getAcademyLocationIDFromKey() {
        return preferences.getInt(KEY_ACADEMYLOCATIONID, 0);
    }

    /** Same value as getAcademyLocationIDFromKey(); lets Kotlin assign academyLocationIDInSP. */
    public int getAcademyLocationIDInSP() {
        return getAcademyLocationIDFromKey();
    }

    public void setAcademyLocationIDInSP(int value) {
        preferences.edit().putInt(KEY_ACADEMYLOCATIONID, value).apply();
    }

    public String getAcademyLocationNameInSP() {
        return preferences.getString(KEY_ACADEMYLOCATIONNAME, "");
    }

    public void setAcademyLocationNameInSP(String value) {
        preferences.edit().putString(KEY_ACADEMYLOCATIONNAME, value).apply();
    }

    public String getAcademyTypeFromKey() {
        return preferences.getString(KEY_ACADEMYTYPE, "");
    }

    public void setAcademyTypeInSP(String value) {
        preferences.edit().putString(KEY_ACADEMYTYPE, value).apply();
    }

    public String getAccessTokenFromKey() {
        return preferences.getString(KEY_ACCESSTOKEN, "");
    }

    public void setAccessTokenInSP(String value) {
        preferences.edit().putString(KEY_ACCESSTOKEN, value).apply();
    }

    public String getAddressFromKey() {
        return preferences.getString(KEY_ADDRESS, "");
    }

    public void setAddressInSP(String value) {
        preferences.edit().putString(KEY_ADDRESS, value).apply();
    }

    public String getAdmissionCodeInSP() {
        return preferences.getString(KEY_ADMISSIONCODE, "");
    }

    public void setAdmissionCodeInSP(String value) {
        preferences.edit().putString(KEY_ADMISSIONCODE, value).apply();
    }

    public int getAdmissionIDFromKey() {
        return preferences.getInt(KEY_ADMISSIONID, 0);
    }

    public void setAdmissionIDInSP(int value) {
        preferences.edit().putInt(KEY_ADMISSIONID, value).apply();
    }

    public String getAdmissionIDsFromKey() {
        return preferences.getString(KEY_ADMISSIONIDS, "");
    }

    public void setAdmissionIDsInSP(String value) {
        preferences.edit().putString(KEY_ADMISSIONIDS, value).apply();
    }

    public String getAttendanceTypeFromKey() {
        return preferences.getString(KEY_ATTENDANCETYPE, "");
    }

    public void setAttendanceTypeInSP(String value) {
        preferences.edit().putString(KEY_ATTENDANCETYPE, value).apply();
    }

    public int getAttendanceTypeCountFromKey() {
        return preferences.getInt(KEY_ATTENDANCETYPECOUNT, 0);
    }

    public void setAttendanceTypeCountInSP(int value) {
        preferences.edit().putInt(KEY_ATTENDANCETYPECOUNT, value).apply();
    }

    public int getBatchIDFromKey() {
        return preferences.getInt(KEY_BATCHID, 0);
    }

    public void setBatchIDInSP(int value) {
        preferences.edit().putInt(KEY_BATCHID, value).apply();
    }

    public String getBatchNameInSP() {
        return preferences.getString(KEY_BATCHNAME, "");
    }

    public void setBatchNameInSP(String value) {
        preferences.edit().putString(KEY_BATCHNAME, value).apply();
    }

    public int getBrandCampusCountInSP() {
        return preferences.getInt(KEY_BRANDCAMPUSCOUNT, 0);
    }

    public void setBrandCampusCountInSP(int value) {
        preferences.edit().putInt(KEY_BRANDCAMPUSCOUNT, value).apply();
    }

    public String getContact1FromKey() {
        return preferences.getString(KEY_CONTACT1, "");
    }

    public void setContact1InSP(String value) {
        preferences.edit().putString(KEY_CONTACT1, value).apply();
    }

    public String getContact2FromKey() {
        return preferences.getString(KEY_CONTACT2, "");
    }

    public void setContact2InSP(String value) {
        preferences.edit().putString(KEY_CONTACT2, value).apply();
    }

    public String getCurrencyCode() {
        return preferences.getString(KEY_CURRENCYCODE, "");
    }

    public void setCurrencyCode(String value) {
        preferences.edit().putString(KEY_CURRENCYCODE, value).apply();
    }

    public String getCurrencySymbolFromKey() {
        return preferences.getString(KEY_CURRENCYSYMBOL, "");
    }

    public void setCurrencySymbolInSP(String value) {
        preferences.edit().putString(KEY_CURRENCYSYMBOL, value).apply();
    }

    public String getCurrentVersionFromKey() {
        return preferences.getString(KEY_CURRENTVERSION, "");
    }

    public void setCurrentVersionSP(String value) {
        preferences.edit().putString(KEY_CURRENTVERSION, value).apply();
    }

    public String getDateFormatFromKey() {
        return preferences.getString(KEY_DATEFORMAT, "dd-MM-yyyy");
    }

    public void setDateFormatInSP(String value) {
        preferences.edit().putString(KEY_DATEFORMAT, value).apply();
    }

    public String getDateOfBirthFromKey() {
        return preferences.getString(KEY_DATEOFBIRTH, "");
    }

    public void setDateOfBirthInSP(String value) {
        preferences.edit().putString(KEY_DATEOFBIRTH, value).apply();
    }

    public void setDateOfJoiningInSP(String value) {
        preferences.edit().putString(KEY_DATEOFJOINING, value).apply();
    }

    public String getDateOfRegistrationFromKey() {
        return preferences.getString(KEY_DATEOFREGISTRATION, "");
    }

    public void setDateOfRegistrationInSP(String value) {
        preferences.edit().putString(KEY_DATEOFREGISTRATION, value).apply();
    }

    public String getEndDateOfRegistration() {
        return preferences.getString(KEY_ENDDATEOFREGISTRATION, "");
    }

    public void setEndDateOfRegistration(String value) {
        preferences.edit().putString(KEY_ENDDATEOFREGISTRATION, value).apply();
    }

    public long getFirebaseIDFromKey() {
        return preferences.getLong(KEY_FIREBASEID, 0L);
    }

    public void setFirebaseIDInSP(long value) {
        preferences.edit().putLong(KEY_FIREBASEID, value).apply();
    }

    public String getFirebaseTokenFromKey() {
        return preferences.getString(KEY_FIREBASETOKEN, "");
    }

    public void setFirebaseTokenInSP(String value) {
        preferences.edit().putString(KEY_FIREBASETOKEN, value).apply();
    }

    public boolean getIsCompleteDayStatusFromKey() {
        return preferences.getBoolean(KEY_ISCOMPLETEDAYSTATUS, false);
    }

    public void setIsCompleteDayStatusInSP(boolean value) {
        preferences.edit().putBoolean(KEY_ISCOMPLETEDAYSTATUS, value).apply();
    }

    public boolean getIsCourseLevelStatusFromKey() {
        return preferences.getBoolean(KEY_ISCOURSELEVELSTATUS, false);
    }

    public void setIsCourseLevelStatusInSP(boolean value) {
        preferences.edit().putBoolean(KEY_ISCOURSELEVELSTATUS, value).apply();
    }

    public boolean getIsFacultyStatusFromKey() {
        return preferences.getBoolean(KEY_ISFACULTYSTATUS, false);
    }

    public void setIsFacultyStatusInSP(boolean value) {
        preferences.edit().putBoolean(KEY_ISFACULTYSTATUS, value).apply();
    }

    public boolean getIsMultipleSessionStatusFromKey() {
        return preferences.getBoolean(KEY_ISMULTIPLESESSIONSTATUS, false);
    }

    public void setIsMultipleSessionStatusInSP(boolean value) {
        preferences.edit().putBoolean(KEY_ISMULTIPLESESSIONSTATUS, value).apply();
    }

    public boolean getIsParentStatusFromKey() {
        return preferences.getBoolean(KEY_ISPARENTSTATUS, false);
    }

    public void setIsParentStatusInSP(boolean value) {
        preferences.edit().putBoolean(KEY_ISPARENTSTATUS, value).apply();
    }

    public boolean getNewStudent() {
        return preferences.getBoolean(KEY_NEWSTUDENT, false);
    }

    public void setNewStudent(boolean value) {
        preferences.edit().putBoolean(KEY_NEWSTUDENT, value).apply();
    }

    public int getNextProgramBatchSeatTypeConfigId() {
        return preferences.getInt(KEY_NEXTPROGRAMBATCHSEATTYPECONFIGID, 0);
    }

    public void setNextProgramBatchSeatTypeConfigId(int value) {
        preferences.edit().putInt(KEY_NEXTPROGRAMBATCHSEATTYPECONFIGID, value).apply();
    }

    public int getNotificationCountsFromKey() {
        return preferences.getInt(KEY_NOTIFICATIONCOUNTS, 0);
    }

    public void setNotificationCountsInSP(int value) {
        preferences.edit().putInt(KEY_NOTIFICATIONCOUNTS, value).apply();
    }

    public String getParentNameFromKey() {
        return preferences.getString(KEY_PARENTNAME, "");
    }

    public void setParentNameInSP(String value) {
        preferences.edit().putString(KEY_PARENTNAME, value).apply();
    }

    public int getParentPersonIDFromKey() {
        return preferences.getInt(KEY_PARENTPERSONID, 0);
    }

    public void setParentPersonIDInSP(int value) {
        preferences.edit().putInt(KEY_PARENTPERSONID, value).apply();
    }

    public int getParentUserIDFromKey() {
        return preferences.getInt(KEY_PARENTUSERID, 0);
    }

    public void setParentUserIDInSP(int value) {
        preferences.edit().putInt(KEY_PARENTUSERID, value).apply();
    }

    public String getPasswordFromKey() {
        return preferences.getString(KEY_PASSWORD, "");
    }

    public void setPasswordInSP(String value) {
        preferences.edit().putString(KEY_PASSWORD, value).apply();
    }

    public int getPeriodIDFromKey() {
        return preferences.getInt(KEY_PERIODID, 0);
    }

    public void setPeriodIDInSP(int value) {
        preferences.edit().putInt(KEY_PERIODID, value).apply();
    }

    public int getPersonIDFromKey() {
        return preferences.getInt(KEY_PERSONID, 0);
    }

    public void setPersonIDInSP(int value) {
        preferences.edit().putInt(KEY_PERSONID, value).apply();
    }

    public int getPortalIDFromKey() {
        return preferences.getInt(KEY_PORTALID, 0);
    }

    public void setPortalIDInSP(int value) {
        preferences.edit().putInt(KEY_PORTALID, value).apply();
    }

    public int getProgramBatchSeatConfigId() {
        return preferences.getInt(KEY_PROGRAMBATCHSEATCONFIGID, 0);
    }

    public void setProgramBatchSeatConfigId(int value) {
        preferences.edit().putInt(KEY_PROGRAMBATCHSEATCONFIGID, value).apply();
    }

    public int getProgramBatchSeatTypeIdInSP() {
        return preferences.getInt(KEY_PROGRAMBATCHSEATTYPEID, 0);
    }

    public void setProgramBatchSeatTypeIdInSP(int value) {
        preferences.edit().putInt(KEY_PROGRAMBATCHSEATTYPEID, value).apply();
    }

    public int getProgramGroupIdInSP() {
        return preferences.getInt(KEY_PROGRAMGROUPID, 0);
    }

    public void setProgramGroupIdInSP(int value) {
        preferences.edit().putInt(KEY_PROGRAMGROUPID, value).apply();
    }

    public int getProgramIDFromKey() {
        return preferences.getInt(KEY_PROGRAMID, 0);
    }

    public void setProgramIDInSP(int value) {
        preferences.edit().putInt(KEY_PROGRAMID, value).apply();
    }

    public void setProgramIdsInSP(String value) {
        preferences.edit().putString(KEY_PROGRAMIDS, value).apply();
    }

    public String getProgramNameInSP() {
        return preferences.getString(KEY_PROGRAMNAME, "");
    }

    public void setProgramNameInSP(String value) {
        preferences.edit().putString(KEY_PROGRAMNAME, value).apply();
    }

    public int getSectionIDFromKey() {
        return preferences.getInt(KEY_SECTIONID, 0);
    }

    public void setSectionIDInSP(int value) {
        preferences.edit().putInt(KEY_SECTIONID, value).apply();
    }

    public int getSelectedParentPersonIDFromKey() {
        return preferences.getInt(KEY_SELECTEDPARENTPERSONID, 0);
    }

    public void setSelectedParentPersonIDInSP(int value) {
        preferences.edit().putInt(KEY_SELECTEDPARENTPERSONID, value).apply();
    }

    public int getSelectedUserIDFromKey() {
        return preferences.getInt(KEY_SELECTEDUSERID, 0);
    }

    public void setSelectedUserIDInSP(int value) {
        preferences.edit().putInt(KEY_SELECTEDUSERID, value).apply();
    }

    public String getStudentBloodGroupFromKey() {
        return preferences.getString(KEY_STUDENTBLOODGROUP, "");
    }

    public void setStudentBloodGroupInSP(String value) {
        preferences.edit().putString(KEY_STUDENTBLOODGROUP, value).apply();
    }

    public String getStudentCasteFromKey() {
        return preferences.getString(KEY_STUDENTCASTE, "");
    }

    public void setStudentCasteInSP(String value) {
        preferences.edit().putString(KEY_STUDENTCASTE, value).apply();
    }

    public void setStudentCategoryInSP(String value) {
        preferences.edit().putString(KEY_STUDENTCATEGORY, value).apply();
    }

    public String getStudentFathersNameFromKey() {
        return preferences.getString(KEY_STUDENTFATHERSNAME, "");
    }

    public void setStudentFathersNameInSP(String value) {
        preferences.edit().putString(KEY_STUDENTFATHERSNAME, value).apply();
    }

    public String getStudentGenderFromKey() {
        return preferences.getString(KEY_STUDENTGENDER, "");
    }

    public void setStudentGenderInSP(String value) {
        preferences.edit().putString(KEY_STUDENTGENDER, value).apply();
    }

    public String getStudentMothersNameFromKey() {
        return preferences.getString(KEY_STUDENTMOTHERSNAME, "");
    }

    public void setStudentMothersNameInSP(String value) {
        preferences.edit().putString(KEY_STUDENTMOTHERSNAME, value).apply();
    }

    public String getStudentReligionFromKey() {
        return preferences.getString(KEY_STUDENTRELIGION, "");
    }

    public void setStudentReligionInSP(String value) {
        preferences.edit().putString(KEY_STUDENTRELIGION, value).apply();
    }

    public int getSucceedingProgramBatchSeatTypeConfigId() {
        return preferences.getInt(KEY_SUCCEEDINGPROGRAMBATCHSEATTYPECONFIGID, 0);
    }

    public void setSucceedingProgramBatchSeatTypeConfigId(int value) {
        preferences.edit().putInt(KEY_SUCCEEDINGPROGRAMBATCHSEATTYPECONFIGID, value).apply();
    }

    public String getTimeFormatFromKey() {
        return preferences.getString(KEY_TIMEFORMAT, "hh:mm a");
    }

    public void setTimeFormatInSP(String value) {
        preferences.edit().putString(KEY_TIMEFORMAT, value).apply();
    }

    public String getTokenTypeFromKey() {
        return preferences.getString(KEY_TOKENTYPE, "");
    }

    public void setTokenTypeInSP(String value) {
        preferences.edit().putString(KEY_TOKENTYPE, value).apply();
    }

    public String getUserCodeFromKey() {
        return preferences.getString(KEY_USERCODE, "");
    }

    public void setUserCodeInSP(String value) {
        preferences.edit().putString(KEY_USERCODE, value).apply();
    }

    public String getUserEmailFromKey() {
        return preferences.getString(KEY_USEREMAIL, "");
    }

    public void setUserEmailInSP(String value) {
        preferences.edit().putString(KEY_USEREMAIL, value).apply();
    }

    public String getUserFirstNameFromKey() {
        return preferences.getString(KEY_USERFIRSTNAME, "");
    }

    public void setUserFirstNameInSP(String value) {
        preferences.edit().putString(KEY_USERFIRSTNAME, value).apply();
    }

    public boolean getUserGLoginStatusFromKey() {
        return preferences.getBoolean(KEY_USERGLOGINSTATUS, false);
    }

    public void setUserGLoginStatusInSP(boolean value) {
        preferences.edit().putBoolean(KEY_USERGLOGINSTATUS, value).apply();
    }

    public int getUserIDFromKey() {
        return preferences.getInt(KEY_USERID, 0);
    }

    public void setUserIDInSP(int value) {
        preferences.edit().putInt(KEY_USERID, value).apply();
    }

    public String getUserImageLongFromKey() {
        return preferences.getString(KEY_USERIMAGELONG, "");
    }

    public void setUserImageLongInSP(String value) {
        preferences.edit().putString(KEY_USERIMAGELONG, value).apply();
    }

    public String getUserImageURLFromKey() {
        return preferences.getString(KEY_USERIMAGEURL, "");
    }

    public void setUserImageURLInSP(String value) {
        preferences.edit().putString(KEY_USERIMAGEURL, value).apply();
    }

    public String getUserLastNameFromKey() {
        return preferences.getString(KEY_USERLASTNAME, "");
    }

    public void setUserLastNameInSP(String value) {
        preferences.edit().putString(KEY_USERLASTNAME, value).apply();
    }

    public boolean getUserLoginStatusFromKey() {
        return preferences.getBoolean(KEY_USERLOGINSTATUS, false);
    }

    public void setUserLoginStatusInSP(boolean value) {
        preferences.edit().putBoolean(KEY_USERLOGINSTATUS, value).apply();
    }

    public String getUserMiddleNameFromKey() {
        return preferences.getString(KEY_USERMIDDLENAME, "");
    }

    public void setUserMiddleNameInSP(String value) {
        preferences.edit().putString(KEY_USERMIDDLENAME, value).apply();
    }

    public String getUserNameFromKey() {
        return preferences.getString(KEY_USERNAME, "");
    }

    public void setUserNameInSP(String value) {
        preferences.edit().putString(KEY_USERNAME, value).apply();
    }

    public String getVAKeyFromKey() {
        return preferences.getString(KEY_VAKEY, "");
    }

    public void setVAKeyInSP(String value) {
        preferences.edit().putString(KEY_VAKEY, value).apply();
    }

    public String getVersionFromKey() {
        return preferences.getString(KEY_VERSION, "");
    }

    public void setVersionInSP(String value) {
        preferences.edit().putString(KEY_VERSION, value).apply();
    }
}
