/*
 * Holds typed references to the back, lamp, lampLayout and statusBar views of layout_appbar_lamp.
 * inflate creates the tree, attaches it only on request, and passes the root to bind. bind
 * resolves the four ids in that order and builds the binding only once all of them are found;
 * otherwise it throws, naming the first missing id.
 */
package com.lansadex.module_picture_editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_picture_editing.R;

public final class LayoutAppbarLampBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView lamp;

  @NonNull
  public final LinearLayout lampLayout;

  @NonNull
  public final View statusBar;

  private LayoutAppbarLampBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView lamp, @NonNull LinearLayout lampLayout, @NonNull View statusBar) {
    this.rootView = rootView;
    this.back = back;
    this.lamp = lamp;
    this.lampLayout = lampLayout;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppbarLampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppbarLampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent; the addView call then does the attaching.
    View root = inflater.inflate(R.layout.layout_appbar_lamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppbarLampBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores its id before the lookup, so a break leaves id naming the
    // first missing view and skips the constructor.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.lamp;
      ImageView lamp = ViewBindings.findChildViewById(rootView, id);
      if (lamp == null) {
        break missingId;
      }

      id = R.id.lampLayout;
      LinearLayout lampLayout = ViewBindings.findChildViewById(rootView, id);
      if (lampLayout == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root fails here with
      // ClassCastException.
      return new LayoutAppbarLampBinding((ConstraintLayout) rootView, back, lamp, lampLayout,
          statusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
