/*
 * Carries the graph screen's arguments: a required long projectId and an optional long nodeId that
 * falls back to -1 when absent. fromBundle and fromSavedStateHandle reject input without projectId
 * and store -1 for a missing nodeId. toBundle and toSavedStateHandle write both values back, again
 * using -1 when no nodeId is stored. Builder starts from a projectId or from an existing instance,
 * so an instance it builds may hold no nodeId until setNodeId is called.
 */
package com.priberio.mobileeditor.feature.graph;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class GraphFragmentArgs implements NavArgs {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private GraphFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private GraphFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static GraphFragmentArgs fromBundle(@NonNull Bundle bundle) {
        GraphFragmentArgs __result = new GraphFragmentArgs();
        bundle.setClassLoader(GraphFragmentArgs.class.getClassLoader());
        // projectId is checked first and has no default, so input without it throws here before
        // nodeId is looked at.
        if (bundle.containsKey("projectId")) {
            long projectId;
            projectId = bundle.getLong("projectId");
            __result.arguments.put("projectId", projectId);
        } else {
            throw new IllegalArgumentException("Required argument \"projectId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("nodeId")) {
            long nodeId;
            nodeId = bundle.getLong("nodeId");
            __result.arguments.put("nodeId", nodeId);
        } else {
            // Stores the default -1. For example, a Bundle holding only projectId 7 yields
            // projectId 7 and nodeId -1.
            __result.arguments.put("nodeId", -1L);
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static GraphFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        GraphFragmentArgs __result = new GraphFragmentArgs();
        if (savedStateHandle.contains("projectId")) {
            long projectId;
            projectId = savedStateHandle.get("projectId");
            __result.arguments.put("projectId", projectId);
        } else {
            throw new IllegalArgumentException("Required argument \"projectId\" is missing and does not have an android:defaultValue");
        }
        // Uses the same default as fromBundle, so a Bundle and a SavedStateHandle with the same
        // keys give equal args.
        if (savedStateHandle.contains("nodeId")) {
            long nodeId;
            nodeId = savedStateHandle.get("nodeId");
            __result.arguments.put("nodeId", nodeId);
        } else {
            __result.arguments.put("nodeId", -1L);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public long getNodeId() {
        // Unboxes the stored Long; both from... methods always store one, at least -1.
        return (long) arguments.get("nodeId");
    }

    @SuppressWarnings("unchecked")
    public long getProjectId() {
        return (long) arguments.get("projectId");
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
        GraphFragmentArgs that = (GraphFragmentArgs) object;
        // Compares key presence before values, projectId first and then nodeId; the first mismatch
        // returns false.
        if (arguments.containsKey("projectId") != that.arguments.containsKey("projectId")) {
            return false;
        }
        if (getProjectId() != that.getProjectId()) {
            return false;
        }
        if (arguments.containsKey("nodeId") != that.arguments.containsKey("nodeId")) {
            return false;
        }
        if (getNodeId() != that.getNodeId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Combines both ids in order with the Long.hashCode fold. With projectId 7 and nodeId -1,
        // the first step gives 31 * 1 + 7 = 38, and since -1 folds to 0, the second gives 31 * 38
        // + 0 = 1178.
        result = 31 * result + (int) (getProjectId() ^ (getProjectId() >>> 32));
        result = 31 * result + (int) (getNodeId() ^ (getNodeId() >>> 32));
        return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("projectId")) {
            long projectId = (long) arguments.get("projectId");
            __result.putLong("projectId", projectId);
        }
        // Writes -1 when no nodeId is stored, so the Bundle always holds nodeId, even for args
        // built from Builder(projectId) without setNodeId.
        if (arguments.containsKey("nodeId")) {
            long nodeId = (long) arguments.get("nodeId");
            __result.putLong("nodeId", nodeId);
        } else {
            __result.putLong("nodeId", -1L);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("projectId")) {
            long projectId = (long) arguments.get("projectId");
            __result.set("projectId", projectId);
        }
        // Uses the same -1 default as toBundle, so both outputs agree for the same instance.
        if (arguments.containsKey("nodeId")) {
            long nodeId = (long) arguments.get("nodeId");
            __result.set("nodeId", nodeId);
        } else {
            __result.set("nodeId", -1L);
        }
        return __result;
    }

    @Override
    public String toString() {
        return "GraphFragmentArgs{"
            + "projectId=" + getProjectId()
            + ", nodeId=" + getNodeId()
            + "}";
    }

    public static final class Builder {
        @SuppressWarnings("unchecked")
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull GraphFragmentArgs original) {
            // Copies every entry of the original, including a defaulted nodeId of -1.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(long projectId) {
            // Sets only projectId; nodeId stays absent until setNodeId is called, and the to...
            // methods then write -1 for it.
            this.arguments.put("projectId", projectId);
        }

        @NonNull
        public GraphFragmentArgs build() {
            // The new instance copies this map, so later setter calls on the Builder do not alter
            // it.
            GraphFragmentArgs result = new GraphFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setNodeId(long nodeId) {
            this.arguments.put("nodeId", nodeId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setProjectId(long projectId) {
            this.arguments.put("projectId", projectId);
            return this;
        }

        @SuppressWarnings({"unchecked","GetterOnBuilder"})
        public long getNodeId() {
            // Reads the nodeId this Builder holds, which is present after setNodeId or when copied
            // from an instance that stored one.
            return (long) arguments.get("nodeId");
        }

        @SuppressWarnings({"unchecked","GetterOnBuilder"})
        public long getProjectId() {
            return (long) arguments.get("projectId");
        }
    }
}
