/*
 * Stores a single WatchAndRatingInfo as a JSON string under one key of its own private
 * SharedPreferences file. The object is mirrored in a field so repeated get() calls skip parsing.
 * Writes go only through save(), which replaces or removes the stored string and the mirror at
 * once.
 */
package com.priberio.android.storage.profile;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SharedPreferencesWatchAndRatingStorage implements WatchAndRateDataStorage {

    private static final String SHARED_PREFERENCES_NAME = "watch_and_rate_info";
    private static final String SHARED_PREFERENCES_KEY_DATA = "watch_and_rate_info";

    @NotNull
    private final Context context;
    @NotNull
    private final Gson gson;
    /**
     * Shared by get() and save(). It is set only when a stored string parses or a value is saved,
     * so an empty store is looked up again on every get().
     */
    private WatchAndRatingInfo cachedInfo;

    public SharedPreferencesWatchAndRatingStorage(@NotNull Context context, @NotNull Gson gson) {
        this.context = context;
        this.gson = gson;
    }

    @Nullable
    @Override
    public WatchAndRatingInfo get() {
        if (cachedInfo == null) {
            SharedPreferences sharedPreferences = getSharedPreferences();

            String watchAndRatingInfo = sharedPreferences.getString(SHARED_PREFERENCES_KEY_DATA, null);

            if (watchAndRatingInfo != null) {
                return cachedInfo = gson.fromJson(watchAndRatingInfo, WatchAndRatingInfo.class);
            }

            return null;
        }
        return cachedInfo;
    }

    @Override
    public void save(@Nullable WatchAndRatingInfo watchAndRatingInfo) {
        cachedInfo = watchAndRatingInfo;

        SharedPreferences.Editor editor = getSharedPreferences().edit();

        // Null deletes the key rather than storing a JSON null, so a later get() returns null
        // through its missing-key branch.
        if (watchAndRatingInfo == null) {
            editor.remove(SHARED_PREFERENCES_KEY_DATA);
        } else {
            editor.putString(SHARED_PREFERENCES_KEY_DATA, gson.toJson(cachedInfo));
        }

        editor.apply();
    }

    private SharedPreferences getSharedPreferences() {
        return context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
