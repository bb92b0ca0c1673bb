/*
 * Binds the draft_name_layout layout, whose root is a FrameLayout, to five typed references. Those
 * are an input field, its text input layout, a label, and two controls. Inflating calls bind on
 * the new root. bind resolves button, closeButton, input, label and textInputLayout in that order,
 * and either constructs the binding or throws naming the first id it could not find. All
 * references are final once built.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priberio.android.R;

public final class DraftNameLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * Filled from R.id.input. Other layouts may use the same id name, but bind only searches under
   * the root it is given.
   */
  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Runs only after bind has found every child, so all five views are non-null.
   */
  private DraftNameLayoutBinding(@NonNull FrameLayout rootView, @NonNull Button button,
      @NonNull AppCompatImageView closeButton, @NonNull TextInputEditText input,
      @NonNull TextView label, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.button = button;
    this.closeButton = closeButton;
    this.input = input;
    this.label = label;
    this.textInputLayout = textInputLayout;
  }

  /**
   * Callers add this FrameLayout to their hierarchy, or read it, through this method.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DraftNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DraftNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. The parent, if any, only provides the root's layout parameters.
    View root = inflater.inflate(R.layout.draft_name_layout, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraftNameLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out here with id set to the view that failed. The exception below
    // then names it.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.input;
      TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new DraftNameLayoutBinding((FrameLayout) rootView, button, closeButton, input, label,
          textInputLayout);
    }
    // For example, if label and textInputLayout are both absent, only label is named, because it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
