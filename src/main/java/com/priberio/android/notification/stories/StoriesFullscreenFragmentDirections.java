/*
 * Lists the navigation actions reachable from the stories fullscreen screen. Each static method
 * passes its arguments unchanged to the matching NavGraphDirections factory and returns that
 * result, so all of them are graph-wide actions rather than actions owned by this screen. Nullable
 * parameters are forwarded as they are, with no checks here.
 */
package com.priberio.android.notification.stories;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priberio.android.NavGraphDirections;
import com.priberio.android.feed.reusable.FeedConfig;

public class StoriesFullscreenFragmentDirections {
  /**
   * Private constructor; the class is only a holder for static factories.
   */
  private StoriesFullscreenFragmentDirections() {
  }

  @NonNull
  public static NavGraphDirections.ActionFeedReportTypes actionFeedReportTypes(boolean privacyMode,
      @Nullable String contentId, @Nullable String type) {
    return NavGraphDirections.actionFeedReportTypes(privacyMode, contentId, type);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalCodeEntering actionGlobalCodeEntering(
      @NonNull String code, @Nullable String episodeId) {
    return NavGraphDirections.actionGlobalCodeEntering(code, episodeId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalNotification actionGlobalNotification() {
    return NavGraphDirections.actionGlobalNotification();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalOptionsDialog actionGlobalOptionsDialog(
      boolean privacyMode, boolean showCrashButton) {
    return NavGraphDirections.actionGlobalOptionsDialog(privacyMode, showCrashButton);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalShareDialog actionGlobalShareDialog(
      @Nullable String postId, @Nullable String episodeId, @Nullable String link) {
    return NavGraphDirections.actionGlobalShareDialog(postId, episodeId, link);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalWindowFeed actionGlobalWindowFeed(
      @NonNull FeedConfig feedConfig) {
    return NavGraphDirections.actionGlobalWindowFeed(feedConfig);
  }

  @NonNull
  public static NavGraphDirections.ActionPublish actionPublish(long draftId) {
    // The draft id is a long and is forwarded without any range check.
    return NavGraphDirections.actionPublish(draftId);
  }

  @NonNull
  public static NavGraphDirections.ActionUserReportTypes actionUserReportTypes(
      boolean privacyMode, @Nullable String userId, @Nullable String type) {
    return NavGraphDirections.actionUserReportTypes(privacyMode, userId, type);
  }
}
