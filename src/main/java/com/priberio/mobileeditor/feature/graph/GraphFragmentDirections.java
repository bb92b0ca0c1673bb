/*
 * Builds the navigation action from the graph screen to the node screen.
 * actionGraphFragmentToNodeFragment wraps a long nodeId in an ActionGraphFragmentToNodeFragment,
 * which serves as NavDirections. Its getActionId names the navigation action resource, and
 * getArguments packs nodeId into a Bundle. nodeId is required at construction, and setNodeId can
 * replace it before navigating.
 */
package com.priberio.mobileeditor.feature.graph;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.priberio.mobileeditor.R;

import java.util.HashMap;

public class GraphFragmentDirections {
    private GraphFragmentDirections() {
    }

    @NonNull
    public static ActionGraphFragmentToNodeFragment actionGraphFragmentToNodeFragment(long nodeId) {
        return new ActionGraphFragmentToNodeFragment(nodeId);
    }

    public static class ActionGraphFragmentToNodeFragment implements NavDirections {
        @SuppressWarnings("unchecked")
        private final HashMap arguments = new HashMap();

        private ActionGraphFragmentToNodeFragment(long nodeId) {
            this.arguments.put("nodeId", nodeId);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionGraphFragmentToNodeFragment setNodeId(long nodeId) {
            this.arguments.put("nodeId", nodeId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Builds a new Bundle on each call, so a later setNodeId shows up the next time
            // arguments are read.
            Bundle __result = new Bundle();
            if (arguments.containsKey("nodeId")) {
                long nodeId = (long) arguments.get("nodeId");
                __result.putLong("nodeId", nodeId);
            }
            return __result;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int getActionId() {
            return R.id.action_graphFragment_to_nodeFragment;
        }

        @SuppressWarnings("unchecked")
        public long getNodeId() {
            return (long) arguments.get("nodeId");
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionGraphFragmentToNodeFragment that = (ActionGraphFragmentToNodeFragment) object;
            // Two actions are equal only when both nodeId and the action id match.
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
            result = 31 * result + (int) (getNodeId() ^ (getNodeId() >>> 32));
            // Mixes the action id in after nodeId. For nodeId 5 the result is 31 * (31 * 1 + 5) +
            // actionId, that is, 1116 plus the resource id.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionGraphFragmentToNodeFragment(actionId=" + getActionId() + "){"
                + "nodeId=" + getNodeId()
                + "}";
        }
    }
}
