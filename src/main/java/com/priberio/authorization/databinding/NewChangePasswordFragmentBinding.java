/*
 * Holds typed references to the named views of the change-password screen, so callers read fields
 * instead of looking views up by ID. inflate builds the tree from
 * R.layout.new_change_password_fragment and hands its root to bind. bind searches that root for
 * each required child in a fixed order and stops at the first one that is absent, throwing an
 * exception that names its resource. Every field is final and set once in the private constructor,
 * so a binding can only be obtained through inflate or bind, and it reflects the tree it was built
 * from.
 */
package com.priberio.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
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

public final class NewChangePasswordFragmentBinding implements ViewBinding {
  /**
   * The top-level view of the layout, which getRoot returns. bind casts the view it is given to
   * ConstraintLayout, so a root of any other type fails with ClassCastException before this field
   * is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuide;

  @NonNull
  public final Button changePasswordButton;

  @NonNull
  public final TextInputEditText confirmPassword;

  @NonNull
  public final TextView confirmPasswordText;

  @NonNull
  public final NoChangingBackgroundTextInputLayout confirmPasswordWrapper;

  /**
   * This is the same object as rootView. bind assigns it by casting the root rather than by
   * looking up an ID, so it can never be the reason a bind fails on a missing view.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextInputEditText currentPassword;

  @NonNull
  public final TextView currentPasswordText;

  @NonNull
  public final NoChangingBackgroundTextInputLayout currentPasswordWrapper;

  @NonNull
  public final SlideErrorView error;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final DefaultToolbar header;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final TextInputEditText newPassword;

  @NonNull
  public final TextView newPasswordText;

  @NonNull
  public final NoChangingBackgroundTextInputLayout newPasswordWrapper;

  /**
   * The password-changed views are found under the same root as the form fields, so both groups
   * exist in the tree at the same time.
   */
  @NonNull
  public final Button passwordChangedApplyButton;

  @NonNull
  public final ConstraintLayout passwordChangedContainer;

  @NonNull
  public final ImageView passwordChangedLogo;

  @NonNull
  public final Guideline topGuide2;

  @NonNull
  public final Space topSpace;

  /**
   * Only bind calls this constructor, and it stores each reference unchanged. The parameter order
   * must match that call, because many neighbouring parameters share a type: three
   * TextInputEditText, three wrappers, four TextViews, two Buttons and two Guidelines. Swapping
   * two of them would still compile.
   */
  private NewChangePasswordFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuide, @NonNull Button changePasswordButton,
      @NonNull TextInputEditText confirmPassword, @NonNull TextView confirmPasswordText,
      @NonNull NoChangingBackgroundTextInputLayout confirmPasswordWrapper,
      @NonNull ConstraintLayout content, @NonNull TextInputEditText currentPassword,
      @NonNull TextView currentPasswordText,
      @NonNull NoChangingBackgroundTextInputLayout currentPasswordWrapper,
      @NonNull SlideErrorView error, @NonNull TextView forgotPassword,
      @NonNull DefaultToolbar header, @NonNull RelativeLayout loading,
      @NonNull TextInputEditText newPassword, @NonNull TextView newPasswordText,
      @NonNull NoChangingBackgroundTextInputLayout newPasswordWrapper,
      @NonNull Button passwordChangedApplyButton,
      @NonNull ConstraintLayout passwordChangedContainer, @NonNull ImageView passwordChangedLogo,
      @NonNull Guideline topGuide2, @NonNull Space topSpace) {
    this.rootView = rootView;
    this.bottomGuide = bottomGuide;
    this.changePasswordButton = changePasswordButton;
    this.confirmPassword = confirmPassword;
    this.confirmPasswordText = confirmPasswordText;
    this.confirmPasswordWrapper = confirmPasswordWrapper;
    this.content = content;
    this.currentPassword = currentPassword;
    this.currentPasswordText = currentPasswordText;
    this.currentPasswordWrapper = currentPasswordWrapper;
    this.error = error;
    this.forgotPassword = forgotPassword;
    this.header = header;
    this.loading = loading;
    this.newPassword = newPassword;
    this.newPasswordText = newPasswordText;
    this.newPasswordWrapper = newPasswordWrapper;
    this.passwordChangedApplyButton = passwordChangedApplyButton;
    this.passwordChangedContainer = passwordChangedContainer;
    this.passwordChangedLogo = passwordChangedLogo;
    this.topGuide2 = topGuide2;
    this.topSpace = topSpace;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, which is the view to hand to
   * whatever hosts this screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a container, the inflater cannot turn the
   * root's layout attributes into layout params.
   */
  @NonNull
  public static NewChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params. Attaching is always
    // deferred to addView below.
    View root = inflater.inflate(R.layout.new_change_password_fragment, parent, false);
    // Needs a non-null parent: with a null parent and a true flag, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required descendant of rootView by ID through ViewBindings.findChildViewById,
   * and builds the binding only when all of them are found. rootView must be the layout's root and
   * must be a ConstraintLayout.
   */
  @NonNull
  public static NewChangePasswordFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID currently being checked, so breaking out of this block leaves the
    // failing ID for the message below. For example, if confirmPasswordText is missing, the first
    // four lookups succeed, id is set to R.id.confirmPasswordText, the null check breaks out, and
    // no later view is searched.
    missingId: {
      id = R.id.bottom_guide;
      Guideline bottomGuide = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuide == null) {
        break missingId;
      }

      id = R.id.changePasswordButton;
      Button changePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordButton == null) {
        break missingId;
      }

      id = R.id.confirmPassword;
      TextInputEditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.confirmPasswordText;
      TextView confirmPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordText == null) {
        break missingId;
      }

      id = R.id.confirmPasswordWrapper;
      NoChangingBackgroundTextInputLayout confirmPasswordWrapper = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordWrapper == null) {
        break missingId;
      }

      // This is not a lookup. The root itself serves as the content view, so this cast cannot
      // yield null, but it throws ClassCastException if rootView is not a ConstraintLayout.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.currentPassword;
      TextInputEditText currentPassword = ViewBindings.findChildViewById(rootView, id);
      if (currentPassword == null) {
        break missingId;
      }

      id = R.id.currentPasswordText;
      TextView currentPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordText == null) {
        break missingId;
      }

      id = R.id.currentPasswordWrapper;
      NoChangingBackgroundTextInputLayout currentPasswordWrapper = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordWrapper == null) {
        break missingId;
      }

      id = R.id.error;
      SlideErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.forgotPassword;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.header;
      DefaultToolbar header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.newPassword;
      TextInputEditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.newPasswordText;
      TextView newPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordText == null) {
        break missingId;
      }

      id = R.id.newPasswordWrapper;
      NoChangingBackgroundTextInputLayout newPasswordWrapper = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordWrapper == null) {
        break missingId;
      }

      id = R.id.passwordChangedApplyButton;
      Button passwordChangedApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (passwordChangedApplyButton == null) {
        break missingId;
      }

      id = R.id.passwordChangedContainer;
      ConstraintLayout passwordChangedContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordChangedContainer == null) {
        break missingId;
      }

      id = R.id.passwordChangedLogo;
      ImageView passwordChangedLogo = ViewBindings.findChildViewById(rootView, id);
      if (passwordChangedLogo == null) {
        break missingId;
      }

      id = R.id.top_guide2;
      Guideline topGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (topGuide2 == null) {
        break missingId;
      }

      id = R.id.top_space;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. rootView is cast again for the root field,
      // so root and content refer to the same view.
      return new NewChangePasswordFragmentBinding((ConstraintLayout) rootView, bottomGuide,
          changePasswordButton, confirmPassword, confirmPasswordText, confirmPasswordWrapper,
          content, currentPassword, currentPasswordText, currentPasswordWrapper, error, forgotPassword,
          header, loading, newPassword, newPasswordText, newPasswordWrapper,
          passwordChangedApplyButton, passwordChangedContainer, passwordChangedLogo, topGuide2,
          topSpace);
    }
    // Turns the failing integer ID into its full resource name, in the form package:type/entry, so
    // the message names the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate do not have to handle it.
    // A layout that no longer contains one of these IDs fails on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
