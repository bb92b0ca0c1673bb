/*
 * Marker interface that extends SdkCallback and declares nothing more.
 */
package com.priberio.player.sdk;

public interface SdkEventListener extends SdkCallback {
}
