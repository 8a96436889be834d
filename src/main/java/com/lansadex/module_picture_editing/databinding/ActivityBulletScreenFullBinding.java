/*
 * Binds the activity_bullet_screen_full layout to three typed fields plus its ConstraintLayout
 * root. inflate creates the tree, optionally adds it to a parent, and passes it to bind. bind
 * resolves back, background and bullet_screen_textview in that order, and throws on the first one
 * that is absent.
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

import com.lansadex.lib_base.widget.BulletScreenTextView;
import com.lansadex.module_picture_editing.R;

public final class ActivityBulletScreenFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final View background;

  @NonNull
  public final BulletScreenTextView bulletScreenTextview;

  private ActivityBulletScreenFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull View background,
      @NonNull BulletScreenTextView bulletScreenTextview) {
    this.rootView = rootView;
    this.back = back;
    this.background = background;
    this.bulletScreenTextview = bulletScreenTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBulletScreenFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBulletScreenFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach fixed at false, so the result is the layout's root. Attaching is left
    // to the check that follows.
    View root = inflater.inflate(R.layout.activity_bullet_screen_full, parent, false);
    // A true flag needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBulletScreenFullBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error below.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // The id is bullet_screen_textview, so a missing view is reported under that underscored
      // name rather than the field name.
      id = R.id.bullet_screen_textview;
      BulletScreenTextView bulletScreenTextview = ViewBindings.findChildViewById(rootView, id);
      if (bulletScreenTextview == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after all
      // three lookups succeed.
      return new ActivityBulletScreenFullBinding((ConstraintLayout) rootView, back, background,
          bulletScreenTextview);
    }
    // Only reached by break; id then names the first missing view, for example back if none of the
    // three exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
