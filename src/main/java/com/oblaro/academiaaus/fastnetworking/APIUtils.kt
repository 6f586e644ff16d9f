/*
 * Holds the relative endpoint paths and a handful of fixed request values for the networking layer
 * as compile-time constants in one singleton. Nothing here sends a request or keeps mutable state:
 * each member is a String, Boolean or Int that other code joins to a base address or sends as a
 * parameter. Most paths start with rest/ and have no leading slash, but some sit outside rest/, a
 * few start or end with a slash, and several names share one path string. Because a path is copied
 * into each request URL, a change to any character changes the route that is called.
 */
package com.oblaro.academiaaus.fastnetworking

/**
 * Declared as a Kotlin object, so one shared instance exists and members are read as
 * APIUtils.NAME; since every member is a const val, none can be reassigned at runtime and each can
 * appear in annotations or as a when branch.
 */
object APIUtils {

    /**
     * Paths in this group have no scheme, host or leading slash. Joined to a base that ends in a
     * slash, base/ plus rest/personServiceOpted/checkPersonCovered gives a single separator;
     * joined to a base without one, the two segments would run together.
     */
    const val CHECK_PERSON_COVERED_METHOD = "rest/personServiceOpted/checkPersonCovered"
    const val CURRENT_SERVICES_METHOD = "rest/personServiceOpted/personServiceStatusgridData"
    const val CREATE_SERVICE_METHOD = "rest/personServiceOpted/create"
    const val UPDATE_SERVICE_METHOD = "rest/personServiceOpted/update"
    const val PAST_SERVICES_METHOD = "rest/personServiceOpted/personServiceHistorygridData"
    /**
     * Holds the same string as FEE_PLAN_RULE_METHOD above, so both names reach one route. The
     * strings are separate, though: editing one leaves the other as it was, so moving that route
     * means editing both.
     */
    const val FEE_PLAN_RULE_METHOD = "rest/feePlanRule/findAllSequenceDetailsByFeePlanId"
    const val FEE_PLAN_LIST_METHOD = "rest/feePlanRule/findAllSequenceDetailsByFeePlanId"
    const val FEE_PLAN_STAGE_METHOD = "rest/feePlanRuleStage/findById"
    const val FEE_PLAN_AMOUNT_METHOD = "rest/feeStageHeadConfig/findAllFeeStagesHeadConfigByFeePlanStageIdForServiceOptInScreen"
    const val FEE_PLAN_AMOUNT_DETAILS_METHOD = "rest/feePlan/findAllFeePlanAndFeeAmountDetails"
    const val COUNTRY_CODE_METHOD = "rest/countryResource/findAll"
    const val SERVICE_NAME_METHOD = "rest/serviceLocation/findByProgramBatchSeatConfig"
    const val COMMUNITY_NAME_METHOD = "rest/community/findAll"
    const val DOCUMENT_TYPE_METHOD = "rest/documentType/findAll"
    /**
     * The community paths reuse the final segments personServiceStatusgridData and
     * personServiceHistorygridData from the personServiceOpted group. Only the resource segment
     * differs, so a request built from the wrong constant still reaches an existing-looking route.
     */
    const val CURRENT_COMMUNITIES_METHOD = "rest/personCommunity/personServiceStatusgridData"
    const val CREATE_COMMUNITY_METHOD = "rest/personCommunity/create"
    const val UPDATE_COMMUNITY_METHOD = "rest/personCommunity/update"
    const val PAST_COMMUNITIES_METHOD = "rest/personCommunity/personServiceHistorygridData"
    const val BLOOD_GROUP_METHOD = "rest/pickListItem/findAllBloodGroups"
    const val COMMITTEES_LIST_METHOD = "rest/committee/committeesOfStudent"
    const val PARTICIPANTS_LIST_METHOD = "rest/committeeParticipant/gridData"

    /**
     * Registration and logout share the rest/fireBasePersonInfo prefix and differ only in the last
     * segment, so renaming that resource on the server means updating both constants together.
     */
    const val FCM_REGISTRATION_METHOD = "rest/fireBasePersonInfo/saveFireBasePersonInfo"
    const val FCM_LOGOUT_METHOD = "rest/fireBasePersonInfo/logOutFireBase"
    /**
     * Three routes under rest/onlinePaymentMaster sit here, and a fourth,
     * PAYMENT_ID_FEE_HEAD_METHOD, appears further down. That one ends in plain create rather than
     * createAtBillLevel, so the two names are not interchangeable.
     */
    const val PAYMENT_ID_METHOD = "rest/onlinePaymentMaster/createAtBillLevel"
    const val TRANSACTION_UPDATE_METHOD = "rest/onlinePaymentMaster/createReceiptAndSettlementForOnlinePaymentByOnlinePaymentMasterId"
    const val TRANSACTION_ID_UPDATE_METHOD = "rest/onlinePaymentMaster/updateOnlinePaymentMasterTransactionStatus"
    const val ACADEMY_LOCATION_LIST_METHOD = "rest/committee/findById"
    const val NOTIFICATION_LIST_METHOD = "rest/systemInternalMessagesResource/findAllByUserIdAndType"
    const val NOTIFICATIONS_COUNT_METHOD = "rest/systemInternalMessagesResource/findUnreadMessageCount"
    const val MARK_NOTIFICATION_AS_READ_METHOD = "rest/systemInternalMessagesResource/changeMessageStatus"

    //for Ultimate Gallery Image
    const val ULTIMATE_GALLERY_IMAGE_METHOD = "resources/images/uploads"

    const val CIRCULARS_METHOD = "rest/systemInternalMessagesResource/findAdhocNotificationByUserId"
    /**
     * Ends in a slash, so a value appended straight after it lands as the next path segment.
     * Appending 17 gives rest/systemInternalMessagesResource/downloadAttachment/17 with no extra
     * separator needed.
     */
    const val CIRCULARS_DOCUMENT_DOWNLOAD_METHOD = "rest/systemInternalMessagesResource/downloadAttachment/"

    //For changeBrandCampus
    const val DROP_DOWN_FIND_ALL_METHOD = "rest/dropDown/findAll"
    const val CHANGE_BRAND_CAMPUS_METHOD = "rest/programBatchStudent/findAcadmyLocationByAdmissionId"

    //Student Academic Details
    const val STUDENT_ACADEMIC_DETAILS_SERVICE_METHOD = "rest/student/getStudemtAllDetailsById"

    //constants for Google Sign-In
    const val GOOGLE_SIGNIN_METHOD = "rest/userAccountResource/getSocialClientInfo"
    /**
     * Unlike the rest/ paths around it, this value begins with a slash. Joined to a base that
     * already ends in one, it yields a doubled separator, so how it combines depends on the base
     * it is paired with.
     */
    const val FIND_USERID_SOCIAL_LOGIN_METHOD = "/rest/users/findUserDetailsBySocialLoginId"
    /**
     * A value rather than a path, held as a String constant next to the sign-in paths it sits
     * with.
     */
    const val PORTAL_CODE_VALUE = "SSO_GOOGLE"

    //constants for MyCourses
    const val TIMETABLE_COURSES_METHOD = "rest/studentCourseEnrollment/findStudentOptedCourses"
    const val MY_COURSES_PROGRAM_BATCH_PERIOD_METHOD = "rest/programBatchStudent/getStudentProgramBatchPeriodSection"
    const val MY_COURSES_LIST_METHOD = "rest/studentCourseEnrollment/findStudentCourseReport"
    const val MY_COURSES_PROOF_OF_REGISTRATION_METHOD = "rest/studentCourseEnrollment/generateProofOfRegistrationReports"

    //Constants for Post-login service '/features'
    const val FEATURES_SERVICE_METHOD = "rest/authentication/features"

    //All Currency
    const val DASHBOARD_ALL_CURRENCY_METHOD = "rest/feePlan/findAllActiveCurrency"

    //Dashboard Associated Student
    const val DASHBOARD_STUDENT_ASSOCIATED_METHOD = "rest/parentStudentMapping/getAssociatedSibling"

    //Dashboard Attendance
    const val DASHBOARD_ATTENDANCE_METHOD = "rest/courseCoveragePlan/getSessionAndDetailedAttendanceForMobile"

    //Dashboard Latest Version
    const val DASHBOARD_LATEST_VERSION_METHOD = "rest/mobilePlatformDetail/findByPlatform"

    //Dashboard BuildInfo XML
    const val BUILD_INFO_METHOD = "buildInfo.xml"

    //Dashboard Privileges
    const val DASHBOARD_FEATURE_PRIVILEGES_METHOD = "rest/authentication/featurePrivilegesForMobileApp"

    //Feedback Email List
    const val DASHBOARD_FEEDBACK_EMAILS_METHOD = "rest/MobileApplicationFeedBack/getMobileFeedbackEmails"

    //Dashboard Academy Image
    const val DASHBOARD_ACADEMY_IMAGE_METHOD = "rest/academyLocation/downloadLogo"

    //Dashboard Fees
    const val DASHBOARD_FEES_METHOD = "rest/billHeader/findMobileStudentFeeHeadDetails"

    //Constants for GET_PAYMENT_ID
    const val STUDENT_CALENDAR_DURATION_METHOD = "rest/programBatchPeriodConfiguration/findByPeriodId"
    const val STUDENT_RECEIPTS_METHOD = "rest/feeAdjustmentMaster/findAllPaymentReceivedFromStudent"
    const val RECEIPT_DOWNLOAD_METHOD = "rest/ReportDocumentResource/exportReceiptInZip"
    /**
     * Its last segment is plain create, which sets it apart from PAYMENT_ID_METHOD and its
     * createAtBillLevel; both live under rest/onlinePaymentMaster.
     */
    const val PAYMENT_ID_FEE_HEAD_METHOD = "rest/onlinePaymentMaster/create"

    //constants for Payment Gateway Details
    const val PAYMENT_PAYTM_GATEWAY_METHOD = "rest/paymentGatewayMobileApplication/findByEnvironmentAndAcedemyLocationId"

    //Constants for EXAM Halltickets
    const val EXAM_HALLTICKET_METHOD = "rest/evaluationGroupHallTicket/getAllPublishedHallTicketByAdmissionId"
    const val EXAM_PROGRAMS_METHOD = "rest/program/findByProgramAndAcademyLocation"
    const val EXAM_BATCH_PERIOD_METHOD = "rest/programBatchStudent/findAllCurrentBatchPeriodByStudentId"
    const val EXAM_MARKSHEETS_METHOD = "rest/evaluationGroupHallTicket/getStudentMyDocumentsDashlet"
    const val EXAM_MARKSHEETS_DOWNLOAD_METHOD = "rest/markSheet/download"
    const val EXAM_RESULT_REPORT_LIST_METHOD = "rest/examStudentAverage/findGridDataStudentResultReport"

    // Constants for My Documents
    const val DOCUMENT_UPLOAD_TEMP_METHOD = "rest/file/uploadTemp"
    /**
     * The two create routes sit under different resources, rest/documents and
     * rest/studentDocument. The numeric suffixes in the names are the only thing here that tells
     * them apart.
     */
    const val DOCUMENT_UPLOAD1_METHOD = "rest/documents/create"
    const val DOCUMENT_UPLOAD2_METHOD = "rest/studentDocument/create"
    const val DOCUMENT_LIST_METHOD = "rest/studentDocument/findByCriteria"
    /**
     * The trailing slash lets an identifier be appended directly as the final segment, in the same
     * way as CIRCULARS_DOCUMENT_DOWNLOAD_METHOD.
     */
    const val DOCUMENT_DOWNLOAD_METHOD = "rest/documents/downloadFile/"

    // Constants for Profile Document
    const val PROFILE_DOCUMENT_UPLOAD_METHOD = "rest/personImage/uploadDocument"

    // Constants for Drive
    const val ACADEMIA_DRIVE_FOLDER_METHOD = "rest/galleryResource/findsharedGalleryByUserId"
    const val ACADEMIA_DRIVE_ALBUM_DETAILS_METHOD = "rest/galleryImagesResource/findAllImagesByGalleryId"

    // Constants for FEEPAYERS
    const val FEE_PAYER_CREATE_METHOD = "rest/feePayerDetail/person/create"
    const val FEE_PAYER_DOCUMENT_UPLOAD_METHOD = "rest/file/uploadFeePayerDocumentsTemp"
    const val FEE_PAYER_PROFILE_SALUTATIONS_METHOD = "rest/salutationResource/findAll"
    const val FEE_PAYER_LIST_METHOD = "rest/feePayerDetail/person/gridData"
    const val FEE_PAYER_DOCUMENT_METHOD = "rest/feePayerDetail/findFeePayerDocumentsByFeePayerId"
    const val FEE_PAYER_BANK_DRAW_ON_MASTER_METHOD = "rest/bankDrawOnMaster/findAll"
    const val FEE_PAYER_PROFILE_CURRENT_ADDRESS_METHOD = "rest/personAddress/getPersonCurrentAddress"
    const val FEE_PAYER_DEBIT_ORDER_DATE_METHOD = "rest/debitOrderDate/findAll"
    const val FEE_PAYER_CITY_METHOD = "rest/cityResource/findCitiesByCountryAndCountryRegion"
    const val COUNTRY_REGION_METHOD = "rest/countryRegionResource/findAllParentRegions"
    const val FEE_PAYER_BANK_BRANCH_CODE_METHOD = "rest/bankDrawnChildResource/findAllBranchCode"

    //Constants for Student Profile
    const val USER_PROFILE_DETAILS_METHOD = "rest/student/"
    /**
     * Equals USER_PROFILE_DETAILS_METHOD minus its trailing slash and is identical to
     * STUDENT_PERSONAL_DETAILS_SERVICE_METHOD. These three names differ only by that final slash,
     * so appending an id works only with the slashed form: rest/student/ plus 5 gives
     * rest/student/5, while rest/student plus 5 gives rest/student5.
     */
    const val USER_PROFILE_SUBMIT_METHOD = "rest/student"
    const val USER_PROFILE_MULTI_LANGUAGE_METHOD = "rest/multiLanguageResource/findAll"
    const val ACADEMY_LOCATION_METHOD = "rest/debitOrderDate/findAllAcademyLocation"

    //Constants for Feedback Email List
    const val PROVIDE_FEEDBACK_METHOD = "rest/NORegistrationReason/findAll"

    //Constants for Attendance
    const val STUDENT_ATTENDANCE_DETAILS_METHOD = "rest/studentAttendanceDashboardStudentWise/getStudentAttendanceStatusRecords"
    const val STUDENT_ATTENDANCE_LIST_PROGRAM_SESSION_TYPE_METHOD = "rest/studentAttendanceDashboardStudentWise/getAttendanceSummary"
    const val STUDENT_ATTENDANCE_LIST_COURSE_TYPE_METHOD = "rest/studentAttendanceDashboardStudentWise/findStudentAttendanceSummaryForCoreErp"
    /**
     * Same string as STUDENT_ATTENDANCE_LIST_COURSE_TYPE_METHOD on the line above, so the
     * course-type list and the consolidated view call one route. Each name must be edited on its
     * own if the route changes.
     */
    const val STUDENT_ATTENDANCE_CONSOLIDATED_METHOD = "rest/studentAttendanceDashboardStudentWise/findStudentAttendanceSummaryForCoreErp"
    const val STUDENT_ATTENDANCE_COURSE_LIST_METHOD = "rest/courseVariant/getAttendanceCourses"
    const val STUDENT_ATTENDANCE_COURSE_VARIANT_METHOD = "rest/courseVariant/getAttendanceCourseVariant"
    const val STUDENT_ATTENDANCE_TYPE_METHOD = "rest/attendanceALSetting/findByAcademyLocationId"
    /**
     * Lives under rest/section rather than the attendance dashboard resource used by most
     * constants in this group. Only its name ties it to attendance.
     */
    const val STUDENT_ATTENDANCE_PROGRAM_BATCH_PERIOD_METHOD = "rest/section/findAttendanceProgramSection"

    //Constants for Fees
    const val STUDENT_FEES_METHOD = "rest/billFeePlanRuleStage/findAllStudentPendingBillDetails"
    const val STUDENT_INVOICE_METHOD = "rest/billHeader/pendingBillForMobileOnlinePayment"
    const val STUDENT_PENDING_BILLS_METHOD = "rest/billFeePlanRuleStage/findPendindBillDetailsForOnlinePayment"
    /**
     * The fee paths divide between rest/billFeePlanRuleStage and rest/billHeader; which resource a
     * name belongs to is readable only from the string, not from the name.
     */
    const val STUDENT_PENDING_FEE_HEADS_METHOD = "rest/billHeader/gridDataBillAdjustmentForOnlinePayment"

    //Constants for ParentDetails
    const val PARENT_DETAILS_METHOD = "rest/personRelationship/findByPersonId"

    //Constants for Medical Conditions
    const val GET_MEDICAL_DETAILS_METHOD = "rest/medicalDetail/person/findByPersonId"

    //Constants for HostelDetails
    const val HOSTEL_DETAILS_LIST_METHOD = "rest/hostelReport/student/findHostelHistory"
    const val HOSTEL_DETAILS_DOC_METHOD = "rest/documents/findHostelDocumentById"

    //MedicalCondition
    const val MEDICAL_CONDITION_LIST_METHOD = "rest/medicalHistory/gridData"
    const val MEDICAL_CONDITION_TYPES_METHOD = "rest/medicalHistory/findAllConditionTypes"
    const val MEDICAL_CONDITION_CREATE_METHOD = "rest/medicalHistory/create"

    //Constants for Notices
    const val DISCIPLINARY_ACTION_NEGATIVE_INCIDENT_LIST_METHOD = "rest/incident/findAllNegativeIncident"
    const val DISCIPLINARY_ACTION_POSITIVE_INCIDENT_LIST_METHOD = "rest/incident/findAllPositiveIncident"
    const val DISCIPLINARY_ACTION_MISCONDUCT_LIST_METHOD = "rest/disciplinaryAction/gridData"

    //Constants for TransportDetails
    const val TRANSPORT_DETAILS_LIST_METHOD = "rest/transServiceRouteUser/findTransportReportsForUser"

    //Payment Gateways
    const val DOKU_WEBVIEW_METHOD = "paymentprocess/sendPaymentPostRequest.php"
    /**
     * The gateway paths end in .php and sit outside rest/, under paymentprocess/ or Paytm_App/.
     * They are therefore joined to whatever base the caller pairs them with, not necessarily the
     * one used for the rest/ routes.
     */
    const val DOKU_CONFIGURATION_METHOD = "paymentprocess/getPostRequest.php"
    const val PAYTM_GET_CHECKSUMHASH_METHOD = "Paytm_App/generateChecksum.php"
    const val PAYTM_ADD_MOBILE_PAYMENT_METHOD = "paymentprocess/addMobilePaymentData.php"
    const val PAYTM_UPDATE_MOBILE_PAYMENT_METHOD = "paymentprocess/updateMobilePaymentData.php"
    /**
     * The TAP and TECHPROCESS add and update constants repeat the PAYTM strings exactly. All three
     * gateways therefore resolve to the same two paths, and the names alone keep them apart in
     * code.
     */
    const val TAP_ADD_MOBILE_PAYMENT_METHOD = "paymentprocess/addMobilePaymentData.php"
    const val TAP_UPDATE_MOBILE_PAYMENT_METHOD = "paymentprocess/updateMobilePaymentData.php"
    const val TECHPROCESS_ADD_MOBILE_PAYMENT_METHOD = "paymentprocess/addMobilePaymentData.php"
    const val TECHPROCESS_UPDATE_MOBILE_PAYMENT_METHOD = "paymentprocess/updateMobilePaymentData.php"

    //Constants for reregistration
    const val REREGISTRATION_PAYMENT_PLAN_METHOD = "rest/gradePaymentTermsResource/findSpecificPersonTypeFeeRulesForStudent"
    /**
     * Creation and the two update paths further down all use rest/gradePaymentTermsResource.
     * Registration for the current and next term differ only in the last segment: update versus
     * updateFeePlanRule.
     */
    const val SUBMIT_REREGISTRATION_METHOD = "rest/gradePaymentTermsResource/create"
    const val SUCCEEDING_PROGRAM_BATCH_SEAT_TYPE_ID_METHOD = "rest/gradePaymentTermsResource/findLayoutCurrentAndNextPaymentTerm"

    //Constants for Terms
    const val GET_TERM_CONDITION_DOCUMENTS_METHOD = "rest/FeePlanDocumentResource/findAllFeePlanDocumentByFeePlanId"
    const val INVOICE_DETAILS_METHOD = "rest/billFeePlanRuleStage/findAllStudentPendingBillFeePlanDetails"
    const val INVOICE_DOWNLOAD_METHOD = "rest/ReportDocumentResource/manageInvoicePdf"

    //Constants for calendar
    const val STUDENT_CALENDAR_METHOD = "rest/courseCoveragePlan/getStudentCalendar"
    const val STUDENT_HOLIDAYS_METHOD = "rest/calendar/findCalendarsHolidays"
    const val STUDENT_EVENTS_LIST_METHOD = "rest/eventCalendar/getStudentEventsForApp"
    const val STUDENT_COURSE_SESSION_DIARY_LIST_METHOD = "rest/courseCoveragePlan/getDailyLogOrSessionReport"
    const val STUDENT_COURSE_SESSION_DIARY_DESCRIPTION_METHOD = "rest/courseSessionDiary/findById"
    const val STUDENT_HOMEWORK_ASSIGNMENT_DESCRIPTION_METHOD = "rest/courseHomeWorkAssignment/findById"
    /**
     * Returns server time under the homework resource path. The other calendar constants here are
     * resource lookups, so this one is the exception in the group.
     */
    const val STUDENT_FIND_SERVER_DATE_TIME_METHOD = "rest/courseHomeWorkAssignment/findServerDateTime"
    const val STUDENT_HOMEWORK_ASSIGNMENT_DOCUMENTS_METHOD = "rest/groupHomeworkAssignmentDocument/findByCriteria"
    const val STUDENT_EVENT_ATTACHMENTS_METHOD = "rest/resourceBooking/findAllResourceBookingDocs"

    /**
     * Begins with a slash like FIND_USERID_SOCIAL_LOGIN_METHOD, so the same base-joining caveat
     * applies. The rest of this block starts with rest/ directly.
     */
    const val GET_NUMBER_OF_DAYS_FOR_LICENSE_EXPIRY = "/rest/authentication/getNoOfDaysForExpiry"
    const val STUDENT_HOMEWORK_ASSIGNMENT_SUBMIT_DOCUMENT = "rest/groupHomeworkAssignmentDocument/submitForm"
    const val STUDENT_HOMEWORK_ASSIGNMENT_SAVE_DOCUMENT = "rest/groupHomeworkAssignmentDocument/saveMultipleDocument"
    const val STUDENT_HOMEWORK_ASSIGNMENT_SAVED_ASSIGNMENT_DOCUMENT = "rest/groupHomeWorkAssignment/getGroupHomeWorkAssignment"
    /**
     * Holds the same string as DOCUMENT_UPLOAD_TEMP_METHOD, so homework uploads and document
     * uploads send their temporary file to one route.
     */
    const val STUDENT_HOMEWORK_ASSIGNMENT_UPLOAD_TEMP = "rest/file/uploadTemp"
    const val STUDENT_LOG_QR_COURSE_TYPE_ATTENDANCE_METHOD = "rest/studentAttendance/saveCourseAttendanceViaQR"
    const val STUDENT_LOG_QR_PROGRAM_TYPE_ATTENDANCE_METHOD = "rest/studentAttendance/saveProgramAttendanceViaQR"

    //For Change Password
    const val RESET_PASSWORD_METHOD = "rest/users/resetPassword"
    const val FORGOT_PASSWORD_METHOD = "rest/userAccountResource/forgotPassword"
    /**
     * Ends at a resource name with no action segment, so the route is chosen by the resource alone
     * plus whatever HTTP method the caller uses.
     */
    const val PASSWORD_POLICY_METHOD = "rest/userPasswordPolicy"

    //HomeWork
    const val STUDENT_HOMEWORK_ASSIGNMENT_DETAILS_BY_ASSIGNMENTID = "rest/courseHomeWorkAssignment/homeworkAssignmentDetails"

    //for audit
    const val STUDENT_EXECUTE_BASIC_SEARCH = "rest/cb/executeBasicSearch"

    const val CLIENT_SECRET_VALUE = "YOUR_CLIENT_SECRET"

    const val LATEST_VERSION_METHOD = "rest/userAccountResource/findByPlatform"

    /**
     * Not under rest/; this token path and the LOGOUT_METHOD path below sit at the top level
     * relative to the base address.
     */
    const val LOGIN_SERVICE_METHOD = "oauth/token"
    const val STUDENT_PERSONAL_DETAILS_SERVICE_METHOD = "rest/student"
    const val STUDENT_PROFILE_PICTURE_METHOD = "rest/users/downloadBase64Image"
    /**
     * A single bare segment, so it resolves straight under the base address with no resource
     * prefix.
     */
    const val LOGOUT_METHOD = "logout"
    const val DATE_TIME_FORMAT_METHOD = "rest/organization/findAll"
    /**
     * A value sent with the login call rather than a path. Keep it together with GRANT_TYPE_VALUE,
     * because the server matches them as a pair.
     */
    const val CLIENT_ID_VALUE = "erpclient"
    /**
     * In OAuth 2.0, the grant_type value password selects the resource owner password credentials
     * grant. With it, a token request carries the user's own username and password to the token
     * endpoint.
     */
    const val GRANT_TYPE_VALUE = "password"

    // Profile Tab
    const val UPLOAD_PROFILE_METHOD = "rest/personImage/uploadeB64Image"
    const val REMOVE_PROFILE_METHOD = "rest/person/removeProfilePhoto"


    // myRequest
    const val MY_REQUEST_ACADEMY_LOCATION_METHOD = "rest/academyLocation/findAll"
    const val MY_REQUEST_FROM_PROGRAM_METHOD = "rest/programBatchStudent/findProgramsByStudentId"
    const val MY_REQUEST_TO_PROGRAM_METHOD = "rest/program/findAllProgramsByAcademyLocationId"
    const val MY_REQUEST_BATCH_METHOD = "rest/batch/findAllBatchByProgramId"
    const val MY_REQUEST_PT_SEAT_TYPE_METHOD = "rest/programBatchSeatConfiguration/findAllSeatTypeByBatchId"
    const val MY_REQUEST_REQUEST_STATUS_METHOD = "rest/requestStatusResource/findAll"
    const val MY_REQUEST_REQUEST_TYPE_METHOD = "rest/requestTypeResource/requestTypeByGroup"
    const val MY_REQUEST_WITHDRAWAL_METHOD = "rest/admission/findOptedServicesByAdmission"
    const val MY_REQUEST_CERTIFICATE_TYPE_METHOD = "rest/certificateServiceRequestSettingResource/certificatesByCategory"
    const val MY_REQUEST_CERTIFICATE_MANDATORY_DOCUMENT_METHOD = "rest/certificateServiceRequestSettingResource/findCertificatesRequestSetting"
    const val MY_REQUEST_APPROVAL_LIST_METHOD = "rest/certificateServiceRequest/gridDataApproval"
    const val MY_REQUEST_FOLLOWUP_LIST_METHOD = "rest/certificateServiceRequest/gridDataFollowup"
    const val MY_REQUEST_WITHDRAWN_REQUEST_METHOD = "rest/certificateServiceRequest/withdrawRequest"

    /**
     * The myRequest submit constants end at the resource name with no action segment, so each
     * submit route is told apart only by that resource.
     */
    const val MY_REQUEST_CERTIFICATE_SUBMIT_METHOD = "rest/certificateServiceRequest"
    const val MY_REQUEST_PT_SUBMIT_METHOD = "rest/programTransferServiceRequest"

    // MyRequest Subscribe
    const val MY_REQUEST_SUBSCRIBE_METHOD = "rest/admission/findUnOptedServicesByAdmission"

    // myRequest Change Section
    const val MY_REQUEST_ST_PROGRAM_BATCH_METHOD = "rest/programBatchStudent/findAllProgramsByStudentId"
    /**
     * Section lookups for a batch and for course variants share rest/section but use different
     * final segments. Swapping the two constants would still reach a valid path but a different
     * route.
     */
    const val MY_REQUEST_ST_PBS_TO_SECTION_METHOD = "rest/section/findAllSectionByBatchId"
    const val MY_REQUEST_ST_COURSE_SECTION_METHOD = "rest/studentCourseEnrollment/findCourseSectionOptedByStudent"
    const val MY_REQUEST_ST_TO_SECTION_METHOD = "rest/section/findParameterizedSectionsByVariants"
    const val MY_REQUEST_ST_SUBMIT_METHOD = "rest/sectionTransferServiceRequest"

    //For CT, ST, SL, PDC,WFS,WFP,HLR,CED,GR SPINNER API
    const val MY_REQUEST_MANDATORY_DOCUMENT_METHOD = "rest/serviceRequest/findMandatoryDocuments"
    const val MY_REQUEST_RAISE_REQUEST_CATEGORY_TYPE_METHOD = "rest/serviceRequestSettingResource/findByConfiguredServiceRequestCategory"
    const val MY_REQUEST_RAISE_REQUEST_TYPE_METHOD = "rest/serviceRequestSettingResource/findRequestTypesByGroup"
    /**
     * Holds the same string as MY_REQUEST_RAISE_REQUEST_TYPE_METHOD above, so raise-request and
     * PDC type lookups hit one route.
     */
    const val MY_REQUEST_PDC_REQUEST_TYPE_METHOD = "rest/serviceRequestSettingResource/findRequestTypesByGroup"
    const val MY_REQUEST_SL_NOTICE_TERM_METHOD = "rest/periodTermDefinition/getPeriodTermDefinationByProgramId"

    const val MY_REQUEST_REQUESTER_DETAILS_METHOD = "rest/serviceRequest/findStudentRequesterDetails"
    /**
     * Points into rest/student, the same resource as the profile constants, with a findByStudentId
     * action added.
     */
    const val MY_REQUEST_PDC_PRE_FILLED_METHOD = "rest/student/findByStudentId"
    const val MY_REQUEST_PDC_ADDRESS_TYPE_METHOD = "rest/addressType/findAll"
    const val MY_REQUEST_PDC_SUBMIT_METHOD = "rest/personalDataChangeServiceRequest"

    //myRequest Certificate
    const val MY_REQUEST_COMMUNITY_CERTIFICATE_METHOD = "rest/communityLocation/findByAdmissionId"

    //myRequest Cancel Registration
    const val MY_REQUEST_COURSE_CERTIFICATE_METHOD = "rest/studentCourseEnrollment/findAllCourseOptedByStudent"

    //myRequest Course Transfer
    const val MY_REQUEST_CT_FROM_COURSE_METHOD = "rest/studentCourseEnrollment/findAllOptionalCourseOptedByStudent"
    const val MY_REQUEST_CT_TO_COURSE_METHOD = "rest/programCourse/findOptionalCourseByProgram"
    const val MY_REQUEST_CT_SUBMIT_METHOD = "rest/courseTransferServiceRequest"

    //myRequest Subscribe and Withdraw Service
    const val MY_REQUEST_SWS_SUBMIT_METHOD = "rest/serviceSubscribeWithdrawServiceRequest"

    //myRequest Student Transfer Activity
    const val MY_REQUEST_STT_FIND_FATHER_METHOD = "rest/parent/findFatherByUserId"
    const val MY_REQUEST_STT_SEAT_TYPE_METHOD = "rest/seatType/findSeatTypeByBatchIds"
    const val MY_REQUEST_STT_SUBMIT_METHOD = "rest/studentTransferServiceRequest"

    //myRequest Withdraw From Course
    const val MY_REQUEST_WFC_COURSE_METHOD = "rest/studentCourseEnrollment/findAllCourseOptedByStudent"
    const val MY_REQUEST_WFC_SUBMIT_METHOD = "rest/courseWithdrawalServiceRequest"

    //myRequest Withdraw From Program
    const val MY_REQUEST_WFP_SUBMIT_METHOD = "rest/programWithdrawalServiceRequest"

    //myRequest School Leaving
    const val MY_REQUEST_SL_SUBMIT_METHOD = "rest/schoolLeavingServiceRequest"

    //myRequest CED(Exam Date Change)
    const val MY_REQUEST_CURRENT_EXAM_INTAKE_METHOD = "rest/groupScheduleBatch/findAllCurentEvalGroupBatches"
    /**
     * The current-exam lookups use findAllCurent in their last segments, while the expected-exam
     * ones below use findAll…ForDetailSequence or ByDetailSequenceId. Each constant must keep its
     * exact spelling to match its route.
     */
    const val MY_REQUEST_CURRENT_EXAM_CENTER_METHOD = "rest/evaluationGroupCenter/findAllCurentEvalGroupCenters"
    const val MY_REQUEST_CURRENT_EXAM_DATE_METHOD = "rest/evaluationGroupScheduleDate/findAllCurrentExamDateByProgramsAndEvalPlan"
    const val MY_REQUEST_EXPECTED_EXAM_INTAKE_METHOD = "rest/groupScheduleBatch/findAllBatchByDetailSequenceId"
    const val MY_REQUEST_EXPECTED_EXAM_CENTER_METHOD = "rest/evaluationGroupCenter/findAllExamCentersForDetailSequence"
    const val MY_REQUEST_EXPECTED_EXAM_DATE_METHOD = "rest/evaluationGroupScheduleDate/findAllExamDateForDetailSequence"
    const val MY_REQUEST_CED_SUBMIT_METHOD = "rest/changeExamDateServiceRequestResource"

    //myRequest Requester Add Basic Details
    const val MY_REQUEST_REQUESTER_ADD_BASIC_DETAILS_METHOD = "rest/serviceRequestSettingResource/findIdByRequestTypeId"

    //myRequest Requester View Basic Details
    const val MY_REQUEST_REQUESTER_VIEW_LEAVE_BASIC_DETAILS_METHOD = "rest/leaveServiceRequest/findByRequestId"
    const val MY_REQUEST_REQUESTER_VIEW_HOSTEL_BASIC_DETAILS_METHOD = "rest/hostelLeaveRequest/findByRequestId"

    //myRequest Update Basic Details
    const val MY_REQUEST_GENERAL_REQUEST_CATEGORY_METHOD = "rest/freeFormRequestCategoryResource/findAll"
    const val MY_REQUEST_GENERAL_REQUEST_TYPE_METHOD = "rest/freeFormServiceRequestSetting/findByFreeFormRequestCategory"
    const val MY_REQUEST_GENERAL_REQUEST_BASIC_DETAILS_METHOD = "rest/freeFormServiceRequestSetting/findByFreeFormRequest"

    //myRequest Leave Request
    const val MY_REQUEST_HL_REQUEST_WHETHER_CHECKEDIN_METHOD = "rest/hostelRoomAllotment/findWhetherCheckedIn"
    /**
     * Bare resource path used for the hostel leave request itself, separate from the checked-in
     * lookup above it and from the leave lookups under rest/leaveServiceRequest.
     */
    const val MY_REQUEST_HL_REQUEST_METHOD = "rest/hostelLeaveRequest"

    //myRequest Documents Leave request
    const val MY_REQUEST_LEAVE_REQUEST_METHOD = "rest/leaveServiceRequest"
    const val MY_REQUEST_LEAVE_TYPE_METHOD = "rest/studentLeaveType/findByLeaveType"

    //myRequest Documents General Request
    const val MY_REQUEST_GENERAL_REQUEST_SUBMIT_METHOD = "rest/freeFormServiceRequest"

    //myRequest Schcolarship
    const val MY_REQUEST_SCHOLARSHIP_NAME_METHOD = "rest/scholarship/findAllPickListItems"
    const val MY_REQUEST_SCHOLARSHIP_SUBMIT_METHOD = "rest/scholarshipServiceRequest"

    // myRequest Execution Withdraw Certificate
    const val MY_REQUEST_EXECUTION_PRINT_CERTIFICATE_METHOD = "rest/certificate/findAlMappedDocs"
    /**
     * The certificate download path lives under rest/dynamicDocument, unlike the other execution
     * constants, which use findAll-style lookups on their own resources.
     */
    const val MY_REQUEST_EXECUTION_DOWNLOAD_CERTIFICATE_METHOD = "rest/dynamicDocument/printHostelLeaveCertificate"
    const val MY_REQUEST_EXECUTION_CLOSURE_REASON_METHOD = "rest/closureReason/findAll"
    const val MY_REQUEST_EXECUTION_HANDOVER_MODE_METHOD = "rest/requestHandoverMode/findAll"


    /**
     * TRUE and FALSE simply hold the Kotlin literals true and false; referencing them acts the
     * same as writing the literal.
     */
    const val TRUE = true
    const val FALSE = false
    /**
     * Status words stored as plain Strings. Comparing them with == is case-sensitive, so success
     * or SUCCESS does not equal SUCCESS here.
     */
    const val SUCCESS = "Success"
    const val FAILED = "Failed"
    const val DUPLICATE = "Duplicate"
    /**
     * An Int, not a path. Nothing in this object says what unit it is in; that is set by the code
     * that reads it.
     */
    const val SESSION_TIME_OUT = 60000
    /**
     * A path again after the value constants; it follows the same rest/ pattern, with no leading
     * slash.
     */
    const val MOBILE_TRANSLATION_METHOD = "rest/uITranslation/getMobileTranslations"

    //Term Condition API
    const val GET_FIRST_FEEPAYER_METHOD = "rest/feePayerDetail/findFirstFeePayerPerson"
    /**
     * Under rest/authentication with the features and privilege paths, though it sits in the term
     * condition block.
     */
    const val UPDATE_ACADEMY_LOCATION = "rest/authentication/updateCurrentAcademyLocationId"

    /**
     * Current-year and next-year lookups use the same resource and differ only in the last
     * segment. One naming pattern repeats for fee rules in GET_FEE_RULE_FOR_CURRENT_TERM and
     * GET_FEE_RULE_FOR_NEXT_TERM.
     */
    const val GET_FEEPLAN_FOR_CURRENT_TERM = "rest/gradePaymentTermsResource/findPaymentTermSettingsForCurrentYear"
    const val GET_FEEPLAN_FOR_NEXT_TERM = "rest/gradePaymentTermsResource/findPaymentTermSettingsForNextYear"
    /**
     * Each of these three constants holds a string equal to its own name, so COURSE_LEVEL is
     * "COURSE_LEVEL"; renaming the constant does not change the value sent or compared.
     */
    const val COURSE_LEVEL = "COURSE_LEVEL"
    const val MULTIPLE_SESSION = "MULTIPLE_SESSION"
    const val COMPLETE_DAY = "COMPLETE_DAY"

    /**
     * The next-term variant appends ForNextYear to the current-term segment, so the two stay
     * distinct only by that suffix.
     */
    const val GET_FEE_RULE_FOR_CURRENT_TERM = "rest/gradePaymentTermsResource/findSpecificFeePlanRuleByFeePlan"
    const val GET_FEE_RULE_FOR_NEXT_TERM = "rest/gradePaymentTermsResource/findSpecificFeePlanRuleByFeePlanForNextYear"

    const val UPDATE_REGISTRATION_FOR_CURRENT_TERM = "rest/gradePaymentTermsResource/update"
    const val UPDATE_REGISTRATION_FOR_NEXT_TERM = "rest/gradePaymentTermsResource/updateFeePlanRule"

    /**
     * Uses rest/parent, the resource also used by MY_REQUEST_STT_FIND_FATHER_METHOD, but with a
     * different action.
     */
    const val ASSOCIATED_STUDENTS_METHOD = "rest/parent/findAssociatedStudents"
    const val MY_REQUEST_SUBJECT_METHOD = "rest/evaluationPlanResource/findCourseByEvalSeqDetailId"
    /**
     * The two assessment lookups use different resources, evaluationPlanResource and
     * evaluationSequenceDetailResource. The subject lookup on the line above shares the first.
     */
    const val MY_REQUEST_ASSESSMENT_SCHEME_TYPE_METHOD = "rest/evaluationPlanResource/getAllEvalPlanWhichStatusNotCompleted"
    const val MY_REQUEST_ASSESSMENT_TYPE_METHOD = "rest/evaluationSequenceDetailResource/getAllEvaluationSeqDetailByEvalPlanId"


}
