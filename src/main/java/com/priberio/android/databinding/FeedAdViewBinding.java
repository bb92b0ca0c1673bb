/*
 * Collects the eighteen required views of the feed_ad_view layout into final public fields beside
 * a ConstraintLayout root. These cover author details, action icons with their counters, the cover
 * placeholder, the interactive and click containers, and the report and restart buttons. inflate
 * creates the tree and hands it to bind. bind alone performs the id lookups and the single
 * constructor call, so an object is never created with some fields unset. Two fields use app view
 * types, CircleImageView and CheckableImageView, and like the platform types they are checked only
 * through the assignment of each lookup's result.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.android.R;
import com.priberio.android.ui.custom.CircleImageView;
import com.priberio.core.views.CheckableImageView;

public final class FeedAdViewBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns it already typed as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionsContainer;

  @NonNull
  public final TextView adLabel;

  @NonNull
  public final CircleImageView authorAvatar;

  @NonNull
  public final ConstraintLayout authorInfoContainer;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final ImageView bottomGradient;

  @NonNull
  public final FrameLayout clicksReceiver;

  @NonNull
  public final ImageView comments;

  @NonNull
  public final TextView commentsCount;

  @NonNull
  public final ImageView coverPlaceholder;

  @NonNull
  public final TextView description;

  @NonNull
  public final FrameLayout interactiveContainer;

  /**
   * Declared as CheckableImageView, not ImageView. The lookup in bind therefore throws
   * ClassCastException if the view with id likes is some other ImageView; the same holds for
   * authorAvatar and CircleImageView.
   */
  @NonNull
  public final CheckableImageView likes;

  @NonNull
  public final TextView likesCount;

  @NonNull
  public final Button report;

  @NonNull
  public final Button restartButton;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView sharesCount;

  /**
   * Private: instances come only from bind, which passes the root and the eighteen views in
   * declaration order.
   */
  private FeedAdViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionsContainer, @NonNull TextView adLabel,
      @NonNull CircleImageView authorAvatar, @NonNull ConstraintLayout authorInfoContainer,
      @NonNull TextView authorName, @NonNull ImageView bottomGradient,
      @NonNull FrameLayout clicksReceiver, @NonNull ImageView comments,
      @NonNull TextView commentsCount, @NonNull ImageView coverPlaceholder,
      @NonNull TextView description, @NonNull FrameLayout interactiveContainer,
      @NonNull CheckableImageView likes, @NonNull TextView likesCount, @NonNull Button report,
      @NonNull Button restartButton, @NonNull ImageView share, @NonNull TextView sharesCount) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
    this.adLabel = adLabel;
    this.authorAvatar = authorAvatar;
    this.authorInfoContainer = authorInfoContainer;
    this.authorName = authorName;
    this.bottomGradient = bottomGradient;
    this.clicksReceiver = clicksReceiver;
    this.comments = comments;
    this.commentsCount = commentsCount;
    this.coverPlaceholder = coverPlaceholder;
    this.description = description;
    this.interactiveContainer = interactiveContainer;
    this.likes = likes;
    this.likesCount = likesCount;
    this.report = report;
    this.restartButton = restartButton;
    this.share = share;
    this.sharesCount = sharesCount;
  }

  /**
   * Returns the final root field, so every call gives the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is returned detached and without parent-derived layout
   * params.
   */
  @NonNull
  public static FeedAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; the explicit addView below does any
    // attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.feed_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedAdViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The eighteen lookups follow field order, and each one stores its id before searching so a
      // break leaves the right value behind. For example, with every view present up to
      // clicksReceiver and comments absent, id is R.id.comments and the exception names it.
      id = R.id.actionsContainer;
      ConstraintLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.adLabel;
      TextView adLabel = ViewBindings.findChildViewById(rootView, id);
      if (adLabel == null) {
        break missingId;
      }

      id = R.id.authorAvatar;
      CircleImageView authorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (authorAvatar == null) {
        break missingId;
      }

      id = R.id.authorInfoContainer;
      ConstraintLayout authorInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (authorInfoContainer == null) {
        break missingId;
      }

      id = R.id.authorName;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.bottomGradient;
      ImageView bottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (bottomGradient == null) {
        break missingId;
      }

      id = R.id.clicksReceiver;
      FrameLayout clicksReceiver = ViewBindings.findChildViewById(rootView, id);
      if (clicksReceiver == null) {
        break missingId;
      }

      id = R.id.comments;
      ImageView comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.commentsCount;
      TextView commentsCount = ViewBindings.findChildViewById(rootView, id);
      if (commentsCount == null) {
        break missingId;
      }

      id = R.id.coverPlaceholder;
      ImageView coverPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (coverPlaceholder == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.interactiveContainer;
      FrameLayout interactiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (interactiveContainer == null) {
        break missingId;
      }

      id = R.id.likes;
      CheckableImageView likes = ViewBindings.findChildViewById(rootView, id);
      if (likes == null) {
        break missingId;
      }

      id = R.id.likesCount;
      TextView likesCount = ViewBindings.findChildViewById(rootView, id);
      if (likesCount == null) {
        break missingId;
      }

      id = R.id.report;
      Button report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.restartButton;
      Button restartButton = ViewBindings.findChildViewById(rootView, id);
      if (restartButton == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.sharesCount;
      TextView sharesCount = ViewBindings.findChildViewById(rootView, id);
      if (sharesCount == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned views; the root cast throws
      // ClassCastException for any other root type.
      return new FeedAdViewBinding((ConstraintLayout) rootView, actionsContainer, adLabel,
          authorAvatar, authorInfoContainer, authorName, bottomGradient, clicksReceiver, comments,
          commentsCount, coverPlaceholder, description, interactiveContainer, likes, likesCount,
          report, restartButton, share, sharesCount);
    }
    // Shared exit for every break above. id names the missing view, never one found earlier,
    // because each step overwrites it before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
