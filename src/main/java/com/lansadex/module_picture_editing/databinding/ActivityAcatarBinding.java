/*
 * Binds the activity_acatar layout to typed public final fields, so callers reach its views
 * without repeated id lookups. The static inflate methods build the view tree and pass it to bind.
 * bind resolves each required id in a fixed order, wraps the two included layouts in their own
 * binding classes, and only then calls the private constructor. A caller either gets an instance
 * whose fields are all non-null or an exception naming the first id that could not be found.
 */
package com.lansadex.module_picture_editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeButton;
import com.lansadex.lib_base.widget.sticker.StickerView;
import com.lansadex.module_picture_editing.R;

public final class ActivityAcatarBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. bind casts the view it is given to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding built from the view found under R.id.appbar, not the raw view itself.
   */
  @NonNull
  public final LayoutAppbar1Binding appbar;

  @NonNull
  public final TextView colorPick;

  @NonNull
  public final ShapeButton colorPre;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ConstraintLayout imgLayout;

  /**
   * Same pattern for the inputLayout include: the found view is passed to
   * FragmentTagCustomBinding.bind, and the result is stored here.
   */
  @NonNull
  public final FragmentTagCustomBinding inputLayout;

  @NonNull
  public final TextView rePicker;

  @NonNull
  public final RecyclerView rvSticker;

  @NonNull
  public final TextView selectImage;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final LinearLayout toolLayout;

  /**
   * Private, so instances only come from bind, which has already null-checked every argument it
   * passes in.
   */
  private ActivityAcatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAppbar1Binding appbar, @NonNull TextView colorPick,
      @NonNull ShapeButton colorPre, @NonNull ImageView img, @NonNull ConstraintLayout imgLayout,
      @NonNull FragmentTagCustomBinding inputLayout, @NonNull TextView rePicker,
      @NonNull RecyclerView rvSticker, @NonNull TextView selectImage,
      @NonNull StickerView stickerView, @NonNull LinearLayout toolLayout) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.colorPick = colorPick;
    this.colorPre = colorPre;
    this.img = img;
    this.imgLayout = imgLayout;
    this.inputLayout = inputLayout;
    this.rePicker = rePicker;
    this.rvSticker = rvSticker;
    this.selectImage = selectImage;
    this.stickerView = stickerView;
    this.toolLayout = toolLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcatarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false every time, so inflate returns the layout's own root rather than the parent;
    // parent only supplies layout params at this step.
    View root = inflater.inflate(R.layout.activity_acatar, parent, false);
    // Attaching happens by hand after inflation. A true flag with a null parent throws
    // NullPointerException here, so attachToParent requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcatarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are missing only the first is reported. For
      // example, with colorPick and img both absent, the message names colorPick.
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found and before colorPick is looked up.
      LayoutAppbar1Binding binding_appbar = LayoutAppbar1Binding.bind(appbar);

      id = R.id.colorPick;
      TextView colorPick = ViewBindings.findChildViewById(rootView, id);
      if (colorPick == null) {
        break missingId;
      }

      id = R.id.colorPre;
      ShapeButton colorPre = ViewBindings.findChildViewById(rootView, id);
      if (colorPre == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgLayout;
      ConstraintLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      View inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }
      FragmentTagCustomBinding binding_inputLayout = FragmentTagCustomBinding.bind(inputLayout);

      id = R.id.rePicker;
      TextView rePicker = ViewBindings.findChildViewById(rootView, id);
      if (rePicker == null) {
        break missingId;
      }

      id = R.id.rvSticker;
      RecyclerView rvSticker = ViewBindings.findChildViewById(rootView, id);
      if (rvSticker == null) {
        break missingId;
      }

      id = R.id.selectImage;
      TextView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.stickerView;
      StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.toolLayout;
      LinearLayout toolLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolLayout == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. If the root is not a ConstraintLayout, the
      // cast throws ClassCastException.
      return new ActivityAcatarBinding((ConstraintLayout) rootView, binding_appbar, colorPick,
          colorPre, img, imgLayout, binding_inputLayout, rePicker, rvSticker, selectImage,
          stickerView, toolLayout);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName gives
    // the package:id/name form, so a missing toolLayout yields a message ending in id/toolLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
