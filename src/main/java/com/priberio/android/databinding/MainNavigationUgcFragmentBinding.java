/*
 * Binds R.layout.main_navigation_ugc_fragment to typed fields for a ViewPager2, a TabLayout and a
 * FrameLayout. inflate builds the views, may add them to a parent, and passes the root to bind.
 * bind checks the three views in that order. It returns a holder only when all three exist, and
 * otherwise throws naming the first id that was not found.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.priberio.android.R;

public final class MainNavigationUgcFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final FrameLayout tabsContainer;

  private MainNavigationUgcFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 pager, @NonNull TabLayout tabs, @NonNull FrameLayout tabsContainer) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabs = tabs;
    this.tabsContainer = tabsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNavigationUgcFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNavigationUgcFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root that bind casts, even
    // when a parent is given.
    View root = inflater.inflate(R.layout.main_navigation_ugc_fragment, parent, false);
    if (attachToParent) {
      // Attaching happens here instead, and a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNavigationUgcFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tabsContainer;
      FrameLayout tabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsContainer == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MainNavigationUgcFragmentBinding((ConstraintLayout) rootView, pager, tabs,
          tabsContainer);
    }
    // Example: if pager is found but tabs is not, id holds R.id.tabs, and tabsContainer is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
