/*
 * Holds typed references to the views of the download_item layout, so callers reach them without
 * repeated lookups. Either inflate overload creates the layout and hands its root to bind. bind
 * finds each of the thirteen required children by id, stops at the first one that is absent, and
 * builds an instance only when all are present. The root must be a ConstraintLayout, because bind
 * casts it. Every reference is fixed once in the private constructor, and the root is reached only
 * through getRoot.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.android.R;

public final class DownloadItemBinding implements ViewBinding {
  /**
   * The root of the bound hierarchy; it is kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final TextView downloadingContent;

  @NonNull
  public final TextView firstAttribute;

  @NonNull
  public final TextView firstValue;

  /**
   * bind fills this from R.id.image_container. It is the only field here whose id name differs
   * from the field name.
   */
  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final ConstraintLayout progressContainer;

  @NonNull
  public final TextView progressIndicator;

  @NonNull
  public final TextView remove;

  @NonNull
  public final TextView secondAttribute;

  @NonNull
  public final TextView secondValue;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the references
   * stored here is null.
   */
  private DownloadItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bannerImage,
      @NonNull ImageView cancel, @NonNull ProgressBar downloadProgress,
      @NonNull TextView downloadingContent, @NonNull TextView firstAttribute,
      @NonNull TextView firstValue, @NonNull CardView imageContainer,
      @NonNull ConstraintLayout progressContainer, @NonNull TextView progressIndicator,
      @NonNull TextView remove, @NonNull TextView secondAttribute, @NonNull TextView secondValue,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.cancel = cancel;
    this.downloadProgress = downloadProgress;
    this.downloadingContent = downloadingContent;
    this.firstAttribute = firstAttribute;
    this.firstValue = firstValue;
    this.imageContainer = imageContainer;
    this.progressContainer = progressContainer;
    this.progressIndicator = progressIndicator;
    this.remove = remove;
    this.secondAttribute = secondAttribute;
    this.secondValue = secondValue;
    this.title = title;
  }

  /**
   * Returns the ConstraintLayout type instead of plain View, so callers need no cast to use
   * layout-specific methods on the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached. A non-null parent only supplies the layout
    // parameters for the root, and attaching is handled separately below.
    View root = inflater.inflate(R.layout.download_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root goes through the same lookup path as an existing view passed straight to bind.
    return bind(root);
  }

  /**
   * Looks up every required child of the given root and throws on the first one missing, so a
   * returned binding always holds all thirteen views.
   */
  @NonNull
  public static DownloadItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup leaves this labeled block early. Reaching the return at its end means
    // every view was found.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id of the view that
      // failed. Without this, the error would name the wrong view.
      id = R.id.bannerImage;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.downloadProgress;
      ProgressBar downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.downloadingContent;
      TextView downloadingContent = ViewBindings.findChildViewById(rootView, id);
      if (downloadingContent == null) {
        break missingId;
      }

      id = R.id.firstAttribute;
      TextView firstAttribute = ViewBindings.findChildViewById(rootView, id);
      if (firstAttribute == null) {
        break missingId;
      }

      id = R.id.firstValue;
      TextView firstValue = ViewBindings.findChildViewById(rootView, id);
      if (firstValue == null) {
        break missingId;
      }

      id = R.id.image_container;
      CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      ConstraintLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      TextView progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.remove;
      TextView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.secondAttribute;
      TextView secondAttribute = ViewBindings.findChildViewById(rootView, id);
      if (secondAttribute == null) {
        break missingId;
      }

      id = R.id.secondValue;
      TextView secondValue = ViewBindings.findChildViewById(rootView, id);
      if (secondValue == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout,
      // even when every child was found.
      return new DownloadItemBinding((ConstraintLayout) rootView, bannerImage, cancel,
          downloadProgress, downloadingContent, firstAttribute, firstValue, imageContainer,
          progressContainer, progressIndicator, remove, secondAttribute, secondValue, title);
    }
    // getResourceName gives a name in package:type/entry form. For example, if only cancel is
    // absent, the message ends in a name such as package:id/cancel. If cancel and title are both
    // absent, only cancel is reported, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
