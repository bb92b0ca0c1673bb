/*
 * Both methods return the same elementSet view of the Guava sorted multiset, which holds each
 * distinct element once, in sorted order. They differ only in declared type.
 */
package com.priberio.player.sdk;

import com.google.common.collect.SortedMultiset;

import java.util.Set;
import java.util.SortedSet;

public final class SortedMultisetHelper<E> {
    public static Set uniqueElements(SortedMultiset multiset) {
        return multiset.elementSet();
    }

    public static SortedSet sortedUniqueElements(SortedMultiset multiset) {
        return multiset.elementSet();
    }
}
