/*
 * Names of the four build types, as string constants.
 */
package com.priberio.core.base

const val BUILD_TYPE_DEBUG = "debug"
const val BUILD_TYPE_DEV = "dev"
const val BUILD_TYPE_STAGE = "stage"
const val BUILD_TYPE_RELEASE = "release"
