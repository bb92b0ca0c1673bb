/*
 * Builds the navigation actions the comments screen can take. The global actions pass their
 * arguments unchanged to NavGraphDirections. ActionFeedCommentsFragmentToChannelProfileFragment is
 * the one action specific to this screen: it carries a required userId and the action id that
 * leads to the channel profile. Navigation uses the id from getActionId together with the Bundle
 * from getArguments.
 */
package com.priberio.android.feed.comments;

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

public class FeedCommentsFragmentDirections {
  private FeedCommentsFragmentDirections() {
  }

  @NonNull
  public static ActionFeedCommentsFragmentToChannelProfileFragment actionFeedCommentsFragmentToChannelProfileFragment(@NonNull String userId) {
    // A null userId makes the action's constructor throw IllegalArgumentException.
    return new ActionFeedCommentsFragmentToChannelProfileFragment(userId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalOptionsDialog actionGlobalOptionsDialog(boolean hideUnsubscribeOption, boolean isInBlockedState) {
    // Each global action from here on is forwarded as is; any checks on its arguments happen in
    // NavGraphDirections.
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

  public static class ActionFeedCommentsFragmentToChannelProfileFragment implements NavDirections {
    /**
     * Holds userId under the same key that getArguments writes into the Bundle; the private
     * constructor and setUserId both keep it non-null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFeedCommentsFragmentToChannelProfileFragment(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFeedCommentsFragmentToChannelProfileFragment setUserId(@NonNull String userId) {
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
      // A fresh Bundle on each call, so changes to it don't reach the action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("userId")) {
        String userId = (String) arguments.get("userId");
        __result.putString("userId", userId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed id of the action from the comments screen to the channel profile; equals and
      // hashCode both include it.
      return R.id.action_feedCommentsFragment_to_channelProfileFragment;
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
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFeedCommentsFragmentToChannelProfileFragment that = (ActionFeedCommentsFragmentToChannelProfileFragment) object;
      // Equal only when the userId presence, the userId value and the action id all match.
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

    @Override
    public int hashCode() {
      int result = 1;
      // Example: userId "u" (hash 117) gives (31 + 117) * 31 + actionId = 4588 + actionId, with
      // int overflow wrapping.
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFeedCommentsFragmentToChannelProfileFragment(actionId=" + getActionId() + "){"
          + ", userId=" + getUserId()
          + "}";
    }
  }
}
