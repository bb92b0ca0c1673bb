/*
 * Creates the navigation actions available from the window-mode feed screen. Three local actions,
 * to channel profile, search and comments, are NavDirections objects that keep their arguments in
 * a map. The remaining static methods pass straight through to NavGraphDirections for the global
 * actions. Each local action pairs a fixed R.id action id with a Bundle that getArguments builds
 * from its map. Required strings are null-checked in the constructor and the setter, while
 * search's optional arguments get defaults only when the Bundle is built.
 */
package com.priberio.android.feed.reusable;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.priberio.android.NavGraphDirections;
import com.priberio.android.R;

import java.io.Serializable;
import java.util.HashMap;

public class FeedWindowModeFragmentDirections {
  /**
   * Private: the class is used only through its static methods.
   */
  private FeedWindowModeFragmentDirections() {
  }

  @NonNull
  public static ActionFeedWindowToChannelProfileFragment actionFeedWindowToChannelProfileFragment(@NonNull String userId) {
    return new ActionFeedWindowToChannelProfileFragment(userId);
  }

  @NonNull
  public static ActionFeedWindowToSearchFragment actionFeedWindowToSearchFragment() {
    return new ActionFeedWindowToSearchFragment();
  }

  @NonNull
  public static ActionFeedWindowToFeedCommentsFragment actionFeedWindowToFeedCommentsFragment(@NonNull String movieId) {
    return new ActionFeedWindowToFeedCommentsFragment(movieId);
  }

  /**
   * Delegates unchanged to NavGraphDirections, so this global action is reachable through this
   * screen's directions class and returns NavGraphDirections' own type.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalOptionsDialog actionGlobalOptionsDialog(boolean hideUnsubscribeOption, boolean isInBlockedState) {
    return NavGraphDirections.actionGlobalOptionsDialog(hideUnsubscribeOption, isInBlockedState);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalNotification actionGlobalNotification() {
    return NavGraphDirections.actionGlobalNotification();
  }

  /**
   * Both nullable ids are forwarded as given, with no check here.
   */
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

  /**
   * Requires a FeedConfig, the type FeedWindowModeFragmentArgs reads, and forwards it without a
   * null check.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalWindowFeed actionGlobalWindowFeed(@NonNull FeedConfig config) {
    return NavGraphDirections.actionGlobalWindowFeed(config);
  }

  @NonNull
  public static NavGraphDirections.ActionPublish actionPublish(long draftId) {
    return NavGraphDirections.actionPublish(draftId);
  }

  /**
   * Action to the channel profile with one required userId. After construction the map always
   * holds that key, because the constructor puts it and the setter only replaces it.
   */
  public static class ActionFeedWindowToChannelProfileFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFeedWindowToChannelProfileFragment(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFeedWindowToChannelProfileFragment setUserId(@NonNull String userId) {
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
      // Builds a fresh Bundle on each call; because userId is always present, the containsKey
      // branch is always taken.
      Bundle __result = new Bundle();
      if (arguments.containsKey("userId")) {
        String userId = (String) arguments.get("userId");
        __result.putString("userId", userId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_feedWindow_to_channelProfileFragment;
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
      ActionFeedWindowToChannelProfileFragment that = (ActionFeedWindowToChannelProfileFragment) object;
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
      // Example: userId "a" (hashCode 97) gives 31 * 1 + 97 = 128, then 31 * 128 + actionId.
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFeedWindowToChannelProfileFragment(actionId=" + getActionId() + "){"
          + ", userId=" + getUserId()
          + "}";
    }
  }

  /**
   * Search action with two optional arguments. The map starts empty, so the getters see missing
   * keys until a setter runs.
   */
  public static class ActionFeedWindowToSearchFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFeedWindowToSearchFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFeedWindowToSearchFragment setInitialQuery(@NonNull String initialQuery) {
      if (initialQuery == null) {
        throw new IllegalArgumentException("Argument \"initialQuery\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("initialQuery", initialQuery);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFeedWindowToSearchFragment setInitState(int initState) {
      this.arguments.put("initState", initState);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // A missing initialQuery is written as an empty string, so the destination always receives
      // both keys even when neither setter was called.
      if (arguments.containsKey("initialQuery")) {
        String initialQuery = (String) arguments.get("initialQuery");
        __result.putString("initialQuery", initialQuery);
      } else {
        __result.putString("initialQuery", "");
      }
      if (arguments.containsKey("initState")) {
        int initState = (int) arguments.get("initState");
        __result.putInt("initState", initState);
      } else {
        // -1 is the default both here and in getInitState; the two must stay equal or the Bundle
        // and the getter disagree.
        __result.putInt("initState", -1);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_feedWindow_to_searchFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInitialQuery() {
      // Reads the map only, so it returns null until setInitialQuery is called; the empty-string
      // default is applied only in getArguments.
      return (String) arguments.get("initialQuery");
    }

    @SuppressWarnings("unchecked")
    public int getInitState() {
      // Unlike getInitialQuery, this getter applies the -1 default itself.
      return arguments.containsKey("initState") ? (int) arguments.get("initState") : -1;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFeedWindowToSearchFragment that = (ActionFeedWindowToSearchFragment) object;
      if (arguments.containsKey("initialQuery") != that.arguments.containsKey("initialQuery")) {
        return false;
      }
      if (getInitialQuery() != null ? !getInitialQuery().equals(that.getInitialQuery()) : that.getInitialQuery() != null) {
        return false;
      }
      // Compares presence as well as value, so an action with initState explicitly set to -1
      // differs from one that relies on the default, even though getInitState returns -1 for both.
      if (arguments.containsKey("initState") != that.arguments.containsKey("initState")) {
        return false;
      }
      if (getInitState() != that.getInitState()) {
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
      result = 31 * result + (getInitialQuery() != null ? getInitialQuery().hashCode() : 0);
      // Example: with no arguments set, the steps give 31 * 1 + 0 = 31, then 31 * 31 + (-1) = 960,
      // then 31 * 960 + actionId. An explicit -1 hashes the same, which equals allows.
      result = 31 * result + getInitState();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFeedWindowToSearchFragment(actionId=" + getActionId() + "){"
          + ", initialQuery=" + getInitialQuery()
          + ", initState=" + getInitState()
          + "}";
    }
  }

  /**
   * Comments action with one required movieId, validated and stored the same way as the
   * channel-profile action's userId.
   */
  public static class ActionFeedWindowToFeedCommentsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFeedWindowToFeedCommentsFragment(@NonNull String movieId) {
      if (movieId == null) {
        throw new IllegalArgumentException("Argument \"movieId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("movieId", movieId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFeedWindowToFeedCommentsFragment setMovieId(@NonNull String movieId) {
      if (movieId == null) {
        throw new IllegalArgumentException("Argument \"movieId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("movieId", movieId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // movieId is always present after construction, so this branch always writes it.
      if (arguments.containsKey("movieId")) {
        String movieId = (String) arguments.get("movieId");
        __result.putString("movieId", movieId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_feedWindow_to_feedCommentsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMovieId() {
      return (String) arguments.get("movieId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFeedWindowToFeedCommentsFragment that = (ActionFeedWindowToFeedCommentsFragment) object;
      if (arguments.containsKey("movieId") != that.arguments.containsKey("movieId")) {
        return false;
      }
      if (getMovieId() != null ? !getMovieId().equals(that.getMovieId()) : that.getMovieId() != null) {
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
      result = 31 * result + (getMovieId() != null ? getMovieId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFeedWindowToFeedCommentsFragment(actionId=" + getActionId() + "){"
          + ", movieId=" + getMovieId()
          + "}";
    }
  }
}
