/*
 * Holds a large set of public mutable String fields on one object built from an Android Context,
 * with no logic of its own beyond the constructor. Every field starts as the empty string, and
 * nothing in this class reads or writes them after that, so whatever values they carry come from
 * code that assigns them directly on an instance. Each Translation object has its own copy of
 * every field, so assigning a field on one instance leaves other instances at their own values.
 */
package com.oblaro.academiaaus.managers;

import android.content.Context;

/**
 * Extends MyBaseClass only to pass the Context up through the constructor; every field added here
 * is a plain public String with no getter, setter or validation, so callers read and assign them
 * directly.
 */
public class Translation extends MyBaseClass {

    /**
     * The empty-string default means an unassigned field is still a usable String:
     * notificationKey.isEmpty() returns true and notificationKey.length() is 0, where a null field
     * would throw NullPointerException on the same calls.
     */
    public  String notificationKey = "" ;
    public  String notificationDetailsKey = "" ;
    public String dashboardKey = "";
    public String resetPasswordKey = "";
    public String switchStudentKey = "";
    public String okKey = "";
    public String shareAppContentKey = "";
    public String refreshKey = "";
    public String requestListKey = "";
    public String academyLocationKey = "";
    public String stdIdKey = "";
    public String selectKey = "";
    public String scholarshipNameKey = "";
    public String dashboardTitleKey = "";
    public String assignmentKey = "";
    public String myCourseKey = "";
    public String attendanceKey = "";
    public String timetableKey = "";
    public String feesKey = "";
    public String examResultKey = "";
    public String circularKey = "";
    public String eventKey = "";
    public String academiaDriveKey = "";
    public String informationTitleKey = "";
    public String errorTitleKey = "";
    public String homeKey = "";
    public String logoutKey = "";
    public String myProfileKey = "";


    /**
     * Like the fields above, these are public and not final, so any holder of the instance can
     * replace a value at any time; the class keeps no record of which fields were assigned and
     * which still hold the default.
     */
    public String rateReviewKey = "";
    public String feedbackKey = "";
    public String buildingCodeNameKey = "";
    public String assignedToKey = "";
    public String serverErrorMessageKey = "";
    public String warningTitleKey = "";
    public String courseWiseKey = "";
    public String programWiseKey = "";
    public String sessionWiseKey = "";
    public String courseWiseKey1 = "";
    public String dayWiseKey = "";
    public String coursesKey = "";
    public String hostelNameKey = "";
    public String roomNoKey = "";
    public String hostelCodeNameKey = "";
    public String fromCourseKey = "";
    public String toCourseKey = "";
    public String filterByKey = "";

    /**
     * A caller that concatenates an unassigned field gets the text unchanged, e.g. "Total: " +
     * presentKey yields "Total: ", whereas a null field would yield "Total: null" under Java
     * string concatenation.
     */
    public String presentKey = "";
    public String absentKey = "";
    public String otherKey = "";
    public String totalClassesKey = "";
    public String overallKey = "";
    public String thisMonthKey = "";
    public String facultyKey = "";
    public String floorNoKey = "";
    public String roomTypeKey = "";
    public String allotmentDateKey = "";
    public String allottedBYKey = "";
    public String schoolLeavingToKey = "";
    public String homeworkAssignmentKey = "";
    public String courseSessionDiaryKey = "";
    public String sessionNumberKey = "";
    public String bedNoKey = "";
    public String checkInKey = "";
    public String checkOutDateKey = "";
    public String leaveRequestFromDateKey = "";
    public String leaveRequestToDateKey = "";
    public String dateOfTransferKey = "";
    public String courseVariantKey = "";
    public String sessionDateKey = "";
    public String topicKey = "";
    public String attachmentsKey = "";
    public String dueOnKey = "";
    public String leaveRequestFromTimeKey = "";
    public String leaveRequestToTimeKey = "";
    public String noticeTermKey = "";
    public String termEndDateKey = "";
    public String committeeCodeKey = "";
    public String attachmentKey = "";
    public String courseStatusKey = "";
    public String circularDetailsKey = "";
    public String programBatchSectionKey = "";
    public String courseSectionKey = "";
    public String fromSectionKey = "";
    public String toSectionKey = "";
    public String committeeNameKey = "";
    public String committeeCoordinatorKey = "";
    public String confirmPasswordKey = "";
    public String newPasswordKey = "";
    public String oldPasswordKey = "";
    public String proofOfRegistrationKey = "";
    public String reasonForLeavingKey = "";
    public String toAcademyLocationKey = "";
    public String programEnrolledForKey = "";
    public String courseKey = "";
    public String fromProgramKey = "";
    public String eventDescriptionKey = "";
    public String eventVenueKey = "";
    public String eventAdminKey = "";
    public String eventStartDateKey = "";
    public String eventEndDateKey = "";
    public String toProgramKey = "";
    public String toBatchKey = "";
    public String toSeatTypeKey = "";

    /**
     * Field order has no effect at runtime: nothing here iterates over the fields or depends on
     * their position, so new fields can be added anywhere in the class without changing behaviour.
     */
    public String profileInformationKey = "";
    public String pastHistoryKey = "";
    public String personalDetailsKey = "";
    public String parentDetailsKey = "";
    public String documentsKey = "";
    public String studentNameKey = "";
    public String studentIdKey = "";
    public String admissionIdKey = "";
    public String emailIdKey = "";
    public String alternateNumberKey = "";
    public String alternateEmailIdKey = "";
    public String phoneNumberKey = "";
    public String mobileNumberKey = "";
    public String addressKey = "";
    public String dateOfAdmissionKey = "";
    public String dateOfBirthKey = "";
    public String categoryKey = "";
    public String genderKey = "";
    public String fatherNameKey = "";
    public String motherNameKey = "";
    public String religionKey = "";
    public String casteKey = "";
    public String bloodGroupKey = "";
    public String documentNameKey = "";
    public String submissionDateKey = "";
    public String inspectionDateKey = "";
    public String statusKey = "";
    public String programKey = "";
    public String seatTypeKey = "";
    public String remarkKey = "";
    public String predefinedDocKey = "";
    public String othersKey = "";
    public String resultReportKey = "";
    public String examDocKey = "";
    public String markSheetKey = "";
    public String hallTicketKey = "";
    public String batchKey = "";
    public String periodKey = "";
    public String sectionKey = "";
    public String obtainedMarksKey = "";
    public String maxMarksKey = "";
    public String weightageKey = "";
    public String effectiveMarksKey = "";
    public String moderationMarksKey = "";
    public String hallTicketNoKey = "";
    public String assessmentGroupKey = "";
    //InvoiceDetails

    public String totalOutstandingKey = "";
    /**
     * publishDateKey and totalOutstandingKey follow the same pattern as every other field here,
     * starting as the empty string and carrying no validation or default text of their own.
     */
    public String publishDateKey = "";

    /**
     * Similar names here, such as billNumberKey and billNoKey, are separate fields with separate
     * storage, so assigning one leaves the other at its own value.
     */
    public String dateOfJoiningKey = "";
    public String dateOfExitKey = "";
    public String reporterNameKey = "";
    public String billedKey = "";
    public String receiptKey = "";
    public String receiptNumberKey = "";
    public String discountAmountKey = "";
    public String amountSettledKey = "";
    public String receiptDateKey = "";
    public String totalAmountKey = "";
    public String balanceAmountKey = "";
    public String fullyPendingKey = "";
    public String partiallyPaidKey = "";
    public String payKey = "";
    public String payNowKey = "";
    public String allKey = "";
    public String dueKey = "";
    public String paidKey = "";
    public String cancelKey = "";
    public String amountToPayKey = "";
    public String billDateKey = "";
    public String dueDateKey = "";
    public String billNumberKey = "";
    public String partiallySettledKey = "";
    public String billNoKey = "";
    public String invoiceKey = "";
    public String courseCodeKey = "";
    public String userCodeKey = "";

    /**
     * Fields named for separate parties, such as fatherDetailsKey, motherDetailsKey and
     * guardianDetailsKey, are independent of one another; this class does not copy or fall back
     * from one to another when a field is left empty.
     */
    public String fatherDetailsKey = "";
    public String motherDetailsKey = "";
    public String localGuardianDetailsKey = "";
    public String guardianDetailsKey = "";
    public String attendanceStartDateKey = "";
    public String attendanceEndDateKey = "";
    public String attendanceCourseCodeKey = "";
    public String mediaFilesKey = "";
    public String myRequestsKey = "";
    public String requestIdKey = "";
    public String serviceRequestStatusKey = "";
    public String requestCategoryKey = "";
    public String requestTypeKey = "";
    public String requestByKey = "";
    public String requestAssignedToKey = "";
    public String raiseRequestKey = "";
    public String medicalConditionsKey = "";
    public String conditionTypeKey = "";
    public String consultingDoctorKey = "";
    public String contactNumberKey = "";
    public String sinceKey = "";
    public String medicalConditionKey = "";
    public String precautionMedicationKey = "";
    public String actionTakenByKey = "";
    public String closureRemarkKey = "";
    public String actionTypeKey = "";
    public String approvalDetailsKey = "";
    public String assignedUserKey = "";
    public String certificateHandoverDateKey = "";
    public String certificateNameKey = "";
    public String closureReasonKey = "";
    public String executionDetailsKey = "";
    public String followUpDetailsKey = "";
    public String modeOfSubmissionKey = "";
    public String downloadCertificateKey = "";
    public String enteredByKey = "";
    public String requesterDetailsKey = "";
    public String requesterNameKey = "";

    //Disciplinary incidents
    public String disciplinaryActivitiesKey = "";
    /**
     * Because no value is checked on assignment, a field can be set to null by outside code; after
     * that, method calls on it such as length() throw NullPointerException, and the empty-string
     * guarantee holds only until such an assignment.
     */
    public String feePayerDetailsKey = "";
    public String typeOfIncidentKey = "";
    public String dateOfIncidentKey = "";
    public String dateOfActionKey = "";
    public String actionTakenKey = "";
    public String documentUploadedKey = "";
    public String misconductKey = "";

    /**
     * Singular and plural forms that both appear, such as incidentsKey next to other incident
     * fields, are distinct members, so code that reads one does not see a value stored in the
     * other.
     */
    public String incidentsKey = "";
    public String negativeIncidentKey = "";
    public String positiveIncidentKey = "";
    public String incidentDetailsKey = "";
    public String remarksKey = "";
    public String reportedByKey = "";
    public String studentsInvolvedKey = "";

    /**
     * A caller that needs to know whether a field was ever filled can test isEmpty(), but that
     * cannot tell an unassigned field apart from one deliberately set to the empty string.
     */
    public String ratingKey = "";
    public String servicesKey = "";
    public String groupsKey = "";
    public String categoryOfIncidentKey = "";
    public String awardNameKey = "";
    public String currentKey = "";
    public String pastKey = "";
    public String creditsKey = "";
    public String myServicesKey = "";
    public String myCommunityKey = "";
    public String hostelPersonalRequirementKey = "";
    public String hostelDetailsKey = "";
    public String transportDetailsKey = "";

    public String myCommitteesKey = "";

    /**
     * startDateKey and endDateKey hold plain text only; the class does not parse or compare them,
     * so no ordering between them is kept here.
     */
    public String uploadDocumentKey = "";
    public String communityNameKey = "";
    public String serviceNameKey = "";
    public String startDateKey = "";
    public String endDateKey = "";
    public String feePlanKey = "";
    public String feePlanRuleKey = "";
    public String feePlanStageKey = "";
    public String amountKey = "";
    public String gradeBookKey = "";
    public String plannedFollowupDateKey = "";
    public String actualFollowupDateKey = "";
    public String nextFollowupDateKey = "";
    public String nameKey = "";
    public String requestDateKey = "";
    public String requestReasonRemarkKey = "";
    public String leaveRequestFromKey = "";
    public String leaveRequestToKey = "";
    public String mandatoryDocumentsKey = "";
    public String voluntaryDocumentKey = "";
    public String commentsKey = "";
    /**
     * The fields from here on are written without a space before the equals sign; the declaration,
     * type, visibility and empty default are the same as for the fields above.
     */
    public String salutationKey ="";
    public String placeOfBirthKey ="";
    public String placeOfBirthOtherLanguageKey ="";
    public String aadhaarCardNoKey ="";
    public String disabilitiesKey ="";
    public String currentEducationInterventionsKey ="";
    public String correspondanceLanguageKey ="";
    public String contactLanguageKey ="";
    public String feePayerTypeKey ="";
    public String feePayerNameKey ="";
    public String telephoneWorkKey ="";

    /**
     * Fields whose names read as yes-or-no questions, such as consentToCheckCreditKey, are still
     * Strings, not booleans, so any answer kept here is whatever text outside code assigns.
     */
    public String consentToCheckCreditKey ="";
    public String firstNameKey ="";
    public String titleKey ="";
    public String middleNameKey ="";
    public String lastNameKey ="";
    public String employeeOfTheOrganizationKey ="";
    public String employeeIdKey ="";
    public String doesFeePayerConsentToCreditCheckKey ="";
    public String sameAsStudentCurrentAddressKey ="";

    /**
     * Adjacent fields such as telephoneHomeKey and emailHomeKey hold independent strings, so
     * replacing one never changes the other.
     */
    public String countryKey ="";
    public String countryRegionKey ="";
    public String cityKey ="";
    public String pinCodeKey ="";
    public String telephoneHomeKey ="";
    public String nationalIdAlternateIdKey ="";
    public String emailHomeKey ="";
    public String useThisForCommunicationKey ="";
    public String emailWorkKey ="";
    public String nameOfCompanyKey ="";
    public String companyAddressKey ="";
    public String contactPersonKey ="";
    public String paymentOptionDetailsKey ="";
    public String paymentModeKey ="";
    public String debitOrderDateKey ="";
    public String accountTypeKey ="";
    public String accountNumberKey ="";
    public String accountNameKey ="";
    public String bankNameKey ="";
    public String branchCodeKey ="";
    public String feePayerIdKey ="";
    public String feePayerLatestPayslipKey ="";

    /**
     * The fields ending in ErrorKey or NotFoundKey are ordinary Strings like the rest; the class
     * raises no error and tracks no error state, so anything shown on failure depends entirely on
     * the text callers assign here.
     */
    public String profileInfoErrorKey ="";
    public String documentInfoErrorKey ="";
    public String coursesInfoErrorKey ="";
    public String attendanceInfoErrorKey ="";
    public String receiptInfoErrorKey ="";
    public String invoiceInfoErrorKey ="";
    public String sessionDiaryErrorKey ="";
    public String timetableInfoErrorKey ="";
    public String circularInfoErrorKey ="";
    public String upcomingEventErrorKey ="";
    public String pastEventErrorKey ="";
    public String assignmentsNotFoundKey ="";
    public String markSheetsNotFoundKey ="";
    public String hallTicketsNotFoundKey ="";
    public String gradeBookNotFoundKey ="";
    public String academiaDriveNotFoundKey ="";

    /**
     * Names here that read as full sentences are still single String fields; any line breaks or
     * formatting inside a value come from the assigned text, since the class adds nothing to it.
     */
    public String positiveIncidentsNotFoundKey ="";
    public String negativeIncidentsNotFoundKey ="";
    public String reRegistrationKey ="";
    public String completeRegistrationKey ="";
    public String completeRegistrationLaterKey ="";
    public String registrationInformationKey ="";
    public String youHaveToCompleteRegistrationBeforeKey ="";
    public String pendingKey ="";
    public String completedKey ="";
    public String willBeReturningToForTheNextAcademicYearKey ="";
    public String transferringToAnotherSchoolKey ="";
    public String weAreSorryThatYourChildWillNotBeContinuingKey ="";
    public String provideFeedBackKey ="";
    public String selectTheSchoolKey ="";
    public String nextKey ="";
    public String submitKey ="";
    public String paymentPlanKey ="";
    public String addFeePayerKey ="";

    /**
     * currentYearKey, nextYearKey and currentYearAmpNextYearKey are three separate fields, so the
     * combined one is not built from the other two and must be assigned on its own.
     */
    public String medicalDetailsKey ="";
    public String optionalKey ="";
    public String primaryFeePayerKey ="";
    public String changesWillTakeEffectFromKey ="";
    public String applicableForKey ="";
    public String currentYearKey ="";
    public String currentYearAmpNextYearKey ="";
    public String pleaseNoteThatBySelectingADebitOrderKey ="";
    public String schemeKey ="";
    public String optionKey ="";
    public String principleMemberKey ="";
    public String membershipNumberKey ="";
    public String validTillKey ="";
    public String bloodTypeKey ="";
    public String childDependencyCodeKey ="";
    public String nextYearKey ="";
    public String familyPractitionerDetailsKey ="";
    public String medicalAidDocumentKey ="";
    public String popiFormKey ="";
    public String popiFullFormKey ="";
    public String photosMayBeTakenKey ="";
    public String iGiveConsentForSchoolKey ="";
    public String iGiveConsentForPrintedMediaKey ="";
    /**
     * yesKey and noKey are Strings, so code comparing them should use equals rather than ==; two
     * equal strings built at different times are not guaranteed to be the same object.
     */
    public String yesKey ="";
    public String noKey ="";
    public String paymentTermDocumentsKey ="";
    public String feeStructureKey ="";
    public String codeOfConductKey ="";
    public String completeKey ="";
    public String closeKey ="";
    public String termsAndConditionsOfEnrolmentAndReregistrationKey ="";
    public String iConfirmTermsAndConditionsKey ="";
    public String iConfirmMedicalDetailsKey ="";
    public String iConfirmFeePayerDetailsKey ="";
    /**
     * The status-style fields at the end, such as successfulRegistrationKey, upcomingKey and
     * ongoingKey, keep no status themselves; they only hold whatever text is assigned to them.
     */
    public String successfulRegistrationKey ="";
    public String upcomingKey ="";
    public String ongoingKey ="";

    /**
     * Field initializers run during construction, after the MyBaseClass constructor returns, so
     * once this constructor completes every field holds the empty string until outside code
     * replaces it.
     */
    public Translation(Context myContext) {
        super(myContext);
    }

}
