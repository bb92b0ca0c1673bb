/*
 * Keeps one UserInfo record as JSON in a private SharedPreferences file and holds a parsed copy in
 * memory, so only the first successful get() parses the stored text. save() updates the copy and
 * the file together, and the file name and key are the same string.
 */
package com.priberio.android.storage.profile;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import org.jetbrains.annotations.Nullable;

public class SharedPreferencesProfileStorage implements ProfileDataStorage {

    private static final String SHARED_PREFERENCES_NAME = "user_info";
    private static final String SHARED_PREFERENCES_KEY_AUTH_DATA = "user_info";

    private final Context context;
    private final Gson gson;
    /**
     * Null until a stored record is parsed or save() runs. An absent record is not cached, so
     * get() reads the preferences again on every call until something is stored.
     */
    private UserInfo cachedInfo;

    public SharedPreferencesProfileStorage(Context context, Gson gson) {
        this.context = context;
        this.gson = gson;
    }

    @Nullable
    @Override
    public UserInfo get() {
        if (cachedInfo == null) {
            SharedPreferences sharedPreferences = getSharedPreferences();

            String userInfo = sharedPreferences.getString(SHARED_PREFERENCES_KEY_AUTH_DATA, null);

            if (userInfo != null) {
                return cachedInfo = gson.fromJson(userInfo, UserInfo.class);
            }

            return null;
        }
        return cachedInfo;
    }

    @Override
    public void save(@Nullable UserInfo userInfo) {
        cachedInfo = userInfo;

        SharedPreferences.Editor editor = getSharedPreferences().edit();

        if (userInfo == null) {
            editor.remove(SHARED_PREFERENCES_KEY_AUTH_DATA);
        } else {
            editor.putString(SHARED_PREFERENCES_KEY_AUTH_DATA, gson.toJson(cachedInfo));
        }

        // apply() writes to disk in the background, but the in-memory preferences already hold the
        // change, so a get() right after save() sees it.
        editor.apply();
    }

    private SharedPreferences getSharedPreferences() {
        return context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
