/*
 * Wraps the captcha dialog layout in an object whose final fields hold its required child views.
 * inflate reads the layout and passes the root to bind. bind looks up each child by id, binds the
 * two included sub-layouts through their own bind methods, and either builds the instance or
 * throws naming the first id it could not find.
 */
package com.priberio.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.authorization.R;
import com.priberio.core.databinding.ContentLoadingBinding;
import com.priberio.core.views.SlideErrorView;

public final class CaptchaDialogBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; it is the same view bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding over the included container rather than the raw view, so that layout's own children
   * are checked when it is bound.
   */
  @NonNull
  public final CaptchaContainerBinding captchaContainer;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final SlideErrorView slideErrorView;

  private CaptchaDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CaptchaContainerBinding captchaContainer, @NonNull AppCompatImageView closeButton,
      @NonNull Button confirmButton, @NonNull ContentLoadingBinding loading,
      @NonNull SlideErrorView slideErrorView) {
    this.rootView = rootView;
    this.captchaContainer = captchaContainer;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.loading = loading;
    this.slideErrorView = slideErrorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptchaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptchaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params and the addView below does
    // the attaching; passing true for attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.captcha_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptchaDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first null jumps past the return, so the reported id is
    // the earliest missing one.
    missingId: {
      id = R.id.captchaContainer;
      View captchaContainer = ViewBindings.findChildViewById(rootView, id);
      if (captchaContainer == null) {
        break missingId;
      }
      CaptchaContainerBinding binding_captchaContainer = CaptchaContainerBinding.bind(captchaContainer);

      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Throws from the nested bind, naming that layout's own missing id, if the loading
      // sub-layout lacks a required child.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.slideErrorView;
      SlideErrorView slideErrorView = ViewBindings.findChildViewById(rootView, id);
      if (slideErrorView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new CaptchaDialogBinding((ConstraintLayout) rootView, binding_captchaContainer,
          closeButton, confirmButton, binding_loading, slideErrorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
