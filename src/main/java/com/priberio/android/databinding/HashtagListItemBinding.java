/*
 * Wraps a view tree inflated from the hashtag_list_item layout. It exposes its ConstraintLayout
 * root and one ImageView, hashtagSign. The tree is either inflated or supplied, and bind then
 * checks that the child exists.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.android.R;

public final class HashtagListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hashtagSign;

  /**
   * Private; only bind builds instances, after the hashtagSign lookup has succeeded.
   */
  private HashtagListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView hashtagSign) {
    this.rootView = rootView;
    this.hashtagSign = hashtagSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HashtagListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HashtagListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.hashtag_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HashtagListItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here always means hashtagSign was absent under rootView.
    missingId: {
      id = R.id.hashtagSign;
      ImageView hashtagSign = ViewBindings.findChildViewById(rootView, id);
      if (hashtagSign == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws.
      return new HashtagListItemBinding((ConstraintLayout) rootView, hashtagSign);
    }
    // The message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
