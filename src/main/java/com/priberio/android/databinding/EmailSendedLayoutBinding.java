/*
 * Holds typed references to the four required child views of the email_sended_layout tree and to
 * its RelativeLayout root. Both inflate overloads inflate the layout and delegate to bind. bind
 * looks up each child by id and fails with a NullPointerException naming the first one it cannot
 * find. A caller then reads the public fields and shows getRoot.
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

public final class EmailSendedLayoutBinding implements ViewBinding {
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

  private EmailSendedLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView delete,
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

  /**
   * Shortcut for inflating with no parent: the root gets no parent-derived layout params and is
   * returned detached.
   */
  @NonNull
  public static EmailSendedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailSendedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.email_sended_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailSendedLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order delete, evlMessage, sended, yes. If both sended and yes are
      // absent, id still holds R.id.sended at the break, so only sended is named in the exception.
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

      // Reached only when all four lookups succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new EmailSendedLayoutBinding((RelativeLayout) rootView, delete, evlMessage, sended,
          yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
