/*
 * Holds the trimming screen's one required navigation argument, a non-null Video, in a map under
 * the key "video". fromBundle and fromSavedStateHandle read it and throw IllegalArgumentException
 * when it is missing or null. toBundle and toSavedStateHandle write it back under the same key, as
 * a Parcelable when Video is Parcelable and otherwise as a Serializable. Builder creates or copies
 * an instance and applies the same null check. equals and hashCode look only at the video, so two
 * instances holding equal videos are interchangeable.
 */
package com.priberio.mobileeditor;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.priberio.android.model.liteeditor.Video;

import java.io.Serializable;
import java.util.HashMap;

public class TrimmingFragmentArgs implements NavArgs {
    /**
     * The only key is "video". Every public way of making an instance either puts it or throws, so
     * getVideo has a value on any instance that exists.
     */
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private TrimmingFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private TrimmingFragmentArgs(HashMap argumentsMap) {
        // The entries are copied into this instance's own map, so later Builder.setVideo calls do
        // not change an instance that is already built.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static TrimmingFragmentArgs fromBundle(@NonNull Bundle bundle) {
        TrimmingFragmentArgs __result = new TrimmingFragmentArgs();
        // The class loader is set before reading so that a custom Parcelable such as Video can be
        // unmarshalled with this app's classes; without it, reading can fail with a
        // class-not-found error.
        bundle.setClassLoader(TrimmingFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("video")) {
            Video video;
            // This type check decides whether the value can be read at all. If Video implements
            // neither interface, reading throws UnsupportedOperationException even when the key is
            // present.
            if (Parcelable.class.isAssignableFrom(Video.class) || Serializable.class.isAssignableFrom(Video.class)) {
                video = (Video) bundle.get("video");
            } else {
                throw new UnsupportedOperationException(Video.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but holds null counts as an error, because the argument is
            // non-null and has no default.
            if (video == null) {
                throw new IllegalArgumentException("Argument \"video\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("video", video);
        } else {
            throw new IllegalArgumentException("Required argument \"video\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static TrimmingFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        TrimmingFragmentArgs __result = new TrimmingFragmentArgs();
        // Unlike fromBundle, this path has no class loader step and no Parcelable or Serializable
        // check; the value is read by the typed get.
        if (savedStateHandle.contains("video")) {
            Video video;
            video = savedStateHandle.get("video");
            if (video == null) {
                throw new IllegalArgumentException("Argument \"video\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("video", video);
        } else {
            throw new IllegalArgumentException("Required argument \"video\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Video getVideo() {
        return (Video) arguments.get("video");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Nothing is written when the key is absent, so the result is then an empty Bundle.
        if (arguments.containsKey("video")) {
            Video video = (Video) arguments.get("video");
            // Parcelable wins when Video implements both interfaces. A null value also takes this
            // branch, because casting null never fails.
            if (Parcelable.class.isAssignableFrom(Video.class) || video == null) {
                __result.putParcelable("video", Parcelable.class.cast(video));
            } else if (Serializable.class.isAssignableFrom(Video.class)) {
                __result.putSerializable("video", Serializable.class.cast(video));
            } else {
                throw new UnsupportedOperationException(Video.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("video")) {
            Video video = (Video) arguments.get("video");
            // The same branch order as toBundle is used, so a Bundle and a SavedStateHandle built
            // from one instance store the video in the same form.
            if (Parcelable.class.isAssignableFrom(Video.class) || video == null) {
                __result.set("video", Parcelable.class.cast(video));
            } else if (Serializable.class.isAssignableFrom(Video.class)) {
                __result.set("video", Serializable.class.cast(video));
            } else {
                throw new UnsupportedOperationException(Video.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TrimmingFragmentArgs that = (TrimmingFragmentArgs) object;
        // Key presence is compared first, because getVideo returns null both for a missing key and
        // for a stored null.
        if (arguments.containsKey("video") != that.arguments.containsKey("video")) {
            return false;
        }
        if (getVideo() != null ? !getVideo().equals(that.getVideo()) : that.getVideo() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The result starts at 1, so it equals 31 plus the video's hash; a null video gives 31 + 0
        // = 31, and equal videos give equal hashes, which is what equals requires.
        result = 31 * result + (getVideo() != null ? getVideo().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TrimmingFragmentArgs{"
            + "video=" + getVideo()
            + "}";
    }

    /**
     * Mutable copy of the arguments. build() copies this map again, so one builder can produce
     * several independent instances.
     */
    public static final class Builder {
        @SuppressWarnings("unchecked")
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull TrimmingFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull Video video) {
            if (video == null) {
                throw new IllegalArgumentException("Argument \"video\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("video", video);
        }

        @NonNull
        public TrimmingFragmentArgs build() {
            TrimmingFragmentArgs result = new TrimmingFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setVideo(@NonNull Video video) {
            if (video == null) {
                throw new IllegalArgumentException("Argument \"video\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("video", video);
            return this;
        }

        @SuppressWarnings({"unchecked","GetterOnBuilder"})
        @NonNull
        public Video getVideo() {
            return (Video) arguments.get("video");
        }
    }
}
