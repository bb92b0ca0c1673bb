/*
 * Binds the custom bottom navigation layout, a LinearLayout root holding five CheckableImageView
 * items, to typed fields. inflate builds the layout and passes it to bind. bind casts the root,
 * finds each item by ID, and either returns the binding or throws naming the first missing ID.
 * navContainer and getRoot return the same root object, since bind never looks the container up by
 * ID.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.android.R;
import com.priberio.core.views.CheckableImageView;

public final class CustomBottomNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, the same instance that getRoot returns.
   */
  @NonNull
  public final LinearLayout navContainer;

  @NonNull
  public final CheckableImageView notificationFragment;

  @NonNull
  public final CheckableImageView profileFragment;

  @NonNull
  public final CheckableImageView projectsFragment;

  @NonNull
  public final CheckableImageView searchFragment;

  @NonNull
  public final CheckableImageView ugcMainNavigationContentFragment;

  /**
   * Private; bind calls it only after all five items were found.
   */
  private CustomBottomNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout navContainer, @NonNull CheckableImageView notificationFragment,
      @NonNull CheckableImageView profileFragment, @NonNull CheckableImageView projectsFragment,
      @NonNull CheckableImageView searchFragment,
      @NonNull CheckableImageView ugcMainNavigationContentFragment) {
    this.rootView = rootView;
    this.navContainer = navContainer;
    this.notificationFragment = notificationFragment;
    this.profileFragment = profileFragment;
    this.projectsFragment = projectsFragment;
    this.searchFragment = searchFragment;
    this.ugcMainNavigationContentFragment = ugcMainNavigationContentFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is added with parent.addView
   * after inflating with attachment off.
   */
  @NonNull
  public static CustomBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBottomNavigationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // The root cast runs first, so a root that is not a LinearLayout throws ClassCastException
    // before any ID is checked.
    missingId: {
      LinearLayout navContainer = (LinearLayout) rootView;

      // Items are checked in the order notification, profile, projects, search,
      // ugcMainNavigationContentFragment. If both profileFragment and searchFragment were absent,
      // the error names profileFragment.
      id = R.id.notificationFragment;
      CheckableImageView notificationFragment = ViewBindings.findChildViewById(rootView, id);
      if (notificationFragment == null) {
        break missingId;
      }

      id = R.id.profileFragment;
      CheckableImageView profileFragment = ViewBindings.findChildViewById(rootView, id);
      if (profileFragment == null) {
        break missingId;
      }

      id = R.id.projectsFragment;
      CheckableImageView projectsFragment = ViewBindings.findChildViewById(rootView, id);
      if (projectsFragment == null) {
        break missingId;
      }

      id = R.id.searchFragment;
      CheckableImageView searchFragment = ViewBindings.findChildViewById(rootView, id);
      if (searchFragment == null) {
        break missingId;
      }

      id = R.id.ugcMainNavigationContentFragment;
      CheckableImageView ugcMainNavigationContentFragment = ViewBindings.findChildViewById(rootView, id);
      if (ugcMainNavigationContentFragment == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as navContainer, which bind cast from
      // it earlier.
      return new CustomBottomNavigationBinding((LinearLayout) rootView, navContainer,
          notificationFragment, profileFragment, projectsFragment, searchFragment,
          ugcMainNavigationContentFragment);
    }
    // id still holds the last ID assigned before the break, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
