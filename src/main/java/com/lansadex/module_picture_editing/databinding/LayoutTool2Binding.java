/*
 * Holds typed references to the views of layout_tool2: the close and ok ImageViews, the tip,
 * title1 and title2 TextViews, and a ViewPager2 named viewpager. Both inflate overloads create the
 * tree and hand the root to bind. bind resolves the six ids in declaration order and returns the
 * binding only when every one is found. Otherwise it throws a NullPointerException with the first
 * missing id's resource name.
 */
package com.lansadex.module_picture_editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lansadex.module_picture_editing.R;

public final class LayoutTool2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ok;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final ViewPager2 viewpager;

  private LayoutTool2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ImageView ok, @NonNull TextView tip, @NonNull TextView title1,
      @NonNull TextView title2, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.close = close;
    this.ok = ok;
    this.tip = tip;
    this.title1 = title1;
    this.title2 = title2;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTool2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTool2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. With attachToParent true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_tool2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTool2Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so any break leaves it naming the view that was not
    // found.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ok;
      ImageView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown here.
      return new LayoutTool2Binding((ConstraintLayout) rootView, close, ok, tip, title1, title2,
          viewpager);
    }
    // For example, with viewpager missing, the first five lookups pass and the error names
    // viewpager's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
