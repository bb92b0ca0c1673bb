/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.priberio.authorization;

public final class BuildConfig {
  // The build here is a debug build: AuthInterceptor checks certificates only for "release".
  public static final String BUILD_TYPE = "debug";
}
