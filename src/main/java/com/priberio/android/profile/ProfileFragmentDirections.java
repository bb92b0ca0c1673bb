/*
 * Builds the navigation actions available from the profile screen. Each static method returns a
 * NavDirections object: three inner classes cover the profile's own actions, and the global
 * actions are forwarded unchanged from NavGraphDirections. Each inner class keeps its arguments in
 * a HashMap filled by the constructor and changed by chained setters, then turns them into a
 * Bundle in getArguments(); equals, hashCode and toString cover the arguments and the action id.
 * Non-null arguments are checked on every write, so a null fails with IllegalArgumentException at
 * the very call that passes it.
 */
package com.priberio.android.profile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.priberio.android.NavGraphDirections;
import com.priberio.android.R;
import com.priberio.android.feed.reusable.FeedConfig;
import com.priberio.authorization.core.model.Profile;

import java.io.Serializable;
import java.util.HashMap;

public class ProfileFragmentDirections {
  /**
   * Offers only static factories and is never instantiated.
   */
  private ProfileFragmentDirections() {
  }

  @NonNull
  public static ActionProfileFragmentToChannelProfileFragment actionProfileFragmentToChannelProfileFragment(@NonNull String userId) {
    return new ActionProfileFragmentToChannelProfileFragment(userId);
  }

  @NonNull
  public static ActionProfileFragmentToProfileSettingsFragment actionProfileFragmentToProfileSettingsFragment(@NonNull Profile profile) {
    return new ActionProfileFragmentToProfileSettingsFragment(profile);
  }

  @NonNull
  public static ActionProfileFragmentToSubsListFragment actionProfileFragmentToSubsListFragment(@NonNull String profileId, @NonNull String fullName, @NonNull String username, int requestType, int sourceType, boolean canChangeFollowStatus, boolean isVerified) {
    return new ActionProfileFragmentToSubsListFragment(profileId, fullName, username, requestType, sourceType, canChangeFollowStatus, isVerified);
  }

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

  /**
   * Takes the same parameters as actionFeedReportTypes; the two differ only in which
   * NavGraphDirections action they return.
   */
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

  public static class ActionProfileFragmentToChannelProfileFragment implements NavDirections {
    /**
     * A raw map from argument name to value; the constructor puts every key and no method removes
     * one, so each containsKey check below is always true.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionProfileFragmentToChannelProfileFragment(@NonNull String userId) {
      // Checked at run time because the annotation alone does not stop a Java caller from passing
      // null.
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionProfileFragmentToChannelProfileFragment setUserId(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is made on each call, so changing it does not change this action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("userId")) {
        String userId = (String) arguments.get("userId");
        __result.putString("userId", userId);
      }
      return __result;
    }

    /**
     * NavController.navigate(NavDirections) reads this id and getArguments() together.
     */
    @Override
    public int getActionId() {
      return R.id.action_profileFragment_to_channelProfileFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserId() {
      return (String) arguments.get("userId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Compares exact classes, so an instance of a subclass is never equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileFragmentToChannelProfileFragment that = (ActionProfileFragmentToChannelProfileFragment) object;
      if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
        return false;
      }
      // A null-safe comparison, though the setters keep userId non-null.
      if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
        return false;
      }
      // The action id is fixed per class, so this check always passes between two instances of the
      // same class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Worked example: userId "a" hashes to 97, so result becomes 31 + 97 = 128, then 31 * 128 +
      // actionId = 3968 + actionId.
      int result = 1;
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfileFragmentToChannelProfileFragment(actionId=" + getActionId() + "){"
          + ", userId=" + getUserId()
          + "}";
    }
  }

  /**
   * Carries a Profile to the settings screen, with the same map pattern as the channel action and
   * the Bundle type chosen at run time.
   */
  public static class ActionProfileFragmentToProfileSettingsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionProfileFragmentToProfileSettingsFragment(@NonNull Profile profile) {
      if (profile == null) {
        throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profile", profile);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionProfileFragmentToProfileSettingsFragment setProfile(@NonNull Profile profile) {
      if (profile == null) {
        throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profile", profile);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Built fresh on each call from the current map, so a setProfile after an earlier
      // getArguments() is seen only by the next call.
      Bundle __result = new Bundle();
      if (arguments.containsKey("profile")) {
        Profile profile = (Profile) arguments.get("profile");
        // The Profile goes in as a Parcelable if its class implements Parcelable, else as a
        // Serializable; the null test matters only if the map held null, which the setters
        // prevent.
        if (Parcelable.class.isAssignableFrom(Profile.class) || profile == null) {
          __result.putParcelable("profile", Parcelable.class.cast(profile));
        } else if (Serializable.class.isAssignableFrom(Profile.class)) {
          __result.putSerializable("profile", Serializable.class.cast(profile));
        } else {
          // Reached only if Profile implements neither interface, and only when getArguments()
          // runs, not when the action is built.
          throw new UnsupportedOperationException(Profile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_profileFragment_to_profileSettingsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Profile getProfile() {
      // Returns the stored reference, so changes made to the Profile after building show up in a
      // Bundle made later.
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
      ActionProfileFragmentToProfileSettingsFragment that = (ActionProfileFragmentToProfileSettingsFragment) object;
      if (arguments.containsKey("profile") != that.arguments.containsKey("profile")) {
        return false;
      }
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
      // Uses the same scheme as the channel action: 31 * (31 + profile hash) + actionId.
      result = 31 * result + (getProfile() != null ? getProfile().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfileFragmentToProfileSettingsFragment(actionId=" + getActionId() + "){"
          + ", profile=" + getProfile()
          + "}";
    }
  }

  /**
   * The action to subsListFragment; it holds three required strings, two ints and two booleans,
   * all set by the constructor.
   */
  public static class ActionProfileFragmentToSubsListFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionProfileFragmentToSubsListFragment(@NonNull String profileId, @NonNull String fullName, @NonNull String username, int requestType, int sourceType, boolean canChangeFollowStatus, boolean isVerified) {
      // Each null check comes before its put, so a null fullName throws after profileId is already
      // in the map, though the half-built object is never returned.
      if (profileId == null) {
        throw new IllegalArgumentException("Argument \"profileId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profileId", profileId);
      if (fullName == null) {
        throw new IllegalArgumentException("Argument \"fullName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fullName", fullName);
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      // The primitives are boxed to Integer and Boolean in the map; they cannot be null, so they
      // need no check.
      this.arguments.put("requestType", requestType);
      this.arguments.put("sourceType", sourceType);
      this.arguments.put("canChangeFollowStatus", canChangeFollowStatus);
      this.arguments.put("isVerified", isVerified);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionProfileFragmentToSubsListFragment setProfileId(@NonNull String profileId) {
      if (profileId == null) {
        throw new IllegalArgumentException("Argument \"profileId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profileId", profileId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionProfileFragmentToSubsListFragment setFullName(@NonNull String fullName) {
      if (fullName == null) {
        throw new IllegalArgumentException("Argument \"fullName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fullName", fullName);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionProfileFragmentToSubsListFragment setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionProfileFragmentToSubsListFragment setRequestType(int requestType) {
      // There is no range check: any int, negatives included, is stored and passed on as it is.
      this.arguments.put("requestType", requestType);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionProfileFragmentToSubsListFragment setSourceType(int sourceType) {
      this.arguments.put("sourceType", sourceType);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionProfileFragmentToSubsListFragment setCanChangeFollowStatus(boolean canChangeFollowStatus) {
      this.arguments.put("canChangeFollowStatus", canChangeFollowStatus);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionProfileFragmentToSubsListFragment setIsVerified(boolean isVerified) {
      this.arguments.put("isVerified", isVerified);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Copies each key into the Bundle under the same name, strings with putString, ints with
      // putInt and booleans with putBoolean; the receiving screen must read the same names and
      // types.
      Bundle __result = new Bundle();
      if (arguments.containsKey("profileId")) {
        String profileId = (String) arguments.get("profileId");
        __result.putString("profileId", profileId);
      }
      if (arguments.containsKey("fullName")) {
        String fullName = (String) arguments.get("fullName");
        __result.putString("fullName", fullName);
      }
      if (arguments.containsKey("username")) {
        String username = (String) arguments.get("username");
        __result.putString("username", username);
      }
      if (arguments.containsKey("requestType")) {
        // Unboxed back from Integer; it cannot be null, because the constructor always stores this
        // key.
        int requestType = (int) arguments.get("requestType");
        __result.putInt("requestType", requestType);
      }
      if (arguments.containsKey("sourceType")) {
        int sourceType = (int) arguments.get("sourceType");
        __result.putInt("sourceType", sourceType);
      }
      if (arguments.containsKey("canChangeFollowStatus")) {
        boolean canChangeFollowStatus = (boolean) arguments.get("canChangeFollowStatus");
        __result.putBoolean("canChangeFollowStatus", canChangeFollowStatus);
      }
      if (arguments.containsKey("isVerified")) {
        boolean isVerified = (boolean) arguments.get("isVerified");
        __result.putBoolean("isVerified", isVerified);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_profileFragment_to_subsListFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getProfileId() {
      return (String) arguments.get("profileId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFullName() {
      return (String) arguments.get("fullName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }

    @SuppressWarnings("unchecked")
    public int getRequestType() {
      // The getters unbox too and would throw NullPointerException on a missing key, which the
      // constructor rules out.
      return (int) arguments.get("requestType");
    }

    @SuppressWarnings("unchecked")
    public int getSourceType() {
      return (int) arguments.get("sourceType");
    }

    @SuppressWarnings("unchecked")
    public boolean getCanChangeFollowStatus() {
      return (boolean) arguments.get("canChangeFollowStatus");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsVerified() {
      return (boolean) arguments.get("isVerified");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileFragmentToSubsListFragment that = (ActionProfileFragmentToSubsListFragment) object;
      // Each argument is compared in declaration order and the first mismatch returns false; the
      // key-presence checks always agree here, since both sides hold every key.
      if (arguments.containsKey("profileId") != that.arguments.containsKey("profileId")) {
        return false;
      }
      if (getProfileId() != null ? !getProfileId().equals(that.getProfileId()) : that.getProfileId() != null) {
        return false;
      }
      if (arguments.containsKey("fullName") != that.arguments.containsKey("fullName")) {
        return false;
      }
      if (getFullName() != null ? !getFullName().equals(that.getFullName()) : that.getFullName() != null) {
        return false;
      }
      if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
        return false;
      }
      if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
        return false;
      }
      if (arguments.containsKey("requestType") != that.arguments.containsKey("requestType")) {
        return false;
      }
      // Ints and booleans compare by value with !=, and no null can be unboxed here.
      if (getRequestType() != that.getRequestType()) {
        return false;
      }
      if (arguments.containsKey("sourceType") != that.arguments.containsKey("sourceType")) {
        return false;
      }
      if (getSourceType() != that.getSourceType()) {
        return false;
      }
      if (arguments.containsKey("canChangeFollowStatus") != that.arguments.containsKey("canChangeFollowStatus")) {
        return false;
      }
      if (getCanChangeFollowStatus() != that.getCanChangeFollowStatus()) {
        return false;
      }
      if (arguments.containsKey("isVerified") != that.arguments.containsKey("isVerified")) {
        return false;
      }
      if (getIsVerified() != that.getIsVerified()) {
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
      // Folds each argument in the same order as equals, as result = 31 * result + part, with
      // booleans counting as 1 or 0. Products past the int range wrap around, as Java int
      // arithmetic does, so the hash can be negative.
      result = 31 * result + (getProfileId() != null ? getProfileId().hashCode() : 0);
      result = 31 * result + (getFullName() != null ? getFullName().hashCode() : 0);
      result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
      result = 31 * result + getRequestType();
      result = 31 * result + getSourceType();
      result = 31 * result + (getCanChangeFollowStatus() ? 1 : 0);
      result = 31 * result + (getIsVerified() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists every argument in constructor order after the action id.
      return "ActionProfileFragmentToSubsListFragment(actionId=" + getActionId() + "){"
          + ", profileId=" + getProfileId()
          + ", fullName=" + getFullName()
          + ", username=" + getUsername()
          + ", requestType=" + getRequestType()
          + ", sourceType=" + getSourceType()
          + ", canChangeFollowStatus=" + getCanChangeFollowStatus()
          + ", isVerified=" + getIsVerified()
          + "}";
    }
  }
}
