/*
 * Holds one achievement record and moves it across Android Parcel boundaries: a list of Selection
 * items, a list of achievement strings, a chapter string and an optional time. The Parcel
 * constructor and writeToParcel must handle the fields in the same order. The getters for
 * achievements, chapter and time replace null with a default, so callers never see null from them.
 */
package com.priberio.android.model.achievement;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

public class Data implements Parcelable{

    private List<Selection> selections;
    private List<String> achievements;
    private String chapter;
    private Double time;

    public Data(Parcel in) {
        selections = in.createTypedArrayList(Selection.CREATOR);
        achievements = in.createStringArrayList();
        chapter = in.readString();
        // A leading byte tells whether time was present; 0 means writeToParcel saw null and wrote
        // no double after it.
        if (in.readByte() == 0) {
            time = null;
        } else {
            time = in.readDouble();
        }
    }

    @NonNull
    public List<String> getAchievements() {
        return achievements != null ? achievements : Collections.emptyList();
    }

    @NonNull
    public String getChapter() {
        return chapter != null ? chapter : "";
    }

    @NonNull
    public Double getTime() {
        // A null time comes back as 0.0, so through this getter a missing time and a zero time
        // look the same.
        return time != null ? time : 0d;
    }

    public static final Creator<Data> CREATOR = new Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        @Override
        public Data[] newArray(int size) {
            return new Data[size];
        }
    };

    public Data(List<Selection> selections, List<String> achievements, String chapter, Double time) {
        this.selections = selections;
        this.achievements = achievements;
        this.chapter = chapter;
        this.time = time;
    }

    public void setAchievements(List<String> achievements) {
        this.achievements = achievements;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public void setSelections(List<Selection> selections) {
        this.selections = selections;
    }

    public void setTime(Double time) {
        this.time = time;
    }

    /**
     * Unlike the other getters, this returns the field unchanged, so the result can be null.
     */
    public List<Selection> getSelections() {
        return selections;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is selections, achievements, chapter, the flag byte, and then the double
        // only when the flag is 1; changing it without changing the Parcel constructor misreads
        // every later field.
        dest.writeTypedList(selections);
        dest.writeStringList(achievements);
        dest.writeString(chapter);
        if (time == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(time);
        }
    }
}
