/*
 * Holds typed references to the named views of the onboarding screen, built from
 * R.layout.onboarding_fragment. inflate creates the tree and passes its root to bind, which looks
 * up each required view by ID in field order and throws at the first absent one, naming it. One
 * entry, socialsContainer, is an included layout: bind finds its root view and wraps it in a
 * SocialsContainerBinding, so callers reach its children through that nested binding. The root
 * must be a ConstraintLayout.
 */
package com.priberio.authorization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.priberio.authorization.R;

public final class OnboardingFragmentBinding implements ViewBinding {
  /**
   * The root of the inflated tree, cast from the view given to bind. This class has no separate
   * content field that points to the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView acceptText;

  @NonNull
  public final LinearLayout agreementsContainer;

  @NonNull
  public final TextView banner;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final FrameLayout clicksReceiver;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView;

  /**
   * The binding only holds this reference. Attaching a player to it and releasing that player are
   * left to the code that uses the binding.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView publicationRules;

  @NonNull
  public final Button signIn;

  @NonNull
  public final Button signUp;

  @NonNull
  public final ImageView skip;

  /**
   * A binding rather than a view. It wraps the included layout found under R.id.socialsContainer.
   */
  @NonNull
  public final SocialsContainerBinding socialsContainer;

  @NonNull
  public final TextView termsOfUse;

  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * Stores the references unchanged. The argument order must match the call in bind, because
   * neighbouring parameters share types: five TextViews, two Buttons, two ImageViews and three
   * ConstraintLayouts counting the root. A swap would still compile.
   */
  private OnboardingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acceptText, @NonNull LinearLayout agreementsContainer,
      @NonNull TextView banner, @NonNull ConstraintLayout bottomContainer,
      @NonNull FrameLayout clicksReceiver, @NonNull CoordinatorLayout coordinator,
      @NonNull Guideline guideline, @NonNull ImageView imageView, @NonNull PlayerView playerView,
      @NonNull TextView privacyPolicy, @NonNull TextView publicationRules, @NonNull Button signIn,
      @NonNull Button signUp, @NonNull ImageView skip, @NonNull SocialsContainerBinding socialsContainer,
      @NonNull TextView termsOfUse, @NonNull ConstraintLayout topContainer) {
    this.rootView = rootView;
    this.acceptText = acceptText;
    this.agreementsContainer = agreementsContainer;
    this.banner = banner;
    this.bottomContainer = bottomContainer;
    this.clicksReceiver = clicksReceiver;
    this.coordinator = coordinator;
    this.guideline = guideline;
    this.imageView = imageView;
    this.playerView = playerView;
    this.privacyPolicy = privacyPolicy;
    this.publicationRules = publicationRules;
    this.signIn = signIn;
    this.signUp = signUp;
    this.skip = skip;
    this.socialsContainer = socialsContainer;
    this.termsOfUse = termsOfUse;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lets the inflater build matching layout params. Attaching happens separately
    // below, and only on request.
    View root = inflater.inflate(R.layout.onboarding_fragment, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view under rootView, including the nested socials binding, and builds
   * the binding only when all are found.
   */
  @NonNull
  public static OnboardingFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so the message after this block names the first missing
    // view, and no lookups run after it. For example, if topContainer, the last entry, is missing,
    // every earlier view and the socials binding are already resolved when the break happens, and
    // all of them are discarded.
    missingId: {
      id = R.id.acceptText;
      TextView acceptText = ViewBindings.findChildViewById(rootView, id);
      if (acceptText == null) {
        break missingId;
      }

      id = R.id.agreementsContainer;
      LinearLayout agreementsContainer = ViewBindings.findChildViewById(rootView, id);
      if (agreementsContainer == null) {
        break missingId;
      }

      id = R.id.banner;
      TextView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.clicksReceiver;
      FrameLayout clicksReceiver = ViewBindings.findChildViewById(rootView, id);
      if (clicksReceiver == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.publicationRules;
      TextView publicationRules = ViewBindings.findChildViewById(rootView, id);
      if (publicationRules == null) {
        break missingId;
      }

      id = R.id.signIn;
      Button signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.signUp;
      Button signUp = ViewBindings.findChildViewById(rootView, id);
      if (signUp == null) {
        break missingId;
      }

      id = R.id.skip;
      ImageView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.socialsContainer;
      // Typed as a plain View because it is handed to its own binding class below, not stored
      // directly.
      View socialsContainer = ViewBindings.findChildViewById(rootView, id);
      if (socialsContainer == null) {
        break missingId;
      }
      // Binds the included layout's children from its root. This runs before termsOfUse and
      // topContainer are looked up.
      SocialsContainerBinding binding_socialsContainer = SocialsContainerBinding.bind(socialsContainer);

      id = R.id.termsOfUse;
      TextView termsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
        break missingId;
      }

      id = R.id.topContainer;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // Here the root is cast only after every lookup has passed, so a root that is not a
      // ConstraintLayout fails with ClassCastException at this point, not earlier.
      return new OnboardingFragmentBinding((ConstraintLayout) rootView, acceptText,
          agreementsContainer, banner, bottomContainer, clicksReceiver, coordinator, guideline,
          imageView, playerView, privacyPolicy, publicationRules, signIn, signUp, skip,
          binding_socialsContainer, termsOfUse, topContainer);
    }
    // Converts the failing ID into its package:type/entry resource name so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
