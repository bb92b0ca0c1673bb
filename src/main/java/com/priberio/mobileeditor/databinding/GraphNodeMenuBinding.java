/*
 * Gives typed access to the node menu layout: a LinearLayout root with a close image, a title and
 * a LinearLayout that holds the menu rows. FragmentGraphBinding uses bind on the included menu
 * view, and inflate builds the layout on its own. bind checks the three children in order and
 * names the first one missing in a NullPointerException, so a binding is never created with only
 * some of its views.
 */
package com.priberio.mobileeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.mobileeditor.R;

public final class GraphNodeMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout menuItemRV;

  @NonNull
  public final TextView title;

  private GraphNodeMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton,
      @NonNull LinearLayout menuItemRV, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.menuItemRV = menuItemRV;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraphNodeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes of the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphNodeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so bind always receives the menu's
    // root and never the parent.
    View root = inflater.inflate(R.layout.graph_node_menu, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphNodeMenuBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the id of the last lookup attempted, so after a break it names the view that was
    // not found.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.menuItemRV;
      LinearLayout menuItemRV = ViewBindings.findChildViewById(rootView, id);
      if (menuItemRV == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new GraphNodeMenuBinding((LinearLayout) rootView, closeButton, menuItemRV, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
