/*
 * Lists the navigation actions available from the report-type selection screen. publicationRules
 * and termsOfUse wrap a destination action id in an ActionOnlyNavDirections, while the rest pass
 * their parameters unchanged to the matching NavGraphDirections method. Argument handling for
 * those actions is therefore defined by NavGraphDirections.
 */
package com.priberio.android.reports;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.priberio.android.NavGraphDirections;
import com.priberio.android.R;
import com.priberio.android.feed.reusable.FeedConfig;

public class ReportTypesSelectionFragmentDirections {
  /**
   * No instances; the class only groups static methods.
   */
  private ReportTypesSelectionFragmentDirections() {
  }

  @NonNull
  public static NavDirections publicationRules() {
    // Holds only the action id, so the target screen gets no arguments from this call.
    return new ActionOnlyNavDirections(R.id.publicationRules);
  }

  @NonNull
  public static NavDirections termsOfUse() {
    return new ActionOnlyNavDirections(R.id.termsOfUse);
  }

  @NonNull
  public static NavGraphDirections.ActionFeedReportTypes actionFeedReportTypes(boolean isContentReported,
      @Nullable String movieId, @Nullable String userId) {
    // Parameters go through in the same order; the action id and any argument checks come from
    // NavGraphDirections.
    return NavGraphDirections.actionFeedReportTypes(isContentReported, movieId, userId);
  }

  @NonNull
  public static NavGraphDirections.ActionUserReportTypes actionUserReportTypes(boolean isContentReported,
      @Nullable String movieId, @Nullable String userId) {
    return NavGraphDirections.actionUserReportTypes(isContentReported, movieId, userId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalCodeEntering actionGlobalCodeEntering(@NonNull String code,
      @Nullable String redirectionPath) {
    return NavGraphDirections.actionGlobalCodeEntering(code, redirectionPath);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalWindowFeed actionGlobalWindowFeed(@NonNull FeedConfig config) {
    return NavGraphDirections.actionGlobalWindowFeed(config);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalOptionsDialog actionGlobalOptionsDialog(boolean isNonSkippable,
      boolean closeApp) {
    // Both parameters are booleans, so swapping isNonSkippable and closeApp still compiles but
    // sends different values.
    return NavGraphDirections.actionGlobalOptionsDialog(isNonSkippable, closeApp);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalShareDialog actionGlobalShareDialog(@Nullable String link,
      @Nullable String mask, @Nullable String movieName) {
    // Three nullable strings of the same type; their order, link then mask then movieName, must
    // match the callee.
    return NavGraphDirections.actionGlobalShareDialog(link, mask, movieName);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalNotification actionGlobalNotification() {
    return NavGraphDirections.actionGlobalNotification();
  }

  @NonNull
  public static NavGraphDirections.ActionPublish actionPublish(long timeMs) {
    return NavGraphDirections.actionPublish(timeMs);
  }
}
