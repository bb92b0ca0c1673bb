package com.priberio.player.sdk;

public final class ToggleState extends BaseWithMarker {
  public final boolean enabled;

  public ToggleState(boolean enabled) {
    // The marker passed to BaseWithMarker is always null here.
    super(null);
    this.enabled = enabled;
  }
}
