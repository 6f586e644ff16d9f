/*
 * Fills the label and message fields inherited from Translation with the text the app shows on
 * screen. It first sets them from bundled string resources and then lays stored translation rows
 * from DbHelper over them. The constructor does the whole job once: it keeps the Context, creates
 * a DbHelper and calls translationData, which runs defaultKeys before walking the rows. For each
 * row the key name is upper-cased, spaces become underscores, and the result is compared with
 * fixed key names. A match sends the row to getTranslation, which picks the customer-defined text,
 * then the row's default text, then the bundled string. Each row is handled in its own try, so a
 * failing row loses only its own updates.
 */
package com.oblaro.academiaaus.managers;

import android.content.Context;

import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.helpers.Logger;
import com.oblaro.academiaaus.modules.login.TranslationKeys;
import com.oblaro.academiaaus.sqlitedb.DbHelper;
import com.oblaro.academiaaus.utils.ProjectUtils;

import java.util.ArrayList;

/**
 * None of the label fields assigned here are declared in this class; they are inherited, and this
 * subclass only decides their values. Nothing here writes them after the constructor returns,
 * because every method that does is private and reached only from the constructor. To add a label:
 * declare the field in Translation, give it a bundled default in defaultKeys, and add a matching
 * key test in translationData. If the last step is skipped, the field can never take a stored
 * value.
 */
public class TranslationManager extends Translation {
    /**
     * Used by defaultKeys and by each fallback in translationData to resolve R.string ids. It has
     * to be set before translationData runs, and the constructor's order guarantees that.
     */
    private final Context context;
    /**
     * Created once per TranslationManager and used only to fetch the stored rows through
     * getAllTranslation in translationData. No other method here touches it.
     */
    private final DbHelper dbHelper;


    /**
     * Loading happens eagerly inside the constructor. Building an instance therefore performs
     * several hundred getString lookups and a DbHelper query on the calling thread before the
     * object can be used.
     */
    public TranslationManager(Context myContext) {
        // Java runs the Translation constructor before context and dbHelper are assigned on the
        // next lines. Nothing reached from that superclass constructor can see this class's
        // context or dbHelper yet.
        super(myContext);
        // Stored before translationData runs because defaultKeys and every fallback lookup read
        // this field. Moving this line below the translationData call would make those lookups
        // fail.
        this.context = myContext;
        // Must be created before the next line, since translationData reads the stored rows
        // through this helper straight away.
        dbHelper = new DbHelper(myContext);
        // After this call every field holds either its bundled resource text or the text picked
        // from a matching stored row. No later refresh exists in this class, so changed rows only
        // show up in a newly built TranslationManager.
        translationData();
    }

    /**
     * Gives each label its bundled string-resource text, so a field with no matching stored row
     * still shows readable text in the device's resource language. This is the baseline that
     * translationData overwrites key by key, so it has to run first. Running it after the loop
     * would throw away every stored translation.
     */
    private void defaultKeys() {
        // The field name and the resource id do not always match: feedbackKey uses
        // leave_a_feedback, dashboardTitleKey uses app_name and awardNameKey uses honour. A change
        // to a label's bundled text has to follow the id shown on its line, not the field name.
        notificationKey = context.getString(R.string.notifications);
        notificationDetailsKey = context.getString(R.string.notification_details);
        dashboardKey = context.getString(R.string.dashboard);
        refreshKey = context.getString(R.string.refresh);
        okKey = context.getString(R.string.ok);
        shareAppContentKey = context.getString(R.string.share_app_content);
        courseCodeKey = context.getString(R.string.course_code);
        userCodeKey = context.getString(R.string.user_code);
        // The parent and guardian detail fields use singular resources such as father_detail.
        // Their stored keys are plural, for example FATHER_DETAILS.
        fatherDetailsKey = context.getString(R.string.father_detail);
        motherDetailsKey = context.getString(R.string.mother_detail);
        localGuardianDetailsKey = context.getString(R.string.local_guardian_detail);
        guardianDetailsKey = context.getString(R.string.guardian_detail);
        creditsKey = context.getString(R.string.credits);
        assignmentKey = context.getString(R.string.assignments);
        attendanceKey = context.getString(R.string.attendance);
        filterByKey = context.getString(R.string.filter_by);
        myCourseKey = context.getString(R.string.my_courses);
        proofOfRegistrationKey = context.getString(R.string.proof_of_registration);
        // The timetable label starts from the timetable resource. The stored key that replaces it
        // is spelled TIME_TABLE, with an underscore.
        timetableKey = context.getString(R.string.timetable);
        feesKey = context.getString(R.string.fees);
        examResultKey = context.getString(R.string.exam_result);
        // circularKey starts from the singular circular resource, while the stored key that
        // updates it is the plural CIRCULARS.
        circularKey = context.getString(R.string.circular);
        // eventKey starts from the plural events resource, while its stored key is the singular
        // EVENT.
        eventKey = context.getString(R.string.events);
        academiaDriveKey = context.getString(R.string.academia_drive);
        homeKey = context.getString(R.string.home);
        logoutKey = context.getString(R.string.logout);
        myProfileKey = context.getString(R.string.my_profile);
        resetPasswordKey = context.getString(R.string.reset_password);
        switchStudentKey = context.getString(R.string.switch_student);
        // rateReviewKey uses rate_n_review here and is replaced by a row named RATE_REVIEW_APP.
        rateReviewKey = context.getString(R.string.rate_n_review);
        feedbackKey = context.getString(R.string.leave_a_feedback);
        // The dashboard title starts as the app-name resource. Only a DASHBOARD_TITLE row can give
        // it different text.
        dashboardTitleKey = context.getString(R.string.app_name);
        // courseWiseKey and courseWiseKey1 further down are separate fields with separate
        // resources. Both are updated by the same stored key, COURSE_WISE.
        courseWiseKey = context.getString(R.string.course_wise);
        programWiseKey = context.getString(R.string.program_wise);
        sessionWiseKey = context.getString(R.string.session_wise);
        presentKey = context.getString(R.string.present);
        absentKey = context.getString(R.string.absent);
        otherKey = context.getString(R.string.other);
        totalClassesKey = context.getString(R.string.total_classes);
        overallKey = context.getString(R.string.overall);
        thisMonthKey = context.getString(R.string.this_month);
        facultyKey = context.getString(R.string.faculty);
        // attendanceStartDateKey and attendanceEndDateKey share start_date and end_date with the
        // event dates and with startDateKey and endDateKey below. All of them begin with equal
        // text, but each can be replaced separately through its own prefixed stored key, for
        // example ATTENDANCE_START_DATE or EVENT_START_DATE.
        attendanceStartDateKey = context.getString(R.string.start_date);
        attendanceEndDateKey = context.getString(R.string.end_date);
        // This default uses attendance_course_code_name. The COURSE_CODE_NAME branch in
        // translationData falls back to course_code_name instead. A COURSE_CODE_NAME row whose two
        // texts are both empty therefore swaps this text for that other resource's text.
        attendanceCourseCodeKey = context.getString(R.string.attendance_course_code_name);
        homeworkAssignmentKey = context.getString(R.string.homework_assignment);
        // The session diary label is replaced by a row whose key is written COURSE_SESSION_DAIRY.
        // Only that exact spelling reaches this field.
        courseSessionDiaryKey = context.getString(R.string.session_diary);
        sessionNumberKey = context.getString(R.string.session_number);
        courseVariantKey = context.getString(R.string.course_variant);
        sessionDateKey = context.getString(R.string.session_date);
        topicKey = context.getString(R.string.topics);
        attachmentsKey = context.getString(R.string.attachments);
        dueOnKey = context.getString(R.string.due_on);
        // courseStatusKey here and statusKey further down both read the status resource. A single
        // STATUS row updates both, because that key is tested in two branches.
        courseStatusKey = context.getString(R.string.status);
        attachmentKey = context.getString(R.string.attachment);
        publishDateKey = context.getString(R.string.published_date);
        circularDetailsKey = context.getString(R.string.circular_details);
        confirmPasswordKey = context.getString(R.string.confirm_password);
        newPasswordKey = context.getString(R.string.new_password);
        oldPasswordKey = context.getString(R.string.old_password);
        eventDescriptionKey = context.getString(R.string.event_description);
        eventVenueKey = context.getString(R.string.event_venue);
        // The event dates reuse start_date and end_date, so they start out identical to the
        // attendance and general date labels.
        eventStartDateKey = context.getString(R.string.start_date);
        eventEndDateKey = context.getString(R.string.end_date);
        eventAdminKey = context.getString(R.string.event_admin);
        profileInformationKey = context.getString(R.string.profile_information);
        pastHistoryKey = context.getString(R.string.student_past_history);
        personalDetailsKey = context.getString(R.string.personal_details);
        parentDetailsKey = context.getString(R.string.parents_details);
        // documentsKey and documentNameKey below are separate labels with separate stored keys,
        // DOCUMENTS and DOCUMENT_NAME.
        documentsKey = context.getString(R.string.documents);
        // mediaFilesKey uses the singular media_file resource and is replaced by a MEDIA_FILES
        // row.
        mediaFilesKey = context.getString(R.string.media_file);
        studentNameKey = context.getString(R.string.student_name);
        studentIdKey = context.getString(R.string.student_id);
        admissionIdKey = context.getString(R.string.admission_id);
        emailIdKey = context.getString(R.string.email_id);
        phoneNumberKey = context.getString(R.string.phone_number);
        mobileNumberKey = context.getString(R.string.mobile_number);
        addressKey = context.getString(R.string.address);
        dateOfBirthKey = context.getString(R.string.date_of_birth);
        // dateOfAdmissionKey reads date_of_registration, and its stored key is
        // DATE_OF_REGISTRATION, not an admission key.
        dateOfAdmissionKey = context.getString(R.string.date_of_registration);
        genderKey = context.getString(R.string.gender);
        fatherNameKey = context.getString(R.string.father_name);
        motherNameKey = context.getString(R.string.mother_name);
        religionKey = context.getString(R.string.religion);
        casteKey = context.getString(R.string.caste);
        bloodGroupKey = context.getString(R.string.blood_group);
        documentNameKey = context.getString(R.string.document_name);
        // submissionDateKey is replaced by a row named DOCUMENT_SUBMISSION_DATE, not
        // SUBMISSION_DATE.
        submissionDateKey = context.getString(R.string.submission_date);
        // No branch in translationData tests for an inspection-date key. This bundled value is the
        // only text inspectionDateKey ever gets from this class.
        inspectionDateKey = context.getString(R.string.inspection_date);
        statusKey = context.getString(R.string.status);
        programKey = context.getString(R.string.program);
        seatTypeKey = context.getString(R.string.seat_type);
        // remarkKey and remarksKey share the remark resource. The stored rows tell them apart:
        // DOCUMENT_REMARKS sets remarkKey and REMARKS sets remarksKey.
        remarkKey = context.getString(R.string.remark);
        predefinedDocKey = context.getString(R.string.predefined_documents);
        // othersKey is set by an OTHER_DOCUMENT row. otherKey above is set by a plain OTHER row.
        othersKey = context.getString(R.string.others);
        conditionTypeKey = context.getString(R.string.condition_type);
        sinceKey = context.getString(R.string.since);
        consultingDoctorKey = context.getString(R.string.consulting_doctor);
        contactNumberKey = context.getString(R.string.contact_number);
        // medicalConditionKey and medicalConditionsKey have their own resources and their own
        // keys, MEDICAL_CONDITION and MEDICAL_CONDITIONS. Whole-string matching keeps the two
        // apart.
        medicalConditionKey = context.getString(R.string.medical_condition);
        medicalConditionsKey = context.getString(R.string.medical_conditions);
        // The stored key for this label contains a slash, PRECAUTION/MEDICATION, which survives
        // the key normalisation in translationData.
        precautionMedicationKey = context.getString(R.string.precuation_medication);
        disciplinaryActivitiesKey = context.getString(R.string.disciplinary_activities);
        // feePayerDetailsKey reads the fee_payers resource and is replaced by a FEE_PAYER_DETAILS
        // row.
        feePayerDetailsKey = context.getString(R.string.fee_payers);
        stdIdKey = context.getString(R.string.std_id);
        typeOfIncidentKey = context.getString(R.string.type_of_incident);
        dateOfIncidentKey = context.getString(R.string.date_of_incident);
        dateOfActionKey = context.getString(R.string.date_of_action);
        actionTakenKey = context.getString(R.string.action_taken);
        documentUploadedKey = context.getString(R.string.document_uploaded);
        incidentDetailsKey = context.getString(R.string.incident_details);
        remarksKey = context.getString(R.string.remark);
        misconductKey = context.getString(R.string.misconducts);
        incidentsKey = context.getString(R.string.incidents);
        // The incident polarity labels start from the short negative and positive resources. Their
        // stored keys are NEGATIVE_INCEDENTS and POSITIVE_INCIDENTS, spelled as written there.
        negativeIncidentKey = context.getString(R.string.negative);
        positiveIncidentKey = context.getString(R.string.positive);
        reportedByKey = context.getString(R.string.reported_by);
        studentsInvolvedKey = context.getString(R.string.student_involve);
        ratingKey = context.getString(R.string.rating);
        // The incident category resource id is categoryIncident in camel case. Its stored key is
        // CATEGORY_OF_INCIDENT.
        categoryOfIncidentKey = context.getString(R.string.categoryIncident);
        awardNameKey = context.getString(R.string.honour);
        reporterNameKey = context.getString(R.string.reporter_name);
        resultReportKey = context.getString(R.string.result_report);
        // Exam documents, mark sheets and hall tickets are keyed EXAM_DOCS, MARKSHEET and
        // HALLTICKET. The last two have no underscore, unlike HALL_TICKET_NO for hallTicketNoKey.
        examDocKey = context.getString(R.string.exam_docs);
        markSheetKey = context.getString(R.string.marksheet);
        hallTicketKey = context.getString(R.string.hall_ticket);
        batchKey = context.getString(R.string.batch);
        periodKey = context.getString(R.string.period);
        sectionKey = context.getString(R.string.section);
        // obtainedMarksKey and maxMarksKey read the short obtained and max resources. Their stored
        // keys are OBTAINED_MARKS and MAX_MARKS.
        obtainedMarksKey = context.getString(R.string.obtained);
        maxMarksKey = context.getString(R.string.max);
        weightageKey = context.getString(R.string.weightage);
        // The effective marks label is replaced by a row named EFFECTIVE_MARKS/GRADE, with a slash
        // and singular GRADE.
        effectiveMarksKey = context.getString(R.string.effective_marks_grades);
        moderationMarksKey = context.getString(R.string.moderation_marks);
        hallTicketNoKey = context.getString(R.string.hall_ticket_number);
        assessmentGroupKey = context.getString(R.string.assessement_group);
        totalOutstandingKey = context.getString(R.string.total_outstanding);
        gradeBookKey = context.getString(R.string.gradebook);

        // courseWiseKey1 has its own course_wise1 resource. Yet the stored key that updates it is
        // COURSE_WISE, the same key that updates courseWiseKey, so one row sets both.
        courseWiseKey1 = context.getString(R.string.course_wise1);
        dayWiseKey = context.getString(R.string.day_wise);
        coursesKey = context.getString(R.string.courses);
        billedKey = context.getString(R.string.billed);
        receiptKey = context.getString(R.string.receipt);
        // receiptNumberKey is replaced by a RECEIPT_NO row.
        receiptNumberKey = context.getString(R.string.receipt_number);
        receiptDateKey = context.getString(R.string.receipt_date);
        discountAmountKey = context.getString(R.string.discount_amount);
        amountSettledKey = context.getString(R.string.amount_settled);
        totalAmountKey = context.getString(R.string.total_amount);
        balanceAmountKey = context.getString(R.string.balance_amount);
        fullyPendingKey = context.getString(R.string.fully_pending);
        partiallyPaidKey = context.getString(R.string.partially_paid);
        payKey = context.getString(R.string.pay);
        payNowKey = context.getString(R.string.pay_now);
        allKey = context.getString(R.string.all);
        dueKey = context.getString(R.string.due);
        paidKey = context.getString(R.string.paid);
        cancelKey = context.getString(R.string.cancel);
        amountToPayKey = context.getString(R.string.amount_to_pay);
        billDateKey = context.getString(R.string.bill_date);
        dueDateKey = context.getString(R.string.due_date);
        billNumberKey = context.getString(R.string.bill_number);
        // totalAmountKey is assigned again from the same total_amount resource it received a few
        // lines up, so its value does not change here.
        totalAmountKey = context.getString(R.string.total_amount);
        partiallySettledKey = context.getString(R.string.partially_settled);
        // billNoKey and billNumberKey both start from bill_number. The single stored key BILL_NO
        // updates both of them.
        billNoKey = context.getString(R.string.bill_number);
        invoiceKey = context.getString(R.string.invoice);

        // The service-request labels start here. The resource id my_request is singular, while the
        // stored key for myRequestsKey is MY_REQUESTS.
        myRequestsKey = context.getString(R.string.my_request);
        requestIdKey = context.getString(R.string.request_id);
        serviceRequestStatusKey = context.getString(R.string.service_request_status);
        requestCategoryKey = context.getString(R.string.request_category);
        requestTypeKey = context.getString(R.string.request_type);
        requestByKey = context.getString(R.string.request_by);
        // requestAssignedToKey and assignedToKey further down are separate fields, replaced by
        // REQUEST_ASSIGNED_TO and ASSIGNED_TO respectively.
        requestAssignedToKey = context.getString(R.string.request_assigned_to);

        raiseRequestKey = context.getString(R.string.raise_request);
        actionTakenByKey = context.getString(R.string.action_taken_by);
        closureRemarkKey = context.getString(R.string.closure_remark);
        actionTypeKey = context.getString(R.string.action_type);
        approvalDetailsKey = context.getString(R.string.approval_details);
        assignedUserKey = context.getString(R.string.assigned_user);
        certificateHandoverDateKey = context.getString(R.string.certificate_handover_date);
        certificateNameKey = context.getString(R.string.certificate_name);
        closureReasonKey = context.getString(R.string.closure_reason);
        executionDetailsKey = context.getString(R.string.execution_details);
        followUpDetailsKey = context.getString(R.string.follow_up_details);
        modeOfSubmissionKey = context.getString(R.string.mode_of_submission);
        downloadCertificateKey = context.getString(R.string.download_certificate);
        enteredByKey = context.getString(R.string.entered_by);
        requesterDetailsKey = context.getString(R.string.requester_details);
        requesterNameKey = context.getString(R.string.requester_name);
        plannedFollowupDateKey = context.getString(R.string.planned_follow_up_date);
        actualFollowupDateKey = context.getString(R.string.actual_follow_up_date);
        nextFollowupDateKey = context.getString(R.string.next_follow_up_date);
        nameKey = context.getString(R.string.name);
        requestDateKey = context.getString(R.string.request_date);
        // The stored key for this label contains a slash, REQUEST_REASON/REMARK, and must be
        // stored that way to match.
        requestReasonRemarkKey = context.getString(R.string.request_reason_remark);
        leaveRequestFromKey = context.getString(R.string.leave_request_from);
        leaveRequestToKey = context.getString(R.string.leave_request_to);
        mandatoryDocumentsKey = context.getString(R.string.mandatory_documents);
        voluntaryDocumentKey = context.getString(R.string.voluntary_document);
        commentsKey = context.getString(R.string.comments);
        requestListKey = context.getString(R.string.request_list);
        assignedToKey = context.getString(R.string.assigned_to);
        // The four leave-request date and time fields use the generic from_date, to_date,
        // from_time and to_time resources. They are overridden through LEAVE_REQUEST_FROM_DATE and
        // its three siblings, which are distinct from LEAVE_REQUEST_FROM and LEAVE_REQUEST_TO.
        leaveRequestFromDateKey = context.getString(R.string.from_date);
        leaveRequestToDateKey = context.getString(R.string.to_date);
        leaveRequestFromTimeKey = context.getString(R.string.from_time);
        leaveRequestToTimeKey = context.getString(R.string.to_time);
        reasonForLeavingKey = context.getString(R.string.reason_for_leaving);
        toAcademyLocationKey = context.getString(R.string.to_academy_location);
        programEnrolledForKey = context.getString(R.string.program_enrolled_for);
        scholarshipNameKey = context.getString(R.string.scholarship_name);
        fromCourseKey = context.getString(R.string.from_course);
        toCourseKey = context.getString(R.string.to_course);
        courseKey = context.getString(R.string.course);
        toBatchKey = context.getString(R.string.to_batch);
        toSeatTypeKey = context.getString(R.string.to_seat_type);
        fromProgramKey = context.getString(R.string.from_program);
        toProgramKey = context.getString(R.string.to_program);
        schoolLeavingToKey = context.getString(R.string.school_leaving_to);
        dateOfTransferKey = context.getString(R.string.date_of_transfer);
        noticeTermKey = context.getString(R.string.notice_term);
        termEndDateKey = context.getString(R.string.term_end_date);
        programBatchSectionKey = context.getString(R.string.program_batch_section);
        courseSectionKey = context.getString(R.string.course_section);
        fromSectionKey = context.getString(R.string.from_section);
        toSectionKey = context.getString(R.string.to_section);


        servicesKey = context.getString(R.string.services);
        // groupsKey starts from the groups resource, but the stored key that replaces it is
        // COMMUNITIES, not GROUPS.
        groupsKey = context.getString(R.string.groups);
        myServicesKey = context.getString(R.string.my_service);
        // myCommunityKey reads my_community and is replaced by a MY_COMMUNITIES row, which is
        // different from the COMMUNITIES key used for groupsKey.
        myCommunityKey = context.getString(R.string.my_community);
        // The resource id is singular, but the stored key is the plural
        // HOSTEL_PERSONAL_REQUIREMENTS.
        hostelPersonalRequirementKey = context.getString(R.string.hostel_personal_requirement);
        hostelDetailsKey = context.getString(R.string.hostel_details);
        transportDetailsKey = context.getString(R.string.transport_details);
        myCommitteesKey = context.getString(R.string.my_committees);
        communityNameKey = context.getString(R.string.community_name);
        serviceNameKey = context.getString(R.string.service_name);
        // The general startDateKey and endDateKey reuse the same resources as the attendance and
        // event dates. Only the unprefixed START_DATE and END_DATE rows change these two.
        startDateKey = context.getString(R.string.start_date);
        endDateKey = context.getString(R.string.end_date);
        feePlanKey = context.getString(R.string.fee_plan);
        feePlanRuleKey = context.getString(R.string.fee_plan_rule);
        feePlanStageKey = context.getString(R.string.fee_plan_stage);
        amountKey = context.getString(R.string.amount);
        dateOfJoiningKey = context.getString(R.string.date_of_joining);
        dateOfExitKey = context.getString(R.string.date_of_exit);
        currentKey = context.getString(R.string.current);
        pastKey = context.getString(R.string.past);
        upcomingKey = context.getString(R.string.upcoming);
        ongoingKey = context.getString(R.string.ongoing);
        hostelNameKey = context.getString(R.string.hostel_name);
        roomNoKey = context.getString(R.string.room_no);
        // hostelCodeNameKey and buildingCodeNameKey are replaced by keys written with a slash:
        // HOSTEL_CODE/NAME and BUILDING_CODE/NAME.
        hostelCodeNameKey = context.getString(R.string.hostel_code_name);
        buildingCodeNameKey = context.getString(R.string.building_code_name);
        floorNoKey = context.getString(R.string.floor_no);
        roomTypeKey = context.getString(R.string.room_type);
        allotmentDateKey = context.getString(R.string.allotment_date);
        allottedBYKey = context.getString(R.string.alloted_by);
        bedNoKey = context.getString(R.string.bed_no);
        // checkInKey reads check_in_date here, but its stored key is the shorter CHECK_IN.
        checkInKey = context.getString(R.string.check_in_date);
        checkOutDateKey = context.getString(R.string.chechk_out_date);

        academyLocationKey = context.getString(R.string.academy_location);
        committeeNameKey = context.getString(R.string.committee_name);
        committeeCodeKey = context.getString(R.string.committee_code);
        committeeCoordinatorKey = context.getString(R.string.committee_coordinator);

        salutationKey = context.getString(R.string.salutation);
        placeOfBirthKey = context.getString(R.string.place_of_birth);
        placeOfBirthOtherLanguageKey = context.getString(R.string.place_of_birth_other_language);
        // The stored key for this label ends in a dot, AADHAAR_CARD_NO., which the normalisation
        // leaves in place.
        aadhaarCardNoKey = context.getString(R.string.aadhaar_card_no);
        disabilitiesKey = context.getString(R.string.disabilities);
        currentEducationInterventionsKey = context.getString(R.string.current_education_interventions);
        correspondanceLanguageKey = context.getString(R.string.correspondance_language);
        contactLanguageKey = context.getString(R.string.contact_language);
        uploadDocumentKey = context.getString(R.string.upload_document);
        alternateNumberKey = context.getString(R.string.alternate_number);
        alternateEmailIdKey = context.getString(R.string.alternate_email_id);
        feePayerTypeKey = context.getString(R.string.fee_payer_type);
        feePayerNameKey = context.getString(R.string.fee_payer_name);
        telephoneWorkKey = context.getString(R.string.telephone_work);
        consentToCheckCreditKey = context.getString(R.string.consent_to_check_credit);
        firstNameKey = context.getString(R.string.first_name);
        titleKey = context.getString(R.string.title);
        middleNameKey = context.getString(R.string.middle_name);
        lastNameKey = context.getString(R.string.last_name);
        employeeOfTheOrganizationKey = context.getString(R.string.employee_of_the_organization);
        employeeIdKey = context.getString(R.string.employee_id);
        // The stored key for this label ends in a question mark,
        // DOES_FEE_PAYER_CONSENT_TO_CREDIT_CHECK?, so the row must include it.
        doesFeePayerConsentToCreditCheckKey = context.getString(R.string.does_fee_payer_consent_to_credit_check);
        sameAsStudentCurrentAddressKey = context.getString(R.string.same_as_student_current_address);
        countryKey = context.getString(R.string.country);
        countryRegionKey = context.getString(R.string.country_region);
        cityKey = context.getString(R.string.city);
        // pinCodeKey is replaced by a PINCODE row, written as one word.
        pinCodeKey = context.getString(R.string.pincode);
        telephoneHomeKey = context.getString(R.string.telephone_home);
        // The national ID label's stored key keeps a slash, NATIONAL_ID/ALTERNATE_ID.
        nationalIdAlternateIdKey = context.getString(R.string.national_id_alternate_id);
        emailHomeKey = context.getString(R.string.email_home);
        useThisForCommunicationKey = context.getString(R.string.use_this_for_communication);
        emailWorkKey = context.getString(R.string.email_work);
        nameOfCompanyKey = context.getString(R.string.name_of_company);
        companyAddressKey = context.getString(R.string.company_address);
        contactPersonKey = context.getString(R.string.contact_person);
        paymentOptionDetailsKey = context.getString(R.string.payment_option_details);
        paymentModeKey = context.getString(R.string.payment_mode);
        debitOrderDateKey = context.getString(R.string.debit_order_date);
        accountTypeKey = context.getString(R.string.account_type);
        accountNumberKey = context.getString(R.string.account_number);
        accountNameKey = context.getString(R.string.account_name);
        bankNameKey = context.getString(R.string.bank_name);
        branchCodeKey = context.getString(R.string.branch_code);
        feePayerIdKey = context.getString(R.string.fee_payer_id);
        feePayerLatestPayslipKey = context.getString(R.string.fee_payer_latest_payslip);
        selectKey = context.getString(R.string.select);

        // The dialog titles start here. errorTitleKey and warningTitleKey both start from the oops
        // resource, and stored rows can split them apart through ERROR_TITLE and WARNING_TITLE.
        informationTitleKey = context.getString(R.string.info);
        errorTitleKey = context.getString(R.string.oops);
        warningTitleKey = context.getString(R.string.oops);
        // serverErrorMessageKey reads unexpected_error and is replaced by a SERVER_ERROR_MESSAGE
        // row.
        serverErrorMessageKey = context.getString(R.string.unexpected_error);
        // Each empty-state message below is paired with a long sentence-style stored key, such as
        // PROFILE_INFORMATION_IS_NOT_AVAILABLE_AT_THE_MOMENT for this one. A row whose sentence
        // differs by even one word leaves the bundled message in place.
        profileInfoErrorKey = context.getString(R.string.profile_info_error_msg);
        documentInfoErrorKey = context.getString(R.string.document_info_error_msg);
        coursesInfoErrorKey = context.getString(R.string.courses_info_error_msg);
        attendanceInfoErrorKey = context.getString(R.string.attendance_info_error_msg);
        receiptInfoErrorKey = context.getString(R.string.receipt_info_error_msg);
        invoiceInfoErrorKey = context.getString(R.string.invoice_info_error_msg);
        sessionDiaryErrorKey = context.getString(R.string.session_diary_info_error_msg);
        timetableInfoErrorKey = context.getString(R.string.timetable_info_error_msg);
        circularInfoErrorKey = context.getString(R.string.circular_info_error_msg);
        // The upcoming and past event messages read upcoming_info_error_msg and
        // past_info_error_msg. Their stored keys start with NO_UPCOMING_EVENT and NO_PAST_EVENT.
        upcomingEventErrorKey = context.getString(R.string.upcoming_info_error_msg);
        pastEventErrorKey = context.getString(R.string.past_info_error_msg);
        assignmentsNotFoundKey = context.getString(R.string.assignment_info_error_msg);
        markSheetsNotFoundKey = context.getString(R.string.marksheet_info_error_msg);
        hallTicketsNotFoundKey = context.getString(R.string.hallticket_info_error_msg);
        gradeBookNotFoundKey = context.getString(R.string.gradebook_info_error_msg);
        // academiaDriveNotFoundKey uses the academia_info_error_msg resource and the
        // ACADEMIA_DRIVE_NOT_FOUND key.
        academiaDriveNotFoundKey = context.getString(R.string.academia_info_error_msg);
        positiveIncidentsNotFoundKey = context.getString(R.string.positive_incident_info_error_msg);
        negativeIncidentsNotFoundKey = context.getString(R.string.negative_incident_info_error_msg);


        // The registration block starts here. reRegistrationKey reads the registration resource,
        // and its stored key is plain REGISTRATION.
        reRegistrationKey = context.getString(R.string.registration);
        completeRegistrationKey = context.getString(R.string.complete_registration);
        // completeRegistrationLaterKey reads complete_later and is replaced by a
        // COMPLETE_REGISTRATION_LATER row.
        completeRegistrationLaterKey = context.getString(R.string.complete_later);
        registrationInformationKey = context.getString(R.string.registration_information);
        youHaveToCompleteRegistrationBeforeKey = context.getString(R.string.you_have_to_complete_registration_before);
        pendingKey = context.getString(R.string.pending);
        completedKey = context.getString(R.string.completed);
        // The stored key for this label contains # characters,
        // WILL_#_BE_RETURNING_TO_#_FOR_THE_NEXT_ACADEMIC_YEAR. They pass through normalisation
        // unchanged because only spaces are rewritten.
        willBeReturningToForTheNextAcademicYearKey = context.getString(R.string.will_be_returning_to_for_the_next_Academic_Year);
        transferringToAnotherSchoolKey = context.getString(R.string.transferring_to_another_school);
        // The long field name maps to the short sorry resource here and to the long
        // WE_ARE_SORRY_THAT_YOUR_CHILD_WILL_NOT_BE_CONTINUING key in translationData.
        weAreSorryThatYourChildWillNotBeContinuingKey = context.getString(R.string.sorry);
        provideFeedBackKey = context.getString(R.string.provide_feedback);
        selectTheSchoolKey = context.getString(R.string.select_the_school);
        nextKey = context.getString(R.string.next);
        submitKey = context.getString(R.string.submit);
        paymentPlanKey = context.getString(R.string.payment_plan);
        addFeePayerKey = context.getString(R.string.add_fee_payer);
        medicalDetailsKey = context.getString(R.string.medical_details);
        optionalKey = context.getString(R.string.optional);
        primaryFeePayerKey = context.getString(R.string.primary_fee_payer);
        changesWillTakeEffectFromKey = context.getString(R.string.changes_will_take_effect_from);
        applicableForKey = context.getString(R.string.applicable_for);
        currentYearKey = context.getString(R.string.current_year);
        nextYearKey = context.getString(R.string.next_year);
        // The resource id is current_year_amp_nexr_year as it stands. Its stored key writes the
        // ampersand literally as CURRENT_YEAR_&_NEXT_YEAR.
        currentYearAmpNextYearKey = context.getString(R.string.current_year_amp_nexr_year);
        pleaseNoteThatBySelectingADebitOrderKey = context.getString(R.string.please_note_that_by_selecting_a_debit_order);
        schemeKey = context.getString(R.string.scheme);

        // The medical-aid and consent labels start here. Each is paired with an upper-case key of
        // the same words, apart from the names noted below.
        optionKey = context.getString(R.string.option);
        principleMemberKey = context.getString(R.string.principle_member);
        membershipNumberKey = context.getString(R.string.membership_number);
        validTillKey = context.getString(R.string.valid_till);
        bloodTypeKey = context.getString(R.string.blood_type);
        // childDependencyCodeKey uses child_s_dependent_code here and the stored key
        // CHILD_DEPENDENCY_CODE.
        childDependencyCodeKey = context.getString(R.string.child_s_dependent_code);
        // familyPractitionerDetailsKey uses the resource id family_practioner_details and the
        // stored key FAMILY_PRACTITIONER_DETAILS.
        familyPractitionerDetailsKey = context.getString(R.string.family_practioner_details);
        medicalAidDocumentKey = context.getString(R.string.medical_aid_document);
        // popiFormKey and popiFullFormKey are distinct labels with the keys POPI_FORM and
        // POPI_FULL_FORM.
        popiFormKey = context.getString(R.string.popi_form);
        popiFullFormKey = context.getString(R.string.popi_full_form);
        photosMayBeTakenKey = context.getString(R.string.photos_may_be_taken);
        iGiveConsentForSchoolKey = context.getString(R.string.i_give_consent_for_school);
        iGiveConsentForPrintedMediaKey = context.getString(R.string.i_give_consent_for_printed_media);
        yesKey = context.getString(R.string.yes);
        // The NO key is matched as a whole string, so it never collides with keys that begin with
        // NO, such as NOTICE_TERM or NO_CIRCULARS_ARE_AVAILABLE_AT_THE_MOMENT.
        noKey = context.getString(R.string.no);
        paymentTermDocumentsKey = context.getString(R.string.payment_term_documents);
        feeStructureKey = context.getString(R.string.fee_structure);
        codeOfConductKey = context.getString(R.string.code_of_conduct);
        termsAndConditionsOfEnrolmentAndReregistrationKey = context.getString(R.string.terms_and_conditions_of_enrolment_and_reregistration);
        iConfirmTermsAndConditionsKey = context.getString(R.string.i_confirm_terms_and_conditions);
        iConfirmMedicalDetailsKey = context.getString(R.string.i_confirm_medical_details);
        iConfirmFeePayerDetailsKey = context.getString(R.string.i_confirm_fee_payer_details);
        // completeKey, completedKey and completeRegistrationKey are three labels with three
        // different keys: COMPLETE, COMPLETED and COMPLETE_REGISTRATION.
        completeKey = context.getString(R.string.complete);
        successfulRegistrationKey = context.getString(R.string.successful_registration);
        // closeKey is the last default set here and also the last key tested in translationData.
        closeKey = context.getString(R.string.close);

    }


    /**
     * Loads the bundled defaults, then overlays every stored row whose normalised key name equals
     * one of the known keys. The branches are separate ifs, not else-ifs, so each row is tested
     * against every key and can update more than one field. Rows are applied in the order
     * getAllTranslation returns them, so a later row with the same key overwrites an earlier one.
     */
    private void translationData() {
        // Must come first. The loop only assigns fields whose key appears among the rows, so every
        // other field keeps the value set in defaultKeys.
        defaultKeys();

        // Fetches all stored rows at once. The list must not be null, because size() is called on
        // the next line before the empty check and outside the try.
        ArrayList<TranslationKeys> translationKeysArrayList = dbHelper.getAllTranslation();
        // Logs the row count. A count of 0 means nothing is stored yet and every label stays at
        // its bundled value.
        ProjectUtils.showLog("Manager", "" + translationKeysArrayList.size());

        // An empty list skips the loop entirely and leaves every field as defaultKeys set it.
        if (!translationKeysArrayList.isEmpty()) {
            // Each pass handles a single row, which may update zero, one or several fields
            // depending on how many branches its key matches.
            for (TranslationKeys dbTranslationKeys : translationKeysArrayList) {
                // The try wraps one row at a time. An exception from a row, such as a null key
                // name reaching toUpperCase or a getString failure in a fallback, drops that row's
                // remaining branches but not the rows after it. Fields already assigned for that
                // row keep their new text.
                try {
                    // The raw key name is upper-cased before getCorrectedString2 runs. A row with
                    // a null key name therefore throws here, and the catch below skips it.
                    String keyName = ProjectUtils.getCorrectedString2(dbTranslationKeys.getKeyName().toUpperCase());
                    // Only spaces are rewritten; slashes, dots, #, & and ? stay. For example, a
                    // corrected name FILTER BY becomes FILTER_BY and matches, but PRECAUTION /
                    // MEDICATION becomes PRECAUTION_/_MEDICATION and matches nothing.
                    if (keyName.contains(" "))
                        keyName = keyName.replace(" ", "_");

                    // Every comparison is whole-string and case-insensitive, so partial names
                    // never match. COURSES, COURSE and COURSE_CODE are three separate keys. Each
                    // branch passes its bundled resource as the fallback, so a matching row with
                    // empty texts yields that resource text instead of an empty label.
                    if (keyName.equalsIgnoreCase("NOTIFICATIONS"))
                        notificationKey = getTranslation(dbTranslationKeys, context.getString(R.string.notifications));

                    if (keyName.equalsIgnoreCase("NOTIFICATION_DETAILS"))
                        notificationDetailsKey = getTranslation(dbTranslationKeys, context.getString(R.string.notification_details));

                    if (keyName.equalsIgnoreCase("DASHBOARD"))
                        dashboardKey = getTranslation(dbTranslationKeys, context.getString(R.string.dashboard));

                    if (keyName.equalsIgnoreCase("REFRESH"))
                        refreshKey = getTranslation(dbTranslationKeys, context.getString(R.string.refresh));

                    // OK is matched only as the whole two-letter key, so longer names that contain
                    // those letters do not touch okKey.
                    if (keyName.equalsIgnoreCase("OK"))
                        okKey = getTranslation(dbTranslationKeys, context.getString(R.string.ok));

                    if (keyName.equalsIgnoreCase("SHARE_APP_CONTENT"))
                        shareAppContentKey = getTranslation(dbTranslationKeys, context.getString(R.string.share_app_content));

                    // COURSE_CODE, COURSE_CODE_NAME, COURSE and COURSES are all tested separately
                    // and feed courseCodeKey, attendanceCourseCodeKey, courseKey and coursesKey.
                    if (keyName.equalsIgnoreCase("COURSE_CODE"))
                        courseCodeKey = getTranslation(dbTranslationKeys, context.getString(R.string.course_code));

                    if (keyName.equalsIgnoreCase("CREDITS"))
                        creditsKey = getTranslation(dbTranslationKeys, context.getString(R.string.credits));

                    if (keyName.equalsIgnoreCase("USER_CODE"))
                        userCodeKey = getTranslation(dbTranslationKeys, context.getString(R.string.user_code));

                    if (keyName.equalsIgnoreCase("FATHER_DETAILS"))
                        fatherDetailsKey = getTranslation(dbTranslationKeys, context.getString(R.string.father_detail));

                    if (keyName.equalsIgnoreCase("MOTHER_DETAILS"))
                        motherDetailsKey = getTranslation(dbTranslationKeys, context.getString(R.string.mother_detail));

                    if (keyName.equalsIgnoreCase("LOCAL_GUARDIAN_DETAILS"))
                        localGuardianDetailsKey = getTranslation(dbTranslationKeys, context.getString(R.string.local_guardian_detail));

                    if (keyName.equalsIgnoreCase("GUARDIAN_DETAILS"))
                        guardianDetailsKey = getTranslation(dbTranslationKeys, context.getString(R.string.guardian_detail));

                    if (keyName.equalsIgnoreCase("ASSIGNMENTS"))
                        assignmentKey = getTranslation(dbTranslationKeys, context.getString(R.string.assignments));

                    if (keyName.equalsIgnoreCase("MY_COURSES"))
                        myCourseKey = getTranslation(dbTranslationKeys, context.getString(R.string.my_courses));

                    if (keyName.equalsIgnoreCase("PROOF_OF_REGISTRATION"))
                        proofOfRegistrationKey = getTranslation(dbTranslationKeys, context.getString(R.string.proof_of_registration));

                    if (keyName.equalsIgnoreCase("ATTENDANCE"))
                        attendanceKey = getTranslation(dbTranslationKeys, context.getString(R.string.attendance));

                    if (keyName.equalsIgnoreCase("FILTER_BY"))
                        filterByKey = getTranslation(dbTranslationKeys, context.getString(R.string.filter_by));

                    // The key is TIME_TABLE with an underscore, while both the field and its
                    // fallback resource are written timetable.
                    if (keyName.equalsIgnoreCase("TIME_TABLE"))
                        timetableKey = getTranslation(dbTranslationKeys, context.getString(R.string.timetable));

                    if (keyName.equalsIgnoreCase("FEES"))
                        feesKey = getTranslation(dbTranslationKeys, context.getString(R.string.fees));

                    if (keyName.equalsIgnoreCase("EXAM_RESULT"))
                        examResultKey = getTranslation(dbTranslationKeys, context.getString(R.string.exam_result));

                    // The plural key CIRCULARS feeds the singular circularKey, with the circular
                    // resource as fallback.
                    if (keyName.equalsIgnoreCase("CIRCULARS"))
                        circularKey = getTranslation(dbTranslationKeys, context.getString(R.string.circular));

                    // The singular key EVENT feeds eventKey, with the plural events resource as
                    // fallback.
                    if (keyName.equalsIgnoreCase("EVENT"))
                        eventKey = getTranslation(dbTranslationKeys, context.getString(R.string.events));

                    if (keyName.equalsIgnoreCase("ACADEMIA_DRIVE"))
                        academiaDriveKey = getTranslation(dbTranslationKeys, context.getString(R.string.academia_drive));

                    if (keyName.equalsIgnoreCase("HOME"))
                        homeKey = getTranslation(dbTranslationKeys, context.getString(R.string.home));

                    if (keyName.equalsIgnoreCase("LOGOUT"))
                        logoutKey = getTranslation(dbTranslationKeys, context.getString(R.string.logout));

                    if (keyName.equalsIgnoreCase("MY_PROFILE"))
                        myProfileKey = getTranslation(dbTranslationKeys, context.getString(R.string.my_profile));

                    if (keyName.equalsIgnoreCase("RESET_PASSWORD"))
                        resetPasswordKey = getTranslation(dbTranslationKeys, context.getString(R.string.reset_password));

                    // RATE_REVIEW_APP is the only key that changes rateReviewKey. Its fallback is
                    // rate_n_review, as in defaultKeys.
                    if (keyName.equalsIgnoreCase("RATE_REVIEW_APP"))
                        rateReviewKey = getTranslation(dbTranslationKeys, context.getString(R.string.rate_n_review));

                    // FEEDBACK falls back to leave_a_feedback, the same resource defaultKeys used
                    // for this field.
                    if (keyName.equalsIgnoreCase("FEEDBACK"))
                        feedbackKey = getTranslation(dbTranslationKeys, context.getString(R.string.leave_a_feedback));

                    if (keyName.equalsIgnoreCase("SWITCH_STUDENT"))
                        switchStudentKey = getTranslation(dbTranslationKeys, context.getString(R.string.switch_student));

                    // DASHBOARD_TITLE falls back to the app-name resource, so a row with empty
                    // texts restores the app name as the title.
                    if (keyName.equalsIgnoreCase("DASHBOARD_TITLE"))
                        dashboardTitleKey = getTranslation(dbTranslationKeys, context.getString(R.string.app_name));

                    // COURSE_WISE is tested again further down for courseWiseKey1. One matching
                    // row sets both fields, each with its own fallback resource.
                    if (keyName.equalsIgnoreCase("COURSE_WISE"))
                        courseWiseKey = getTranslation(dbTranslationKeys, context.getString(R.string.course_wise));

                    if (keyName.equalsIgnoreCase("PROGRAM_WISE"))
                        programWiseKey = getTranslation(dbTranslationKeys, context.getString(R.string.program_wise));

                    if (keyName.equalsIgnoreCase("SESSION_WISE"))
                        sessionWiseKey = getTranslation(dbTranslationKeys, context.getString(R.string.session_wise));

                    if (keyName.equalsIgnoreCase("PRESENT"))
                        presentKey = getTranslation(dbTranslationKeys, context.getString(R.string.present));

                    if (keyName.equalsIgnoreCase("ABSENT"))
                        absentKey = getTranslation(dbTranslationKeys, context.getString(R.string.absent));

                    // OTHER feeds otherKey only. The separate OTHER_DOCUMENT key feeds othersKey.
                    if (keyName.equalsIgnoreCase("OTHER"))
                        otherKey = getTranslation(dbTranslationKeys, context.getString(R.string.other));

                    if (keyName.equalsIgnoreCase("CONDITION_TYPE"))
                        conditionTypeKey = getTranslation(dbTranslationKeys, context.getString(R.string.condition_type));

                    if (keyName.equalsIgnoreCase("SINCE"))
                        sinceKey = getTranslation(dbTranslationKeys, context.getString(R.string.since));

                    if (keyName.equalsIgnoreCase("CONSULTING_DOCTOR"))
                        consultingDoctorKey = getTranslation(dbTranslationKeys, context.getString(R.string.consulting_doctor));

                    if (keyName.equalsIgnoreCase("CONTACT_NUMBER"))
                        contactNumberKey = getTranslation(dbTranslationKeys, context.getString(R.string.contact_number));

                    // MEDICAL_CONDITION and the next key, MEDICAL_CONDITIONS, differ only by a
                    // final S. Whole-string matching sends each to its own field.
                    if (keyName.equalsIgnoreCase("MEDICAL_CONDITION"))
                        medicalConditionKey = getTranslation(dbTranslationKeys, context.getString(R.string.medical_condition));

                    if (keyName.equalsIgnoreCase("MEDICAL_CONDITIONS"))
                        medicalConditionsKey = getTranslation(dbTranslationKeys, context.getString(R.string.medical_conditions));

                    if (keyName.equalsIgnoreCase("DISCIPLINARY_ACTIVITIES"))
                        disciplinaryActivitiesKey = getTranslation(dbTranslationKeys, context.getString(R.string.disciplinary_activities));

                    // FEE_PAYER_DETAILS falls back to fee_payers, matching defaultKeys.
                    if (keyName.equalsIgnoreCase("FEE_PAYER_DETAILS"))
                        feePayerDetailsKey = getTranslation(dbTranslationKeys, context.getString(R.string.fee_payers));

                    if (keyName.equalsIgnoreCase("STD_ID"))
                        stdIdKey = getTranslation(dbTranslationKeys, context.getString(R.string.std_id));

                    if (keyName.equalsIgnoreCase("TYPE_OF_INCIDENT"))
                        typeOfIncidentKey = getTranslation(dbTranslationKeys, context.getString(R.string.type_of_incident));

                    if (keyName.equalsIgnoreCase("DATE_OF_INCIDENT"))
                        dateOfIncidentKey = getTranslation(dbTranslationKeys, context.getString(R.string.date_of_incident));

                    if (keyName.equalsIgnoreCase("DATE_OF_ACTION"))
                        dateOfActionKey = getTranslation(dbTranslationKeys, context.getString(R.string.date_of_action));

                    if (keyName.equalsIgnoreCase("ACTION_TAKEN"))
                        actionTakenKey = getTranslation(dbTranslationKeys, context.getString(R.string.action_taken));

                    if (keyName.equalsIgnoreCase("DOCUMENT_UPLOADED"))
                        documentUploadedKey = getTranslation(dbTranslationKeys, context.getString(R.string.document_uploaded));

                    if (keyName.equalsIgnoreCase("INCIDENT_DETAILS"))
                        incidentDetailsKey = getTranslation(dbTranslationKeys, context.getString(R.string.incident_details));

                    // CATEGORY_OF_INCIDENT feeds categoryOfIncidentKey. It is distinct from
                    // CATEGORY, which feeds categoryKey further down.
                    if (keyName.equalsIgnoreCase("CATEGORY_OF_INCIDENT"))
                        categoryOfIncidentKey = getTranslation(dbTranslationKeys, context.getString(R.string.categoryIncident));
                    // AWARD_NAME falls back to the honour resource. This branch is independent of
                    // the one above even though no blank line separates them.
                    if (keyName.equalsIgnoreCase("AWARD_NAME"))
                        awardNameKey = getTranslation(dbTranslationKeys, context.getString(R.string.honour));

                    if (keyName.equalsIgnoreCase("REPORTER_NAME"))
                        reporterNameKey = getTranslation(dbTranslationKeys, context.getString(R.string.reporter_name));

                    if (keyName.equalsIgnoreCase("SERVICES"))
                        servicesKey = getTranslation(dbTranslationKeys, context.getString(R.string.services));

                    // The COMMUNITIES key updates groupsKey, not myCommunityKey, which is updated
                    // by MY_COMMUNITIES a few branches below.
                    if (keyName.equalsIgnoreCase("COMMUNITIES"))
                        groupsKey = getTranslation(dbTranslationKeys, context.getString(R.string.groups));

                    // MY_SERVICES falls back to the singular my_service resource.
                    if (keyName.equalsIgnoreCase("MY_SERVICES"))
                        myServicesKey = getTranslation(dbTranslationKeys, context.getString(R.string.my_service));
                    // The stored key is the plural HOSTEL_PERSONAL_REQUIREMENTS, while the
                    // fallback resource is singular.
                    if (keyName.equalsIgnoreCase("HOSTEL_PERSONAL_REQUIREMENTS"))
                        hostelPersonalRequirementKey = getTranslation(dbTranslationKeys, context.getString(R.string.hostel_personal_requirement));
                    if (keyName.equalsIgnoreCase("HOSTEL_DETAILS"))
                        hostelDetailsKey = getTranslation(dbTranslationKeys, context.getString(R.string.hostel_details));
                    if (keyName.equalsIgnoreCase("TRANSPORT_DETAILS"))
                        transportDetailsKey = getTranslation(dbTranslationKeys, context.getString(R.string.transport_details));
                    if (keyName.equalsIgnoreCase("MY_COMMUNITIES"))
                        myCommunityKey = getTranslation(dbTranslationKeys, context.getString(R.string.my_community));

                    if (keyName.equalsIgnoreCase("MY_COMMITTEES"))
                        myCommitteesKey = getTranslation(dbTranslationKeys, context.getString(R.string.my_committees));

                    if (keyName.equalsIgnoreCase("COMMUNITY_NAME"))
                        communityNameKey = getTranslation(dbTranslationKeys, context.getString(R.string.community_name));

                    if (keyName.equalsIgnoreCase("SERVICE_NAME"))
                        serviceNameKey = getTranslation(dbTranslationKeys, context.getString(R.string.service_name));

                    // START_DATE and END_DATE update only startDateKey and endDateKey. The
                    // attendance and event dates use their own prefixed keys below.
                    if (keyName.equalsIgnoreCase("START_DATE"))
                        startDateKey = getTranslation(dbTranslationKeys, context.getString(R.string.start_date));

                    if (keyName.equalsIgnoreCase("END_DATE"))
                        endDateKey = getTranslation(dbTranslationKeys, context.getString(R.string.end_date));

                    if (keyName.equalsIgnoreCase("FEE_PLAN"))
                        feePlanKey = getTranslation(dbTranslationKeys, context.getString(R.string.fee_plan));

                    if (keyName.equalsIgnoreCase("FEE_PLAN_RULE"))
                        feePlanRuleKey = getTranslation(dbTranslationKeys, context.getString(R.string.fee_plan_rule));

                    if (keyName.equalsIgnoreCase("FEE_PLAN_STAGE"))
                        feePlanStageKey = getTranslation(dbTranslationKeys, context.getString(R.string.fee_plan_stage));

                    // AMOUNT is a whole key of its own. AMOUNT_SETTLED, AMOUNT_TO_PAY and the
                    // other amount keys never match here.
                    if (keyName.equalsIgnoreCase("AMOUNT"))
                        amountKey = getTranslation(dbTranslationKeys, context.getString(R.string.amount));

                    if (keyName.equalsIgnoreCase("DATE_OF_JOINING"))
                        dateOfJoiningKey = getTranslation(dbTranslationKeys, context.getString(R.string.date_of_joining));

                    if (keyName.equalsIgnoreCase("DATE_OF_EXIT"))
                        dateOfExitKey = getTranslation(dbTranslationKeys, context.getString(R.string.date_of_exit));

                    // CURRENT is separate from CURRENT_YEAR and CURRENT_YEAR_&_NEXT_YEAR further
                    // down, which feed their own fields.
                    if (keyName.equalsIgnoreCase("CURRENT"))
                        currentKey = getTranslation(dbTranslationKeys, context.getString(R.string.current));

                    if (keyName.equalsIgnoreCase("PAST"))
                        pastKey = getTranslation(dbTranslationKeys, context.getString(R.string.past));

                    if (keyName.equalsIgnoreCase("ONGOING"))
                        ongoingKey = getTranslation(dbTranslationKeys, context.getString(R.string.ongoing));

                    if (keyName.equalsIgnoreCase("UPCOMING"))
                        upcomingKey = getTranslation(dbTranslationKeys, context.getString(R.string.upcoming));

                    if (keyName.equalsIgnoreCase("HOSTEL_NAME"))
                        hostelNameKey = getTranslation(dbTranslationKeys, context.getString(R.string.hostel_name));

                    if (keyName.equalsIgnoreCase("ROOM_NO"))
                        roomNoKey = getTranslation(dbTranslationKeys, context.getString(R.string.room_no));

                    // REMARKS updates remarksKey. DOCUMENT_REMARKS further down updates remarkKey,
                    // though both fall back to remark.
                    if (keyName.equalsIgnoreCase("REMARKS"))
                        remarksKey = getTranslation(dbTranslationKeys, context.getString(R.string.remark));
                    if (keyName.equalsIgnoreCase("MISCONDUCTS"))
                        misconductKey = getTranslation(dbTranslationKeys, context.getString(R.string.misconducts));
                    if (keyName.equalsIgnoreCase("INCIDENTS"))
                        incidentsKey = getTranslation(dbTranslationKeys, context.getString(R.string.incidents));
                    // The plural key POSITIVE_INCIDENTS updates positiveIncidentKey, with the
                    // short positive resource as fallback.
                    if (keyName.equalsIgnoreCase("POSITIVE_INCIDENTS"))
                        positiveIncidentKey = getTranslation(dbTranslationKeys, context.getString(R.string.positive));
                    // The row key must be NEGATIVE_INCEDENTS, spelled as here, for
                    // negativeIncidentKey to change. Its fallback is the short negative resource.
                    if (keyName.equalsIgnoreCase("NEGATIVE_INCEDENTS"))
                        negativeIncidentKey = getTranslation(dbTranslationKeys, context.getString(R.string.negative));
                    if (keyName.equalsIgnoreCase("REPORTED_BY"))
                        reportedByKey = getTranslation(dbTranslationKeys, context.getString(R.string.reported_by));
                    if (keyName.equalsIgnoreCase("STUDENTS_INVOLVED"))
                        studentsInvolvedKey = getTranslation(dbTranslationKeys, context.getString(R.string.student_involve));
                    if (keyName.equalsIgnoreCase("RATING"))
                        ratingKey = getTranslation(dbTranslationKeys, context.getString(R.string.rating));

                    // The slash must be present in the stored name. A name written with spaces
                    // around the slash becomes PRECAUTION_/_MEDICATION after normalisation and
                    // misses this branch.
                    if (keyName.equalsIgnoreCase("PRECAUTION/MEDICATION"))
                        precautionMedicationKey = getTranslation(dbTranslationKeys, context.getString(R.string.precuation_medication));

                    if (keyName.equalsIgnoreCase("TOTAL_CLASSES"))
                        totalClassesKey = getTranslation(dbTranslationKeys, context.getString(R.string.total_classes));

                    if (keyName.equalsIgnoreCase("OVERALL"))
                        overallKey = getTranslation(dbTranslationKeys, context.getString(R.string.overall));

                    if (keyName.equalsIgnoreCase("THIS_MONTH"))
                        thisMonthKey = getTranslation(dbTranslationKeys, context.getString(R.string.this_month));

                    if (keyName.equalsIgnoreCase("FACULTY"))
                        facultyKey = getTranslation(dbTranslationKeys, context.getString(R.string.faculty));

                    // ATTENDANCE_START_DATE and ATTENDANCE_END_DATE fall back to the shared
                    // start_date and end_date resources, like the event and general date keys.
                    if (keyName.equalsIgnoreCase("ATTENDANCE_START_DATE"))
                        attendanceStartDateKey = getTranslation(dbTranslationKeys, context.getString(R.string.start_date));

                    if (keyName.equalsIgnoreCase("ATTENDANCE_END_DATE"))
                        attendanceEndDateKey = getTranslation(dbTranslationKeys, context.getString(R.string.end_date));

                    if (keyName.equalsIgnoreCase("HOMEWORK_ASSIGNMENT"))
                        homeworkAssignmentKey = getTranslation(dbTranslationKeys, context.getString(R.string.homework_assignment));

                    // COURSE_CODE_NAME updates attendanceCourseCodeKey, whose fallback here is
                    // course_code_name rather than the resource used in defaultKeys.
                    if (keyName.equalsIgnoreCase("COURSE_CODE_NAME"))
                        attendanceCourseCodeKey = getTranslation(dbTranslationKeys, context.getString(R.string.course_code_name));

                    // Only the key spelling COURSE_SESSION_DAIRY reaches courseSessionDiaryKey.
                    // Its fallback is session_diary.
                    if (keyName.equalsIgnoreCase("COURSE_SESSION_DAIRY"))
                        courseSessionDiaryKey = getTranslation(dbTranslationKeys, context.getString(R.string.session_diary));

                    if (keyName.equalsIgnoreCase("SESSION_NUMBER"))
                        sessionNumberKey = getTranslation(dbTranslationKeys, context.getString(R.string.session_number));

                    if (keyName.equalsIgnoreCase("COURSE_VARIANT"))
                        courseVariantKey = getTranslation(dbTranslationKeys, context.getString(R.string.course_variant));

                    if (keyName.equalsIgnoreCase("SESSION_DATE"))
                        sessionDateKey = getTranslation(dbTranslationKeys, context.getString(R.string.session_date));

                    if (keyName.equalsIgnoreCase("TOPICS"))
                        topicKey = getTranslation(dbTranslationKeys, context.getString(R.string.topics));

                    if (keyName.equalsIgnoreCase("ATTACHMENTS"))
                        attachmentsKey = getTranslation(dbTranslationKeys, context.getString(R.string.attachments));

                    if (keyName.equalsIgnoreCase("DUE_ON"))
                        dueOnKey = getTranslation(dbTranslationKeys, context.getString(R.string.due_on));

                    // STATUS is tested twice, here for courseStatusKey and again further down for
                    // statusKey. One row sets both from the same texts and the same status
                    // fallback.
                    if (keyName.equalsIgnoreCase("STATUS"))
                        courseStatusKey = getTranslation(dbTranslationKeys, context.getString(R.string.status));

                    if (keyName.equalsIgnoreCase("ATTACHMENT"))
                        attachmentKey = getTranslation(dbTranslationKeys, context.getString(R.string.attachment));

                    if (keyName.equalsIgnoreCase("CIRCULAR_DETAILS"))
                        circularDetailsKey = getTranslation(dbTranslationKeys, context.getString(R.string.circular_details));

                    if (keyName.equalsIgnoreCase("CONFIRM_PASSWORD"))
                        confirmPasswordKey = getTranslation(dbTranslationKeys, context.getString(R.string.confirm_password));

                    if (keyName.equalsIgnoreCase("NEW_PASSWORD"))
                        newPasswordKey = getTranslation(dbTranslationKeys, context.getString(R.string.new_password));

                    if (keyName.equalsIgnoreCase("OLD_PASSWORD"))
                        oldPasswordKey = getTranslation(dbTranslationKeys, context.getString(R.string.old_password));

                    // The event description key is the short EVENT_DESC, while its fallback is
                    // event_description.
                    if (keyName.equalsIgnoreCase("EVENT_DESC"))
                        eventDescriptionKey = getTranslation(dbTranslationKeys, context.getString(R.string.event_description));

                    if (keyName.equalsIgnoreCase("EVENT_VENUE"))
                        eventVenueKey = getTranslation(dbTranslationKeys, context.getString(R.string.event_venue));

                    // EVENT_START_DATE and EVENT_END_DATE update only the event dates, with the
                    // shared start_date and end_date fallbacks.
                    if (keyName.equalsIgnoreCase("EVENT_START_DATE"))
                        eventStartDateKey = getTranslation(dbTranslationKeys, context.getString(R.string.start_date));

                    if (keyName.equalsIgnoreCase("EVENT_END_DATE"))
                        eventEndDateKey = getTranslation(dbTranslationKeys, context.getString(R.string.end_date));

                    if (keyName.equalsIgnoreCase("EVENT_ADMIN"))
                        eventAdminKey = getTranslation(dbTranslationKeys, context.getString(R.string.event_admin));

                    if (keyName.equalsIgnoreCase("PROFILE_INFORMATION"))
                        profileInformationKey = getTranslation(dbTranslationKeys, context.getString(R.string.profile_information));

                    // STUDENT_PAST_HISTORY updates pastHistoryKey. PAST, an unrelated whole key,
                    // updates pastKey.
                    if (keyName.equalsIgnoreCase("STUDENT_PAST_HISTORY"))
                        pastHistoryKey = getTranslation(dbTranslationKeys, context.getString(R.string.student_past_history));

                    if (keyName.equalsIgnoreCase("PERSONAL_DETAILS"))
                        personalDetailsKey = getTranslation(dbTranslationKeys, context.getString(R.string.personal_details));

                    // PARENTS_DETAILS, with a plural PARENTS, updates parentDetailsKey.
                    if (keyName.equalsIgnoreCase("PARENTS_DETAILS"))
                        parentDetailsKey = getTranslation(dbTranslationKeys, context.getString(R.string.parents_details));

                    if (keyName.equalsIgnoreCase("DOCUMENTS"))
                        documentsKey = getTranslation(dbTranslationKeys, context.getString(R.string.documents));

                    if (keyName.equalsIgnoreCase("STUDENT_NAME"))
                        studentNameKey = getTranslation(dbTranslationKeys, context.getString(R.string.student_name));

                    if (keyName.equalsIgnoreCase("STUDENT_ID"))
                        studentIdKey = getTranslation(dbTranslationKeys, context.getString(R.string.student_id));

                    if (keyName.equalsIgnoreCase("ADMISSION_ID"))
                        admissionIdKey = getTranslation(dbTranslationKeys, context.getString(R.string.admission_id));

                    if (keyName.equalsIgnoreCase("EMAIL_ID"))
                        emailIdKey = getTranslation(dbTranslationKeys, context.getString(R.string.email_id));

                    if (keyName.equalsIgnoreCase("PHONE_NUMBER"))
                        phoneNumberKey = getTranslation(dbTranslationKeys, context.getString(R.string.phone_number));

                    if (keyName.equalsIgnoreCase("MOBILE_NUMBER"))
                        mobileNumberKey = getTranslation(dbTranslationKeys, context.getString(R.string.mobile_number));

                    if (keyName.equalsIgnoreCase("ADDRESS"))
                        addressKey = getTranslation(dbTranslationKeys, context.getString(R.string.address));

                    // DATE_OF_REGISTRATION updates dateOfAdmissionKey, with date_of_registration
                    // as fallback.
                    if (keyName.equalsIgnoreCase("DATE_OF_REGISTRATION"))
                        dateOfAdmissionKey = getTranslation(dbTranslationKeys, context.getString(R.string.date_of_registration));

                    if (keyName.equalsIgnoreCase("DATE_OF_BIRTH"))
                        dateOfBirthKey = getTranslation(dbTranslationKeys, context.getString(R.string.date_of_birth));

                    // categoryKey gets no value in defaultKeys. Without a CATEGORY row it keeps
                    // whatever it held before this class ran.
                    if (keyName.equalsIgnoreCase("CATEGORY"))
                        categoryKey = getTranslation(dbTranslationKeys, context.getString(R.string.category));

                    if (keyName.equalsIgnoreCase("GENDER"))
                        genderKey = getTranslation(dbTranslationKeys, context.getString(R.string.gender));

                    if (keyName.equalsIgnoreCase("FATHER_NAME"))
                        fatherNameKey = getTranslation(dbTranslationKeys, context.getString(R.string.father_name));

                    if (keyName.equalsIgnoreCase("MOTHER_NAME"))
                        motherNameKey = getTranslation(dbTranslationKeys, context.getString(R.string.mother_name));

                    if (keyName.equalsIgnoreCase("RELIGION"))
                        religionKey = getTranslation(dbTranslationKeys, context.getString(R.string.religion));

                    if (keyName.equalsIgnoreCase("CASTE"))
                        casteKey = getTranslation(dbTranslationKeys, context.getString(R.string.caste));

                    if (keyName.equalsIgnoreCase("BLOOD_GROUP"))
                        bloodGroupKey = getTranslation(dbTranslationKeys, context.getString(R.string.blood_group));

                    if (keyName.equalsIgnoreCase("DOCUMENT_NAME"))
                        documentNameKey = getTranslation(dbTranslationKeys, context.getString(R.string.document_name));

                    // DOCUMENT_SUBMISSION_DATE, not SUBMISSION_DATE, updates submissionDateKey.
                    if (keyName.equalsIgnoreCase("DOCUMENT_SUBMISSION_DATE"))
                        submissionDateKey = getTranslation(dbTranslationKeys, context.getString(R.string.submission_date));

                    // This is the second STATUS test, run for the same row that updated
                    // courseStatusKey. The two fields end up with the same text.
                    if (keyName.equalsIgnoreCase("STATUS"))
                        statusKey = getTranslation(dbTranslationKeys, context.getString(R.string.status));

                    if (keyName.equalsIgnoreCase("PROGRAM"))
                        programKey = getTranslation(dbTranslationKeys, context.getString(R.string.program));

                    if (keyName.equalsIgnoreCase("SEAT_TYPE"))
                        seatTypeKey = getTranslation(dbTranslationKeys, context.getString(R.string.seat_type));

                    // DOCUMENT_REMARKS updates remarkKey, while REMARKS above updates remarksKey.
                    if (keyName.equalsIgnoreCase("DOCUMENT_REMARKS"))
                        remarkKey = getTranslation(dbTranslationKeys, context.getString(R.string.remark));

                    if (keyName.equalsIgnoreCase("PREDEFINED_DOCUMENTS"))
                        predefinedDocKey = getTranslation(dbTranslationKeys, context.getString(R.string.predefined_documents));

                    // OTHER_DOCUMENT updates othersKey, with the plural others resource as
                    // fallback.
                    if (keyName.equalsIgnoreCase("OTHER_DOCUMENT"))
                        othersKey = getTranslation(dbTranslationKeys, context.getString(R.string.others));

                    if (keyName.equalsIgnoreCase("RESULT_REPORT"))
                        resultReportKey = getTranslation(dbTranslationKeys, context.getString(R.string.result_report));

                    if (keyName.equalsIgnoreCase("EXAM_DOCS"))
                        examDocKey = getTranslation(dbTranslationKeys, context.getString(R.string.exam_docs));

                    // MARKSHEET and HALLTICKET, with no inner underscore, update markSheetKey and
                    // hallTicketKey. HALL_TICKET_NO below is a different key.
                    if (keyName.equalsIgnoreCase("MARKSHEET"))
                        markSheetKey = getTranslation(dbTranslationKeys, context.getString(R.string.marksheet));

                    if (keyName.equalsIgnoreCase("HALLTICKET"))
                        hallTicketKey = getTranslation(dbTranslationKeys, context.getString(R.string.hall_ticket));

                    if (keyName.equalsIgnoreCase("BATCH"))
                        batchKey = getTranslation(dbTranslationKeys, context.getString(R.string.batch));

                    if (keyName.equalsIgnoreCase("PERIOD"))
                        periodKey = getTranslation(dbTranslationKeys, context.getString(R.string.period));

                    // OBTAINED_MARKS and MAX_MARKS fall back to the short obtained and max
                    // resources.
                    if (keyName.equalsIgnoreCase("OBTAINED_MARKS"))
                        obtainedMarksKey = getTranslation(dbTranslationKeys, context.getString(R.string.obtained));

                    if (keyName.equalsIgnoreCase("MAX_MARKS"))
                        maxMarksKey = getTranslation(dbTranslationKeys, context.getString(R.string.max));

                    if (keyName.equalsIgnoreCase("WEIGHTAGE"))
                        weightageKey = getTranslation(dbTranslationKeys, context.getString(R.string.weightage));

                    // The stored name must contain the slash and the singular GRADE, as in
                    // EFFECTIVE_MARKS/GRADE. The fallback is effective_marks_grades.
                    if (keyName.equalsIgnoreCase("EFFECTIVE_MARKS/GRADE"))
                        effectiveMarksKey = getTranslation(dbTranslationKeys, context.getString(R.string.effective_marks_grades));

                    if (keyName.equalsIgnoreCase("MODERATION_MARKS"))
                        moderationMarksKey = getTranslation(dbTranslationKeys, context.getString(R.string.moderation_marks));

                    // HALL_TICKET_NO updates hallTicketNoKey with hall_ticket_number as fallback.
                    // It is unrelated to the HALLTICKET key above.
                    if (keyName.equalsIgnoreCase("HALL_TICKET_NO"))
                        hallTicketNoKey = getTranslation(dbTranslationKeys, context.getString(R.string.hall_ticket_number));

                    if (keyName.equalsIgnoreCase("ASSESSMENT_GROUP"))
                        assessmentGroupKey = getTranslation(dbTranslationKeys, context.getString(R.string.assessement_group));

                    if (keyName.equalsIgnoreCase("TOTAL_OUTSTANDING"))
                        totalOutstandingKey = getTranslation(dbTranslationKeys, context.getString(R.string.total_outstanding));

                    if (keyName.equalsIgnoreCase("GRADEBOOK"))
                        gradeBookKey = getTranslation(dbTranslationKeys, context.getString(R.string.gradebook));

                    if (keyName.equalsIgnoreCase("SECTION"))
                        sectionKey = getTranslation(dbTranslationKeys, context.getString(R.string.section));

                    // This is the second COURSE_WISE test. The same row also set courseWiseKey
                    // earlier, and here it uses the course_wise1 fallback instead.
                    if (keyName.equalsIgnoreCase("COURSE_WISE"))
                        courseWiseKey1 = getTranslation(dbTranslationKeys, context.getString(R.string.course_wise1));

                    if (keyName.equalsIgnoreCase("COURSES"))
                        coursesKey = getTranslation(dbTranslationKeys, context.getString(R.string.courses));

                    if (keyName.equalsIgnoreCase("DAY_WISE"))
                        dayWiseKey = getTranslation(dbTranslationKeys, context.getString(R.string.day_wise));

                    // PUBLISH_DATE falls back to published_date.
                    if (keyName.equalsIgnoreCase("PUBLISH_DATE"))
                        publishDateKey = getTranslation(dbTranslationKeys, context.getString(R.string.published_date));

                    if (keyName.equalsIgnoreCase("BILLED"))
                        billedKey = getTranslation(dbTranslationKeys, context.getString(R.string.billed));

                    if (keyName.equalsIgnoreCase("RECEIPT"))
                        receiptKey = getTranslation(dbTranslationKeys, context.getString(R.string.receipt));

                    // RECEIPT_NO updates receiptNumberKey. RECEIPT and RECEIPT_DATE are separate
                    // keys.
                    if (keyName.equalsIgnoreCase("RECEIPT_NO"))
                        receiptNumberKey = getTranslation(dbTranslationKeys, context.getString(R.string.receipt_number));

                    if (keyName.equalsIgnoreCase("RECEIPT_DATE"))
                        receiptDateKey = getTranslation(dbTranslationKeys, context.getString(R.string.receipt_date));

                    if (keyName.equalsIgnoreCase("DISCOUNT_AMOUNT"))
                        discountAmountKey = getTranslation(dbTranslationKeys, context.getString(R.string.discount_amount));

                    if (keyName.equalsIgnoreCase("AMOUNT_SETTLED"))
                        amountSettledKey = getTranslation(dbTranslationKeys, context.getString(R.string.amount_settled));

                    // TOTAL_AMOUNT is the only key that updates totalAmountKey, which defaultKeys
                    // assigned twice with the same resource.
                    if (keyName.equalsIgnoreCase("TOTAL_AMOUNT"))
                        totalAmountKey = getTranslation(dbTranslationKeys, context.getString(R.string.total_amount));

                    if (keyName.equalsIgnoreCase("BALANCE_AMOUNT"))
                        balanceAmountKey = getTranslation(dbTranslationKeys, context.getString(R.string.balance_amount));

                    if (keyName.equalsIgnoreCase("FULLY_PENDING"))
                        fullyPendingKey = getTranslation(dbTranslationKeys, context.getString(R.string.fully_pending));

                    if (keyName.equalsIgnoreCase("PARTIALLY_PAID"))
                        partiallyPaidKey = getTranslation(dbTranslationKeys, context.getString(R.string.partially_paid));

                    // PAY and PAY_NOW are distinct whole keys, so a PAY_NOW row does not change
                    // payKey.
                    if (keyName.equalsIgnoreCase("PAY"))
                        payKey = getTranslation(dbTranslationKeys, context.getString(R.string.pay));

                    if (keyName.equalsIgnoreCase("PAY_NOW"))
                        payNowKey = getTranslation(dbTranslationKeys, context.getString(R.string.pay_now));

                    // ALL is matched only as the whole word, so keys that contain it, such as
                    // ALLOTMENT_DATE, leave allKey alone.
                    if (keyName.equalsIgnoreCase("ALL"))
                        allKey = getTranslation(dbTranslationKeys, context.getString(R.string.all));

                    // DUE, DUE_ON and DUE_DATE are three separate keys for three fields.
                    if (keyName.equalsIgnoreCase("DUE"))
                        dueKey = getTranslation(dbTranslationKeys, context.getString(R.string.due));

                    if (keyName.equalsIgnoreCase("PAID"))
                        paidKey = getTranslation(dbTranslationKeys, context.getString(R.string.paid));

                    if (keyName.equalsIgnoreCase("CANCEL"))
                        cancelKey = getTranslation(dbTranslationKeys, context.getString(R.string.cancel));

                    if (keyName.equalsIgnoreCase("AMOUNT_TO_PAY"))
                        amountToPayKey = getTranslation(dbTranslationKeys, context.getString(R.string.amount_to_pay));

                    if (keyName.equalsIgnoreCase("BILL_DATE"))
                        billDateKey = getTranslation(dbTranslationKeys, context.getString(R.string.bill_date));

                    if (keyName.equalsIgnoreCase("DUE_DATE"))
                        dueDateKey = getTranslation(dbTranslationKeys, context.getString(R.string.due_date));

                    // BILL_NO is tested twice, here for billNumberKey and again a few branches
                    // below for billNoKey. One row sets both with the same bill_number fallback.
                    if (keyName.equalsIgnoreCase("BILL_NO"))
                        billNumberKey = getTranslation(dbTranslationKeys, context.getString(R.string.bill_number));

                    if (keyName.equalsIgnoreCase("PARTIALLY_SETTLED"))
                        partiallySettledKey = getTranslation(dbTranslationKeys, context.getString(R.string.partially_settled));

                    // This is the second BILL_NO test. It gives billNoKey the same text
                    // billNumberKey just received.
                    if (keyName.equalsIgnoreCase("BILL_NO"))
                        billNoKey = getTranslation(dbTranslationKeys, context.getString(R.string.bill_number));

                    if (keyName.equalsIgnoreCase("INVOICE"))
                        invoiceKey = getTranslation(dbTranslationKeys, context.getString(R.string.invoice));

                    // MEDIA_FILES falls back to the singular media_file resource.
                    if (keyName.equalsIgnoreCase("MEDIA_FILES"))
                        mediaFilesKey = getTranslation(dbTranslationKeys, context.getString(R.string.media_file));

                    // MY_REQUESTS updates myRequestsKey, with the singular my_request fallback.
                    if (keyName.equalsIgnoreCase("MY_REQUESTS"))
                        myRequestsKey = getTranslation(dbTranslationKeys, context.getString(R.string.my_request));

                    if (keyName.equalsIgnoreCase("REQUEST_ID"))
                        requestIdKey = getTranslation(dbTranslationKeys, context.getString(R.string.request_id));

                    if (keyName.equalsIgnoreCase("SERVICE_REQUEST_STATUS"))
                        serviceRequestStatusKey = getTranslation(dbTranslationKeys, context.getString(R.string.service_request_status));

                    if (keyName.equalsIgnoreCase("REQUEST_CATEGORY"))
                        requestCategoryKey = getTranslation(dbTranslationKeys, context.getString(R.string.request_category));

                    if (keyName.equalsIgnoreCase("REQUEST_TYPE"))
                        requestTypeKey = getTranslation(dbTranslationKeys, context.getString(R.string.request_type));

                    if (keyName.equalsIgnoreCase("REQUEST_BY"))
                        requestByKey = getTranslation(dbTranslationKeys, context.getString(R.string.request_by));

                    // RAISE_REQUEST and REQUEST_LIST feed their own fields and are unaffected by
                    // the REQUEST_ID or REQUEST_TYPE keys.
                    if (keyName.equalsIgnoreCase("RAISE_REQUEST"))
                        raiseRequestKey = getTranslation(dbTranslationKeys, context.getString(R.string.raise_request));

                    if (keyName.equalsIgnoreCase("ACTION_TAKEN_BY"))
                        actionTakenByKey = getTranslation(dbTranslationKeys, context.getString(R.string.action_taken_by));

                    if (keyName.equalsIgnoreCase("CLOSURE_REMARK"))
                        closureRemarkKey = getTranslation(dbTranslationKeys, context.getString(R.string.closure_remark));

                    if (keyName.equalsIgnoreCase("ACTION_TYPE"))
                        actionTypeKey = getTranslation(dbTranslationKeys, context.getString(R.string.action_type));

                    if (keyName.equalsIgnoreCase("APPROVAL_DETAILS"))
                        approvalDetailsKey = getTranslation(dbTranslationKeys, context.getString(R.string.approval_details));

                    if (keyName.equalsIgnoreCase("ASSIGNED_USER"))
                        assignedUserKey = getTranslation(dbTranslationKeys, context.getString(R.string.assigned_user));

                    if (keyName.equalsIgnoreCase("CERTIFICATE_HANDOVER_DATE"))
                        certificateHandoverDateKey = getTranslation(dbTranslationKeys, context.getString(R.string.certificate_handover_date));

                    if (keyName.equalsIgnoreCase("CERTIFICATE_NAME"))
                        certificateNameKey = getTranslation(dbTranslationKeys, context.getString(R.string.certificate_name));

                    if (keyName.equalsIgnoreCase("CLOSURE_REASON"))
                        closureReasonKey = getTranslation(dbTranslationKeys, context.getString(R.string.closure_reason));

                    if (keyName.equalsIgnoreCase("EXECUTION_DETAILS"))
                        executionDetailsKey = getTranslation(dbTranslationKeys, context.getString(R.string.execution_details));

                    if (keyName.equalsIgnoreCase("FOLLOW_UP_DETAILS"))
                        followUpDetailsKey = getTranslation(dbTranslationKeys, context.getString(R.string.follow_up_details));

                    if (keyName.equalsIgnoreCase("MODE_OF_SUBMISSION"))
                        modeOfSubmissionKey = getTranslation(dbTranslationKeys, context.getString(R.string.mode_of_submission));

                    if (keyName.equalsIgnoreCase("DOWNLOAD_CERTIFICATE"))
                        downloadCertificateKey = getTranslation(dbTranslationKeys, context.getString(R.string.download_certificate));

                    if (keyName.equalsIgnoreCase("ENTERED_BY"))
                        enteredByKey = getTranslation(dbTranslationKeys, context.getString(R.string.entered_by));

                    if (keyName.equalsIgnoreCase("REQUESTER_DETAILS"))
                        requesterDetailsKey = getTranslation(dbTranslationKeys, context.getString(R.string.requester_details));

                    if (keyName.equalsIgnoreCase("REQUESTER_NAME"))
                        requesterNameKey = getTranslation(dbTranslationKeys, context.getString(R.string.requester_name));

                    if (keyName.equalsIgnoreCase("PLANNED_FOLLOW_UP_DATE"))
                        plannedFollowupDateKey = getTranslation(dbTranslationKeys, context.getString(R.string.planned_follow_up_date));

                    if (keyName.equalsIgnoreCase("ACTUAL_FOLLOW_UP_DATE"))
                        actualFollowupDateKey = getTranslation(dbTranslationKeys, context.getString(R.string.actual_follow_up_date));

                    if (keyName.equalsIgnoreCase("NEXT_FOLLOW_UP_DATE"))
                        nextFollowupDateKey = getTranslation(dbTranslationKeys, context.getString(R.string.next_follow_up_date));

                    // NAME matches only the whole word. STUDENT_NAME, FIRST_NAME and the other
                    // name keys update their own fields.
                    if (keyName.equalsIgnoreCase("NAME"))
                        nameKey = getTranslation(dbTranslationKeys, context.getString(R.string.name));

                    if (keyName.equalsIgnoreCase("REQUEST_DATE"))
                        requestDateKey = getTranslation(dbTranslationKeys, context.getString(R.string.request_date));

                    // The stored name must keep the slash, REQUEST_REASON/REMARK, for
                    // requestReasonRemarkKey to change.
                    if (keyName.equalsIgnoreCase("REQUEST_REASON/REMARK"))
                        requestReasonRemarkKey = getTranslation(dbTranslationKeys, context.getString(R.string.request_reason_remark));

                    // LEAVE_REQUEST_FROM and LEAVE_REQUEST_TO are separate from the _DATE and
                    // _TIME keys further down.
                    if (keyName.equalsIgnoreCase("LEAVE_REQUEST_FROM"))
                        leaveRequestFromKey = getTranslation(dbTranslationKeys, context.getString(R.string.leave_request_from));

                    if (keyName.equalsIgnoreCase("LEAVE_REQUEST_TO"))
                        leaveRequestToKey = getTranslation(dbTranslationKeys, context.getString(R.string.leave_request_to));

                    if (keyName.equalsIgnoreCase("MANDATORY_DOCUMENTS"))
                        mandatoryDocumentsKey = getTranslation(dbTranslationKeys, context.getString(R.string.mandatory_documents));

                    if (keyName.equalsIgnoreCase("VOLUNTARY_DOCUMENT"))
                        voluntaryDocumentKey = getTranslation(dbTranslationKeys, context.getString(R.string.voluntary_document));

                    if (keyName.equalsIgnoreCase("COMMENTS"))
                        commentsKey = getTranslation(dbTranslationKeys, context.getString(R.string.comments));

                    if (keyName.equalsIgnoreCase("REQUEST_LIST"))
                        requestListKey = getTranslation(dbTranslationKeys, context.getString(R.string.request_list));

                    // REQUEST_ASSIGNED_TO updates requestAssignedToKey. ASSIGNED_TO further down
                    // updates assignedToKey.
                    if (keyName.equalsIgnoreCase("REQUEST_ASSIGNED_TO"))
                        requestAssignedToKey = getTranslation(dbTranslationKeys, context.getString(R.string.request_assigned_to));

                    // HOSTEL_CODE/NAME and the next key, BUILDING_CODE/NAME, both keep their slash
                    // through normalisation.
                    if (keyName.equalsIgnoreCase("HOSTEL_CODE/NAME"))
                        hostelCodeNameKey = getTranslation(dbTranslationKeys, context.getString(R.string.hostel_code_name));

                    if (keyName.equalsIgnoreCase("BUILDING_CODE/NAME"))
                        buildingCodeNameKey = getTranslation(dbTranslationKeys, context.getString(R.string.building_code_name));

                    if (keyName.equalsIgnoreCase("FLOOR_NO"))
                        floorNoKey = getTranslation(dbTranslationKeys, context.getString(R.string.floor_no));

                    if (keyName.equalsIgnoreCase("ROOM_TYPE"))
                        roomTypeKey = getTranslation(dbTranslationKeys, context.getString(R.string.room_type));

                    if (keyName.equalsIgnoreCase("ALLOTMENT_DATE"))
                        allotmentDateKey = getTranslation(dbTranslationKeys, context.getString(R.string.allotment_date));

                    // ALLOTTED_BY updates allottedBYKey, with alloted_by as the fallback resource
                    // id.
                    if (keyName.equalsIgnoreCase("ALLOTTED_BY"))
                        allottedBYKey = getTranslation(dbTranslationKeys, context.getString(R.string.alloted_by));

                    if (keyName.equalsIgnoreCase("BED_NO"))
                        bedNoKey = getTranslation(dbTranslationKeys, context.getString(R.string.bed_no));

                    // The short key CHECK_IN updates checkInKey, with check_in_date as fallback.
                    if (keyName.equalsIgnoreCase("CHECK_IN"))
                        checkInKey = getTranslation(dbTranslationKeys, context.getString(R.string.check_in_date));

                    if (keyName.equalsIgnoreCase("CHECK_OUT_DATE"))
                        checkOutDateKey = getTranslation(dbTranslationKeys, context.getString(R.string.chechk_out_date));

                    if (keyName.equalsIgnoreCase("ACADEMY_LOCATION"))
                        academyLocationKey = getTranslation(dbTranslationKeys, context.getString(R.string.academy_location));

                    if (keyName.equalsIgnoreCase("COMMITTEE_NAME"))
                        committeeNameKey = getTranslation(dbTranslationKeys, context.getString(R.string.committee_name));

                    if (keyName.equalsIgnoreCase("COMMITTEE_CODE"))
                        committeeCodeKey = getTranslation(dbTranslationKeys, context.getString(R.string.committee_code));

                    if (keyName.equalsIgnoreCase("COMMITTEE_COORDINATOR"))
                        committeeCoordinatorKey = getTranslation(dbTranslationKeys, context.getString(R.string.committee_coordinator));

                    // ASSIGNED_TO is a different whole key from ASSIGNED_USER and
                    // REQUEST_ASSIGNED_TO.
                    if (keyName.equalsIgnoreCase("ASSIGNED_TO"))
                        assignedToKey = getTranslation(dbTranslationKeys, context.getString(R.string.assigned_to));

                    // The four LEAVE_REQUEST_*_DATE and *_TIME keys fall back to the generic
                    // from/to date and time resources.
                    if (keyName.equalsIgnoreCase("LEAVE_REQUEST_FROM_DATE"))
                        leaveRequestFromDateKey = getTranslation(dbTranslationKeys, context.getString(R.string.from_date));

                    if (keyName.equalsIgnoreCase("LEAVE_REQUEST_TO_DATE"))
                        leaveRequestToDateKey = getTranslation(dbTranslationKeys, context.getString(R.string.to_date));

                    if (keyName.equalsIgnoreCase("LEAVE_REQUEST_FROM_TIME"))
                        leaveRequestFromTimeKey = getTranslation(dbTranslationKeys, context.getString(R.string.from_time));

                    if (keyName.equalsIgnoreCase("LEAVE_REQUEST_TO_TIME"))
                        leaveRequestToTimeKey = getTranslation(dbTranslationKeys, context.getString(R.string.to_time));

                    if (keyName.equalsIgnoreCase("REASON_FOR_LEAVING"))
                        reasonForLeavingKey = getTranslation(dbTranslationKeys, context.getString(R.string.reason_for_leaving));

                    if (keyName.equalsIgnoreCase("TO_ACADEMY_LOCATION"))
                        toAcademyLocationKey = getTranslation(dbTranslationKeys, context.getString(R.string.to_academy_location));

                    if (keyName.equalsIgnoreCase("PROGRAM_ENROLLED_FOR"))
                        programEnrolledForKey = getTranslation(dbTranslationKeys, context.getString(R.string.program_enrolled_for));

                    if (keyName.equalsIgnoreCase("SCHOLARSHIP_NAME"))
                        scholarshipNameKey = getTranslation(dbTranslationKeys, context.getString(R.string.scholarship_name));

                    if (keyName.equalsIgnoreCase("FROM_COURSE"))
                        fromCourseKey = getTranslation(dbTranslationKeys, context.getString(R.string.from_course));

                    if (keyName.equalsIgnoreCase("TO_COURSE"))
                        toCourseKey = getTranslation(dbTranslationKeys, context.getString(R.string.to_course));

                    // COURSE is matched alone. FROM_COURSE, TO_COURSE and COURSE_SECTION feed
                    // other fields.
                    if (keyName.equalsIgnoreCase("COURSE"))
                        courseKey = getTranslation(dbTranslationKeys, context.getString(R.string.course));

                    if (keyName.equalsIgnoreCase("TO_BATCH"))
                        toBatchKey = getTranslation(dbTranslationKeys, context.getString(R.string.to_batch));

                    if (keyName.equalsIgnoreCase("TO_SEAT_TYPE"))
                        toSeatTypeKey = getTranslation(dbTranslationKeys, context.getString(R.string.to_seat_type));

                    if (keyName.equalsIgnoreCase("FROM_PROGRAM"))
                        fromProgramKey = getTranslation(dbTranslationKeys, context.getString(R.string.from_program));

                    if (keyName.equalsIgnoreCase("TO_PROGRAM"))
                        toProgramKey = getTranslation(dbTranslationKeys, context.getString(R.string.to_program));

                    if (keyName.equalsIgnoreCase("SCHOOL_LEAVING_TO"))
                        schoolLeavingToKey = getTranslation(dbTranslationKeys, context.getString(R.string.school_leaving_to));

                    if (keyName.equalsIgnoreCase("DATE_OF_TRANSFER"))
                        dateOfTransferKey = getTranslation(dbTranslationKeys, context.getString(R.string.date_of_transfer));

                    if (keyName.equalsIgnoreCase("NOTICE_TERM"))
                        noticeTermKey = getTranslation(dbTranslationKeys, context.getString(R.string.notice_term));

                    if (keyName.equalsIgnoreCase("TERM_END_DATE"))
                        termEndDateKey = getTranslation(dbTranslationKeys, context.getString(R.string.term_end_date));

                    if (keyName.equalsIgnoreCase("PROGRAM_BATCH_SECTION"))
                        programBatchSectionKey = getTranslation(dbTranslationKeys, context.getString(R.string.program_batch_section));

                    if (keyName.equalsIgnoreCase("COURSE_SECTION"))
                        courseSectionKey = getTranslation(dbTranslationKeys, context.getString(R.string.course_section));

                    if (keyName.equalsIgnoreCase("FROM_SECTION"))
                        fromSectionKey = getTranslation(dbTranslationKeys, context.getString(R.string.from_section));

                    if (keyName.equalsIgnoreCase("TO_SECTION"))
                        toSectionKey = getTranslation(dbTranslationKeys, context.getString(R.string.to_section));

                    // The stored keys for the personal-detail block start here, mostly the field's
                    // words in upper case with underscores.
                    if (keyName.equalsIgnoreCase("SALUTATION"))
                        salutationKey = getTranslation(dbTranslationKeys, context.getString(R.string.salutation));

                    if (keyName.equalsIgnoreCase("PLACE_OF_BIRTH"))
                        placeOfBirthKey = getTranslation(dbTranslationKeys, context.getString(R.string.place_of_birth));

                    if (keyName.equalsIgnoreCase("PLACE_OF_BIRTH_OTHER_LANGUAGE"))
                        placeOfBirthOtherLanguageKey = getTranslation(dbTranslationKeys, context.getString(R.string.place_of_birth_other_language));

                    // The key ends in a dot, AADHAAR_CARD_NO., and a stored name without the dot
                    // does not match.
                    if (keyName.equalsIgnoreCase("AADHAAR_CARD_NO."))
                        aadhaarCardNoKey = getTranslation(dbTranslationKeys, context.getString(R.string.aadhaar_card_no));

                    if (keyName.equalsIgnoreCase("DISABILITIES"))
                        disabilitiesKey = getTranslation(dbTranslationKeys, context.getString(R.string.disabilities));

                    if (keyName.equalsIgnoreCase("CURRENT_EDUCATION_INTERVENTIONS"))
                        currentEducationInterventionsKey = getTranslation(dbTranslationKeys, context.getString(R.string.current_education_interventions));

                    // The key is written CORRESPONDANCE_LANGUAGE, and the stored name must use
                    // that same spelling to match.
                    if (keyName.equalsIgnoreCase("CORRESPONDANCE_LANGUAGE"))
                        correspondanceLanguageKey = getTranslation(dbTranslationKeys, context.getString(R.string.correspondance_language));

                    if (keyName.equalsIgnoreCase("CONTACT_LANGUAGE"))
                        contactLanguageKey = getTranslation(dbTranslationKeys, context.getString(R.string.contact_language));

                    if (keyName.equalsIgnoreCase("UPLOAD_DOCUMENT"))
                        uploadDocumentKey = getTranslation(dbTranslationKeys, context.getString(R.string.upload_document));

                    if (keyName.equalsIgnoreCase("ALTERNATE_NUMBER"))
                        alternateNumberKey = getTranslation(dbTranslationKeys, context.getString(R.string.alternate_number));

                    if (keyName.equalsIgnoreCase("ALTERNATE_EMAIL_ID"))
                        alternateEmailIdKey = getTranslation(dbTranslationKeys, context.getString(R.string.alternate_email_id));

                    if (keyName.equalsIgnoreCase("FEE_PAYER_TYPE"))
                        feePayerTypeKey = getTranslation(dbTranslationKeys, context.getString(R.string.fee_payer_type));

                    if (keyName.equalsIgnoreCase("FEE_PAYER_NAME"))
                        feePayerNameKey = getTranslation(dbTranslationKeys, context.getString(R.string.fee_payer_name));

                    if (keyName.equalsIgnoreCase("TELEPHONE_WORK"))
                        telephoneWorkKey = getTranslation(dbTranslationKeys, context.getString(R.string.telephone_work));

                    if (keyName.equalsIgnoreCase("CONSENT_TO_CHECK_CREDIT"))
                        consentToCheckCreditKey = getTranslation(dbTranslationKeys, context.getString(R.string.consent_to_check_credit));

                    if (keyName.equalsIgnoreCase("FIRST_NAME"))
                        firstNameKey = getTranslation(dbTranslationKeys, context.getString(R.string.first_name));

                    if (keyName.equalsIgnoreCase("MIDDLE_NAME"))
                        middleNameKey = getTranslation(dbTranslationKeys, context.getString(R.string.middle_name));

                    if (keyName.equalsIgnoreCase("LAST_NAME"))
                        lastNameKey = getTranslation(dbTranslationKeys, context.getString(R.string.last_name));

                    // TITLE matches only as the whole key, so the longer title keys below, such as
                    // INFORMATION_TITLE, do not update titleKey.
                    if (keyName.equalsIgnoreCase("TITLE"))
                        titleKey = getTranslation(dbTranslationKeys, context.getString(R.string.title));

                    if (keyName.equalsIgnoreCase("EMPLOYEE_OF_THE_ORGANIZATION"))
                        employeeOfTheOrganizationKey = getTranslation(dbTranslationKeys, context.getString(R.string.employee_of_the_organization));

                    if (keyName.equalsIgnoreCase("EMPLOYEE_ID"))
                        employeeIdKey = getTranslation(dbTranslationKeys, context.getString(R.string.employee_id));

                    // The stored name must end with the question mark for
                    // doesFeePayerConsentToCreditCheckKey to change.
                    if (keyName.equalsIgnoreCase("DOES_FEE_PAYER_CONSENT_TO_CREDIT_CHECK?"))
                        doesFeePayerConsentToCreditCheckKey = getTranslation(dbTranslationKeys, context.getString(R.string.does_fee_payer_consent_to_credit_check));

                    if (keyName.equalsIgnoreCase("SAME_AS_STUDENT_CURRENT_ADDRESS"))
                        sameAsStudentCurrentAddressKey = getTranslation(dbTranslationKeys, context.getString(R.string.same_as_student_current_address));

                    if (keyName.equalsIgnoreCase("COUNTRY"))
                        countryKey = getTranslation(dbTranslationKeys, context.getString(R.string.country));

                    if (keyName.equalsIgnoreCase("COUNTRY_REGION"))
                        countryRegionKey = getTranslation(dbTranslationKeys, context.getString(R.string.country_region));

                    if (keyName.equalsIgnoreCase("CITY"))
                        cityKey = getTranslation(dbTranslationKeys, context.getString(R.string.city));

                    // PINCODE is one word, so a stored PIN_CODE would not match.
                    if (keyName.equalsIgnoreCase("PINCODE"))
                        pinCodeKey = getTranslation(dbTranslationKeys, context.getString(R.string.pincode));

                    if (keyName.equalsIgnoreCase("TELEPHONE_HOME"))
                        telephoneHomeKey = getTranslation(dbTranslationKeys, context.getString(R.string.telephone_home));

                    // The slash in NATIONAL_ID/ALTERNATE_ID is kept by normalisation and must be
                    // present in the stored name.
                    if (keyName.equalsIgnoreCase("NATIONAL_ID/ALTERNATE_ID"))
                        nationalIdAlternateIdKey = getTranslation(dbTranslationKeys, context.getString(R.string.national_id_alternate_id));

                    if (keyName.equalsIgnoreCase("EMAIL_HOME"))
                        emailHomeKey = getTranslation(dbTranslationKeys, context.getString(R.string.email_home));

                    if (keyName.equalsIgnoreCase("USE_THIS_FOR_COMMUNICATION"))
                        useThisForCommunicationKey = getTranslation(dbTranslationKeys, context.getString(R.string.use_this_for_communication));

                    if (keyName.equalsIgnoreCase("EMAIL_WORK"))
                        emailWorkKey = getTranslation(dbTranslationKeys, context.getString(R.string.email_work));

                    if (keyName.equalsIgnoreCase("NAME_OF_COMPANY"))
                        nameOfCompanyKey = getTranslation(dbTranslationKeys, context.getString(R.string.name_of_company));

                    if (keyName.equalsIgnoreCase("COMPANY_ADDRESS"))
                        companyAddressKey = getTranslation(dbTranslationKeys, context.getString(R.string.company_address));

                    if (keyName.equalsIgnoreCase("CONTACT_PERSON"))
                        contactPersonKey = getTranslation(dbTranslationKeys, context.getString(R.string.contact_person));

                    if (keyName.equalsIgnoreCase("PAYMENT_OPTION_DETAILS"))
                        paymentOptionDetailsKey = getTranslation(dbTranslationKeys, context.getString(R.string.payment_option_details));

                    if (keyName.equalsIgnoreCase("PAYMENT_MODE"))
                        paymentModeKey = getTranslation(dbTranslationKeys, context.getString(R.string.payment_mode));

                    if (keyName.equalsIgnoreCase("DEBIT_ORDER_DATE"))
                        debitOrderDateKey = getTranslation(dbTranslationKeys, context.getString(R.string.debit_order_date));

                    if (keyName.equalsIgnoreCase("ACCOUNT_TYPE"))
                        accountTypeKey = getTranslation(dbTranslationKeys, context.getString(R.string.account_type));

                    if (keyName.equalsIgnoreCase("ACCOUNT_NUMBER"))
                        accountNumberKey = getTranslation(dbTranslationKeys, context.getString(R.string.account_number));

                    if (keyName.equalsIgnoreCase("ACCOUNT_NAME"))
                        accountNameKey = getTranslation(dbTranslationKeys, context.getString(R.string.account_name));

                    if (keyName.equalsIgnoreCase("BANK_NAME"))
                        bankNameKey = getTranslation(dbTranslationKeys, context.getString(R.string.bank_name));

                    if (keyName.equalsIgnoreCase("BRANCH_CODE"))
                        branchCodeKey = getTranslation(dbTranslationKeys, context.getString(R.string.branch_code));

                    if (keyName.equalsIgnoreCase("FEE_PAYER_ID"))
                        feePayerIdKey = getTranslation(dbTranslationKeys, context.getString(R.string.fee_payer_id));

                    if (keyName.equalsIgnoreCase("FEE_PAYER_LATEST_PAYSLIP"))
                        feePayerLatestPayslipKey = getTranslation(dbTranslationKeys, context.getString(R.string.fee_payer_latest_payslip));

                    // SELECT is matched only as the whole word and is separate from
                    // SELECT_THE_SCHOOL further down.
                    if (keyName.equalsIgnoreCase("SELECT"))
                        selectKey = getTranslation(dbTranslationKeys, context.getString(R.string.select));

                    // The dialog title keys start here. INFORMATION_TITLE falls back to the info
                    // resource.
                    if (keyName.equalsIgnoreCase("INFORMATION_TITLE"))
                        informationTitleKey = getTranslation(dbTranslationKeys, context.getString(R.string.info));

                    // ERROR_TITLE and WARNING_TITLE share the oops fallback. When both rows have
                    // empty texts, the two titles end up equal.
                    if (keyName.equalsIgnoreCase("ERROR_TITLE"))
                        errorTitleKey = getTranslation(dbTranslationKeys, context.getString(R.string.oops));

                    if (keyName.equalsIgnoreCase("WARNING_TITLE"))
                        warningTitleKey = getTranslation(dbTranslationKeys, context.getString(R.string.oops));

                    // SERVER_ERROR_MESSAGE falls back to unexpected_error.
                    if (keyName.equalsIgnoreCase("SERVER_ERROR_MESSAGE"))
                        serverErrorMessageKey = getTranslation(dbTranslationKeys, context.getString(R.string.unexpected_error));

                    // The sentence-style keys below must match the stored sentence word for word
                    // after spaces become underscores. One extra or missing word leaves the
                    // bundled message.
                    if (keyName.equalsIgnoreCase("PROFILE_INFORMATION_IS_NOT_AVAILABLE_AT_THE_MOMENT"))
                        profileInfoErrorKey = getTranslation(dbTranslationKeys, context.getString(R.string.profile_info_error_msg));

                    if (keyName.equalsIgnoreCase("DOCUMENT_DETAILS_ARE_NOT_AVAILABLE_AT_THE_MOMENT"))
                        documentInfoErrorKey = getTranslation(dbTranslationKeys, context.getString(R.string.document_info_error_msg));

                    if (keyName.equalsIgnoreCase("COURSES_INFORMATION_ARE_NOT_AVAILABLE_AT_THE_MOMENT"))
                        coursesInfoErrorKey = getTranslation(dbTranslationKeys, context.getString(R.string.courses_info_error_msg));

                    if (keyName.equalsIgnoreCase("ATTENDANCE_INFORMATION_IS_NOT_AVAILABLE_AT_THE_MOMENT"))
                        attendanceInfoErrorKey = getTranslation(dbTranslationKeys, context.getString(R.string.attendance_info_error_msg));

                    if (keyName.equalsIgnoreCase("RECEIPT_INFORMATION_ARE_NOT_AVAILABLE_AT_THE_MOMENT"))
                        receiptInfoErrorKey = getTranslation(dbTranslationKeys, context.getString(R.string.receipt_info_error_msg));

                    if (keyName.equalsIgnoreCase("INVOICE_INFORMATION_IS_NOT_AVAILABLE_AT_THE_MOMENT"))
                        invoiceInfoErrorKey = getTranslation(dbTranslationKeys, context.getString(R.string.invoice_info_error_msg));

                    if (keyName.equalsIgnoreCase("SESSION_DIARY_DETAILS_ARE_NOT_AVAILABLE_AT_THE_MOMENT"))
                        sessionDiaryErrorKey = getTranslation(dbTranslationKeys, context.getString(R.string.session_diary_info_error_msg));

                    if (keyName.equalsIgnoreCase("TIMETABLE_DETAILS_ARE_NOT_AVAILABLE_AT_THE_MOMENT"))
                        timetableInfoErrorKey = getTranslation(dbTranslationKeys, context.getString(R.string.timetable_info_error_msg));

                    // NO_CIRCULARS_ARE_AVAILABLE_AT_THE_MOMENT starts with NO, but whole-string
                    // matching keeps it away from the NO key further down.
                    if (keyName.equalsIgnoreCase("NO_CIRCULARS_ARE_AVAILABLE_AT_THE_MOMENT"))
                        circularInfoErrorKey = getTranslation(dbTranslationKeys, context.getString(R.string.circular_info_error_msg));
                    // This branch follows the previous one without a blank line and is
                    // independent. It updates upcomingEventErrorKey.
                    if (keyName.equalsIgnoreCase("NO_UPCOMING_EVENT_ARE_SCHEDULED"))
                        upcomingEventErrorKey = getTranslation(dbTranslationKeys, context.getString(R.string.upcoming_info_error_msg));

                    if (keyName.equalsIgnoreCase("NO_PAST_EVENT_INFORMATION_IS_AVAILABLE_AT_THE_MOMENT"))
                        pastEventErrorKey = getTranslation(dbTranslationKeys, context.getString(R.string.past_info_error_msg));

                    // The NOT_FOUND keys from here to NEGATIVE_INCIDENTS_NOT_FOUND each feed one
                    // empty-state message.
                    if (keyName.equalsIgnoreCase("ASSIGNMENTS_NOT_FOUND"))
                        assignmentsNotFoundKey = getTranslation(dbTranslationKeys, context.getString(R.string.assignment_info_error_msg));

                    if (keyName.equalsIgnoreCase("MARKSHEETS_NOT_FOUND"))
                        markSheetsNotFoundKey = getTranslation(dbTranslationKeys, context.getString(R.string.marksheet_info_error_msg));

                    if (keyName.equalsIgnoreCase("HALLTICKETS_NOT_FOUND"))
                        hallTicketsNotFoundKey = getTranslation(dbTranslationKeys, context.getString(R.string.hallticket_info_error_msg));

                    if (keyName.equalsIgnoreCase("GRADEBOOK_NOT_FOUND"))
                        gradeBookNotFoundKey = getTranslation(dbTranslationKeys, context.getString(R.string.gradebook_info_error_msg));

                    if (keyName.equalsIgnoreCase("ACADEMIA_DRIVE_NOT_FOUND"))
                        academiaDriveNotFoundKey = getTranslation(dbTranslationKeys, context.getString(R.string.academia_info_error_msg));

                    if (keyName.equalsIgnoreCase("POSITIVE_INCIDENTS_NOT_FOUND"))
                        positiveIncidentsNotFoundKey = getTranslation(dbTranslationKeys, context.getString(R.string.positive_incident_info_error_msg));

                    if (keyName.equalsIgnoreCase("NEGATIVE_INCIDENTS_NOT_FOUND"))
                        negativeIncidentsNotFoundKey = getTranslation(dbTranslationKeys, context.getString(R.string.negative_incident_info_error_msg));

                    // From here on the getString arguments carry an extra pair of parentheses,
                    // which changes nothing. REGISTRATION updates reRegistrationKey.
                    if (keyName.equalsIgnoreCase("REGISTRATION"))
                        reRegistrationKey = getTranslation(dbTranslationKeys, context.getString((R.string.registration)));

                    if (keyName.equalsIgnoreCase("COMPLETE_REGISTRATION"))
                        completeRegistrationKey = getTranslation(dbTranslationKeys, context.getString((R.string.complete_registration)));

                    if (keyName.equalsIgnoreCase("COMPLETE_REGISTRATION_LATER"))
                        completeRegistrationLaterKey = getTranslation(dbTranslationKeys, context.getString((R.string.complete_later)));

                    if (keyName.equalsIgnoreCase("REGISTRATION_INFORMATION"))
                        registrationInformationKey = getTranslation(dbTranslationKeys, context.getString((R.string.registration_information)));

                    // The stored sentence must read YOU_HAVE_TO_COMPLETE_REGISTRATION_BEFORE
                    // exactly, with nothing appended, to match.
                    if (keyName.equalsIgnoreCase("YOU_HAVE_TO_COMPLETE_REGISTRATION_BEFORE"))
                        youHaveToCompleteRegistrationBeforeKey = getTranslation(dbTranslationKeys, context.getString((R.string.you_have_to_complete_registration_before)));

                    if (keyName.equalsIgnoreCase("PENDING"))
                        pendingKey = getTranslation(dbTranslationKeys, context.getString((R.string.pending)));

                    if (keyName.equalsIgnoreCase("COMPLETED"))
                        completedKey = getTranslation(dbTranslationKeys, context.getString((R.string.completed)));

                    // The # characters are part of the key and survive normalisation, so the
                    // stored name must contain them in these two places.
                    if (keyName.equalsIgnoreCase("WILL_#_BE_RETURNING_TO_#_FOR_THE_NEXT_ACADEMIC_YEAR"))
                        willBeReturningToForTheNextAcademicYearKey = getTranslation(dbTranslationKeys, context.getString((R.string.will_be_returning_to_for_the_next_Academic_Year)));

                    // This key also carries a # between ANOTHER and SCHOOL that must be present in
                    // the stored name.
                    if (keyName.equalsIgnoreCase("TRANSFERRING_TO_ANOTHER_#_SCHOOL"))
                        transferringToAnotherSchoolKey = getTranslation(dbTranslationKeys, context.getString((R.string.transferring_to_another_school)));

                    // The long key updates weAreSorryThatYourChildWillNotBeContinuingKey, with the
                    // short sorry resource as fallback.
                    if (keyName.equalsIgnoreCase("WE_ARE_SORRY_THAT_YOUR_CHILD_WILL_NOT_BE_CONTINUING"))
                        weAreSorryThatYourChildWillNotBeContinuingKey = getTranslation(dbTranslationKeys, context.getString((R.string.sorry)));

                    if (keyName.equalsIgnoreCase("PROVIDE_FEEDBACK"))
                        provideFeedBackKey = getTranslation(dbTranslationKeys, context.getString((R.string.provide_feedback)));

                    if (keyName.equalsIgnoreCase("SELECT_THE_SCHOOL"))
                        selectTheSchoolKey = getTranslation(dbTranslationKeys, context.getString((R.string.select_the_school)));

                    // NEXT is separate from NEXT_YEAR, which updates nextYearKey further down.
                    if (keyName.equalsIgnoreCase("NEXT"))
                        nextKey = getTranslation(dbTranslationKeys, context.getString((R.string.next)));

                    if (keyName.equalsIgnoreCase("SUBMIT"))
                        submitKey = getTranslation(dbTranslationKeys, context.getString((R.string.submit)));

                    if (keyName.equalsIgnoreCase("PAYMENT_PLAN"))
                        paymentPlanKey = getTranslation(dbTranslationKeys, context.getString((R.string.payment_plan)));

                    if (keyName.equalsIgnoreCase("ADD_FEE_PAYER"))
                        addFeePayerKey = getTranslation(dbTranslationKeys, context.getString((R.string.add_fee_payer)));

                    if (keyName.equalsIgnoreCase("MEDICAL_DETAILS"))
                        medicalDetailsKey = getTranslation(dbTranslationKeys, context.getString((R.string.medical_details)));

                    if (keyName.equalsIgnoreCase("OPTIONAL"))
                        optionalKey = getTranslation(dbTranslationKeys, context.getString((R.string.optional)));

                    if (keyName.equalsIgnoreCase("PRIMARY_FEE_PAYER"))
                        primaryFeePayerKey = getTranslation(dbTranslationKeys, context.getString((R.string.primary_fee_payer)));

                    if (keyName.equalsIgnoreCase("CHANGES_WILL_TAKE_EFFECT_FROM"))
                        changesWillTakeEffectFromKey = getTranslation(dbTranslationKeys, context.getString((R.string.changes_will_take_effect_from)));

                    if (keyName.equalsIgnoreCase("APPLICABLE_FOR"))
                        applicableForKey = getTranslation(dbTranslationKeys, context.getString((R.string.applicable_for)));

                    if (keyName.equalsIgnoreCase("CURRENT_YEAR"))
                        currentYearKey = getTranslation(dbTranslationKeys, context.getString((R.string.current_year)));

                    if (keyName.equalsIgnoreCase("NEXT_YEAR"))
                        nextYearKey = getTranslation(dbTranslationKeys, context.getString((R.string.next_year)));

                    // The ampersand stays in the key after normalisation, so a stored name of
                    // current year & next year becomes CURRENT_YEAR_&_NEXT_YEAR and matches.
                    if (keyName.equalsIgnoreCase("CURRENT_YEAR_&_NEXT_YEAR"))
                        currentYearAmpNextYearKey = getTranslation(dbTranslationKeys, context.getString((R.string.current_year_amp_nexr_year)));

                    if (keyName.equalsIgnoreCase("PLEASE_NOTE_THAT_BY_SELECTING_A_DEBIT_ORDER"))
                        pleaseNoteThatBySelectingADebitOrderKey = getTranslation(dbTranslationKeys, context.getString((R.string.please_note_that_by_selecting_a_debit_order)));

                    if (keyName.equalsIgnoreCase("SCHEME"))
                        schemeKey = getTranslation(dbTranslationKeys, context.getString((R.string.scheme)));

                    if (keyName.equalsIgnoreCase("OPTION"))
                        optionKey = getTranslation(dbTranslationKeys, context.getString((R.string.option)));

                    // The key is spelled PRINCIPLE_MEMBER, matching principleMemberKey.
                    if (keyName.equalsIgnoreCase("PRINCIPLE_MEMBER"))
                        principleMemberKey = getTranslation(dbTranslationKeys, context.getString((R.string.principle_member)));

                    if (keyName.equalsIgnoreCase("MEMBERSHIP_NUMBER"))
                        membershipNumberKey = getTranslation(dbTranslationKeys, context.getString((R.string.membership_number)));

                    if (keyName.equalsIgnoreCase("VALID_TILL"))
                        validTillKey = getTranslation(dbTranslationKeys, context.getString((R.string.valid_till)));

                    if (keyName.equalsIgnoreCase("BLOOD_TYPE"))
                        bloodTypeKey = getTranslation(dbTranslationKeys, context.getString((R.string.blood_type)));

                    // CHILD_DEPENDENCY_CODE updates childDependencyCodeKey, with
                    // child_s_dependent_code as fallback.
                    if (keyName.equalsIgnoreCase("CHILD_DEPENDENCY_CODE"))
                        childDependencyCodeKey = getTranslation(dbTranslationKeys, context.getString((R.string.child_s_dependent_code)));

                    if (keyName.equalsIgnoreCase("FAMILY_PRACTITIONER_DETAILS"))
                        familyPractitionerDetailsKey = getTranslation(dbTranslationKeys, context.getString((R.string.family_practioner_details)));

                    if (keyName.equalsIgnoreCase("MEDICAL_AID_DOCUMENT"))
                        medicalAidDocumentKey = getTranslation(dbTranslationKeys, context.getString((R.string.medical_aid_document)));

                    // POPI_FORM and POPI_FULL_FORM are distinct whole keys feeding popiFormKey and
                    // popiFullFormKey.
                    if (keyName.equalsIgnoreCase("POPI_FORM"))
                        popiFormKey = getTranslation(dbTranslationKeys, context.getString((R.string.popi_form)));

                    if (keyName.equalsIgnoreCase("POPI_FULL_FORM"))
                        popiFullFormKey = getTranslation(dbTranslationKeys, context.getString((R.string.popi_full_form)));

                    if (keyName.equalsIgnoreCase("PHOTOS_MAY_BE_TAKEN"))
                        photosMayBeTakenKey = getTranslation(dbTranslationKeys, context.getString((R.string.photos_may_be_taken)));

                    if (keyName.equalsIgnoreCase("I_GIVE_CONSENT_FOR_SCHOOL"))
                        iGiveConsentForSchoolKey = getTranslation(dbTranslationKeys, context.getString((R.string.i_give_consent_for_school)));

                    if (keyName.equalsIgnoreCase("I_GIVE_CONSENT_FOR_PRINTED_MEDIA"))
                        iGiveConsentForPrintedMediaKey = getTranslation(dbTranslationKeys, context.getString((R.string.i_give_consent_for_printed_media)));

                    // YES and NO are short whole keys and do not match longer keys such as YEAR or
                    // NOTICE_TERM.
                    if (keyName.equalsIgnoreCase("YES"))
                        yesKey = getTranslation(dbTranslationKeys, context.getString((R.string.yes)));

                    if (keyName.equalsIgnoreCase("NO"))
                        noKey = getTranslation(dbTranslationKeys, context.getString((R.string.no)));

                    if (keyName.equalsIgnoreCase("PAYMENT_TERM_DOCUMENTS"))
                        paymentTermDocumentsKey = getTranslation(dbTranslationKeys, context.getString((R.string.payment_term_documents)));

                    if (keyName.equalsIgnoreCase("FEE_STRUCTURE"))
                        feeStructureKey = getTranslation(dbTranslationKeys, context.getString((R.string.fee_structure)));

                    if (keyName.equalsIgnoreCase("CODE_OF_CONDUCT"))
                        codeOfConductKey = getTranslation(dbTranslationKeys, context.getString((R.string.code_of_conduct)));

                    if (keyName.equalsIgnoreCase("TERMS_AND_CONDITIONS_OF_ENROLMENT_AND_REREGISTRATION"))
                        termsAndConditionsOfEnrolmentAndReregistrationKey = getTranslation(dbTranslationKeys, context.getString((R.string.terms_and_conditions_of_enrolment_and_reregistration)));

                    if (keyName.equalsIgnoreCase("I_CONFIRM_TERMS_AND_CONDITIONS"))
                        iConfirmTermsAndConditionsKey = getTranslation(dbTranslationKeys, context.getString((R.string.i_confirm_terms_and_conditions)));

                    if (keyName.equalsIgnoreCase("I_CONFIRM_MEDICAL_DETAILS"))
                        iConfirmMedicalDetailsKey = getTranslation(dbTranslationKeys, context.getString((R.string.i_confirm_medical_details)));

                    if (keyName.equalsIgnoreCase("I_CONFIRM_FEE_PAYER_DETAILS"))
                        iConfirmFeePayerDetailsKey = getTranslation(dbTranslationKeys, context.getString((R.string.i_confirm_fee_payer_details)));

                    // COMPLETE is distinct from COMPLETED and COMPLETE_REGISTRATION, each of which
                    // feeds its own field.
                    if (keyName.equalsIgnoreCase("COMPLETE"))
                        completeKey = getTranslation(dbTranslationKeys, context.getString((R.string.complete)));

                    if (keyName.equalsIgnoreCase("SUCCESSFUL_REGISTRATION"))
                        successfulRegistrationKey = getTranslation(dbTranslationKeys, context.getString((R.string.successful_registration)));

                    // CLOSE is the last key tested. A row reaching this point without matching
                    // anything leaves every field unchanged.
                    if (keyName.equalsIgnoreCase("CLOSE"))
                        closeKey = getTranslation(dbTranslationKeys, context.getString((R.string.close)));


                } catch (Exception e) {
                    // Logs only the exception message under this tag and moves to the next row.
                    // The failed row's remaining branches are skipped, and fields it had already
                    // set are not reset.
                    Logger.e("TranslationManager", e.getMessage());
                }

            }
        }
    }

    // Customer-defined value wins over the default value; the bundled string is the last fallback.
    private String getTranslation(TranslationKeys translationKeys, String defaultData) {

        // The row's default text goes through getCorrectedString2 before the emptiness test, so
        // whatever that step turns into an empty string counts as missing.
        String defaultValue = ProjectUtils.getCorrectedString2(translationKeys.getDefaultValue());
        // The customer-defined text is normalised the same way, and the next check tests this
        // normalised form, not the raw value.
        String customerValue = ProjectUtils.getCorrectedString2(translationKeys.getCustomerDefineValue());

        // Comparing with the empty string through equalsIgnoreCase is only an emptiness test; case
        // plays no part. Example: customer text Mis cursos and default text My Courses give Mis
        // cursos.
        if (!customerValue.equalsIgnoreCase("")) {
            defaultData = customerValue;
        } else if (!defaultValue.equalsIgnoreCase("")) {
            // Reached only when the customer text is empty. Example: customer text empty and
            // default text My Courses give My Courses.
            defaultData = defaultValue;
        }

        // If both stored texts were empty, defaultData is still the bundled string the caller
        // passed, for example the my_courses resource text. The result is empty only when the
        // chosen source itself is.
        return defaultData;
    }
}
