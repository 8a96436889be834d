/*
 * Binds the activity_camera layout to eight typed view fields plus its ConstraintLayout root. The
 * inflate overloads build the tree and delegate to bind. bind looks up each id in a fixed order
 * and stops at the first absent one, throwing a NullPointerException that carries that id's
 * resource name. When every lookup succeeds, bind passes the views to the private constructor, so
 * no field of a returned instance is null.
 */
package com.lansadex.module_picture_editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_picture_editing.R;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public final class ActivityCameraBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so the layout's top
   * element must be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnImageFilter;

  @NonNull
  public final ImageView btnLensOrientation;

  @NonNull
  public final ImageView btnPaiShe;

  @NonNull
  public final ImageView btnShanGuang;

  @NonNull
  public final ImageView btnXiangCe;

  /**
   * Typed as GPUImageView from the GPUImage library. A view of another class under this id makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final GPUImageView gpuImageView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as ConstraintLayout, so the view with id shapeLinearLayout must be one for bind to
   * succeed.
   */
  @NonNull
  public final ConstraintLayout shapeLinearLayout;

  /**
   * Private, so callers obtain instances only through bind or inflate, after every argument has
   * been null-checked.
   */
  private ActivityCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnImageFilter, @NonNull ImageView btnLensOrientation,
      @NonNull ImageView btnPaiShe, @NonNull ImageView btnShanGuang,
      @NonNull ImageView btnXiangCe, @NonNull GPUImageView gpuImageView, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout shapeLinearLayout) {
    this.rootView = rootView;
    this.btnImageFilter = btnImageFilter;
    this.btnLensOrientation = btnLensOrientation;
    this.btnPaiShe = btnPaiShe;
    this.btnShanGuang = btnShanGuang;
    this.btnXiangCe = btnXiangCe;
    this.gpuImageView = gpuImageView;
    this.ivBack = ivBack;
    this.shapeLinearLayout = shapeLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false, so the returned view is this layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    // Requires a non-null parent when true; otherwise this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    missingId: {
      // Lookups run in this order and the first miss breaks out, so with btnPaiShe and ivBack both
      // absent only btnPaiShe is reported.
      id = R.id.btnImageFilter;
      ImageView btnImageFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnImageFilter == null) {
        break missingId;
      }

      id = R.id.btnLensOrientation;
      ImageView btnLensOrientation = ViewBindings.findChildViewById(rootView, id);
      if (btnLensOrientation == null) {
        break missingId;
      }

      id = R.id.btnPaiShe;
      ImageView btnPaiShe = ViewBindings.findChildViewById(rootView, id);
      if (btnPaiShe == null) {
        break missingId;
      }

      id = R.id.btnShanGuang;
      ImageView btnShanGuang = ViewBindings.findChildViewById(rootView, id);
      if (btnShanGuang == null) {
        break missingId;
      }

      id = R.id.btnXiangCe;
      ImageView btnXiangCe = ViewBindings.findChildViewById(rootView, id);
      if (btnXiangCe == null) {
        break missingId;
      }

      id = R.id.gpuImageView;
      GPUImageView gpuImageView = ViewBindings.findChildViewById(rootView, id);
      if (gpuImageView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.shapeLinearLayout;
      ConstraintLayout shapeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeLinearLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root cast still throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActivityCameraBinding((ConstraintLayout) rootView, btnImageFilter,
          btnLensOrientation, btnPaiShe, btnShanGuang, btnXiangCe, gpuImageView, ivBack,
          shapeLinearLayout);
    }
    // Reached only by break. id holds the failed lookup, and its resource name completes the
    // message, for example ending in id/gpuImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
