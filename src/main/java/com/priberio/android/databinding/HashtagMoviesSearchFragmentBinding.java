/*
 * Binds the hashtag_movies_search_fragment layout. It exposes a DefaultToolbar header and, for
 * projectList, a nested MoviesGridRecyclerViewBinding in place of a bare view. bind resolves the
 * header, then finds the projectList subtree and binds that subtree with its own binding class
 * before building this holder.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.android.R;
import com.priberio.core.views.DefaultToolbar;

public final class HashtagMoviesSearchFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultToolbar header;

  /**
   * Holds a binding rather than a view. Its getRoot call is the way to reach the projectList view
   * itself.
   */
  @NonNull
  public final MoviesGridRecyclerViewBinding projectList;

  private HashtagMoviesSearchFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultToolbar header, @NonNull MoviesGridRecyclerViewBinding projectList) {
    this.rootView = rootView;
    this.header = header;
    this.projectList = projectList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HashtagMoviesSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HashtagMoviesSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false; when requested, the root is
    // attached by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.hashtag_movies_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HashtagMoviesSearchFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      DefaultToolbar header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.projectList;
      // The view is fetched as a plain View, because its type is settled by the nested binding,
      // not by this class.
      View projectList = ViewBindings.findChildViewById(rootView, id);
      if (projectList == null) {
        break missingId;
      }
      // The nested bind does its own lookups inside the projectList subtree. Any exception it
      // throws is not caught here and propagates straight out of this method.
      MoviesGridRecyclerViewBinding binding_projectList = MoviesGridRecyclerViewBinding.bind(projectList);

      return new HashtagMoviesSearchFragmentBinding((ConstraintLayout) rootView, header,
          binding_projectList);
    }
    // Reached only when header or projectList is absent under rootView. id names whichever of the
    // two was checked and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
