/*
 * Holds the views of the dialog_color layout: a color picker, alpha and brightness slide bars, an
 * OK button and a view with id pre, under a ConstraintLayout root. Both inflate overloads build
 * the tree and hand it to bind, which looks each view up by id and builds the instance from the
 * results. A layout missing any of those ids fails in bind with a NullPointerException naming it,
 * whether the tree was inflated here or elsewhere.
 */
package com.lansadex.module_picture_editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_picture_editing.R;
import com.ricky.color_picker.AlphaSlideBar;
import com.ricky.color_picker.BrightnessSlideBar;
import com.ricky.color_picker.ColorPickerView;

public final class DialogColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlphaSlideBar alpha;

  @NonNull
  public final BrightnessSlideBar brightness;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ColorPickerView colorPick;

  @NonNull
  public final View pre;

  private DialogColorBinding(@NonNull ConstraintLayout rootView, @NonNull AlphaSlideBar alpha,
      @NonNull BrightnessSlideBar brightness, @NonNull TextView btnOk,
      @NonNull ColorPickerView colorPick, @NonNull View pre) {
    this.rootView = rootView;
    this.alpha = alpha;
    this.brightness = brightness;
    this.btnOk = btnOk;
    this.colorPick = colorPick;
    this.pre = pre;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, while a non-null parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.dialog_color, parent, false);
    // Attaching here needs a non-null parent; the one-argument overload passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view it missed,
    // so the first absent id in this order is the one reported.
    missingId: {
      id = R.id.alpha;
      AlphaSlideBar alpha = ViewBindings.findChildViewById(rootView, id);
      if (alpha == null) {
        break missingId;
      }

      id = R.id.brightness;
      BrightnessSlideBar brightness = ViewBindings.findChildViewById(rootView, id);
      if (brightness == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.colorPick;
      ColorPickerView colorPick = ViewBindings.findChildViewById(rootView, id);
      if (colorPick == null) {
        break missingId;
      }

      id = R.id.pre;
      View pre = ViewBindings.findChildViewById(rootView, id);
      if (pre == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout, so bind expects
      // the layout's root itself.
      return new DialogColorBinding((ConstraintLayout) rootView, alpha, brightness, btnOk,
          colorPick, pre);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
