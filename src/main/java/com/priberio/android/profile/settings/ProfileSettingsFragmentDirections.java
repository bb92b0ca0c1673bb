/*
 * Lists the navigation actions that leave the profile settings screen. The move to the profile
 * editor carries a non-null Profile in a private raw HashMap. It writes the Profile into a Bundle
 * under "profile" only when getArguments is called, the key that
 * ProfileEditorFragmentArgs.fromBundle reads on the other side. The blocked-account action needs
 * no arguments and reuses ActionOnlyNavDirections. The graph-wide actions are forwarded to
 * NavGraphDirections.
 */
package com.priberio.android.profile.settings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.priberio.android.NavGraphDirections;
import com.priberio.android.R;
import com.priberio.android.feed.reusable.FeedConfig;
import com.priberio.authorization.core.model.Profile;

import java.io.Serializable;
import java.util.HashMap;

public class ProfileSettingsFragmentDirections {
  private ProfileSettingsFragmentDirections() {
  }

  @NonNull
  public static ActionProfileSettingsFragmentToProfileEditorFragment actionProfileSettingsFragmentToProfileEditorFragment(@NonNull Profile profile) {
    // A null profile throws IllegalArgumentException here, at creation time, rather than when the
    // editor screen reads its arguments.
    return new ActionProfileSettingsFragmentToProfileEditorFragment(profile);
  }

  @NonNull
  public static NavDirections actionProfileSettingsFragmentToBlockedAccountFragment() {
    // No arguments, so ActionOnlyNavDirections with just the action id suffices; its argument
    // bundle is empty.
    return new ActionOnlyNavDirections(R.id.action_profileSettingsFragment_to_blockedAccountFragment);
  }

  /**
   * This and the methods below hand their arguments to NavGraphDirections unchanged and return its
   * result.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalOptionsDialog actionGlobalOptionsDialog(boolean hideUnsubscribeOption, boolean isInBlockedState) {
    return NavGraphDirections.actionGlobalOptionsDialog(hideUnsubscribeOption, isInBlockedState);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalNotification actionGlobalNotification() {
    return NavGraphDirections.actionGlobalNotification();
  }

  @NonNull
  public static NavGraphDirections.ActionFeedReportTypes actionFeedReportTypes(boolean isContentReported, @Nullable String movieId, @Nullable String userId) {
    return NavGraphDirections.actionFeedReportTypes(isContentReported, movieId, userId);
  }

  @NonNull
  public static NavGraphDirections.ActionUserReportTypes actionUserReportTypes(boolean isContentReported, @Nullable String movieId, @Nullable String userId) {
    return NavGraphDirections.actionUserReportTypes(isContentReported, movieId, userId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalCodeEntering actionGlobalCodeEntering(@NonNull String login, @Nullable String purpose) {
    return NavGraphDirections.actionGlobalCodeEntering(login, purpose);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalShareDialog actionGlobalShareDialog(@Nullable String name, @Nullable String movieId, @Nullable String movieType) {
    return NavGraphDirections.actionGlobalShareDialog(name, movieId, movieType);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalWindowFeed actionGlobalWindowFeed(@NonNull FeedConfig config) {
    return NavGraphDirections.actionGlobalWindowFeed(config);
  }

  @NonNull
  public static NavGraphDirections.ActionPublish actionPublish(long draftId) {
    return NavGraphDirections.actionPublish(draftId);
  }

  public static class ActionProfileSettingsFragmentToProfileEditorFragment implements NavDirections {
    /**
     * Holds only "profile"; the constructor and setProfile both refuse null, so getProfile is
     * non-null for every instance.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionProfileSettingsFragmentToProfileEditorFragment(@NonNull Profile profile) {
      if (profile == null) {
        throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profile", profile);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionProfileSettingsFragmentToProfileEditorFragment setProfile(@NonNull Profile profile) {
      if (profile == null) {
        throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
      }
      // Replaces the stored profile; the Bundle is built later, so the last profile set before
      // navigating is the one sent.
      this.arguments.put("profile", profile);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Built fresh on each call from the current map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("profile")) {
        Profile profile = (Profile) arguments.get("profile");
        // Parcelable is preferred over Serializable for the Profile type. If the type is neither,
        // the UnsupportedOperationException comes when this bundle is built, not when the action
        // is created.
        if (Parcelable.class.isAssignableFrom(Profile.class) || profile == null) {
          __result.putParcelable("profile", Parcelable.class.cast(profile));
        } else if (Serializable.class.isAssignableFrom(Profile.class)) {
          __result.putSerializable("profile", Serializable.class.cast(profile));
        } else {
          throw new UnsupportedOperationException(Profile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed id of this action, also part of equals and hashCode.
      return R.id.action_profileSettingsFragment_to_profileEditorFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Profile getProfile() {
      return (Profile) arguments.get("profile");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileSettingsFragmentToProfileEditorFragment that = (ActionProfileSettingsFragmentToProfileEditorFragment) object;
      if (arguments.containsKey("profile") != that.arguments.containsKey("profile")) {
        return false;
      }
      // Profiles are compared with their own equals, after both objects are shown to hold the key.
      if (getProfile() != null ? !getProfile().equals(that.getProfile()) : that.getProfile() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: a Profile hashCode of 5 gives 31 * (31 * 1 + 5) + actionId = 1116 + actionId.
      result = 31 * result + (getProfile() != null ? getProfile().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The text form lists the action id and then the profile through its own toString.
      return "ActionProfileSettingsFragmentToProfileEditorFragment(actionId=" + getActionId() + "){"
          + ", profile=" + getProfile()
          + "}";
    }
  }
}
