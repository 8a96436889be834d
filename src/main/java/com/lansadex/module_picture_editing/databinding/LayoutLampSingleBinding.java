/*
 * Binds layout_lamp_single, which has no child views with ids, so the binding holds only the root
 * LinearLayout. inflate builds the tree and calls bind, which checks the root for null and casts
 * it.
 */
package com.lansadex.module_picture_editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansadex.module_picture_editing.R;

public final class LayoutLampSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutLampSingleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLampSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLampSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_lamp_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLampSingleBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, the only errors bind can raise are this null check and a
    // failed cast to LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutLampSingleBinding((LinearLayout) rootView);
  }
}
