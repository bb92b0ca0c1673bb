/*
 * Binds the content_deleted_or_unavailable_layout, a FrameLayout root that holds a label and a
 * close image, to typed fields. bind resolves cbc_label and then close beneath the root, and
 * returns a binding only when both exist. Otherwise it throws a NullPointerException naming the id
 * it stopped at.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.android.R;

public final class ContentDeletedOrUnavailableLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Uses the cbc_label id that the bad-connection layout also uses; the lookup is limited to this
   * root, so the two bindings never pick up each other's label.
   */
  @NonNull
  public final TextView cbcLabel;

  @NonNull
  public final ImageView close;

  private ContentDeletedOrUnavailableLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cbcLabel, @NonNull ImageView close) {
    this.rootView = rootView;
    this.cbcLabel = cbcLabel;
    this.close = close;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDeletedOrUnavailableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build LayoutParams while still returning the layout root.
   * Attaching happens afterwards and needs a non-null parent.
   */
  @NonNull
  public static ContentDeletedOrUnavailableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_deleted_or_unavailable_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDeletedOrUnavailableLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.cbc_label;
      TextView cbcLabel = ViewBindings.findChildViewById(rootView, id);
      if (cbcLabel == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Built only after both lookups return views; the root must be a FrameLayout for this cast.
      return new ContentDeletedOrUnavailableLayoutBinding((FrameLayout) rootView, cbcLabel, close);
    }
    // If close is missing but cbc_label is present, id holds R.id.close here, and the message
    // shows its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
