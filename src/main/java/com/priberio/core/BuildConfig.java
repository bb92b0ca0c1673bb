/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.priberio.core;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
}
