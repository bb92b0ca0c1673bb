/*
 * Binds the notifications_fragment layout, exposing its divider, BaseToolbar header, two recycler
 * views and swipe-refresh container as final fields. Callers get an instance from an inflate
 * overload or from bind on an existing view; both paths end in bind, which finds each child under
 * the ConstraintLayout root in a fixed order. The first child not found ends binding with a
 * NullPointerException carrying its resource name, and only a complete set of views reaches the
 * private constructor.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.android.R;
import com.priberio.core.views.BaseToolbar;

public final class NotificationsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final BaseToolbar header;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView stories;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private NotificationsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull BaseToolbar header, @NonNull RecyclerView recycler, @NonNull RecyclerView stories,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.divider = divider;
    this.header = header;
    this.recycler = recycler;
    this.stories = stories;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params and the view
    // is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notifications_fragment, parent, false);
    // Attaching is done here rather than by the inflater; a true flag with a null parent fails on
    // this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header;
      // The header must be a BaseToolbar; a view with this ID but of another type fails the
      // implicit cast with a ClassCastException rather than the missing-view error.
      BaseToolbar header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.stories;
      RecyclerView stories = ViewBindings.findChildViewById(rootView, id);
      if (stories == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new NotificationsFragmentBinding((ConstraintLayout) rootView, divider, header, recycler,
          stories, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
