/*
 * Lists the supported video qualities, each with a short name, a URL segment and a numeric rank,
 * and looks them up by name or by URL segment. Both lookups scan values() in declaration order and
 * return null when nothing matches.
 */
package com.priberio.android.model.film;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public enum Quality {

  QUALITY_240("240", "240p", 1),
  QUALITY_360("360", "360p", 2),
  QUALITY_480("480", "480p", 3),
  QUALITY_720("720", "720p", 4),
  QUALITY_1080("1080", "1080p", 5),
  QUALITY_AUTO("Auto", "Auto", 6);

  public final String strippedName;
  /**
   * Ranks run from 1 to 6 in declaration order with Auto highest, so 720 (4) compares above 480
   * (3).
   */
  public final float comparableValue;
  public final String urlSegment;

  Quality(String strippedName, String urlSegment, float comparableValue) {
    this.strippedName = strippedName;
    this.urlSegment = urlSegment;
    this.comparableValue = comparableValue;
  }

  @Nullable
  public static Quality byName(@NonNull String name) {
    for (Quality value: Quality.values()){
      // Matching ignores case, so "auto" and "AUTO" both find QUALITY_AUTO, while "720p" finds
      // nothing here because these names carry no "p".
      if (value.strippedName.equalsIgnoreCase(name)){
        return value;
      }
    }
    return null;
  }

  @Nullable
  public static Quality byUrl(@NonNull String url) {
    for (Quality value: Quality.values()){
      // The suffixed form is expected here, so "720p" returns QUALITY_720.
      if (value.urlSegment.equalsIgnoreCase(url)){
        return value;
      }
    }
    return null;
  }

  @NonNull
  public static String getName(@NonNull Quality value) {
    return value.strippedName;
  }

  public static List<String> getNames() {
    List<String> result = new ArrayList<>();
    // Builds a new list on each call, in declaration order from "240" through "Auto".
    for (Quality value: Quality.values()){
      result.add(value.strippedName);
    }
    return result;
  }

}
