/*
 * Exposes the graph-level navigation actions for the code-entering screen. Each static method
 * forwards its arguments unchanged to the matching NavGraphDirections factory and returns the
 * action object it gets back. The class holds no state and cannot be instantiated, so callers use
 * only the static methods.
 */
package com.priberio.android.ui.fragments.code;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priberio.android.NavGraphDirections;
import com.priberio.android.feed.reusable.FeedConfig;

public class CodeEnteringFragmentDirections {
  /**
   * Private constructor, because the class is only a holder for static methods.
   */
  private CodeEnteringFragmentDirections() {
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalCodeEntering actionGlobalCodeEntering(
      @NonNull String login, @Nullable String purpose) {
    // Does no null check of its own; login and purpose pass straight through, so a null login is
    // handled only by NavGraphDirections.
    return NavGraphDirections.actionGlobalCodeEntering(login, purpose);
  }

  @NonNull
  public static NavGraphDirections.ActionPublish actionPublish(long videoId) {
    return NavGraphDirections.actionPublish(videoId);
  }

  @NonNull
  public static NavGraphDirections.ActionUserReportTypes actionUserReportTypes(boolean fromWindow,
      @Nullable String url, @Nullable String userName) {
    return NavGraphDirections.actionUserReportTypes(fromWindow, url, userName);
  }

  @NonNull
  public static NavGraphDirections.ActionFeedReportTypes actionFeedReportTypes(boolean fromWindow,
      @Nullable String url, @Nullable String feedName) {
    return NavGraphDirections.actionFeedReportTypes(fromWindow, url, feedName);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalNotification actionGlobalNotification() {
    return NavGraphDirections.actionGlobalNotification();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalShareDialog actionGlobalShareDialog(
      @Nullable String priberioLink, @Nullable String posterUrl, @Nullable String title) {
    return NavGraphDirections.actionGlobalShareDialog(priberioLink, posterUrl, title);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalOptionsDialog actionGlobalOptionsDialog(
      boolean isFavorite, boolean isHidden) {
    return NavGraphDirections.actionGlobalOptionsDialog(isFavorite, isHidden);
  }

  /**
   * feedConfig is marked non-null, but nothing here checks it before forwarding.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalWindowFeed actionGlobalWindowFeed(
      @NonNull FeedConfig feedConfig) {
    return NavGraphDirections.actionGlobalWindowFeed(feedConfig);
  }
}
