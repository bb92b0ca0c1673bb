/*
 * Holds typed references to the nine named views of the publication layout, so callers reach them
 * without lookups. The inflate overloads build the tree from R.layout.publication_fragment and
 * pass it to bind. bind finds each child by ID in field order, then hands all of them to the
 * private constructor. The root must be a ConstraintLayout, since bind casts it and getRoot
 * returns that type. A binding exists only when every view is present; otherwise bind throws.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.android.R;
import com.priberio.core.views.DefaultToolbar;

public final class PublicationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addDescription;

  @NonNull
  public final LinearLayout addDescriptionContainer;

  @NonNull
  public final TextView addHashtags;

  @NonNull
  public final LinearLayout addHashtagsContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView hashtags;

  /**
   * If the view under R.id.header is of another class, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final DefaultToolbar header;

  @NonNull
  public final Button publishButton;

  /**
   * Private, and reached only from bind once every argument has been found.
   */
  private PublicationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addDescription, @NonNull LinearLayout addDescriptionContainer,
      @NonNull TextView addHashtags, @NonNull LinearLayout addHashtagsContainer,
      @NonNull TextView description, @NonNull FrameLayout fragmentContainer,
      @NonNull TextView hashtags, @NonNull DefaultToolbar header,
      @NonNull Button publishButton) {
    this.rootView = rootView;
    this.addDescription = addDescription;
    this.addDescriptionContainer = addDescriptionContainer;
    this.addHashtags = addHashtags;
    this.addHashtagsContainer = addHashtagsContainer;
    this.description = description;
    this.fragmentContainer = fragmentContainer;
    this.hashtags = hashtags;
    this.header = header;
    this.publishButton = publishButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here; parent only supplies layout params, and attaching happens
    // below.
    View root = inflater.inflate(R.layout.publication_fragment, parent, false);
    // Needs a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicationFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block report exactly which view was
      // missing; e.g. if only publishButton is absent, id ends as R.id.publishButton after eight
      // successful lookups.
      id = R.id.addDescription;
      TextView addDescription = ViewBindings.findChildViewById(rootView, id);
      if (addDescription == null) {
        break missingId;
      }

      id = R.id.addDescriptionContainer;
      LinearLayout addDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (addDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.addHashtags;
      TextView addHashtags = ViewBindings.findChildViewById(rootView, id);
      if (addHashtags == null) {
        break missingId;
      }

      id = R.id.addHashtagsContainer;
      LinearLayout addHashtagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (addHashtagsContainer == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.hashtags;
      TextView hashtags = ViewBindings.findChildViewById(rootView, id);
      if (hashtags == null) {
        break missingId;
      }

      id = R.id.header;
      DefaultToolbar header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.publishButton;
      Button publishButton = ViewBindings.findChildViewById(rootView, id);
      if (publishButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a ConstraintLayout, even when
      // every child was found.
      return new PublicationFragmentBinding((ConstraintLayout) rootView, addDescription,
          addDescriptionContainer, addHashtags, addHashtagsContainer, description,
          fragmentContainer, hashtags, header, publishButton);
    }
    // Reached only by a break; converts id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
