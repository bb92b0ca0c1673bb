/*
 * Wraps the restore-account layout into a holder for activateButton, the included loading layout
 * and toolbar. inflate always finishes in bind. bind looks the three views up in that order, stops
 * at the first absent id and throws with its resource name. On success it builds the holder once,
 * with every reference non-null.
 */
package com.priberio.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.priberio.core.databinding.ContentLoadingBinding;
import com.priberio.core.views.DefaultToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.authorization.R;

/**
 * Typed view references for restore_account_fragment; loading is an included content_loading layout.
 */
public final class RestoreAccountFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button activateButton;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final DefaultToolbar toolbar;

  private RestoreAccountFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button activateButton, @NonNull ContentLoadingBinding loading, @NonNull DefaultToolbar toolbar) {
    this.rootView = rootView;
    this.activateButton = activateButton;
    this.loading = loading;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestoreAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestoreAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the parent only supplies layout params.
    // When the flag is true the view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.restore_account_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestoreAccountFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup leaves id set to the view that was missing and jumps past the return to the
    // throw below.
    missingId: {
      id = R.id.activateButton;
      Button activateButton = ViewBindings.findChildViewById(rootView, id);
      if (activateButton == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The include is found by its include id, and its children are resolved by
      // ContentLoadingBinding.bind rather than here.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.toolbar;
      DefaultToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's root element must be a
      // ConstraintLayout or this throws ClassCastException.
      return new RestoreAccountFragmentBinding((ConstraintLayout) rootView, activateButton, binding_loading, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
