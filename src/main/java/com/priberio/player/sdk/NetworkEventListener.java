/*
 * Marker interface that adds nothing to SdkCallback; SessionFactory takes it when creating
 * sessions.
 */
package com.priberio.player.sdk;

public interface NetworkEventListener extends SdkCallback {
}
