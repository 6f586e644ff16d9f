/*
 * Wraps the views of the registration_add_fee_payer_activity layout in one object whose final
 * fields give typed access to each control on the form, so callers need no id lookups of their
 * own. Callers get an instance from inflate, which inflates the layout and passes its root to
 * bind, or by calling bind directly on a root they already hold. bind looks up every required
 * child id in a fixed order inside a labeled block and stops at the first one it cannot find, then
 * names that id in a NullPointerException. Only when every lookup succeeds does it hand all views
 * to the private constructor, which stores them once; the object keeps no other state and never
 * reassigns a field.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.widgets.searchablespinner.SearchableSpinner;

/**
 * Every field is final and set once by the constructor, so an instance always refers to the views
 * of the single tree it was bound to; binding a newly inflated tree needs a new instance from
 * inflate or bind.
 */
public final class RegistrationAddFeePayerActivityBinding implements ViewBinding {
  /**
   * Kept private and read only through getRoot(); it holds the same object as the public
   * relativeLayout field, because bind passes the root cast to RelativeLayout for both parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every field below, this is non-null in any instance, because bind throws before it calls
   * the constructor whenever a lookup returns null; no instance with a missing view can exist.
   */
  @NonNull
  public final Button btnBrowse1;

  @NonNull
  public final Button btnBrowse2;

  /**
   * btnNext is the third lookup in bind, after btnBrowse1 and btnBrowse2, so a layout that lacks
   * all three buttons reports btnBrowse1 and never reaches this one.
   */
  @NonNull
  public final Button btnNext;

  /**
   * The EditText fields are looked up under ids spelled exactly like the field names, e.g.
   * R.id.etAccountName; renaming an id in the layout needs the matching lookup in bind and this
   * field to change with it.
   */
  @NonNull
  public final EditText etAccountName;

  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCPFirstName;

  @NonNull
  public final EditText etCPLastName;

  @NonNull
  public final EditText etCompanyAddress;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etEmployeeId;

  @NonNull
  public final EditText etFname;

  @NonNull
  public final EditText etHomeEmail;

  @NonNull
  public final EditText etHomeTelephone;

  @NonNull
  public final EditText etLname;

  @NonNull
  public final EditText etMname;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etNationalId;

  @NonNull
  public final EditText etPincode;

  @NonNull
  public final EditText etWorkEmail;

  @NonNull
  public final EditText etWorkTelephone;

  /**
   * Unlike the other fields this is not a view but a nested HeaderView4Binding built over the view
   * found under R.id.header, so the header's own children are reached through that object's fields
   * rather than from here.
   */
  @NonNull
  public final HeaderView4Binding header;

  /**
   * The four image fields are typed AppCompatImageView, so at run time the view under each id must
   * be that class or a subclass, or bind fails at the typed assignment instead of with the
   * missing-id message.
   */
  @NonNull
  public final AppCompatImageView ivAttachment1;

  @NonNull
  public final AppCompatImageView ivAttachment2;

  @NonNull
  public final AppCompatImageView ivCancel1;

  @NonNull
  public final AppCompatImageView ivCancel2;

  /**
   * Most ll-prefixed fields are LinearLayout, but llConsent and llPrimaryFeePayer are
   * RelativeLayout, so the prefix alone does not tell a container's type.
   */
  @NonNull
  public final LinearLayout llApplicableFor;

  @NonNull
  public final LinearLayout llAttachment1;

  @NonNull
  public final LinearLayout llAttachment2;

  @NonNull
  public final LinearLayout llCompanyAddress;

  @NonNull
  public final LinearLayout llCompanyName;

  /**
   * Declared as RelativeLayout despite its ll prefix; code that treats it as a LinearLayout will
   * not compile, and the layout must hold a RelativeLayout or subclass under R.id.llConsent.
   */
  @NonNull
  public final RelativeLayout llConsent;

  @NonNull
  public final LinearLayout llDebit;

  @NonNull
  public final LinearLayout llDocuments;

  @NonNull
  public final LinearLayout llEmailPerson;

  @NonNull
  public final LinearLayout llEmployeeId;

  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final LinearLayout llPersonName;

  @NonNull
  public final LinearLayout llPincode;

  /**
   * Same rule as llConsent: a RelativeLayout in spite of the prefix, and bind's typed lookup needs
   * that class under R.id.llPrimaryFeePayer.
   */
  @NonNull
  public final RelativeLayout llPrimaryFeePayer;

  @NonNull
  public final LinearLayout llSelectFile1;

  @NonNull
  public final LinearLayout llSelectFile2;

  /**
   * radioCurrentYear and radioNextyear are looked up on their own, apart from radioGroup; this
   * class only checks that each id exists somewhere under the root, not that the buttons sit
   * inside that group.
   */
  @NonNull
  public final RadioButton radioCurrentYear;

  /**
   * Found under R.id.radio_group, the only lookup whose resource id is spelled differently from
   * its field, so a search of the layout for radioGroup will not find it.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioNextyear;

  /**
   * Not looked up by id: bind sets it to the root view itself, so this field and getRoot() return
   * one object, and a change made through either affects the whole tree.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * This class sets no adapter, selection or listener on any spinner; all of that is left to
   * whoever holds the binding.
   */
  @NonNull
  public final Spinner spnAccountType;

  @NonNull
  public final Spinner spnBankName;

  @NonNull
  public final Spinner spnBranchCode;

  /**
   * spnCity, spnCountry and spnRegion are declared with the app's SearchableSpinner type rather
   * than Spinner, so callers use that type's methods and the layout must hold that class under
   * these ids for bind's assignments to succeed.
   */
  @NonNull
  public final SearchableSpinner spnCity;

  @NonNull
  public final SearchableSpinner spnCountry;

  @NonNull
  public final Spinner spnDebitOrderDate;

  /**
   * Each of the three country-code spinners has its own id and field; nothing here links them, so
   * choosing a value in one does nothing to the others unless a caller wires that up.
   */
  @NonNull
  public final Spinner spnHTCountryCode;

  @NonNull
  public final Spinner spnMNCountryCode;

  @NonNull
  public final Spinner spnPayerType;

  @NonNull
  public final Spinner spnPaymentMode;

  @NonNull
  public final SearchableSpinner spnRegion;

  @NonNull
  public final Spinner spnTitle;

  @NonNull
  public final Spinner spnWTCountryCode;

  /**
   * The six LabeledSwitch fields come from the com.github.angads25.toggle library; this class
   * attaches no listener to them and reads none of their state.
   */
  @NonNull
  public final LabeledSwitch switchConsentToCredit;

  @NonNull
  public final LabeledSwitch switchEmployeeOrganization;

  @NonNull
  public final LabeledSwitch switchPrimaryFeePayer;

  @NonNull
  public final LabeledSwitch switchSameCurrentAddress;

  @NonNull
  public final LabeledSwitch switchUseHomeEmail;

  @NonNull
  public final LabeledSwitch switchUseWorkEmail;

  /**
   * The TextView fields form the largest group and are looked up last in bind, so a layout that
   * lacks any non-TextView view fails before a single TextView is searched.
   */
  @NonNull
  public final TextView tvAccountName1;

  @NonNull
  public final TextView tvAccountNumber1;

  @NonNull
  public final TextView tvAccountType1;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvApplicableFor1;

  @NonNull
  public final TextView tvAttachment1;

  @NonNull
  public final TextView tvAttachment2;

  @NonNull
  public final TextView tvBankName1;

  @NonNull
  public final TextView tvBranchCode1;

  @NonNull
  public final TextView tvCPFirstName1;

  @NonNull
  public final TextView tvCPLastName1;

  @NonNull
  public final TextView tvCity1;

  @NonNull
  public final TextView tvCompanyAddress1;

  @NonNull
  public final TextView tvCompanyName1;

  @NonNull
  public final TextView tvConsentToCredit1;

  @NonNull
  public final TextView tvContactPerson1;

  @NonNull
  public final TextView tvCountry1;

  @NonNull
  public final TextView tvDebitOrderDate1;

  @NonNull
  public final TextView tvEmployeeId1;

  @NonNull
  public final TextView tvEmployeeOrganization1;

  @NonNull
  public final TextView tvFPLatestPaySlip1;

  @NonNull
  public final TextView tvFeePayerId1;

  @NonNull
  public final TextView tvFname1;

  @NonNull
  public final TextView tvHomeEmailid1;

  @NonNull
  public final TextView tvHomeTelephone1;

  @NonNull
  public final TextView tvLname;

  @NonNull
  public final TextView tvMname;

  @NonNull
  public final TextView tvMobileNumber1;

  @NonNull
  public final TextView tvNationalId1;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPayerType1;

  @NonNull
  public final TextView tvPaymentMode1;

  @NonNull
  public final TextView tvPaymentOptionDetail1;

  @NonNull
  public final TextView tvPaymentOptionDetail2;

  @NonNull
  public final TextView tvPincode1;

  @NonNull
  public final TextView tvPrimaryFeePayer1;

  @NonNull
  public final TextView tvRegion1;

  @NonNull
  public final TextView tvSameCurrentAddress1;

  @NonNull
  public final TextView tvSize1;

  @NonNull
  public final TextView tvSize2;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvUseHomeEmail1;

  @NonNull
  public final TextView tvUseWorkEmail1;

  @NonNull
  public final TextView tvWorkEmail1;

  @NonNull
  public final TextView tvWorkTelephone1;

  /**
   * Private, so bind is the only way to build an instance, and the body only stores each argument.
   * The field list, this parameter list and the argument list in bind all follow one order, and
   * long runs of parameters share a type, so swapping two neighbouring arguments of the same type
   * would still compile while wiring a field to the wrong view.
   */
  private RegistrationAddFeePayerActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBrowse1, @NonNull Button btnBrowse2, @NonNull Button btnNext,
      @NonNull EditText etAccountName, @NonNull EditText etAccountNumber,
      @NonNull EditText etAddress, @NonNull EditText etCPFirstName, @NonNull EditText etCPLastName,
      @NonNull EditText etCompanyAddress, @NonNull EditText etCompanyName,
      @NonNull EditText etEmployeeId, @NonNull EditText etFname, @NonNull EditText etHomeEmail,
      @NonNull EditText etHomeTelephone, @NonNull EditText etLname, @NonNull EditText etMname,
      @NonNull EditText etMobileNumber, @NonNull EditText etNationalId, @NonNull EditText etPincode,
      @NonNull EditText etWorkEmail, @NonNull EditText etWorkTelephone,
      @NonNull HeaderView4Binding header, @NonNull AppCompatImageView ivAttachment1,
      @NonNull AppCompatImageView ivAttachment2, @NonNull AppCompatImageView ivCancel1,
      @NonNull AppCompatImageView ivCancel2, @NonNull LinearLayout llApplicableFor,
      @NonNull LinearLayout llAttachment1, @NonNull LinearLayout llAttachment2,
      @NonNull LinearLayout llCompanyAddress, @NonNull LinearLayout llCompanyName,
      @NonNull RelativeLayout llConsent, @NonNull LinearLayout llDebit,
      @NonNull LinearLayout llDocuments, @NonNull LinearLayout llEmailPerson,
      @NonNull LinearLayout llEmployeeId, @NonNull LinearLayout llPerson,
      @NonNull LinearLayout llPersonName, @NonNull LinearLayout llPincode,
      @NonNull RelativeLayout llPrimaryFeePayer, @NonNull LinearLayout llSelectFile1,
      @NonNull LinearLayout llSelectFile2, @NonNull RadioButton radioCurrentYear,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioNextyear,
      @NonNull RelativeLayout relativeLayout, @NonNull Spinner spnAccountType,
      @NonNull Spinner spnBankName, @NonNull Spinner spnBranchCode,
      @NonNull SearchableSpinner spnCity, @NonNull SearchableSpinner spnCountry,
      @NonNull Spinner spnDebitOrderDate, @NonNull Spinner spnHTCountryCode,
      @NonNull Spinner spnMNCountryCode, @NonNull Spinner spnPayerType,
      @NonNull Spinner spnPaymentMode, @NonNull SearchableSpinner spnRegion,
      @NonNull Spinner spnTitle, @NonNull Spinner spnWTCountryCode,
      @NonNull LabeledSwitch switchConsentToCredit,
      @NonNull LabeledSwitch switchEmployeeOrganization,
      @NonNull LabeledSwitch switchPrimaryFeePayer,
      @NonNull LabeledSwitch switchSameCurrentAddress, @NonNull LabeledSwitch switchUseHomeEmail,
      @NonNull LabeledSwitch switchUseWorkEmail, @NonNull TextView tvAccountName1,
      @NonNull TextView tvAccountNumber1, @NonNull TextView tvAccountType1,
      @NonNull TextView tvAddress1, @NonNull TextView tvApplicableFor1,
      @NonNull TextView tvAttachment1, @NonNull TextView tvAttachment2,
      @NonNull TextView tvBankName1, @NonNull TextView tvBranchCode1,
      @NonNull TextView tvCPFirstName1, @NonNull TextView tvCPLastName1,
      @NonNull TextView tvCity1, @NonNull TextView tvCompanyAddress1,
      @NonNull TextView tvCompanyName1, @NonNull TextView tvConsentToCredit1,
      @NonNull TextView tvContactPerson1, @NonNull TextView tvCountry1,
      @NonNull TextView tvDebitOrderDate1, @NonNull TextView tvEmployeeId1,
      @NonNull TextView tvEmployeeOrganization1, @NonNull TextView tvFPLatestPaySlip1,
      @NonNull TextView tvFeePayerId1, @NonNull TextView tvFname1,
      @NonNull TextView tvHomeEmailid1, @NonNull TextView tvHomeTelephone1,
      @NonNull TextView tvLname, @NonNull TextView tvMname, @NonNull TextView tvMobileNumber1,
      @NonNull TextView tvNationalId1, @NonNull TextView tvNote, @NonNull TextView tvPayerType1,
      @NonNull TextView tvPaymentMode1, @NonNull TextView tvPaymentOptionDetail1,
      @NonNull TextView tvPaymentOptionDetail2, @NonNull TextView tvPincode1,
      @NonNull TextView tvPrimaryFeePayer1, @NonNull TextView tvRegion1,
      @NonNull TextView tvSameCurrentAddress1, @NonNull TextView tvSize1, @NonNull TextView tvSize2,
      @NonNull TextView tvTitle1, @NonNull TextView tvUseHomeEmail1,
      @NonNull TextView tvUseWorkEmail1, @NonNull TextView tvWorkEmail1,
      @NonNull TextView tvWorkTelephone1) {
    // No null checks are made here; the @NonNull annotations only document the contract, and
    // non-null values are assured because bind has checked every lookup before it calls this
    // constructor.
    this.rootView = rootView;
    this.btnBrowse1 = btnBrowse1;
    this.btnBrowse2 = btnBrowse2;
    this.btnNext = btnNext;
    this.etAccountName = etAccountName;
    this.etAccountNumber = etAccountNumber;
    this.etAddress = etAddress;
    this.etCPFirstName = etCPFirstName;
    this.etCPLastName = etCPLastName;
    this.etCompanyAddress = etCompanyAddress;
    this.etCompanyName = etCompanyName;
    this.etEmployeeId = etEmployeeId;
    this.etFname = etFname;
    this.etHomeEmail = etHomeEmail;
    this.etHomeTelephone = etHomeTelephone;
    this.etLname = etLname;
    this.etMname = etMname;
    this.etMobileNumber = etMobileNumber;
    this.etNationalId = etNationalId;
    this.etPincode = etPincode;
    this.etWorkEmail = etWorkEmail;
    this.etWorkTelephone = etWorkTelephone;
    // header receives the nested binding made in bind, not the raw view found under R.id.header.
    this.header = header;
    this.ivAttachment1 = ivAttachment1;
    this.ivAttachment2 = ivAttachment2;
    this.ivCancel1 = ivCancel1;
    this.ivCancel2 = ivCancel2;
    this.llApplicableFor = llApplicableFor;
    this.llAttachment1 = llAttachment1;
    this.llAttachment2 = llAttachment2;
    this.llCompanyAddress = llCompanyAddress;
    this.llCompanyName = llCompanyName;
    this.llConsent = llConsent;
    this.llDebit = llDebit;
    this.llDocuments = llDocuments;
    this.llEmailPerson = llEmailPerson;
    this.llEmployeeId = llEmployeeId;
    this.llPerson = llPerson;
    this.llPersonName = llPersonName;
    this.llPincode = llPincode;
    this.llPrimaryFeePayer = llPrimaryFeePayer;
    this.llSelectFile1 = llSelectFile1;
    this.llSelectFile2 = llSelectFile2;
    this.radioCurrentYear = radioCurrentYear;
    this.radioGroup = radioGroup;
    this.radioNextyear = radioNextyear;
    this.relativeLayout = relativeLayout;
    this.spnAccountType = spnAccountType;
    this.spnBankName = spnBankName;
    this.spnBranchCode = spnBranchCode;
    this.spnCity = spnCity;
    this.spnCountry = spnCountry;
    this.spnDebitOrderDate = spnDebitOrderDate;
    this.spnHTCountryCode = spnHTCountryCode;
    this.spnMNCountryCode = spnMNCountryCode;
    this.spnPayerType = spnPayerType;
    this.spnPaymentMode = spnPaymentMode;
    this.spnRegion = spnRegion;
    this.spnTitle = spnTitle;
    this.spnWTCountryCode = spnWTCountryCode;
    this.switchConsentToCredit = switchConsentToCredit;
    this.switchEmployeeOrganization = switchEmployeeOrganization;
    this.switchPrimaryFeePayer = switchPrimaryFeePayer;
    this.switchSameCurrentAddress = switchSameCurrentAddress;
    this.switchUseHomeEmail = switchUseHomeEmail;
    this.switchUseWorkEmail = switchUseWorkEmail;
    this.tvAccountName1 = tvAccountName1;
    this.tvAccountNumber1 = tvAccountNumber1;
    this.tvAccountType1 = tvAccountType1;
    this.tvAddress1 = tvAddress1;
    this.tvApplicableFor1 = tvApplicableFor1;
    this.tvAttachment1 = tvAttachment1;
    this.tvAttachment2 = tvAttachment2;
    this.tvBankName1 = tvBankName1;
    this.tvBranchCode1 = tvBranchCode1;
    this.tvCPFirstName1 = tvCPFirstName1;
    this.tvCPLastName1 = tvCPLastName1;
    this.tvCity1 = tvCity1;
    this.tvCompanyAddress1 = tvCompanyAddress1;
    this.tvCompanyName1 = tvCompanyName1;
    this.tvConsentToCredit1 = tvConsentToCredit1;
    this.tvContactPerson1 = tvContactPerson1;
    this.tvCountry1 = tvCountry1;
    this.tvDebitOrderDate1 = tvDebitOrderDate1;
    this.tvEmployeeId1 = tvEmployeeId1;
    this.tvEmployeeOrganization1 = tvEmployeeOrganization1;
    this.tvFPLatestPaySlip1 = tvFPLatestPaySlip1;
    this.tvFeePayerId1 = tvFeePayerId1;
    this.tvFname1 = tvFname1;
    this.tvHomeEmailid1 = tvHomeEmailid1;
    this.tvHomeTelephone1 = tvHomeTelephone1;
    this.tvLname = tvLname;
    this.tvMname = tvMname;
    this.tvMobileNumber1 = tvMobileNumber1;
    this.tvNationalId1 = tvNationalId1;
    this.tvNote = tvNote;
    this.tvPayerType1 = tvPayerType1;
    this.tvPaymentMode1 = tvPaymentMode1;
    this.tvPaymentOptionDetail1 = tvPaymentOptionDetail1;
    this.tvPaymentOptionDetail2 = tvPaymentOptionDetail2;
    this.tvPincode1 = tvPincode1;
    this.tvPrimaryFeePayer1 = tvPrimaryFeePayer1;
    this.tvRegion1 = tvRegion1;
    this.tvSameCurrentAddress1 = tvSameCurrentAddress1;
    this.tvSize1 = tvSize1;
    this.tvSize2 = tvSize2;
    this.tvTitle1 = tvTitle1;
    this.tvUseHomeEmail1 = tvUseHomeEmail1;
    this.tvUseWorkEmail1 = tvUseWorkEmail1;
    this.tvWorkEmail1 = tvWorkEmail1;
    this.tvWorkTelephone1 = tvWorkTelephone1;
  }

  /**
   * Returns the RelativeLayout itself, a narrower type than the View that the ViewBinding
   * interface declares, so callers get RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching; the returned root then
   * has no parent, and the caller must place it in a window or view group itself.
   */
  @NonNull
  public static RegistrationAddFeePayerActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a null parent and attachToParent
   * true, the addView call below throws NullPointerException after the layout has already been
   * inflated.
   */
  @NonNull
  public static RegistrationAddFeePayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asked to attach; passing
    // parent still lets the inflater build layout params for the root from it, and attaching by
    // hand below keeps root pointing at the layout's own top view, whereas inflating with attach
    // on would return the parent instead.
    View root = inflater.inflate(R.layout.registration_add_fee_payer_activity, parent, false);
    // Attaching here, rather than in the inflate call, keeps root as the RelativeLayout that bind
    // has to cast; handing bind the parent would bind the wrong tree.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so with attachToParent true a missing view throws only after
    // root has been added to parent, and root stays there.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry every required id, and the root must itself be a
   * RelativeLayout because it is cast to one. Which failure appears depends on order: if a view
   * looked up before the radio buttons' successor step is missing, the missing-id
   * NullPointerException comes first; if all views up to radioNextyear are present, a root of
   * another type throws ClassCastException at the cast before any spinner is searched.
   */
  @NonNull
  public static RegistrationAddFeePayerActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and can be named in the exception.
    int id;
    // The labeled block acts as a forward jump: each failed lookup does break missingId, skipping
    // every later lookup and the constructor call, and control lands after the block. The only way
    // out on success is the return at the end, so the code after the block runs only for a missing
    // view.
    missingId: {
      // Each step writes its id before searching, so id always matches the lookup that just ran.
      // Example: if btnBrowse2 is absent, btnBrowse1 is found, id becomes R.id.btnBrowse2, the
      // search returns null, the block is left, and the message names btnBrowse2.
      id = R.id.btnBrowse1;
      // findChildViewById searches the children of rootView and their descendants and returns the
      // first match it meets, so the root's own id is never matched, and if two views share an id
      // only the first found is bound.
      Button btnBrowse1 = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowse1 == null) {
        break missingId;
      }

      id = R.id.btnBrowse2;
      Button btnBrowse2 = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowse2 == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The generic return type is inferred from the local variable, so a view of another class
      // under this id fails with ClassCastException at this assignment rather than with the
      // missing-id message.
      id = R.id.etAccountName;
      EditText etAccountName = ViewBindings.findChildViewById(rootView, id);
      if (etAccountName == null) {
        break missingId;
      }

      id = R.id.etAccountNumber;
      EditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etCPFirstName;
      EditText etCPFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etCPFirstName == null) {
        break missingId;
      }

      id = R.id.etCPLastName;
      EditText etCPLastName = ViewBindings.findChildViewById(rootView, id);
      if (etCPLastName == null) {
        break missingId;
      }

      id = R.id.etCompanyAddress;
      EditText etCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyAddress == null) {
        break missingId;
      }

      id = R.id.etCompanyName;
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.etEmployeeId;
      EditText etEmployeeId = ViewBindings.findChildViewById(rootView, id);
      if (etEmployeeId == null) {
        break missingId;
      }

      id = R.id.etFname;
      EditText etFname = ViewBindings.findChildViewById(rootView, id);
      if (etFname == null) {
        break missingId;
      }

      id = R.id.etHomeEmail;
      EditText etHomeEmail = ViewBindings.findChildViewById(rootView, id);
      if (etHomeEmail == null) {
        break missingId;
      }

      id = R.id.etHomeTelephone;
      EditText etHomeTelephone = ViewBindings.findChildViewById(rootView, id);
      if (etHomeTelephone == null) {
        break missingId;
      }

      id = R.id.etLname;
      EditText etLname = ViewBindings.findChildViewById(rootView, id);
      if (etLname == null) {
        break missingId;
      }

      id = R.id.etMname;
      EditText etMname = ViewBindings.findChildViewById(rootView, id);
      if (etMname == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etNationalId;
      EditText etNationalId = ViewBindings.findChildViewById(rootView, id);
      if (etNationalId == null) {
        break missingId;
      }

      id = R.id.etPincode;
      EditText etPincode = ViewBindings.findChildViewById(rootView, id);
      if (etPincode == null) {
        break missingId;
      }

      id = R.id.etWorkEmail;
      EditText etWorkEmail = ViewBindings.findChildViewById(rootView, id);
      if (etWorkEmail == null) {
        break missingId;
      }

      id = R.id.etWorkTelephone;
      EditText etWorkTelephone = ViewBindings.findChildViewById(rootView, id);
      if (etWorkTelephone == null) {
        break missingId;
      }

      // Kept as a plain View because it is passed to HeaderView4Binding.bind rather than stored
      // directly.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining lookups, so whatever
      // HeaderView4Binding.bind does on its own failure happens before any later missing view here
      // can be reported.
      HeaderView4Binding binding_header = HeaderView4Binding.bind(header);

      id = R.id.ivAttachment1;
      AppCompatImageView ivAttachment1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachment1 == null) {
        break missingId;
      }

      id = R.id.ivAttachment2;
      AppCompatImageView ivAttachment2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachment2 == null) {
        break missingId;
      }

      id = R.id.ivCancel1;
      AppCompatImageView ivCancel1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel1 == null) {
        break missingId;
      }

      id = R.id.ivCancel2;
      AppCompatImageView ivCancel2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel2 == null) {
        break missingId;
      }

      id = R.id.llApplicableFor;
      LinearLayout llApplicableFor = ViewBindings.findChildViewById(rootView, id);
      if (llApplicableFor == null) {
        break missingId;
      }

      id = R.id.llAttachment1;
      LinearLayout llAttachment1 = ViewBindings.findChildViewById(rootView, id);
      if (llAttachment1 == null) {
        break missingId;
      }

      id = R.id.llAttachment2;
      LinearLayout llAttachment2 = ViewBindings.findChildViewById(rootView, id);
      if (llAttachment2 == null) {
        break missingId;
      }

      id = R.id.llCompanyAddress;
      LinearLayout llCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyAddress == null) {
        break missingId;
      }

      id = R.id.llCompanyName;
      LinearLayout llCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyName == null) {
        break missingId;
      }

      // The declared RelativeLayout type makes this lookup require that class, although the prefix
      // suggests otherwise.
      id = R.id.llConsent;
      RelativeLayout llConsent = ViewBindings.findChildViewById(rootView, id);
      if (llConsent == null) {
        break missingId;
      }

      id = R.id.llDebit;
      LinearLayout llDebit = ViewBindings.findChildViewById(rootView, id);
      if (llDebit == null) {
        break missingId;
      }

      id = R.id.llDocuments;
      LinearLayout llDocuments = ViewBindings.findChildViewById(rootView, id);
      if (llDocuments == null) {
        break missingId;
      }

      id = R.id.llEmailPerson;
      LinearLayout llEmailPerson = ViewBindings.findChildViewById(rootView, id);
      if (llEmailPerson == null) {
        break missingId;
      }

      id = R.id.llEmployeeId;
      LinearLayout llEmployeeId = ViewBindings.findChildViewById(rootView, id);
      if (llEmployeeId == null) {
        break missingId;
      }

      id = R.id.llPerson;
      LinearLayout llPerson = ViewBindings.findChildViewById(rootView, id);
      if (llPerson == null) {
        break missingId;
      }

      id = R.id.llPersonName;
      LinearLayout llPersonName = ViewBindings.findChildViewById(rootView, id);
      if (llPersonName == null) {
        break missingId;
      }

      id = R.id.llPincode;
      LinearLayout llPincode = ViewBindings.findChildViewById(rootView, id);
      if (llPincode == null) {
        break missingId;
      }

      // Same as llConsent: the view under R.id.llPrimaryFeePayer must be a RelativeLayout at run
      // time.
      id = R.id.llPrimaryFeePayer;
      RelativeLayout llPrimaryFeePayer = ViewBindings.findChildViewById(rootView, id);
      if (llPrimaryFeePayer == null) {
        break missingId;
      }

      id = R.id.llSelectFile1;
      LinearLayout llSelectFile1 = ViewBindings.findChildViewById(rootView, id);
      if (llSelectFile1 == null) {
        break missingId;
      }

      id = R.id.llSelectFile2;
      LinearLayout llSelectFile2 = ViewBindings.findChildViewById(rootView, id);
      if (llSelectFile2 == null) {
        break missingId;
      }

      id = R.id.radioCurrentYear;
      RadioButton radioCurrentYear = ViewBindings.findChildViewById(rootView, id);
      if (radioCurrentYear == null) {
        break missingId;
      }

      // The only lookup whose id differs from its field name; a layout that renames radio_group to
      // match the field would fail here.
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioNextyear;
      RadioButton radioNextyear = ViewBindings.findChildViewById(rootView, id);
      if (radioNextyear == null) {
        break missingId;
      }

      // The relativeLayout field is the root view itself.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      // Spinner lookups start after the root has already been cast, so a root of the wrong type
      // never reaches this point.
      id = R.id.spnAccountType;
      Spinner spnAccountType = ViewBindings.findChildViewById(rootView, id);
      if (spnAccountType == null) {
        break missingId;
      }

      id = R.id.spnBankName;
      Spinner spnBankName = ViewBindings.findChildViewById(rootView, id);
      if (spnBankName == null) {
        break missingId;
      }

      id = R.id.spnBranchCode;
      Spinner spnBranchCode = ViewBindings.findChildViewById(rootView, id);
      if (spnBranchCode == null) {
        break missingId;
      }

      // Uses the same call as the Spinner lookups; only the local's SearchableSpinner type forces
      // the layout to hold that widget under this id.
      id = R.id.spnCity;
      SearchableSpinner spnCity = ViewBindings.findChildViewById(rootView, id);
      if (spnCity == null) {
        break missingId;
      }

      id = R.id.spnCountry;
      SearchableSpinner spnCountry = ViewBindings.findChildViewById(rootView, id);
      if (spnCountry == null) {
        break missingId;
      }

      id = R.id.spnDebitOrderDate;
      Spinner spnDebitOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (spnDebitOrderDate == null) {
        break missingId;
      }

      id = R.id.spnHTCountryCode;
      Spinner spnHTCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (spnHTCountryCode == null) {
        break missingId;
      }

      id = R.id.spnMNCountryCode;
      Spinner spnMNCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (spnMNCountryCode == null) {
        break missingId;
      }

      id = R.id.spnPayerType;
      Spinner spnPayerType = ViewBindings.findChildViewById(rootView, id);
      if (spnPayerType == null) {
        break missingId;
      }

      id = R.id.spnPaymentMode;
      Spinner spnPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (spnPaymentMode == null) {
        break missingId;
      }

      id = R.id.spnRegion;
      SearchableSpinner spnRegion = ViewBindings.findChildViewById(rootView, id);
      if (spnRegion == null) {
        break missingId;
      }

      id = R.id.spnTitle;
      Spinner spnTitle = ViewBindings.findChildViewById(rootView, id);
      if (spnTitle == null) {
        break missingId;
      }

      id = R.id.spnWTCountryCode;
      Spinner spnWTCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (spnWTCountryCode == null) {
        break missingId;
      }

      // Switch lookups; as with every step, the id is set first so a missing switch is the one
      // named in the exception.
      id = R.id.switchConsentToCredit;
      LabeledSwitch switchConsentToCredit = ViewBindings.findChildViewById(rootView, id);
      if (switchConsentToCredit == null) {
        break missingId;
      }

      id = R.id.switchEmployeeOrganization;
      LabeledSwitch switchEmployeeOrganization = ViewBindings.findChildViewById(rootView, id);
      if (switchEmployeeOrganization == null) {
        break missingId;
      }

      id = R.id.switchPrimaryFeePayer;
      LabeledSwitch switchPrimaryFeePayer = ViewBindings.findChildViewById(rootView, id);
      if (switchPrimaryFeePayer == null) {
        break missingId;
      }

      id = R.id.switchSameCurrentAddress;
      LabeledSwitch switchSameCurrentAddress = ViewBindings.findChildViewById(rootView, id);
      if (switchSameCurrentAddress == null) {
        break missingId;
      }

      id = R.id.switchUseHomeEmail;
      LabeledSwitch switchUseHomeEmail = ViewBindings.findChildViewById(rootView, id);
      if (switchUseHomeEmail == null) {
        break missingId;
      }

      id = R.id.switchUseWorkEmail;
      LabeledSwitch switchUseWorkEmail = ViewBindings.findChildViewById(rootView, id);
      if (switchUseWorkEmail == null) {
        break missingId;
      }

      // First of the TextView lookups, the last group in bind; a layout that passes every earlier
      // check can still fail anywhere from here on.
      id = R.id.tvAccountName1;
      TextView tvAccountName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName1 == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber1;
      TextView tvAccountNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber1 == null) {
        break missingId;
      }

      id = R.id.tvAccountType1;
      TextView tvAccountType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType1 == null) {
        break missingId;
      }

      id = R.id.tvAddress1;
      TextView tvAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress1 == null) {
        break missingId;
      }

      id = R.id.tvApplicableFor1;
      TextView tvApplicableFor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicableFor1 == null) {
        break missingId;
      }

      id = R.id.tvAttachment1;
      TextView tvAttachment1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment1 == null) {
        break missingId;
      }

      id = R.id.tvAttachment2;
      TextView tvAttachment2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment2 == null) {
        break missingId;
      }

      id = R.id.tvBankName1;
      TextView tvBankName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName1 == null) {
        break missingId;
      }

      id = R.id.tvBranchCode1;
      TextView tvBranchCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchCode1 == null) {
        break missingId;
      }

      id = R.id.tvCPFirstName1;
      TextView tvCPFirstName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCPFirstName1 == null) {
        break missingId;
      }

      id = R.id.tvCPLastName1;
      TextView tvCPLastName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCPLastName1 == null) {
        break missingId;
      }

      id = R.id.tvCity1;
      TextView tvCity1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCity1 == null) {
        break missingId;
      }

      id = R.id.tvCompanyAddress1;
      TextView tvCompanyAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAddress1 == null) {
        break missingId;
      }

      id = R.id.tvCompanyName1;
      TextView tvCompanyName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName1 == null) {
        break missingId;
      }

      id = R.id.tvConsentToCredit1;
      TextView tvConsentToCredit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentToCredit1 == null) {
        break missingId;
      }

      id = R.id.tvContactPerson1;
      TextView tvContactPerson1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPerson1 == null) {
        break missingId;
      }

      id = R.id.tvCountry1;
      TextView tvCountry1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry1 == null) {
        break missingId;
      }

      id = R.id.tvDebitOrderDate1;
      TextView tvDebitOrderDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDebitOrderDate1 == null) {
        break missingId;
      }

      id = R.id.tvEmployeeId1;
      TextView tvEmployeeId1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeId1 == null) {
        break missingId;
      }

      id = R.id.tvEmployeeOrganization1;
      TextView tvEmployeeOrganization1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeOrganization1 == null) {
        break missingId;
      }

      id = R.id.tvFPLatestPaySlip1;
      TextView tvFPLatestPaySlip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFPLatestPaySlip1 == null) {
        break missingId;
      }

      id = R.id.tvFeePayerId1;
      TextView tvFeePayerId1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeePayerId1 == null) {
        break missingId;
      }

      id = R.id.tvFname1;
      TextView tvFname1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFname1 == null) {
        break missingId;
      }

      id = R.id.tvHomeEmailid1;
      TextView tvHomeEmailid1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeEmailid1 == null) {
        break missingId;
      }

      id = R.id.tvHomeTelephone1;
      TextView tvHomeTelephone1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTelephone1 == null) {
        break missingId;
      }

      id = R.id.tvLname;
      TextView tvLname = ViewBindings.findChildViewById(rootView, id);
      if (tvLname == null) {
        break missingId;
      }

      id = R.id.tvMname;
      TextView tvMname = ViewBindings.findChildViewById(rootView, id);
      if (tvMname == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber1;
      TextView tvMobileNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber1 == null) {
        break missingId;
      }

      id = R.id.tvNationalId1;
      TextView tvNationalId1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNationalId1 == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvPayerType1;
      TextView tvPayerType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayerType1 == null) {
        break missingId;
      }

      id = R.id.tvPaymentMode1;
      TextView tvPaymentMode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMode1 == null) {
        break missingId;
      }

      id = R.id.tvPaymentOptionDetail1;
      TextView tvPaymentOptionDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentOptionDetail1 == null) {
        break missingId;
      }

      id = R.id.tvPaymentOptionDetail2;
      TextView tvPaymentOptionDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentOptionDetail2 == null) {
        break missingId;
      }

      id = R.id.tvPincode1;
      TextView tvPincode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPincode1 == null) {
        break missingId;
      }

      id = R.id.tvPrimaryFeePayer1;
      TextView tvPrimaryFeePayer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryFeePayer1 == null) {
        break missingId;
      }

      id = R.id.tvRegion1;
      TextView tvRegion1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion1 == null) {
        break missingId;
      }

      id = R.id.tvSameCurrentAddress1;
      TextView tvSameCurrentAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSameCurrentAddress1 == null) {
        break missingId;
      }

      id = R.id.tvSize1;
      TextView tvSize1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSize1 == null) {
        break missingId;
      }

      id = R.id.tvSize2;
      TextView tvSize2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSize2 == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvUseHomeEmail1;
      TextView tvUseHomeEmail1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUseHomeEmail1 == null) {
        break missingId;
      }

      id = R.id.tvUseWorkEmail1;
      TextView tvUseWorkEmail1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUseWorkEmail1 == null) {
        break missingId;
      }

      id = R.id.tvWorkEmail1;
      TextView tvWorkEmail1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkEmail1 == null) {
        break missingId;
      }

      // Final lookup; once it succeeds, every local passed to the constructor below is non-null.
      id = R.id.tvWorkTelephone1;
      TextView tvWorkTelephone1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTelephone1 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast for the rootView parameter,
      // relativeLayout passes the same object again, and binding_header fills the header slot in
      // place of the raw view.
      return new RegistrationAddFeePayerActivityBinding((RelativeLayout) rootView, btnBrowse1,
          btnBrowse2, btnNext, etAccountName, etAccountNumber, etAddress, etCPFirstName,
          etCPLastName, etCompanyAddress, etCompanyName, etEmployeeId, etFname, etHomeEmail,
          etHomeTelephone, etLname, etMname, etMobileNumber, etNationalId, etPincode, etWorkEmail,
          etWorkTelephone, binding_header, ivAttachment1, ivAttachment2, ivCancel1, ivCancel2,
          llApplicableFor, llAttachment1, llAttachment2, llCompanyAddress, llCompanyName, llConsent,
          llDebit, llDocuments, llEmailPerson, llEmployeeId, llPerson, llPersonName, llPincode,
          llPrimaryFeePayer, llSelectFile1, llSelectFile2, radioCurrentYear, radioGroup,
          radioNextyear, relativeLayout, spnAccountType, spnBankName, spnBranchCode, spnCity,
          spnCountry, spnDebitOrderDate, spnHTCountryCode, spnMNCountryCode, spnPayerType,
          spnPaymentMode, spnRegion, spnTitle, spnWTCountryCode, switchConsentToCredit,
          switchEmployeeOrganization, switchPrimaryFeePayer, switchSameCurrentAddress,
          switchUseHomeEmail, switchUseWorkEmail, tvAccountName1, tvAccountNumber1, tvAccountType1,
          tvAddress1, tvApplicableFor1, tvAttachment1, tvAttachment2, tvBankName1, tvBranchCode1,
          tvCPFirstName1, tvCPLastName1, tvCity1, tvCompanyAddress1, tvCompanyName1,
          tvConsentToCredit1, tvContactPerson1, tvCountry1, tvDebitOrderDate1, tvEmployeeId1,
          tvEmployeeOrganization1, tvFPLatestPaySlip1, tvFeePayerId1, tvFname1, tvHomeEmailid1,
          tvHomeTelephone1, tvLname, tvMname, tvMobileNumber1, tvNationalId1, tvNote, tvPayerType1,
          tvPaymentMode1, tvPaymentOptionDetail1, tvPaymentOptionDetail2, tvPincode1,
          tvPrimaryFeePayer1, tvRegion1, tvSameCurrentAddress1, tvSize1, tvSize2, tvTitle1,
          tvUseHomeEmail1, tvUseWorkEmail1, tvWorkEmail1, tvWorkTelephone1);
    }
    // Runs only after a break, with id holding the failing id; getResourceName turns it into the
    // package-qualified name of the form package:type/entry, so if tvNote were the first missing
    // view the name would end in id/tvNote.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly bound instance ever escapes: either the constructor receives every view or this
    // throws, and since lookups stop at the first gap, fixing one missing view can reveal the
    // next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
