/*
 * Binds the email-authorization layout to thirteen public fields. content is the root itself, and
 * loading and socialsContainer wrap included sub-layouts in their own bindings. inflate creates
 * the tree from R.layout.authorization_email_fragment and passes its root to bind. bind finds each
 * child by ID in field order and throws NullPointerException naming the first ID it cannot find.
 * The root must be a ConstraintLayout, because bind casts it for both rootView and content.
 */
package com.priberio.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.priberio.authorization.R;
import com.priberio.core.databinding.ContentLoadingBinding;
import com.priberio.core.views.DefaultToolbar;
import com.priberio.core.views.SlideErrorView;

public final class AuthorizationEmailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView banner;

  @NonNull
  public final Guideline bottomGuide;

  /**
   * Same object as rootView: bind fills it with the cast root, not a child lookup.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final SlideErrorView error;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final DefaultToolbar header;

  /**
   * Holds a binding for the included loading layout rather than its raw View, so callers reach its
   * children through ContentLoadingBinding.
   */
  @NonNull
  public final ContentLoadingBinding loading;

  @NonNull
  public final EditText login;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextInputLayout passwordWrapper;

  /**
   * Holds a binding for the included socials layout, built by SocialsContainerBinding.bind from
   * the view found under that ID.
   */
  @NonNull
  public final SocialsContainerBinding socialsContainer;

  @NonNull
  public final FrameLayout topSpace;

  private AuthorizationEmailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView banner, @NonNull Guideline bottomGuide, @NonNull ConstraintLayout content,
      @NonNull SlideErrorView error, @NonNull TextView forgotPassword,
      @NonNull DefaultToolbar header, @NonNull ContentLoadingBinding loading,
      @NonNull EditText login, @NonNull Button loginButton, @NonNull EditText password,
      @NonNull TextInputLayout passwordWrapper, @NonNull SocialsContainerBinding socialsContainer,
      @NonNull FrameLayout topSpace) {
    this.rootView = rootView;
    this.banner = banner;
    this.bottomGuide = bottomGuide;
    this.content = content;
    this.error = error;
    this.forgotPassword = forgotPassword;
    this.header = header;
    this.loading = loading;
    this.login = login;
    this.loginButton = loginButton;
    this.password = password;
    this.passwordWrapper = passwordWrapper;
    this.socialsContainer = socialsContainer;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorizationEmailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorizationEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always receives this layout's root. A true
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.authorization_email_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorizationEmailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when break leaves the block, id names the missing
    // view. Lookups run in a fixed order and stop at the first miss.
    missingId: {
      id = R.id.banner;
      TextView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom_guide;
      Guideline bottomGuide = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuide == null) {
        break missingId;
      }

      // Reuses the root instead of looking up content, so a root that is not a ConstraintLayout
      // fails here with ClassCastException before the remaining lookups.
      ConstraintLayout content = (ConstraintLayout) rootView;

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
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Anything ContentLoadingBinding.bind throws for that sub-tree comes straight out of this
      // method rather than through the missing-ID path below.
      ContentLoadingBinding binding_loading = ContentLoadingBinding.bind(loading);

      id = R.id.login;
      EditText login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordWrapper;
      TextInputLayout passwordWrapper = ViewBindings.findChildViewById(rootView, id);
      if (passwordWrapper == null) {
        break missingId;
      }

      id = R.id.socialsContainer;
      View socialsContainer = ViewBindings.findChildViewById(rootView, id);
      if (socialsContainer == null) {
        break missingId;
      }
      // Like loading, the included view is wrapped by its own binding, and any exception from
      // SocialsContainerBinding.bind propagates directly.
      SocialsContainerBinding binding_socialsContainer = SocialsContainerBinding.bind(socialsContainer);

      id = R.id.top_space;
      FrameLayout topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      return new AuthorizationEmailFragmentBinding((ConstraintLayout) rootView, banner, bottomGuide,
          content, error, forgotPassword, header, binding_loading, login, loginButton, password,
          passwordWrapper, binding_socialsContainer, topSpace);
    }
    // Reached only by break, so id is the last ID assigned, which is the one whose view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
