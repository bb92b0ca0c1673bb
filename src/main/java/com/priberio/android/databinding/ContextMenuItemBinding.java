/*
 * Binds the context menu item layout, a CardView whose one required child is the menu text, to
 * typed fields. inflate builds the layout, and bind either finds the text view or throws naming
 * its ID.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.android.R;

public final class ContextMenuItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView menuText;

  /**
   * Private, so an instance exists only once bind has found menu_text.
   */
  private ContextMenuItemBinding(@NonNull CardView rootView, @NonNull TextView menuText) {
    this.rootView = rootView;
    this.menuText = menuText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContextMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Otherwise parent only guides the layout
   * params that the inflater builds.
   */
  @NonNull
  public static ContextMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.context_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContextMenuItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.menu_text;
      TextView menuText = ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a CardView, even when menu_text was
      // found.
      return new ContextMenuItemBinding((CardView) rootView, menuText);
    }
    // Reached only when menu_text is absent, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
