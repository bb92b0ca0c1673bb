/*
 * Final class with no members beyond its implicit public constructor.
 */
package com.priberio.player.sdk;

public final class ReservedHolder {
}
