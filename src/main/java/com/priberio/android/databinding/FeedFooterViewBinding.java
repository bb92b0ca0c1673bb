/*
 * Binds the feed_footer_view layout, whose ConstraintLayout root holds one required ImageView,
 * done. inflate produces the tree and calls bind. bind finds done by id and builds the binding,
 * and otherwise throws a NullPointerException carrying the id's resource name.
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

public final class FeedFooterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView done;

  private FeedFooterViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView done) {
    this.rootView = rootView;
    this.done = done;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; addView below attaches the root when requested, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.feed_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedFooterViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.done;
      ImageView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      // Casts the root, which must be a ConstraintLayout, and stores it together with done.
      return new FeedFooterViewBinding((ConstraintLayout) rootView, done);
    }
    // With a single lookup, id can only be R.id.done here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
