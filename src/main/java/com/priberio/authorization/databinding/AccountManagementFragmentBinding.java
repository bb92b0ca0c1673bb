/*
 * Binds the account-management layout to typed fields. inflate builds the view tree from
 * R.layout.account_management_fragment and hands its root to bind, which finds the deleteAccount,
 * email and toolbar children by ID. bind casts the root to LinearLayout and stops at the first ID
 * it cannot find, throwing NullPointerException that names that resource.
 */
package com.priberio.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.authorization.R;
import com.priberio.core.views.DefaultToolbar;

public final class AccountManagementFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteAccount;

  @NonNull
  public final TextView email;

  @NonNull
  public final DefaultToolbar toolbar;

  private AccountManagementFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deleteAccount, @NonNull TextView email, @NonNull DefaultToolbar toolbar) {
    this.rootView = rootView;
    this.deleteAccount = deleteAccount;
    this.email = email;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountManagementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountManagementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards, so bind always gets
    // the layout's own root. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.account_management_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountManagementFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor to the shared error
    // path, with id still holding the ID that was not found.
    missingId: {
      id = R.id.deleteAccount;
      TextView deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DefaultToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout with a different root type fails here with
      // ClassCastException.
      return new AccountManagementFragmentBinding((LinearLayout) rootView, deleteAccount, email,
          toolbar);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
