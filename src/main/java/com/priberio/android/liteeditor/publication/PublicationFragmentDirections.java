/*
 * Exposes, for the publication screen, navigation actions that are defined on the app's top-level
 * graph. Each static method forwards its arguments unchanged to the matching NavGraphDirections
 * method and returns that result. The class holds no state and cannot be instantiated.
 */
package com.priberio.android.liteeditor.publication;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priberio.android.NavGraphDirections;
import com.priberio.android.feed.reusable.FeedConfig;

public class PublicationFragmentDirections {
  /**
   * Private constructor, because the class only groups static forwarding methods.
   */
  private PublicationFragmentDirections() {
  }

  @NonNull
  public static NavGraphDirections.ActionFeedReportTypes actionFeedReportTypes(
      boolean isUser, @Nullable String authorId, @Nullable String authorName) {
    // Arguments are forwarded in the same order and with the same nullability they are declared
    // with here.
    return NavGraphDirections.actionFeedReportTypes(isUser, authorId, authorName);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalCodeEntering actionGlobalCodeEntering(
      @NonNull String redirectAction, @Nullable String eventName) {
    return NavGraphDirections.actionGlobalCodeEntering(redirectAction, eventName);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalNotification actionGlobalNotification() {
    return NavGraphDirections.actionGlobalNotification();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalOptionsDialog actionGlobalOptionsDialog(
      boolean withUrl, boolean menuItemsClickable) {
    // Both flags go through unchanged, in the order given.
    return NavGraphDirections.actionGlobalOptionsDialog(withUrl, menuItemsClickable);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalShareDialog actionGlobalShareDialog(
      @Nullable String movieName, @Nullable String movieUrl, @Nullable String movieUrlCrypted) {
    // All three strings may be null here and are passed on as given.
    return NavGraphDirections.actionGlobalShareDialog(movieName, movieUrl, movieUrlCrypted);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalWindowFeed actionGlobalWindowFeed(
      @NonNull FeedConfig feedConfig) {
    return NavGraphDirections.actionGlobalWindowFeed(feedConfig);
  }

  @NonNull
  public static NavGraphDirections.ActionPublish actionPublish(long draftId) {
    // The draft id is a primitive long, so a caller must always supply a value. It is forwarded
    // without any range check.
    return NavGraphDirections.actionPublish(draftId);
  }

  @NonNull
  public static NavGraphDirections.ActionUserReportTypes actionUserReportTypes(boolean isUser,
      @Nullable String authorId, @Nullable String authorName) {
    return NavGraphDirections.actionUserReportTypes(isUser, authorId, authorName);
  }
}
