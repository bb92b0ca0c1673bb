/*
 * Holds the view tree of the grid_movie_item layout: a ConstraintLayout root with eleven typed
 * child views. A caller gets an instance either by inflating the layout through an inflate
 * overload or by passing an existing tree to bind. Both paths resolve every child by id inside
 * bind and fail fast on the first missing one, so code that reads these fields never sees null.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.android.R;

public final class GridMovieItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is the view a caller adds to a container or returns as an item
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView authorAvatar;

  @NonNull
  public final LinearLayout authorInfoContainer;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final CardView bottomGradient;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView hashtags;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final ImageView isInteractiveIcon;

  @NonNull
  public final CardView topGradient;

  @NonNull
  public final TextView views;

  /**
   * The arguments follow the same order as the fields and the lookups in bind. Adding a view means
   * extending all three in step.
   */
  private GridMovieItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView authorAvatar,
      @NonNull LinearLayout authorInfoContainer, @NonNull TextView authorName,
      @NonNull ImageView bannerImage, @NonNull CardView bottomGradient,
      @NonNull TextView description, @NonNull TextView hashtags,
      @NonNull LinearLayout infoContainer, @NonNull ImageView isInteractiveIcon,
      @NonNull CardView topGradient, @NonNull TextView views) {
    this.rootView = rootView;
    this.authorAvatar = authorAvatar;
    this.authorInfoContainer = authorInfoContainer;
    this.authorName = authorName;
    this.bannerImage = bannerImage;
    this.bottomGradient = bottomGradient;
    this.description = description;
    this.hashtags = hashtags;
    this.infoContainer = infoContainer;
    this.isInteractiveIcon = isInteractiveIcon;
    this.topGradient = topGradient;
    this.views = views;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridMovieItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-specific layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridMovieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, and attaching is done by hand
    // through addView, so the tree is bound the same way whether or not it is attached.
    View root = inflater.inflate(R.layout.grid_movie_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridMovieItemBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in a fixed order: authorAvatar, authorInfoContainer, authorName,
    // bannerImage, bottomGradient, description, hashtags, infoContainer, isInteractiveIcon,
    // topGradient, views. If both description and views are absent, id stops at description and
    // only that one is reported.
    missingId: {
      id = R.id.authorAvatar;
      // The lookup result is cast to the declared type. A view of another class under this id
      // throws ClassCastException rather than taking the null path.
      ImageView authorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (authorAvatar == null) {
        break missingId;
      }

      id = R.id.authorInfoContainer;
      LinearLayout authorInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (authorInfoContainer == null) {
        break missingId;
      }

      id = R.id.authorName;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.bannerImage;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.bottomGradient;
      CardView bottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (bottomGradient == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.hashtags;
      TextView hashtags = ViewBindings.findChildViewById(rootView, id);
      if (hashtags == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.isInteractiveIcon;
      ImageView isInteractiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (isInteractiveIcon == null) {
        break missingId;
      }

      id = R.id.topGradient;
      CardView topGradient = ViewBindings.findChildViewById(rootView, id);
      if (topGradient == null) {
        break missingId;
      }

      id = R.id.views;
      TextView views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new GridMovieItemBinding((ConstraintLayout) rootView, authorAvatar,
          authorInfoContainer, authorName, bannerImage, bottomGradient, description, hashtags,
          infoContainer, isInteractiveIcon, topGradient, views);
    }
    // Runs only after a break, with id set to the failed lookup. The resource name, such as one
    // ending in id/hashtags, makes the message point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
