/*
 * Defines a runtime-retained injection qualifier, so that two bindings of one type can be told
 * apart.
 */
package com.priberio.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Actual
