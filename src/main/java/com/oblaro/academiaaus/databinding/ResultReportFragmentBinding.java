/*
 * Binds the result_report_fragment layout, whose root is a LinearLayout, to typed fields. inflate
 * inflates the layout and optionally attaches it, then bind resolves each child id in order and
 * builds the instance. The included list layout is wrapped in a RecyclerView4Binding, while the
 * shimmer container and six text views are held directly. Any absent id stops bind with a
 * NullPointerException naming it.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.oblaro.academiaaus.R;

public final class ResultReportFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included layout, produced by RecyclerView4Binding.bind from the view
   * under the includeRV id. That layout's views are reached through this object rather than
   * through fields here.
   */
  @NonNull
  public final RecyclerView4Binding includeRV;

  /**
   * The field name is camel case, but the layout id is shimmer_view_container, as the lookup in
   * bind shows. Renaming the id in the layout means changing R.id.shimmer_view_container there.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvBatch1;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPeriod1;

  @NonNull
  public final TextView tvProgramName;

  @NonNull
  public final TextView tvProgramName1;

  private ResultReportFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView4Binding includeRV, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView tvBatch, @NonNull TextView tvBatch1, @NonNull TextView tvPeriod,
      @NonNull TextView tvPeriod1, @NonNull TextView tvProgramName,
      @NonNull TextView tvProgramName1) {
    this.rootView = rootView;
    this.includeRV = includeRV;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvBatch = tvBatch;
    this.tvBatch1 = tvBatch1;
    this.tvPeriod = tvPeriod;
    this.tvPeriod1 = tvPeriod1;
    this.tvProgramName = tvProgramName;
    this.tvProgramName1 = tvProgramName1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. parent, when given, only shapes the root's layout
    // parameters until addView below attaches it.
    View root = inflater.inflate(R.layout.result_report_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultReportFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still set to the id that failed, which
    // leads to the exception after it.
    missingId: {
      id = R.id.includeRV;
      View includeRV = ViewBindings.findChildViewById(rootView, id);
      if (includeRV == null) {
        break missingId;
      }
      // The included layout is bound before the remaining lookups, so any exception from that call
      // comes before later ids are checked.
      RecyclerView4Binding binding_includeRV = RecyclerView4Binding.bind(includeRV);

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvBatch;
      TextView tvBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.tvBatch1;
      TextView tvBatch1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBatch1 == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvPeriod1;
      TextView tvPeriod1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod1 == null) {
        break missingId;
      }

      id = R.id.tvProgramName;
      TextView tvProgramName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }

      id = R.id.tvProgramName1;
      TextView tvProgramName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName1 == null) {
        break missingId;
      }

      // Casts the root to LinearLayout only after every child was found. A layout with another
      // root type fails here with ClassCastException.
      return new ResultReportFragmentBinding((LinearLayout) rootView, binding_includeRV,
          shimmerViewContainer, tvBatch, tvBatch1, tvPeriod, tvPeriod1, tvProgramName,
          tvProgramName1);
    }
    // Turns the failed numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

