/*
 * Binds the layout_color_cmyk layout: a LinearLayout root and four TextViews under the ids c, k, m
 * and y. inflate creates the views and passes the root to bind. bind checks the ids in the order
 * c, k, m, y and returns a binding only when all four exist.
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

public final class LayoutColorCmykBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView y;

  private LayoutColorCmykBinding(@NonNull LinearLayout rootView, @NonNull TextView c,
      @NonNull TextView k, @NonNull TextView m, @NonNull TextView y) {
    this.rootView = rootView;
    this.c = c;
    this.k = k;
    this.m = m;
    this.y = y;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColorCmykBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColorCmykBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_color_cmyk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColorCmykBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.c;
      TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.k;
      TextView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.m;
      TextView m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.y;
      TextView y = ViewBindings.findChildViewById(rootView, id);
      if (y == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new LayoutColorCmykBinding((LinearLayout) rootView, c, k, m, y);
    }
    // For example, if c and k are found but R.id.m is not, id still equals R.id.m after the break.
    // The message names m's resource even if y is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
