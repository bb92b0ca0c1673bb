/*
 * Builds the navigation actions available from the notification screen. The one local action, to
 * the stories screen, carries an int notificationIndex. Every other static method forwards
 * unchanged to NavGraphDirections, so callers can reach the graph-wide actions through this class.
 * Each action object keeps its arguments in a HashMap and turns them into a Bundle for the
 * navigation framework when getArguments is called.
 */
package com.priberio.android.notification;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.priberio.android.NavGraphDirections;
import com.priberio.android.R;
import com.priberio.android.feed.reusable.FeedConfig;

import java.util.HashMap;

public class NotificationFragmentDirections {
  /**
   * The constructor is private because the class only holds static factory methods.
   */
  private NotificationFragmentDirections() {
  }
  
  @NonNull
  public static ActionNotificationFragmentToStoriesFragment actionNotificationFragmentToStoriesFragment(
      int notificationIndex) {
    return new ActionNotificationFragmentToStoriesFragment(notificationIndex);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalOptionsDialog actionGlobalOptionsDialog(
      boolean isHistoryEnabled, boolean isRecommendationsEnabled) {
    // Forwards to the graph-wide action with both flags unchanged; the same holds for the other
    // forwarding methods below.
    return NavGraphDirections.actionGlobalOptionsDialog(isHistoryEnabled, isRecommendationsEnabled);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalNotification actionGlobalNotification() {
    return NavGraphDirections.actionGlobalNotification();
  }

  @NonNull
  public static NavGraphDirections.ActionFeedReportTypes actionFeedReportTypes(boolean withScore,
      @Nullable String mediaId, @Nullable String title) {
    return NavGraphDirections.actionFeedReportTypes(withScore, mediaId, title);
  }

  @NonNull
  public static NavGraphDirections.ActionUserReportTypes actionUserReportTypes(boolean audience,
      @Nullable String channelId, @Nullable String username) {
    return NavGraphDirections.actionUserReportTypes(audience, channelId, username);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalCodeEntering actionGlobalCodeEntering(
      @NonNull String code, @Nullable String launchUri) {
    return NavGraphDirections.actionGlobalCodeEntering(code, launchUri);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalShareDialog actionGlobalShareDialog(
      @Nullable String mediaId, @Nullable String featureId,
      @Nullable String participantHandle) {
    return NavGraphDirections.actionGlobalShareDialog(mediaId, featureId, participantHandle);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalWindowFeed actionGlobalWindowFeed(
      @NonNull FeedConfig feedConfig) {
    return NavGraphDirections.actionGlobalWindowFeed(feedConfig);
  }

  @NonNull
  public static NavGraphDirections.ActionPublish actionPublish(long projectDraftId) {
    return NavGraphDirections.actionPublish(projectDraftId);
  }

  public static class ActionNotificationFragmentToStoriesFragment implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNotificationFragmentToStoriesFragment(int notificationIndex) {
        // The constructor always stores the index, so the key is present for every instance and
        // the unboxing getters below never meet a missing value.
        this.arguments.put("notificationIndex", notificationIndex);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNotificationFragmentToStoriesFragment setNotificationIndex(
        int notificationIndex) {
      // Returns this so calls can be chained before the action is handed to navigation.
      this.arguments.put("notificationIndex", notificationIndex);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true given the constructor, and an index of 0 is still written as putInt with value
      // 0.
      if (arguments.containsKey("notificationIndex")) {
        int notificationIndex = (int) arguments.get("notificationIndex");
        __result.putInt("notificationIndex", notificationIndex);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Identifies the navigation action in the graph resources; equality and hashing include it
      // as well.
      return R.id.action_notificationFragment_to_storiesFragment;
    }

    @SuppressWarnings("unchecked")
    public int getNotificationIndex() {
      // Unboxes the stored Integer; an absent key would throw, which the constructor rules out.
      return (int) arguments.get("notificationIndex");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNotificationFragmentToStoriesFragment that = (ActionNotificationFragmentToStoriesFragment) object;
      if (arguments.containsKey("notificationIndex") != that.arguments.containsKey("notificationIndex")) {
        return false;
      }
      // Compares the unboxed ints, so two actions with equal indexes match even if their boxed
      // objects differ.
      if (getNotificationIndex() != that.getNotificationIndex()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // Example: index 3 gives 31 * 1 + 3 = 34, then 34 * 31 + actionId = 1054 + actionId.
      result = 31 * result + getNotificationIndex();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      // For index 3 this reads
      // ActionNotificationFragmentToStoriesFragment(actionId=<id>){notificationIndex=3}.
      return "ActionNotificationFragmentToStoriesFragment(actionId=" + getActionId() + "){"
          + "notificationIndex=" + getNotificationIndex()
          + "}";
    }
  }
}
