/*
 * Gives typed access to the views of the graph screen layout: a CoordinatorLayout root holding the
 * node menu, the node RecyclerView, a preview image and a publish text. inflate builds the layout
 * and hands its root to bind. bind looks up each child by id in a fixed order and, for the menu,
 * binds a nested GraphNodeMenuBinding on the view it found. The first id that is not found stops
 * the lookup and is reported by its resource name in a NullPointerException, so a binding exists
 * only when all four views do.
 */
package com.priberio.mobileeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.mobileeditor.R;

public final class FragmentGraphBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final GraphNodeMenuBinding menuView;

  @NonNull
  public final RecyclerView nodeRV;

  @NonNull
  public final AppCompatImageView previewButton;

  @NonNull
  public final TextView publishButton;

  private FragmentGraphBinding(@NonNull CoordinatorLayout rootView,
      @NonNull GraphNodeMenuBinding menuView, @NonNull RecyclerView nodeRV,
      @NonNull AppCompatImageView previewButton, @NonNull TextView publishButton) {
    this.rootView = rootView;
    this.menuView = menuView;
    this.nodeRV = nodeRV;
    this.previewButton = previewButton;
    this.publishButton = publishButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes of the layout's root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and then added by hand. This lets parent
    // supply layout params while bind still receives the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_graph, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGraphBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id, which
    // the code after the block turns into the error message.
    missingId: {
      id = R.id.menuView;
      View menuView = ViewBindings.findChildViewById(rootView, id);
      if (menuView == null) {
        break missingId;
      }
      GraphNodeMenuBinding binding_menuView = GraphNodeMenuBinding.bind(menuView);

      id = R.id.nodeRV;
      RecyclerView nodeRV = ViewBindings.findChildViewById(rootView, id);
      if (nodeRV == null) {
        break missingId;
      }

      id = R.id.previewButton;
      AppCompatImageView previewButton = ViewBindings.findChildViewById(rootView, id);
      if (previewButton == null) {
        break missingId;
      }

      id = R.id.publishButton;
      TextView publishButton = ViewBindings.findChildViewById(rootView, id);
      if (publishButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException.
      return new FragmentGraphBinding((CoordinatorLayout) rootView, binding_menuView, nodeRV,
          previewButton, publishButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
