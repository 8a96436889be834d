/*
 * Gives typed access to the root and the two text views of the module_host layout_button2 layout.
 * FragmentSettingBinding calls bind on each of its four row views. Standalone callers can instead
 * use inflate, which always passes the new view to bind. The description and title lookups throw
 * on the first missing id, so the fields are never null.
 */
package com.lansadex.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.lansadex.module_host.R;

public final class LayoutButton2Binding implements ViewBinding {
  private final ShapeConstraintLayout rootView;

  public final TextView description;

  public final TextView title;

  private LayoutButton2Binding(ShapeConstraintLayout rootView, TextView description,
      TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.title = title;
  }

  @Override
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutButton2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutButton2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout parameters; attaching is done next, and
    // it needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_button2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutButton2Binding bind(View rootView) {
    int id = R.id.description;
    TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (description == null) {
      // The message includes the full resource name of the missing id. title is checked only once
      // description has been found.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.title;
    TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The cast needs the row root to be a ShapeConstraintLayout; a row whose root is some other
    // type fails here, even inside FragmentSettingBinding.
    return new LayoutButton2Binding((ShapeConstraintLayout) rootView, description, title);
  }
}
