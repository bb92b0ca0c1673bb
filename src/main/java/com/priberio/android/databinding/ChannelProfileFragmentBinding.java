/*
 * Holds typed references to the views of the channel_profile_fragment layout, whose root is a
 * CoordinatorLayout, so callers can use fields instead of repeated id lookups. An instance comes
 * from inflate, which inflates the layout and then delegates to bind, or from bind on a root that
 * is already inflated. bind looks up each required id in a fixed order and wraps five included
 * sub-layouts in their own binding classes. It calls the private constructor only after every
 * lookup has succeeded. Every field is final and set once, so a binding reflects the view tree as
 * it was when bind ran.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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

public final class ChannelProfileFragmentBinding implements ViewBinding {
  /**
   * The root that bind received; getRoot returns it, and content holds the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the binding that ActionCompleteViewBinding.bind builds from the view under this id, not
   * the raw view.
   */
  @NonNull
  public final ActionCompleteViewBinding actionComplete;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final CircleImageView avatarImageBackground;

  @NonNull
  public final ImageButton back;

  /**
   * Built the same way as actionComplete: BannerAdPlaceholderBinding.bind is applied to the view
   * found under R.id.bannerContainer.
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
   * Not found by id: bind casts the root itself into this field, so content and getRoot() are the
   * same instance.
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
   * Holds the result of MoviesGridRecyclerViewBinding.bind on the view under R.id.projectList, not
   * the view itself.
   */
  @NonNull
  public final MoviesGridRecyclerViewBinding projectList;

  /**
   * Holds the result of ContentLoadingStatusBinding.bind on the view under
   * R.id.projectsLoadingContainer.
   */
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

  /**
   * A ConstraintLayout Guideline is a positioning helper that draws nothing, but it is still a
   * View and is resolved and null-checked like the others.
   */
  @NonNull
  public final Guideline toolbarMiddle;

  @NonNull
  public final ImageView topGradient;

  @NonNull
  public final ConstraintLayout topViews;

  @NonNull
  public final Button unblock;

  /**
   * Holds the result of UserSuspendedBinding.bind on the view found under R.id.userIsBlocked.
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
   * Private, so instances come only from bind. It copies each argument into its field with no
   * checks and relies on bind to have resolved every view first.
   */
  private ChannelProfileFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ActionCompleteViewBinding actionComplete, @NonNull AppBarLayout appBar,
      @NonNull CircleImageView avatarImage, @NonNull CircleImageView avatarImageBackground,
      @NonNull ImageButton back, @NonNull BannerAdPlaceholderBinding bannerContainer,
      @NonNull ImageView bannerImage, @NonNull TextView bio, @NonNull TextView collapsedFullname,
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
    this.back = back;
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

  /**
   * For inflate this is the freshly inflated layout root, never the parent it may have been added
   * to.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build LayoutParams from, so the root's layout_
   * attributes are not applied until it is added to a container.
   */
  @NonNull
  public static ChannelProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves only as the source of LayoutParams. attachToRoot is false, so LayoutInflater
   * returns the layout root rather than parent, and attaching is done by hand below. When
   * attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ChannelProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.channel_profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is missing, the exception comes
    // after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Resolves every required id beneath rootView and stops at the first one that is absent, so only
   * one missing id is reported even when several are gone. For example, if the layout lacked bio,
   * the seven lookups before it (actionComplete through bannerImage) succeed, id holds R.id.bio at
   * the break, and the exception names that resource. rootView must also be a CoordinatorLayout,
   * because it is cast to one.
   */
  @NonNull
  public static ChannelProfileFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // Each id is stored in id before its lookup, which lets the code after the block name the
      // failing view. With the two steps swapped, a failure would report the previous id.
      id = R.id.actionComplete;
      View actionComplete = ViewBindings.findChildViewById(rootView, id);
      if (actionComplete == null) {
        break missingId;
      }
      // Only the wrapping binding goes on to the constructor; the raw included view is not kept in
      // a field of its own.
      ActionCompleteViewBinding binding_actionComplete = ActionCompleteViewBinding.bind(actionComplete);

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.avatarImageBackground;
      CircleImageView avatarImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageBackground == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      View bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }
      // The banner view is wrapped in BannerAdPlaceholderBinding before the lookups continue, as
      // with actionComplete.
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

      // The root is cast rather than searched for, so this step has no null check. A root that is
      // not a CoordinatorLayout throws ClassCastException here, after the eleven lookups before it
      // have passed.
      CoordinatorLayout content = (CoordinatorLayout) rootView;

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The layout id info_container uses an underscore while the local and field are
      // infoContainer; the same holds for main_toolbar and mainToolbar below.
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
      // The projectList view is wrapped here, and only the MoviesGridRecyclerViewBinding is passed
      // on.
      MoviesGridRecyclerViewBinding binding_projectList = MoviesGridRecyclerViewBinding.bind(projectList);

      id = R.id.projectsLoadingContainer;
      View projectsLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (projectsLoadingContainer == null) {
        break missingId;
      }
      // The loading-status view is wrapped in ContentLoadingStatusBinding before the next lookup.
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
      // findChildViewById is generic, so the cast to Guideline happens at this assignment; a view
      // of another type under this id throws ClassCastException instead of breaking out.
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
      // The last included layout is wrapped; all five sub-bindings are now built.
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

      // Reached only when every lookup above found a view. The arguments follow the constructor's
      // parameter order, with the five included layouts passed as their bindings and the cast root
      // passed twice, as rootView and as content.
      return new ChannelProfileFragmentBinding((CoordinatorLayout) rootView, binding_actionComplete,
          appBar, avatarImage, avatarImageBackground, back, binding_bannerContainer, bannerImage,
          bio, collapsedFullname, collapsedUsername, collapsingToolbar, containerLoading, content,
          fragmentContainer, infoContainer, mainToolbar, binding_projectList,
          binding_projectsLoadingContainer, settings, subscribe, subscribersCount,
          subscribersCountContainer, subscriptionsCount, subscriptionsCountContainer,
          tintMenuContainer, toolbarContent, toolbarMiddle, topGradient, topViews, unblock,
          binding_userIsBlocked, verificationBadgeTop, views, website);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message. It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means inflate and bind never hand out a binding with empty
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
