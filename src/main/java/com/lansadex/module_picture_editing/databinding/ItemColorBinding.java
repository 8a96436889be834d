/*
 * Binds the item_color layout, whose FrameLayout root holds an ImageView ivColor, a ShapeButton
 * sbColor and a ShapeConstraintLayout sclStroke. inflate builds the tree and passes it to bind;
 * bind looks the three ids up in that order and creates the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first id not found.
 */
package com.lansadex.module_picture_editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeConstraintLayout;
import com.lansadex.module_picture_editing.R;

public final class ItemColorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ShapeButton sbColor;

  @NonNull
  public final ShapeConstraintLayout sclStroke;

  private ItemColorBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivColor,
      @NonNull ShapeButton sbColor, @NonNull ShapeConstraintLayout sclStroke) {
    this.rootView = rootView;
    this.ivColor = ivColor;
    this.sbColor = sbColor;
    this.sclStroke = sclStroke;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the FrameLayout itself; with attachToParent true a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that after a break it names the view that was not
    // found; e.g. a layout lacking sbColor reports R.id.sbColor and never looks for sclStroke.
    missingId: {
      id = R.id.ivColor;
      ImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.sbColor;
      ShapeButton sbColor = ViewBindings.findChildViewById(rootView, id);
      if (sbColor == null) {
        break missingId;
      }

      id = R.id.sclStroke;
      ShapeConstraintLayout sclStroke = ViewBindings.findChildViewById(rootView, id);
      if (sclStroke == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ItemColorBinding((FrameLayout) rootView, ivColor, sbColor, sclStroke);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
