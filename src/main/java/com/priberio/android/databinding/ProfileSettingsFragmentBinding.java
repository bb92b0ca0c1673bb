/*
 * Wraps the inflated profile settings layout and holds typed references to its twenty-one public
 * view fields, so callers skip repeated lookups. Either inflate overload creates the view tree
 * from R.layout.profile_settings_fragment and hands it to bind. bind finds each required child by
 * ID and passes them all to the private constructor; it can also be called directly on a tree
 * inflated elsewhere. The root is exposed through getRoot, and the mainContainer field refers to
 * that same root object. Construction either yields a binding with every field set or throws
 * before any binding exists.
 */
package com.priberio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priberio.android.R;

/**
 * Every field is final and set once in the private constructor, so instances exist only through
 * bind.
 */
public final class ProfileSettingsFragmentBinding implements ViewBinding {
  /**
   * Kept as a plain View rather than a layout subtype because bind stores the passed view without
   * casting it, and getRoot returns it unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView accountManagement;

  @NonNull
  public final LinearLayout agreementsContainer;

  @NonNull
  public final TextView blocked;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView exit;

  /**
   * Changes made through this field, such as visibility or padding, also apply to getRoot(),
   * because both name one object.
   */
  @NonNull
  public final View mainContainer;

  @NonNull
  public final TextView notifications;

  @NonNull
  public final TextView password;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView profile;

  @NonNull
  public final TextView publicationRules;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView support;

  @NonNull
  public final TextView termsOfUse;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout top;

  /**
   * Found under R.id.top_header; the field name is the camel-case form of that ID.
   */
  @NonNull
  public final ConstraintLayout topHeader;

  @NonNull
  public final TextView verification;

  @NonNull
  public final TextView version;

  /**
   * Private, so the only way in is through bind, which has already checked that no argument is
   * null; the references are stored as given.
   */
  private ProfileSettingsFragmentBinding(@NonNull View rootView,
      @NonNull TextView accountManagement, @NonNull LinearLayout agreementsContainer,
      @NonNull TextView blocked, @NonNull ImageView close, @NonNull CoordinatorLayout coordinator,
      @NonNull TextView email, @NonNull TextView exit, @NonNull View mainContainer,
      @NonNull TextView notifications, @NonNull TextView password, @NonNull TextView privacyPolicy,
      @NonNull TextView profile, @NonNull TextView publicationRules, @NonNull TextView share,
      @NonNull TextView support, @NonNull TextView termsOfUse, @NonNull TextView title,
      @NonNull LinearLayout top, @NonNull ConstraintLayout topHeader,
      @NonNull TextView verification, @NonNull TextView version) {
    this.rootView = rootView;
    this.accountManagement = accountManagement;
    this.agreementsContainer = agreementsContainer;
    this.blocked = blocked;
    this.close = close;
    this.coordinator = coordinator;
    this.email = email;
    this.exit = exit;
    this.mainContainer = mainContainer;
    this.notifications = notifications;
    this.password = password;
    this.privacyPolicy = privacyPolicy;
    this.profile = profile;
    this.publicationRules = publicationRules;
    this.share = share;
    this.support = support;
    this.termsOfUse = termsOfUse;
    this.title = title;
    this.top = top;
    this.topHeader = topHeader;
    this.verification = verification;
    this.version = version;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must place getRoot() itself.
   */
  @NonNull
  public static ProfileSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is always false here and is done below by hand, so a null parent with
    // attachToParent false is fine.
    View root = inflater.inflate(R.layout.profile_settings_fragment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks views up in field order, and the whole call fails if any one is absent, so a layout
   * variant lacking even one of these IDs cannot be bound.
   */
  @NonNull
  public static ProfileSettingsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Each step assigns id before the lookup, so after a break the variable still names the view
      // that failed; e.g. if accountManagement is found but agreementsContainer is not, id ends as
      // R.id.agreementsContainer.
      id = R.id.accountManagement;
      // ViewBindings.findChildViewById searches the root's descendants, so these views may sit at
      // any depth under rootView.
      TextView accountManagement = ViewBindings.findChildViewById(rootView, id);
      if (accountManagement == null) {
        break missingId;
      }

      id = R.id.agreementsContainer;
      LinearLayout agreementsContainer = ViewBindings.findChildViewById(rootView, id);
      if (agreementsContainer == null) {
        break missingId;
      }

      id = R.id.blocked;
      TextView blocked = ViewBindings.findChildViewById(rootView, id);
      if (blocked == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      // The main container is the root view itself.
      View mainContainer = rootView;

      id = R.id.notifications;
      TextView notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.password;
      TextView password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.profile;
      TextView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.publicationRules;
      TextView publicationRules = ViewBindings.findChildViewById(rootView, id);
      if (publicationRules == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.support;
      TextView support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      id = R.id.termsOfUse;
      TextView termsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.top_header;
      ConstraintLayout topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      id = R.id.verification;
      TextView verification = ViewBindings.findChildViewById(rootView, id);
      if (verification == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; rootView is passed uncast, serving as both
      // the root and mainContainer.
      return new ProfileSettingsFragmentBinding(rootView, accountManagement, agreementsContainer,
          blocked, close, coordinator, email, exit, mainContainer, notifications, password,
          privacyPolicy, profile, publicationRules, share, support, termsOfUse, title, top,
          topHeader, verification, version);
    }
    // Runs only after a break and turns the numeric id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException naming the resource, e.g. "Missing
    // required view with ID: com.priberio.android:id/email".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
