/*
 * Gathers the app's shared compile-time constants in one Kotlin object: feature and event keys,
 * failure keys, request-type codes, HTTP header names, currency codes, payment-gateway settings
 * and three numeric values. Every member is a const val, so its value is inlined at each use site,
 * the object holds no mutable state, and no call order applies. Most _KEY entries hold the
 * constant's own name without the suffix. Values compare as exact, case-sensitive strings, so
 * look-alike pairs such as CIRCULARS ("Circulars") and CIRCULARS_KEY ("CIRCULARS") never match.
 */
package com.oblaro.academiaaus.helpers.objects

object Consts {
    /**
     * The TAP values are const, so each is compiled into every class that reads it; changing one
     * means rebuilding those callers rather than changing a runtime setting.
     */
    const val TAP_BUNDLE_ID = "YOUR_TAP_BUNDLE_ID" /*TAP Bundle ID*/
    const val TAP_SECRET_KEY = "YOUR_TAP_SECRET_KEY"/*TAP Secret Key*/
    /**
     * The value of DOKU_SHARED_KEY_KEY is only its own name minus the last _KEY, so it works as a
     * lookup label, not as key material.
     */
    const val DOKU_SHARED_KEY_KEY = "DOKU_SHARED_KEY"
    /**
     * The two environment labels are upper-case strings; a value such as "Live" would not equal
     * PAYMENT_LIVE, because String equality in Kotlin is case-sensitive.
     */
    const val PAYMENT_STAGING = "STAGING"
    const val PAYMENT_LIVE = "LIVE"

    /**
     * Unlike the string keys around it, this is a Long, so it can go straight to a parameter typed
     * Long without conversion; its unit is set by whatever call consumes it.
     */
    const val SPLASH_TIME_OUT = 500L

    /**
     * The mixed-case values in this run, such as "Leave request" and "Hostel leave request",
     * contain spaces and capitals that are part of the value, so trimming or re-casing them on
     * either side of a comparison breaks equality.
     */
    const val STUDENT_MOBILE_APP = "STUDENT_MOBILE_APP"
    const val ACADEMIA_DRIVE = "AcademiaDrive"
    const val ASSIGNMENT = "Assignment"
    const val LEAVE_REQUEST = "Leave request"
    const val MY_REQUEST = "My Request"
    const val HOSTEL_LEAVE_REQUEST = "Hostel leave request"
    const val ACADEMIA = "Academia"
    const val SCHOOL = "School"
    /**
     * The explicit String type on some constants changes nothing, since a const val initialised
     * with a string literal is already inferred as String.
     */
    const val COURSES_VIEW_KEY: String = "COURSES_VIEW"
    const val TYPE = "Type"
    const val RATE_AND_REVIEW_APPLICATION_KEY = "RATE_AND_REVIEW_APPLICATION"
    const val HOSTEL_DETAILS = "HostelDetails"
    const val REREGISTRATION_DOCUMENT = "Registration Document"
    const val EXAM_RELATED = "EXAM_RELATED"
    const val EXAM_RESULT = "exam_result"
    const val ATTENDANCE_RESULT = "attendance_result"
    const val FEE_PAYER_DATA = "Fee_Payer"
    const val MEDICAL_DETAILS_DATA = "Medical_Details"
    const val PAYMENT_PLAN_DATA = "Payment_Plan"
    const val OTHER = "OTHER"
    const val COOKIE = "Cookie"
    const val AL_LIST_API_FAILED_KEY = "AL_LIST_API_FAILED"


    const val ASSIGNMENTS_KEY = "ASSIGNMENTS"
    const val ATTENDANCE_TYPES_API_FAILED_KEY = "ATTENDANCE_TYPES_API_FAILED"
    /**
     * CONTENT_TYPE and AUTHORIZATION, with COOKIE above, hold standard HTTP header names; HTTP
     * matches header names without regard to case, but a Kotlin == check on these strings does
     * not.
     */
    const val CONTENT_TYPE = "Content-Type"
    const val AUTHORIZATION = "Authorization"
    const val COOKIE_VALUE = "YOUR_COOKIE_VALUE"
    /**
     * The camelCase values from here, such as assignedTo, fromDate and toDate, follow a different
     * spelling from the upper-case event keys, and a value stored under one spelling cannot be
     * read back under another.
     */
    const val ASSIGNED_TO = "assignedTo"
    const val FROM_DATE = "fromDate"
    const val TO_DATE = "toDate"
    const val STATUS = "status"
    const val STUDENT_LOGIN_KEY = "STUDENT_LOGIN"
    /**
     * is_Sibling_Selected mixes underscores with capitals, so it has to be copied exactly;
     * is_sibling_selected would be a separate key.
     */
    const val IS_SIBLING_SELECTED = "is_Sibling_Selected"
    const val CIRCULARS_KEY = "CIRCULARS"
    const val RESULT_REPORT_KEY = "RESULT_REPORT"
    const val RESULTS_KEY = "RESULTS"
    const val ADD_COMMUNITY_FAIL_KEY = "ADD_COMMUNITY_FAIL"
    const val ASSIGNMENT_ID = "assignmentId"
    const val DOCUMENTS = "Documents"
    const val MEDIA = "Media"
    const val CERTIFICATE = "CERTIFICATE"
    const val ATTENDANCE_KEY = "ATTENDANCE"
    /**
     * MODULES is the only Int in the object; comparing it with a String or a Long needs an
     * explicit conversion first.
     */
    const val MODULES = 11
    const val FEES = "Fees"
    const val FEE_PAYER = "FeePayer"
    const val NOTIFICATION = "Notification"
    const val NOTIFICATION_ATTACHMENT_KEY = "NOTIFICATION_ATTACHMENT"
    const val REQUEST_CODE = "requestCode"
    const val REQUEST_ID = "requestId"
    const val SECTION_ID = "section_id"
    const val FREE_FORM = "FREE_FORM"
    const val MY_COURSES = "myCourses"
    const val SERVICES_KEY = "SERVICES"

    /**
     * Homework and assignment keys build on one base name with suffixes such as COURSE_VIEW,
     * DETAIL, ATTACHMENT, SAVE_AS_DRAFT and SUBMIT, and the two write actions each have a _FAIL
     * twin, so success and failure of a save or submit land under distinct strings.
     */
    const val HOMEWORK_ASSIGNMENT_COURSE_VIEW_KEY = "HOMEWORK_ASSIGNMENT_COURSE_VIEW"
    const val COURSES_TO_HOMEWORK_ASSIGNMENT_KEY = "COURSES_TO_HOMEWORK_ASSIGNMENT"
    const val DOCUMENTS_KEY = "DOCUMENTS"
    const val COURSES_KEY = "COURSES"
    const val NOTIFICATION_VIEW_KEY = "NOTIFICATION_VIEW"
    const val DOCUMENT_VIEW_KEY = "DOCUMENT_VIEW"
    const val HOMEWORK_ASSIGNMENT_KEY = "HOMEWORK_ASSIGNMENT"
    const val HOMEWORK_ASSIGNMENT_DETAIL_KEY = "HOMEWORK_ASSIGNMENT_DETAIL"
    const val HOMEWORK_ASSIGNMENT_ATTACHMENT_KEY = "HOMEWORK_ASSIGNMENT_ATTACHMENT"

    const val HOMEWORK_ASSIGNMENT_SAVE_AS_DRAFT_KEY = "HOMEWORK_ASSIGNMENT_SAVE_AS_DRAFT"
    const val HOMEWORK_ASSIGNMENT_SAVE_AS_DRAFT_FAIL_KEY =
        "HOMEWORK_ASSIGNMENT_SAVE_AS_DRAFT_FAIL"
    const val HOMEWORK_ASSIGNMENT_SUBMIT_KEY = "HOMEWORK_ASSIGNMENT_SUBMIT"
    const val HOMEWORK_ASSIGNMENT_SUBMIT_FAIL_KEY = "HOMEWORK_ASSIGNMENT_SUBMIT_FAIL"
    const val ASSIGNMENT_NAME = "assignmentName"
    /**
     * Gradebook and marksheet each pair a plain key with an _ATTACHMENT key, and the NOT_FOUND_
     * group further down has a matching entry for both, so the three outcomes never share a
     * string.
     */
    const val GRADEBOOK_KEY = "GRADEBOOK"
    const val GRADEBOOK_ATTACHMENT_KEY = "GRADEBOOK_ATTACHMENT"
    const val MARKSHEET_KEY = "MARKSHEET"
    const val MARKSHEET_ATTACHMENT_KEY = "MARKSHEET_ATTACHMENT"
    const val HALLTICKET_ATTACHMENT_KEY = "HALLTICKET_ATTACHMENT"
    const val DISCIPLINARY_ACTION = "Discipinary Action"
    const val DRIVE_VIEW_FOLDER_KEY = "DRIVE_VIEW_FOLDER"
    const val DRIVE_VIEW_DOCUMENT_KEY = "DRIVE_VIEW_DOCUMENT"
    /**
     * The generic DRIVE_SORT key and the two DRIVE_SORT_BY_ keys are distinct strings, so a check
     * against one never matches the others.
     */
    const val DRIVE_SORT_KEY = "DRIVE_SORT"
    const val DRIVE_DOCUMENTS_KEY = "DRIVE_DOCUMENTS"
    const val DRIVE_SWIPE_MEDIA_FILE_KEY = "DRIVE_SWIPE_MEDIA_FILE"
    const val DRIVE_MEDIA_FILES_KEY = "DRIVE_MEDIA_FILES"
    const val DRIVE_VIEW_MEDIA_FILE_KEY = "DRIVE_VIEW_MEDIA_FILE"
    const val DRIVE_SORT_BY_DATE_KEY = "DRIVE_SORT_BY_DATE"
    const val DRIVE_SORT_BY_NAME_KEY = "DRIVE_SORT_BY_NAME"
    const val EXAM_DOCS_KEY = "EXAM_DOCS"
    /**
     * Attendance keys come in three parallel groups, PROGRAM_WISE, SESSION_WISE and COURSE_WISE,
     * each with the same seven forms: bare, VIEW, FILTER, FILTER_APPLY, CALENDAR_TAP,
     * CALENDAR_SWIPE and PERCENTAGE_VIEW_SWIPE. Adding an action to one group and not the other
     * two leaves the groups out of step.
     */
    const val ATTENDANCE_PROGRAM_WISE_KEY = "ATTENDANCE_PROGRAM_WISE"
    const val ATTENDANCE_PROGRAM_WISE_VIEW_KEY = "ATTENDANCE_PROGRAM_WISE_VIEW"
    const val ATTENDANCE_PROGRAM_WISE_FILTER_KEY = "ATTENDANCE_PROGRAM_WISE_FILTER"
    const val ATTENDANCE_PROGRAM_WISE_FILTER_APPLY_KEY =
        "ATTENDANCE_PROGRAM_WISE_FILTER_APPLY"
    const val ATTENDANCE_PROGRAM_WISE_CALENDAR_TAP_KEY =
        "ATTENDANCE_PROGRAM_WISE_CALENDAR_TAP"
    const val ATTENDANCE_PROGRAM_WISE_CALENDAR_SWIPE_KEY =
        "ATTENDANCE_PROGRAM_WISE_CALENDAR_SWIPE"
    const val ATTENDANCE_PROGRAM_WISE_PERCENTAGE_VIEW_SWIPE_KEY =
        "ATTENDANCE_PROGRAM_WISE_PERCENTAGE_VIEW_SWIPE"
    const val ATTENDANCE_SESSION_WISE_KEY = "ATTENDANCE_SESSION_WISE"
    const val ATTENDANCE_SESSION_WISE_VIEW_KEY = "ATTENDANCE_SESSION_WISE_VIEW"
    const val ATTENDANCE_SESSION_WISE_FILTER_KEY = "ATTENDANCE_SESSION_WISE_FILTER"
    const val ATTENDANCE_SESSION_WISE_FILTER_APPLY_KEY =
        "ATTENDANCE_SESSION_WISE_FILTER_APPLY"
    const val ATTENDANCE_SESSION_WISE_CALENDAR_TAP_KEY =
        "ATTENDANCE_SESSION_WISE_CALENDAR_TAP"
    const val ATTENDANCE_SESSION_WISE_CALENDAR_SWIPE_KEY =
        "ATTENDANCE_SESSION_WISE_CALENDAR_SWIPE"
    const val ATTENDANCE_SESSION_WISE_PERCENTAGE_VIEW_SWIPE_KEY =
        "ATTENDANCE_SESSION_WISE_PERCENTAGE_VIEW_SWIPE"
    const val ATTENDANCE_COURSE_WISE_KEY = "ATTENDANCE_COURSE_WISE"
    const val ATTENDANCE_COURSE_WISE_VIEW_KEY = "ATTENDANCE_COURSE_WISE_VIEW"
    const val ATTENDANCE_COURSE_WISE_FILTER_KEY = "ATTENDANCE_COURSE_WISE_FILTER"
    const val ATTENDANCE_COURSE_WISE_FILTER_APPLY_KEY =
        "ATTENDANCE_COURSE_WISE_FILTER_APPLY"
    const val ATTENDANCE_COURSE_WISE_CALENDAR_TAP_KEY =
        "ATTENDANCE_COURSE_WISE_CALENDAR_TAP"
    const val ATTENDANCE_COURSE_WISE_CALENDAR_SWIPE_KEY =
        "ATTENDANCE_COURSE_WISE_CALENDAR_SWIPE"
    const val ATTENDANCE_COURSE_WISE_PERCENTAGE_VIEW_SWIPE_KEY =
        "ATTENDANCE_COURSE_WISE_PERCENTAGE_VIEW_SWIPE"
    const val COURSES_PROOF_OF_REGISTRATION_KEY = "COURSES_PROOF_OF_REGISTRATION"
    const val DOCUMENT_VIEW_ATTACHMENT_KEY = "DOCUMENT_VIEW_ATTACHMENT"
    const val CIRCULAR_ATTACHMENT_KEY = "CIRCULAR_ATTACHMENT"
    const val EVENT_ATTACHMENT_KEY = "EVENT_ATTACHMENT"
    const val COURSE_SESSION_DIARY_ATTACHMENT_KEY = "COURSE_SESSION_DIARY_ATTACHMENT"
    const val HOMEWORK_ASSIGNMENT_FILTER_KEY = "HOMEWORK_ASSIGNMENT_FILTER"
    const val HOMEWORK_ASSIGNMENT_FILTER_APPLY_KEY =
        "HOMEWORK_ASSIGNMENT_FILTER_APPLY"
    const val ATTENDANCE_COURSE_CODE = "attendance_course_code"
    const val TAG_HOMEWORK_ASSIGNMENTS = "homework_assignments"
    /**
     * PERCENTAGE_FROM and PERCENTAGE_TO are separate keys, as are the four _id filter names below
     * them; a value written under one name is read back only under that exact name.
     */
    const val PERCENTAGE_FROM = "percentage_from"
    const val PERCENTAGE_TO = "percentage_to"
    const val PROGRAM_ID = "program_id"
    const val BATCH_ID = "batch_id"
    const val COURSE_CODE_ID = "course_code_id"
    const val COURSE_VARIANT_ID = "course_variant_id"
    const val PERIOD_ID = "period_id"
    /**
     * Failure keys in this object end either in _API_FAILED or in _FAIL, and the two endings are
     * not interchangeable: ADD_SERVICE_FAIL and STUDENT_API_FAILED follow different patterns and a
     * lookup must use the one actually declared.
     */
    const val STUDENT_API_FAILED_KEY = "STUDENT_API_FAILED"
    const val ADD_SERVICE_FAIL_KEY = "ADD_SERVICE_FAIL"
    const val EDIT_COMMUNITY_FAIL_KEY = "EDIT_COMMUNITY_FAIL"
    const val EDIT_SERVICE_FAIL_KEY = "EDIT_SERVICE_FAIL"
    /**
     * Each _list value here is distinct from the others, so two lists stored side by side under
     * these names cannot overwrite one another.
     */
    const val COMMUNITY_LIST = "community_list"
    const val ASSIGNMENT_LIST = "assignment_list"
    const val DOCUMENT_LIST = "document_list"
    const val SESSION_DIARY_LIST = "session_diary_list"
    const val REQUEST_FILTER_LIST = "request_filter_list"
    const val REQUEST_ID_LIST = "request_id_list"
    const val ASSIGNMENT_TYPE_ID = "assignmentTypeId"
    const val EXECUTION_CERTIFICATE_DTO = "executionCertificate_dto"
    /**
     * Unlike most _KEY constants, this value is not the constant's own name without the suffix, so
     * that pattern cannot be used to predict it.
     */
    const val AIMY_BOX_KEY = "AimyboxKey"
    const val SELECTED_DATA = "selected_data"
    /**
     * The ten NOT_FOUND_ keys each start with that prefix followed by a document kind, for example
     * NOT_FOUND_MARKSHEET beside MARKSHEET_KEY, so a found and a not-found result never share a
     * string.
     */
    const val NOT_FOUND_HALLTICKET_KEY = "NOT_FOUND_HALLTICKET"
    const val NOT_FOUND_PROOF_OF_REGISTRATION_KEY = "NOT_FOUND_PROOF_OF_REGISTRATION"
    const val NOT_FOUND_HOSTEL_DETAILS_ATTACHMENT_KEY = "NOT_FOUND_HOSTEL_DETAILS_ATTACHMENT"
    const val NOT_FOUND_HOMEWORK_ASSIGNMENT_KEY = "NOT_FOUND_HOMEWORK_ASSIGNMENT"
    const val NOT_FOUND_MARKSHEET_KEY = "NOT_FOUND_MARKSHEET"
    const val NOT_FOUND_GRADEBOOK_KEY = "NOT_FOUND_GRADEBOOK"
    const val NOT_FOUND_CIRCULAR_ATTACHMENT_KEY = "NOT_FOUND_CIRCULAR_ATTACHMENT"
    const val NOT_FOUND_EVENT_ATTACHMENT_KEY = "NOT_FOUND_EVENT_ATTACHMENT"
    const val NOT_FOUND_NOTIFICATION_ATTACHMENT_KEY = "NOT_FOUND_NOTIFICATION_ATTACHMENT"
    const val NOT_FOUND_DOCUMENT_ATTACHMENT_KEY = "NOT_FOUND_DOCUMENT_ATTACHMENT"
    /**
     * Each _API_FAILED value equals its constant's name without _KEY, one per named call; reusing
     * one for a new call would merge two different failures under a single string.
     */
    const val LOGIN_API_FAILED_KEY = "LOGIN_API_FAILED"
    const val FEATURES_API_FAILED_KEY = "FEATURES_API_FAILED"
    const val PROFILE_IMAGE_API_FAILED_KEY = "PROFILE_IMAGE_API_FAILED"
    const val TRANSLATIONS_API_FAILED_KEY = "TRANSLATIONS_API_FAILED"
    const val PARENTS_API_FAILED_KEY = "PARENTS_API_FAILED"
    const val STUDENT_DETAILS_API_FAILED_KEY = "STUDENT_DETAILS_API_FAILED"
    const val ORGANIZATION_DETAILS_API_FAILED_KEY = "ORGANIZATION_DETAILS_API_FAILED"
    const val FIREBASE_API_FAILED_KEY = "FIREBASE_API_FAILED"
    const val EXECUTE_BASIC_SEARCH_API_FAILED_KEY = "EXECUTE_BASIC_SEARCH_API_FAILED"
    const val GOOGLE_SIGNIN_API_FAILED_KEY = "GOOGLE_SIGNIN_API_FAILED"
    const val RAISE_REQUEST_FAIL_KEY = "RAISE_REQUEST_FAIL"
    const val LOGOUT_KEY: String = "LOGOUT"
    const val PERSONAL_DETAILS_KEY: String = "PERSONAL_DETAILS"
    const val PERSONAL_DATA_CHANGE: String = "PERSONAL_DATA_CHANGE"
    /**
     * The is-prefixed values are camelCase flag names, spelled unlike the upper-case keys around
     * them; IS_OPTOUT keeps everything after "is" in lower case except the O, so "isOptOut" would
     * not match it.
     */
    const val IS_NEWS_LETTERS: String = "isNewsLetters"
    const val HOSTEL_PERSONAL_REQUIREMENTS_KEY: String = "HOSTEL_PERSONAL_REQUIREMENTS"
    const val IS_SOCIAL_MEDIA: String = "isSocialMedia"
    const val IS_OPTOUT: String = "isOptout"
    const val EDIT_PERSONAL_DETAILS_KEY: String = "EDIT_PERSONAL_DETAILS"
    const val TIME_IN_LONG = "time_in_long"
    /**
     * Timetable keys reuse the CALENDAR_TAP and CALENDAR_SWIPE endings from the attendance groups,
     * but the TIMETABLE_ prefix keeps every one of these strings distinct from its attendance
     * counterpart.
     */
    const val TIMETABLE_COURSE_WISE_KEY: String = "TIMETABLE_COURSE_WISE"
    const val TIMETABLE_DAY_WISE_KEY: String = "TIMETABLE_DAY_WISE"
    const val TIMETABLE_CALENDAR_SWIPE_KEY: String = "TIMETABLE_CALENDAR_SWIPE"
    const val TIMETABLE_CALENDAR_TAP_KEY: String = "TIMETABLE_CALENDAR_TAP"
    const val TIMETABLE_COURSE_VIEW_KEY: String = "TIMETABLE_COURSE_VIEW"
    const val REFRESH_KEY: String = "REFRESH"
    const val EDIT_PROFILE_KEY: String = "EDIT_PROFILE"
    const val EDIT_OTHER_INFORMATION_KEY: String = "EDIT_OTHER_INFORMATION"
    const val EDIT_CONTACT_DETAILS_KEY: String = "EDIT_CONTACT_DETAILS"
    const val EDIT_BANK_DETAILS_KEY: String = "EDIT_BANK_DETAILS"
    const val EDIT_PROFILE_PICTURE_KEY = "EDIT_PROFILE_PICTURE"

    /**
     * FILE_SIZE is a Long while SIZE_FILE below is a String key; despite the mirrored names they
     * differ in both type and content, so one cannot stand in for the other.
     */
    const val FILE_SIZE = 25000L
    const val SIZE_FILE = "size_file"
    const val HOSTEL_DETAILS_ATTACHMENT_KEY: String = "HOSTEL_DETAILS_ATTACHMENT"
    const val RESULT_REPORT_VIEW_KEY: String = "RESULT_REPORT_VIEW"
    /**
     * Result report views are numbered L2 to L4 beside the un-numbered RESULT_REPORT_VIEW, so a
     * further level would continue the sequence as L5 with its own constant.
     */
    const val RESULT_REPORT_VIEW_L2_KEY: String = "RESULT_REPORT_VIEW_L2"
    const val RESULT_REPORT_VIEW_L3_KEY: String = "RESULT_REPORT_VIEW_L3"
    const val RESULT_REPORT_VIEW_L4_KEY: String = "RESULT_REPORT_VIEW_L4"
    const val RESULT_REPORT_LIST: String = "result_report_list"
    const val SELECTED_PARENT_USERNAME: String = "selectedPUserName"
    const val TRANSLATION_KEYS: String = "translation_keys"
    const val SELECTED_TAB = "SelectedTab"
    const val FEES_KEY= "FEES"
    const val SWITCH_BRAND_CAMPUS_KEY= "SWITCH_BRAND_CAMPUS"
    const val MY_COMMITTEES_VIEW_KEY= "MY_COMMITTEES_VIEW"
    const val MY_COMMITTEES_KEY= "MY_COMMITTEES"

    /**
     * Portal IDs are Strings holding digits, so they compare with text, not numbers: "9" ==
     * 9.toString() is true, while "9" == 9 does not compile because String and Int are
     * incompatible for ==.
     */
    const val PARENT_APP_PORTAL_ID = "9"
    const val STUDENT_APP_PORTAL_ID = "8"

    // MY COMMUNITY PERMISSION CHECK CONSTANTS
    const val MY_COMMUNITIES_KEY = "MY_COMMUNITIES"
    /**
     * Communities and services each carry the same six keys, the bare name plus ADD, CURRENT,
     * PAST, EDIT and VIEW, so a check written for one family maps one-to-one onto the other.
     */
    const val MY_COMMUNITIES_ADD_KEY = "MY_COMMUNITIES_ADD"
    const val MY_COMMUNITIES_CURRENT_KEY = "MY_COMMUNITIES_CURRENT"
    const val MY_COMMUNITIES_PAST_KEY = "MY_COMMUNITIES_PAST"
    const val MY_COMMUNITIES_EDIT_KEY = "MY_COMMUNITIES_EDIT"
    const val MY_COMMUNITIES_VIEW_KEY = "MY_COMMUNITIES_VIEW"
    const val MY_SERVICES_KEY = "MY_SERVICES"
    const val MY_SERVICES_ADD_KEY = "MY_SERVICES_ADD"
    const val MY_SERVICES_CURRENT_KEY = "MY_SERVICES_CURRENT"
    const val MY_SERVICES_PAST_KEY = "MY_SERVICES_PAST"
    const val MY_SERVICES_EDIT_KEY = "MY_SERVICES_EDIT"
    const val MY_SERVICES_VIEW_KEY = "MY_SERVICES_VIEW"

    /**
     * EVENTS holds "Events" while EVENTS_KEY holds "EVENTS"; since String equality is
     * case-sensitive the two never match each other.
     */
    const val EVENTS = "Events"
    const val EVENTS_KEY="EVENTS"
    const val ONGOING_EVENTS_KEY="ONGOING_EVENTS"
    const val PAST_EVENTS_KEY="PAST_EVENTS"
    const val IS_CURRENT_TERM= "IsCurrentTerm"
    const val TRANSFER="TRANSFER"
    /**
     * Each request type pairs a base key with an _APPLY_ key; nine types follow this pattern here,
     * and LEAVE_REQUEST and HOSTEL_LEAVE_REQUEST further down follow it too.
     */
    const val STUDENT_TRANSFER_REQUEST_KEY="STUDENT_TRANSFER_REQUEST"
    const val STUDENT_TRANSFER_REQUEST_APPLY_KEY="STUDENT_TRANSFER_REQUEST_APPLY"
    const val PROGRAM_TRANSFER_REQUEST_KEY = "PROGRAM_TRANSFER_REQUEST"
    const val PROGRAM_TRANSFER_REQUEST_APPLY_KEY = "PROGRAM_TRANSFER_REQUEST_APPLY"
    const val WITHDRAW_FROM_PROGRAM_REQUEST_KEY = "WITHDRAW_FROM_PROGRAM_REQUEST"
    const val WITHDRAW_FROM_PROGRAM_REQUEST_APPLY_KEY = "WITHDRAW_FROM_PROGRAM_REQUEST_APPLY"
    const val WITHDRAW_FROM_COURSE_REQUEST_KEY = "WITHDRAW_FROM_COURSE_REQUEST"
    const val WITHDRAW_FROM_COURSE_REQUEST_APPLY_KEY = "WITHDRAW_FROM_COURSE_REQUEST_APPLY"
    const val COURSE_TRANSFER_REQUEST_KEY = "COURSE_TRANSFER_REQUEST"
    const val COURSE_TRANSFER_REQUEST_APPLY_KEY = "COURSE_TRANSFER_REQUEST_APPLY"
    const val SECTION_TRANSFER_REQUEST_KEY = "SECTION_TRANSFER_REQUEST"
    const val SECTION_TRANSFER_REQUEST_APPLY_KEY = "SECTION_TRANSFER_REQUEST_APPLY"
    const val GENERAL_REQUEST_KEY = "GENERAL_REQUEST"
    const val GENERAL_REQUEST_APPLY_KEY = "GENERAL_REQUEST_APPLY"
    const val SCHOOL_LEAVING_REQUEST_KEY = "SCHOOL_LEAVING_REQUEST"
    const val SCHOOL_LEAVING_REQUEST_APPLY_KEY = "SCHOOL_LEAVING_REQUEST_APPLY"
    const val SCHOLARSHIP_REQUEST_KEY = "SCHOLARSHIP_REQUEST"
    const val SCHOLARSHIP_REQUEST_APPLY_KEY = "SCHOLARSHIP_REQUEST_APPLY"
    /**
     * MY_REQUESTS_KEY is plural while the action keys after it use MY_REQUEST_, so a startsWith
     * check on "MY_REQUEST" catches all of them, but one on "MY_REQUEST_" skips "MY_REQUESTS",
     * whose next character is S.
     */
    const val MY_REQUESTS_KEY = "MY_REQUESTS"
    const val MY_REQUEST_FILTER_KEY = "MY_REQUEST_FILTER"
    const val MY_REQUEST_FILTER_APPLY_KEY = "MY_REQUEST_FILTER_APPLY"
    const val MY_REQUEST_VIEW_KEY = "MY_REQUEST_VIEW"
    const val MY_REQUEST_PRINT_CERTIFICATE_KEY = "MY_REQUEST_PRINT_CERTIFICATE"
    const val MY_REQUEST_FOLLOW_UP_DETAILS_KEY = "MY_REQUEST_FOLLOW_UP_DETAILS"
    const val MY_REQUEST_WITHDRAW_KEY = "MY_REQUEST_WITHDRAW"
    const val MY_REQUEST_EXECUTION_DETAILS_KEY = "MY_REQUEST_EXECUTION_DETAILS"
    const val MY_REQUEST_APPROVAL_DETAILS_KEY = "MY_REQUEST_APPROVAL_DETAILS"

 // Leave Request Constants
    const val LEAVE_REQUEST_KEY = "LEAVE_REQUEST"
    const val LEAVE_REQUEST_APPLY_KEY = "LEAVE_REQUEST_APPLY"
    const val LEAVE_TYPE = "leave_type"
    const val APPROVER_NAME = "approverName"
    const val FEE_PAYER_DETAILS_KEY = "FEE_PAYER_DETAILS"
    const val FEE_PAYER_ADD_KEY = "FEE_PAYER_ADD"
    const val FEE_PAYER_VIEW_KEY = "FEE_PAYER_VIEW"
    /**
     * MY_REQUEST_TYPE_OTHER and OTHER hold the same string, so a value equal to one equals both,
     * and the two cannot be told apart at runtime.
     */
    const val MY_REQUEST_TYPE_OTHER = "OTHER"
    const val IS_FEE_PAYER_UPDATE = "isFeePayerUpdate"
    const val ADD_MEDICAL_CONDITIONS_KEY = "ADD_MEDICAL_CONDITIONS"
    const val MEDICAL_CONDITIONS_KEY = "MEDICAL_CONDITIONS"

// Codes
    const val CODE_WFC = "WFC"
    /**
     * The request-type codes are short upper-case strings, each different from every other code in
     * this group, so a lookup by value resolves to exactly one constant; they share no text with
     * the longer _KEY names above.
     */
    const val CODE_WFPO = "WFPO"
    const val CODE_STUDENT_TRANSFER="STDTRAN"
    const val CODE_COURSE_TRANSFER="CT"
    const val CODE_SECTION_TRANSFER="ST"
    const val CODE_SCHOLARSHIP="SR"
    const val CODE_SCHOOL_LEAVING="SCHLVR"
    const val CODE_HOSTEL_LEAVE_REQUEST="HLR"
    const val CODE_LEAVE_REQUEST="LR"
    const val CODE_PROGRAM_TRANSFER="PT"
    const val CODE_CHANGE_CENTER = "COCE"
    const val CODE_CHANGE_EXAM_DATE = "COEDE"

    const val CONSOLIDATED_ATTENDANCE_KEY= "CONSOLIDATED_ATTENDANCE"
    /**
     * The currency values are ISO 4217 alphabetic codes; under that standard INR and IDR use two
     * minor-unit digits and KWD uses three, so 1.5 KWD is 1500 minor units, not 150.
     */
    const val CURRENCY_CODE_INR = "INR"
    const val CURRENCY_CODE_IDR = "IDR"
    const val CURRENCY_CODE_KWD = "KWD"

    const val ACADEMIA_INFO_KEY = "ACADEMIA_INFO"

    // Dokus constants
    const val DOKU_JSON = "DOKU_JSON"
    /**
     * Like the TECHPROCESS_ group below, each of these values is just its own constant name, so it
     * labels where a gateway setting is kept rather than holding the setting.
     */
    const val DOKU_MERCHANT_CODE_KEY = "DOKU_MERCHANT_CODE"

    // Techprocess constants
    const val TECHPROCESS_JSON = "TECHPROCESS_JSON"
    const val TECHPROCESS_MERCHANT_CODE = "TECHPROCESS_MERCHANT_CODE"
    const val TECHPROCESS_TRANSACTION_TYPE = "TECHPROCESS_TRANSACTION_TYPE"
    const val TECHPROCESS_TRANSACTION_SUBTYPE = "TECHPROCESS_TRANSACTION_SUBTYPE"
    const val TECHPROCESS_PAYMENT_TYPE = "TECHPROCESS_PAYMENT_TYPE"
    const val TECHPROCESS_ENCRYPTION_KEY = "TECHPROCESS_ENCRYPTION_KEY"
    /**
     * The two PMNT_FROM_ keys record where a payment was started, the main screen or the invoice
     * list, so one payment flow can be reported under either origin.
     */
    const val PMNT_FROM_MAIN_SCREEN_KEY = "PMNT_FROM_MAIN_SCREEN"
    const val PMNT_FROM_INVOICE_LIST_SCREEN_KEY = "PMNT_FROM_INVOICE_LIST_SCREEN"
    // Base64 encoded public key
    const val ENCRYPT_KEY = "MIGfMA0GCSpDTFz6QBKQBUKYR6MURVCLvNLWoDW+KTOBUiPvIuzrxBzax6DfUzl+kRp2pU1RI21gbwG6E0I9GpRBItixfM99GqFi/8nu5fGKL2kAzSoTmKEIOgaGMHoz5nATEhi+Djc6vSvVlS3idlDybOohpyRsl43+UgYm1V8a9S5EzEUCBd3YwxSMgfZ1TrcxXrxxhHd1Qjp2StZRGPAV"

    const val INCIDENTS_KEY = "INCIDENTS"
    const val POSITIVE_INCIDENTS_KEY = "POSITIVE_INCIDENTS"
    const val NEGATIVE_INCIDENTS_KEY = "NEGATIVE_INCIDENTS"
    const val CIRCULARS = "Circulars"
    const val CIRCULAR_VIEW_KEY = "CIRCULAR_VIEW"
    const val EVENT_VIEW_KEY = "EVENT_VIEW"
    const val MISCONDUCTS_KEY = "MISCONDUCTS"
    const val LEAVE_FEEDBACK_KEY = "LEAVE_FEEDBACK"
    const val SERVER_ERROR_KEY = "SERVER_ERROR"

    /**
     * Invoice keys split by state into DUE, ALL and PAID, with separate RECEIPT and INVOICE view
     * keys, and each of these is a distinct string.
     */
    const val INVOICES_DUE_KEY = "INVOICES_DUE"
    const val INVOICES_ALL_KEY = "INVOICES_ALL"
    const val INVOICES_PAID_KEY = "INVOICES_PAID"
    const val RECEIPTS_KEY = "RECEIPTS"
    const val INVOICES_KEY = "INVOICES"
    const val RECEIPT_VIEW_KEY = "RECEIPT_VIEW"
    const val INVOICE_VIEW_KEY = "INVOICE_VIEW"

// Timetable and Homework & Assignment Constants
    const val COURSES_TO_TIMETABLE_KEY = "COURSES_TO_TIMETABLE"
    const val COURSES_TO__SESSION_DIARY_KEY = "COURSES_TO__SESSION_DIARY"
    const val TIMETABLE_KEY = "TIMETABLE"
    const val COURSE_SESSION_DIARY_KEY = "COURSE_SESSION_DIARY"
    const val COURSE_SESSION_DIARY_COURSE_VIEW_KEY = "COURSE_SESSION_DIARY_COURSE_VIEW"

// Fee Payer Related Constants
    const val PARENT_DETAILS_KEY = "PARENT_DETAILS"
    const val MY_PROFILE_KEY = "MY_PROFILE"
    const val INVOICE_ATTACHMENT_VIEW_KEY = "INVOICE_ATTACHMENT_VIEW"

// Academia Drive Related Constants
    const val ACADEMIA_DRIVE_KEY = "ACADEMIA_DRIVE"

// Voice assistant Related Constants
    const val VOICE_ASSISTANT_KEY = "VOICE_ASSISTANT"

// Payment Related Constants
    const val PMNT_FEE_HEAD_TP_PAY_NOW_KEY = "PMNT_FEE_HEAD_TP_PAY_NOW"
    /**
     * Payment outcome keys form four families, FEE_HEAD or BILL crossed with TP or PAYTM, each
     * with the same eleven endings from PAY_NOW through PARTIAL; SUCCESS and FAIL are split into
     * AT_PG and AT_ERP, so a payment that succeeds at one stage and fails at the other is reported
     * under two different keys.
     */
    const val PMNT_FEE_HEAD_TP_SUCCESS_AT_PG_KEY = "PMNT_FEE_HEAD_TP_SUCCESS_AT_PG"
    const val PMNT_FEE_HEAD_TP_SUCCESS_AT_ERP_KEY = "PMNT_FEE_HEAD_TP_SUCCESS_AT_ERP"
    const val PMNT_FEE_HEAD_TP_FAIL_AT_PG_KEY = "PMNT_FEE_HEAD_TP_FAIL_AT_PG"
    const val PMNT_FEE_HEAD_TP_FAIL_AT_ERP_KEY = "PMNT_FEE_HEAD_TP_FAIL_AT_ERP"
    const val PMNT_FEE_HEAD_TP_CANCEL_AT_PG_KEY = "PMNT_FEE_HEAD_TP_CANCEL_AT_PG"
    const val PMNT_FEE_HEAD_TP_ACCEPT_TERMS_KEY = "PMNT_FEE_HEAD_TP_ACCEPT_TERMS"
    const val PMNT_FEE_HEAD_TP_DECLINE_TERMS_KEY = "PMNT_FEE_HEAD_TP_DECLINE_TERMS"
    const val PMNT_FEE_HEAD_TP_ALL_SELECTED_KEY = "PMNT_FEE_HEAD_TP_ALL_SELECTED"
    const val PMNT_FEE_HEAD_TP_ALL_NOT_SELECTED_KEY = "PMNT_FEE_HEAD_TP_ALL_NOT_SELECTED"
    const val PMNT_FEE_HEAD_TP_PARTIAL_KEY = "PMNT_FEE_HEAD_TP_PARTIAL"
    const val PMNT_FEE_HEAD_PAYTM_PAY_NOW_KEY = "PMNT_FEE_HEAD_PAYTM_PAY_NOW"
    const val PMNT_FEE_HEAD_PAYTM_SUCCESS_AT_PG_KEY = "PMNT_FEE_HEAD_PAYTM_SUCCESS_AT_PG"
    const val PMNT_FEE_HEAD_PAYTM_SUCCESS_AT_ERP_KEY = "PMNT_FEE_HEAD_PAYTM_SUCCESS_AT_ERP"
    const val PMNT_FEE_HEAD_PAYTM_FAIL_AT_PG_KEY = "PMNT_FEE_HEAD_PAYTM_FAIL_AT_PG"
    const val PMNT_FEE_HEAD_PAYTM_FAIL_AT_ERP_KEY = "PMNT_FEE_HEAD_PAYTM_FAIL_AT_ERP"
    const val PMNT_FEE_HEAD_PAYTM_CANCEL_AT_PG_KEY = "PMNT_FEE_HEAD_PAYTM_CANCEL_AT_PG"
    const val PMNT_FEE_HEAD_PAYTM_ACCEPT_TERMS_KEY = "PMNT_FEE_HEAD_PAYTM_ACCEPT_TERMS"
    const val PMNT_FEE_HEAD_PAYTM_DECLINE_TERMS_KEY = "PMNT_FEE_HEAD_PAYTM_DECLINE_TERMS"
    const val PMNT_FEE_HEAD_PAYTM_ALL_SELECTED_KEY = "PMNT_FEE_HEAD_PAYTM_ALL_SELECTED"
    const val PMNT_FEE_HEAD_PAYTM_ALL_NOT_SELECTED_KEY = "PMNT_FEE_HEAD_PAYTM_ALL_NOT_SELECTED"
    const val PMNT_FEE_HEAD_PAYTM_PARTIAL_KEY = "PMNT_FEE_HEAD_PAYTM_PARTIAL"
    /**
     * The BILL families repeat the FEE_HEAD endings exactly, so a new outcome needs four new
     * constants, one per family, to keep all 44 payment keys aligned.
     */
    const val PMNT_BILL_TP_PAY_NOW_KEY = "PMNT_BILL_TP_PAY_NOW"
    const val PMNT_BILL_TP_SUCCESS_AT_PG_KEY = "PMNT_BILL_TP_SUCCESS_AT_PG"
    const val PMNT_BILL_TP_SUCCESS_AT_ERP_KEY = "PMNT_BILL_TP_SUCCESS_AT_ERP"
    const val PMNT_BILL_TP_FAIL_AT_PG_KEY = "PMNT_BILL_TP_FAIL_AT_PG"
    const val PMNT_BILL_TP_FAIL_AT_ERP_KEY = "PMNT_BILL_TP_FAIL_AT_ERP"
    const val PMNT_BILL_TP_CANCEL_AT_PG_KEY = "PMNT_BILL_TP_CANCEL_AT_PG"
    const val PMNT_BILL_TP_ACCEPT_TERMS_KEY = "PMNT_BILL_TP_ACCEPT_TERMS"
    const val PMNT_BILL_TP_DECLINE_TERMS_KEY = "PMNT_BILL_TP_DECLINE_TERMS"
    const val PMNT_BILL_TP_ALL_SELECTED_KEY = "PMNT_BILL_TP_ALL_SELECTED"
    const val PMNT_BILL_TP_ALL_NOT_SELECTED_KEY = "PMNT_BILL_TP_ALL_NOT_SELECTED"
    const val PMNT_BILL_TP_PARTIAL_KEY = "PMNT_BILL_TP_PARTIAL"
    const val PMNT_BILL_PAYTM_PAY_NOW_KEY = "PMNT_BILL_PAYTM_PAY_NOW"
    const val PMNT_BILL_PAYTM_SUCCESS_AT_PG_KEY = "PMNT_BILL_PAYTM_SUCCESS_AT_PG"
    const val PMNT_BILL_PAYTM_SUCCESS_AT_ERP_KEY = "PMNT_BILL_PAYTM_SUCCESS_AT_ERP"
    const val PMNT_BILL_PAYTM_FAIL_AT_PG_KEY = "PMNT_BILL_PAYTM_FAIL_AT_PG"
    const val PMNT_BILL_PAYTM_FAIL_AT_ERP_KEY = "PMNT_BILL_PAYTM_FAIL_AT_ERP"
    const val PMNT_BILL_PAYTM_CANCEL_AT_PG_KEY = "PMNT_BILL_PAYTM_CANCEL_AT_PG"
    const val PMNT_BILL_PAYTM_ACCEPT_TERMS_KEY = "PMNT_BILL_PAYTM_ACCEPT_TERMS"
    const val PMNT_BILL_PAYTM_DECLINE_TERMS_KEY = "PMNT_BILL_PAYTM_DECLINE_TERMS"
    const val PMNT_BILL_PAYTM_ALL_SELECTED_KEY = "PMNT_BILL_PAYTM_ALL_SELECTED"
    const val PMNT_BILL_PAYTM_ALL_NOT_SELECTED_KEY = "PMNT_BILL_PAYTM_ALL_NOT_SELECTED"
    const val PMNT_BILL_PAYTM_PARTIAL_KEY = "PMNT_BILL_PAYTM_PARTIAL"

    const val FEE_PLAN_ID = "feePlanId"

    const val PASSWORD = "YOUR_PASSWORD"
    const val IMAGE_URI_CAMERA = "image_uri_camera"

    const val SHOW_HIDE_PASSWORD_KEY = "SHOW_HIDE_PASSWORD"
    const val SHARE_APP_KEY = "SHARE_APP"
    const val DISCIPLINARY_ACTIVITIES_KEY = "DISCIPLINARY_ACTIVITIES"
    const val FEEDBACK_SUBMIT_KEY = "FEEDBACK_SUBMIT"
    const val FORGOT_PASSWORD_KEY = "FORGOT_PASSWORD"
    const val RESET_PASSWORD_KEY: String = "RESET_PASSWORD"
    const val RESET_PASSWORD_SUBMIT_KEY = "RESET_PASSWORD_SUBMIT"
    const val GO_TO_DASHBOARD_KEY = "GO_TO_DASHBOARD"
    const val SWITCH_STUDENT_KEY = "SWITCH_STUDENT"
    const val COURSES_MENU_KEY = "COURSES_MENU"
    const val PARENT_MOBILE_APP = "PARENT_MOBILE_APP"
    const val LEFT_MENU_KEY = "LEFT_MENU"
    /**
     * The four LOGIN_ outcome keys separate success from three failure causes, wrong password,
     * server error and server down, each under its own string.
     */
    const val LOGIN_FAIL_BY_SERVER_ERROR_KEY = "LOGIN_FAIL_BY_SERVER_ERROR"
    const val LOGIN_SUCCESSFUL_KEY = "LOGIN_SUCCESSFUL"
    const val LOGIN_FAIL_BY_WRONG_PASSWORD_KEY = "LOGIN_FAIL_BY_WRONG_PASSWORD"
    const val LOGIN_FAIL_BY_SERVER_DOWN_KEY = "LOGIN_FAIL_BY_SERVER_DOWN"
    const val FACULTY_LOGIN_KEY = "FACULTY_LOGIN"
    const val PARENT_LOGIN_KEY = "PARENT_LOGIN"
    const val UPCOMING_EVENTS_KEY = "UPCOMING_EVENTS"
    const val GOOGLE_SIGN_IN_KEY: String = "GOOGLE_SIGN_IN"
    const val GROUPS_KEY = "GROUPS"
    const val COURSES_FILTER_KEY = "COURSES_FILTER"
    const val COURSES_FILTER_APPLY_KEY = "COURSES_FILTER_APPLY"
    const val HALL_TICKET_KEY = "HALL_TICKET"
    const val HOSTEL_DETAILS_KEY = "HOSTEL_DETAILS"
    const val HOSTEL_DETAILS_VIEW_KEY = "HOSTEL_DETAILS_VIEW"
    const val TRANSPORT_DETAILS_KEY = "TRANSPORT_DETAILS"
    const val TRANSPORT_DETAILS_VIEW_KEY = "TRANSPORT_DETAILS_VIEW"
    const val DOCUMENT_ADD_KEY = "DOCUMENT_ADD"
    /**
     * COURSES_TO_ATTENDANCE shares the COURSES_TO_ prefix with the timetable, session diary and
     * homework keys, so a prefix search on COURSES_TO_ finds all four.
     */
    const val COURSES_TO_ATTENDANCE_KEY: String = "COURSES_TO_ATTENDANCE"
    const val HOSTEL_LEAVE_REQUEST_KEY = "HOSTEL_LEAVE_REQUEST"
    const val HOSTEL_LEAVE_REQUEST_APPLY_KEY = "HOSTEL_LEAVE_REQUEST_APPLY"
    /**
     * RESULT holds "Result" in mixed case, like the display names near the top, while RESULTS_KEY
     * holds "RESULTS"; they differ in case and in the trailing S, so neither matches the other.
     */
    const val RESULT = "Result"
}
