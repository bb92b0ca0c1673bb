/*
 * Binds the death layout to typed fields: a FrameLayout root holding continue and repeat buttons,
 * a home control, a title, and a views count with its label. inflate builds the layout and passes
 * it to bind. bind finds six children by ID and returns the binding, or throws naming the first ID
 * it could not find. Because instances come only from bind, no field is ever null.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.android.R;

public final class DeathLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button continuePlay;

  /**
   * The view found for homeButton must be a TextView or a subclass, or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final TextView homeButton;

  @NonNull
  public final TextView loseTitle;

  @NonNull
  public final Button repeat;

  @NonNull
  public final TextView viewsCount;

  @NonNull
  public final TextView viewsLabel;

  /**
   * Private, so only bind, after all six lookups succeed, creates instances.
   */
  private DeathLayoutBinding(@NonNull FrameLayout rootView, @NonNull Button continuePlay,
      @NonNull TextView homeButton, @NonNull TextView loseTitle, @NonNull Button repeat,
      @NonNull TextView viewsCount, @NonNull TextView viewsLabel) {
    this.rootView = rootView;
    this.continuePlay = continuePlay;
    this.homeButton = homeButton;
    this.loseTitle = loseTitle;
    this.repeat = repeat;
    this.viewsCount = viewsCount;
    this.viewsLabel = viewsLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is attached nowhere and takes no layout params from a
   * container.
   */
  @NonNull
  public static DeathLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeathLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.death_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks continue_play, homeButton, lose_title, repeat, views_count and views_label in that
   * order. The cast to FrameLayout happens last, after all six are found.
   */
  @NonNull
  public static DeathLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.continue_play;
      // The assignment casts each found view to its declared type. An element of a different type
      // fails with ClassCastException instead of the missing-view error.
      Button continuePlay = ViewBindings.findChildViewById(rootView, id);
      if (continuePlay == null) {
        break missingId;
      }

      id = R.id.homeButton;
      TextView homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.lose_title;
      TextView loseTitle = ViewBindings.findChildViewById(rootView, id);
      if (loseTitle == null) {
        break missingId;
      }

      id = R.id.repeat;
      Button repeat = ViewBindings.findChildViewById(rootView, id);
      if (repeat == null) {
        break missingId;
      }

      id = R.id.views_count;
      TextView viewsCount = ViewBindings.findChildViewById(rootView, id);
      if (viewsCount == null) {
        break missingId;
      }

      id = R.id.views_label;
      TextView viewsLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewsLabel == null) {
        break missingId;
      }

      return new DeathLayoutBinding((FrameLayout) rootView, continuePlay, homeButton, loseTitle,
          repeat, viewsCount, viewsLabel);
    }
    // Names the failing ID by its resource name, for example one ending in id/views_label when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
