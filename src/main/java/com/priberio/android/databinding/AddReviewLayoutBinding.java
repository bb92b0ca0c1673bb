/*
 * Holds typed references to the views of the add-review layout: a ConstraintLayout root with a
 * header, a text input inside its wrapper, send and cancel buttons in a container, and a nested
 * ReviewSentLayoutBinding. Both inflate overloads lead to bind, which looks up each child by id.
 * bind either returns a complete binding or throws on the first id it cannot find. The constructor
 * is private, so callers get an instance only through these factories and then read the public
 * final fields.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.priberio.android.R;

public final class AddReviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final Button cancel;

  @NonNull
  public final AppCompatEditText review;

  /**
   * Nested binding for the included reviewSent view, so that view's own children are reached
   * through this object.
   */
  @NonNull
  public final ReviewSentLayoutBinding reviewSent;

  @NonNull
  public final TextInputLayout reviewWrapper;

  @NonNull
  public final TextView reviewsHeader;

  @NonNull
  public final Button send;

  private AddReviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull Button cancel,
      @NonNull AppCompatEditText review, @NonNull ReviewSentLayoutBinding reviewSent,
      @NonNull TextInputLayout reviewWrapper, @NonNull TextView reviewsHeader,
      @NonNull Button send) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.cancel = cancel;
    this.review = review;
    this.reviewSent = reviewSent;
    this.reviewWrapper = reviewWrapper;
    this.reviewsHeader = reviewsHeader;
    this.send = send;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddReviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddReviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root gets layout params from it; attaching
    // is done by hand below, so attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.add_review_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddReviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id at the first id not found; with
    // both cancel and send absent, the error names cancel because it is checked first.
    missingId: {
      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.review;
      AppCompatEditText review = ViewBindings.findChildViewById(rootView, id);
      if (review == null) {
        break missingId;
      }

      id = R.id.reviewSent;
      // Kept as a plain View because only the nested binding built on the next line needs its
      // concrete type.
      View reviewSent = ViewBindings.findChildViewById(rootView, id);
      if (reviewSent == null) {
        break missingId;
      }
      ReviewSentLayoutBinding binding_reviewSent = ReviewSentLayoutBinding.bind(reviewSent);

      id = R.id.reviewWrapper;
      TextInputLayout reviewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (reviewWrapper == null) {
        break missingId;
      }

      id = R.id.reviews_header;
      TextView reviewsHeader = ViewBindings.findChildViewById(rootView, id);
      if (reviewsHeader == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // The root cast runs only after every child is found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new AddReviewLayoutBinding((ConstraintLayout) rootView, buttonsContainer, cancel,
          review, binding_reviewSent, reviewWrapper, reviewsHeader, send);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads, for example, "Missing required view with ID:
    // com.priberio.android:id/cancel".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
