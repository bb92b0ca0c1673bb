/*
 * Holds references to the FrameLayout root of the item_node layout and to six of its children: the
 * cover image, the empty and filled containers, the no-video and start icons, and the select-mode
 * view. bind looks up the six by id in a fixed order and constructs the binding only if each one
 * is found, so every public field is non-null once an instance exists. The layout ids use
 * underscores, while the fields use camel case.
 */
package com.priberio.mobileeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.mobileeditor.R;

public final class ItemNodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView nodeCover;

  @NonNull
  public final FrameLayout nodeEmpty;

  @NonNull
  public final FrameLayout nodeFilled;

  @NonNull
  public final AppCompatImageView nodeNoVideoIcon;

  @NonNull
  public final View nodeSelectMode;

  @NonNull
  public final AppCompatImageView nodeStartIcon;

  /**
   * Private; bind is the only caller, and it passes views already checked for null.
   */
  private ItemNodeBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView nodeCover,
      @NonNull FrameLayout nodeEmpty, @NonNull FrameLayout nodeFilled,
      @NonNull AppCompatImageView nodeNoVideoIcon, @NonNull View nodeSelectMode,
      @NonNull AppCompatImageView nodeStartIcon) {
    this.rootView = rootView;
    this.nodeCover = nodeCover;
    this.nodeEmpty = nodeEmpty;
    this.nodeFilled = nodeFilled;
    this.nodeNoVideoIcon = nodeNoVideoIcon;
    this.nodeSelectMode = nodeSelectMode;
    this.nodeStartIcon = nodeStartIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, which is what bind
    // expects; attaching to parent, when requested, happens separately.
    View root = inflater.inflate(R.layout.item_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is cover, empty, filled, no-video icon, select mode, start icon; if both node_filled
    // and node_start_icon were missing, only node_filled would be reported, since the break
    // happens at the first null.
    missingId: {
      // Ids follow the layout's underscore names, while the matching fields use camel case, so
      // node_cover fills nodeCover.
      id = R.id.node_cover;
      AppCompatImageView nodeCover = ViewBindings.findChildViewById(rootView, id);
      if (nodeCover == null) {
        break missingId;
      }

      id = R.id.node_empty;
      FrameLayout nodeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (nodeEmpty == null) {
        break missingId;
      }

      id = R.id.node_filled;
      FrameLayout nodeFilled = ViewBindings.findChildViewById(rootView, id);
      if (nodeFilled == null) {
        break missingId;
      }

      id = R.id.node_no_video_icon;
      AppCompatImageView nodeNoVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (nodeNoVideoIcon == null) {
        break missingId;
      }

      id = R.id.node_select_mode;
      View nodeSelectMode = ViewBindings.findChildViewById(rootView, id);
      if (nodeSelectMode == null) {
        break missingId;
      }

      id = R.id.node_start_icon;
      AppCompatImageView nodeStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (nodeStartIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemNodeBinding((FrameLayout) rootView, nodeCover, nodeEmpty, nodeFilled,
          nodeNoVideoIcon, nodeSelectMode, nodeStartIcon);
    }
    // getResourceName gives the full package:id/name string, for instance one ending in
    // id/node_empty, used in the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
