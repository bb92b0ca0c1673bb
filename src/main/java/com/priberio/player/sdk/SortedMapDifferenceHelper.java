/*
 * Static forwarders that return the differing, common, left-only and right-only entry maps of a
 * Guava SortedMapDifference. The maps are raw, so callers get unchecked types; in the differing
 * map each value is a ValueDifference that holds the left and right values.
 */
package com.priberio.player.sdk;

import com.google.common.collect.SortedMapDifference;

import java.util.Map;

public final class SortedMapDifferenceHelper<K, V> {
    public static Map differingEntries(SortedMapDifference difference) {
        return difference.entriesDiffering();
    }

    public static Map commonEntries(SortedMapDifference difference) {
        return difference.entriesInCommon();
    }

    public static Map leftOnlyEntries(SortedMapDifference difference) {
        return difference.entriesOnlyOnLeft();
    }

    public static Map rightOnlyEntries(SortedMapDifference difference) {
        return difference.entriesOnlyOnRight();
    }
}
