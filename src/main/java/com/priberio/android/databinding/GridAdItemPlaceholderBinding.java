/*
 * Wraps a view tree inflated from the grid_ad_item_placeholder layout and gives typed, non-null
 * fields for its root ConstraintLayout and five child views. Both inflate overloads end in bind,
 * which looks up every child by id before it builds the immutable holder, so a returned instance
 * always has all five views set.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.android.R;

public final class GridAdItemPlaceholderBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot; it is typed as ConstraintLayout because bind casts
   * the supplied root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView bannerPlaceholder;

  @NonNull
  public final CardView bottomGradient;

  @NonNull
  public final CardView topGradient;

  @NonNull
  public final TextView views;

  /**
   * Private, so that instances come only from bind, after every lookup has succeeded.
   */
  private GridAdItemPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView bannerPlaceholder,
      @NonNull CardView bottomGradient, @NonNull CardView topGradient, @NonNull TextView views) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.bannerPlaceholder = bannerPlaceholder;
    this.bottomGradient = bottomGradient;
    this.topGradient = topGradient;
    this.views = views;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridAdItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridAdItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params suit it, and the tree is never
    // attached here. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.grid_ad_item_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridAdItemPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being sought. A break therefore leaves id on the
    // first missing view, and the views after it go unchecked.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.bannerPlaceholder;
      ImageView bannerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (bannerPlaceholder == null) {
        break missingId;
      }

      id = R.id.bottomGradient;
      CardView bottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (bottomGradient == null) {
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

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new GridAdItemPlaceholderBinding((ConstraintLayout) rootView, adContainer,
          bannerPlaceholder, bottomGradient, topGradient, views);
    }
    // getResourceName gives a package:type/entry name, so a missing adContainer yields a message
    // ending in id/adContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
