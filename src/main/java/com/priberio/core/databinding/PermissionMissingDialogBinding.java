/*
 * View binding for the permission_missing_dialog layout, which exposes its LinearLayout root, the
 * close image and the toSettings button. inflate() inflates the layout, attaches it to a parent
 * only when asked, and passes the root to bind(). bind() checks each child in order and stops at
 * the first one that is missing. Both child views are required; there are no optional fields.
 */
package com.priberio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.core.R;

/**
 * Binding for R.layout.permission_missing_dialog: a close button and a button that opens the app's
 * system settings.
 */
public final class PermissionMissingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Button toSettings;

  private PermissionMissingDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull Button toSettings) {
    this.rootView = rootView;
    this.close = close;
    this.toSettings = toSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionMissingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionMissingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled separately so the inflated layout root, not the parent, reaches
    // bind().
    View root = inflater.inflate(R.layout.permission_missing_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionMissingDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up; after a break it names the first missing view.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Reached only when close exists; if close is found but toSettings is not, the exception
      // names toSettings.
      id = R.id.toSettings;
      Button toSettings = ViewBindings.findChildViewById(rootView, id);
      if (toSettings == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new PermissionMissingDialogBinding((LinearLayout) rootView, close, toSettings);
    }
    // Turns the failing id into its resource name, which is then used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
