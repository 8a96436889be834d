/*
 * Wraps layout_color_hex and exposes its EditText, hex, which ColorConversionActivity reads as
 * input and rewrites with the normalised value. inflate creates the views and calls bind, which
 * throws if hex is absent.
 */
package com.lansadex.module_picture_editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_picture_editing.R;

public final class LayoutColorHexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText hex;

  private LayoutColorHexBinding(@NonNull LinearLayout rootView, @NonNull EditText hex) {
    this.rootView = rootView;
    this.hex = hex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColorHexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColorHexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached by addView below, so a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_color_hex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColorHexBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labeled block to the shared exception, with id still
    // holding R.id.hex.
    missingId: {
      id = R.id.hex;
      EditText hex = ViewBindings.findChildViewById(rootView, id);
      if (hex == null) {
        break missingId;
      }

      // The root has to be a LinearLayout for this cast to succeed.
      return new LayoutColorHexBinding((LinearLayout) rootView, hex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
