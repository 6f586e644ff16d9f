/*
 * Wraps the session_diary_course_list_activity screen: an app bar plus three included layouts
 * (header, recycler view, toolbar), each wrapped in its own binding. bind finds each include as a
 * plain View, checks it for null and immediately binds it. It proceeds in the order appBarLayout,
 * includeHeader, includeRV, includeTB. The linearLayout field needs no lookup, because it is the
 * root cast to RelativeLayout. Unlike the course activity screen, there is no shimmer container
 * here.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiaaus.R;

public final class SessionDiaryCourseListActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Binding of the included header layout; its children are accessed through this object.
   */
  @NonNull
  public final HeaderDetailBinding includeHeader;

  @NonNull
  public final RecyclerViewBinding includeRV;

  @NonNull
  public final ToolbarBinding includeTB;

  /**
   * Refers to the root view, the same instance as getRoot().
   */
  @NonNull
  public final RelativeLayout linearLayout;

  private SessionDiaryCourseListActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull HeaderDetailBinding includeHeader,
      @NonNull RecyclerViewBinding includeRV, @NonNull ToolbarBinding includeTB,
      @NonNull RelativeLayout linearLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.includeHeader = includeHeader;
    this.includeRV = includeRV;
    this.includeTB = includeTB;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionDiaryCourseListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionDiaryCourseListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attach is false. A true attachToParent then
    // calls addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.session_diary_course_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionDiaryCourseListActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
      if (appBarLayout == null) {
        id = R.id.appBarLayout;
        break missingId;
      }
      // The first include checked. If it is missing, neither the recycler nor the toolbar include
      // is searched.
      View includeHeader = ViewBindings.findChildViewById(rootView, R.id.includeHeader);
      if (includeHeader == null) {
        id = R.id.includeHeader;
        break missingId;
      }
      // The header is bound before includeRV is looked up, so an exception from
      // HeaderDetailBinding.bind precedes any later missing-ID error.
      HeaderDetailBinding binding_includeHeader = HeaderDetailBinding.bind(includeHeader);
      View includeRV = ViewBindings.findChildViewById(rootView, R.id.includeRV);
      if (includeRV == null) {
        id = R.id.includeRV;
        break missingId;
      }
      RecyclerViewBinding binding_includeRV = RecyclerViewBinding.bind(includeRV);
      View includeTB = ViewBindings.findChildViewById(rootView, R.id.includeTB);
      if (includeTB == null) {
        id = R.id.includeTB;
        break missingId;
      }
      ToolbarBinding binding_includeTB = ToolbarBinding.bind(includeTB);
      // The root is used directly, so only the three includes and the app bar can trigger the
      // missing-view path.
      RelativeLayout linearLayout = (RelativeLayout) rootView;
      return new SessionDiaryCourseListActivityBinding((RelativeLayout) rootView, appBarLayout,
          binding_includeHeader, binding_includeRV, binding_includeTB, linearLayout);
    }
    // Reached only by a break; id then holds the first absent ID. The exception message is that
    // ID's resource name, such as package:id/includeTB.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
