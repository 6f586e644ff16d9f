/*
 * Holds typed references to the views of the registration_term_condition layout, including a
 * nested ToolbarBinding for the included toolbar. inflate builds the layout and passes its root to
 * bind, or a caller can run bind on a root inflated elsewhere. bind checks the required children
 * in declaration order and throws with the first missing id. Otherwise it hands everything to the
 * private constructor, which only stores the references.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiaaus.R;
import com.oblaro.academiaaus.widgets.ExpandedListView;

public final class RegistrationTermConditionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final CheckBox cb1;

  @NonNull
  public final CheckBox cb2;

  @NonNull
  public final CheckBox cb3;

  @NonNull
  public final ToolbarBinding includeTB;

  @NonNull
  public final LinearLayout llPerson;

  @NonNull
  public final ExpandedListView lvDocumentWithText;

  @NonNull
  public final ExpandedListView lvText;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself rather than
   * searching children; getRoot() and this field are interchangeable.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final AppBarLayout subInfoLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  private RegistrationTermConditionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnComplete, @NonNull CheckBox cb1, @NonNull CheckBox cb2,
      @NonNull CheckBox cb3, @NonNull ToolbarBinding includeTB, @NonNull LinearLayout llPerson,
      @NonNull ExpandedListView lvDocumentWithText, @NonNull ExpandedListView lvText,
      @NonNull RelativeLayout relativeLayout, @NonNull AppBarLayout subInfoLayout,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.cb3 = cb3;
    this.includeTB = includeTB;
    this.llPerson = llPerson;
    this.lvDocumentWithText = lvDocumentWithText;
    this.lvText = lvText;
    this.relativeLayout = relativeLayout;
    this.subInfoLayout = subInfoLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationTermConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so no container supplies layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationTermConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters; attaching happens separately, so bind always
    // sees the inflated root. A true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.registration_term_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationTermConditionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break jumps past the return to the throw, with id left at the first view not found. For
    // example, if cb2 is missing, only btnComplete and cb1 have been resolved and the message
    // names cb2.
    missingId: {
      id = R.id.btnComplete;
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.cb1;
      CheckBox cb1 = ViewBindings.findChildViewById(rootView, id);
      if (cb1 == null) {
        break missingId;
      }

      id = R.id.cb2;
      CheckBox cb2 = ViewBindings.findChildViewById(rootView, id);
      if (cb2 == null) {
        break missingId;
      }

      id = R.id.cb3;
      CheckBox cb3 = ViewBindings.findChildViewById(rootView, id);
      if (cb3 == null) {
        break missingId;
      }

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      // The include is found as a plain View and then wrapped by ToolbarBinding.bind. Any
      // exception from that call propagates before the later lookups run.
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);

      id = R.id.llPerson;
      LinearLayout llPerson = ViewBindings.findChildViewById(rootView, id);
      if (llPerson == null) {
        break missingId;
      }

      id = R.id.lvDocumentWithText;
      ExpandedListView lvDocumentWithText = ViewBindings.findChildViewById(rootView, id);
      if (lvDocumentWithText == null) {
        break missingId;
      }

      id = R.id.lvText;
      ExpandedListView lvText = ViewBindings.findChildViewById(rootView, id);
      if (lvText == null) {
        break missingId;
      }

      // No lookup or null check happens here because the view is the root itself. The cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      // The layout id sub_info_layout is exposed as the field subInfoLayout.
      id = R.id.sub_info_layout;
      AppBarLayout subInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (subInfoLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      // The generic result is cast on assignment, so a view with this id but another type throws
      // ClassCastException rather than breaking out.
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      return new RegistrationTermConditionBinding((RelativeLayout) rootView, btnComplete, cb1, cb2,
          cb3, binding_includeTB, llPerson, lvDocumentWithText, lvText, relativeLayout,
          subInfoLayout, tv1, tv2, tv3);
    }
    // Reached only via break. getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
