/*
 * Gathers the navigation actions reachable from the drafts screen as static methods returning
 * NavDirections objects for the Android Navigation component. Most methods forward to
 * NavGraphDirections, which builds actions defined for the whole graph. The projects-to-editor
 * action is built by the nested class instead. That class keeps its single nodeId argument in a
 * map and turns it into a Bundle when the navigation controller asks for arguments.
 */
package com.priberio.android.liteeditor.draft;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.priberio.android.NavGraphDirections;
import com.priberio.android.R;
import com.priberio.android.feed.reusable.FeedConfig;

import java.util.HashMap;

public class DraftsFragmentDirections {
  /**
   * Private constructor, so the class only serves as a holder of static methods and cannot be
   * instantiated from outside.
   */
  private DraftsFragmentDirections() {
  }

  @NonNull
  public static NavGraphDirections.ActionFeedReportTypes actionFeedReportTypes(final boolean byDislike,
      @Nullable final String segment, @Nullable final String contentId) {
    return NavGraphDirections.actionFeedReportTypes(byDislike, segment, contentId);
  }

  /**
   * The only action in this class that is built locally instead of being forwarded to
   * NavGraphDirections.
   */
  @NonNull
  public static ActionProjectsFragmentToEditorFragment actionProjectsFragmentToEditorFragment(
      final long nodeId) {
    return new ActionProjectsFragmentToEditorFragment(nodeId);
  }

  @NonNull
  public static NavGraphDirections.ActionPublish actionPublish(final long nodeId) {
    return NavGraphDirections.actionPublish(nodeId);
  }

  @NonNull
  public static NavGraphDirections.ActionUserReportTypes actionUserReportTypes(final boolean block,
      @Nullable final String segment, @Nullable final String contentId) {
    return NavGraphDirections.actionUserReportTypes(block, segment, contentId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalShareDialog actionGlobalShareDialog(@Nullable final String contentId,
      @Nullable final String title, @Nullable final String shortLink) {
    return NavGraphDirections.actionGlobalShareDialog(contentId, title, shortLink);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalWindowFeed actionGlobalWindowFeed(
      @NonNull final FeedConfig feedConfig) {
    return NavGraphDirections.actionGlobalWindowFeed(feedConfig);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalNotification actionGlobalNotification() {
    return NavGraphDirections.actionGlobalNotification();
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalCodeEntering actionGlobalCodeEntering(@NonNull final String flowKey,
      @Nullable final String contentId) {
    return NavGraphDirections.actionGlobalCodeEntering(flowKey, contentId);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalOptionsDialog actionGlobalOptionsDialog(
      final boolean isShowRateDialog, final boolean fromActionButtonSettings) {
    return NavGraphDirections.actionGlobalOptionsDialog(isShowRateDialog, fromActionButtonSettings);
  }

  public static class ActionProjectsFragmentToEditorFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. The constructor always stores nodeId, so for instances
     * created here the unboxing in getNodeId never meets a null.
     */
    private final HashMap arguments = new HashMap();

    private ActionProjectsFragmentToEditorFragment(final long nodeId) {
      // The long is autoboxed to Long, which is why getArguments casts the value back to Long
      // before unboxing it.
      this.arguments.put("nodeId", nodeId);
    }

    @NonNull
    public ActionProjectsFragmentToEditorFragment setNodeId(final long nodeId) {
      this.arguments.put("nodeId", nodeId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      final Bundle __result = new Bundle();
      // Writes nodeId only when the key is present, avoiding a null unboxing. For example, nodeId
      // 42 yields a Bundle holding the long 42 under "nodeId".
      if (arguments.containsKey("nodeId")) {
        long nodeId = (Long) arguments.get("nodeId");
        __result.putLong("nodeId", nodeId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The navigation controller pairs this action id with the Bundle from getArguments to
      // perform the transition.
      return R.id.action_projectsFragment_to_editorFragment;
    }

    public long getNodeId() {
      return (long) arguments.get("nodeId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionProjectsFragmentToEditorFragment that = (ActionProjectsFragmentToEditorFragment) object;
      // Key presence is compared before the values, so two instances can be equal only if both
      // carry nodeId or neither does.
      if (arguments.containsKey("nodeId") != that.arguments.containsKey("nodeId")) {
        return false;
      }
      if (getNodeId() != that.getNodeId()) {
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
      // Folds the 64-bit nodeId into an int the way Long.hashCode does. For example, nodeId 2^32 +
      // 5 becomes 5 XOR 1, which is 4, before the action id is mixed in.
      result = 31 * result + (int)(getNodeId() ^ (getNodeId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProjectsFragmentToEditorFragment(actionId=" + getActionId() + "){"
          + "nodeId=" + getNodeId()
          + "}";
    }
  }
}
