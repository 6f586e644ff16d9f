/*
 * Binds the views of the personal_information_activity layout to typed final fields, so callers
 * reach them without repeated lookups. An instance is only ever built through bind. The two
 * inflate methods inflate the layout and pass its root to bind. bind looks up every required
 * child, wraps the included toolbar in its own ToolbarBinding, and only then calls the private
 * constructor. No binding exists unless every lookup succeeded, so all fields are non-null once
 * construction returns. Any absent id ends in a NullPointerException that names it.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.widgets.floatingbuttonmenu.FloatingActionButton;
import com.oblaro.academiaaus.widgets.floatingbuttonmenu.FloatingActionMenu;

/**
 * Holds one reference per required view. Instances are immutable, since every field is final and
 * set once in the constructor.
 */
public final class PersonalInformationActivityBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed through getRoot. bind casts it to
   * RelativeLayout, so a layout with a different root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabBankDetails;

  @NonNull
  public final FloatingActionButton fabContactDetails;

  /**
   * Typed as FloatingActionMenu rather than FloatingActionButton. The lookup in bind checks that
   * type when the result is assigned, so the view under fabEdit must be a menu.
   */
  @NonNull
  public final FloatingActionMenu fabEdit;

  @NonNull
  public final FloatingActionButton fabOtherInformation;

  @NonNull
  public final FloatingActionButton fabPersonalDetails;

  /**
   * Not a view but a nested binding for the included toolbar, built by ToolbarBinding.bind from
   * the view found under the includeTB id. Reach the Toolbar itself through includeTB.groupToolbar
   * or includeTB.getRoot(), which are the same object.
   */
  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAdmissionDate;

  @NonNull
  public final LinearLayout llBloodGroup;

  @NonNull
  public final LinearLayout llCasteCategory;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llContact1;

  @NonNull
  public final LinearLayout llContact2;

  @NonNull
  public final LinearLayout llDOB;

  @NonNull
  public final LinearLayout llEmailId;

  @NonNull
  public final LinearLayout llFatherName;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llGeneral;

  @NonNull
  public final LinearLayout llMotherName;

  @NonNull
  public final LinearLayout llReligion;

  /**
   * Only the reference to the SwipeRefreshLayout is held. No refresh listener or state is attached
   * to it here.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Views come in pairs such as tvAddress and tvAddress1. Each name is a separate id in the
   * layout, and both of each pair must be present for bind to succeed.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvAdmissionDate;

  @NonNull
  public final TextView tvAdmissionDate1;

  @NonNull
  public final TextView tvAdmissionId;

  @NonNull
  public final TextView tvAdmissionId1;

  @NonNull
  public final TextView tvBloodGroup;

  @NonNull
  public final TextView tvBloodGroup1;

  @NonNull
  public final TextView tvCasteCategory;

  @NonNull
  public final TextView tvCasteCategory1;

  @NonNull
  public final TextView tvDOB;

  @NonNull
  public final TextView tvDOB1;

  @NonNull
  public final TextView tvEmailId;

  @NonNull
  public final TextView tvEmailId1;

  @NonNull
  public final TextView tvFatherName;

  @NonNull
  public final TextView tvFatherName1;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGender1;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvMobileNumber1;

  @NonNull
  public final TextView tvMotherName;

  @NonNull
  public final TextView tvMotherName1;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneNumber1;

  @NonNull
  public final TextView tvReligion;

  @NonNull
  public final TextView tvReligion1;

  @NonNull
  public final TextView tvStudentId;

  @NonNull
  public final TextView tvStudentId1;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvStudentName1;

  /**
   * Private, so bind is the only way in, and bind has already checked each argument. The parameter
   * order must match the argument order of the call at the end of bind. Many neighbouring
   * parameters share the TextView or LinearLayout type, so a swap would still compile and silently
   * bind the wrong views.
   */
  private PersonalInformationActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabBankDetails, @NonNull FloatingActionButton fabContactDetails,
      @NonNull FloatingActionMenu fabEdit, @NonNull FloatingActionButton fabOtherInformation,
      @NonNull FloatingActionButton fabPersonalDetails, @NonNull ToolbarBinding includeTB,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llAdmissionDate,
      @NonNull LinearLayout llBloodGroup, @NonNull LinearLayout llCasteCategory,
      @NonNull LinearLayout llContact, @NonNull LinearLayout llContact1,
      @NonNull LinearLayout llContact2, @NonNull LinearLayout llDOB,
      @NonNull LinearLayout llEmailId, @NonNull LinearLayout llFatherName,
      @NonNull LinearLayout llGender, @NonNull LinearLayout llGeneral,
      @NonNull LinearLayout llMotherName, @NonNull LinearLayout llReligion,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView tvAddress,
      @NonNull TextView tvAddress1, @NonNull TextView tvAdmissionDate,
      @NonNull TextView tvAdmissionDate1, @NonNull TextView tvAdmissionId,
      @NonNull TextView tvAdmissionId1, @NonNull TextView tvBloodGroup,
      @NonNull TextView tvBloodGroup1, @NonNull TextView tvCasteCategory,
      @NonNull TextView tvCasteCategory1, @NonNull TextView tvDOB, @NonNull TextView tvDOB1,
      @NonNull TextView tvEmailId, @NonNull TextView tvEmailId1, @NonNull TextView tvFatherName,
      @NonNull TextView tvFatherName1, @NonNull TextView tvGender, @NonNull TextView tvGender1,
      @NonNull TextView tvMobileNumber, @NonNull TextView tvMobileNumber1,
      @NonNull TextView tvMotherName, @NonNull TextView tvMotherName1,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvPhoneNumber1,
      @NonNull TextView tvReligion, @NonNull TextView tvReligion1, @NonNull TextView tvStudentId,
      @NonNull TextView tvStudentId1, @NonNull TextView tvStudentName,
      @NonNull TextView tvStudentName1) {
    this.rootView = rootView;
    this.fabBankDetails = fabBankDetails;
    this.fabContactDetails = fabContactDetails;
    this.fabEdit = fabEdit;
    this.fabOtherInformation = fabOtherInformation;
    this.fabPersonalDetails = fabPersonalDetails;
    this.includeTB = includeTB;
    this.llAddress = llAddress;
    this.llAdmissionDate = llAdmissionDate;
    this.llBloodGroup = llBloodGroup;
    this.llCasteCategory = llCasteCategory;
    this.llContact = llContact;
    this.llContact1 = llContact1;
    this.llContact2 = llContact2;
    this.llDOB = llDOB;
    this.llEmailId = llEmailId;
    this.llFatherName = llFatherName;
    this.llGender = llGender;
    this.llGeneral = llGeneral;
    this.llMotherName = llMotherName;
    this.llReligion = llReligion;
    this.swipeContainer = swipeContainer;
    this.tvAddress = tvAddress;
    this.tvAddress1 = tvAddress1;
    this.tvAdmissionDate = tvAdmissionDate;
    this.tvAdmissionDate1 = tvAdmissionDate1;
    this.tvAdmissionId = tvAdmissionId;
    this.tvAdmissionId1 = tvAdmissionId1;
    this.tvBloodGroup = tvBloodGroup;
    this.tvBloodGroup1 = tvBloodGroup1;
    this.tvCasteCategory = tvCasteCategory;
    this.tvCasteCategory1 = tvCasteCategory1;
    this.tvDOB = tvDOB;
    this.tvDOB1 = tvDOB1;
    this.tvEmailId = tvEmailId;
    this.tvEmailId1 = tvEmailId1;
    this.tvFatherName = tvFatherName;
    this.tvFatherName1 = tvFatherName1;
    this.tvGender = tvGender;
    this.tvGender1 = tvGender1;
    this.tvMobileNumber = tvMobileNumber;
    this.tvMobileNumber1 = tvMobileNumber1;
    this.tvMotherName = tvMotherName;
    this.tvMotherName1 = tvMotherName1;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumber1 = tvPhoneNumber1;
    this.tvReligion = tvReligion;
    this.tvReligion1 = tvReligion1;
    this.tvStudentId = tvStudentId;
    this.tvStudentId1 = tvStudentId1;
    this.tvStudentName = tvStudentName;
    this.tvStudentName1 = tvStudentName1;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, which Java allows
   * as a covariant return. It returns the same instance on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent. The root is inflated detached, so layout parameters on the layout's
   * root element are not resolved against any container.
   */
  @NonNull
  public static PersonalInformationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot fixed at false and, when asked, adds the root to parent itself.
   * Passing parent to inflate still lets the inflater build layout parameters for the root from
   * that parent's type.
   */
  @NonNull
  public static PersonalInformationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate with true would return parent rather than the
    // layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.personal_information_activity, parent, false);
    // Attaching happens before bind, so the root is already inside parent when the lookups run.
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns the finished binding, or lets bind's exception propagate if the layout lacks a
    // required id.
    return bind(root);
  }

  /**
   * Resolves each required id in a fixed order and builds the binding only if all are found. When
   * several ids are absent, only the first one in this order is reported.
   */
  @NonNull
  public static PersonalInformationActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it survives the break. After a failed lookup it still
    // holds the id that was tried last, which is the one not found.
    int id;
    // Labeled block used as a single exit. Any failed lookup breaks here, skipping the constructor
    // call and falling through to the error path. A full pass returns from inside the block.
    missingId: {
      // Each step assigns id before the lookup, never after, so the error path names the right
      // view. Swapping the two lines would report the previous id instead.
      id = R.id.fabBankDetails;
      // findChildViewById is generic in its return type, so the cast to FloatingActionButton
      // happens at this assignment. A view of another type under this id raises ClassCastException
      // rather than reaching the null check.
      FloatingActionButton fabBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (fabBankDetails == null) {
        break missingId;
      }

      id = R.id.fabContactDetails;
      FloatingActionButton fabContactDetails = ViewBindings.findChildViewById(rootView, id);
      if (fabContactDetails == null) {
        break missingId;
      }

      id = R.id.fabEdit;
      FloatingActionMenu fabEdit = ViewBindings.findChildViewById(rootView, id);
      if (fabEdit == null) {
        break missingId;
      }

      id = R.id.fabOtherInformation;
      FloatingActionButton fabOtherInformation = ViewBindings.findChildViewById(rootView, id);
      if (fabOtherInformation == null) {
        break missingId;
      }

      id = R.id.fabPersonalDetails;
      FloatingActionButton fabPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (fabPersonalDetails == null) {
        break missingId;
      }

      id = R.id.includeTB;
      // Looked up as a plain View, because ToolbarBinding.bind performs the type check by casting
      // it to Toolbar.
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the lookups, so a ClassCastException from it
      // surfaces before any later id is checked.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llAdmissionDate;
      LinearLayout llAdmissionDate = ViewBindings.findChildViewById(rootView, id);
      if (llAdmissionDate == null) {
        break missingId;
      }

      id = R.id.llBloodGroup;
      LinearLayout llBloodGroup = ViewBindings.findChildViewById(rootView, id);
      if (llBloodGroup == null) {
        break missingId;
      }

      id = R.id.llCasteCategory;
      LinearLayout llCasteCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCasteCategory == null) {
        break missingId;
      }

      id = R.id.llContact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.llContact1;
      LinearLayout llContact1 = ViewBindings.findChildViewById(rootView, id);
      if (llContact1 == null) {
        break missingId;
      }

      id = R.id.llContact2;
      LinearLayout llContact2 = ViewBindings.findChildViewById(rootView, id);
      if (llContact2 == null) {
        break missingId;
      }

      id = R.id.llDOB;
      LinearLayout llDOB = ViewBindings.findChildViewById(rootView, id);
      if (llDOB == null) {
        break missingId;
      }

      id = R.id.llEmailId;
      LinearLayout llEmailId = ViewBindings.findChildViewById(rootView, id);
      if (llEmailId == null) {
        break missingId;
      }

      id = R.id.llFatherName;
      LinearLayout llFatherName = ViewBindings.findChildViewById(rootView, id);
      if (llFatherName == null) {
        break missingId;
      }

      id = R.id.llGender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.llGeneral;
      LinearLayout llGeneral = ViewBindings.findChildViewById(rootView, id);
      if (llGeneral == null) {
        break missingId;
      }

      id = R.id.llMotherName;
      LinearLayout llMotherName = ViewBindings.findChildViewById(rootView, id);
      if (llMotherName == null) {
        break missingId;
      }

      id = R.id.llReligion;
      LinearLayout llReligion = ViewBindings.findChildViewById(rootView, id);
      if (llReligion == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The lookups follow the alphabetical order of the names, as the fields do. Adding a view
      // means adding a step here, a field, a constructor parameter and a constructor argument, all
      // in matching positions.
      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddress1;
      TextView tvAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress1 == null) {
        break missingId;
      }

      id = R.id.tvAdmissionDate;
      TextView tvAdmissionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmissionDate == null) {
        break missingId;
      }

      id = R.id.tvAdmissionDate1;
      TextView tvAdmissionDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmissionDate1 == null) {
        break missingId;
      }

      id = R.id.tvAdmissionId;
      TextView tvAdmissionId = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmissionId == null) {
        break missingId;
      }

      id = R.id.tvAdmissionId1;
      TextView tvAdmissionId1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmissionId1 == null) {
        break missingId;
      }

      id = R.id.tvBloodGroup;
      TextView tvBloodGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodGroup == null) {
        break missingId;
      }

      id = R.id.tvBloodGroup1;
      TextView tvBloodGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodGroup1 == null) {
        break missingId;
      }

      id = R.id.tvCasteCategory;
      TextView tvCasteCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCasteCategory == null) {
        break missingId;
      }

      id = R.id.tvCasteCategory1;
      TextView tvCasteCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCasteCategory1 == null) {
        break missingId;
      }

      id = R.id.tvDOB;
      TextView tvDOB = ViewBindings.findChildViewById(rootView, id);
      if (tvDOB == null) {
        break missingId;
      }

      id = R.id.tvDOB1;
      TextView tvDOB1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDOB1 == null) {
        break missingId;
      }

      id = R.id.tvEmailId;
      TextView tvEmailId = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailId == null) {
        break missingId;
      }

      id = R.id.tvEmailId1;
      TextView tvEmailId1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailId1 == null) {
        break missingId;
      }

      id = R.id.tvFatherName;
      TextView tvFatherName = ViewBindings.findChildViewById(rootView, id);
      if (tvFatherName == null) {
        break missingId;
      }

      id = R.id.tvFatherName1;
      TextView tvFatherName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFatherName1 == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvGender1;
      TextView tvGender1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGender1 == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber1;
      TextView tvMobileNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber1 == null) {
        break missingId;
      }

      id = R.id.tvMotherName;
      TextView tvMotherName = ViewBindings.findChildViewById(rootView, id);
      if (tvMotherName == null) {
        break missingId;
      }

      id = R.id.tvMotherName1;
      TextView tvMotherName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMotherName1 == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber1;
      TextView tvPhoneNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber1 == null) {
        break missingId;
      }

      id = R.id.tvReligion;
      TextView tvReligion = ViewBindings.findChildViewById(rootView, id);
      if (tvReligion == null) {
        break missingId;
      }

      id = R.id.tvReligion1;
      TextView tvReligion1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReligion1 == null) {
        break missingId;
      }

      id = R.id.tvStudentId;
      TextView tvStudentId = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId == null) {
        break missingId;
      }

      id = R.id.tvStudentId1;
      TextView tvStudentId1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentId1 == null) {
        break missingId;
      }

      id = R.id.tvStudentName;
      TextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      // Last required view. Reaching the return below means every lookup above succeeded.
      id = R.id.tvStudentName1;
      TextView tvStudentName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName1 == null) {
        break missingId;
      }

      // This cast is the only check that the root is a RelativeLayout. It runs after all child
      // lookups, so a missing child is reported before a wrong root type.
      return new PersonalInformationActivityBinding((RelativeLayout) rootView, fabBankDetails,
          fabContactDetails, fabEdit, fabOtherInformation, fabPersonalDetails, binding_includeTB,
          llAddress, llAdmissionDate, llBloodGroup, llCasteCategory, llContact, llContact1,
          llContact2, llDOB, llEmailId, llFatherName, llGender, llGeneral, llMotherName, llReligion,
          swipeContainer, tvAddress, tvAddress1, tvAdmissionDate, tvAdmissionDate1, tvAdmissionId,
          tvAdmissionId1, tvBloodGroup, tvBloodGroup1, tvCasteCategory, tvCasteCategory1, tvDOB,
          tvDOB1, tvEmailId, tvEmailId1, tvFatherName, tvFatherName1, tvGender, tvGender1,
          tvMobileNumber, tvMobileNumber1, tvMotherName, tvMotherName1, tvPhoneNumber,
          tvPhoneNumber1, tvReligion, tvReligion1, tvStudentId, tvStudentId1, tvStudentName,
          tvStudentName1);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, and throws Resources.NotFoundException itself if
    // the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Carries the resource name, so the crash says which required view the layout lacks instead of
    // failing later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
