/*
 * Immutable holder for a single enabled flag, typed as a NetworkEventListener.
 */
package com.priberio.player.sdk;

public final class ToggleConfig implements NetworkEventListener {
  public final boolean enabled;

  public ToggleConfig(boolean enabled) {
    this.enabled = enabled;
  }
}
