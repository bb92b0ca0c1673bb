/*
 * Gives typed access to the two children of the content_bad_connection layout, a label and a
 * refresh image under a RelativeLayout root. inflate creates the tree and passes the root to bind.
 * bind resolves both ids and throws a NullPointerException naming the first one it cannot find.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.android.R;

public final class ContentBadConnectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under the id cbc_label, which ContentDeletedOrUnavailableLayoutBinding also binds; each
   * class searches only beneath its own root.
   */
  @NonNull
  public final TextView cbcLabel;

  @NonNull
  public final ImageView cbcRefresh;

  private ContentBadConnectionBinding(@NonNull RelativeLayout rootView, @NonNull TextView cbcLabel,
      @NonNull ImageView cbcRefresh) {
    this.rootView = rootView;
    this.cbcLabel = cbcLabel;
    this.cbcRefresh = cbcRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBadConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the returned root is detached and only takes LayoutParams from
   * parent. With true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static ContentBadConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_bad_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBadConnectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // The label is checked first, so if both views are missing the message names cbc_label.
      id = R.id.cbc_label;
      TextView cbcLabel = ViewBindings.findChildViewById(rootView, id);
      if (cbcLabel == null) {
        break missingId;
      }

      id = R.id.cbc_refresh;
      ImageView cbcRefresh = ViewBindings.findChildViewById(rootView, id);
      if (cbcRefresh == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires a RelativeLayout root.
      return new ContentBadConnectionBinding((RelativeLayout) rootView, cbcLabel, cbcRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
