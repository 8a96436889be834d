/*
 * Binds the fragment_tag_custom layout: a LinearLayout root with an EditText et and a TextView
 * btnAdd. Either inflate overload hands the inflated tree to bind, which looks up btnAdd first and
 * then et, and builds the binding only when both exist.
 */
package com.lansadex.module_picture_editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_picture_editing.R;

public final class FragmentTagCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final EditText et;

  private FragmentTagCustomBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull EditText et) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.et = et;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTagCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTagCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the layout's LinearLayout rather than parent;
    // attaching, if asked for, follows with addView.
    View root = inflater.inflate(R.layout.fragment_tag_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTagCustomBinding bind(@NonNull View rootView) {
    int id;
    // If btnAdd is missing the lookup of et never runs, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.btnAdd;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentTagCustomBinding((LinearLayout) rootView, btnAdd, et);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
