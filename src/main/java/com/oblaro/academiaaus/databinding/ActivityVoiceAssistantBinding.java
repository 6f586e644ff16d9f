/*
 * Binds the activity_voice_assistant layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up three required children by ID, and the private
 * constructor stores them together with the LinearLayout root. The included toolbar is exposed as
 * its own Toolbar2Binding, not as a raw View. If any child is missing, bind throws, so a returned
 * object has every field set.
 */
package com.oblaro.academiaaus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblaro.academiaaus.R;

public final class ActivityVoiceAssistantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout assistantContainer;

  @NonNull
  public final Toolbar2Binding includeTB;

  private ActivityVoiceAssistantBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout assistantContainer,
      @NonNull Toolbar2Binding includeTB) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.assistantContainer = assistantContainer;
    this.includeTB = includeTB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only supplies layout parameters. The addView call
    // below does the attaching, which means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_voice_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceAssistantBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so breaking out of this block leaves id holding the first
    // child that was not found, and the message below names it.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.assistant_container;
      FrameLayout assistantContainer = ViewBindings.findChildViewById(rootView, id);
      if (assistantContainer == null) {
        break missingId;
      }

      id = R.id.includeTB;
      View includeTB = ViewBindings.findChildViewById(rootView, id);
      if (includeTB == null) {
        break missingId;
      }
      Toolbar2Binding binding_includeTB = Toolbar2Binding.bind(includeTB);

      // The root of the bound tree must really be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ActivityVoiceAssistantBinding((LinearLayout) rootView, appBarLayout,
          assistantContainer, binding_includeTB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
