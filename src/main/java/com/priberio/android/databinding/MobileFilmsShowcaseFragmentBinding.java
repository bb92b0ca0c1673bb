/*
 * Gives typed access to the films showcase fragment layout, whose FrameLayout root holds a
 * RecyclerView and a SwipeRefreshLayout. inflate builds R.layout.mobile_films_showcase_fragment,
 * optionally adds it to a parent, and relies on bind to find both views. bind returns a holder
 * only when both exist, and otherwise throws with the resource name of the first missing one.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.android.R;

public final class MobileFilmsShowcaseFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private MobileFilmsShowcaseFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileFilmsShowcaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params, and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileFilmsShowcaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.mobile_films_showcase_fragment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileFilmsShowcaseFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a FrameLayout.
      return new MobileFilmsShowcaseFragmentBinding((FrameLayout) rootView, recycler, swipeRefresh);
    }
    // Example: with swipeRefresh present but recycler absent, the lookup stops at recycler, so the
    // message names R.id.recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
