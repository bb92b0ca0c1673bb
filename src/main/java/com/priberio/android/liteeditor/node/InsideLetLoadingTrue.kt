/*
 * Marker annotation with SOURCE retention, so it is not kept in compiled classes.
 */
package com.priberio.android.liteeditor.node

@Retention(AnnotationRetention.SOURCE)
annotation class InsideLetLoadingTrue
