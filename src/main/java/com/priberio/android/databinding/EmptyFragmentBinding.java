/*
 * Wraps the empty_fragment layout, whose ConstraintLayout root is the only view it exposes.
 * Because no child is looked up, bind can never fail on a missing id; it only checks the root for
 * null and casts it.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priberio.android.R;

public final class EmptyFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EmptyFragmentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyFragmentBinding bind(@NonNull View rootView) {
    // Checks explicitly despite the annotation, so a null root fails at once with the message
    // rootView rather than at a later use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ConstraintLayout makes this cast throw ClassCastException.
    return new EmptyFragmentBinding((ConstraintLayout) rootView);
  }
}
