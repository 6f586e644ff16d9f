/*
 * Binds the views of the full_color_toast layout into typed fields so callers can reach them
 * without doing their own lookups. Both inflate methods inflate the layout and pass the root to
 * bind. bind finds each required child by id and builds the binding, or it throws naming the first
 * id it could not find.
 */
package www.sanju.motiontoast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.sanju.motiontoast.R;

public final class FullColorToastBinding implements ViewBinding {
  /**
   * The inflated root, which getRoot returns; bind also passes this same object as colorToastView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView colorToastDescription;

  @NonNull
  public final ImageView colorToastImage;

  @NonNull
  public final TextView colorToastText;

  @NonNull
  public final RelativeLayout colorToastView;

  @NonNull
  public final LinearLayout customTextView;

  /**
   * Only bind calls this constructor, so every field holds a view that bind has already found.
   */
  private FullColorToastBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView colorToastDescription, @NonNull ImageView colorToastImage,
      @NonNull TextView colorToastText, @NonNull RelativeLayout colorToastView,
      @NonNull LinearLayout customTextView) {
    this.rootView = rootView;
    this.colorToastDescription = colorToastDescription;
    this.colorToastImage = colorToastImage;
    this.colorToastText = colorToastText;
    this.colorToastView = colorToastView;
    this.customTextView = customTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullColorToastBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullColorToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below lets the parent supply layout params while the flag
    // decides attachment; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.full_color_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullColorToastBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so the error can name the missing view.
    int id;
    // A failed lookup breaks out of this block to the throw below; reaching the return means every
    // required view was found.
    missingId: {
      id = R.id.color_toast_description;
      TextView colorToastDescription = ViewBindings.findChildViewById(rootView, id);
      if (colorToastDescription == null) {
        break missingId;
      }

      id = R.id.color_toast_image;
      ImageView colorToastImage = ViewBindings.findChildViewById(rootView, id);
      if (colorToastImage == null) {
        break missingId;
      }

      id = R.id.color_toast_text;
      TextView colorToastText = ViewBindings.findChildViewById(rootView, id);
      if (colorToastText == null) {
        break missingId;
      }

      // The root itself serves as colorToastView, so this cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      RelativeLayout colorToastView = (RelativeLayout) rootView;

      id = R.id.custom_text_view;
      LinearLayout customTextView = ViewBindings.findChildViewById(rootView, id);
      if (customTextView == null) {
        break missingId;
      }

      return new FullColorToastBinding((RelativeLayout) rootView, colorToastDescription,
          colorToastImage, colorToastText, colorToastView, customTextView);
    }
    // For example, if color_toast_image is missing, id still holds R.id.color_toast_image, so the
    // message names that resource and the lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
