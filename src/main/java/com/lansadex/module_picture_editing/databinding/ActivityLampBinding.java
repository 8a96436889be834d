/*
 * Binds the activity_lamp layout into typed fields. The app bar and the two tool panels are
 * wrapped in their own binding classes, while the rest are plain views, tab1 and tab2 among them.
 * inflate creates the tree and passes it to bind. bind checks the nine ids in order and constructs
 * the object only when each one is found; otherwise it throws, naming the first absent id.
 */
package com.lansadex.module_picture_editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.lansadex.module_picture_editing.R;

public final class ActivityLampBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutAppbarLampBinding appbar;

  @NonNull
  public final View background;

  @NonNull
  public final ShapeTextView hideUi;

  /**
   * multiTools and singleTools use different binding classes, LayoutLampMultiBinding and
   * LayoutLampSingleBinding, so each is bound by its own class's bind.
   */
  @NonNull
  public final LayoutLampMultiBinding multiTools;

  @NonNull
  public final RecyclerView rvColors;

  @NonNull
  public final LayoutLampSingleBinding singleTools;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final LinearLayout tools;

  private ActivityLampBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAppbarLampBinding appbar, @NonNull View background,
      @NonNull ShapeTextView hideUi, @NonNull LayoutLampMultiBinding multiTools,
      @NonNull RecyclerView rvColors, @NonNull LayoutLampSingleBinding singleTools,
      @NonNull TextView tab1, @NonNull TextView tab2, @NonNull LinearLayout tools) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.background = background;
    this.hideUi = hideUi;
    this.multiTools = multiTools;
    this.rvColors = rvColors;
    this.singleTools = singleTools;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tools = tools;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root only when asked; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_lamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLampBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAppbarLampBinding binding_appbar = LayoutAppbarLampBinding.bind(appbar);

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.hideUi;
      // The lookup result is assigned to ShapeTextView without a check, so a view of another type
      // under hideUi throws ClassCastException.
      ShapeTextView hideUi = ViewBindings.findChildViewById(rootView, id);
      if (hideUi == null) {
        break missingId;
      }

      id = R.id.multiTools;
      View multiTools = ViewBindings.findChildViewById(rootView, id);
      if (multiTools == null) {
        break missingId;
      }
      // The nested bind may throw its own missing-view error for ids inside the multiTools layout,
      // before rvColors and the later ids are looked up.
      LayoutLampMultiBinding binding_multiTools = LayoutLampMultiBinding.bind(multiTools);

      id = R.id.rvColors;
      RecyclerView rvColors = ViewBindings.findChildViewById(rootView, id);
      if (rvColors == null) {
        break missingId;
      }

      id = R.id.singleTools;
      View singleTools = ViewBindings.findChildViewById(rootView, id);
      if (singleTools == null) {
        break missingId;
      }
      LayoutLampSingleBinding binding_singleTools = LayoutLampSingleBinding.bind(singleTools);

      id = R.id.tab1;
      TextView tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      TextView tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tools;
      LinearLayout tools = ViewBindings.findChildViewById(rootView, id);
      if (tools == null) {
        break missingId;
      }

      // Runs only when every lookup above succeeded; the root cast needs the layout root to be a
      // ConstraintLayout.
      return new ActivityLampBinding((ConstraintLayout) rootView, binding_appbar, background,
          hideUi, binding_multiTools, rvColors, binding_singleTools, tab1, tab2, tools);
    }
    // The id still holds the value set just before the failing lookup, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
