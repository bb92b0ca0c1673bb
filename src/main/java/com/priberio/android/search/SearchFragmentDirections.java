/*
 * Lists the navigation actions available from the search screen. Eight of the static methods
 * forward their arguments unchanged to NavGraphDirections, so the screen can reach the graph's
 * global destinations through its own directions class. Only the channel-profile action is defined
 * here. It keeps a required, non-null user id in a map and turns it into a Bundle, along with a
 * fixed action id, when the navigation library asks.
 */
package com.priberio.android.search;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.priberio.android.NavGraphDirections;
import com.priberio.android.R;
import com.priberio.android.feed.reusable.FeedConfig;

import java.util.HashMap;

public class SearchFragmentDirections {
  private SearchFragmentDirections() {
  }

  /**
   * The global actions return the graph's own types, so their argument and null rules are those
   * set by NavGraphDirections.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalCodeEntering actionGlobalCodeEntering(@NonNull String code,
      @Nullable String cinemaName) {
    return NavGraphDirections.actionGlobalCodeEntering(code,cinemaName);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalOptionsDialog actionGlobalOptionsDialog(boolean reportAllowed,
      boolean allowSetFirstFrame) {
    return NavGraphDirections.actionGlobalOptionsDialog(reportAllowed,allowSetFirstFrame);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalShareDialog actionGlobalShareDialog(@Nullable String id,
      @Nullable String imageUrl, @Nullable String title) {
    return NavGraphDirections.actionGlobalShareDialog(id,imageUrl,title);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalWindowFeed actionGlobalWindowFeed(@NonNull FeedConfig config) {
    return NavGraphDirections.actionGlobalWindowFeed(config);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalNotification actionGlobalNotification() {
    return NavGraphDirections.actionGlobalNotification();
  }

  @NonNull
  public static NavGraphDirections.ActionFeedReportTypes actionFeedReportTypes(boolean isActual,
      @Nullable String seasonId, @Nullable String episodeId) {
    return NavGraphDirections.actionFeedReportTypes(isActual,seasonId,episodeId);
  }

  @NonNull
  public static NavGraphDirections.ActionUserReportTypes actionUserReportTypes(boolean isActual,
      @Nullable String seasonId, @Nullable String episodeId) {
    return NavGraphDirections.actionUserReportTypes(isActual,seasonId,episodeId);
  }

  @NonNull
  public static NavGraphDirections.ActionPublish actionPublish(long projectId) {
    return NavGraphDirections.actionPublish(projectId);
  }

  /**
   * The one action built in this class; its constructor rejects a null user id.
   */
  @NonNull
  public static ActionSearchFragmentToChannelProfileFragment actionSearchFragmentToChannelProfileFragment(
      @NonNull String userId) {
    return new ActionSearchFragmentToChannelProfileFragment(userId);
  }

  /**
   * Holds its single argument in a map keyed by "userId", so getArguments can copy whatever is
   * present into a Bundle.
   */
  public static class ActionSearchFragmentToChannelProfileFragment implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private ActionSearchFragmentToChannelProfileFragment(@NonNull String userId) {
      // Checked up front, and setUserId applies the same check, so the map never holds a null user
      // id.
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSearchFragmentToChannelProfileFragment setUserId(@NonNull String userId) {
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
      Bundle __result = new Bundle();
      // The constructor always stores the key, so the Bundle always carries userId for the
      // destination.
      if (arguments.containsKey("userId")) {
        String userId = (String) arguments.get("userId");
        __result.putString("userId", userId);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // A fixed resource id of the action in the navigation graph, identical for every instance,
      // so equals and hashCode effectively compare only the user id.
      return R.id.action_searchFragment_to_channelProfileFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserId() {
      return (String) arguments.get("userId");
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
      ActionSearchFragmentToChannelProfileFragment that = (ActionSearchFragmentToChannelProfileFragment) object;
      // Two actions are equal when they hold the same user id; the action id check below always
      // passes between instances of this class.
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
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // For example, user id "a" (hash 97) gives 31*(31*1+97) + actionId = 3968 + actionId.
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionSearchFragmentToChannelProfileFragment(actionId=" + getActionId() + "){"
          + "userId=" + getUserId()
          + "}";
    }
  }
}
