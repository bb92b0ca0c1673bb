/*
 * Holds typed references to the activity_main_navigation_aligned_navbar resource: its
 * ConstraintLayout root, a custom bottom navigation, a placeholder frame and a tutorial container.
 * It also holds three nested holders for included sub-layouts. bind looks up each child in
 * declaration order. For the banner, server-down and tutorial views, it finds the view and then
 * passes it to the matching nested bind, so each included layout is checked by its own holder. The
 * main field is the root itself, and every reference is final and fixed in the private
 * constructor.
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

import com.priberio.android.R;
import com.priberio.android.ui.custom.CustomBottomNavigation;

public final class ActivityMainNavigationAlignedNavbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holder for the included banner layout, built from the view with id bannerContainer. Its
   * children are reached through this object's own fields.
   */
  @NonNull
  public final BannerAdPlaceholderBinding bannerContainer;

  @NonNull
  public final CustomBottomNavigation bottomNav;

  /**
   * Same object as rootView, exposed under the layout's root id. No lookup is made for it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FrameLayout placeholder;

  @NonNull
  public final ServerTemporaryDownBinding serverIsDown;

  @NonNull
  public final TutorialSwipeLayoutBinding tutorial;

  @NonNull
  public final ConstraintLayout tutorialContainer;

  private ActivityMainNavigationAlignedNavbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerAdPlaceholderBinding bannerContainer,
      @NonNull CustomBottomNavigation bottomNav, @NonNull ConstraintLayout main,
      @NonNull FrameLayout placeholder, @NonNull ServerTemporaryDownBinding serverIsDown,
      @NonNull TutorialSwipeLayoutBinding tutorial,
      @NonNull ConstraintLayout tutorialContainer) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bottomNav = bottomNav;
    this.main = main;
    this.placeholder = placeholder;
    this.serverIsDown = serverIsDown;
    this.tutorial = tutorial;
    this.tutorialContainer = tutorialContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainNavigationAlignedNavbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainNavigationAlignedNavbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only. Attaching happens below by hand, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main_navigation_aligned_navbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainNavigationAlignedNavbarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bannerContainer;
      // The included view is fetched as a plain View because its type is left to the nested
      // holder. An exception thrown inside the nested bind leaves this method directly, not
      // through the missing-view path.
      View bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }
      BannerAdPlaceholderBinding binding_bannerContainer = BannerAdPlaceholderBinding.bind(bannerContainer);

      id = R.id.bottomNav;
      CustomBottomNavigation bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      // Taken from rootView rather than searched for, because the lookups look only beneath the
      // root. This cast also fails early with ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.placeholder;
      FrameLayout placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.serverIsDown;
      View serverIsDown = ViewBindings.findChildViewById(rootView, id);
      if (serverIsDown == null) {
        break missingId;
      }
      ServerTemporaryDownBinding binding_serverIsDown = ServerTemporaryDownBinding.bind(serverIsDown);

      id = R.id.tutorial;
      View tutorial = ViewBindings.findChildViewById(rootView, id);
      if (tutorial == null) {
        break missingId;
      }
      TutorialSwipeLayoutBinding binding_tutorial = TutorialSwipeLayoutBinding.bind(tutorial);

      id = R.id.tutorialContainer;
      ConstraintLayout tutorialContainer = ViewBindings.findChildViewById(rootView, id);
      if (tutorialContainer == null) {
        break missingId;
      }

      return new ActivityMainNavigationAlignedNavbarBinding((ConstraintLayout) rootView,
          binding_bannerContainer, bottomNav, main, placeholder, binding_serverIsDown,
          binding_tutorial, tutorialContainer);
    }
    // id holds the identifier tried last. If bannerContainer and bottomNav exist but placeholder
    // does not, the message ends in id/placeholder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
