/*
 * Builds the NavDirections objects that UgcMainNavigationContentFragment hands to a NavController.
 * Three actions are nested classes here. Each keeps its arguments in a raw HashMap keyed by
 * argument name and copies them into a new Bundle whenever getArguments() runs. The remaining
 * factory methods forward to NavGraphDirections, so graph-wide actions are reachable from this
 * class too. Required string arguments are rejected when null in both the constructor and the
 * setter, so their keys are always present. Optional arguments are filled with defaults only when
 * the Bundle is built.
 */
package com.priberio.android.mainnavigationmenu;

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

public class UgcMainNavigationContentFragmentDirections {
  /**
   * Holds only static factories and is never instantiated.
   */
  private UgcMainNavigationContentFragmentDirections() {
  }

  /**
   * userId is required; a null throws IllegalArgumentException before any object is returned.
   */
  @NonNull
  public static ActionUgcMainNavigationContentFragmentToChannelProfileFragment actionUgcMainNavigationContentFragmentToChannelProfileFragment(@NonNull String userId) {
    return new ActionUgcMainNavigationContentFragmentToChannelProfileFragment(userId);
  }

  /**
   * Same pattern as above, with movieId as the only, required argument.
   */
  @NonNull
  public static ActionUgcMainNavigationContentFragmentToFeedComments actionUgcMainNavigationContentFragmentToFeedComments(@NonNull String movieId) {
    return new ActionUgcMainNavigationContentFragmentToFeedComments(movieId);
  }

  /**
   * Starts with no arguments; chain setInitialQuery or setInitState on the result, and any left
   * unset get defaults in getArguments().
   */
  @NonNull
  public static ActionUgcMainNavigationContentFragmentToSearchFragment actionUgcMainNavigationContentFragmentToSearchFragment() {
    return new ActionUgcMainNavigationContentFragmentToSearchFragment();
  }

  /**
   * Forwards unchanged, so the returned type and its action id belong to NavGraphDirections rather
   * than to a class here.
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
   * Both ids are nullable and passed through as given.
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

  @NonNull
  public static NavGraphDirections.ActionGlobalWindowFeed actionGlobalWindowFeed(@NonNull FeedConfig config) {
    return NavGraphDirections.actionGlobalWindowFeed(config);
  }

  @NonNull
  public static NavGraphDirections.ActionPublish actionPublish(long draftId) {
    // draftId is a primitive long, so there is no null case to handle.
    return NavGraphDirections.actionPublish(draftId);
  }

  public static class ActionUgcMainNavigationContentFragmentToChannelProfileFragment implements NavDirections {
    /**
     * Raw map from argument name to value; a key is present only once its value is stored, which
     * getArguments() and equals() check.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionUgcMainNavigationContentFragmentToChannelProfileFragment(@NonNull String userId) {
      // @NonNull is only an annotation, so the null check has to run at runtime.
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionUgcMainNavigationContentFragmentToChannelProfileFragment setUserId(@NonNull String userId) {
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
      // A new Bundle on every call, so later setter calls do not change one already returned.
      Bundle __result = new Bundle();
      // Always true here, because the constructor stores userId.
      if (arguments.containsKey("userId")) {
        String userId = (String) arguments.get("userId");
        __result.putString("userId", userId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the navigation graph; equals() and hashCode() include it.
      return R.id.action_ugcMainNavigationContentFragment_to_channelProfileFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUserId() {
      // Never null: both the constructor and the setter reject null.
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
      ActionUgcMainNavigationContentFragmentToChannelProfileFragment that = (ActionUgcMainNavigationContentFragmentToChannelProfileFragment) object;
      // Instances are equal only when the same keys are set, their values match and the action ids
      // match.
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
      // Mixes the same fields equals() compares, so equal instances hash alike; a null value would
      // add 0.
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionUgcMainNavigationContentFragmentToChannelProfileFragment(actionId=" + getActionId() + "){"
          + ", userId=" + getUserId()
          + "}";
    }
  }

  public static class ActionUgcMainNavigationContentFragmentToFeedComments implements NavDirections {
    /**
     * Holds only movieId; the rules match the channel profile action above.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionUgcMainNavigationContentFragmentToFeedComments(@NonNull String movieId) {
      if (movieId == null) {
        throw new IllegalArgumentException("Argument \"movieId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("movieId", movieId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionUgcMainNavigationContentFragmentToFeedComments setMovieId(@NonNull String movieId) {
      if (movieId == null) {
        // Same runtime null rule as the constructor.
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
      if (arguments.containsKey("movieId")) {
        String movieId = (String) arguments.get("movieId");
        // Always present, since construction requires movieId.
        __result.putString("movieId", movieId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_ugcMainNavigationContentFragment_to_feedComments;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMovieId() {
      // Never null, as construction and setMovieId both reject null.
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
      ActionUgcMainNavigationContentFragmentToFeedComments that = (ActionUgcMainNavigationContentFragmentToFeedComments) object;
      // Checks key presence, then value, then action id, in the same order as the other actions.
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
      // Uses the same fields as equals(), so equal objects share a hash.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionUgcMainNavigationContentFragmentToFeedComments(actionId=" + getActionId() + "){"
          + ", movieId=" + getMovieId()
          + "}";
    }
  }

  public static class ActionUgcMainNavigationContentFragmentToSearchFragment implements NavDirections {
    /**
     * Both arguments are optional here, so the map starts empty.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionUgcMainNavigationContentFragmentToSearchFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionUgcMainNavigationContentFragmentToSearchFragment setInitialQuery(@NonNull String initialQuery) {
      // Only initialQuery is null-checked; initState is a primitive int and cannot be null.
      if (initialQuery == null) {
        throw new IllegalArgumentException("Argument \"initialQuery\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("initialQuery", initialQuery);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionUgcMainNavigationContentFragmentToSearchFragment setInitState(int initState) {
      // Autoboxed to Integer in the raw map; getArguments() and getInitState() unbox it.
      this.arguments.put("initState", initState);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("initialQuery")) {
        // The cast holds because setInitialQuery is the only writer of this key and always stores
        // a String.
        String initialQuery = (String) arguments.get("initialQuery");
        __result.putString("initialQuery", initialQuery);
      } else {
        // Missing values get the defaults in these else branches, so the Bundle always has both
        // keys; for example, with only setInitState(2) called, the Bundle holds the default
        // initialQuery and initState 2.
        __result.putString("initialQuery", "");
      }
      if (arguments.containsKey("initState")) {
        int initState = (int) arguments.get("initState");
        __result.putInt("initState", initState);
      } else {
        // The same -1 that getInitState() returns when the value is unset.
        __result.putInt("initState", -1);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_ugcMainNavigationContentFragment_to_searchFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInitialQuery() {
      return (String) arguments.get("initialQuery");
    }

    @SuppressWarnings("unchecked")
    public int getInitState() {
      // Falls back to -1 when setInitState was never called, matching getArguments().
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
      ActionUgcMainNavigationContentFragmentToSearchFragment that = (ActionUgcMainNavigationContentFragmentToSearchFragment) object;
      // Presence matters as well as value: an instance with setInitState(-1) and one with no call
      // both report -1 yet are unequal, because only one has the key.
      if (arguments.containsKey("initialQuery") != that.arguments.containsKey("initialQuery")) {
        return false;
      }
      if (getInitialQuery() != null ? !getInitialQuery().equals(that.getInitialQuery()) : that.getInitialQuery() != null) {
        return false;
      }
      if (arguments.containsKey("initState") != that.arguments.containsKey("initState")) {
        return false;
      }
      // Compares unboxed ints, so two stored Integers with the same value match.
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
      // initState is added as is, so an unset value contributes -1 through getInitState().
      result = 31 * result + getInitState();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionUgcMainNavigationContentFragmentToSearchFragment(actionId=" + getActionId() + "){"
          + ", initialQuery=" + getInitialQuery()
          + ", initState=" + getInitState()
          + "}";
    }
  }
}
