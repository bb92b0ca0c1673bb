/*
 * Holds typed references to the RelativeLayout root of the account_confirmed_layout resource and
 * to its four named children. Either inflate overload builds the view tree and passes it to bind.
 * bind can also be called directly on a tree inflated elsewhere. It checks every child in a fixed
 * order and builds the holder only when all four exist. Each reference is final and set once in
 * the private constructor.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.android.R;

public final class AccountConfirmedLayoutBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot. bind casts the passed view to RelativeLayout, so a root
   * of any other type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView evlMessage;

  @NonNull
  public final TextView sended;

  @NonNull
  public final Button yes;

  private AccountConfirmedLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView delete,
      @NonNull TextView evlMessage, @NonNull TextView sended, @NonNull Button yes) {
    this.rootView = rootView;
    this.delete = delete;
    this.evlMessage = evlMessage;
    this.sended = sended;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountConfirmedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountConfirmedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can apply the root's layout parameters; attaching
    // is done by hand below. Because of that, a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.account_confirmed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountConfirmedLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.evlMessage;
      TextView evlMessage = ViewBindings.findChildViewById(rootView, id);
      if (evlMessage == null) {
        break missingId;
      }

      id = R.id.sended;
      TextView sended = ViewBindings.findChildViewById(rootView, id);
      if (sended == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      return new AccountConfirmedLayoutBinding((RelativeLayout) rootView, delete, evlMessage,
          sended, yes);
    }
    // When the block is left early, id still holds the identifier that was just tried. If only yes
    // is absent, the message ends in id/yes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
