/*
 * Binds layout_color_rgb, a LinearLayout with TextViews under the ids b, g and r.
 * ColorConversionActivity writes the three bytes of the parsed colour into r, g and b. bind looks
 * the ids up in the order b, g, r and throws at the first missing one.
 */
package com.lansadex.module_picture_editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_picture_editing.R;

public final class LayoutColorRgbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView r;

  private LayoutColorRgbBinding(@NonNull LinearLayout rootView, @NonNull TextView b,
      @NonNull TextView g, @NonNull TextView r) {
    this.rootView = rootView;
    this.b = b;
    this.g = g;
    this.r = r;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColorRgbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColorRgbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the root. When attachToParent is true it must be non-null,
    // because addView runs on it.
    View root = inflater.inflate(R.layout.layout_color_rgb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColorRgbBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.b;
      TextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.g;
      TextView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.r;
      TextView r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LayoutColorRgbBinding((LinearLayout) rootView, b, g, r);
    }
    // For example, with both b and r missing, the break happens at b, so only b's resource name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
