/*
 * Declares a Dagger scope annotation kept at runtime for scoped bindings.
 */
package com.priberio.mobileeditor.core.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class EditorScope
