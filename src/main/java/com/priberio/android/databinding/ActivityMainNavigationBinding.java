/*
 * Holds typed references to the activity_main_navigation resource: its ConstraintLayout root, a
 * custom bottom navigation, a fragment host, a placeholder frame and a tutorial container. It also
 * holds nested holders for the included banner, server-down and tutorial layouts. bind checks the
 * children in declaration order. Each included view is handed to its own holder's bind, and the
 * whole object is built only after all lookups succeed. The main field is the root itself, and all
 * references are final and set once in the private constructor.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.android.R;
import com.priberio.android.ui.custom.CustomBottomNavigation;

public final class ActivityMainNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerAdPlaceholderBinding bannerContainer;

  @NonNull
  public final CustomBottomNavigation bottomNav;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Container for the navigation host fragment. It is typed as FragmentContainerView, so a view
   * with this id of any other type fails the lookup with ClassCastException.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final FrameLayout placeholder;

  @NonNull
  public final ServerTemporaryDownBinding serverIsDown;

  @NonNull
  public final TutorialSwipeLayoutBinding tutorial;

  @NonNull
  public final ConstraintLayout tutorialContainer;

  private ActivityMainNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerAdPlaceholderBinding bannerContainer,
      @NonNull CustomBottomNavigation bottomNav, @NonNull ConstraintLayout main,
      @NonNull FragmentContainerView navHostFragment, @NonNull FrameLayout placeholder,
      @NonNull ServerTemporaryDownBinding serverIsDown,
      @NonNull TutorialSwipeLayoutBinding tutorial,
      @NonNull ConstraintLayout tutorialContainer) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bottomNav = bottomNav;
    this.main = main;
    this.navHostFragment = navHostFragment;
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
  public static ActivityMainNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied and the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainNavigationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bannerContainer;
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

      // Refers to the same object as rootView under the layout's root id. The child lookups search
      // beneath the root, so it is taken by cast instead.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Resource id nav_host_fragment maps to the field navHostFragment. Error messages use the
      // resource form, ending in id/nav_host_fragment.
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.placeholder;
      FrameLayout placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.serverIsDown;
      // Each included view is fetched as a plain View and only then wrapped by its holder's bind.
      // The nested holder's checks therefore run right after this one's null check and before
      // tutorial is looked up.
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

      // Nested holders are passed in place of the raw included views. Callers reach, for example,
      // the tutorial layout's children through the tutorial field.
      return new ActivityMainNavigationBinding((ConstraintLayout) rootView, binding_bannerContainer,
          bottomNav, main, navHostFragment, placeholder, binding_serverIsDown, binding_tutorial,
          tutorialContainer);
    }
    // id keeps the identifier from the failed step. If every earlier view is found but
    // tutorialContainer is missing, the message ends in id/tutorialContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
