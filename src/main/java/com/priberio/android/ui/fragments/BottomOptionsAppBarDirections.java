/*
 * Gives the BottomOptionsAppBar destination typed access to global navigation actions. Each static
 * method passes its arguments unchanged to the NavGraphDirections method of the same name and
 * returns the action that method builds. The private constructor leaves the class as a holder of
 * static methods only.
 */
package com.priberio.android.ui.fragments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priberio.android.NavGraphDirections;
import com.priberio.android.feed.reusable.FeedConfig;

public class BottomOptionsAppBarDirections {
  private BottomOptionsAppBarDirections() {
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalWindowFeed actionGlobalWindowFeed(
          @NonNull FeedConfig feedConfig) {
    return NavGraphDirections.actionGlobalWindowFeed(feedConfig);
  }

  @NonNull
  public static NavGraphDirections.ActionPublish actionPublish(long publishId) {
    return NavGraphDirections.actionPublish(publishId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalCodeEntering actionGlobalCodeEntering(
          @NonNull String directionName, @Nullable String code) {
    return NavGraphDirections.actionGlobalCodeEntering(directionName, code);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalShareDialog actionGlobalShareDialog(
          @Nullable String subscriptionId, @Nullable String publishId,
          @Nullable String publishTitle) {
    return NavGraphDirections.actionGlobalShareDialog(subscriptionId, publishId, publishTitle);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalNotification actionGlobalNotification() {
    return NavGraphDirections.actionGlobalNotification();
  }

  @NonNull
  public static NavGraphDirections.ActionFeedReportTypes actionFeedReportTypes(
          boolean isPublish, @Nullable String subscriptionId, @Nullable String publishId) {
    return NavGraphDirections.actionFeedReportTypes(isPublish, subscriptionId, publishId);
  }

  @NonNull
  public static NavGraphDirections.ActionUserReportTypes actionUserReportTypes(
          boolean userIdArgument, @Nullable String userUUID, @Nullable String author) {
    return NavGraphDirections.actionUserReportTypes(userIdArgument, userUUID, author);
  }

  /**
   * Takes the same two booleans, under the same names, that BottomOptionsAppBarArgs requires when
   * reading its arguments.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalOptionsDialog actionGlobalOptionsDialog(
          boolean hideUnsubscribeOption, boolean isInBlockedState) {
    return NavGraphDirections.actionGlobalOptionsDialog(hideUnsubscribeOption, isInBlockedState);
  }
}
