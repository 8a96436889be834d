/*
 * Binds the three buttons of the activity_debug layout, whose root is a LinearLayout, to typed
 * fields. inflate builds the tree and passes it to bind. bind finds each button by id in order and
 * throws an exception naming the first id that is absent.
 */
package com.lansadex.module_picture_editing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_picture_editing.R;

public final class ActivityDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAvatar;

  @NonNull
  public final Button btnLamp;

  @NonNull
  public final Button btnPicEdit;

  private ActivityDebugBinding(@NonNull LinearLayout rootView, @NonNull Button btnAvatar,
      @NonNull Button btnLamp, @NonNull Button btnPicEdit) {
    this.rootView = rootView;
    this.btnAvatar = btnAvatar;
    this.btnLamp = btnLamp;
    this.btnPicEdit = btnPicEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root itself only if asked, so a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_avatar;
      // The id is set before each lookup because the error path after the block reads whichever id
      // was being sought when the break happened.
      Button btnAvatar = ViewBindings.findChildViewById(rootView, id);
      if (btnAvatar == null) {
        break missingId;
      }

      id = R.id.btn_lamp;
      Button btnLamp = ViewBindings.findChildViewById(rootView, id);
      if (btnLamp == null) {
        break missingId;
      }

      id = R.id.btn_pic_edit;
      Button btnPicEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnPicEdit == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDebugBinding((LinearLayout) rootView, btnAvatar, btnLamp, btnPicEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
