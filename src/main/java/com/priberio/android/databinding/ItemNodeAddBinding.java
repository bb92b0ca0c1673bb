/*
 * Binds the item_node_add layout, whose root is a FrameLayout that holds a second FrameLayout,
 * buttonNodeAdd. Both inflate overloads delegate to bind, which checks that this child exists
 * before it builds the holder.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.android.R;

public final class ItemNodeAddBinding implements ViewBinding {
  /**
   * Unlike the other bindings, the root is typed FrameLayout, and getRoot returns that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout buttonNodeAdd;

  /**
   * Private; only bind creates instances, after buttonNodeAdd has been found.
   */
  private ItemNodeAddBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout buttonNodeAdd) {
    this.rootView = rootView;
    this.buttonNodeAdd = buttonNodeAdd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodeAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and attached by hand only when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_node_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeAddBinding bind(@NonNull View rootView) {
    int id;
    // There is one lookup, so a break here always means buttonNodeAdd was absent.
    missingId: {
      id = R.id.buttonNodeAdd;
      FrameLayout buttonNodeAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonNodeAdd == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new ItemNodeAddBinding((FrameLayout) rootView, buttonNodeAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing id by its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
