/*
 * Binds the code_entering_fragment layout, whose root is a ConstraintLayout, to typed fields for
 * seven child views, one of them an OtpView from the com.mukesh library. inflate builds the view
 * tree and passes its root to bind. bind looks up each id in field order and creates the binding
 * only if all seven are present; otherwise it throws with the name of the first absent id.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.android.R;
import com.mukesh.OtpView;

public final class CodeEnteringFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView hint;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout loading;

  /**
   * The generic lookup casts to OtpView at assignment, so a view of a different type under
   * R.id.otpView throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final OtpView otpView;

  @NonNull
  public final Button resend;

  @NonNull
  public final TextView title;

  private CodeEnteringFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull TextView hint, @NonNull LinearLayout linearLayout, @NonNull RelativeLayout loading,
      @NonNull OtpView otpView, @NonNull Button resend, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.hint = hint;
    this.linearLayout = linearLayout;
    this.loading = loading;
    this.otpView = otpView;
    this.resend = resend;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeEnteringFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams, and the inflater is told not to attach, so it returns the
   * layout root. The root is added to parent by hand when attachToParent is true, which needs a
   * non-null parent.
   */
  @NonNull
  public static CodeEnteringFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.code_entering_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeEnteringFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // Lookups run close, hint, linearLayout, loading, otpView, resend, title. If both close and
      // title were absent, only close would be reported, because the block is left at the first
      // null.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.otpView;
      OtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.resend;
      Button resend = ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, matching the declared type
      // of getRoot.
      return new CodeEnteringFragmentBinding((ConstraintLayout) rootView, close, hint, linearLayout,
          loading, otpView, resend, title);
    }
    // id still holds the id whose lookup failed, and it is turned into a resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
