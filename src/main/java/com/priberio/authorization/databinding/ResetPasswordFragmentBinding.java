/*
 * Inflates or wraps the reset-password layout and resolves its views once into final fields, so
 * callers reach close, error, loadingTint, login and send without repeated lookups. Both inflate
 * overloads end in bind. bind checks each required id in turn and throws on the first one that is
 * absent. The root view also serves as the content field, and the included loading layout is
 * wrapped through ContentLoadingBinding.bind.
 */
package com.priberio.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.priberio.core.databinding.ContentLoadingBinding;
import com.priberio.core.views.SlideErrorView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.authorization.R;

/**
 * Typed view references for reset_password_fragment. The root ConstraintLayout is also exposed as
 * content, and loadingTint is an included content_loading layout.
 */
public final class ResetPasswordFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same instance is also published as content, so the two always refer
   * to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final SlideErrorView error;

  @NonNull
  public final ContentLoadingBinding loadingTint;

  @NonNull
  public final EditText login;

  @NonNull
  public final Button send;

  private ResetPasswordFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close, @NonNull ConstraintLayout content, @NonNull SlideErrorView error, @NonNull ContentLoadingBinding loadingTint, @NonNull EditText login, @NonNull Button send) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.error = error;
    this.loadingTint = loadingTint;
    this.login = login;
    this.send = send;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to addView below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.reset_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the resource id
    // that was missing, so the code after it reports that view; the first missing id in field
    // order wins.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Not looked up: content is the root itself, so the layout's root element must be a
      // ConstraintLayout or this cast throws ClassCastException.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.error;
      SlideErrorView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.loadingTint;
      // Fetched as a plain View because it is the include's root; its own children are resolved by
      // ContentLoadingBinding.bind below.
      View loadingTint = ViewBindings.findChildViewById(rootView, id);
      if (loadingTint == null) {
        break missingId;
      }
      ContentLoadingBinding binding_loadingTint = ContentLoadingBinding.bind(loadingTint);

      id = R.id.login;
      EditText login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      return new ResetPasswordFragmentBinding((ConstraintLayout) rootView, close, content, error, binding_loadingTint, login, send);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
