/*
 * Gives typed access to the root and the two text views of the module_home layout_button layout.
 * Both inflate overloads end in bind, and bind can also take a view inflated elsewhere. bind looks
 * up each child by id and throws on the first one that is missing, so a binding that gets built
 * never holds a null field.
 */
package com.lansadex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.lansadex.module_home.R;

public final class LayoutButtonBinding implements ViewBinding {
  private final ShapeConstraintLayout rootView;

  public final TextView description;

  public final TextView title;

  private LayoutButtonBinding(ShapeConstraintLayout rootView, TextView description,
      TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.title = title;
  }

  @Override
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can use it for layout
    // parameters without attaching. Attaching happens separately below, so a true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.layout_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutButtonBinding bind(View rootView) {
    int id = R.id.description;
    TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (description == null) {
      // getResourceName puts the full resource name into the message, so the error shows which id
      // was missing. title is looked up only after description has been found.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.title;
    TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The cast needs the layout root to be a ShapeConstraintLayout; any other root type throws
    // ClassCastException here, after both children were found.
    return new LayoutButtonBinding((ShapeConstraintLayout) rootView, description, title);
  }
}
