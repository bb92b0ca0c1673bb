/*
 * Binds the node setup item layout to typed fields. inflate builds the views from
 * R.layout.item_node_setup, may add them to a parent, and passes the root to bind. bind looks up
 * four required views in a fixed order: three image views, then a button. It returns a holder only
 * when all four are found, and otherwise throws naming the first id it could not find. Callers
 * reach the views through the public fields, and getRoot returns the ConstraintLayout to place on
 * screen.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.android.R;

public final class ItemNodeSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView deleteNodeButton;

  @NonNull
  public final AppCompatImageView editNodeButton;

  @NonNull
  public final AppCompatImageView nextNodeButton;

  @NonNull
  public final AppCompatButton nodeButton;

  /**
   * Private, so every instance comes from bind, which has already checked that each view is
   * non-null.
   */
  private ItemNodeSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView deleteNodeButton, @NonNull AppCompatImageView editNodeButton,
      @NonNull AppCompatImageView nextNodeButton, @NonNull AppCompatButton nodeButton) {
    this.rootView = rootView;
    this.deleteNodeButton = deleteNodeButton;
    this.editNodeButton = editNodeButton;
    this.nextNodeButton = nextNodeButton;
    this.nodeButton = nodeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodeSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, and the
    // call returns the layout's own root rather than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.item_node_setup, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeSetupBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.deleteNodeButton;
      AppCompatImageView deleteNodeButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteNodeButton == null) {
        break missingId;
      }

      id = R.id.editNodeButton;
      AppCompatImageView editNodeButton = ViewBindings.findChildViewById(rootView, id);
      if (editNodeButton == null) {
        break missingId;
      }

      id = R.id.nextNodeButton;
      AppCompatImageView nextNodeButton = ViewBindings.findChildViewById(rootView, id);
      if (nextNodeButton == null) {
        break missingId;
      }

      id = R.id.nodeButton;
      AppCompatButton nodeButton = ViewBindings.findChildViewById(rootView, id);
      if (nodeButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new ItemNodeSetupBinding((ConstraintLayout) rootView, deleteNodeButton, editNodeButton,
          nextNodeButton, nodeButton);
    }
    // Example: if deleteNodeButton and editNodeButton are found but nextNodeButton is not, id
    // still holds R.id.nextNodeButton, nodeButton is never looked up, and the message ends with
    // that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
