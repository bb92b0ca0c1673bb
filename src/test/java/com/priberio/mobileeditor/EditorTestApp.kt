package com.priberio.mobileeditor

import android.app.Activity
import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.priberio.core.base.BaseFragment_MembersInjector
import com.priberio.core.navigation.PriberioNavigationRouter
import com.priberio.mobileeditor.feature.camera.GpuCameraActivity
import com.priberio.mobileeditor.feature.camera.GpuCameraActivity_GeneratedInjector
import com.priberio.mobileeditor.feature.camera.GpuCameraActivity_MembersInjector
import com.priberio.mobileeditor.feature.camera.VideoManagingViewModel
import com.priberio.mobileeditor.feature.editor.EditorFragment
import com.priberio.mobileeditor.feature.editor.EditorFragment_GeneratedInjector
import com.priberio.mobileeditor.feature.editor.EditorFragment_MembersInjector
import com.priberio.mobileeditor.feature.editor.EditorViewModel
import com.priberio.mobileservices.metrics.MetricsManager
import com.priberio.mobileservices.metrics.FallbackMetricsManager
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider

/**
 * Test application holding a small Hilt component for the editor's screens, written like the
 * app's generated one (the app's IAPApp component is not in the build yet): the editor's view
 * models come from their Hilt keys, the screens get their fields through their members injectors,
 * and the editor's logic is the @Actual one over the "editor" database (EditorGraph). The
 * navigation router records the projects the editor hands to it.
 */
class EditorTestApp : Application(), GeneratedComponentManager<Any> {
    lateinit var graph: EditorGraph
    val openedPublications = mutableListOf<Long>()

    private val router = object : PriberioNavigationRouter {
        override fun openPublish(draftId: Long) {
            openedPublications += draftId
        }
    }
    private val imageLoader = TestImageLoader()
    private lateinit var metricsManager: MetricsManager

    override fun onCreate() {
        super.onCreate()
        metricsManager = FallbackMetricsManager(this) // AppMetrica; Firebase keeps process-wide state other tests rely on
        graph = EditorGraph(this)
    }

    private val component = SingletonC()

    override fun generatedComponent(): Any = component

    private fun viewModels(): Map<String, Provider<ViewModel>> = mapOf(
        EditorViewModel::class.java.name to Provider<ViewModel> { EditorViewModel(graph.editorLogic) },
        VideoManagingViewModel::class.java.name to Provider<ViewModel> { VideoManagingViewModel() },
    )

    private fun internalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
            this,
            viewModels().keys,
            object : ViewModelComponentBuilder {
                override fun savedStateHandle(handle: SavedStateHandle) = this
                override fun build(): ViewModelComponent = ViewModelC()
            },
        )

    private inner class SingletonC : GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {
        override fun retainedComponentBuilder() = ActivityRetainedComponentBuilder { RetainedC() }
        override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
    }

    private inner class RetainedC : ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        private val lifecycle = (ActivityRetainedComponentManager_Lifecycle_Factory.create() as Provider<*>).get()
            as ActivityRetainedLifecycle

        override fun getActivityRetainedLifecycle() = lifecycle

        override fun activityComponentBuilder() = object : ActivityComponentBuilder {
            override fun activity(activity: Activity) = this
            override fun build(): ActivityComponent = ActivityC()
        }
    }

    private inner class ViewModelC : ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        override fun getHiltViewModelMap() = viewModels()
    }

    private inner class ActivityC : ActivityComponent, GeneratedComponent,
        GpuCameraActivity_GeneratedInjector,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        override fun injectGpuCameraActivity(gpuCameraActivity: GpuCameraActivity) {
            GpuCameraActivity_MembersInjector.injectImageLoader(gpuCameraActivity, imageLoader)
        }

        override fun getHiltInternalFactoryFactory() = internalFactoryFactory()

        override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
            override fun fragment(fragment: Fragment) = this
            override fun build(): FragmentComponent = FragmentC()
        }
    }

    private inner class FragmentC : FragmentComponent, GeneratedComponent,
        EditorFragment_GeneratedInjector,
        DefaultViewModelFactories.FragmentEntryPoint {
        override fun injectEditorFragment(editorFragment: EditorFragment) {
            BaseFragment_MembersInjector.injectMetricsManager(editorFragment, metricsManager)
            EditorFragment_MembersInjector.injectPriberioNavigationRouter(editorFragment, router)
        }

        override fun getHiltInternalFactoryFactory() = internalFactoryFactory()
    }
}
