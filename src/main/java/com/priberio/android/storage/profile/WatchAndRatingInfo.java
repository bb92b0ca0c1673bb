/*
 * Holds an id plus watched and rated flags that Gson writes under "id", "isWatched" and "isRated".
 * All three are boxed, so each can be null, for example when the field is absent from the stored
 * JSON.
 */
package com.priberio.android.storage.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WatchAndRatingInfo {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("isWatched")
    private Boolean isWatched;

    @Expose
    @SerializedName("isRated")
    private Boolean isRated;

    /**
     * Sets only the two flags; id stays null until setId is called.
     */
    public WatchAndRatingInfo(Boolean isWatched,
                              Boolean isRated) {
        this.isWatched = isWatched;
        this.isRated = isRated;
    }

    public String getId() {
        return id;
    }

    public Boolean getRated() {
        return isRated;
    }

    public Boolean getWatched() {
        return isWatched;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRated(Boolean rated) {
        isRated = rated;
    }

    public void setWatched(Boolean watched) {
        isWatched = watched;
    }
}
