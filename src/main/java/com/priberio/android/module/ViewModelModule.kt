/*
 * Binds EditorRouterProvideStrategy to the activity-proxy strategy; the binding is unscoped, so
 * every injection receives a new ActivityProxyEditorRouterProvideStrategy.
 */
package com.priberio.android.module

import com.priberio.android.liteeditor.node.ActivityProxyEditorRouterProvideStrategy
import com.priberio.android.liteeditor.node.EditorRouterProvideStrategy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The lite editor's screens reach their router through the activity that hosts them.
 */
@Module
@InstallIn(SingletonComponent::class)
class ViewModelModule {

    @Provides
    fun editorRouterProvideStrategy(): EditorRouterProvideStrategy =
        ActivityProxyEditorRouterProvideStrategy()
}
