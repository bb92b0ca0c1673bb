/*
 * Offers the navigation actions available from the main feed screen. Every method forwards its
 * arguments unchanged to the matching NavGraphDirections method and returns its result, so the
 * actions and their argument handling live there. The private constructor keeps the class a holder
 * of static methods only.
 */
package com.priberio.android.feed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priberio.android.NavGraphDirections;
import com.priberio.android.feed.reusable.FeedConfig;

public class UgcMainFeedFragmentDirections {
  private UgcMainFeedFragmentDirections() {
  }

  /**
   * The nullable movieId and userId are passed through as given; nothing here checks that either
   * one is set.
   */
  @NonNull
  public static NavGraphDirections.ActionFeedReportTypes actionFeedReportTypes(boolean isReviewChecked,
      @Nullable String movieId, @Nullable String userId) {
    return NavGraphDirections.actionFeedReportTypes(isReviewChecked, movieId, userId);
  }

  /**
   * entranceCode is marked non-null while tutorialWith may be null; neither is checked here, so
   * the annotation is the only guard.
   */
  @NonNull
  public static NavGraphDirections.ActionGlobalCodeEntering actionGlobalCodeEntering(@NonNull String entranceCode,
      @Nullable String tutorialWith) {
    return NavGraphDirections.actionGlobalCodeEntering(entranceCode, tutorialWith);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalNotification actionGlobalNotification() {
    return NavGraphDirections.actionGlobalNotification();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalOptionsDialog actionGlobalOptionsDialog(boolean isShareChecked,
      boolean isReportChecked) {
    return NavGraphDirections.actionGlobalOptionsDialog(isShareChecked, isReportChecked);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalShareDialog actionGlobalShareDialog(@Nullable String mainTitle,
      @Nullable String uri, @Nullable String mainContent) {
    return NavGraphDirections.actionGlobalShareDialog(mainTitle, uri, mainContent);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalWindowFeed actionGlobalWindowFeed(@NonNull FeedConfig config) {
    return NavGraphDirections.actionGlobalWindowFeed(config);
  }

  /**
   * draftId is a plain long with no range check and is passed on as is.
   */
  @NonNull
  public static NavGraphDirections.ActionPublish actionPublish(long draftId) {
    return NavGraphDirections.actionPublish(draftId);
  }

  @NonNull
  public static NavGraphDirections.ActionUserReportTypes actionUserReportTypes(boolean isReviewChecked,
      @Nullable String movieId, @Nullable String userId) {
    return NavGraphDirections.actionUserReportTypes(isReviewChecked, movieId, userId);
  }
}
