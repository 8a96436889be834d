/*
 * Binds the item_xaingkuang layout, a FrameLayout root with one ShapeableImageView whose id
 * item_img is exposed as itemImg. inflate builds the view tree and bind resolves item_img,
 * returning the binding or throwing a NullPointerException that names the missing id.
 */
package com.lansadex.module_picture_editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lansadex.module_picture_editing.R;

public final class ItemXaingkuangBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView itemImg;

  private ItemXaingkuangBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView itemImg) {
    this.rootView = rootView;
    this.itemImg = itemImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXaingkuangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXaingkuangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the inflated FrameLayout even when parent is set, because attachToRoot is false;
    // addView attaches it only on request.
    View root = inflater.inflate(R.layout.item_xaingkuang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXaingkuangBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_img;
      // findChildViewById returns null when no view with this id exists under rootView, which
      // triggers the break.
      ShapeableImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException for any other root type.
      return new ItemXaingkuangBinding((FrameLayout) rootView, itemImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
