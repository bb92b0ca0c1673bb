/*
 * Binds the ugc_film_item_main layout to typed references for 37 child views plus a
 * ConstraintLayout root. inflate builds the tree from the layout and passes its root to bind. bind
 * looks up each child by id in alphabetical field order, stops at the first one not found and
 * reports its resource name; otherwise it hands all results to the private constructor. Every
 * field is final, so a different view tree needs a new instance from bind.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.android.R;
import com.priberio.android.ui.custom.HashtagsTextView;
import com.priberio.core.views.CheckableImageView;

public final class UgcFilmItemMainBinding implements ViewBinding {
  /**
   * Root of the bound tree, not looked up by id. It is private and reached only through getRoot().
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * The public fields below are final and non-null because the private constructor is called only
   * from bind, after every lookup has succeeded, so callers can use the views without null checks.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout actionsContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout adLockedOverlay;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final ImageView authorAvatar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout authorInfoContainer;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final ImageView bottomGradient;

  /**
   * clicksReceiver and interactiveContainer are typed FrameLayout, while playerActions,
   * restartContainer and skipContainer are RelativeLayout. Changing any of these containers' class
   * in the layout means changing the field, parameter and local types together.
   */
  @NonNull
  public final FrameLayout clicksReceiver;

  @NonNull
  public final ImageView comments;

  @NonNull
  public final TextView commentsCount;

  @NonNull
  public final ImageView coverPlaceholder;

  /**
   * Declared as HashtagsTextView, so the view at the description id must be that class or a
   * subclass. A plain TextView there makes bind throw ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final HashtagsTextView description;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout errorContainer;

  /**
   * Typed AppCompatImageView, which is stricter than the ImageView used by the other image fields,
   * so a plain ImageView at errorIcon fails the cast in bind.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView errorIcon;

  @NonNull
  public final TextView errorSubTitle;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final FrameLayout interactiveContainer;

  /**
   * likes and pause share the CheckableImageView type, so the layout must use that class, or a
   * subclass, for both ids.
   */
  @NonNull
  public final CheckableImageView likes;

  @NonNull
  public final TextView likesCount;

  @NonNull
  public final TextView message;

  @NonNull
  public final CheckableImageView pause;

  @NonNull
  public final RelativeLayout playerActions;

  @NonNull
  public final ImageView progress;

  @NonNull
  public final ImageButton replay;

  @NonNull
  public final Button report;

  @NonNull
  public final TextView reportSent;

  @NonNull
  public final Button restartButton;

  @NonNull
  public final RelativeLayout restartContainer;

  @NonNull
  public final ImageView restartProgress;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView sharesCount;

  @NonNull
  public final ImageView skip;

  @NonNull
  public final RelativeLayout skipContainer;

  /**
   * subscribe is a ToggleButton, and report, restartButton and watchButton are Buttons. Each
   * lookup in bind casts to these types.
   */
  @NonNull
  public final ToggleButton subscribe;

  @NonNull
  public final ImageView topGradient;

  /**
   * Typed as plain View, so any view class carrying the touchMask id satisfies the lookup. It is
   * the only field with no narrower class constraint.
   */
  @NonNull
  public final View touchMask;

  @NonNull
  public final Button watchButton;

  /**
   * Parameters are positional and many share a type: nine are TextView and nine are ImageView. An
   * argument swapped in bind therefore still compiles and binds the wrong view. Adding a view
   * means changing the field, this list, the assignment, the lookup and the call, all in matching
   * positions.
   */
  private UgcFilmItemMainBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout actionsContainer,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout adLockedOverlay,
      @NonNull TextView alertMessage, @NonNull ImageView authorAvatar,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout authorInfoContainer,
      @NonNull TextView authorName, @NonNull ImageView bottomGradient,
      @NonNull FrameLayout clicksReceiver, @NonNull ImageView comments,
      @NonNull TextView commentsCount, @NonNull ImageView coverPlaceholder,
      @NonNull HashtagsTextView description,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout errorContainer,
      @NonNull androidx.appcompat.widget.AppCompatImageView errorIcon,
      @NonNull TextView errorSubTitle, @NonNull TextView errorTitle,
      @NonNull FrameLayout interactiveContainer, @NonNull CheckableImageView likes,
      @NonNull TextView likesCount, @NonNull TextView message, @NonNull CheckableImageView pause,
      @NonNull RelativeLayout playerActions, @NonNull ImageView progress,
      @NonNull ImageButton replay, @NonNull Button report, @NonNull TextView reportSent,
      @NonNull Button restartButton, @NonNull RelativeLayout restartContainer,
      @NonNull ImageView restartProgress, @NonNull ImageView share, @NonNull TextView sharesCount,
      @NonNull ImageView skip, @NonNull RelativeLayout skipContainer, @NonNull ToggleButton subscribe,
      @NonNull ImageView topGradient, @NonNull View touchMask, @NonNull Button watchButton) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
    this.adLockedOverlay = adLockedOverlay;
    this.alertMessage = alertMessage;
    this.authorAvatar = authorAvatar;
    this.authorInfoContainer = authorInfoContainer;
    this.authorName = authorName;
    this.bottomGradient = bottomGradient;
    this.clicksReceiver = clicksReceiver;
    this.comments = comments;
    this.commentsCount = commentsCount;
    this.coverPlaceholder = coverPlaceholder;
    this.description = description;
    this.errorContainer = errorContainer;
    this.errorIcon = errorIcon;
    this.errorSubTitle = errorSubTitle;
    this.errorTitle = errorTitle;
    this.interactiveContainer = interactiveContainer;
    this.likes = likes;
    this.likesCount = likesCount;
    this.message = message;
    this.pause = pause;
    this.playerActions = playerActions;
    this.progress = progress;
    this.replay = replay;
    this.report = report;
    this.reportSent = reportSent;
    this.restartButton = restartButton;
    this.restartContainer = restartContainer;
    this.restartProgress = restartProgress;
    this.share = share;
    this.sharesCount = sharesCount;
    this.skip = skip;
    this.skipContainer = skipContainer;
    this.subscribe = subscribe;
    this.topGradient = topGradient;
    this.touchMask = touchMask;
    this.watchButton = watchButton;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcFilmItemMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout parameters from the XML are not applied
    // and the root stays detached. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcFilmItemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes the inflater build layout parameters for the
    // root from parent while leaving it unattached, so the addView below controls attachment. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.ugc_film_item_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcFilmItemMainBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.actionsContainer;
      // findChildViewById is generic, and its result is cast to this local's type. A view of the
      // wrong class throws ClassCastException here. An absent view gives null and breaks out with
      // id still set to this lookup.
      androidx.constraintlayout.widget.ConstraintLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      // The id here is spelled ad_locked_overlay, unlike the field name. It is the one id in this
      // binding that differs from its field.
      id = R.id.ad_locked_overlay;
      androidx.constraintlayout.widget.ConstraintLayout adLockedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (adLockedOverlay == null) {
        break missingId;
      }

      id = R.id.alertMessage;
      TextView alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      id = R.id.authorAvatar;
      ImageView authorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (authorAvatar == null) {
        break missingId;
      }

      id = R.id.authorInfoContainer;
      androidx.constraintlayout.widget.ConstraintLayout authorInfoContainer = ViewBindings.findChildViewById(rootView, id);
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
      HashtagsTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      androidx.constraintlayout.widget.ConstraintLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.errorIcon;
      androidx.appcompat.widget.AppCompatImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.errorSubTitle;
      TextView errorSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorSubTitle == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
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

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.pause;
      CheckableImageView pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.playerActions;
      RelativeLayout playerActions = ViewBindings.findChildViewById(rootView, id);
      if (playerActions == null) {
        break missingId;
      }

      id = R.id.progress;
      ImageView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.replay;
      ImageButton replay = ViewBindings.findChildViewById(rootView, id);
      if (replay == null) {
        break missingId;
      }

      id = R.id.report;
      Button report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.reportSent;
      TextView reportSent = ViewBindings.findChildViewById(rootView, id);
      if (reportSent == null) {
        break missingId;
      }

      id = R.id.restartButton;
      Button restartButton = ViewBindings.findChildViewById(rootView, id);
      if (restartButton == null) {
        break missingId;
      }

      id = R.id.restartContainer;
      RelativeLayout restartContainer = ViewBindings.findChildViewById(rootView, id);
      if (restartContainer == null) {
        break missingId;
      }

      id = R.id.restartProgress;
      ImageView restartProgress = ViewBindings.findChildViewById(rootView, id);
      if (restartProgress == null) {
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

      id = R.id.skip;
      ImageView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.skipContainer;
      RelativeLayout skipContainer = ViewBindings.findChildViewById(rootView, id);
      if (skipContainer == null) {
        break missingId;
      }

      id = R.id.subscribe;
      ToggleButton subscribe = ViewBindings.findChildViewById(rootView, id);
      if (subscribe == null) {
        break missingId;
      }

      id = R.id.topGradient;
      ImageView topGradient = ViewBindings.findChildViewById(rootView, id);
      if (topGradient == null) {
        break missingId;
      }

      id = R.id.touchMask;
      View touchMask = ViewBindings.findChildViewById(rootView, id);
      if (touchMask == null) {
        break missingId;
      }

      id = R.id.watchButton;
      Button watchButton = ViewBindings.findChildViewById(rootView, id);
      if (watchButton == null) {
        break missingId;
      }

      // Reached only when all 37 lookups found a view. The cast assumes the root is a
      // ConstraintLayout, and the arguments must follow the constructor's parameter order.
      return new UgcFilmItemMainBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          actionsContainer, adLockedOverlay, alertMessage, authorAvatar, authorInfoContainer,
          authorName, bottomGradient, clicksReceiver, comments, commentsCount, coverPlaceholder,
          description, errorContainer, errorIcon, errorSubTitle, errorTitle, interactiveContainer,
          likes, likesCount, message, pause, playerActions, progress, replay, report, reportSent,
          restartButton, restartContainer, restartProgress, share, sharesCount, skip, skipContainer,
          subscribe, topGradient, touchMask, watchButton);
    }
    // Only a break leads here, so id is the first absent view in lookup order. With
    // actionsContainer and adLockedOverlay present but alertMessage absent, the message names
    // alertMessage in the package:type/entry form returned by getResourceName. The remaining 34
    // ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
