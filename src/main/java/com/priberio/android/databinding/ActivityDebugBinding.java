/*
 * Holds typed references to the ScrollView root of the activity_debug resource: two buttons, two
 * labels and a radio group. Both inflate overloads inflate the tree and hand it to bind. bind
 * checks the five children in declaration order and constructs the holder only when every one is
 * found. Each reference is final and set once in the private constructor.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.android.R;

public final class ActivityDebugBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so the other views live inside its single content child. The lookups
   * in bind search beneath the root rather than the root itself.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnDropTutorial;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView labelEndPoint;

  @NonNull
  public final RadioGroup rgEp;

  private ActivityDebugBinding(@NonNull ScrollView rootView, @NonNull Button btnDropTutorial,
      @NonNull Button btnSave, @NonNull TextView label, @NonNull TextView labelEndPoint,
      @NonNull RadioGroup rgEp) {
    this.rootView = rootView;
    this.btnDropTutorial = btnDropTutorial;
    this.btnSave = btnSave;
    this.label = label;
    this.labelEndPoint = labelEndPoint;
    this.rgEp = rgEp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Whether the root joins the parent is decided by
    // attachToParent, and addView is called on the parent directly.
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_drop_tutorial;
      Button btnDropTutorial = ViewBindings.findChildViewById(rootView, id);
      if (btnDropTutorial == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label_end_point;
      TextView labelEndPoint = ViewBindings.findChildViewById(rootView, id);
      if (labelEndPoint == null) {
        break missingId;
      }

      id = R.id.rg_ep;
      // The assignment fixes the expected type, so a view with id rg_ep that is not a RadioGroup
      // throws ClassCastException instead of reaching the missing-view path.
      RadioGroup rgEp = ViewBindings.findChildViewById(rootView, id);
      if (rgEp == null) {
        break missingId;
      }

      return new ActivityDebugBinding((ScrollView) rootView, btnDropTutorial, btnSave, label,
          labelEndPoint, rgEp);
    }
    // id holds the last identifier tried. With label_end_point absent, the message ends in
    // id/label_end_point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
