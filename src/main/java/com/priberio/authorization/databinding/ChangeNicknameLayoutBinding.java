/*
 * Holds typed references to the change-nickname layout: its ConstraintLayout root and eleven
 * required children, including two TextViews and a ConstraintLayout named toolbar. Both inflate
 * overloads read the layout and pass the root to bind, and bind is the only caller of the private
 * constructor. bind resolves the children one by one in field order. If a layout change drops or
 * renames an id, bind throws naming that id instead of returning.
 */
package com.priberio.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.priberio.authorization.R;
import com.priberio.core.views.NoChangingBackgroundTextInputLayout;
import com.priberio.core.views.SlideErrorView;

public final class ChangeNicknameLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView done;

  @NonNull
  public final SlideErrorView error;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final Button nicknameChangedCloseButton;

  @NonNull
  public final ConstraintLayout nicknameChangedContainer;

  @NonNull
  public final ImageView nicknameChangedLogo;

  @NonNull
  public final TextInputEditText nicknameEditText;

  @NonNull
  public final NoChangingBackgroundTextInputLayout nicknameTextInputLayout;

  /**
   * Typed as a plain ConstraintLayout, so callers get no toolbar-specific methods from this field.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Resolved from the id top_guide.
   */
  @NonNull
  public final Guideline topGuide;

  private ChangeNicknameLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView done, @NonNull SlideErrorView error, @NonNull FrameLayout loading,
      @NonNull Button nicknameChangedCloseButton,
      @NonNull ConstraintLayout nicknameChangedContainer, @NonNull ImageView nicknameChangedLogo,
      @NonNull TextInputEditText nicknameEditText,
      @NonNull NoChangingBackgroundTextInputLayout nicknameTextInputLayout,
      @NonNull ConstraintLayout toolbar, @NonNull Guideline topGuide) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.done = done;
    this.error = error;
    this.loading = loading;
    this.nicknameChangedCloseButton = nicknameChangedCloseButton;
    this.nicknameChangedContainer = nicknameChangedContainer;
    this.nicknameChangedLogo = nicknameChangedLogo;
    this.nicknameEditText = nicknameEditText;
    this.nicknameTextInputLayout = nicknameTextInputLayout;
    this.toolbar = toolbar;
    this.topGuide = topGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeNicknameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeNicknameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the returned view. When attachToParent is
    // true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.change_nickname_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeNicknameLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, so a break leaves the failing id in place; the block
    // ends only by returning or by breaking to the throw below.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.error;
      SlideErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.nicknameChangedCloseButton;
      // The type comes from the declared variable, so an id pointing at a view that is not a
      // Button throws ClassCastException rather than breaking to the missing-id message.
      Button nicknameChangedCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (nicknameChangedCloseButton == null) {
        break missingId;
      }

      id = R.id.nicknameChangedContainer;
      ConstraintLayout nicknameChangedContainer = ViewBindings.findChildViewById(rootView, id);
      if (nicknameChangedContainer == null) {
        break missingId;
      }

      id = R.id.nicknameChangedLogo;
      ImageView nicknameChangedLogo = ViewBindings.findChildViewById(rootView, id);
      if (nicknameChangedLogo == null) {
        break missingId;
      }

      id = R.id.nicknameEditText;
      TextInputEditText nicknameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEditText == null) {
        break missingId;
      }

      id = R.id.nicknameTextInputLayout;
      NoChangingBackgroundTextInputLayout nicknameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_guide;
      Guideline topGuide = ViewBindings.findChildViewById(rootView, id);
      if (topGuide == null) {
        break missingId;
      }

      // All eleven lookups succeeded; the cast of rootView throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ChangeNicknameLayoutBinding((ConstraintLayout) rootView, cancel, done, error,
          loading, nicknameChangedCloseButton, nicknameChangedContainer, nicknameChangedLogo,
          nicknameEditText, nicknameTextInputLayout, toolbar, topGuide);
    }
    // Runs only after a break, so id names a child that was not found; getResourceName expands it
    // into package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
