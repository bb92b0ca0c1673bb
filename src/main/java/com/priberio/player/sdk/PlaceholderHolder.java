/*
 * Final class with no members; only the implicit public constructor exists.
 */
package com.priberio.player.sdk;

public final class PlaceholderHolder {
}
