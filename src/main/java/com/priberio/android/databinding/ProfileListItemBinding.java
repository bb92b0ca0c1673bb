/*
 * Holds non-null references to the six views of the profile_list_item layout, whose root is a
 * ConstraintLayout. inflate builds the tree from R.layout.profile_list_item and passes its root to
 * bind. bind finds each view by ID among the root's descendants and builds the binding only when
 * all six are present; otherwise it throws a NullPointerException naming the first missing ID in
 * lookup order.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.android.R;
import com.priberio.core.views.CheckableImageView;

public final class ProfileListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  /**
   * CheckableImageView comes from another package. The lookup result is cast to it on assignment,
   * so a view of another class under this ID fails with a ClassCastException.
   */
  @NonNull
  public final CheckableImageView followCheckbox;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView username;

  @NonNull
  public final ImageView verificationBadge;

  /**
   * Private, so only bind creates instances, and only after every view has been found.
   */
  private ProfileListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bannerImage,
      @NonNull CheckableImageView followCheckbox, @NonNull TextView fullName,
      @NonNull Guideline guideline, @NonNull TextView username, @NonNull ImageView verificationBadge) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.followCheckbox = followCheckbox;
    this.fullName = fullName;
    this.guideline = guideline;
    this.username = username;
    this.verificationBadge = verificationBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies the layout params here; attaching happens below.
    // attachToParent set to true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.profile_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labeled block on the first missing view.
    int id;
    // Uses the same break-on-first-missing scheme as the profile screen's binding: when control
    // leaves the block, id holds the ID whose lookup just failed.
    missingId: {
      id = R.id.bannerImage;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.followCheckbox;
      CheckableImageView followCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (followCheckbox == null) {
        break missingId;
      }

      id = R.id.fullName;
      TextView fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.verificationBadge;
      ImageView verificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (verificationBadge == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all six lookups, so a root of
      // another type gets a ClassCastException rather than the missing-view message.
      return new ProfileListItemBinding((ConstraintLayout) rootView, bannerImage, followCheckbox,
          fullName, guideline, username, verificationBadge);
    }
    // Example: a tree without R.id.username, but with every earlier view present, reaches this
    // line with id set to R.id.username, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
