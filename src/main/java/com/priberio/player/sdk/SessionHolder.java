/*
 * Exposes one static, publicly writable session field. getSession on the shared INSTANCE returns
 * its current value, which is null until the field is assigned.
 */
package com.priberio.player.sdk;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SessionHolder {
  @Nullable
  public static SdkComponentImpl session;

  @NotNull
  public static final SessionHolder INSTANCE = new SessionHolder();

  @Nullable
  public final AppComponent getSession() {
    return session;
  }
}
