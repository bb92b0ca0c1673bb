/*
 * Offers each navigation action available from the notification detail screen as a static factory.
 * Most factories only forward their arguments to NavGraphDirections and return its global action
 * objects. The one local action builds an ActionNotificationExpandedFragmentToUgcInformation,
 * which carries a required movieId and the resource id of its transition. Callers read getActionId
 * and getArguments from the returned NavDirections to navigate.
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

public class NotificationExpandedFragmentDirections {
  /**
   * The constructor is private because the class only groups static factories and is never
   * instantiated.
   */
  private NotificationExpandedFragmentDirections() {
  }

  /**
   * No check is done here; feedConfig is passed straight to NavGraphDirections.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalWindowFeed actionGlobalWindowFeed(
      @NonNull FeedConfig feedConfig) {
    return NavGraphDirections.actionGlobalWindowFeed(feedConfig);
  }

  @NonNull
  public static NavGraphDirections.ActionFeedReportTypes actionFeedReportTypes(
      boolean skipPreviousReportContent, @Nullable String previousReportId,
      @Nullable String reportId) {
    return NavGraphDirections.actionFeedReportTypes(skipPreviousReportContent, previousReportId, reportId);
  }

  @NonNull
  public static NavGraphDirections.ActionUserReportTypes actionUserReportTypes(
      boolean skipPreviousReportContent, @Nullable String previousReportId,
      @Nullable String reportId) {
    return NavGraphDirections.actionUserReportTypes(skipPreviousReportContent, previousReportId, reportId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalOptionsDialog actionGlobalOptionsDialog(
      boolean showBlockUser, boolean showFeedOptions) {
    return NavGraphDirections.actionGlobalOptionsDialog(showBlockUser, showFeedOptions);
  }

  @NonNull
  public static ActionNotificationExpandedFragmentToUgcInformation actionNotificationExpandedFragmentToUgcInformation(
      @NonNull String movieId) {
    // This is the only action built in this class rather than delegated. Its constructor rejects a
    // null movieId with IllegalArgumentException.
    return new ActionNotificationExpandedFragmentToUgcInformation(movieId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalNotification actionGlobalNotification() {
    return NavGraphDirections.actionGlobalNotification();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalCodeEntering actionGlobalCodeEntering(
      @NonNull String replaceId, @Nullable String initText) {
    return NavGraphDirections.actionGlobalCodeEntering(replaceId, initText);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalShareDialog actionGlobalShareDialog(
      @Nullable String dialogTitle, @Nullable String dialogSubtitle,
      @Nullable String dialogText) {
    return NavGraphDirections.actionGlobalShareDialog(dialogTitle, dialogSubtitle, dialogText);
  }

  public static class ActionNotificationExpandedFragmentToUgcInformation implements NavDirections {
    /**
     * Holds the single "movieId" entry. The constructor and setMovieId both refuse null, so every
     * instance has a non-null String under this key.
     */
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNotificationExpandedFragmentToUgcInformation(@NonNull String movieId) {
      if (movieId == null) {
        throw new IllegalArgumentException("Argument \"movieId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("movieId", movieId);
    }

    /**
     * Replaces movieId in place and returns the same object for chaining. The new value also shows
     * up in equals, hashCode and getArguments.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionNotificationExpandedFragmentToUgcInformation setMovieId(@NonNull String movieId) {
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
      // The constructor always puts this key, so the Bundle would be empty only if the map lacked
      // it.
      if (arguments.containsKey("movieId")) {
        String movieId = (String) arguments.get("movieId");
        __result.putString("movieId", movieId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This resource id ties the object to one transition in the navigation graph. equals and
      // hashCode include it alongside movieId.
      return R.id.action_notificationExpandedFragment_to_ugcInformation;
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
      ActionNotificationExpandedFragmentToUgcInformation that = (ActionNotificationExpandedFragmentToUgcInformation) object;
      if (arguments.containsKey("movieId") != that.arguments.containsKey("movieId")) {
        return false;
      }
      if (getMovieId() != null ? !getMovieId().equals(that.getMovieId()) : that.getMovieId() != null) {
        return false;
      }
      // Compared after movieId, so two actions are equal only when both the movieId and the action
      // id match.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getMovieId() != null ? getMovieId().hashCode() : 0);
      // Folds in movieId, then the action id. With movieId hashing to h and action id a, the
      // result is 31 * (31 + h) + a, and it wraps on int overflow.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNotificationExpandedFragmentToUgcInformation(actionId=" + getActionId() + "){"
          + "movieId=" + getMovieId()
          + "}";
    }
  }
}
