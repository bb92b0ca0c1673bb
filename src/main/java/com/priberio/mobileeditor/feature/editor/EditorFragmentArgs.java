/*
 * Carries the single required long argument nodeId for the editor screen, kept in a raw HashMap
 * keyed by the argument name. fromBundle and fromSavedStateHandle read it in and reject input
 * without it. toBundle and toSavedStateHandle write it back out, and Builder makes new instances
 * or edited copies. Every path that creates an instance puts nodeId into the map, so the unboxing
 * casts in the getters always find a value.
 */
package com.priberio.mobileeditor.feature.editor;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EditorFragmentArgs implements NavArgs {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private EditorFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private EditorFragmentArgs(HashMap argumentsMap) {
        // Copies the entries, so later changes to the Builder's map do not reach this instance.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static EditorFragmentArgs fromBundle(@NonNull Bundle bundle) {
        EditorFragmentArgs __result = new EditorFragmentArgs();
        bundle.setClassLoader(EditorFragmentArgs.class.getClassLoader());
        // A missing key is an error because nodeId has no default; a present key is read with
        // getLong.
        if (bundle.containsKey("nodeId")) {
            long nodeId;
            nodeId = bundle.getLong("nodeId");
            __result.arguments.put("nodeId", nodeId);
        } else {
            throw new IllegalArgumentException("Required argument \"nodeId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static EditorFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        EditorFragmentArgs __result = new EditorFragmentArgs();
        if (savedStateHandle.contains("nodeId")) {
            long nodeId;
            nodeId = savedStateHandle.get("nodeId");
            __result.arguments.put("nodeId", nodeId);
        } else {
            throw new IllegalArgumentException("Required argument \"nodeId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public long getNodeId() {
        // Unboxes the stored Long; every construction path stores one, so this does not meet an
        // absent key.
        return (long) arguments.get("nodeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("nodeId")) {
            long nodeId = (long) arguments.get("nodeId");
            __result.putLong("nodeId", nodeId);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("nodeId")) {
            long nodeId = (long) arguments.get("nodeId");
            __result.set("nodeId", nodeId);
        }
        return __result;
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
        EditorFragmentArgs that = (EditorFragmentArgs) object;
        // Both instances always hold nodeId, so this presence check passes and the result rests on
        // the value comparison below.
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
        // Folds the 64-bit id into an int the way Long.hashCode does. For nodeId 5 the result is
        // 31 * 1 + 5 = 36; for nodeId -1 the high and low halves cancel to 0, giving 31.
        result = 31 * result + (int) (getNodeId() ^ (getNodeId() >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "EditorFragmentArgs{"
            + "nodeId=" + getNodeId()
            + "}";
    }

    public static final class Builder {
        @SuppressWarnings("unchecked")
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull EditorFragmentArgs original) {
            // Copies the original's map, so edits made through this Builder leave the original
            // unchanged.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(long nodeId) {
            this.arguments.put("nodeId", nodeId);
        }

        @NonNull
        public EditorFragmentArgs build() {
            // The new instance copies this map, so the Builder can keep being changed and reused
            // after build.
            EditorFragmentArgs result = new EditorFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setNodeId(long nodeId) {
            this.arguments.put("nodeId", nodeId);
            return this;
        }

        @SuppressWarnings({"unchecked","GetterOnBuilder"})
        public long getNodeId() {
            return (long) arguments.get("nodeId");
        }
    }
}
