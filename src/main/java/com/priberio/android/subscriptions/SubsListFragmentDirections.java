/*
 * Lists the navigation actions available from the subscription list screen. One action is local:
 * it opens a channel profile, carries a single non-null userId, and exposes its action id and
 * argument Bundle through NavDirections. The other static methods pass their arguments straight to
 * NavGraphDirections and return its global actions unchanged, so those actions' argument rules
 * live there.
 */
package com.priberio.android.subscriptions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.priberio.android.NavGraphDirections;
import com.priberio.android.R;
import com.priberio.android.feed.reusable.FeedConfig;

import java.util.HashMap;

public class SubsListFragmentDirections {
  /**
   * Private, because the class only offers static factory methods.
   */
  private SubsListFragmentDirections() {
  }

  /**
   * The only way to create the local action, since its constructor is private. A null userId
   * throws IllegalArgumentException.
   */
  @NonNull
  public static ActionSubsListFragmentToChannelProfileFragment actionSubsListFragmentToChannelProfileFragment(
      @NonNull String userId) {
    return new ActionSubsListFragmentToChannelProfileFragment(userId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalWindowFeed actionGlobalWindowFeed(@NonNull FeedConfig feedConfig) {
    return NavGraphDirections.actionGlobalWindowFeed(feedConfig);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalShareDialog actionGlobalShareDialog(@Nullable String shareInfo,
      @Nullable String shareTitle, @Nullable String shareText) {
    return NavGraphDirections.actionGlobalShareDialog(shareInfo, shareTitle, shareText);
  }

  @NonNull
  public static NavGraphDirections.ActionFeedReportTypes actionFeedReportTypes(boolean canReport,
      @Nullable String feedId, @Nullable String feedTitle) {
    return NavGraphDirections.actionFeedReportTypes(canReport, feedId, feedTitle);
  }

  @NonNull
  public static NavGraphDirections.ActionUserReportTypes actionUserReportTypes(boolean canReport,
      @Nullable String userId, @Nullable String userName) {
    return NavGraphDirections.actionUserReportTypes(canReport, userId, userName);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalOptionsDialog actionGlobalOptionsDialog(boolean canEdit,
      boolean canDelete) {
    return NavGraphDirections.actionGlobalOptionsDialog(canEdit, canDelete);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalCodeEntering actionGlobalCodeEntering(@NonNull String initialCode,
      @Nullable String readonlyPrefix) {
    return NavGraphDirections.actionGlobalCodeEntering(initialCode, readonlyPrefix);
  }

  @NonNull
  public static NavGraphDirections.ActionPublish actionPublish(long draftId) {
    return NavGraphDirections.actionPublish(draftId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalNotification actionGlobalNotification() {
    return NavGraphDirections.actionGlobalNotification();
  }

  /**
   * Holds the action's arguments in a map keyed by name, so getArguments() can turn them into a
   * Bundle whenever navigation asks.
   */
  public static class ActionSubsListFragmentToChannelProfileFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSubsListFragmentToChannelProfileFragment(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
    }

    /**
     * Replaces the user id on this same object and returns it, so a direction can be changed after
     * creation; null is rejected as in the constructor.
     */
    @NonNull
    public ActionSubsListFragmentToChannelProfileFragment setUserId(@NonNull String userId) {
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
      // Builds a fresh Bundle on each call, with the id under the key "userId".
      Bundle __result = new Bundle();
      if (arguments.containsKey("userId")) {
        String userId = (String) arguments.get("userId");
        __result.putString("userId", userId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed resource id of this action, which the navigation library uses to find the
      // destination to open.
      return R.id.action_subsListFragment_to_channelProfileFragment;
    }

    @NonNull
    public String getUserId() {
      return (String) arguments.get("userId");
    }

    /**
     * Two directions are equal when they carry the same userId and the same action id. The class
     * check stops other NavDirections types from matching.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSubsListFragmentToChannelProfileFragment that = (ActionSubsListFragmentToChannelProfileFragment) object;
      if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
        return false;
      }
      if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Starting from 1, the result becomes 31 * (31 + userId hash) + action id, which matches the
     * fields equals compares.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSubsListFragmentToChannelProfileFragment(actionId=" + getActionId() + "){"
          + "userId=" + getUserId()
          + "}";
    }
  }
}
