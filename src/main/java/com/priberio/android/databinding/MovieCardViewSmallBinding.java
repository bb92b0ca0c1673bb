/*
 * Binds the small movie card layout, a CardView root holding an ImageView and a TextView, to typed
 * fields. inflate builds R.layout.movie_card_view_small, may add it to a parent, and calls bind.
 * bind looks up film_image and then title, and throws naming the first one that is missing.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.android.R;

public final class MovieCardViewSmallBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView filmImage;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind, after both views have been found.
   */
  private MovieCardViewSmallBinding(@NonNull CardView rootView, @NonNull ImageView filmImage,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.filmImage = filmImage;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieCardViewSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // The card is returned with no parent and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieCardViewSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the card itself; with a null parent and
    // attachToParent true, the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.movie_card_view_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieCardViewSmallBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.film_image;
      ImageView filmImage = ViewBindings.findChildViewById(rootView, id);
      if (filmImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a CardView, or this cast throws ClassCastException.
      return new MovieCardViewSmallBinding((CardView) rootView, filmImage, title);
    }
    // Example: a card with a title but no image stops at the first lookup, so id holds
    // R.id.film_image and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
