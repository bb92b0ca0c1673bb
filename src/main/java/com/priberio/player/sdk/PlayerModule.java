/*
 * Dagger module with no bindings of its own; it only pulls in SdkModule.
 */
package com.priberio.player.sdk;

@dagger.Module(includes = SdkModule.class)
public final class PlayerModule {
}
