/*
 * Binds the views of the activity_history layout into twelve typed fields. Nine of these fields
 * are bindings of included sub-layouts, and three are plain views: background, rv and tools.
 * inflate creates the tree from the layout resource and hands it to bind. bind checks every id in
 * a fixed order, binds sub-layouts as it goes, and builds the object only when all twelve are
 * present. Otherwise it throws, naming the first id it could not find.
 */
package com.lansadex.module_picture_editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_picture_editing.R;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LayoutAppbarHistoryBinding, so the app bar's inner fields come from that class's own
   * bind rather than from this one.
   */
  @NonNull
  public final LayoutAppbarHistoryBinding appbar;

  @NonNull
  public final View background;

  @NonNull
  public final LayoutColorCmykBinding cmyk;

  @NonNull
  public final LayoutColorDecBinding dec;

  @NonNull
  public final LayoutColorHexBinding hex;

  /**
   * hsl, hsv, lab and xyz reuse LayoutColorOtherBinding; each field holds its own instance bound
   * to a different included root.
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
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout tools;

  @NonNull
  public final LayoutColorOtherBinding xyz;

  private ActivityHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAppbarHistoryBinding appbar, @NonNull View background,
      @NonNull LayoutColorCmykBinding cmyk, @NonNull LayoutColorDecBinding dec,
      @NonNull LayoutColorHexBinding hex, @NonNull LayoutColorOtherBinding hsl,
      @NonNull LayoutColorOtherBinding hsv, @NonNull LayoutColorOtherBinding lab,
      @NonNull LayoutColorRgbBinding rgb, @NonNull RecyclerView rv, @NonNull LinearLayout tools,
      @NonNull LayoutColorOtherBinding xyz) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.background = background;
    this.cmyk = cmyk;
    this.dec = dec;
    this.hex = hex;
    this.hsl = hsl;
    this.hsv = hsv;
    this.lab = lab;
    this.rgb = rgb;
    this.rv = rv;
    this.tools = tools;
    this.xyz = xyz;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned detached and without
    // parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens only through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.appbar;
      // The lookup covers descendants of rootView only, so an id placed on the root view itself
      // would read as missing.
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Included roots are bound right after their lookup, so an id missing inside the app bar's
      // layout throws from the nested bind before later ids here are checked.
      LayoutAppbarHistoryBinding binding_appbar = LayoutAppbarHistoryBinding.bind(appbar);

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

      id = R.id.rv;
      // Assigned as RecyclerView without a type check; a view of a different type under rv throws
      // ClassCastException instead of the missing-view error.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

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

      // Only reached after all twelve ids resolved; rootView must be a ConstraintLayout, or this
      // cast throws.
      return new ActivityHistoryBinding((ConstraintLayout) rootView, binding_appbar, background,
          binding_cmyk, binding_dec, binding_hex, binding_hsl, binding_hsv, binding_lab, binding_rgb,
          rv, tools, binding_xyz);
    }
    // Builds the message from the resource name of the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
