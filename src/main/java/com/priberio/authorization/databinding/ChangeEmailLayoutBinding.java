/*
 * Gives typed access to the change-email screen's twelve views: the root plus eleven required
 * children, held in final fields set once by the private constructor. Callers get an instance
 * either from inflate, which reads the layout and delegates to bind, or from bind on an existing
 * root. bind finds each child by id in a fixed order and either returns the filled binding or
 * throws naming the first id it could not resolve.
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
import com.priberio.core.views.DefaultToolbar;
import com.priberio.core.views.NoChangingBackgroundTextInputLayout;
import com.priberio.core.views.SlideErrorView;

public final class ChangeEmailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final ImageView emailChangeLogo;

  @NonNull
  public final Button emailChangedCloseButton;

  /**
   * A second ConstraintLayout below the root, looked up like any other child; getRoot does not
   * return it.
   */
  @NonNull
  public final ConstraintLayout emailChangedContainer;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final NoChangingBackgroundTextInputLayout emailTextInputLayout;

  @NonNull
  public final SlideErrorView error;

  @NonNull
  public final DefaultToolbar header;

  @NonNull
  public final TextView label;

  /**
   * A plain FrameLayout here, not a nested binding, so bind does not check any children inside it.
   */
  @NonNull
  public final FrameLayout loading;

  /**
   * Bound from the id top_guide, so the field name differs from the resource name.
   */
  @NonNull
  public final Guideline topGuide;

  private ChangeEmailLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button applyButton,
      @NonNull ImageView emailChangeLogo, @NonNull Button emailChangedCloseButton,
      @NonNull ConstraintLayout emailChangedContainer, @NonNull TextInputEditText emailEditText,
      @NonNull NoChangingBackgroundTextInputLayout emailTextInputLayout,
      @NonNull SlideErrorView error, @NonNull DefaultToolbar header, @NonNull TextView label,
      @NonNull FrameLayout loading, @NonNull Guideline topGuide) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.emailChangeLogo = emailChangeLogo;
    this.emailChangedCloseButton = emailChangedCloseButton;
    this.emailChangedContainer = emailChangedContainer;
    this.emailEditText = emailEditText;
    this.emailTextInputLayout = emailTextInputLayout;
    this.error = error;
    this.header = header;
    this.label = label;
    this.loading = loading;
    this.topGuide = topGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeEmailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is done by the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.change_email_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeEmailLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out here and skips the constructor call. For
    // example, if label and loading are both absent, id still holds R.id.label when the throw
    // runs.
    missingId: {
      id = R.id.applyButton;
      // findChildViewById is generic, so the cast to Button happens on assignment, and a view of
      // another type under this id throws ClassCastException.
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.emailChangeLogo;
      ImageView emailChangeLogo = ViewBindings.findChildViewById(rootView, id);
      if (emailChangeLogo == null) {
        break missingId;
      }

      id = R.id.emailChangedCloseButton;
      Button emailChangedCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (emailChangedCloseButton == null) {
        break missingId;
      }

      id = R.id.emailChangedContainer;
      ConstraintLayout emailChangedContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailChangedContainer == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailTextInputLayout;
      NoChangingBackgroundTextInputLayout emailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.error;
      SlideErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.header;
      DefaultToolbar header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.top_guide;
      Guideline topGuide = ViewBindings.findChildViewById(rootView, id);
      if (topGuide == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ChangeEmailLayoutBinding((ConstraintLayout) rootView, applyButton, emailChangeLogo,
          emailChangedCloseButton, emailChangedContainer, emailEditText, emailTextInputLayout, error,
          header, label, loading, topGuide);
    }
    // Builds the message from the full resource name of the id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
