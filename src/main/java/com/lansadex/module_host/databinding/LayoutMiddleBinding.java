/*
 * Wraps the module_host layout_middle layout, which exposes only its root LinearLayout. bind does
 * no child lookup, only a null check and a cast, so inflate and bind stay trivial.
 */
package com.lansadex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.lansadex.module_host.R;

public final class LayoutMiddleBinding implements ViewBinding {
  private final LinearLayout rootView;

  private LayoutMiddleBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutMiddleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutMiddleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutMiddleBinding bind(View rootView) {
    // bind has no child lookup that would reject a null view. Without this check, casting null
    // would succeed and the binding would store a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutMiddleBinding((LinearLayout) rootView);
  }
}
