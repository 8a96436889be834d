/*
 * Holds typed references to the views of layout_tool1: the close and ok ImageViews, the rv
 * RecyclerView and the tip and title TextViews. inflate creates the tree and passes the root to
 * bind. bind resolves close, ok, rv, tip and title in that order and builds the binding only when
 * all five are found; otherwise it throws a NullPointerException naming the first missing id.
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

import com.lansadex.module_picture_editing.R;

public final class LayoutTool1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ok;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  private LayoutTool1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ImageView ok, @NonNull RecyclerView rv, @NonNull TextView tip,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.ok = ok;
    this.rv = rv;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTool1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTool1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params. Attaching happens in the next step, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tool1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTool1Binding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks out with id still set to the id just searched, skipping
    // the constructor.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ok;
      ImageView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutTool1Binding((ConstraintLayout) rootView, close, ok, rv, tip, title);
    }
    // For example, if rv is absent, close and ok succeed, id becomes R.id.rv, and the message
    // names rv's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
