/*
 * Binds the draft_item layout, whose root is a CardView, to nine typed child references. The
 * inflate overloads create the layout and route its root through bind. bind resolves each child by
 * id in a fixed sequence and throws on the first missing one. Because every lookup must succeed
 * before the private constructor runs, a returned binding never holds a null view. Callers reach
 * the root only through getRoot.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.android.R;

public final class DraftItemBinding implements ViewBinding {
  /**
   * Stored as CardView because bind casts the supplied root to that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView btnMore;

  @NonNull
  public final AppCompatImageView imageFirst;

  @NonNull
  public final AppCompatImageView imageFourth;

  @NonNull
  public final AppCompatImageView imageSecond;

  @NonNull
  public final AppCompatImageView imageThird;

  /**
   * bind fills this from R.id.label_last_update, unlike tvLastUpdate, whose id matches its field
   * name.
   */
  @NonNull
  public final TextView labelLastUpdate;

  @NonNull
  public final TextView tvLastUpdate;

  @NonNull
  public final ProgressBar uploadingProgress;

  @NonNull
  public final TextView uploadingStatus;

  /**
   * Every argument has already been checked non-null by bind before this runs.
   */
  private DraftItemBinding(@NonNull CardView rootView, @NonNull AppCompatImageView btnMore,
      @NonNull AppCompatImageView imageFirst, @NonNull AppCompatImageView imageFourth,
      @NonNull AppCompatImageView imageSecond, @NonNull AppCompatImageView imageThird,
      @NonNull TextView labelLastUpdate, @NonNull TextView tvLastUpdate,
      @NonNull ProgressBar uploadingProgress, @NonNull TextView uploadingStatus) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.imageFirst = imageFirst;
    this.imageFourth = imageFourth;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.labelLastUpdate = labelLastUpdate;
    this.tvLastUpdate = tvLastUpdate;
    this.uploadingProgress = uploadingProgress;
    this.uploadingStatus = uploadingStatus;
  }

  /**
   * The covariant CardView return lets callers use card-specific methods on the root without a
   * cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DraftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout parameters come only from the layout
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DraftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when a parent is given. The parent only provides the layout
    // parameters for the root, and attaching happens below.
    View root = inflater.inflate(R.layout.draft_item, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraftItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Leaving this labeled block by break skips the constructor and falls through to the error.
    missingId: {
      id = R.id.btnMore;
      AppCompatImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      // The checks run in order: btnMore, imageFirst, imageFourth, imageSecond, then imageThird.
      // If imageSecond and imageThird are both absent, the error names imageSecond.
      id = R.id.imageFirst;
      AppCompatImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.imageFourth;
      AppCompatImageView imageFourth = ViewBindings.findChildViewById(rootView, id);
      if (imageFourth == null) {
        break missingId;
      }

      id = R.id.imageSecond;
      AppCompatImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.imageThird;
      AppCompatImageView imageThird = ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      // As at every step, id is assigned before the lookup so that a break here leaves
      // label_last_update as the id to report.
      id = R.id.label_last_update;
      TextView labelLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (labelLastUpdate == null) {
        break missingId;
      }

      id = R.id.tvLastUpdate;
      TextView tvLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdate == null) {
        break missingId;
      }

      id = R.id.uploadingProgress;
      ProgressBar uploadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (uploadingProgress == null) {
        break missingId;
      }

      id = R.id.uploadingStatus;
      TextView uploadingStatus = ViewBindings.findChildViewById(rootView, id);
      if (uploadingStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView, after all nine children have been
      // found.
      return new DraftItemBinding((CardView) rootView, btnMore, imageFirst, imageFourth, imageSecond,
          imageThird, labelLastUpdate, tvLastUpdate, uploadingProgress, uploadingStatus);
    }
    // Produces a package:type/entry name for the first missing id and reports it in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
