/*
 * Defines a second runtime-retained injection qualifier beside Actual, for a separate binding of
 * the same type.
 */
package com.priberio.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Legacy
