/*
 * Empty marker interface that NetworkEventListener and SdkEventListener extend.
 */
package com.priberio.player.sdk;

public interface SdkCallback {
}
