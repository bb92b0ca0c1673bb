/*
 * Binds the website_editing_fragment layout to typed fields on a ConstraintLayout root. Most
 * fields are plain views found by id, but containerLoading is a nested ContentLoadingBinding built
 * from an included view. bind resolves the children in a fixed order and returns a complete
 * binding or throws, naming the first id it could not find. The inflate overloads only create the
 * view tree and delegate to bind.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priberio.android.R;
import com.priberio.core.databinding.ContentLoadingBinding;

public final class WebsiteEditingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * This field is itself a binding object, produced by ContentLoadingBinding.bind from the view
   * found under R.id.containerLoading. The included layout's own views are reached through it.
   */
  @NonNull
  public final ContentLoadingBinding containerLoading;

  @NonNull
  public final TextView done;

  /**
   * The toolbar is a ConstraintLayout rather than a toolbar widget, so it is exposed only as a
   * container.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextInputEditText websiteEdit;

  /**
   * The Material wrapper and the edit field inside it are bound as two separate references, each
   * with its own required id.
   */
  @NonNull
  public final TextInputLayout websiteEditTextInputLayout;

  private WebsiteEditingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull ContentLoadingBinding containerLoading,
      @NonNull TextView done, @NonNull ConstraintLayout toolbar,
      @NonNull TextInputEditText websiteEdit,
      @NonNull TextInputLayout websiteEditTextInputLayout) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.containerLoading = containerLoading;
    this.done = done;
    this.toolbar = toolbar;
    this.websiteEdit = websiteEdit;
    this.websiteEditTextInputLayout = websiteEditTextInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebsiteEditingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebsiteEditingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens by hand afterwards.
    View root = inflater.inflate(R.layout.website_editing_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebsiteEditingFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.containerLoading;
      // The included layout is fetched as a plain View and handed to the nested binding. Any
      // exception from ContentLoadingBinding.bind propagates before done, toolbar and the
      // remaining children are checked.
      View containerLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerLoading == null) {
        break missingId;
      }
      ContentLoadingBinding binding_containerLoading = ContentLoadingBinding.bind(containerLoading);

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.websiteEdit;
      TextInputEditText websiteEdit = ViewBindings.findChildViewById(rootView, id);
      if (websiteEdit == null) {
        break missingId;
      }

      id = R.id.websiteEditTextInputLayout;
      TextInputLayout websiteEditTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (websiteEditTextInputLayout == null) {
        break missingId;
      }

      // The nested binding object is passed to the constructor in place of its root view.
      return new WebsiteEditingFragmentBinding((ConstraintLayout) rootView, cancel,
          binding_containerLoading, done, toolbar, websiteEdit, websiteEditTextInputLayout);
    }
    // Reached only through a break, when id names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
