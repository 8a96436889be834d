/*
 * Binds the activity_bullet_screen layout to 26 typed public final fields, two of which are nested
 * bindings for included layouts. inflate creates the tree without attaching it, optionally adds it
 * to a parent, and hands it to bind. bind looks up each id in a fixed order. Its first failure
 * stops the search and becomes a NullPointerException naming that id; when every lookup succeeds,
 * it calls the private constructor. Several fields are named after ids with underscores removed,
 * so the names in error messages can differ from the field names.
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
import com.lansadex.lib_base.widget.BulletScreenTextView;
import com.lansadex.module_picture_editing.R;

public final class ActivityBulletScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because bind casts the root to ConstraintLayout, the layout's top element
   * has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView add;

  /**
   * A nested binding over the appbar include rather than the view, so callers reach its children
   * through appbar's own fields.
   */
  @NonNull
  public final LayoutAppbarBarrageBinding appbar;

  /**
   * Typed only as View, so callers get just the View API for the element with id background.
   */
  @NonNull
  public final View background;

  /**
   * Filled from the id bullet_screen_textview. The field name is that id in camelCase, but a
   * failed lookup reports the underscored form.
   */
  @NonNull
  public final BulletScreenTextView bulletScreenTextview;

  @NonNull
  public final ShapeTextView hideUi;

  /**
   * Nested binding built by FragmentTagCustomBinding.bind from the view with id input.
   */
  @NonNull
  public final FragmentTagCustomBinding input;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView right;

  @NonNull
  public final RecyclerView rvBackground;

  @NonNull
  public final RecyclerView rvTextColor;

  @NonNull
  public final RecyclerView rvTypeface;

  /**
   * This field and the next three come from ids speed0_5, speed1_0, speed1_5 and speed2_0, with
   * the underscore dropped in each name.
   */
  @NonNull
  public final TextView speed05;

  @NonNull
  public final TextView speed10;

  @NonNull
  public final TextView speed15;

  @NonNull
  public final TextView speed20;

  @NonNull
  public final TextView subtract;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final TextView tab3;

  @NonNull
  public final TextView tab4;

  @NonNull
  public final TextView tab5;

  @NonNull
  public final TextView textSize;

  @NonNull
  public final LinearLayout tools;

  /**
   * The argument order has to match the call at the end of bind. Many parameters share the
   * TextView type, so swapping two would still compile but would bind the wrong views.
   */
  private ActivityBulletScreenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView add,
      @NonNull LayoutAppbarBarrageBinding appbar, @NonNull View background,
      @NonNull BulletScreenTextView bulletScreenTextview, @NonNull ShapeTextView hideUi,
      @NonNull FragmentTagCustomBinding input, @NonNull LinearLayout layout3,
      @NonNull LinearLayout layout4, @NonNull LinearLayout layout5, @NonNull TextView left,
      @NonNull TextView right, @NonNull RecyclerView rvBackground, @NonNull RecyclerView rvTextColor,
      @NonNull RecyclerView rvTypeface, @NonNull TextView speed05, @NonNull TextView speed10,
      @NonNull TextView speed15, @NonNull TextView speed20, @NonNull TextView subtract,
      @NonNull TextView tab1, @NonNull TextView tab2, @NonNull TextView tab3,
      @NonNull TextView tab4, @NonNull TextView tab5, @NonNull TextView textSize,
      @NonNull LinearLayout tools) {
    this.rootView = rootView;
    this.add = add;
    this.appbar = appbar;
    this.background = background;
    this.bulletScreenTextview = bulletScreenTextview;
    this.hideUi = hideUi;
    this.input = input;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.left = left;
    this.right = right;
    this.rvBackground = rvBackground;
    this.rvTextColor = rvTextColor;
    this.rvTypeface = rvTypeface;
    this.speed05 = speed05;
    this.speed10 = speed10;
    this.speed15 = speed15;
    this.speed20 = speed20;
    this.subtract = subtract;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tab5 = tab5;
    this.textSize = textSize;
    this.tools = tools;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBulletScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root is not attached and receives no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBulletScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to inflate is fixed at false, so the returned view is the layout's
    // root even when a parent is given.
    View root = inflater.inflate(R.layout.activity_bullet_screen, parent, false);
    // Adding to the parent is done here by hand. A true flag with a null parent throws
    // NullPointerException, so attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated root of this layout. Each lookup assigns to a typed local, so a
   * view of a different class under one of these ids makes that assignment throw
   * ClassCastException.
   */
  @NonNull
  public static ActivityBulletScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    missingId: {
      // Checks run top to bottom, and the first absent id ends the block; with add and tools both
      // missing, only add is reported.
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Wrapped immediately, before background is looked up; only the wrapper is kept for the
      // constructor.
      LayoutAppbarBarrageBinding binding_appbar = LayoutAppbarBarrageBinding.bind(appbar);

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bullet_screen_textview;
      BulletScreenTextView bulletScreenTextview = ViewBindings.findChildViewById(rootView, id);
      if (bulletScreenTextview == null) {
        break missingId;
      }

      id = R.id.hideUi;
      ShapeTextView hideUi = ViewBindings.findChildViewById(rootView, id);
      if (hideUi == null) {
        break missingId;
      }

      id = R.id.input;
      View input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }
      // The included input layout is wrapped the same way as appbar, and the binding replaces the
      // raw view in the constructor call.
      FragmentTagCustomBinding binding_input = FragmentTagCustomBinding.bind(input);

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      LinearLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout5;
      LinearLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.left;
      TextView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      TextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.rvBackground;
      RecyclerView rvBackground = ViewBindings.findChildViewById(rootView, id);
      if (rvBackground == null) {
        break missingId;
      }

      id = R.id.rvTextColor;
      RecyclerView rvTextColor = ViewBindings.findChildViewById(rootView, id);
      if (rvTextColor == null) {
        break missingId;
      }

      id = R.id.rvTypeface;
      RecyclerView rvTypeface = ViewBindings.findChildViewById(rootView, id);
      if (rvTypeface == null) {
        break missingId;
      }

      // A missing view here reports speed0_5, not speed05; for example, the message ends in
      // id/speed0_5.
      id = R.id.speed0_5;
      TextView speed05 = ViewBindings.findChildViewById(rootView, id);
      if (speed05 == null) {
        break missingId;
      }

      id = R.id.speed1_0;
      TextView speed10 = ViewBindings.findChildViewById(rootView, id);
      if (speed10 == null) {
        break missingId;
      }

      id = R.id.speed1_5;
      TextView speed15 = ViewBindings.findChildViewById(rootView, id);
      if (speed15 == null) {
        break missingId;
      }

      id = R.id.speed2_0;
      TextView speed20 = ViewBindings.findChildViewById(rootView, id);
      if (speed20 == null) {
        break missingId;
      }

      id = R.id.subtract;
      TextView subtract = ViewBindings.findChildViewById(rootView, id);
      if (subtract == null) {
        break missingId;
      }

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

      id = R.id.tab3;
      TextView tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab4;
      TextView tab4 = ViewBindings.findChildViewById(rootView, id);
      if (tab4 == null) {
        break missingId;
      }

      id = R.id.tab5;
      TextView tab5 = ViewBindings.findChildViewById(rootView, id);
      if (tab5 == null) {
        break missingId;
      }

      id = R.id.textSize;
      TextView textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      id = R.id.tools;
      LinearLayout tools = ViewBindings.findChildViewById(rootView, id);
      if (tools == null) {
        break missingId;
      }

      // Reached only when all 26 lookups found a view. The cast of rootView fails with
      // ClassCastException if the root is another kind of view.
      return new ActivityBulletScreenBinding((ConstraintLayout) rootView, add, binding_appbar,
          background, bulletScreenTextview, hideUi, binding_input, layout3, layout4, layout5, left,
          right, rvBackground, rvTextColor, rvTypeface, speed05, speed10, speed15, speed20,
          subtract, tab1, tab2, tab3, tab4, tab5, textSize, tools);
    }
    // Reached only via break, with id holding the lookup that failed. getResourceName turns it
    // into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
