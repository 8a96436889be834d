/*
 * Binds the activity_pic_edit layout into typed fields for an image, its surrounding
 * ConstraintLayout, a divider, a RecyclerView, a TextView and a StickerView, plus the app bar
 * wrapped in LayoutAppbar1Binding. inflate builds the tree and hands it to bind. bind looks up the
 * seven ids in order and throws an exception naming the first one that is not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.sticker.StickerView;
import com.lansadex.module_picture_editing.R;
import com.google.android.material.divider.MaterialDivider;

public final class ActivityPicEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutAppbar1Binding appbar;

  @NonNull
  public final ImageView img;

  /**
   * imgLayout is a ConstraintLayout nested inside the root, which is also a ConstraintLayout; the
   * root itself is kept separately in rootView.
   */
  @NonNull
  public final ConstraintLayout imgLayout;

  @NonNull
  public final MaterialDivider line;

  @NonNull
  public final RecyclerView rvBtn;

  @NonNull
  public final TextView selectImage;

  @NonNull
  public final StickerView stickerView;

  private ActivityPicEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAppbar1Binding appbar, @NonNull ImageView img,
      @NonNull ConstraintLayout imgLayout, @NonNull MaterialDivider line,
      @NonNull RecyclerView rvBtn, @NonNull TextView selectImage,
      @NonNull StickerView stickerView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.img = img;
    this.imgLayout = imgLayout;
    this.line = line;
    this.rvBtn = rvBtn;
    this.selectImage = selectImage;
    this.stickerView = stickerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that bind gets the layout root; a requested attach is done by
    // addView and fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_pic_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicEditBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAppbar1Binding binding_appbar = LayoutAppbar1Binding.bind(appbar);

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgLayout;
      // The lookup searches all descendants of rootView, so img and stickerView are found even if
      // they sit inside imgLayout.
      ConstraintLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.line;
      MaterialDivider line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rvBtn;
      RecyclerView rvBtn = ViewBindings.findChildViewById(rootView, id);
      if (rvBtn == null) {
        break missingId;
      }

      id = R.id.selectImage;
      TextView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.stickerView;
      // StickerView comes from another package; the unchecked assignment throws ClassCastException
      // if the view under this id is of another type.
      StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      // Built only once all seven ids have resolved; the root cast requires a ConstraintLayout at
      // the top of the layout.
      return new ActivityPicEditBinding((ConstraintLayout) rootView, binding_appbar, img, imgLayout,
          line, rvBtn, selectImage, stickerView);
    }
    // getResourceName converts the last id that was set into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
