/*
 * Binds the content loading status layout to typed fields: a ConstraintLayout root holding a
 * loading label, an error button, error text and a no-content label. Both inflate overloads build
 * the layout and pass it to bind. bind looks up every child by ID and either builds the binding or
 * throws, naming the first ID it could not find. Instances come only from bind, so every field
 * holds a view that was actually found.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.android.R;

public final class ContentLoadingStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentLoading;

  @NonNull
  public final Button contentLoadingErrorButton;

  @NonNull
  public final TextView contentLoadingErrorText;

  @NonNull
  public final TextView noContent;

  /**
   * Private so that bind is the only way to get an instance, and bind calls it only after each
   * lookup has returned a view.
   */
  private ContentLoadingStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentLoading, @NonNull Button contentLoadingErrorButton,
      @NonNull TextView contentLoadingErrorText, @NonNull TextView noContent) {
    this.rootView = rootView;
    this.contentLoading = contentLoading;
    this.contentLoadingErrorButton = contentLoadingErrorButton;
    this.contentLoadingErrorText = contentLoadingErrorText;
    this.noContent = noContent;
  }

  /**
   * Returns the view that bind received, typed as its ConstraintLayout rather than as a plain
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ContentLoadingStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLoadingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately still lets the inflater build layout params
    // from parent, while attachment stays under this method's control. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.content_loading_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the four IDs in field order, and a view missing anywhere under rootView ends the search
   * there. A root that is not a ConstraintLayout fails the cast with ClassCastException.
   */
  @NonNull
  public static ContentLoadingStatusBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.contentLoading;
      TextView contentLoading = ViewBindings.findChildViewById(rootView, id);
      if (contentLoading == null) {
        break missingId;
      }

      id = R.id.contentLoadingErrorButton;
      Button contentLoadingErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingErrorButton == null) {
        break missingId;
      }

      id = R.id.contentLoadingErrorText;
      TextView contentLoadingErrorText = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingErrorText == null) {
        break missingId;
      }

      id = R.id.noContent;
      TextView noContent = ViewBindings.findChildViewById(rootView, id);
      if (noContent == null) {
        break missingId;
      }

      return new ContentLoadingStatusBinding((ConstraintLayout) rootView, contentLoading,
          contentLoadingErrorButton, contentLoadingErrorText, noContent);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message points at
    // the layout element, for example one ending in id/noContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
