/*
 * Holds typed references to the ConstraintLayout root of the activate_email_layout resource and to
 * its back, confirmationSent, delete and sended children. Both inflate paths finish in bind, which
 * can also be used on an already inflated tree. bind checks the children in declaration order and
 * builds the holder only when all four are present. Each reference is final and set once in the
 * private constructor.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.android.R;

public final class ActivateEmailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView confirmationSent;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView sended;

  private ActivateEmailLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView back,
      @NonNull TextView confirmationSent, @NonNull ImageView delete, @NonNull TextView sended) {
    this.rootView = rootView;
    this.back = back;
    this.confirmationSent = confirmationSent;
    this.delete = delete;
    this.sended = sended;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivateEmailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivateEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root that parent's layout
    // parameters. The addView call below then attaches it only on request, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activate_email_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivateEmailLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, and that keeps the error pointing at the right view. If
    // back and confirmationSent are found but delete is not, the throw below reports delete.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.confirmationSent;
      TextView confirmationSent = ViewBindings.findChildViewById(rootView, id);
      if (confirmationSent == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.sended;
      TextView sended = ViewBindings.findChildViewById(rootView, id);
      if (sended == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a missing child is reported
      // before a wrong root type is.
      return new ActivateEmailLayoutBinding((ConstraintLayout) rootView, back, confirmationSent,
          delete, sended);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
