/*
 * Exposes the two menu items of the node_main_menu layout, delete and edit, as NodeMenuItemView
 * fields over a ConstraintLayout root. inflate builds the layout, and bind finds menuDelete and
 * then menuEdit by id. The binding is created only when both exist; otherwise bind throws
 * NullPointerException with the resource name of the first one absent.
 */
package com.priberio.mobileeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.mobileeditor.R;
import com.priberio.mobileeditor.ui.menu.NodeMenuItemView;

public final class NodeMainMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NodeMenuItemView menuDelete;

  @NonNull
  public final NodeMenuItemView menuEdit;

  /**
   * Private, so instances come only from bind with both items present.
   */
  private NodeMainMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull NodeMenuItemView menuDelete, @NonNull NodeMenuItemView menuEdit) {
    this.rootView = rootView;
    this.menuDelete = menuDelete;
    this.menuEdit = menuEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NodeMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NodeMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root for bind; parent, if any, only
    // lends layout params until addView runs.
    View root = inflater.inflate(R.layout.node_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NodeMainMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If menuDelete is absent, menuEdit is never searched for and the message names menuDelete.
    missingId: {
      id = R.id.menuDelete;
      NodeMenuItemView menuDelete = ViewBindings.findChildViewById(rootView, id);
      if (menuDelete == null) {
        break missingId;
      }

      id = R.id.menuEdit;
      NodeMenuItemView menuEdit = ViewBindings.findChildViewById(rootView, id);
      if (menuEdit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new NodeMainMenuBinding((ConstraintLayout) rootView, menuDelete, menuEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
