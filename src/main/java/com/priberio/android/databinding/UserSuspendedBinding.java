/*
 * Gives typed access to the views of the user_suspended layout: a RelativeLayout root holding one
 * label and two images. Both inflate overloads end in bind, which finds each required child once
 * and either returns a binding with every field set or throws. getRoot then hands back the root
 * for use as screen content.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.android.R;

public final class UserSuspendedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cbcLabel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView eyeIcon;

  private UserSuspendedBinding(@NonNull RelativeLayout rootView, @NonNull TextView cbcLabel,
      @NonNull ImageView close, @NonNull ImageView eyeIcon) {
    this.rootView = rootView;
    this.cbcLabel = cbcLabel;
    this.close = close;
    this.eyeIcon = eyeIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSuspendedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSuspendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout parameters for the root. Attaching is done by
    // hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_suspended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSuspendedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The id is set before each lookup, so after a break it still names the child that was not
      // found.
      id = R.id.cbc_label;
      TextView cbcLabel = ViewBindings.findChildViewById(rootView, id);
      if (cbcLabel == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.eye_icon;
      ImageView eyeIcon = ViewBindings.findChildViewById(rootView, id);
      if (eyeIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new UserSuspendedBinding((RelativeLayout) rootView, cbcLabel, close, eyeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
