/*
 * Holds typed references to the views of layout_lamp_multi: two plain Views under the ids start
 * and end, the play ImageView and the speedSeekBar SeekBar. inflate creates the tree and delegates
 * to bind. bind resolves end, play, speedSeekBar and start in that order and returns the binding
 * only if all four are present.
 */
package com.lansadex.module_picture_editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_picture_editing.R;

public final class LayoutLampMultiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View end;

  @NonNull
  public final ImageView play;

  @NonNull
  public final SeekBar speedSeekBar;

  @NonNull
  public final View start;

  private LayoutLampMultiBinding(@NonNull ConstraintLayout rootView, @NonNull View end,
      @NonNull ImageView play, @NonNull SeekBar speedSeekBar, @NonNull View start) {
    this.rootView = rootView;
    this.end = end;
    this.play = play;
    this.speedSeekBar = speedSeekBar;
    this.start = start;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLampMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLampMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params from it. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_lamp_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLampMultiBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its search, so the exception below can report the one that failed.
    missingId: {
      id = R.id.end;
      View end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.speedSeekBar;
      SeekBar speedSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (speedSeekBar == null) {
        break missingId;
      }

      id = R.id.start;
      View start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout must use that as its root element.
      return new LayoutLampMultiBinding((ConstraintLayout) rootView, end, play, speedSeekBar,
          start);
    }
    // Only reached via break missingId; id then holds whichever of the four ids was not found
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
