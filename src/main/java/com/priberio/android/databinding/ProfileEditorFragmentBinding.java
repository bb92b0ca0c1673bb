/*
 * Wraps the profile editor layout's view tree and holds a typed reference to each required child
 * view, so calling code never has to look up views by ID itself. The inflate methods inflate
 * R.layout.profile_editor_fragment, attach it if asked, and hand the root to bind. bind can also
 * be called directly on a view inflated elsewhere. bind finds every required child, wraps the
 * loading child in its own ContentLoadingBinding and passes them all to the private constructor,
 * or throws instead of returning a partial binding. An instance holds only these final references
 * and changes nothing after construction.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.android.R;
import com.priberio.android.ui.custom.CircleImageView;
import com.priberio.core.databinding.ContentLoadingBinding;

public final class ProfileEditorFragmentBinding implements ViewBinding {
  /**
   * Comes from the view given to bind, cast there, so the layout's root element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final CircleImageView avatarImageBackground;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final TextView bio;

  @NonNull
  public final ConstraintLayout bioContainer;

  @NonNull
  public final TextView bioLabel;

  @NonNull
  public final ImageView cancel;

  /**
   * Holds a nested binding rather than a View; the loading layout's own children are reached
   * through it.
   */
  @NonNull
  public final ContentLoadingBinding containerLoading;

  @NonNull
  public final TextView done;

  /**
   * Guidelines only position other views, yet they are required here like any other child, so
   * removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final Guideline guide3;

  @NonNull
  public final Guideline guide4;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout nameContainer;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final ImageView pickAvatar;

  @NonNull
  public final ImageView pickBanner;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView username;

  @NonNull
  public final ConstraintLayout usernameContainer;

  @NonNull
  public final TextView usernameLabel;

  @NonNull
  public final TextView website;

  @NonNull
  public final ConstraintLayout websiteContainer;

  @NonNull
  public final TextView websiteLabel;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private ProfileEditorFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull CircleImageView avatarImageBackground,
      @NonNull ImageView banner, @NonNull TextView bio, @NonNull ConstraintLayout bioContainer,
      @NonNull TextView bioLabel, @NonNull ImageView cancel,
      @NonNull ContentLoadingBinding containerLoading, @NonNull TextView done,
      @NonNull Guideline guide1, @NonNull Guideline guide2, @NonNull Guideline guide3,
      @NonNull Guideline guide4, @NonNull TextView name, @NonNull ConstraintLayout nameContainer,
      @NonNull TextView nameLabel, @NonNull ImageView pickAvatar, @NonNull ImageView pickBanner,
      @NonNull ConstraintLayout toolbar, @NonNull TextView username,
      @NonNull ConstraintLayout usernameContainer, @NonNull TextView usernameLabel,
      @NonNull TextView website, @NonNull ConstraintLayout websiteContainer,
      @NonNull TextView websiteLabel) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.avatarImageBackground = avatarImageBackground;
    this.banner = banner;
    this.bio = bio;
    this.bioContainer = bioContainer;
    this.bioLabel = bioLabel;
    this.cancel = cancel;
    this.containerLoading = containerLoading;
    this.done = done;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.guide3 = guide3;
    this.guide4 = guide4;
    this.name = name;
    this.nameContainer = nameContainer;
    this.nameLabel = nameLabel;
    this.pickAvatar = pickAvatar;
    this.pickBanner = pickBanner;
    this.toolbar = toolbar;
    this.username = username;
    this.usernameContainer = usernameContainer;
    this.usernameLabel = usernameLabel;
    this.website = website;
    this.websiteContainer = websiteContainer;
    this.websiteLabel = websiteLabel;
  }

  /**
   * Returns the root that bind received, which for the inflate methods is the freshly inflated
   * layout rather than any parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static ProfileEditorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching was requested. With true,
    // LayoutInflater.inflate returns the parent instead of the layout root, and bind would then
    // search the wrong view. The parent is still passed so that the root's layout params are
    // generated for it.
    View root = inflater.inflate(R.layout.profile_editor_fragment, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditorFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, with id still
    // holding the ID that failed. Reaching the return inside means every lookup succeeded. For
    // example, if only banner is absent, the break runs with id equal to R.id.banner, after
    // avatarImage and avatarImageBackground were found.
    missingId: {
      id = R.id.avatarImage;
      // The generic return is inferred from the declared variable type, so a view with this ID but
      // of another class fails with ClassCastException at this assignment, not with the
      // missing-view message.
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.avatarImageBackground;
      CircleImageView avatarImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageBackground == null) {
        break missingId;
      }

      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bio;
      TextView bio = ViewBindings.findChildViewById(rootView, id);
      if (bio == null) {
        break missingId;
      }

      id = R.id.bioContainer;
      ConstraintLayout bioContainer = ViewBindings.findChildViewById(rootView, id);
      if (bioContainer == null) {
        break missingId;
      }

      id = R.id.bioLabel;
      TextView bioLabel = ViewBindings.findChildViewById(rootView, id);
      if (bioLabel == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.containerLoading;
      // Kept as a plain View because only its presence is checked here; it is interpreted by
      // ContentLoadingBinding.bind on the next step.
      View containerLoading = ViewBindings.findChildViewById(rootView, id);
      if (containerLoading == null) {
        break missingId;
      }
      // Any exception from ContentLoadingBinding.bind propagates straight out of this method,
      // before the IDs from done onward are checked.
      ContentLoadingBinding binding_containerLoading = ContentLoadingBinding.bind(containerLoading);

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.guide1;
      Guideline guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.guide2;
      Guideline guide2 = ViewBindings.findChildViewById(rootView, id);
      if (guide2 == null) {
        break missingId;
      }

      id = R.id.guide3;
      Guideline guide3 = ViewBindings.findChildViewById(rootView, id);
      if (guide3 == null) {
        break missingId;
      }

      id = R.id.guide4;
      Guideline guide4 = ViewBindings.findChildViewById(rootView, id);
      if (guide4 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameContainer;
      ConstraintLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.pickAvatar;
      ImageView pickAvatar = ViewBindings.findChildViewById(rootView, id);
      if (pickAvatar == null) {
        break missingId;
      }

      id = R.id.pickBanner;
      ImageView pickBanner = ViewBindings.findChildViewById(rootView, id);
      if (pickBanner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.usernameContainer;
      ConstraintLayout usernameContainer = ViewBindings.findChildViewById(rootView, id);
      if (usernameContainer == null) {
        break missingId;
      }

      id = R.id.usernameLabel;
      TextView usernameLabel = ViewBindings.findChildViewById(rootView, id);
      if (usernameLabel == null) {
        break missingId;
      }

      id = R.id.website;
      TextView website = ViewBindings.findChildViewById(rootView, id);
      if (website == null) {
        break missingId;
      }

      id = R.id.websiteContainer;
      ConstraintLayout websiteContainer = ViewBindings.findChildViewById(rootView, id);
      if (websiteContainer == null) {
        break missingId;
      }

      id = R.id.websiteLabel;
      TextView websiteLabel = ViewBindings.findChildViewById(rootView, id);
      if (websiteLabel == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a ConstraintLayout; any other root type
      // fails here with ClassCastException after all children were found.
      return new ProfileEditorFragmentBinding((ConstraintLayout) rootView, avatarImage,
          avatarImageBackground, banner, bio, bioContainer, bioLabel, cancel,
          binding_containerLoading, done, guide1, guide2, guide3, guide4, name, nameContainer,
          nameLabel, pickAvatar, pickBanner, toolbar, username, usernameContainer, usernameLabel,
          website, websiteContainer, websiteLabel);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.priberio.android:id/banner". This makes the message name the exact view ID that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the message names the first missing child in the lookup
    // order above. Later IDs are never checked, so each call reports one missing view at most.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
