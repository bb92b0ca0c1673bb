/*
 * Gives typed access to the four controls of the item_control layout: a node button plus delete,
 * edit and next image buttons inside a ConstraintLayout root. inflate builds the layout and passes
 * its root to bind. bind looks up each control by id in a fixed order and creates the binding only
 * when all four exist; otherwise it throws, naming the first missing id.
 */
package com.priberio.mobileeditor.databinding;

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

import com.priberio.mobileeditor.R;

public final class ItemControlBinding implements ViewBinding {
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
   * Private, so every instance comes from bind with all references already checked non-null.
   */
  private ItemControlBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself; when attachToParent
    // is true the root is added to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run delete, edit, next, then node; if both editNodeButton and nodeButton were
    // missing, only editNodeButton's id would be reported.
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

      // The cast requires the layout root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new ItemControlBinding((ConstraintLayout) rootView, deleteNodeButton, editNodeButton,
          nextNodeButton, nodeButton);
    }
    // Converts the stored id into its package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
