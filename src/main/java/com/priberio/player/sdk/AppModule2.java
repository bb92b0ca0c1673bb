/*
 * Dagger module with no bindings; it only includes PlayerModule and SdkModule.
 */
package com.priberio.player.sdk;

@dagger.Module(includes = {PlayerModule.class, SdkModule.class})
public final class AppModule2 {
}
