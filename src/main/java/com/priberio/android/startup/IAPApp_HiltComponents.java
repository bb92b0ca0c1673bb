/*
 * Declares the dependency-injection component tree that Dagger and Hilt build the app's object
 * graph from. SingletonC is the root; it reaches ActivityRetainedC and ServiceC. ActivityRetainedC
 * reaches ActivityC and ViewModelC, ActivityC reaches FragmentC and ViewC, and FragmentC reaches
 * ViewWithFragmentC. Each small module at the end binds a child's concrete Builder to the matching
 * generic Hilt builder type. The builder entry-point interface a parent implements then exposes
 * that builder, so Hilt's component managers can create a child from its parent without naming
 * these classes. A child component sees every binding of its ancestors, and each scope annotation
 * caches an instance for the life of one instance of its component.
 */
package com.priberio.android.startup;

import com.priberio.android.base.BaseActivity_GeneratedInjector;
import com.priberio.android.captions.CaptionsFragment_GeneratedInjector;
import com.priberio.android.debug.DebugActivity_GeneratedInjector;
import com.priberio.android.feed.CompositeUgcMovieViewModel_HiltModules;
import com.priberio.android.feed.UgcFeedViewModel_HiltModules;
import com.priberio.android.feed.UgcMainFeedFragment_GeneratedInjector;
import com.priberio.android.feed.comments.FeedCommentsFragment_GeneratedInjector;
import com.priberio.android.feed.reusable.BaseFeedViewModel_HiltModules;
import com.priberio.android.feed.reusable.FeedWindowModeFragment_GeneratedInjector;
import com.priberio.android.feed.share.ShareBottomAppBar_GeneratedInjector;
import com.priberio.android.gameplayer.UgcPlayerFragment_GeneratedInjector;
import com.priberio.android.gameplayer.UgcPlayerViewModel_HiltModules;
import com.priberio.android.liteeditor.description.DescriptionAddFragment_GeneratedInjector;
import com.priberio.android.liteeditor.description.HashtagsAddFragment_GeneratedInjector;
import com.priberio.android.liteeditor.description.LegacyDescriptionAddFragment_GeneratedInjector;
import com.priberio.android.liteeditor.description.LegacyDraftEditViewModel_HiltModules;
import com.priberio.android.liteeditor.description.LegacyHashtagsAddFragment_GeneratedInjector;
import com.priberio.android.liteeditor.draft.DraftViewModel_HiltModules;
import com.priberio.android.liteeditor.draft.DraftsFragment_GeneratedInjector;
import com.priberio.android.liteeditor.editor.EditorActivity_GeneratedInjector;
import com.priberio.android.liteeditor.editor.EditorViewModel_HiltModules;
import com.priberio.android.liteeditor.node.NodeFragment_GeneratedInjector;
import com.priberio.android.liteeditor.node.NodeViewModel_HiltModules;
import com.priberio.android.liteeditor.node.TutorialNodeViewModel_HiltModules;
import com.priberio.android.liteeditor.preview.InteractivePreviewFragment_GeneratedInjector;
import com.priberio.android.liteeditor.preview.InteractivePreviewViewModel_HiltModules;
import com.priberio.android.liteeditor.publication.LegacyPublicationFragment_GeneratedInjector;
import com.priberio.android.liteeditor.publication.LegacyPublicationViewModel_HiltModules;
import com.priberio.android.liteeditor.publication.PublicationFragment_GeneratedInjector;
import com.priberio.android.liteeditor.publication.PublicationViewModel_HiltModules;
import com.priberio.android.liteeditor.service.DraftCleanWorkManager;
import com.priberio.android.liteeditor.service.DraftUploadService;
import com.priberio.android.liteeditor.service.DraftUploadService_GeneratedInjector;
import com.priberio.android.liteeditor.utils.TextInputFragment_GeneratedInjector;
import com.priberio.android.mainnavigationmenu.AccountConfirmedFragment_GeneratedInjector;
import com.priberio.android.mainnavigationmenu.MainNavigationActivity_GeneratedInjector;
import com.priberio.android.mainnavigationmenu.MainNavigationViewModel_HiltModules;
import com.priberio.android.mainnavigationmenu.UgcMainNavigationContentFragment_GeneratedInjector;
import com.priberio.android.module.ApiModule;
import com.priberio.android.module.AppModule;
import com.priberio.android.module.ConverterModule;
import com.priberio.android.module.DataModule;
import com.priberio.android.module.InteractorModule;
import com.priberio.android.module.LegacyEditorModule;
import com.priberio.android.module.MobileServicesModule;
import com.priberio.android.module.NetworkModule;
import com.priberio.android.module.ServiceModule;
import com.priberio.android.module.UtilsProvider;
import com.priberio.android.module.ViewModelModule;
import com.priberio.android.movieinformation.AgeLimitPromptFragment_GeneratedInjector;
import com.priberio.android.movieinformation.TrailerActivity_GeneratedInjector;
import com.priberio.android.notification.NotificationExpandedFragment_GeneratedInjector;
import com.priberio.android.notification.NotificationFragment_GeneratedInjector;
import com.priberio.android.notification.NotificationViewModel_HiltModules;
import com.priberio.android.notification.stories.StoriesFullscreenFragment_GeneratedInjector;
import com.priberio.android.notification.stories.StoriesViewModel_HiltModules;
import com.priberio.android.pro.ProContentFragment_GeneratedInjector;
import com.priberio.android.profile.ProfileFragment_GeneratedInjector;
import com.priberio.android.profile.ProfileViewModel_HiltModules;
import com.priberio.android.profile.changenickname.ChangeNicknameFragment_GeneratedInjector;
import com.priberio.android.profile.changenickname.ChangeNicknameViewModel_HiltModules;
import com.priberio.android.profile.channel.ChannelProfileFragment_GeneratedInjector;
import com.priberio.android.profile.channel.ChannelProfileViewModel_HiltModules;
import com.priberio.android.profile.fullname.ProfileFullNameChangeFragment_GeneratedInjector;
import com.priberio.android.profile.fullname.ProfileFullNameChangeViewModel_HiltModules;
import com.priberio.android.profile.settings.PhotoSelectorPromptDialogFragment_GeneratedInjector;
import com.priberio.android.profile.settings.ProfileEditingChooserFragment_GeneratedInjector;
import com.priberio.android.profile.settings.ProfileEditorFragment_GeneratedInjector;
import com.priberio.android.profile.settings.ProfileSettingsFragment_GeneratedInjector;
import com.priberio.android.profile.settings.ProfileSettingsViewModel_HiltModules;
import com.priberio.android.profile.settings.blockedlist.BlockedAccountsFragment_GeneratedInjector;
import com.priberio.android.profile.settings.blockedlist.BlockedAccountsViewModel_HiltModules;
import com.priberio.android.profile.settings.support.SupportFragment_GeneratedInjector;
import com.priberio.android.profile.settings.website.WebsiteEditingFragment_GeneratedInjector;
import com.priberio.android.reports.ReportTypesSelectionFragment_GeneratedInjector;
import com.priberio.android.reports.ReportsViewModel_HiltModules;
import com.priberio.android.reviews.AllReviewsViewModel_HiltModules;
import com.priberio.android.search.SearchFragmentContent_GeneratedInjector;
import com.priberio.android.search.SearchFragment_GeneratedInjector;
import com.priberio.android.search.SearchViewModel_HiltModules;
import com.priberio.android.subscriptions.SubsListFragment_GeneratedInjector;
import com.priberio.android.subscriptions.SubsListViewModel_HiltModules;
import com.priberio.android.tutorial.SwipeTutorialDialogFragment_GeneratedInjector;
import com.priberio.android.ui.fragments.code.CodeEnteringFragment_GeneratedInjector;
import com.priberio.android.ui.fragments.code.CodeEnteringViewModel_HiltModules;
import com.priberio.authorization.feature.accountmanagement.AccountManagementFragment_GeneratedInjector;
import com.priberio.authorization.feature.accountmanagement.AccountManagementViewModel_HiltModules;
import com.priberio.authorization.feature.accountmanagement.DeleteAccountFragment_GeneratedInjector;
import com.priberio.authorization.feature.authorization.AuthorizationByEmailFragment_GeneratedInjector;
import com.priberio.authorization.feature.authorization.AuthorizationByEmailViewModel_HiltModules;
import com.priberio.authorization.feature.authorization.ResetPasswordFragment_GeneratedInjector;
import com.priberio.authorization.feature.authorization.ResetPasswordViewModel_HiltModules;
import com.priberio.authorization.feature.authorization.RestoreAccountFragment_GeneratedInjector;
import com.priberio.authorization.feature.captcha.CaptchaViewModel_HiltModules;
import com.priberio.authorization.feature.changeemail.ChangeEmailFragment_GeneratedInjector;
import com.priberio.authorization.feature.changeemail.ChangeEmailViewModel_HiltModules;
import com.priberio.authorization.feature.onboarding.OnboardingFragment_GeneratedInjector;
import com.priberio.authorization.feature.password.NewChangePasswordFragment_GeneratedInjector;
import com.priberio.authorization.feature.password.NewChangePasswordViewModel_HiltModules;
import com.priberio.authorization.feature.registration.RegistrationFragment_GeneratedInjector;
import com.priberio.authorization.feature.registration.RegistrationViewModel_HiltModules;
import com.priberio.core.base.BaseFragment_GeneratedInjector;
import com.priberio.mobileeditor.NewNodeFragment_GeneratedInjector;
import com.priberio.mobileeditor.TrimmingFragment_GeneratedInjector;
import com.priberio.mobileeditor.core.di.LogicModule;
import com.priberio.mobileeditor.feature.camera.GpuCameraActivity_GeneratedInjector;
import com.priberio.mobileeditor.feature.camera.VideoManagingViewModel_HiltModules;
import com.priberio.mobileeditor.feature.editor.EditorFragment_GeneratedInjector;
import com.priberio.mobileeditor.feature.graph.GraphFragment_GeneratedInjector;
import com.priberio.mobileeditor.feature.graph.GraphViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Acts only as a namespace holding the nested components and modules; the private constructor
 * keeps it from ever being instantiated.
 */
public final class IAPApp_HiltComponents {
  private IAPApp_HiltComponents() {
  }

  @Subcomponent
  @ViewScoped
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Extending ViewWithFragmentComponentBuilder gives this builder Hilt's view setter and build
     * method; the View it is given becomes a binding inside the new component.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public static abstract class FragmentC implements CaptionsFragment_GeneratedInjector, UgcMainFeedFragment_GeneratedInjector, FeedCommentsFragment_GeneratedInjector, FeedWindowModeFragment_GeneratedInjector, ShareBottomAppBar_GeneratedInjector, UgcPlayerFragment_GeneratedInjector, DescriptionAddFragment_GeneratedInjector, HashtagsAddFragment_GeneratedInjector, LegacyDescriptionAddFragment_GeneratedInjector, LegacyHashtagsAddFragment_GeneratedInjector, DraftsFragment_GeneratedInjector, NodeFragment_GeneratedInjector, InteractivePreviewFragment_GeneratedInjector, LegacyPublicationFragment_GeneratedInjector, PublicationFragment_GeneratedInjector, TextInputFragment_GeneratedInjector, AccountConfirmedFragment_GeneratedInjector, UgcMainNavigationContentFragment_GeneratedInjector, AgeLimitPromptFragment_GeneratedInjector, NotificationExpandedFragment_GeneratedInjector, NotificationFragment_GeneratedInjector, StoriesFullscreenFragment_GeneratedInjector, ProContentFragment_GeneratedInjector, ProfileFragment_GeneratedInjector, ChangeNicknameFragment_GeneratedInjector, ChannelProfileFragment_GeneratedInjector, ProfileFullNameChangeFragment_GeneratedInjector, PhotoSelectorPromptDialogFragment_GeneratedInjector, ProfileEditingChooserFragment_GeneratedInjector, ProfileEditorFragment_GeneratedInjector, ProfileSettingsFragment_GeneratedInjector, BlockedAccountsFragment_GeneratedInjector, SupportFragment_GeneratedInjector, WebsiteEditingFragment_GeneratedInjector, ReportTypesSelectionFragment_GeneratedInjector, SearchFragmentContent_GeneratedInjector, SearchFragment_GeneratedInjector, SubsListFragment_GeneratedInjector, SwipeTutorialDialogFragment_GeneratedInjector, CodeEnteringFragment_GeneratedInjector, AccountManagementFragment_GeneratedInjector, DeleteAccountFragment_GeneratedInjector, AuthorizationByEmailFragment_GeneratedInjector, ResetPasswordFragment_GeneratedInjector, RestoreAccountFragment_GeneratedInjector, ChangeEmailFragment_GeneratedInjector, OnboardingFragment_GeneratedInjector, NewChangePasswordFragment_GeneratedInjector, RegistrationFragment_GeneratedInjector, BaseFragment_GeneratedInjector, NewNodeFragment_GeneratedInjector, TrimmingFragment_GeneratedInjector, EditorFragment_GeneratedInjector, GraphFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // Receives the Fragment being injected, which becomes a binding visible to this component and
    // to ViewWithFragmentC below it.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Extending ViewComponentBuilder gives the view setter and build method; the View passed in is
     * bound inside the new component.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
      AccountManagementViewModel_HiltModules.BindsModule.class,
      AllReviewsViewModel_HiltModules.BindsModule.class,
      AuthorizationByEmailViewModel_HiltModules.BindsModule.class,
      BaseFeedViewModel_HiltModules.BindsModule.class,
      BlockedAccountsViewModel_HiltModules.BindsModule.class,
      CaptchaViewModel_HiltModules.BindsModule.class,
      ChangeEmailViewModel_HiltModules.BindsModule.class,
      ChangeNicknameViewModel_HiltModules.BindsModule.class,
      ChannelProfileViewModel_HiltModules.BindsModule.class,
      CodeEnteringViewModel_HiltModules.BindsModule.class,
      CompositeUgcMovieViewModel_HiltModules.BindsModule.class,
      DraftViewModel_HiltModules.BindsModule.class,
      EditorViewModel_HiltModules.BindsModule.class,
      com.priberio.mobileeditor.feature.editor.EditorViewModel_HiltModules.BindsModule.class,
      GraphViewModel_HiltModules.BindsModule.class,
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      InteractivePreviewViewModel_HiltModules.BindsModule.class,
      LegacyDraftEditViewModel_HiltModules.BindsModule.class,
      LegacyPublicationViewModel_HiltModules.BindsModule.class,
      MainNavigationViewModel_HiltModules.BindsModule.class,
      NewChangePasswordViewModel_HiltModules.BindsModule.class,
      NodeViewModel_HiltModules.BindsModule.class,
      NotificationViewModel_HiltModules.BindsModule.class,
      ProfileFullNameChangeViewModel_HiltModules.BindsModule.class,
      ProfileSettingsViewModel_HiltModules.BindsModule.class,
      ProfileViewModel_HiltModules.BindsModule.class,
      PublicationViewModel_HiltModules.BindsModule.class,
      RegistrationViewModel_HiltModules.BindsModule.class,
      ReportsViewModel_HiltModules.BindsModule.class,
      ResetPasswordViewModel_HiltModules.BindsModule.class,
      SearchViewModel_HiltModules.BindsModule.class,
      StoriesViewModel_HiltModules.BindsModule.class,
      SubsListViewModel_HiltModules.BindsModule.class,
      TutorialNodeViewModel_HiltModules.BindsModule.class,
      UgcFeedViewModel_HiltModules.BindsModule.class,
      UgcPlayerViewModel_HiltModules.BindsModule.class,
      VideoManagingViewModel_HiltModules.BindsModule.class
  })
  @ViewModelScoped
  public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Extending ViewModelComponentBuilder lets the factory pass in the SavedStateHandle of the
    // ViewModel being created before calling build.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component created for each injected activity. Each activity injector interface here is what
   * Hilt casts to when injecting that activity. SplashScreenActivity_GeneratedInjector has no
   * import, so it resolves from this same startup package. FragmentCBuilderModule and
   * ViewCBuilderModule, with the two builder entry points, let fragments and views under this
   * activity build their own components. HiltWrapper_DefaultViewModelFactories_ActivityModule and
   * the two factory entry points supply the ViewModel factory the activity uses.
   */
  @Subcomponent(
      modules = {
      HiltWrapper_ActivityModule.class,
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
      FragmentCBuilderModule.class,
      ViewCBuilderModule.class
  })
  @ActivityScoped
  public static abstract class ActivityC implements BaseActivity_GeneratedInjector, DebugActivity_GeneratedInjector, EditorActivity_GeneratedInjector, MainNavigationActivity_GeneratedInjector, TrailerActivity_GeneratedInjector, SplashScreenActivity_GeneratedInjector, GpuCameraActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Receives the Activity instance, which becomes a binding for this component and for every
    // FragmentC and ViewC created beneath it.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component that outlives an activity across configuration changes, and parent of both ActivityC
   * and ViewModelC through the builder modules it installs. Each KeyModule adds its ViewModel's
   * name to the key set HiltViewModelFactory checks before it uses the Hilt map. The KeyModule
   * list matches the BindsModule list on ViewModelC name for name. A ViewModel added to only one
   * list is not built by the Hilt path, so both lists must change together. The lifecycle module
   * and lifecycle entry point expose this component's retained lifecycle.
   */
  @Subcomponent(
      modules = {
      AccountManagementViewModel_HiltModules.KeyModule.class,
      AllReviewsViewModel_HiltModules.KeyModule.class,
      AuthorizationByEmailViewModel_HiltModules.KeyModule.class,
      BaseFeedViewModel_HiltModules.KeyModule.class,
      BlockedAccountsViewModel_HiltModules.KeyModule.class,
      CaptchaViewModel_HiltModules.KeyModule.class,
      ChangeEmailViewModel_HiltModules.KeyModule.class,
      ChangeNicknameViewModel_HiltModules.KeyModule.class,
      ChannelProfileViewModel_HiltModules.KeyModule.class,
      CodeEnteringViewModel_HiltModules.KeyModule.class,
      CompositeUgcMovieViewModel_HiltModules.KeyModule.class,
      DraftViewModel_HiltModules.KeyModule.class,
      EditorViewModel_HiltModules.KeyModule.class,
      com.priberio.mobileeditor.feature.editor.EditorViewModel_HiltModules.KeyModule.class,
      GraphViewModel_HiltModules.KeyModule.class,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      ActivityCBuilderModule.class,
      ViewModelCBuilderModule.class,
      InteractivePreviewViewModel_HiltModules.KeyModule.class,
      LegacyDraftEditViewModel_HiltModules.KeyModule.class,
      LegacyPublicationViewModel_HiltModules.KeyModule.class,
      MainNavigationViewModel_HiltModules.KeyModule.class,
      NewChangePasswordViewModel_HiltModules.KeyModule.class,
      NodeViewModel_HiltModules.KeyModule.class,
      NotificationViewModel_HiltModules.KeyModule.class,
      ProfileFullNameChangeViewModel_HiltModules.KeyModule.class,
      ProfileSettingsViewModel_HiltModules.KeyModule.class,
      ProfileViewModel_HiltModules.KeyModule.class,
      PublicationViewModel_HiltModules.KeyModule.class,
      RegistrationViewModel_HiltModules.KeyModule.class,
      ReportsViewModel_HiltModules.KeyModule.class,
      ResetPasswordViewModel_HiltModules.KeyModule.class,
      SearchViewModel_HiltModules.KeyModule.class,
      StoriesViewModel_HiltModules.KeyModule.class,
      SubsListViewModel_HiltModules.KeyModule.class,
      TutorialNodeViewModel_HiltModules.KeyModule.class,
      UgcFeedViewModel_HiltModules.KeyModule.class,
      UgcPlayerViewModel_HiltModules.KeyModule.class,
      VideoManagingViewModel_HiltModules.KeyModule.class
  })
  @ActivityRetainedScoped
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Extending ActivityRetainedComponentBuilder lets ActivityRetainedComponentBuilderEntryPoint
    // on SingletonC hand this builder out; the result is kept across configuration changes rather
    // than rebuilt per activity instance.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public static abstract class ServiceC implements DraftUploadService_GeneratedInjector, ServiceComponent, GeneratedComponent {
    /**
     * Receives the Service instance being injected, bound inside the new component.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Root component, whose bindings are visible to every component below it.
   * com.priberio.mobileeditor.core.di.DataModule is fully qualified because DataModule is already
   * imported from com.priberio.android.module; both modules are installed.
   * ActivityRetainedCBuilderModule and ServiceCBuilderModule, with their two builder entry points,
   * let Hilt start the activity-retained and service branches. DraftCleanWorkManager and
   * DraftUploadService fetch singleton bindings through the entry-point interfaces implemented
   * here, and IAPApp_GeneratedInjector is the injector for the application class.
   */
  @Component(
      modules = {
      ApiModule.class,
      AppModule.class,
      ApplicationContextModule.class,
      ConverterModule.class,
      DataModule.class,
      com.priberio.mobileeditor.core.di.DataModule.class,
      HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
      ActivityRetainedCBuilderModule.class,
      ServiceCBuilderModule.class,
      InteractorModule.class,
      LegacyEditorModule.class,
      LogicModule.class,
      MobileServicesModule.class,
      NetworkModule.class,
      ServiceModule.class,
      UtilsProvider.class,
      ViewModelModule.class
  })
  @Singleton
  public static abstract class SingletonC implements DraftCleanWorkManager.DraftCleanWorkManagerEntryPoint, DraftUploadService.DraftUploadServiceEntryPoint, IAPApp_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes the concrete builder under the generic ViewWithFragmentComponentBuilder type.
     * ViewComponentManager asks for that type through FragmentC's
     * ViewWithFragmentComponentBuilderEntryPoint, so without this binding that entry point has
     * nothing to return.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed only in ActivityC, so every FragmentC is created as a child of the component of the
   * activity hosting the fragment.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  interface FragmentCBuilderModule {
    /**
     * Supplies the FragmentComponentBuilder that FragmentComponentManager obtains through the
     * FragmentComponentBuilderEntryPoint that ActivityC implements.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC alongside FragmentCBuilderModule, which makes ViewC and FragmentC
   * sibling children of the same activity component.
   */
  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  interface ViewCBuilderModule {
    /**
     * Supplies the ViewComponentBuilder that ViewComponentManager obtains through the
     * ViewComponentBuilderEntryPoint that ActivityC implements.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  interface ViewModelCBuilderModule {
    /**
     * Lets Hilt's ViewModel factory ask for a ViewModelComponentBuilder. ActivityC inherits this
     * binding from ActivityRetainedC, which is how the ActivityCreatorEntryPoint it implements can
     * reach it.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each new ActivityC is a child of a retained component that
   * can outlive that one activity instance.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  interface ActivityCBuilderModule {
    /**
     * Supplies the ActivityComponentBuilder that ActivityComponentManager obtains through the
     * ActivityComponentBuilderEntryPoint that ActivityRetainedC implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, making the retained component a direct child of the root.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  interface ActivityRetainedCBuilderModule {
    /**
     * Supplies the ActivityRetainedComponentBuilder returned through the
     * ActivityRetainedComponentBuilderEntryPoint that SingletonC implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, so ServiceC is a sibling of ActivityRetainedC and shares no bindings
   * with it beyond the root's.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  interface ServiceCBuilderModule {
    /**
     * Supplies the ServiceComponentBuilder that ServiceComponentManager obtains through the
     * ServiceComponentBuilderEntryPoint that SingletonC implements.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
