/*
 * Holds a profile id and an age-confirmation flag that Gson writes under the keys "id" and
 * "isAgeConfirmed". Both are boxed, so either may be null, and the constructor leaves id null
 * until setId is called.
 */
package com.priberio.android.storage.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInfo {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("isAgeConfirmed")
    private Boolean isAgeConfirmed;

    public UserInfo(Boolean isAgeConfirmed) {
        this.isAgeConfirmed = isAgeConfirmed;
    }

    public String getId() {
        return id;
    }

    public Boolean isAgeConfirmed() {
        return isAgeConfirmed;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsAgeConfirmed(Boolean isAgeConfirmed) {
        this.isAgeConfirmed = isAgeConfirmed;
    }
}
