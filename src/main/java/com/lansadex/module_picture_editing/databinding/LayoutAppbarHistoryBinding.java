/*
 * Keeps a typed reference to the back ImageView of the layout_appbar_history layout so callers
 * avoid findViewById. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up back and returns the binding, or throws if that view is absent.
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

public final class LayoutAppbarHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  private LayoutAppbarHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back) {
    this.rootView = rootView;
    this.back = back;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppbarHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppbarHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can make layout params for the root. When
    // attachToParent is true, parent must be non-null because addView below is called on it.
    View root = inflater.inflate(R.layout.layout_appbar_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppbarHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      return new LayoutAppbarHistoryBinding((ConstraintLayout) rootView, back);
    }
    // Reached only by break missingId. At that point id still holds the id that was not found, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
