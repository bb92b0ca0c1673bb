/*
 * Binds the delete-account layout: a ConstraintLayout root with five required children, namely two
 * TextViews, a Button, an ImageView and a DefaultToolbar. inflate reads the layout and hands the
 * root to bind, which looks each child up by id and throws naming the first missing one.
 */
package com.priberio.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.authorization.R;
import com.priberio.core.views.DefaultToolbar;

public final class DeleteAccountFragmentBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmMessage;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final ImageView logos;

  @NonNull
  public final TextView message;

  @NonNull
  public final DefaultToolbar toolbar;

  private DeleteAccountFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmMessage, @NonNull Button deleteButton, @NonNull ImageView logos,
      @NonNull TextView message, @NonNull DefaultToolbar toolbar) {
    this.rootView = rootView;
    this.confirmMessage = confirmMessage;
    this.deleteButton = deleteButton;
    this.logos = logos;
    this.message = message;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is attached by the addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.delete_account_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAccountFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Order decides which id the error names: if confirmMessage and toolbar were both absent, the
    // message would name confirmMessage.
    missingId: {
      id = R.id.confirmMessage;
      TextView confirmMessage = ViewBindings.findChildViewById(rootView, id);
      if (confirmMessage == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.logos;
      ImageView logos = ViewBindings.findChildViewById(rootView, id);
      if (logos == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as DefaultToolbar, so a plain view under this id throws ClassCastException at this
      // assignment.
      DefaultToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every lookup succeeded. The root is cast, not searched, so it must itself be a
      // ConstraintLayout.
      return new DeleteAccountFragmentBinding((ConstraintLayout) rootView, confirmMessage,
          deleteButton, logos, message, toolbar);
    }
    // Reached only through a break, with id holding the unresolved view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
