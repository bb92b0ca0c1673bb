/*
 * Binds the feed_comments_fragment layout under its ConstraintLayout root. The eight views are a
 * Guideline, two ImageViews, a nested ConstraintLayout, a RecyclerView, a SwipeRefreshLayout, a
 * TextView and an EditText. inflate builds the tree and delegates to bind, which finds all eight
 * by id or throws, naming the first one absent. A caller keeps the returned object and works
 * through its public fields.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.android.R;

public final class FeedCommentsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound like any other view, even though a Guideline only positions its siblings and draws
   * nothing; bind still throws if it is absent.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout heading;

  @NonNull
  public final RecyclerView reviews;

  /**
   * The lookups for reviews and reviewsContainer are independent, so bind does not check that the
   * RecyclerView sits inside the SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout reviewsContainer;

  @NonNull
  public final TextView reviewsHeader;

  @NonNull
  public final ImageView sendCommentButton;

  @NonNull
  public final EditText textInput;

  private FeedCommentsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull ImageView close,
      @NonNull ConstraintLayout heading, @NonNull RecyclerView reviews,
      @NonNull SwipeRefreshLayout reviewsContainer, @NonNull TextView reviewsHeader,
      @NonNull ImageView sendCommentButton, @NonNull EditText textInput) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.close = close;
    this.heading = heading;
    this.reviews = reviews;
    this.reviewsContainer = reviewsContainer;
    this.reviewsHeader = reviewsHeader;
    this.sendCommentButton = sendCommentButton;
    this.textInput = textInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedCommentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedCommentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation. Attaching happens
    // afterwards through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.feed_comments_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedCommentsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for the message. For example, if heading and textInput are both
      // missing, bottom_guideline and close are found first, id is R.id.heading at the break, and
      // textInput is never looked up.
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.heading;
      ConstraintLayout heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.reviews;
      RecyclerView reviews = ViewBindings.findChildViewById(rootView, id);
      if (reviews == null) {
        break missingId;
      }

      id = R.id.reviewsContainer;
      SwipeRefreshLayout reviewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewsContainer == null) {
        break missingId;
      }

      id = R.id.reviews_header;
      TextView reviewsHeader = ViewBindings.findChildViewById(rootView, id);
      if (reviewsHeader == null) {
        break missingId;
      }

      id = R.id.sendCommentButton;
      ImageView sendCommentButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCommentButton == null) {
        break missingId;
      }

      id = R.id.textInput;
      EditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      // Only reached when all eight lookups returned views; the root must be a ConstraintLayout
      // for the cast to succeed.
      return new FeedCommentsFragmentBinding((ConstraintLayout) rootView, bottomGuideline, close,
          heading, reviews, reviewsContainer, reviewsHeader, sendCommentButton, textInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
