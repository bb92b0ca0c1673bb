/*
 * Returns a new StringBuilder that already holds str, ready for further appends.
 */
package com.priberio.player.sdk;

public final class StringBuilderUtils {
    public static StringBuilder newBuilderWith(String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        return sb;
    }
}
