/*
 * Binds the views of the activity_color_conversion layout into one object of typed, non-null
 * fields, so callers reach them without repeated id lookups. Callers either call inflate, which
 * builds the view tree and hands it to bind, or call bind directly on a tree they already
 * inflated. bind looks up each required id in a fixed order and wraps each included sub-layout in
 * its own binding class. The first id that is not found stops the lookup and becomes the exception
 * message. The fields are final and set once in the private constructor, so a binding always
 * reflects the tree it was built from.
 */
package com.lansadex.module_picture_editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeTextView;
import com.lansadex.module_picture_editing.R;

public final class ActivityColorConversionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutAppbarColorBinding appbar;

  @NonNull
  public final View background;

  @NonNull
  public final LayoutColorCmykBinding cmyk;

  @NonNull
  public final ShapeButton colorPre;

  @NonNull
  public final ShapeTextView conversion;

  @NonNull
  public final LayoutColorDecBinding dec;

  @NonNull
  public final LayoutColorHexBinding hex;

  /**
   * hsl, hsv, lab and xyz all share the LayoutColorOtherBinding type, but each holds a separate
   * instance bound to a different included view.
   */
  @NonNull
  public final LayoutColorOtherBinding hsl;

  @NonNull
  public final LayoutColorOtherBinding hsv;

  @NonNull
  public final LayoutColorOtherBinding lab;

  @NonNull
  public final LayoutColorRgbBinding rgb;

  @NonNull
  public final LinearLayout tools;

  @NonNull
  public final LayoutColorOtherBinding xyz;

  private ActivityColorConversionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAppbarColorBinding appbar, @NonNull View background,
      @NonNull LayoutColorCmykBinding cmyk, @NonNull ShapeButton colorPre,
      @NonNull ShapeTextView conversion, @NonNull LayoutColorDecBinding dec,
      @NonNull LayoutColorHexBinding hex, @NonNull LayoutColorOtherBinding hsl,
      @NonNull LayoutColorOtherBinding hsv, @NonNull LayoutColorOtherBinding lab,
      @NonNull LayoutColorRgbBinding rgb, @NonNull LinearLayout tools,
      @NonNull LayoutColorOtherBinding xyz) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.background = background;
    this.cmyk = cmyk;
    this.colorPre = colorPre;
    this.conversion = conversion;
    this.dec = dec;
    this.hex = hex;
    this.hsl = hsl;
    this.hsv = hsv;
    this.lab = lab;
    this.rgb = rgb;
    this.tools = tools;
    this.xyz = xyz;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColorConversionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout parameters from XML are not resolved against any
    // container until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColorConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by addView below, so bind always
    // receives the layout's own root rather than the parent. With attachToParent true and a null
    // parent, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_color_conversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColorConversionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches below rootView, not rootView itself, and yields null when no
      // descendant has this id.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and may throw for an id missing inside the included
      // layout before the remaining ids here are checked.
      LayoutAppbarColorBinding binding_appbar = LayoutAppbarColorBinding.bind(appbar);

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.cmyk;
      View cmyk = ViewBindings.findChildViewById(rootView, id);
      if (cmyk == null) {
        break missingId;
      }
      LayoutColorCmykBinding binding_cmyk = LayoutColorCmykBinding.bind(cmyk);

      id = R.id.colorPre;
      // The generic lookup is assigned to ShapeButton without a check, so a view of another type
      // under this id fails with ClassCastException rather than the missing-view error.
      ShapeButton colorPre = ViewBindings.findChildViewById(rootView, id);
      if (colorPre == null) {
        break missingId;
      }

      id = R.id.conversion;
      ShapeTextView conversion = ViewBindings.findChildViewById(rootView, id);
      if (conversion == null) {
        break missingId;
      }

      id = R.id.dec;
      View dec = ViewBindings.findChildViewById(rootView, id);
      if (dec == null) {
        break missingId;
      }
      LayoutColorDecBinding binding_dec = LayoutColorDecBinding.bind(dec);

      id = R.id.hex;
      View hex = ViewBindings.findChildViewById(rootView, id);
      if (hex == null) {
        break missingId;
      }
      LayoutColorHexBinding binding_hex = LayoutColorHexBinding.bind(hex);

      id = R.id.hsl;
      View hsl = ViewBindings.findChildViewById(rootView, id);
      if (hsl == null) {
        break missingId;
      }
      LayoutColorOtherBinding binding_hsl = LayoutColorOtherBinding.bind(hsl);

      id = R.id.hsv;
      View hsv = ViewBindings.findChildViewById(rootView, id);
      if (hsv == null) {
        break missingId;
      }
      LayoutColorOtherBinding binding_hsv = LayoutColorOtherBinding.bind(hsv);

      id = R.id.lab;
      View lab = ViewBindings.findChildViewById(rootView, id);
      if (lab == null) {
        break missingId;
      }
      LayoutColorOtherBinding binding_lab = LayoutColorOtherBinding.bind(lab);

      id = R.id.rgb;
      View rgb = ViewBindings.findChildViewById(rootView, id);
      if (rgb == null) {
        break missingId;
      }
      LayoutColorRgbBinding binding_rgb = LayoutColorRgbBinding.bind(rgb);

      id = R.id.tools;
      LinearLayout tools = ViewBindings.findChildViewById(rootView, id);
      if (tools == null) {
        break missingId;
      }

      id = R.id.xyz;
      View xyz = ViewBindings.findChildViewById(rootView, id);
      if (xyz == null) {
        break missingId;
      }
      LayoutColorOtherBinding binding_xyz = LayoutColorOtherBinding.bind(xyz);

      // Reached only when all thirteen lookups succeeded; the cast requires the inflated root to
      // be a ConstraintLayout.
      return new ActivityColorConversionBinding((ConstraintLayout) rootView, binding_appbar,
          background, binding_cmyk, colorPre, conversion, binding_dec, binding_hex, binding_hsl,
          binding_hsv, binding_lab, binding_rgb, tools, binding_xyz);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, for example
    // ending in id/cmyk, so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
