/*
 * Binds layout_color_other: a LinearLayout with a title TextView and three value TextViews, a, b
 * and c. ColorConversionActivity uses one instance each for the LAB, HSV, HSL and XYZ rows. It
 * sets title in initView and fills a, b and c from a Triple in showValues. bind resolves a, b, c,
 * title in that order and throws at the first id it cannot find.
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

public final class LayoutColorOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView a;

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView title;

  private LayoutColorOtherBinding(@NonNull LinearLayout rootView, @NonNull TextView a,
      @NonNull TextView b, @NonNull TextView c, @NonNull TextView title) {
    this.rootView = rootView;
    this.a = a;
    this.b = b;
    this.c = c;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColorOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColorOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it. Otherwise
    // the parent is only used for the root's layout params.
    View root = inflater.inflate(R.layout.layout_color_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColorOtherBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the view that was missing and
    // the constructor is never reached.
    missingId: {
      id = R.id.a;
      TextView a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        break missingId;
      }

      id = R.id.b;
      TextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutColorOtherBinding((LinearLayout) rootView, a, b, c, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
