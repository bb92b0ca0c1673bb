/*
 * Abstract base with no members; SessionFactory.createSession returns this type.
 */
package com.priberio.player.sdk;

public abstract class SdkBaseComponent {
}
