/*
 * Dagger component assembled from four modules; it declares no provision methods.
 */
package com.priberio.player.sdk;

import dagger.Component;

@Component(modules = {SdkModule.class, PlayerModule.class, AppModule2.class, CacheSizeModule.class})
public interface AppComponent {
}
