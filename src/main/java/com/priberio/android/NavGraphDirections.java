/*
 * Builds the navigation requests for the app's global and shared actions, one nested type per
 * action, each created only through the static factory of the same name. Each object keeps its
 * arguments in a private map keyed by argument name; chained setters overwrite entries and return
 * the same object. getArguments copies the map into a new Bundle with a typed put per key, and
 * getActionId gives the graph action it triggers. equals and hashCode combine the arguments with
 * the action id, so two requests match only when action and values agree. Non-null arguments are
 * checked at construction and in setters, which throw IllegalArgumentException on null.
 */
package com.priberio.android;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.priberio.android.feed.reusable.FeedConfig;

import java.io.Serializable;
import java.util.HashMap;

public class NavGraphDirections {
  /**
   * A private constructor keeps this holder of static factories and nested types from being
   * instantiated.
   */
  private NavGraphDirections() {
  }

  /**
   * Both flags are required and stored as given; the returned object can still be changed through
   * its setters before it is handed to navigation.
   */
  @NonNull
  public static ActionGlobalOptionsDialog actionGlobalOptionsDialog(boolean hideUnsubscribeOption, boolean isInBlockedState) {
    return new ActionGlobalOptionsDialog(hideUnsubscribeOption, isInBlockedState);
  }

  /**
   * This action carries no arguments, so every object it returns yields an empty Bundle and equals
   * every other one.
   */
  @NonNull
  public static ActionGlobalNotification actionGlobalNotification() {
    return new ActionGlobalNotification();
  }

  /**
   * Either id may be null; a null is still stored under its key, so getArguments writes the key
   * with a null string rather than leaving it out.
   */
  @NonNull
  public static ActionFeedReportTypes actionFeedReportTypes(boolean isContentReported, @Nullable String movieId, @Nullable String userId) {
    return new ActionFeedReportTypes(isContentReported, movieId, userId);
  }

  /**
   * Takes the same three arguments as actionFeedReportTypes, but the object reports a different
   * action id and is a different class, so requests from the two factories never compare equal.
   */
  @NonNull
  public static ActionUserReportTypes actionUserReportTypes(boolean isContentReported, @Nullable String movieId, @Nullable String userId) {
    return new ActionUserReportTypes(isContentReported, movieId, userId);
  }

  /**
   * login is checked by the constructor, which throws IllegalArgumentException on null before
   * anything is stored; purpose may be null.
   */
  @NonNull
  public static ActionGlobalCodeEntering actionGlobalCodeEntering(@NonNull String login, @Nullable String purpose) {
    return new ActionGlobalCodeEntering(login, purpose);
  }

  @NonNull
  public static ActionGlobalShareDialog actionGlobalShareDialog(@Nullable String name, @Nullable String movieId, @Nullable String movieType) {
    return new ActionGlobalShareDialog(name, movieId, movieType);
  }

  /**
   * config is checked for null by the constructor in the same way, so every returned object holds
   * a config.
   */
  @NonNull
  public static ActionGlobalWindowFeed actionGlobalWindowFeed(@NonNull FeedConfig config) {
    return new ActionGlobalWindowFeed(config);
  }

  /**
   * draftId is boxed to a Long when stored and unboxed again by getDraftId and getArguments.
   */
  @NonNull
  public static ActionPublish actionPublish(long draftId) {
    return new ActionPublish(draftId);
  }

  /**
   * The two flags are always present, because the constructor puts both keys and nothing ever
   * removes one.
   */
  public static class ActionGlobalOptionsDialog implements NavDirections {
    /**
     * Raw map from argument name to boxed value; reads cast back to the expected type, which is
     * why the methods suppress unchecked warnings. Every key is written in the constructor, so the
     * unboxing getters never meet a missing key.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalOptionsDialog(boolean hideUnsubscribeOption, boolean isInBlockedState) {
      this.arguments.put("hideUnsubscribeOption", hideUnsubscribeOption);
      this.arguments.put("isInBlockedState", isInBlockedState);
    }

    /**
     * Overwrites the stored flag and returns this, so calls chain, e.g.
     * actionGlobalOptionsDialog(false, false).setHideUnsubscribeOption(true) ends with
     * hideUnsubscribeOption true and isInBlockedState false.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalOptionsDialog setHideUnsubscribeOption(boolean hideUnsubscribeOption) {
      this.arguments.put("hideUnsubscribeOption", hideUnsubscribeOption);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalOptionsDialog setIsInBlockedState(boolean isInBlockedState) {
      this.arguments.put("isInBlockedState", isInBlockedState);
      return this;
    }

    /**
     * Builds a fresh Bundle on every call, so changes made to the returned Bundle never reach this
     * object and later setter calls are seen by the next call.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Only keys present in the map are copied; since the constructor puts both, both booleans
      // always appear in the Bundle.
      if (arguments.containsKey("hideUnsubscribeOption")) {
        boolean hideUnsubscribeOption = (boolean) arguments.get("hideUnsubscribeOption");
        __result.putBoolean("hideUnsubscribeOption", hideUnsubscribeOption);
      }
      if (arguments.containsKey("isInBlockedState")) {
        boolean isInBlockedState = (boolean) arguments.get("isInBlockedState");
        __result.putBoolean("isInBlockedState", isInBlockedState);
      }
      return __result;
    }

    /**
     * Resource id of this action in the navigation graph; equals, hashCode and toString all
     * include it.
     */
    @Override
    public int getActionId() {
      return R.id.action_global_optionsDialog;
    }

    /**
     * Unboxes the stored Boolean; this would throw if the key were absent, which the constructor
     * rules out.
     */
    @SuppressWarnings("unchecked")
    public boolean getHideUnsubscribeOption() {
      return (boolean) arguments.get("hideUnsubscribeOption");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsInBlockedState() {
      return (boolean) arguments.get("isInBlockedState");
    }

    /**
     * Two objects are equal only when they are the same class, have the same keys present, hold
     * the same values and target the same action id; the first difference returns false.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalOptionsDialog that = (ActionGlobalOptionsDialog) object;
      // Key presence is compared before the value, so an argument present on one side only makes
      // the objects unequal even when the getters would return matching values.
      if (arguments.containsKey("hideUnsubscribeOption") != that.arguments.containsKey("hideUnsubscribeOption")) {
        return false;
      }
      if (getHideUnsubscribeOption() != that.getHideUnsubscribeOption()) {
        return false;
      }
      if (arguments.containsKey("isInBlockedState") != that.arguments.containsKey("isInBlockedState")) {
        return false;
      }
      if (getIsInBlockedState() != that.getIsInBlockedState()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds each field in with the usual 31 multiplier. With hideUnsubscribeOption true and
     * isInBlockedState false: 31*1+1 = 32, then 31*32+0 = 992, then 31*992 + actionId = 30752 +
     * actionId, so equal objects always hash alike.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getHideUnsubscribeOption() ? 1 : 0);
      result = 31 * result + (getIsInBlockedState() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalOptionsDialog(actionId=" + getActionId() + "){"
          + ", hideUnsubscribeOption=" + getHideUnsubscribeOption()
          + ", isInBlockedState=" + getIsInBlockedState()
          + "}";
    }
  }

  /**
   * Request for the action that takes no arguments; its map is never written.
   */
  public static class ActionGlobalNotification implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalNotification() {
    }

    /**
     * Always returns a new, empty Bundle.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_notification;
    }

    /**
     * With no arguments to compare, any two instances with the same action id are equal.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalNotification that = (ActionGlobalNotification) object;
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * The hash is 31 + actionId for every instance, matching the equality above.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalNotification(actionId=" + getActionId() + "){"
          + "}";
    }
  }

  /**
   * The boolean is always set; both ids may hold null but their keys are always present after
   * construction.
   */
  public static class ActionFeedReportTypes implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Nulls are stored as map entries, not skipped, so containsKey stays true for both ids.
     */
    @SuppressWarnings("unchecked")
    private ActionFeedReportTypes(boolean isContentReported, @Nullable String movieId, @Nullable String userId) {
      this.arguments.put("isContentReported", isContentReported);
      this.arguments.put("movieId", movieId);
      this.arguments.put("userId", userId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFeedReportTypes setIsContentReported(boolean isContentReported) {
      this.arguments.put("isContentReported", isContentReported);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFeedReportTypes setMovieId(@Nullable String movieId) {
      this.arguments.put("movieId", movieId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFeedReportTypes setUserId(@Nullable String userId) {
      this.arguments.put("userId", userId);
      return this;
    }

    /**
     * putString accepts a null value, so a null id reaches the Bundle as a present key with a null
     * string.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isContentReported")) {
        boolean isContentReported = (boolean) arguments.get("isContentReported");
        __result.putBoolean("isContentReported", isContentReported);
      }
      if (arguments.containsKey("movieId")) {
        String movieId = (String) arguments.get("movieId");
        __result.putString("movieId", movieId);
      }
      if (arguments.containsKey("userId")) {
        String userId = (String) arguments.get("userId");
        __result.putString("userId", userId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_feed_reportTypes;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsContentReported() {
      return (boolean) arguments.get("isContentReported");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getMovieId() {
      return (String) arguments.get("movieId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getUserId() {
      return (String) arguments.get("userId");
    }

    /**
     * Strings are compared null-safely: two nulls match, a null against a non-null does not,
     * otherwise String.equals decides.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFeedReportTypes that = (ActionFeedReportTypes) object;
      if (arguments.containsKey("isContentReported") != that.arguments.containsKey("isContentReported")) {
        return false;
      }
      if (getIsContentReported() != that.getIsContentReported()) {
        return false;
      }
      if (arguments.containsKey("movieId") != that.arguments.containsKey("movieId")) {
        return false;
      }
      // If this side's id is null, the objects match only when the other side's id is null too.
      if (getMovieId() != null ? !getMovieId().equals(that.getMovieId()) : that.getMovieId() != null) {
        return false;
      }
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

    /**
     * A null id contributes 0, so null and absent values hash alike; key presence still separates
     * them in equals.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getIsContentReported() ? 1 : 0);
      result = 31 * result + (getMovieId() != null ? getMovieId().hashCode() : 0);
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFeedReportTypes(actionId=" + getActionId() + "){"
          + ", isContentReported=" + getIsContentReported()
          + ", movieId=" + getMovieId()
          + ", userId=" + getUserId()
          + "}";
    }
  }

  /**
   * Same arguments, null rules and equality as ActionFeedReportTypes; only the action id returned
   * by getActionId differs.
   */
  public static class ActionUserReportTypes implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionUserReportTypes(boolean isContentReported, @Nullable String movieId, @Nullable String userId) {
      this.arguments.put("isContentReported", isContentReported);
      this.arguments.put("movieId", movieId);
      this.arguments.put("userId", userId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionUserReportTypes setIsContentReported(boolean isContentReported) {
      this.arguments.put("isContentReported", isContentReported);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionUserReportTypes setMovieId(@Nullable String movieId) {
      this.arguments.put("movieId", movieId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionUserReportTypes setUserId(@Nullable String userId) {
      this.arguments.put("userId", userId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isContentReported")) {
        boolean isContentReported = (boolean) arguments.get("isContentReported");
        __result.putBoolean("isContentReported", isContentReported);
      }
      if (arguments.containsKey("movieId")) {
        String movieId = (String) arguments.get("movieId");
        __result.putString("movieId", movieId);
      }
      if (arguments.containsKey("userId")) {
        String userId = (String) arguments.get("userId");
        __result.putString("userId", userId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This action id is what keeps these requests apart from feed report requests.
      return R.id.action_user_reportTypes;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsContentReported() {
      return (boolean) arguments.get("isContentReported");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getMovieId() {
      return (String) arguments.get("movieId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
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
      ActionUserReportTypes that = (ActionUserReportTypes) object;
      if (arguments.containsKey("isContentReported") != that.arguments.containsKey("isContentReported")) {
        return false;
      }
      if (getIsContentReported() != that.getIsContentReported()) {
        return false;
      }
      if (arguments.containsKey("movieId") != that.arguments.containsKey("movieId")) {
        return false;
      }
      if (getMovieId() != null ? !getMovieId().equals(that.getMovieId()) : that.getMovieId() != null) {
        return false;
      }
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
      result = 31 * result + (getIsContentReported() ? 1 : 0);
      result = 31 * result + (getMovieId() != null ? getMovieId().hashCode() : 0);
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionUserReportTypes(actionId=" + getActionId() + "){"
          + ", isContentReported=" + getIsContentReported()
          + ", movieId=" + getMovieId()
          + ", userId=" + getUserId()
          + "}";
    }
  }

  /**
   * login is always present and never null, because both the constructor and setLogin reject null;
   * purpose may be null.
   */
  public static class ActionGlobalCodeEntering implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalCodeEntering(@NonNull String login, @Nullable String purpose) {
      // Rejecting null here guarantees the @NonNull getter below never returns null.
      if (login == null) {
        throw new IllegalArgumentException("Argument \"login\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("login", login);
      this.arguments.put("purpose", purpose);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalCodeEntering setLogin(@NonNull String login) {
      if (login == null) {
        throw new IllegalArgumentException("Argument \"login\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("login", login);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalCodeEntering setPurpose(@Nullable String purpose) {
      this.arguments.put("purpose", purpose);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both keys are always present, so the Bundle always holds login and holds purpose even when
      // it is null.
      if (arguments.containsKey("login")) {
        String login = (String) arguments.get("login");
        __result.putString("login", login);
      }
      if (arguments.containsKey("purpose")) {
        String purpose = (String) arguments.get("purpose");
        __result.putString("purpose", purpose);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_codeEntering;
    }

    /**
     * Returns the stored login, which the checks above keep non-null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getLogin() {
      return (String) arguments.get("login");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPurpose() {
      return (String) arguments.get("purpose");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalCodeEntering that = (ActionGlobalCodeEntering) object;
      if (arguments.containsKey("login") != that.arguments.containsKey("login")) {
        return false;
      }
      // Uses the null-safe form even though login is never null, so the comparison matches the
      // other string arguments.
      if (getLogin() != null ? !getLogin().equals(that.getLogin()) : that.getLogin() != null) {
        return false;
      }
      if (arguments.containsKey("purpose") != that.arguments.containsKey("purpose")) {
        return false;
      }
      if (getPurpose() != null ? !getPurpose().equals(that.getPurpose()) : that.getPurpose() != null) {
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
      result = 31 * result + (getLogin() != null ? getLogin().hashCode() : 0);
      result = 31 * result + (getPurpose() != null ? getPurpose().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalCodeEntering(actionId=" + getActionId() + "){"
          + ", login=" + getLogin()
          + ", purpose=" + getPurpose()
          + "}";
    }
  }

  /**
   * Holds three nullable strings; all keys are set by the constructor, so each reaches the Bundle
   * even when null.
   */
  public static class ActionGlobalShareDialog implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalShareDialog(@Nullable String name, @Nullable String movieId, @Nullable String movieType) {
      this.arguments.put("name", name);
      this.arguments.put("movieId", movieId);
      this.arguments.put("movieType", movieType);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalShareDialog setName(@Nullable String name) {
      this.arguments.put("name", name);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalShareDialog setMovieId(@Nullable String movieId) {
      this.arguments.put("movieId", movieId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalShareDialog setMovieType(@Nullable String movieType) {
      this.arguments.put("movieType", movieType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("name")) {
        String name = (String) arguments.get("name");
        __result.putString("name", name);
      }
      if (arguments.containsKey("movieId")) {
        String movieId = (String) arguments.get("movieId");
        __result.putString("movieId", movieId);
      }
      if (arguments.containsKey("movieType")) {
        String movieType = (String) arguments.get("movieType");
        __result.putString("movieType", movieType);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The arguments alone never decide equality; the action id is compared last.
      return R.id.action_global_shareDialog;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getName() {
      return (String) arguments.get("name");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getMovieId() {
      return (String) arguments.get("movieId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getMovieType() {
      return (String) arguments.get("movieType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalShareDialog that = (ActionGlobalShareDialog) object;
      if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
        return false;
      }
      // Each string is compared null-safely in the order name, movieId, movieType; the first
      // mismatch returns false.
      if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
        return false;
      }
      if (arguments.containsKey("movieId") != that.arguments.containsKey("movieId")) {
        return false;
      }
      if (getMovieId() != null ? !getMovieId().equals(that.getMovieId()) : that.getMovieId() != null) {
        return false;
      }
      if (arguments.containsKey("movieType") != that.arguments.containsKey("movieType")) {
        return false;
      }
      if (getMovieType() != null ? !getMovieType().equals(that.getMovieType()) : that.getMovieType() != null) {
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
      result = 31 * result + (getName() != null ? getName().hashCode() : 0);
      result = 31 * result + (getMovieId() != null ? getMovieId().hashCode() : 0);
      result = 31 * result + (getMovieType() != null ? getMovieType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalShareDialog(actionId=" + getActionId() + "){"
          + ", name=" + getName()
          + ", movieId=" + getMovieId()
          + ", movieType=" + getMovieType()
          + "}";
    }
  }

  /**
   * Carries one required FeedConfig, checked for null on construction and in setConfig.
   */
  public static class ActionGlobalWindowFeed implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalWindowFeed(@NonNull FeedConfig config) {
      if (config == null) {
        throw new IllegalArgumentException("Argument \"config\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("config", config);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGlobalWindowFeed setConfig(@NonNull FeedConfig config) {
      if (config == null) {
        throw new IllegalArgumentException("Argument \"config\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("config", config);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Chooses the Bundle put from FeedConfig's declared type, not the runtime object: a
      // Parcelable type goes through putParcelable, otherwise a Serializable type through
      // putSerializable, and any other type throws UnsupportedOperationException when getArguments
      // is called rather than at construction.
      if (arguments.containsKey("config")) {
        FeedConfig config = (FeedConfig) arguments.get("config");
        if (Parcelable.class.isAssignableFrom(FeedConfig.class) || config == null) {
          __result.putParcelable("config", Parcelable.class.cast(config));
        } else if (Serializable.class.isAssignableFrom(FeedConfig.class)) {
          __result.putSerializable("config", Serializable.class.cast(config));
        } else {
          throw new UnsupportedOperationException(FeedConfig.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_windowFeed;
    }

    /**
     * Returns the same FeedConfig object that was stored, not a copy made by this class.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public FeedConfig getConfig() {
      return (FeedConfig) arguments.get("config");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalWindowFeed that = (ActionGlobalWindowFeed) object;
      if (arguments.containsKey("config") != that.arguments.containsKey("config")) {
        return false;
      }
      // Delegates to FeedConfig's own equals, so how strict this comparison is depends on that
      // class; hashCode below uses FeedConfig.hashCode to stay consistent.
      if (getConfig() != null ? !getConfig().equals(that.getConfig()) : that.getConfig() != null) {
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
      result = 31 * result + (getConfig() != null ? getConfig().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalWindowFeed(actionId=" + getActionId() + "){"
          + ", config=" + getConfig()
          + "}";
    }
  }

  /**
   * Carries one required long, stored boxed in the map.
   */
  public static class ActionPublish implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPublish(long draftId) {
      this.arguments.put("draftId", draftId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPublish setDraftId(long draftId) {
      this.arguments.put("draftId", draftId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("draftId")) {
        // The cast unboxes the Long stored by the constructor or setDraftId; putLong then writes
        // the primitive value.
        long draftId = (long) arguments.get("draftId");
        __result.putLong("draftId", draftId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_publish;
    }

    @SuppressWarnings("unchecked")
    public long getDraftId() {
      return (long) arguments.get("draftId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPublish that = (ActionPublish) object;
      if (arguments.containsKey("draftId") != that.arguments.containsKey("draftId")) {
        return false;
      }
      if (getDraftId() != that.getDraftId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * The long is folded to an int by XOR of its upper and lower halves: draftId 5 gives 5, and
     * draftId 4294967297 (high word 1, low word 1) gives 1 ^ 1 = 0.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (int)(getDraftId() ^ (getDraftId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPublish(actionId=" + getActionId() + "){"
          + ", draftId=" + getDraftId()
          + "}";
    }
  }
}
