/*
 * Holds typed, non-null references to the views of the profile_fragment layout, so callers can
 * reach them without their own findViewById calls. Either inflate overload builds the view tree
 * from R.layout.profile_fragment and hands its root to bind. bind looks up each required
 * descendant by ID, wraps five of them in their own binding classes, and passes everything to the
 * private constructor. bind is the only route to an instance, so once an object exists every
 * public field is set and non-null. If a required view is absent, bind throws a
 * NullPointerException naming the first missing ID instead of returning a partly filled binding.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.priberio.android.R;
import com.priberio.android.ui.custom.CircleImageView;

/**
 * Every field is final and set once by the constructor, so a binding keeps pointing at the same
 * view objects for its whole life, although the views' own state can still change.
 */
public final class ProfileFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot(); it is the same object as content,
   * because bind uses the one rootView argument for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding rather than a raw View: bind passes the child found under R.id.actionComplete
   * to ActionCompleteViewBinding.bind, so the views inside it are reached through this object.
   */
  @NonNull
  public final ActionCompleteViewBinding actionComplete;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final CircleImageView avatarImageBackground;

  /**
   * Also a nested binding, built from the child with ID bannerContainer in the same way as
   * actionComplete.
   */
  @NonNull
  public final BannerAdPlaceholderBinding bannerContainer;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView bio;

  @NonNull
  public final TextView collapsedFullname;

  @NonNull
  public final TextView collapsedUsername;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout containerLoading;

  /**
   * Not found by an ID lookup: bind fills it with the root view itself, so content and getRoot()
   * return the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final Toolbar mainToolbar;

  /**
   * Nested binding over the child with ID projectList, so the grid's inner views are reached
   * through this object.
   */
  @NonNull
  public final MoviesGridRecyclerViewBinding projectList;

  @NonNull
  public final ContentLoadingStatusBinding projectsLoadingContainer;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final ToggleButton subscribe;

  @NonNull
  public final TextView subscribersCount;

  @NonNull
  public final LinearLayout subscribersCountContainer;

  @NonNull
  public final TextView subscriptionsCount;

  @NonNull
  public final LinearLayout subscriptionsCountContainer;

  @NonNull
  public final FrameLayout tintMenuContainer;

  @NonNull
  public final ConstraintLayout toolbarContent;

  @NonNull
  public final Guideline toolbarMiddle;

  @NonNull
  public final ImageView topGradient;

  @NonNull
  public final ConstraintLayout topViews;

  @NonNull
  public final Button unblock;

  /**
   * Nested binding over the child with ID userIsBlocked; its inner views are reached through this
   * object.
   */
  @NonNull
  public final UserSuspendedBinding userIsBlocked;

  @NonNull
  public final ImageView verificationBadgeTop;

  @NonNull
  public final TextView views;

  @NonNull
  public final TextView website;

  /**
   * Private, so instances come only from bind, either directly or through inflate. It stores its
   * arguments without checks and relies on bind having already rejected every null lookup.
   */
  private ProfileFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ActionCompleteViewBinding actionComplete, @NonNull AppBarLayout appBar,
      @NonNull CircleImageView avatarImage, @NonNull CircleImageView avatarImageBackground,
      @NonNull BannerAdPlaceholderBinding bannerContainer, @NonNull ImageView bannerImage,
      @NonNull TextView bio, @NonNull TextView collapsedFullname,
      @NonNull TextView collapsedUsername, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FrameLayout containerLoading, @NonNull CoordinatorLayout content,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout infoContainer,
      @NonNull Toolbar mainToolbar, @NonNull MoviesGridRecyclerViewBinding projectList,
      @NonNull ContentLoadingStatusBinding projectsLoadingContainer, @NonNull ImageView settings,
      @NonNull ToggleButton subscribe, @NonNull TextView subscribersCount,
      @NonNull LinearLayout subscribersCountContainer, @NonNull TextView subscriptionsCount,
      @NonNull LinearLayout subscriptionsCountContainer, @NonNull FrameLayout tintMenuContainer,
      @NonNull ConstraintLayout toolbarContent, @NonNull Guideline toolbarMiddle,
      @NonNull ImageView topGradient, @NonNull ConstraintLayout topViews, @NonNull Button unblock,
      @NonNull UserSuspendedBinding userIsBlocked, @NonNull ImageView verificationBadgeTop,
      @NonNull TextView views, @NonNull TextView website) {
    this.rootView = rootView;
    this.actionComplete = actionComplete;
    this.appBar = appBar;
    this.avatarImage = avatarImage;
    this.avatarImageBackground = avatarImageBackground;
    this.bannerContainer = bannerContainer;
    this.bannerImage = bannerImage;
    this.bio = bio;
    this.collapsedFullname = collapsedFullname;
    this.collapsedUsername = collapsedUsername;
    this.collapsingToolbar = collapsingToolbar;
    this.containerLoading = containerLoading;
    this.content = content;
    this.fragmentContainer = fragmentContainer;
    this.infoContainer = infoContainer;
    this.mainToolbar = mainToolbar;
    this.projectList = projectList;
    this.projectsLoadingContainer = projectsLoadingContainer;
    this.settings = settings;
    this.subscribe = subscribe;
    this.subscribersCount = subscribersCount;
    this.subscribersCountContainer = subscribersCountContainer;
    this.subscriptionsCount = subscriptionsCount;
    this.subscriptionsCountContainer = subscriptionsCountContainer;
    this.tintMenuContainer = tintMenuContainer;
    this.toolbarContent = toolbarContent;
    this.toolbarMiddle = toolbarMiddle;
    this.topGradient = topGradient;
    this.topViews = topViews;
    this.unblock = unblock;
    this.userIsBlocked = userIsBlocked;
    this.verificationBadgeTop = verificationBadgeTop;
    this.views = views;
    this.website = website;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent; with a null parent, the addView call
   * below throws a NullPointerException.
   */
  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. A non-null parent still supplies the layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    if (attachToParent) {
      // Attached only after inflation, so that bind still receives the layout root and not the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of a profile_fragment tree and a CoordinatorLayout. A
   * root of another type that still holds the earlier IDs fails with a ClassCastException at the
   * content cast, not with the missing-view message.
   */
  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labeled block on the first missing view.
    int id;
    // id has no initializer. The compiler accepts its use after this block because every break
    // comes right after an assignment to id, so on exit id holds the ID that was not found.
    missingId: {
      id = R.id.actionComplete;
      // ViewBindings.findChildViewById searches the descendants of rootView but not rootView
      // itself, and returns null when nothing matches.
      View actionComplete = ViewBindings.findChildViewById(rootView, id);
      if (actionComplete == null) {
        break missingId;
      }
      // The found child becomes the root for ActionCompleteViewBinding.bind, whose own lookups run
      // at this point, before any of the remaining lookups here.
      ActionCompleteViewBinding binding_actionComplete = ActionCompleteViewBinding.bind(actionComplete);

      id = R.id.appBar;
      // The result is typed by assignment through a generic call. A view that has this ID but is
      // of another class therefore fails here with a ClassCastException instead of being reported
      // as missing.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      // Example: if avatarImage is absent, actionComplete and appBar have already been found and
      // id now holds R.id.avatarImage. The break skips every later lookup, so bio or website are
      // never checked on this call.
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.avatarImageBackground;
      CircleImageView avatarImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageBackground == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      View bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }
      // The nested bind runs immediately, so a problem inside the banner sub-tree surfaces before
      // bannerImage is looked up.
      BannerAdPlaceholderBinding binding_bannerContainer = BannerAdPlaceholderBinding.bind(bannerContainer);

      id = R.id.bannerImage;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.bio;
      TextView bio = ViewBindings.findChildViewById(rootView, id);
      if (bio == null) {
        break missingId;
      }

      id = R.id.collapsedFullname;
      TextView collapsedFullname = ViewBindings.findChildViewById(rootView, id);
      if (collapsedFullname == null) {
        break missingId;
      }

      id = R.id.collapsedUsername;
      TextView collapsedUsername = ViewBindings.findChildViewById(rootView, id);
      if (collapsedUsername == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.containerLoading;
      FrameLayout containerLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerLoading == null) {
        break missingId;
      }

      // content needs no lookup and cannot be missing, because it is the root itself; this cast is
      // the first place where a non-CoordinatorLayout root fails.
      CoordinatorLayout content = (CoordinatorLayout) rootView;

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Resource IDs do not always match the field names: info_container and main_toolbar use
      // underscores, while their fields are camelCase.
      id = R.id.info_container;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.projectList;
      View projectList = ViewBindings.findChildViewById(rootView, id);
      if (projectList == null) {
        break missingId;
      }
      // Binds the grid's own layout from the found child, so projectList exposes that layout's
      // views and not a bare View.
      MoviesGridRecyclerViewBinding binding_projectList = MoviesGridRecyclerViewBinding.bind(projectList);

      id = R.id.projectsLoadingContainer;
      View projectsLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (projectsLoadingContainer == null) {
        break missingId;
      }
      ContentLoadingStatusBinding binding_projectsLoadingContainer = ContentLoadingStatusBinding.bind(projectsLoadingContainer);

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.subscribe;
      ToggleButton subscribe = ViewBindings.findChildViewById(rootView, id);
      if (subscribe == null) {
        break missingId;
      }

      id = R.id.subscribersCount;
      TextView subscribersCount = ViewBindings.findChildViewById(rootView, id);
      if (subscribersCount == null) {
        break missingId;
      }

      id = R.id.subscribersCountContainer;
      LinearLayout subscribersCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscribersCountContainer == null) {
        break missingId;
      }

      id = R.id.subscriptionsCount;
      TextView subscriptionsCount = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsCount == null) {
        break missingId;
      }

      id = R.id.subscriptionsCountContainer;
      LinearLayout subscriptionsCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsCountContainer == null) {
        break missingId;
      }

      id = R.id.tintMenuContainer;
      FrameLayout tintMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (tintMenuContainer == null) {
        break missingId;
      }

      id = R.id.toolbarContent;
      ConstraintLayout toolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContent == null) {
        break missingId;
      }

      id = R.id.toolbarMiddle;
      // A Guideline is an ordinary child view here, so it is required like every other lookup, and
      // its absence also aborts bind.
      Guideline toolbarMiddle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMiddle == null) {
        break missingId;
      }

      id = R.id.topGradient;
      ImageView topGradient = ViewBindings.findChildViewById(rootView, id);
      if (topGradient == null) {
        break missingId;
      }

      id = R.id.topViews;
      ConstraintLayout topViews = ViewBindings.findChildViewById(rootView, id);
      if (topViews == null) {
        break missingId;
      }

      id = R.id.unblock;
      Button unblock = ViewBindings.findChildViewById(rootView, id);
      if (unblock == null) {
        break missingId;
      }

      id = R.id.userIsBlocked;
      View userIsBlocked = ViewBindings.findChildViewById(rootView, id);
      if (userIsBlocked == null) {
        break missingId;
      }
      // This is the last nested binding; it is built from the child with ID userIsBlocked before
      // the final three plain lookups.
      UserSuspendedBinding binding_userIsBlocked = UserSuspendedBinding.bind(userIsBlocked);

      id = R.id.verificationBadgeTop;
      ImageView verificationBadgeTop = ViewBindings.findChildViewById(rootView, id);
      if (verificationBadgeTop == null) {
        break missingId;
      }

      id = R.id.views;
      TextView views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      id = R.id.website;
      TextView website = ViewBindings.findChildViewById(rootView, id);
      if (website == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Many neighbours share a type,
      // such as TextView, ImageView and LinearLayout, so a swap would still compile and silently
      // wire the wrong view to a field.
      return new ProfileFragmentBinding((CoordinatorLayout) rootView, binding_actionComplete,
          appBar, avatarImage, avatarImageBackground, binding_bannerContainer, bannerImage, bio,
          collapsedFullname, collapsedUsername, collapsingToolbar, containerLoading, content,
          fragmentContainer, infoContainer, mainToolbar, binding_projectList,
          binding_projectsLoadingContainer, settings, subscribe, subscribersCount,
          subscribersCountContainer, subscriptionsCount, subscriptionsCountContainer,
          tintMenuContainer, toolbarContent, toolbarMiddle, topGradient, topViews, unblock,
          binding_userIsBlocked, verificationBadgeTop, views, website);
    }
    // id was set just before the lookup that failed, so it names the first missing view in this
    // lookup order. The message reads like "Missing required view with ID:
    // com.priberio.android:id/bio". Reordering the lookups changes which ID is reported when several
    // are missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers of bind and inflate never receive a
    // partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
