/*
 * Lists the navigation actions that leave the profile editor screen, each a NavDirections object
 * pairing an action resource id with the destination's arguments. The nested action classes keep
 * their arguments in a private raw HashMap and check non-null strings in the constructor and in
 * each setter. They build a fresh Bundle from the map only when getArguments is called. The
 * graph-wide actions are forwarded unchanged to NavGraphDirections. Equality and hashing cover
 * both the argument values and the action id.
 */
package com.priberio.android.profile.settings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.priberio.android.NavGraphDirections;
import com.priberio.android.R;
import com.priberio.android.feed.reusable.FeedConfig;

import java.io.Serializable;
import java.util.HashMap;

public class ProfileEditorFragmentDirections {
  private ProfileEditorFragmentDirections() {
  }

  /**
   * A null name throws IllegalArgumentException here, when the action is made, instead of later
   * when the destination reads its arguments; an empty string is accepted.
   */
  @NonNull
  public static ActionProfileEditorFragmentToProfileFullNameChangeFragment actionProfileEditorFragmentToProfileFullNameChangeFragment(@NonNull String name) {
    return new ActionProfileEditorFragmentToProfileFullNameChangeFragment(name);
  }

  /**
   * Both values are primitives, so there is no null check, and type is taken as given with no
   * range check.
   */
  @NonNull
  public static ActionProfileEditorFragmentToSelectPhotoPromptDialog actionProfileEditorFragmentToSelectPhotoPromptDialog(int type, boolean hideRemoveOption) {
    return new ActionProfileEditorFragmentToSelectPhotoPromptDialog(type, hideRemoveOption);
  }

  /**
   * A null bio fails at once with IllegalArgumentException; an empty bio is allowed and travels as
   * an empty string.
   */
  @NonNull
  public static ActionProfileInfoEditingFragmentToBioEditingFragment actionProfileInfoEditingFragmentToBioEditingFragment(@NonNull String bio) {
    return new ActionProfileInfoEditingFragmentToBioEditingFragment(bio);
  }

  /**
   * Same rule as bio: the website string must be non-null but may be empty.
   */
  @NonNull
  public static ActionProfileInfoEditingFragmentToWebsiteEditingFragment actionProfileInfoEditingFragmentToWebsiteEditingFragment(@NonNull String website) {
    return new ActionProfileInfoEditingFragmentToWebsiteEditingFragment(website);
  }

  /**
   * This and the following methods only forward their arguments to NavGraphDirections and return
   * its object, so any checks on them are made there.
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

  public static class ActionProfileEditorFragmentToProfileFullNameChangeFragment implements NavDirections {
    /**
     * Holds only "name"; the constructor always writes it and setName refuses null, so getName
     * never returns null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionProfileEditorFragmentToProfileFullNameChangeFragment(@NonNull String name) {
      // A rejected name throws before anything is stored, and no action object reaches the caller.
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionProfileEditorFragmentToProfileFullNameChangeFragment setName(@NonNull String name) {
      // Repeats the constructor's check so a reused action cannot have its name replaced by null;
      // returns this for chaining.
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call from the current map. A name changed through setName
      // shows up in later calls but not in bundles already returned.
      Bundle __result = new Bundle();
      if (arguments.containsKey("name")) {
        String name = (String) arguments.get("name");
        __result.putString("name", name);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed resource id of this action, which equals and hashCode also include.
      return R.id.action_profileEditorFragment_to_profileFullNameChangeFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getName() {
      return (String) arguments.get("name");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileEditorFragmentToProfileFullNameChangeFragment that = (ActionProfileEditorFragmentToProfileFullNameChangeFragment) object;
      if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
        return false;
      }
      // Names are compared by content; the action id check after it never differs between two
      // instances of this class, since each returns the same id.
      if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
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
      // Example: name "A" has hashCode 65, so 31 * (31 * 1 + 65) + actionId = 2976 + actionId.
      result = 31 * result + (getName() != null ? getName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfileEditorFragmentToProfileFullNameChangeFragment(actionId=" + getActionId() + "){"
          + ", name=" + getName()
          + "}";
    }
  }

  public static class ActionProfileEditorFragmentToSelectPhotoPromptDialog implements NavDirections {
    /**
     * Stores "type" as a boxed Integer and "hideRemoveOption" as a boxed Boolean; the constructor
     * writes both, so the unboxing getters below always find their key.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionProfileEditorFragmentToSelectPhotoPromptDialog(int type, boolean hideRemoveOption) {
      this.arguments.put("type", type);
      this.arguments.put("hideRemoveOption", hideRemoveOption);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionProfileEditorFragmentToSelectPhotoPromptDialog setType(int type) {
      // No check is needed for a primitive; the new value replaces the old boxed one in the map.
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionProfileEditorFragmentToSelectPhotoPromptDialog setHideRemoveOption(boolean hideRemoveOption) {
      this.arguments.put("hideRemoveOption", hideRemoveOption);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("type")) {
        // The cast unboxes the stored Integer; both keys are present from construction, so both
        // puts always run.
        int type = (int) arguments.get("type");
        __result.putInt("type", type);
      }
      if (arguments.containsKey("hideRemoveOption")) {
        boolean hideRemoveOption = (boolean) arguments.get("hideRemoveOption");
        __result.putBoolean("hideRemoveOption", hideRemoveOption);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_profileEditorFragment_to_selectPhotoPromptDialog;
    }

    @SuppressWarnings("unchecked")
    public int getType() {
      // Unboxes the map value; the key is written by the constructor, so it is never missing for
      // an instance made by the factory.
      return (int) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    public boolean getHideRemoveOption() {
      // Unboxes the stored Boolean; like getType, it relies on the constructor having written the
      // key.
      return (boolean) arguments.get("hideRemoveOption");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileEditorFragmentToSelectPhotoPromptDialog that = (ActionProfileEditorFragmentToSelectPhotoPromptDialog) object;
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      // Each primitive is compared with != only after both objects are shown to hold the key.
      if (getType() != that.getType()) {
        return false;
      }
      if (arguments.containsKey("hideRemoveOption") != that.arguments.containsKey("hideRemoveOption")) {
        return false;
      }
      // hideRemoveOption is compared the same way, key presence first and value second.
      if (getHideRemoveOption() != that.getHideRemoveOption()) {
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
      result = 31 * result + getType();
      // Example: type 2 and hideRemoveOption true give 31 * 1 + 2 = 33, then 31 * 33 + 1 = 1024,
      // then 31 * 1024 + actionId = 31744 + actionId.
      result = 31 * result + (getHideRemoveOption() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfileEditorFragmentToSelectPhotoPromptDialog(actionId=" + getActionId() + "){"
          + ", type=" + getType()
          + ", hideRemoveOption=" + getHideRemoveOption()
          + "}";
    }
  }

  public static class ActionProfileInfoEditingFragmentToBioEditingFragment implements NavDirections {
    /**
     * Holds only "bio"; both the constructor and setBio refuse null, so getArguments always has a
     * String to put.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionProfileInfoEditingFragmentToBioEditingFragment(@NonNull String bio) {
      if (bio == null) {
        throw new IllegalArgumentException("Argument \"bio\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bio", bio);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionProfileInfoEditingFragmentToBioEditingFragment setBio(@NonNull String bio) {
      if (bio == null) {
        throw new IllegalArgumentException("Argument \"bio\" is marked as non-null but was passed a null value.");
      }
      // Replaces the previous bio; the next getArguments call carries the new text.
      this.arguments.put("bio", bio);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("bio")) {
        String bio = (String) arguments.get("bio");
        // Written with putString under "bio", the same key getBio reads from the map.
        __result.putString("bio", bio);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_profileInfoEditingFragment_to_bioEditingFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBio() {
      return (String) arguments.get("bio");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileInfoEditingFragmentToBioEditingFragment that = (ActionProfileInfoEditingFragmentToBioEditingFragment) object;
      if (arguments.containsKey("bio") != that.arguments.containsKey("bio")) {
        return false;
      }
      // Compares the two bio strings by content. The null branch is only reached by an instance
      // missing the entry, which the constructor rules out.
      if (getBio() != null ? !getBio().equals(that.getBio()) : that.getBio() != null) {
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
      // Example: an empty bio hashes to 0, so 31 * (31 * 1 + 0) + actionId = 961 + actionId.
      result = 31 * result + (getBio() != null ? getBio().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfileInfoEditingFragmentToBioEditingFragment(actionId=" + getActionId() + "){"
          + ", bio=" + getBio()
          + "}";
    }
  }

  public static class ActionProfileInfoEditingFragmentToWebsiteEditingFragment implements NavDirections {
    /**
     * Holds only "website"; null is refused both on construction and in setWebsite.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionProfileInfoEditingFragmentToWebsiteEditingFragment(@NonNull String website) {
      if (website == null) {
        throw new IllegalArgumentException("Argument \"website\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("website", website);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionProfileInfoEditingFragmentToWebsiteEditingFragment setWebsite(@NonNull String website) {
      if (website == null) {
        throw new IllegalArgumentException("Argument \"website\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the previous value; bundles already returned by getArguments keep the old one.
      this.arguments.put("website", website);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("website")) {
        String website = (String) arguments.get("website");
        // Put as a plain string under the "website" key, empty or not.
        __result.putString("website", website);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_profileInfoEditingFragment_to_websiteEditingFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWebsite() {
      return (String) arguments.get("website");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileInfoEditingFragmentToWebsiteEditingFragment that = (ActionProfileInfoEditingFragmentToWebsiteEditingFragment) object;
      if (arguments.containsKey("website") != that.arguments.containsKey("website")) {
        return false;
      }
      // Websites are equal only when their strings match exactly, case included, since
      // String.equals is used.
      if (getWebsite() != null ? !getWebsite().equals(that.getWebsite()) : that.getWebsite() != null) {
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
      // Example: website "a" has hashCode 97, so 31 * (31 + 97) + actionId = 3968 + actionId.
      result = 31 * result + (getWebsite() != null ? getWebsite().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfileInfoEditingFragmentToWebsiteEditingFragment(actionId=" + getActionId() + "){"
          + ", website=" + getWebsite()
          + "}";
    }
  }
}
