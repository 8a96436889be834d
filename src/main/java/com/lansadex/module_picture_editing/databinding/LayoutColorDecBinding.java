/*
 * Wraps the layout_color_dec layout and exposes its single TextView, dec. inflate builds the tree
 * and delegates to bind, which returns the binding when dec is found and otherwise throws a
 * NullPointerException naming the id.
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

public final class LayoutColorDecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dec;

  private LayoutColorDecBinding(@NonNull LinearLayout rootView, @NonNull TextView dec) {
    this.rootView = rootView;
    this.dec = dec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColorDecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColorDecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false lets the inflater build the root's layout params
    // from it. Attaching happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_color_dec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColorDecBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dec;
      TextView dec = ViewBindings.findChildViewById(rootView, id);
      if (dec == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new LayoutColorDecBinding((LinearLayout) rootView, dec);
    }
    // getResourceName turns the missing id into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
