/*
 * Builds and holds the app's whole object graph for Dagger Hilt. Builder gathers module instances,
 * supplies a no-argument instance for every module except ApplicationContextModule, and creates
 * SingletonCImpl. SingletonCImpl keeps nineteen providers that are created lazily and cached, plus
 * many helper methods that call their module provider methods again on each use. Child components
 * form a chain from the singleton: ActivityRetained, then Activity, then Fragment, then View or
 * ViewWithFragment, with ViewModel components under the retained one and Service components
 * directly under the singleton; each child keeps references to its parents and reaches shared
 * objects through singletonCImpl. Inner SwitchingProvider classes use an int id to choose which
 * binding a provider builds, and ViewModelCImpl exposes ViewModel providers keyed by fully
 * qualified class name.
 */
package com.priberio.android.startup;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.priberio.android.api.block.UserBlockRepository;
import com.priberio.android.api.externalstorage.StorageRepository;
import com.priberio.android.api.likes.LikesRepository;
import com.priberio.android.api.liteeditor.LiteEditorRepository;
import com.priberio.android.api.movies.MoviesRepository;
import com.priberio.android.api.network.body.AddOrRemoveSubBody;
import com.priberio.android.api.network.dto.MovieDto;
import com.priberio.android.api.network.dto.MoviesDto;
import com.priberio.android.api.network.dto.ReviewsDto;
import com.priberio.android.api.network.dto.StoriesDto;
import com.priberio.android.api.network.dto.SubProfileDto;
import com.priberio.android.api.network.dto.SubProfilesDto;
import com.priberio.android.api.notifications.NotificationRepository;
import com.priberio.android.api.notifications.StoriesRepository;
import com.priberio.android.api.reports.ReportsRepository;
import com.priberio.android.api.review.ReviewsRepository;
import com.priberio.android.api.subscriptions.SubscriptionsRepository;
import com.priberio.android.base.BaseActivity;
import com.priberio.android.base.BaseActivity_MembersInjector;
import com.priberio.android.captions.CaptionsFragment;
import com.priberio.android.database.AppDataBase;
import com.priberio.android.debug.DebugActivity;
import com.priberio.android.debug.DebugActivity_MembersInjector;
import com.priberio.android.feed.CompositeUgcMovieViewModel;
import com.priberio.android.feed.CompositeUgcMovieViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priberio.android.feed.UgcFeedViewModel;
import com.priberio.android.feed.UgcFeedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priberio.android.feed.UgcMainFeedFragment;
import com.priberio.android.feed.ads.AdsHelper;
import com.priberio.android.feed.comments.FeedCommentsFragment;
import com.priberio.android.feed.comments.FeedCommentsFragment_MembersInjector;
import com.priberio.android.feed.reusable.BaseFeedFragment_MembersInjector;
import com.priberio.android.feed.reusable.BaseFeedViewModel;
import com.priberio.android.feed.reusable.BaseFeedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priberio.android.feed.reusable.FeedWindowModeFragment;
import com.priberio.android.feed.share.ShareBottomAppBar;
import com.priberio.android.feed.share.ShareBottomAppBar_MembersInjector;
import com.priberio.android.gameplayer.UgcPlayerFragment;
import com.priberio.android.gameplayer.UgcPlayerViewModel;
import com.priberio.android.gameplayer.UgcPlayerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priberio.android.interactor.DraftInteractor;
import com.priberio.android.interactor.EditorInteractor;
import com.priberio.android.liteeditor.DraftValidator;
import com.priberio.android.liteeditor.description.DescriptionAddFragment;
import com.priberio.android.liteeditor.description.HashtagsAddFragment;
import com.priberio.android.liteeditor.description.LegacyDescriptionAddFragment;
import com.priberio.android.liteeditor.description.LegacyDraftEditViewModel;
import com.priberio.android.liteeditor.description.LegacyDraftEditViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priberio.android.liteeditor.description.LegacyHashtagsAddFragment;
import com.priberio.android.liteeditor.draft.DraftViewModel;
import com.priberio.android.liteeditor.draft.DraftViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priberio.android.liteeditor.draft.DraftsFragment;
import com.priberio.android.liteeditor.draft.DraftsFragment_MembersInjector;
import com.priberio.android.liteeditor.editor.EditorActivity;
import com.priberio.android.liteeditor.editor.EditorViewModel;
import com.priberio.android.liteeditor.editor.EditorViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priberio.android.liteeditor.legacy.ChapterNodeToNodeWithControlsConverter;
import com.priberio.android.liteeditor.node.NodeFragment;
import com.priberio.android.liteeditor.node.NodeFragment_MembersInjector;
import com.priberio.android.liteeditor.node.NodeViewModel;
import com.priberio.android.liteeditor.node.NodeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priberio.android.liteeditor.node.TutorialNodeViewModel;
import com.priberio.android.liteeditor.node.TutorialNodeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priberio.android.liteeditor.preview.InteractivePreviewFragment;
import com.priberio.android.liteeditor.preview.InteractivePreviewFragment_MembersInjector;
import com.priberio.android.liteeditor.preview.InteractivePreviewViewModel;
import com.priberio.android.liteeditor.preview.InteractivePreviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priberio.android.liteeditor.publication.LegacyPublicationFragment;
import com.priberio.android.liteeditor.publication.LegacyPublicationFragment_MembersInjector;
import com.priberio.android.liteeditor.publication.LegacyPublicationViewModel;
import com.priberio.android.liteeditor.publication.LegacyPublicationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priberio.android.liteeditor.publication.PublicationFragment;
import com.priberio.android.liteeditor.publication.PublicationViewModel;
import com.priberio.android.liteeditor.publication.PublicationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priberio.android.liteeditor.service.DraftUploadManager;
import com.priberio.android.liteeditor.service.DraftUploadService;
import com.priberio.android.liteeditor.service.DraftUploadServiceStarter;
import com.priberio.android.liteeditor.service.DraftUploadService_MembersInjector;
import com.priberio.android.liteeditor.service.ProjectUploadTaskFactory;
import com.priberio.android.liteeditor.service.UploadDraftRequestDataParcelize;
import com.priberio.android.liteeditor.service.VideoConverter;
import com.priberio.android.liteeditor.utils.TextInputFragment;
import com.priberio.android.liteeditor.utils.TextInputFragment_MembersInjector;
import com.priberio.android.mainnavigationmenu.AccountConfirmedFragment;
import com.priberio.android.mainnavigationmenu.AccountConfirmedFragment_MembersInjector;
import com.priberio.android.mainnavigationmenu.MainNavigationActivity;
import com.priberio.android.mainnavigationmenu.MainNavigationActivity_MembersInjector;
import com.priberio.android.mainnavigationmenu.MainNavigationViewModel;
import com.priberio.android.mainnavigationmenu.MainNavigationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priberio.android.mainnavigationmenu.UgcMainNavigationContentFragment;
import com.priberio.android.model.film.Movie;
import com.priberio.android.model.film.Movies;
import com.priberio.android.model.likesreviews.Reviews;
import com.priberio.android.model.notification.Stories;
import com.priberio.android.model.subs.AddOrRemoveSubModel;
import com.priberio.android.model.subs.SubProfile;
import com.priberio.android.model.subs.SubProfiles;
import com.priberio.android.module.ApiModule;
import com.priberio.android.module.ApiModule_ProvidesAuthManagerFactory;
import com.priberio.android.module.ApiModule_ProvidesAuthRepositoryFactory;
import com.priberio.android.module.ApiModule_ProvidesBlockRepositoryFactory;
import com.priberio.android.module.ApiModule_ProvidesCaptchaRepositoryFactory;
import com.priberio.android.module.ApiModule_ProvidesImageStorageRepositoryFactory;
import com.priberio.android.module.ApiModule_ProvidesLikesRepositoryFactory;
import com.priberio.android.module.ApiModule_ProvidesLiteEditorRepositoryFactory;
import com.priberio.android.module.ApiModule_ProvidesMoviesRepositoryFactory;
import com.priberio.android.module.ApiModule_ProvidesNotificationRepositoryFactory;
import com.priberio.android.module.ApiModule_ProvidesReportsRepositoryFactory;
import com.priberio.android.module.ApiModule_ProvidesReviewsRepositoryFactory;
import com.priberio.android.module.ApiModule_ProvidesStoriesRepositoryFactory;
import com.priberio.android.module.ApiModule_ProvidesSubscriptionsRepositoryFactory;
import com.priberio.android.module.ApiModule_ProvidesVersionApiFactory;
import com.priberio.android.module.AppModule;
import com.priberio.android.module.AppModule_ProvidesCurrentActivityProviderFactory;
import com.priberio.android.module.AppModule_ProvidesPriberioNavigationRouterFactory;
import com.priberio.android.module.ConverterModule;
import com.priberio.android.module.ConverterModule_ChapterNodeEntityMapperFactory;
import com.priberio.android.module.ConverterModule_ProvidesAddOrRemoveSubModelMapperFactory;
import com.priberio.android.module.ConverterModule_ProvidesAuthorMapperFactory;
import com.priberio.android.module.ConverterModule_ProvidesChapterNodeToNodeConverterFactory;
import com.priberio.android.module.ConverterModule_ProvidesDraftEntityMapperFactory;
import com.priberio.android.module.ConverterModule_ProvidesDraftUploadInfoEntityAndDraftUploadInfoMapperFactory;
import com.priberio.android.module.ConverterModule_ProvidesFollowStatusMapperFactory;
import com.priberio.android.module.ConverterModule_ProvidesImageUriFormaterFactory;
import com.priberio.android.module.ConverterModule_ProvidesLikeStatusDtoMapperFactory;
import com.priberio.android.module.ConverterModule_ProvidesLikeStatusEntityMapperFactory;
import com.priberio.android.module.ConverterModule_ProvidesManifestDtoConverterFactory;
import com.priberio.android.module.ConverterModule_ProvidesMovieNetworkMapperFactory;
import com.priberio.android.module.ConverterModule_ProvidesMovieQualityMapperFactory;
import com.priberio.android.module.ConverterModule_ProvidesMoviesDtoMapperFactory;
import com.priberio.android.module.ConverterModule_ProvidesPagingMapperFactory;
import com.priberio.android.module.ConverterModule_ProvidesProfileDtoMapperFactory;
import com.priberio.android.module.ConverterModule_ProvidesProfileFollowStatusMapperFactory;
import com.priberio.android.module.ConverterModule_ProvidesReviewNetworkMapperFactory;
import com.priberio.android.module.ConverterModule_ProvidesReviewsDtoMapperFactory;
import com.priberio.android.module.ConverterModule_ProvidesStoriesDtoMapperFactory;
import com.priberio.android.module.ConverterModule_ProvidesStoryDtoMapperFactory;
import com.priberio.android.module.ConverterModule_ProvidesSubscriptionDtoMapperFactory;
import com.priberio.android.module.ConverterModule_ProvidesSubscriptionEntityConverterFactory;
import com.priberio.android.module.ConverterModule_ProvidesSubscriptionsDtoMapperFactory;
import com.priberio.android.module.ConverterModule_ProvidesUploadDraftRequestDataParcelizeFactory;
import com.priberio.android.module.DataModule;
import com.priberio.android.module.DataModule_ProvidesDataBaseFactory;
import com.priberio.android.module.DataModule_ProvidesDeviceIdStorageFactory;
import com.priberio.android.module.DataModule_ProvidesDraftUploadInfoStorageFactory;
import com.priberio.android.module.DataModule_ProvidesEditorRepositoryFactory;
import com.priberio.android.module.DataModule_ProvidesFeedPositionRepositoryFactory;
import com.priberio.android.module.DataModule_ProvidesLiteEditorTutorialRepositoryFactory;
import com.priberio.android.module.DataModule_ProvidesLocalFeedInfoStorageFactory;
import com.priberio.android.module.DataModule_ProvidesLocalLikeStatusRepositoryFactory;
import com.priberio.android.module.DataModule_ProvidesLocalStoryStatusStorageFactory;
import com.priberio.android.module.DataModule_ProvidesPendingSubscriptionsStorageFactory;
import com.priberio.android.module.DataModule_ProvidesProfileInfoStorageFactory;
import com.priberio.android.module.DataModule_ProvidesProfileSubscriptionsLocalRepositoryFactory;
import com.priberio.android.module.DataModule_ProvidesProjectRepositoryFactory;
import com.priberio.android.module.DataModule_ProvidesRefreshPagingRepositoryFactory;
import com.priberio.android.module.DataModule_ProvidesSharedPreferencesFactoryFactory;
import com.priberio.android.module.DataModule_ProvidesTokenStorageFactory;
import com.priberio.android.module.DataModule_ProvidesTutorialRepositoryFactory;
import com.priberio.android.module.DataModule_ProvidesUserCredentialStorageFactory;
import com.priberio.android.module.DataModule_ProvidesVideoRepositoryFactory;
import com.priberio.android.module.DataModule_ProvidesWatchAndRateDataStorageFactory;
import com.priberio.android.module.InteractorModule;
import com.priberio.android.module.InteractorModule_ProvidesEditorInteractorFactory;
import com.priberio.android.module.InteractorModule_ProvidesProfileInteractorFactory;
import com.priberio.android.module.InteractorModule_ProvidesProjectsInteractorFactory;
import com.priberio.android.module.LegacyEditorModule;
import com.priberio.android.module.LegacyEditorModule_ProvidesEditorLogicLegacyFactory;
import com.priberio.android.module.LegacyEditorModule_ProvidesProjectsLogicLegacyFactory;
import com.priberio.android.module.MobileServicesModule;
import com.priberio.android.module.MobileServicesModule_ProvidesAuthServiceFactory;
import com.priberio.android.module.MobileServicesModule_ProvidesMetricsManagerFactory;
import com.priberio.android.module.NetworkModule;
import com.priberio.android.module.NetworkModule_ProvidesAuthInterceptorFactory;
import com.priberio.android.module.NetworkModule_ProvidesCertificateValidatorFactory;
import com.priberio.android.module.NetworkModule_ProvidesHeadersInjectorFactory;
import com.priberio.android.module.NetworkModule_ProvidesLocalCertificateProviderFactory;
import com.priberio.android.module.NetworkModule_ProvidesOkHttpClientFactory;
import com.priberio.android.module.NetworkModule_ProvidesRetrofitFactory;
import com.priberio.android.module.ServiceModule;
import com.priberio.android.module.ServiceModule_ProvidesProjectUploadManagerFactory;
import com.priberio.android.module.ServiceModule_ProvidesProjectUploadTaskFactoryFactory;
import com.priberio.android.module.ServiceModule_ProvidesUploadServiceStarterFactory;
import com.priberio.android.module.UtilsProvider;
import com.priberio.android.module.UtilsProvider_CollapsingToolbarHelperFactory;
import com.priberio.android.module.UtilsProvider_ProvidesAdsLoaderFactory;
import com.priberio.android.module.UtilsProvider_ProvidesChapterNodesValidatorFactory;
import com.priberio.android.module.UtilsProvider_ProvidesDataSourceFactoryFactory;
import com.priberio.android.module.UtilsProvider_ProvidesDateFormatterFactory;
import com.priberio.android.module.UtilsProvider_ProvidesDraftValidatorFactory;
import com.priberio.android.module.UtilsProvider_ProvidesFrameRetrieverFactory;
import com.priberio.android.module.UtilsProvider_ProvidesGsonFactory;
import com.priberio.android.module.UtilsProvider_ProvidesImageLoaderFactory;
import com.priberio.android.module.UtilsProvider_ProvidesLocaleProviderFactory;
import com.priberio.android.module.UtilsProvider_ProvidesRetrofitErrorParserFactory;
import com.priberio.android.module.UtilsProvider_ProvidesSchedulerProviderFactory;
import com.priberio.android.module.UtilsProvider_ProvidesThumbnailCreatorFactory;
import com.priberio.android.module.UtilsProvider_ProvidesTimeProviderFactory;
import com.priberio.android.module.UtilsProvider_ProvidesVideoConverterFactory;
import com.priberio.android.module.UtilsProvider_ProvidesVideoDurationCalculatorFactory;
import com.priberio.android.module.ViewModelModule;
import com.priberio.android.module.ViewModelModule_EditorRouterProvideStrategyFactory;
import com.priberio.android.movieinformation.AgeLimitPromptFragment;
import com.priberio.android.movieinformation.AgeLimitPromptFragment_MembersInjector;
import com.priberio.android.movieinformation.TrailerActivity;
import com.priberio.android.movieinformation.TrailerActivity_MembersInjector;
import com.priberio.android.notification.NotificationFragment;
import com.priberio.android.notification.NotificationExpandedFragment;
import com.priberio.android.notification.NotificationExpandedFragment_MembersInjector;
import com.priberio.android.notification.NotificationFragment_MembersInjector;
import com.priberio.android.notification.NotificationViewModel;
import com.priberio.android.notification.NotificationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priberio.android.notification.stories.StoriesFullscreenFragment;
import com.priberio.android.notification.stories.StoriesFullscreenFragment_MembersInjector;
import com.priberio.android.notification.stories.StoriesViewModel;
import com.priberio.android.notification.stories.StoriesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priberio.android.pro.ProContentFragment;
import com.priberio.android.profile.ProfileFragment;
import com.priberio.android.profile.ProfileFragment_MembersInjector;
import com.priberio.android.profile.ProfileViewModel;
import com.priberio.android.profile.ProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priberio.android.profile.changenickname.ChangeNicknameFragment;
import com.priberio.android.profile.changenickname.ChangeNicknameViewModel;
import com.priberio.android.profile.changenickname.ChangeNicknameViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priberio.android.profile.channel.ChannelProfileFragment;
import com.priberio.android.profile.channel.ChannelProfileFragment_MembersInjector;
import com.priberio.android.profile.channel.ChannelProfileViewModel;
import com.priberio.android.profile.channel.ChannelProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priberio.android.profile.fullname.ProfileFullNameChangeFragment;
import com.priberio.android.profile.fullname.ProfileFullNameChangeViewModel;
import com.priberio.android.profile.fullname.ProfileFullNameChangeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priberio.android.profile.settings.PhotoSelectorPromptDialogFragment;
import com.priberio.android.profile.settings.ProfileEditingChooserFragment;
import com.priberio.android.profile.settings.ProfileEditorFragment;
import com.priberio.android.profile.settings.ProfileEditorFragment_MembersInjector;
import com.priberio.android.profile.settings.ProfileSettingsFragment;
import com.priberio.android.profile.settings.ProfileSettingsViewModel;
import com.priberio.android.profile.settings.ProfileSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priberio.android.profile.settings.blockedlist.BlockedAccountsFragment;
import com.priberio.android.profile.settings.blockedlist.BlockedAccountsFragment_MembersInjector;
import com.priberio.android.profile.settings.blockedlist.BlockedAccountsViewModel;
import com.priberio.android.profile.settings.blockedlist.BlockedAccountsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priberio.android.profile.settings.support.SupportFragment;
import com.priberio.android.profile.settings.website.WebsiteEditingFragment;
import com.priberio.android.reports.ReportTypesSelectionFragment;
import com.priberio.android.reports.ReportTypesSelectionFragment_MembersInjector;
import com.priberio.android.reports.ReportsViewModel;
import com.priberio.android.reports.ReportsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priberio.android.repository.DraftRepository;
import com.priberio.android.repository.EditorRepository;
import com.priberio.android.repository.FeedPositionRepository;
import com.priberio.android.repository.LiteEditorTutorialRepository;
import com.priberio.android.repository.LocalLikeStatusRepository;
import com.priberio.android.repository.MainTutorialRepository;
import com.priberio.android.repository.ProfileSubscriptionsLocalRepository;
import com.priberio.android.repository.RefreshPagingRecordRepository;
import com.priberio.android.repository.VideoRepository;
import com.priberio.android.reviews.AllReviewsViewModel;
import com.priberio.android.reviews.AllReviewsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priberio.android.search.SearchFragment;
import com.priberio.android.search.SearchFragmentContent;
import com.priberio.android.search.SearchFragmentContent_MembersInjector;
import com.priberio.android.search.SearchFragment_MembersInjector;
import com.priberio.android.search.SearchViewModel;
import com.priberio.android.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priberio.android.storage.draft.DraftUploadInfoStorage;
import com.priberio.android.storage.feedinfo.FeedInteractionsInfoStorage;
import com.priberio.android.storage.profile.ProfileDataStorage;
import com.priberio.android.storage.profile.WatchAndRateDataStorage;
import com.priberio.android.storage.stories.StoriesDataStorage;
import com.priberio.android.storage.subs.PendingSubscriptionsStorage;
import com.priberio.android.subscriptions.SubsListFragment;
import com.priberio.android.subscriptions.SubsListFragment_MembersInjector;
import com.priberio.android.subscriptions.SubsListViewModel;
import com.priberio.android.subscriptions.SubsListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priberio.android.tutorial.SwipeTutorialDialogFragment;
import com.priberio.android.tutorial.SwipeTutorialDialogFragment_MembersInjector;
import com.priberio.android.ui.fragments.code.CodeEnteringFragment;
import com.priberio.android.ui.fragments.code.CodeEnteringViewModel;
import com.priberio.android.ui.fragments.code.CodeEnteringViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priberio.authorization.core.database.AuthDataStorage;
import com.priberio.authorization.core.interactor.ProfileInteractor;
import com.priberio.authorization.core.model.Profile;
import com.priberio.authorization.core.network.AuthInterceptor;
import com.priberio.authorization.core.network.AuthManager;
import com.priberio.authorization.core.network.AuthRepository;
import com.priberio.authorization.core.network.CaptchaRepository;
import com.priberio.authorization.core.network.models.ProfileDto;
import com.priberio.authorization.core.usercredentials.UserCredentialsStorage;
import com.priberio.authorization.feature.accountmanagement.AccountManagementFragment;
import com.priberio.authorization.feature.accountmanagement.AccountManagementViewModel;
import com.priberio.authorization.feature.accountmanagement.AccountManagementViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priberio.authorization.feature.accountmanagement.DeleteAccountFragment;
import com.priberio.authorization.feature.authorization.AuthorizationByEmailFragment;
import com.priberio.authorization.feature.authorization.AuthorizationByEmailFragment_MembersInjector;
import com.priberio.authorization.feature.authorization.AuthorizationByEmailViewModel;
import com.priberio.authorization.feature.authorization.AuthorizationByEmailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priberio.authorization.feature.authorization.ResetPasswordFragment;
import com.priberio.authorization.feature.authorization.ResetPasswordViewModel;
import com.priberio.authorization.feature.authorization.ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priberio.authorization.feature.authorization.RestoreAccountFragment;
import com.priberio.authorization.feature.captcha.CaptchaViewModel;
import com.priberio.authorization.feature.captcha.CaptchaViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priberio.authorization.feature.changeemail.ChangeEmailFragment;
import com.priberio.authorization.feature.changeemail.ChangeEmailViewModel;
import com.priberio.authorization.feature.changeemail.ChangeEmailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priberio.authorization.feature.onboarding.OnboardingFragment;
import com.priberio.authorization.feature.onboarding.OnboardingFragment_MembersInjector;
import com.priberio.authorization.feature.password.NewChangePasswordFragment;
import com.priberio.authorization.feature.password.NewChangePasswordViewModel;
import com.priberio.authorization.feature.password.NewChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priberio.authorization.feature.registration.RegistrationFragment;
import com.priberio.authorization.feature.registration.RegistrationViewModel;
import com.priberio.authorization.feature.registration.RegistrationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priberio.core.base.BaseFragment;
import com.priberio.core.base.BaseFragment_MembersInjector;
import com.priberio.core.images.ImageLoader;
import com.priberio.core.mappers.DtoMapper;
import com.priberio.core.models.ErrorResponse;
import com.priberio.core.navigation.PriberioNavigationRouter;
import com.priberio.core.retrofit.interceptors.HeadersInjector;
import com.priberio.core.retrofit.parser.RetrofitParser;
import com.priberio.core.security.CertificateValidator;
import com.priberio.core.security.LocalCertificateProvider;
import com.priberio.core.storage.DeviceIdStorage;
import com.priberio.core.storage.SharedPreferencesFactory;
import com.priberio.core.utils.CurrentActivityProvider;
import com.priberio.core.utils.VideoDataRetriever;
import com.priberio.core.version.api.VersionRepository;
import com.priberio.mobileeditor.NewNodeFragment;
import com.priberio.mobileeditor.TrimmingFragment;
import com.priberio.mobileeditor.core.db.EditorDataBase;
import com.priberio.mobileeditor.core.db.TransactionExecutor;
import com.priberio.mobileeditor.core.di.DataModule_ProvidesControlDescriberHelperFactory;
import com.priberio.mobileeditor.core.di.DataModule_ProvidesControlRepositoryFactory;
import com.priberio.mobileeditor.core.di.DataModule_ProvidesEditorDatabaseFactory;
import com.priberio.mobileeditor.core.di.DataModule_ProvidesNodeRepositoryFactory;
import com.priberio.mobileeditor.core.di.DataModule_ProvidesTransactionExecutorFactory;
import com.priberio.mobileeditor.core.di.LogicModule;
import com.priberio.mobileeditor.core.di.LogicModule_ProvidesEditorLogicFactory;
import com.priberio.mobileeditor.core.di.LogicModule_ProvidesProjectsLogicFactory;
import com.priberio.mobileeditor.core.logic.EditorLogic;
import com.priberio.mobileeditor.core.logic.ProjectsLogic;
import com.priberio.mobileeditor.core.repository.ControlRepository;
import com.priberio.mobileeditor.core.repository.NodeRepository;
import com.priberio.mobileeditor.core.repository.ProjectRepository;
import com.priberio.mobileeditor.feature.camera.GpuCameraActivity;
import com.priberio.mobileeditor.feature.camera.GpuCameraActivity_MembersInjector;
import com.priberio.mobileeditor.feature.camera.VideoManagingViewModel;
import com.priberio.mobileeditor.feature.camera.VideoManagingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priberio.mobileeditor.feature.editor.EditorFragment;
import com.priberio.mobileeditor.feature.editor.EditorFragment_MembersInjector;
import com.priberio.mobileeditor.feature.graph.GraphFragment;
import com.priberio.mobileeditor.feature.graph.GraphViewModel;
import com.priberio.mobileeditor.feature.graph.GraphViewModel_HiltModules_KeyModule_ProvideFactory;
import com.priberio.mobileeditor.utils.ThumbnailCreator;
import com.priberio.mobileservices.auth.AuthService;
import com.priberio.mobileservices.metrics.MetricsManager;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Entry holder for the component. It cannot be instantiated, and the only way in is the static
 * builder() method, which hands back a fresh Builder that later produces a SingletonCImpl.
 */
@DaggerGenerated
public final class DaggerIAPApp_HiltComponents_SingletonC {
  /**
   * Private and empty, because every use goes through builder() and no instance of this outer
   * class is ever needed.
   */
  private DaggerIAPApp_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns an independent Builder, so two callers configuring modules never share
   * setter state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Gathers the fourteen module instances SingletonCImpl needs. The setters may be called in any
   * order, and build() reads whatever has been set at that moment.
   */
  public static final class Builder {
    /**
     * Each module field stays null until its setter runs. build() then replaces every remaining
     * null, except applicationContextModule, with a no-argument instance, so a setter is needed
     * only to substitute a preconfigured module.
     */
    private ApiModule apiModule;

    private AppModule appModule;

    private ApplicationContextModule applicationContextModule;

    private ConverterModule converterModule;

    private DataModule dataModule;

    /**
     * Two module classes share the simple name DataModule. The mobile editor one is therefore
     * written fully qualified and kept in this separate field, so it never collides with the app's
     * com.priberio.android.module.DataModule held in dataModule.
     */
    private com.priberio.mobileeditor.core.di.DataModule dataModule2;

    private InteractorModule interactorModule;

    private LegacyEditorModule legacyEditorModule;

    private LogicModule logicModule;

    private MobileServicesModule mobileServicesModule;

    private NetworkModule networkModule;

    private ServiceModule serviceModule;

    private UtilsProvider utilsProvider;

    private ViewModelModule viewModelModule;

    private Builder() {
    }

    /**
     * Every module setter follows this pattern. checkNotNull throws NullPointerException on a null
     * argument, so a null can never reach build(), and returning this allows chained calls.
     * Calling the same setter twice keeps only the last module passed.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder converterModule(ConverterModule converterModule) {
      this.converterModule = Preconditions.checkNotNull(converterModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    /**
     * This overload is picked by the argument's static type. Passing the mobile editor DataModule
     * fills dataModule2, and passing the app DataModule fills dataModule through the overload
     * above it. A caller holding the object as Object or some common supertype would not compile
     * against either overload.
     */
    public Builder dataModule(com.priberio.mobileeditor.core.di.DataModule dataModule) {
      this.dataModule2 = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder interactorModule(InteractorModule interactorModule) {
      this.interactorModule = Preconditions.checkNotNull(interactorModule);
      return this;
    }

    public Builder legacyEditorModule(LegacyEditorModule legacyEditorModule) {
      this.legacyEditorModule = Preconditions.checkNotNull(legacyEditorModule);
      return this;
    }

    public Builder logicModule(LogicModule logicModule) {
      this.logicModule = Preconditions.checkNotNull(logicModule);
      return this;
    }

    public Builder mobileServicesModule(MobileServicesModule mobileServicesModule) {
      this.mobileServicesModule = Preconditions.checkNotNull(mobileServicesModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder utilsProvider(UtilsProvider utilsProvider) {
      this.utilsProvider = Preconditions.checkNotNull(utilsProvider);
      return this;
    }

    public Builder viewModelModule(ViewModelModule viewModelModule) {
      this.viewModelModule = Preconditions.checkNotNull(viewModelModule);
      return this;
    }

    /**
     * No-op apart from the null check: the module instance is not kept.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule fragmentGetContextFixModule) {
      Preconditions.checkNotNull(fragmentGetContextFixModule);
      return this;
    }

    /**
     * Each call constructs a new SingletonCImpl. The module fields stay on the Builder after the
     * first call, so calling build() twice produces two components that share the same module
     * objects but each cache their own nineteen provider instances.
     */
    public IAPApp_HiltComponents.SingletonC build() {
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // ApplicationContextModule is the only module without a fallback, because nothing here can
      // create the application context. If the setter was never called, checkBuilderRequirement
      // throws IllegalStateException naming the missing class, and no component is built.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (converterModule == null) {
        this.converterModule = new ConverterModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (dataModule2 == null) {
        this.dataModule2 = new com.priberio.mobileeditor.core.di.DataModule();
      }
      if (interactorModule == null) {
        this.interactorModule = new InteractorModule();
      }
      if (legacyEditorModule == null) {
        this.legacyEditorModule = new LegacyEditorModule();
      }
      if (logicModule == null) {
        this.logicModule = new LogicModule();
      }
      if (mobileServicesModule == null) {
        this.mobileServicesModule = new MobileServicesModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (utilsProvider == null) {
        this.utilsProvider = new UtilsProvider();
      }
      if (viewModelModule == null) {
        this.viewModelModule = new ViewModelModule();
      }
      // The constructor takes its arguments by position, so this order must match SingletonCImpl's
      // parameter list. There the app DataModule is fifth and the mobile editor DataModule sixth;
      // because both are of different types, swapping them would fail to compile rather than
      // silently mix them up.
      return new SingletonCImpl(apiModule, appModule, applicationContextModule, converterModule, dataModule, dataModule2, interactorModule, legacyEditorModule, logicModule, mobileServicesModule, networkModule, serviceModule, utilsProvider, viewModelModule);
    }
  }

  /**
   * Creates the activity-retained component. It needs no seed instance, only the singleton parent,
   * and every build() call yields a new ActivityRetainedCImpl with its own cached
   * ActivityRetainedLifecycle.
   */
  private static final class ActivityRetainedCBuilder implements IAPApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public IAPApp_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Collects the Activity that seeds an activity component and carries its two parents forward.
   * Setting a null activity throws NullPointerException at once, while never setting it fails in
   * build().
   */
  private static final class ActivityCBuilder implements IAPApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public IAPApp_HiltComponents.ActivityC build() {
      // Rejects a build with no activity set by throwing IllegalStateException. This enforces that
      // every ActivityCImpl was made for a concrete activity instance.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Seeds a fragment component with the Fragment and the three parent components: singleton,
   * retained and activity. This lets fragment injection reach cached singletons and delegate
   * ViewModel factory creation to the activity component.
   */
  private static final class FragmentCBuilder implements IAPApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public IAPApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Used for views created inside a fragment. It therefore carries four parents, one more than
   * ViewCBuilder, because the fragment component sits between the activity and the view.
   */
  private static final class ViewWithFragmentCBuilder implements IAPApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public IAPApp_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Used for views attached directly to an activity. The view must be supplied before build(), and
   * the result links only to the singleton, retained and activity components.
   */
  private static final class ViewCBuilder implements IAPApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public IAPApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Parents are the singleton and retained components only, so a ViewModelCImpl holds no reference
   * to an activity or fragment component. The required SavedStateHandle has to be set before
   * build() or an IllegalStateException follows.
   */
  private static final class ViewModelCBuilder implements IAPApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public IAPApp_HiltComponents.ViewModelC build() {
      // A missing SavedStateHandle fails here rather than later inside a ViewModel constructor.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Services have no activity parent, so this builder links only to the singleton. The Service
   * itself must still be supplied before build().
   */
  private static final class ServiceCBuilder implements IAPApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public IAPApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Root component. It holds the module objects, the nineteen cached providers and the unscoped
   * helper methods that every child component calls through its singletonCImpl reference.
   */
  private static final class SingletonCImpl extends IAPApp_HiltComponents.SingletonC {
    /**
     * The modules are kept as fields because helper methods and SwitchingProvider pass them into
     * static factory methods on every call, not only while the component is being constructed.
     */
    private final ApplicationContextModule applicationContextModule;

    private final ApiModule apiModule;

    private final AppModule appModule;

    private final MobileServicesModule mobileServicesModule;

    private final UtilsProvider utilsProvider;

    private final NetworkModule networkModule;

    private final ViewModelModule viewModelModule;

    private final DataModule dataModule;

    private final ConverterModule converterModule;

    private final InteractorModule interactorModule;

    private final LegacyEditorModule legacyEditorModule;

    private final LogicModule logicModule;

    private final ServiceModule serviceModule;

    private final com.priberio.mobileeditor.core.di.DataModule dataModule2;

    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when initialize() passes singletonCImpl into each SwitchingProvider.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * These provider fields are not final because initialize() assigns them, not the constructor
     * line itself. They are null only until initialize() finishes, and that happens before the
     * constructor returns.
     */
    private Provider<AppDataBase> providesDataBaseProvider;

    private Provider<AuthDataStorage> providesTokenStorageProvider;

    private Provider<AuthManager> providesAuthManagerProvider;

    private Provider<DeviceIdStorage> providesDeviceIdStorageProvider;

    private Provider<AuthInterceptor> providesAuthInterceptorProvider;

    private Provider<OkHttpClient> providesOkHttpClientProvider;

    private Provider<Retrofit> providesRetrofitProvider;

    private Provider<CurrentActivityProvider> providesCurrentActivityProvider;

    private Provider<MetricsManager> providesMetricsManagerProvider;

    private Provider<AdsHelper> providesAdsLoaderProvider;

    private Provider<DataSource.Factory> providesDataSourceFactoryProvider;

    private Provider<AuthService> providesAuthServiceProvider;

    private Provider<AuthRepository> providesAuthRepositoryProvider;

    private Provider<MoviesRepository> providesMoviesRepositoryProvider;

    private Provider<UserBlockRepository> providesBlockRepositoryProvider;

    private Provider<FeedPositionRepository> providesFeedPositionRepositoryProvider;

    private Provider<ProfileDataStorage> providesProfileInfoStorageProvider;

    private Provider<WatchAndRateDataStorage> providesWatchAndRateDataStorageProvider;

    private Provider<StoriesRepository> providesStoriesRepositoryProvider;

    private SingletonCImpl(ApiModule apiModuleParam, AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        ConverterModule converterModuleParam, DataModule dataModuleParam,
        com.priberio.mobileeditor.core.di.DataModule dataModuleParam2,
        InteractorModule interactorModuleParam, LegacyEditorModule legacyEditorModuleParam,
        LogicModule logicModuleParam, MobileServicesModule mobileServicesModuleParam,
        NetworkModule networkModuleParam, ServiceModule serviceModuleParam,
        UtilsProvider utilsProviderParam, ViewModelModule viewModelModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.apiModule = apiModuleParam;
      this.appModule = appModuleParam;
      this.mobileServicesModule = mobileServicesModuleParam;
      this.utilsProvider = utilsProviderParam;
      this.networkModule = networkModuleParam;
      this.viewModelModule = viewModelModuleParam;
      this.dataModule = dataModuleParam;
      this.converterModule = converterModuleParam;
      this.interactorModule = interactorModuleParam;
      this.legacyEditorModule = legacyEditorModuleParam;
      this.logicModule = logicModuleParam;
      this.serviceModule = serviceModuleParam;
      this.dataModule2 = dataModuleParam2;
      // Runs after every module field is assigned. SwitchingProvider.get() reads fields such as
      // singletonCImpl.dataModule through the singleton, so the modules must already be stored by
      // the time any provider is first used.
      initialize(apiModuleParam, appModuleParam, applicationContextModuleParam, converterModuleParam, dataModuleParam, dataModuleParam2, interactorModuleParam, legacyEditorModuleParam, logicModuleParam, mobileServicesModuleParam, networkModuleParam, serviceModuleParam, utilsProviderParam, viewModelModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApiModule apiModuleParam, final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final ConverterModule converterModuleParam, final DataModule dataModuleParam,
        final com.priberio.mobileeditor.core.di.DataModule dataModuleParam2,
        final InteractorModule interactorModuleParam,
        final LegacyEditorModule legacyEditorModuleParam, final LogicModule logicModuleParam,
        final MobileServicesModule mobileServicesModuleParam, final NetworkModule networkModuleParam,
        final ServiceModule serviceModuleParam, final UtilsProvider utilsProviderParam,
        final ViewModelModule viewModelModuleParam) {
      // DoubleCheck.provider wraps each SwitchingProvider so its get() builds the object at most
      // once per SingletonCImpl, on first use and with locking, then returns the same instance.
      // The ids are not in field order; Retrofit is id 1 but is assigned seventh. This is harmless
      // because nothing calls get() inside initialize(), and providers reach one another only
      // through these fields at get() time.
      this.providesDataBaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDataBase>(singletonCImpl, 0));
      this.providesTokenStorageProvider = DoubleCheck.provider(new SwitchingProvider<AuthDataStorage>(singletonCImpl, 4));
      this.providesAuthManagerProvider = DoubleCheck.provider(new SwitchingProvider<AuthManager>(singletonCImpl, 3));
      this.providesDeviceIdStorageProvider = DoubleCheck.provider(new SwitchingProvider<DeviceIdStorage>(singletonCImpl, 5));
      // The AuthInterceptor provider is shared by the Retrofit binding (id 1) and the OkHttpClient
      // binding (id 6). Because it is cached, both receive the same interceptor instance.
      this.providesAuthInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<AuthInterceptor>(singletonCImpl, 2));
      this.providesOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 6));
      // The first get() on this provider starts a chain: Retrofit (1) asks for the interceptor
      // (2), which builds AuthManager (3) and token storage (4), then device id storage (5).
      // Retrofit then builds OkHttpClient (6), which reuses the cached interceptor.
      this.providesRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 1));
      this.providesCurrentActivityProvider = DoubleCheck.provider(new SwitchingProvider<CurrentActivityProvider>(singletonCImpl, 7));
      this.providesMetricsManagerProvider = DoubleCheck.provider(new SwitchingProvider<MetricsManager>(singletonCImpl, 8));
      this.providesAdsLoaderProvider = DoubleCheck.provider(new SwitchingProvider<AdsHelper>(singletonCImpl, 9));
      this.providesDataSourceFactoryProvider = DoubleCheck.provider(new SwitchingProvider<DataSource.Factory>(singletonCImpl, 10));
      this.providesAuthServiceProvider = DoubleCheck.provider(new SwitchingProvider<AuthService>(singletonCImpl, 11));
      this.providesAuthRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthRepository>(singletonCImpl, 12));
      this.providesMoviesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MoviesRepository>(singletonCImpl, 13));
      this.providesBlockRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserBlockRepository>(singletonCImpl, 14));
      this.providesFeedPositionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FeedPositionRepository>(singletonCImpl, 15));
      this.providesProfileInfoStorageProvider = DoubleCheck.provider(new SwitchingProvider<ProfileDataStorage>(singletonCImpl, 16));
      this.providesWatchAndRateDataStorageProvider = DoubleCheck.provider(new SwitchingProvider<WatchAndRateDataStorage>(singletonCImpl, 17));
      this.providesStoriesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<StoriesRepository>(singletonCImpl, 18));
    }

    /**
     * This and the other private helpers below are unscoped. Nothing in this class caches their
     * result, so each call invokes the module provider method again. Only the nineteen provider
     * fields above keep an instance.
     */
    private DraftUploadServiceStarter draftUploadServiceStarter() {
      return ServiceModule_ProvidesUploadServiceStarterFactory.providesUploadServiceStarter(serviceModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private StorageRepository storageRepository() {
      return ApiModule_ProvidesImageStorageRepositoryFactory.providesImageStorageRepository(apiModule, providesRetrofitProvider.get());
    }

    private SubscriptionsRepository subscriptionsRepository() {
      // Brings together the shared Retrofit with a local subscriptions repository and three
      // mappers. dtoMapperOfSubProfileDtoAndSubProfile() is reached twice per call: directly here
      // and again inside dtoMapperOfSubProfilesDtoAndSubProfiles().
      return ApiModule_ProvidesSubscriptionsRepositoryFactory.providesSubscriptionsRepository(apiModule, providesRetrofitProvider.get(), profileSubscriptionsLocalRepository(), dtoMapperOfAddOrRemoveSubModelAndAddOrRemoveSubBody(), dtoMapperOfSubProfilesDtoAndSubProfiles(), dtoMapperOfSubProfileDtoAndSubProfile());
    }

    private EditorInteractor editorInteractor() {
      // Supplies the interactor with draftRepository() and editorRepository(). Since
      // draftRepository() itself calls editorRepository(), one editorInteractor() call runs the
      // EditorRepository provider method twice.
      return InteractorModule_ProvidesEditorInteractorFactory.providesEditorInteractor(interactorModule, draftRepository(), editorRepository());
    }

    private DraftRepository draftRepository() {
      // Despite the provider's name, this returns a DraftRepository built from the cached
      // AppDataBase, a fresh editorRepository() call, a draft entity mapper and a time provider.
      // It uses the app DataModule, not the mobile editor one.
      return DataModule_ProvidesProjectRepositoryFactory.providesProjectRepository(dataModule, providesDataBaseProvider.get(), editorRepository(), ConverterModule_ProvidesDraftEntityMapperFactory.providesDraftEntityMapper(converterModule), UtilsProvider_ProvidesTimeProviderFactory.providesTimeProvider(utilsProvider));
    }

    private EditorRepository editorRepository() {
      // Each call also calls videoRepository(), which in turn calls thumbnailCreator(). So every
      // EditorRepository lookup re-runs three provider methods besides the cached database.
      return DataModule_ProvidesEditorRepositoryFactory.providesEditorRepository(dataModule, providesDataBaseProvider.get(), videoRepository(), ConverterModule_ChapterNodeEntityMapperFactory.chapterNodeEntityMapper(converterModule));
    }

    private MainTutorialRepository mainTutorialRepository() {
      return DataModule_ProvidesTutorialRepositoryFactory.providesTutorialRepository(dataModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private LocalLikeStatusRepository localLikeStatusRepository() {
      return DataModule_ProvidesLocalLikeStatusRepositoryFactory.providesLocalLikeStatusRepository(dataModule, providesDataBaseProvider.get(), ConverterModule_ProvidesLikeStatusEntityMapperFactory.providesLikeStatusEntityMapper(converterModule));
    }

    private LikesRepository likesRepository() {
      // Pairs the network-side likes API with localLikeStatusRepository(). Both read the same
      // cached AppDataBase, since that comes from the singleton provider.
      return ApiModule_ProvidesLikesRepositoryFactory.providesLikesRepository(apiModule, providesRetrofitProvider.get(), localLikeStatusRepository(), ConverterModule_ProvidesLikeStatusDtoMapperFactory.providesLikeStatusDtoMapper(converterModule));
    }

    private FeedInteractionsInfoStorage feedInteractionsInfoStorage() {
      return DataModule_ProvidesLocalFeedInfoStorageFactory.providesLocalFeedInfoStorage(dataModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), UtilsProvider_ProvidesGsonFactory.providesGson(utilsProvider));
    }

    private RetrofitParser<ErrorResponse> retrofitParserOfErrorResponse() {
      // The error parser is built from the shared Retrofit instance, so calling it forces the
      // whole network chain to exist if it has not been created yet.
      return UtilsProvider_ProvidesRetrofitErrorParserFactory.providesRetrofitErrorParser(utilsProvider, providesRetrofitProvider.get());
    }

    private UserCredentialsStorage userCredentialsStorage() {
      // Needs a SharedPreferencesFactory and a Gson instance, each obtained by a fresh provider
      // call on every use; token storage (id 4) builds its own pair once and caches the result.
      return DataModule_ProvidesUserCredentialStorageFactory.providesUserCredentialStorage(dataModule, sharedPreferencesFactory(), UtilsProvider_ProvidesGsonFactory.providesGson(utilsProvider));
    }

    private SharedPreferencesFactory sharedPreferencesFactory() {
      return DataModule_ProvidesSharedPreferencesFactoryFactory.providesSharedPreferencesFactory(dataModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private ProfileSubscriptionsLocalRepository profileSubscriptionsLocalRepository() {
      return DataModule_ProvidesProfileSubscriptionsLocalRepositoryFactory.providesProfileSubscriptionsLocalRepository(dataModule, providesDataBaseProvider.get(), ConverterModule_ProvidesSubscriptionEntityConverterFactory.providesSubscriptionEntityConverter(converterModule));
    }

    private DtoMapper<AddOrRemoveSubModel, AddOrRemoveSubBody> dtoMapperOfAddOrRemoveSubModelAndAddOrRemoveSubBody(
        ) {
      // The add-or-remove mapper receives a follow status mapper created in the same expression,
      // so every call yields a new pair from ConverterModule.
      return ConverterModule_ProvidesAddOrRemoveSubModelMapperFactory.providesAddOrRemoveSubModelMapper(converterModule, ConverterModule_ProvidesProfileFollowStatusMapperFactory.providesProfileFollowStatusMapper(converterModule));
    }

    private NotificationRepository notificationRepository() {
      return ApiModule_ProvidesNotificationRepositoryFactory.providesNotificationRepository(apiModule, providesRetrofitProvider.get());
    }

    private LiteEditorRepository liteEditorRepository() {
      return ApiModule_ProvidesLiteEditorRepositoryFactory.providesLiteEditorRepository(apiModule, providesRetrofitProvider.get());
    }

    private VersionRepository versionRepository() {
      return ApiModule_ProvidesVersionApiFactory.providesVersionApi(apiModule, providesRetrofitProvider.get());
    }

    private DraftValidator draftValidator() {
      // The validator needs the draft and editor repositories plus a chapter node validator.
      // Worked count: one call runs the EditorRepository provider method twice, once inside
      // draftRepository() and once directly.
      return UtilsProvider_ProvidesDraftValidatorFactory.providesDraftValidator(utilsProvider, draftRepository(), editorRepository(), UtilsProvider_ProvidesChapterNodesValidatorFactory.providesChapterNodesValidator(utilsProvider));
    }

    private EditorLogic actualEditorLogic() {
      // Builds editor logic from the mobile editor database, not the app database. One call runs
      // editorDataBase() four times: once each for the control and node repositories, and once
      // inside each of their transactionExecutor() calls.
      return LogicModule_ProvidesEditorLogicFactory.providesEditorLogic(logicModule, controlRepository(), nodeRepository());
    }

    private ProjectsLogic actualProjectsLogic() {
      // Wraps actualEditorLogic() together with projectRepository(). Worked count: one call runs
      // the EditorDataBase provider method five times, four through actualEditorLogic() and one
      // through projectRepository().
      return LogicModule_ProvidesProjectsLogicFactory.providesProjectsLogic(logicModule, projectRepository(), actualEditorLogic());
    }

    private DraftInteractor draftInteractor() {
      // Adds draftUploadInfoStorage() to the draft and editor repositories. Like the other
      // helpers, it re-runs each of those providers on every call.
      return InteractorModule_ProvidesProjectsInteractorFactory.providesProjectsInteractor(interactorModule, draftRepository(), draftUploadInfoStorage(), editorRepository());
    }

    @CanIgnoreReturnValue
    private IAPApp injectIAPApp2(IAPApp instance) {
      // A cached instance, so the app holds the same Retrofit that every repository receives.
      IAPApp_MembersInjector.injectRetrofit(instance, providesRetrofitProvider.get());
      IAPApp_MembersInjector.injectDraftUploadServiceStarter(instance, draftUploadServiceStarter());
      // draftUploadInfoStorage() is the public singleton method, called here from inside the
      // component; it re-runs its provider each time like the private helpers.
      IAPApp_MembersInjector.injectDraftUploadStorage(instance, draftUploadInfoStorage());
      IAPApp_MembersInjector.injectBaseSchedulerProvider(instance, UtilsProvider_ProvidesSchedulerProviderFactory.providesSchedulerProvider(utilsProvider));
      IAPApp_MembersInjector.injectCurrentActivityProvider(instance, providesCurrentActivityProvider.get());
      IAPApp_MembersInjector.injectLiteEditorRepo(instance, liteEditorRepository());
      IAPApp_MembersInjector.injectDraftRepository(instance, draftRepository());
      IAPApp_MembersInjector.injectVersionRepository(instance, versionRepository());
      // actualProjectsLogic() is the mobile editor logic, not legacyProjectsLogic(), so the app
      // object works against the editor database.
      IAPApp_MembersInjector.injectProjectsLogic(instance, actualProjectsLogic());
      return instance;
    }

    private CertificateValidator certificateValidator() {
      // Each call builds a new local certificate provider from the application context and wraps
      // it in a validator. Only the interceptor (id 2) keeps the result, because its construction
      // happens once.
      return NetworkModule_ProvidesCertificateValidatorFactory.providesCertificateValidator(networkModule, localCertificateProvider());
    }

    private LocalCertificateProvider localCertificateProvider() {
      return NetworkModule_ProvidesLocalCertificateProviderFactory.providesLocalCertificateProvider(networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private HeadersInjector headersInjector() {
      // Combines a locale provider built on each call with the cached DeviceIdStorage. Calling
      // this therefore creates the device id storage on first use.
      return NetworkModule_ProvidesHeadersInjectorFactory.providesHeadersInjector(networkModule, UtilsProvider_ProvidesLocaleProviderFactory.providesLocaleProvider(utilsProvider), providesDeviceIdStorageProvider.get());
    }

    private DtoMapper<ProfileDto, Profile> dtoMapperOfProfileDtoAndProfile() {
      return ConverterModule_ProvidesProfileDtoMapperFactory.providesProfileDtoMapper(converterModule, ConverterModule_ProvidesFollowStatusMapperFactory.providesFollowStatusMapper(converterModule));
    }

    private TransactionExecutor transactionExecutor() {
      // The executor gets its own editorDataBase() call, separate from the one passed to the
      // repository that uses the executor.
      return DataModule_ProvidesTransactionExecutorFactory.providesTransactionExecutor(dataModule2, editorDataBase());
    }

    private EditorDataBase editorDataBase() {
      // Unlike AppDataBase, the editor database has no cached provider here. Every call invokes
      // providesEditorDatabase with the application context again.
      return DataModule_ProvidesEditorDatabaseFactory.providesEditorDatabase(dataModule2, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private ControlRepository controlRepository() {
      // Passes three inputs from the mobile editor DataModule: the database, a control describer
      // helper and a transaction executor. This method alone triggers two EditorDataBase provider
      // calls.
      return DataModule_ProvidesControlRepositoryFactory.providesControlRepository(dataModule2, editorDataBase(), DataModule_ProvidesControlDescriberHelperFactory.providesControlDescriberHelper(dataModule2), transactionExecutor());
    }

    private NodeRepository nodeRepository() {
      return DataModule_ProvidesNodeRepositoryFactory.providesNodeRepository(dataModule2, editorDataBase(), transactionExecutor());
    }

    private VideoDataRetriever videoDataRetriever() {
      return UtilsProvider_ProvidesVideoDurationCalculatorFactory.providesVideoDurationCalculator(utilsProvider, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private VideoRepository videoRepository() {
      // Takes the shared AppDataBase and a thumbnail creator that is rebuilt, together with its
      // frame retriever, on each call.
      return DataModule_ProvidesVideoRepositoryFactory.providesVideoRepository(dataModule, providesDataBaseProvider.get(), thumbnailCreator());
    }

    private ThumbnailCreator thumbnailCreator() {
      return UtilsProvider_ProvidesThumbnailCreatorFactory.providesThumbnailCreator(utilsProvider, UtilsProvider_ProvidesFrameRetrieverFactory.providesFrameRetriever(utilsProvider));
    }

    private ProfileInteractor profileInteractor() {
      // Mixes a cached binding (AuthRepository) with three unscoped ones.
      // subscriptionsRepository() also calls profileSubscriptionsLocalRepository(), so one
      // profileInteractor() call runs that provider twice.
      return InteractorModule_ProvidesProfileInteractorFactory.providesProfileInteractor(interactorModule, providesAuthRepositoryProvider.get(), subscriptionsRepository(), localLikeStatusRepository(), profileSubscriptionsLocalRepository());
    }

    private ImageLoader imageLoader() {
      return UtilsProvider_ProvidesImageLoaderFactory.providesImageLoader(utilsProvider, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private CaptchaRepository captchaRepository() {
      return ApiModule_ProvidesCaptchaRepositoryFactory.providesCaptchaRepository(apiModule, providesRetrofitProvider.get());
    }

    private LiteEditorTutorialRepository liteEditorTutorialRepository() {
      return DataModule_ProvidesLiteEditorTutorialRepositoryFactory.providesLiteEditorTutorialRepository(dataModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private DtoMapper<MovieDto, Movie> dtoMapperOfMovieDtoAndMovie() {
      // The movie mapper is composed from two smaller ConverterModule mappers, an author mapper
      // and a quality mapper, both recreated on every call.
      return ConverterModule_ProvidesMovieNetworkMapperFactory.providesMovieNetworkMapper(converterModule, ConverterModule_ProvidesAuthorMapperFactory.providesAuthorMapper(converterModule), ConverterModule_ProvidesMovieQualityMapperFactory.providesMovieQualityMapper(converterModule));
    }

    private RefreshPagingRecordRepository refreshPagingRecordRepository() {
      return DataModule_ProvidesRefreshPagingRepositoryFactory.providesRefreshPagingRepository(dataModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private DtoMapper<SubProfileDto, SubProfile> dtoMapperOfSubProfileDtoAndSubProfile() {
      return ConverterModule_ProvidesSubscriptionDtoMapperFactory.providesSubscriptionDtoMapper(converterModule, ConverterModule_ProvidesFollowStatusMapperFactory.providesFollowStatusMapper(converterModule));
    }

    private DtoMapper<SubProfilesDto, SubProfiles> dtoMapperOfSubProfilesDtoAndSubProfiles() {
      // Builds the paged subscriptions mapper around a single-item mapper and a paging mapper,
      // each created in this call.
      return ConverterModule_ProvidesSubscriptionsDtoMapperFactory.providesSubscriptionsDtoMapper(converterModule, dtoMapperOfSubProfileDtoAndSubProfile(), ConverterModule_ProvidesPagingMapperFactory.providesPagingMapper(converterModule));
    }

    private ChapterNodeToNodeWithControlsConverter chapterNodeToNodeWithControlsConverter() {
      // The converter takes a video data retriever from the UtilsProvider provider whose factory
      // name mentions duration; its declared type is VideoDataRetriever.
      return ConverterModule_ProvidesChapterNodeToNodeConverterFactory.providesChapterNodeToNodeConverter(converterModule, videoDataRetriever());
    }

    private EditorLogic legacyEditorLogic() {
      // Legacy editor logic is built from the app's EditorRepository and VideoRepository plus the
      // converter, not from the mobile editor database. This is why GraphViewModel and the mobile
      // EditorViewModel receive different EditorLogic objects even though both are typed
      // EditorLogic.
      return LegacyEditorModule_ProvidesEditorLogicLegacyFactory.providesEditorLogicLegacy(legacyEditorModule, chapterNodeToNodeWithControlsConverter(), editorRepository(), videoRepository());
    }

    private ProjectRepository projectRepository() {
      // Fully qualified because the app module has a factory class with the same simple name,
      // imported above and used by draftRepository(). This one returns the mobile editor
      // ProjectRepository backed by editorDataBase().
      return com.priberio.mobileeditor.core.di.DataModule_ProvidesProjectRepositoryFactory.providesProjectRepository(dataModule2, editorDataBase());
    }

    private ProjectsLogic legacyProjectsLogic() {
      // Legacy projects logic rests on the app's DraftRepository and EditorRepository, so it works
      // on the same data as the lite editor ViewModels.
      return LegacyEditorModule_ProvidesProjectsLogicLegacyFactory.providesProjectsLogicLegacy(legacyEditorModule, draftRepository(), editorRepository());
    }

    private DtoMapper<ReviewsDto, Reviews> dtoMapperOfReviewsDtoAndReviews() {
      return ConverterModule_ProvidesReviewsDtoMapperFactory.providesReviewsDtoMapper(converterModule, ConverterModule_ProvidesPagingMapperFactory.providesPagingMapper(converterModule), ConverterModule_ProvidesReviewNetworkMapperFactory.providesReviewNetworkMapper(converterModule));
    }

    private ReviewsRepository reviewsRepository() {
      // The reviews repository receives both Retrofit and the cached AppDataBase, alongside a
      // mapper that combines paging and review mappers.
      return ApiModule_ProvidesReviewsRepositoryFactory.providesReviewsRepository(apiModule, providesRetrofitProvider.get(), dtoMapperOfReviewsDtoAndReviews(), providesDataBaseProvider.get());
    }

    private ReportsRepository reportsRepository() {
      return ApiModule_ProvidesReportsRepositoryFactory.providesReportsRepository(apiModule, providesRetrofitProvider.get());
    }

    private ProjectUploadTaskFactory projectUploadTaskFactory() {
      // Assembles eleven dependencies for the upload task factory. Worked count: one call runs
      // editorDataBase() nine times, four through actualEditorLogic() and five through
      // actualProjectsLogic(). videoDataRetriever() runs twice, once directly and once inside
      // videoConverter().
      return ServiceModule_ProvidesProjectUploadTaskFactoryFactory.providesProjectUploadTaskFactory(serviceModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), draftUploadInfoStorage(), draftRepository(), liteEditorRepository(), editorRepository(), storageRepository(), videoDataRetriever(), actualEditorLogic(), actualProjectsLogic(), ConverterModule_ProvidesManifestDtoConverterFactory.providesManifestDtoConverter(converterModule), videoConverter());
    }

    private VideoConverter videoConverter() {
      // The converter needs the application context and its own videoDataRetriever() call,
      // separate from any retriever passed alongside it.
      return UtilsProvider_ProvidesVideoConverterFactory.providesVideoConverter(utilsProvider, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), videoDataRetriever());
    }

    private PriberioNavigationRouter priberioNavigationRouter() {
      // A new router wraps the cached CurrentActivityProvider on each call, so every router
      // instance reads the same current-activity source.
      return AppModule_ProvidesPriberioNavigationRouterFactory.providesPriberioNavigationRouter(appModule, providesCurrentActivityProvider.get());
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Hilt reads this set to decide whether to turn off its Fragment getContext fix. Returning
      // an empty set contributes no value and leaves the library default in force.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each request returns a new builder, so every retained scope gets its own
      // ActivityRetainedCImpl.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Services get a builder that links only to this singleton, because no activity or retained
      // scope sits between them.
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public void injectIAPApp(IAPApp iAPApp) {
      // Public entry point for application injection. It discards the instance returned by the
      // private helper.
      injectIAPApp2(iAPApp);
    }

    @Override
    public DraftUploadInfoStorage draftUploadInfoStorage() {
      // Declared on the component type, so it is public and callable by anything holding the
      // component. Each call still builds a new storage object around the cached AppDataBase and a
      // fresh entity mapper.
      return DataModule_ProvidesDraftUploadInfoStorageFactory.providesDraftUploadInfoStorage(dataModule, providesDataBaseProvider.get(), ConverterModule_ProvidesDraftUploadInfoEntityAndDraftUploadInfoMapperFactory.providesDraftUploadInfoEntityAndDraftUploadInfoMapper(converterModule));
    }

    @Override
    public DraftUploadManager draftUploadManager() {
      // Builds a new upload manager on each call by running projectUploadTaskFactory() and all
      // eleven of its dependencies again.
      return ServiceModule_ProvidesProjectUploadManagerFactory.providesProjectUploadManager(serviceModule, projectUploadTaskFactory());
    }

    @Override
    public UploadDraftRequestDataParcelize uploadDraftRequestDataParcelize() {
      // Exposed on the component for direct lookup. ServiceCImpl calls the same factory method
      // directly instead of routing through here.
      return ConverterModule_ProvidesUploadDraftRequestDataParcelizeFactory.providesUploadDraftRequestDataParcelize(converterModule);
    }

    private StoriesDataStorage storiesDataStorage() {
      return DataModule_ProvidesLocalStoryStatusStorageFactory.providesLocalStoryStatusStorage(dataModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private DtoMapper<StoriesDto, Stories> dtoMapperOfStoriesDtoAndStories() {
      return ConverterModule_ProvidesStoriesDtoMapperFactory.providesStoriesDtoMapper(converterModule, ConverterModule_ProvidesStoryDtoMapperFactory.providesStoryDtoMapper(converterModule));
    }

    private PendingSubscriptionsStorage pendingSubscriptionsStorage() {
      return DataModule_ProvidesPendingSubscriptionsStorageFactory.providesPendingSubscriptionsStorage(dataModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), UtilsProvider_ProvidesGsonFactory.providesGson(utilsProvider));
    }

    private DtoMapper<MoviesDto, Movies> dtoMapperOfMoviesDtoAndMovies() {
      // Wraps the single-movie mapper with a paging mapper. MoviesRepository (id 13) receives this
      // and, separately, another single-movie mapper.
      return ConverterModule_ProvidesMoviesDtoMapperFactory.providesMoviesDtoMapper(converterModule, ConverterModule_ProvidesPagingMapperFactory.providesPagingMapper(converterModule), dtoMapperOfMovieDtoAndMovie());
    }

    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * The id ties a provider to one case below. When adding a binding, its id must be unused and
       * have a matching case, otherwise get() reaches the default branch.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Each case builds a new object. Caching happens only in the DoubleCheck wrapper around
        // the provider, so calling SwitchingProvider.get() directly would bypass it.
        switch (id) {
          case 0: // com.priberio.android.database.AppDataBase 
          // One AppDataBase per component once wrapped. The draft, editor, video, like status,
          // subscriptions, reviews, movies and block repositories all receive this same database
          // through providesDataBaseProvider.
          return (T) DataModule_ProvidesDataBaseFactory.providesDataBase(singletonCImpl.dataModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // retrofit2.Retrofit 
          // Reads the interceptor before the client. The client's own case (6) asks for the same
          // cached interceptor, so by then it is already built and is reused rather than created
          // twice.
          return (T) NetworkModule_ProvidesRetrofitFactory.providesRetrofit(singletonCImpl.networkModule, singletonCImpl.providesAuthInterceptorProvider.get(), singletonCImpl.providesOkHttpClientProvider.get());

          case 2: // com.priberio.authorization.core.network.AuthInterceptor 
          // Combines the cached AuthManager with a certificate validator and headers injector
          // built during this call only. Because the result is cached, those two helpers run once
          // for the interceptor's lifetime.
          return (T) NetworkModule_ProvidesAuthInterceptorFactory.providesAuthInterceptor(singletonCImpl.networkModule, singletonCImpl.providesAuthManagerProvider.get(), singletonCImpl.certificateValidator(), singletonCImpl.headersInjector());

          case 3: // com.priberio.authorization.core.network.AuthManager 
          // AuthManager depends only on token storage (id 4). Asking for it creates that storage
          // first if nothing has yet.
          return (T) ApiModule_ProvidesAuthManagerFactory.providesAuthManager(singletonCImpl.apiModule, singletonCImpl.providesTokenStorageProvider.get());

          case 4: // com.priberio.authorization.core.database.AuthDataStorage 
          // Token storage is built from its own SharedPreferencesFactory and Gson instances once,
          // when first requested; userCredentialsStorage() builds fresh ones per call instead.
          return (T) DataModule_ProvidesTokenStorageFactory.providesTokenStorage(singletonCImpl.dataModule, singletonCImpl.sharedPreferencesFactory(), UtilsProvider_ProvidesGsonFactory.providesGson(singletonCImpl.utilsProvider));

          case 5: // com.priberio.core.storage.DeviceIdStorage 
          return (T) DataModule_ProvidesDeviceIdStorageFactory.providesDeviceIdStorage(singletonCImpl.dataModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // okhttp3.OkHttpClient 
          // OkHttpClient receives the interceptor only. Retrofit then receives both this client
          // and the interceptor directly.
          return (T) NetworkModule_ProvidesOkHttpClientFactory.providesOkHttpClient(singletonCImpl.networkModule, singletonCImpl.providesAuthInterceptorProvider.get());

          case 7: // com.priberio.core.utils.CurrentActivityProvider 
          return (T) AppModule_ProvidesCurrentActivityProviderFactory.providesCurrentActivityProvider(singletonCImpl.appModule);

          case 8: // com.priberio.mobileservices.metrics.MetricsManager 
          return (T) MobileServicesModule_ProvidesMetricsManagerFactory.providesMetricsManager(singletonCImpl.mobileServicesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // com.priberio.android.feed.ads.AdsHelper 
          return (T) UtilsProvider_ProvidesAdsLoaderFactory.providesAdsLoader(singletonCImpl.utilsProvider, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10: // com.google.android.exoplayer2.upstream.DataSource.Factory 
          return (T) UtilsProvider_ProvidesDataSourceFactoryFactory.providesDataSourceFactory(singletonCImpl.utilsProvider);

          case 11: // com.priberio.mobileservices.auth.AuthService 
          return (T) MobileServicesModule_ProvidesAuthServiceFactory.providesAuthService(singletonCImpl.mobileServicesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 12: // com.priberio.authorization.core.network.AuthRepository 
          // AuthRepository shares Retrofit and AuthManager with the interceptor chain. Its error
          // parser and profile mapper are built once, when the repository is first created.
          return (T) ApiModule_ProvidesAuthRepositoryFactory.providesAuthRepository(singletonCImpl.apiModule, singletonCImpl.providesRetrofitProvider.get(), singletonCImpl.providesAuthManagerProvider.get(), singletonCImpl.retrofitParserOfErrorResponse(), singletonCImpl.dtoMapperOfProfileDtoAndProfile());

          case 13: // com.priberio.android.api.movies.MoviesRepository 
          // Seven arguments. The single-movie mapper provider runs twice here, once directly and
          // once inside dtoMapperOfMoviesDtoAndMovies(), while Retrofit and AppDataBase come from
          // their caches.
          return (T) ApiModule_ProvidesMoviesRepositoryFactory.providesMoviesRepository(singletonCImpl.apiModule, singletonCImpl.providesRetrofitProvider.get(), singletonCImpl.localLikeStatusRepository(), singletonCImpl.providesDataBaseProvider.get(), singletonCImpl.dtoMapperOfMovieDtoAndMovie(), singletonCImpl.dtoMapperOfMoviesDtoAndMovies(), singletonCImpl.refreshPagingRecordRepository());

          case 14: // com.priberio.android.api.block.UserBlockRepository 
          return (T) ApiModule_ProvidesBlockRepositoryFactory.providesBlockRepository(singletonCImpl.apiModule, singletonCImpl.providesRetrofitProvider.get(), singletonCImpl.providesDataBaseProvider.get());

          case 15: // com.priberio.android.repository.FeedPositionRepository 
          return (T) DataModule_ProvidesFeedPositionRepositoryFactory.providesFeedPositionRepository(singletonCImpl.dataModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 16: // com.priberio.android.storage.profile.ProfileDataStorage 
          return (T) DataModule_ProvidesProfileInfoStorageFactory.providesProfileInfoStorage(singletonCImpl.dataModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), UtilsProvider_ProvidesGsonFactory.providesGson(singletonCImpl.utilsProvider));

          case 17: // com.priberio.android.storage.profile.WatchAndRateDataStorage 
          return (T) DataModule_ProvidesWatchAndRateDataStorageFactory.providesWatchAndRateDataStorage(singletonCImpl.dataModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), UtilsProvider_ProvidesGsonFactory.providesGson(singletonCImpl.utilsProvider));

          case 18: // com.priberio.android.api.notifications.StoriesRepository 
          // Besides Retrofit, stories storage and a mapper, the repository receives the
          // application context directly. NotificationFragment gets its stories storage through a
          // separate storiesDataStorage() call, not this one.
          return (T) ApiModule_ProvidesStoriesRepositoryFactory.providesStoriesRepository(singletonCImpl.apiModule, singletonCImpl.providesRetrofitProvider.get(), singletonCImpl.storiesDataStorage(), singletonCImpl.dtoMapperOfStoriesDtoAndStories(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Only ids 0 to 18 are created in initialize(), so this branch is reached only if a
          // provider is made with an id that has no case. It throws AssertionError carrying that
          // id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Scope between the singleton and activities. Its one binding is the ActivityRetainedLifecycle,
   * and its builders hand both itself and the singleton down to activity and ViewModel components.
   */
  private static final class ActivityRetainedCImpl extends IAPApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Wrapped in DoubleCheck, so the same lifecycle object is returned for as long as this
      // retained component lives.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity component created here shares this retained component, and with it the same
      // lifecycle object.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Repeated calls return the one cached lifecycle instance rather than creating a new one
      // each time.
      return lifecycleProvider.get();
    }

    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Creates the lifecycle object with no dependencies. The DoubleCheck wrapper in
          // initialize() keeps it to one per retained component.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for a view inside a fragment. It holds references to all four enclosing components
   * and declares no bindings of its own.
   */
  private static final class ViewWithFragmentCImpl extends IAPApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Component for a view directly under an activity. It holds the three enclosing components and
   * declares no bindings of its own.
   */
  private static final class ViewCImpl extends IAPApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Fragment scope. The public inject methods route to private helpers that set fields from
   * singleton bindings, and ViewModel factory requests are delegated to the parent activity
   * component.
   */
  private static final class FragmentCImpl extends IAPApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @CanIgnoreReturnValue
    private AuthorizationByEmailFragment injectAuthorizationByEmailFragment2(
        AuthorizationByEmailFragment instance) {
      // Base-class members are set before the subclass's own, so the metrics manager is in place
      // before the auth service is assigned. The same order holds in every helper here that uses
      // BaseFragment_MembersInjector.
      BaseFragment_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      AuthorizationByEmailFragment_MembersInjector.injectAuthService(instance, singletonCImpl.providesAuthServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ChannelProfileFragment injectChannelProfileFragment2(ChannelProfileFragment instance) {
      BaseFragment_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      ChannelProfileFragment_MembersInjector.injectAdsHelper(instance, singletonCImpl.providesAdsLoaderProvider.get());
      ChannelProfileFragment_MembersInjector.injectImageLoader(instance, singletonCImpl.imageLoader());
      // The ads helper and metrics manager are the shared cached instances, while the image
      // loader, collapsing toolbar helper and date formatter come from provider calls made during
      // this injection.
      ChannelProfileFragment_MembersInjector.injectCollapsingToolbarHelper(instance, UtilsProvider_CollapsingToolbarHelperFactory.collapsingToolbarHelper(singletonCImpl.utilsProvider));
      ChannelProfileFragment_MembersInjector.injectDateFormatter(instance, UtilsProvider_ProvidesDateFormatterFactory.providesDateFormatter(singletonCImpl.utilsProvider));
      return instance;
    }

    @CanIgnoreReturnValue
    private DraftsFragment injectDraftsFragment2(DraftsFragment instance) {
      BaseFragment_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      DraftsFragment_MembersInjector.injectImageLoader(instance, singletonCImpl.imageLoader());
      DraftsFragment_MembersInjector.injectDraftUploadServiceStarter(instance, singletonCImpl.draftUploadServiceStarter());
      return instance;
    }

    @CanIgnoreReturnValue
    private EditorFragment injectEditorFragment2(EditorFragment instance) {
      BaseFragment_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      EditorFragment_MembersInjector.injectPriberioNavigationRouter(instance, singletonCImpl.priberioNavigationRouter());
      return instance;
    }

    @CanIgnoreReturnValue
    private FeedCommentsFragment injectFeedCommentsFragment2(FeedCommentsFragment instance) {
      BaseFragment_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      FeedCommentsFragment_MembersInjector.injectDateFormatter(instance, UtilsProvider_ProvidesDateFormatterFactory.providesDateFormatter(singletonCImpl.utilsProvider));
      FeedCommentsFragment_MembersInjector.injectImageLoader(instance, singletonCImpl.imageLoader());
      FeedCommentsFragment_MembersInjector.injectAdsHelper(instance, singletonCImpl.providesAdsLoaderProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private FeedWindowModeFragment injectFeedWindowModeFragment2(FeedWindowModeFragment instance) {
      BaseFragment_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      // FeedWindowModeFragment and UgcMainFeedFragment both receive their image loader and ads
      // helper through BaseFeedFragment_MembersInjector, so the two take identical dependencies
      // from the shared feed base type.
      BaseFeedFragment_MembersInjector.injectImageLoader(instance, singletonCImpl.imageLoader());
      BaseFeedFragment_MembersInjector.injectAdsHelper(instance, singletonCImpl.providesAdsLoaderProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private InteractivePreviewFragment injectInteractivePreviewFragment2(
        InteractivePreviewFragment instance) {
      BaseFragment_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      // The router strategy comes from ViewModelModule. InteractivePreviewFragment,
      // LegacyPublicationFragment and NodeFragment each receive one from a separate provider call.
      InteractivePreviewFragment_MembersInjector.injectRouterProvideStrategy(instance, ViewModelModule_EditorRouterProvideStrategyFactory.editorRouterProvideStrategy(singletonCImpl.viewModelModule));
      return instance;
    }

    @CanIgnoreReturnValue
    private LegacyPublicationFragment injectLegacyPublicationFragment2(
        LegacyPublicationFragment instance) {
      BaseFragment_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      LegacyPublicationFragment_MembersInjector.injectRouterProvideStrategy(instance, ViewModelModule_EditorRouterProvideStrategyFactory.editorRouterProvideStrategy(singletonCImpl.viewModelModule));
      return instance;
    }

    @CanIgnoreReturnValue
    private NodeFragment injectNodeFragment2(NodeFragment instance) {
      BaseFragment_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      // NodeFragment gets the widest editor set: a video data retriever, a router strategy and an
      // image loader, besides the metrics manager.
      NodeFragment_MembersInjector.injectVideoDataRetriever(instance, singletonCImpl.videoDataRetriever());
      NodeFragment_MembersInjector.injectRouterProvideStrategy(instance, ViewModelModule_EditorRouterProvideStrategyFactory.editorRouterProvideStrategy(singletonCImpl.viewModelModule));
      NodeFragment_MembersInjector.injectImageLoader(instance, singletonCImpl.imageLoader());
      return instance;
    }

    @CanIgnoreReturnValue
    private NotificationExpandedFragment injectNotificationExpandedFragment2(
        NotificationExpandedFragment instance) {
      BaseFragment_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      // The image URI formatter comes from ConverterModule. NotificationExpandedFragment,
      // NotificationFragment and StoriesFullscreenFragment each request their own during
      // injection.
      NotificationExpandedFragment_MembersInjector.injectImageUriFormatter(instance, ConverterModule_ProvidesImageUriFormaterFactory.providesImageUriFormater(singletonCImpl.converterModule));
      NotificationExpandedFragment_MembersInjector.injectImageLoader(instance, singletonCImpl.imageLoader());
      return instance;
    }

    @CanIgnoreReturnValue
    private NotificationFragment injectNotificationFragment2(NotificationFragment instance) {
      BaseFragment_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      NotificationFragment_MembersInjector.injectImageUriFormatter(instance, ConverterModule_ProvidesImageUriFormaterFactory.providesImageUriFormater(singletonCImpl.converterModule));
      NotificationFragment_MembersInjector.injectImageLoader(instance, singletonCImpl.imageLoader());
      // Stories storage here is a fresh provider call, separate from the storage object held by
      // the cached StoriesRepository.
      NotificationFragment_MembersInjector.injectStoriesDataStorage(instance, singletonCImpl.storiesDataStorage());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnboardingFragment injectOnboardingFragment2(OnboardingFragment instance) {
      BaseFragment_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      OnboardingFragment_MembersInjector.injectAuthService(instance, singletonCImpl.providesAuthServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProfileEditorFragment injectProfileEditorFragment2(ProfileEditorFragment instance) {
      BaseFragment_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      ProfileEditorFragment_MembersInjector.injectImageLoader(instance, singletonCImpl.imageLoader());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
      BaseFragment_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      ProfileFragment_MembersInjector.injectAdsHelper(instance, singletonCImpl.providesAdsLoaderProvider.get());
      ProfileFragment_MembersInjector.injectImageLoader(instance, singletonCImpl.imageLoader());
      ProfileFragment_MembersInjector.injectCollapsingToolbarHelper(instance, UtilsProvider_CollapsingToolbarHelperFactory.collapsingToolbarHelper(singletonCImpl.utilsProvider));
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchFragment injectSearchFragment2(SearchFragment instance) {
      BaseFragment_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      SearchFragment_MembersInjector.injectAdsHelper(instance, singletonCImpl.providesAdsLoaderProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchFragmentContent injectSearchFragmentContent2(SearchFragmentContent instance) {
      // SearchFragmentContent receives no metrics manager, only an image loader and the shared ads
      // helper. It uses its own injector rather than BaseFragment's.
      SearchFragmentContent_MembersInjector.injectImageLoader(instance, singletonCImpl.imageLoader());
      SearchFragmentContent_MembersInjector.injectAdsHelper(instance, singletonCImpl.providesAdsLoaderProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private StoriesFullscreenFragment injectStoriesFullscreenFragment2(
        StoriesFullscreenFragment instance) {
      BaseFragment_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      StoriesFullscreenFragment_MembersInjector.injectImageUriFormatter(instance, ConverterModule_ProvidesImageUriFormaterFactory.providesImageUriFormater(singletonCImpl.converterModule));
      StoriesFullscreenFragment_MembersInjector.injectImageLoader(instance, singletonCImpl.imageLoader());
      return instance;
    }

    @CanIgnoreReturnValue
    private SubsListFragment injectSubsListFragment2(SubsListFragment instance) {
      BaseFragment_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      SubsListFragment_MembersInjector.injectImageLoader(instance, singletonCImpl.imageLoader());
      return instance;
    }

    @CanIgnoreReturnValue
    private UgcMainFeedFragment injectUgcMainFeedFragment2(UgcMainFeedFragment instance) {
      BaseFragment_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      BaseFeedFragment_MembersInjector.injectImageLoader(instance, singletonCImpl.imageLoader());
      BaseFeedFragment_MembersInjector.injectAdsHelper(instance, singletonCImpl.providesAdsLoaderProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AccountConfirmedFragment injectAccountConfirmedFragment2(
        AccountConfirmedFragment instance) {
      // AccountConfirmedFragment, AgeLimitPromptFragment, ReportTypesSelectionFragment,
      // ShareBottomAppBar, SwipeTutorialDialogFragment and TextInputFragment each set the metrics
      // manager through their own injector class rather than BaseFragment_MembersInjector.
      AccountConfirmedFragment_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AccountManagementFragment injectAccountManagementFragment2(
        AccountManagementFragment instance) {
      BaseFragment_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AgeLimitPromptFragment injectAgeLimitPromptFragment2(AgeLimitPromptFragment instance) {
      AgeLimitPromptFragment_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BaseFragment injectBaseFragment2(BaseFragment instance) {
      BaseFragment_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BlockedAccountsFragment injectBlockedAccountsFragment2(
        BlockedAccountsFragment instance) {
      // BlockedAccountsFragment receives only an image loader; no metrics manager is set for it
      // here.
      BlockedAccountsFragment_MembersInjector.injectImageLoader(instance, singletonCImpl.imageLoader());
      return instance;
    }

    @CanIgnoreReturnValue
    private CaptionsFragment injectCaptionsFragment2(CaptionsFragment instance) {
      BaseFragment_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ChangeEmailFragment injectChangeEmailFragment2(ChangeEmailFragment instance) {
      BaseFragment_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ChangeNicknameFragment injectChangeNicknameFragment2(ChangeNicknameFragment instance) {
      BaseFragment_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CodeEnteringFragment injectCodeEnteringFragment2(CodeEnteringFragment instance) {
      BaseFragment_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DeleteAccountFragment injectDeleteAccountFragment2(DeleteAccountFragment instance) {
      BaseFragment_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DescriptionAddFragment injectDescriptionAddFragment2(DescriptionAddFragment instance) {
      BaseFragment_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private HashtagsAddFragment injectHashtagsAddFragment2(HashtagsAddFragment instance) {
      BaseFragment_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LegacyDescriptionAddFragment injectLegacyDescriptionAddFragment2(
        LegacyDescriptionAddFragment instance) {
      BaseFragment_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private LegacyHashtagsAddFragment injectLegacyHashtagsAddFragment2(
        LegacyHashtagsAddFragment instance) {
      BaseFragment_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private NewChangePasswordFragment injectNewChangePasswordFragment2(
        NewChangePasswordFragment instance) {
      BaseFragment_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProContentFragment injectProContentFragment2(ProContentFragment instance) {
      BaseFragment_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProfileEditingChooserFragment injectProfileEditingChooserFragment2(
        ProfileEditingChooserFragment instance) {
      BaseFragment_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProfileFullNameChangeFragment injectProfileFullNameChangeFragment2(
        ProfileFullNameChangeFragment instance) {
      BaseFragment_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProfileSettingsFragment injectProfileSettingsFragment2(
        ProfileSettingsFragment instance) {
      BaseFragment_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PublicationFragment injectPublicationFragment2(PublicationFragment instance) {
      BaseFragment_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RegistrationFragment injectRegistrationFragment2(RegistrationFragment instance) {
      BaseFragment_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ReportTypesSelectionFragment injectReportTypesSelectionFragment2(
        ReportTypesSelectionFragment instance) {
      ReportTypesSelectionFragment_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ResetPasswordFragment injectResetPasswordFragment2(ResetPasswordFragment instance) {
      BaseFragment_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RestoreAccountFragment injectRestoreAccountFragment2(RestoreAccountFragment instance) {
      BaseFragment_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ShareBottomAppBar injectShareBottomAppBar2(ShareBottomAppBar instance) {
      ShareBottomAppBar_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SupportFragment injectSupportFragment2(SupportFragment instance) {
      BaseFragment_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SwipeTutorialDialogFragment injectSwipeTutorialDialogFragment2(
        SwipeTutorialDialogFragment instance) {
      SwipeTutorialDialogFragment_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private TextInputFragment injectTextInputFragment2(TextInputFragment instance) {
      TextInputFragment_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private UgcMainNavigationContentFragment injectUgcMainNavigationContentFragment2(
        UgcMainNavigationContentFragment instance) {
      BaseFragment_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private UgcPlayerFragment injectUgcPlayerFragment2(UgcPlayerFragment instance) {
      BaseFragment_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WebsiteEditingFragment injectWebsiteEditingFragment2(WebsiteEditingFragment instance) {
      BaseFragment_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      return instance;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments reuse the activity's ViewModel factory setup, so fragment-created ViewModels see
      // the same application, key set and retained parent as activity-created ones.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment component along with its three parents, giving the four references
      // that ViewWithFragmentCBuilder requires.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectCaptionsFragment(CaptionsFragment captionsFragment) {
      // Each public inject method forwards to its private counterpart. Those return the instance,
      // annotated CanIgnoreReturnValue, so these void overrides can drop it.
      injectCaptionsFragment2(captionsFragment);
    }

    @Override
    public void injectOnboardingFragment(OnboardingFragment onboardingFragment) {
      injectOnboardingFragment2(onboardingFragment);
    }

    @Override
    public void injectCodeEnteringFragment(CodeEnteringFragment codeEnteringFragment) {
      injectCodeEnteringFragment2(codeEnteringFragment);
    }

    @Override
    public void injectRestoreAccountFragment(RestoreAccountFragment restoreAccountFragment) {
      injectRestoreAccountFragment2(restoreAccountFragment);
    }

    @Override
    public void injectAgeLimitPromptFragment(AgeLimitPromptFragment ageLimitPromptFragment) {
      injectAgeLimitPromptFragment2(ageLimitPromptFragment);
    }

    @Override
    public void injectRegistrationFragment(RegistrationFragment registrationFragment) {
      injectRegistrationFragment2(registrationFragment);
    }

    @Override
    public void injectAuthorizationByEmailFragment(
        AuthorizationByEmailFragment authorizationByEmailFragment) {
      injectAuthorizationByEmailFragment2(authorizationByEmailFragment);
    }

    @Override
    public void injectResetPasswordFragment(ResetPasswordFragment resetPasswordFragment) {
      injectResetPasswordFragment2(resetPasswordFragment);
    }

    @Override
    public void injectChangeEmailFragment(ChangeEmailFragment changeEmailFragment) {
      injectChangeEmailFragment2(changeEmailFragment);
    }

    @Override
    public void injectNewChangePasswordFragment(NewChangePasswordFragment newChangePasswordFragment) {
      injectNewChangePasswordFragment2(newChangePasswordFragment);
    }

    @Override
    public void injectAccountConfirmedFragment(AccountConfirmedFragment accountConfirmedFragment) {
      injectAccountConfirmedFragment2(accountConfirmedFragment);
    }

    @Override
    public void injectDeleteAccountFragment(DeleteAccountFragment deleteAccountFragment) {
      injectDeleteAccountFragment2(deleteAccountFragment);
    }

    @Override
    public void injectAccountManagementFragment(AccountManagementFragment accountManagementFragment) {
      injectAccountManagementFragment2(accountManagementFragment);
    }

    @Override
    public void injectEditorFragment(EditorFragment editorFragment) {
      injectEditorFragment2(editorFragment);
    }

    @Override
    public void injectGraphFragment(GraphFragment graphFragment) {
    }

    @Override
    public void injectDraftsFragment(DraftsFragment draftsFragment) {
      injectDraftsFragment2(draftsFragment);
    }

    @Override
    public void injectFeedCommentsFragment(FeedCommentsFragment feedCommentsFragment) {
      injectFeedCommentsFragment2(feedCommentsFragment);
    }

    @Override
    public void injectProfileSettingsFragment(ProfileSettingsFragment profileSettingsFragment) {
      injectProfileSettingsFragment2(profileSettingsFragment);
    }

    @Override
    public void injectProfileEditingChooserFragment(
        ProfileEditingChooserFragment profileEditingChooserFragment) {
      injectProfileEditingChooserFragment2(profileEditingChooserFragment);
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
      injectProfileFragment2(profileFragment);
    }

    @Override
    public void injectNotificationFragment(NotificationFragment notificationFragment) {
      injectNotificationFragment2(notificationFragment);
    }

    @Override
    public void injectNotificationExpandedFragment(
        NotificationExpandedFragment notificationExpandedFragment) {
      injectNotificationExpandedFragment2(notificationExpandedFragment);
    }

    @Override
    public void injectUgcPlayerFragment(UgcPlayerFragment ugcPlayerFragment) {
      injectUgcPlayerFragment2(ugcPlayerFragment);
    }

    @Override
    public void injectStoriesFullscreenFragment(
        StoriesFullscreenFragment storiesFullscreenFragment) {
      injectStoriesFullscreenFragment2(storiesFullscreenFragment);
    }

    @Override
    public void injectProfileFullNameChangeFragment(
        ProfileFullNameChangeFragment profileFullNameChangeFragment) {
      injectProfileFullNameChangeFragment2(profileFullNameChangeFragment);
    }

    @Override
    public void injectChangeNicknameFragment(ChangeNicknameFragment changeNicknameFragment) {
      injectChangeNicknameFragment2(changeNicknameFragment);
    }

    @Override
    public void injectProfileEditorFragment(ProfileEditorFragment profileEditorFragment) {
      injectProfileEditorFragment2(profileEditorFragment);
    }

    @Override
    public void injectUgcMainFeedFragment(UgcMainFeedFragment ugcMainFeedFragment) {
      injectUgcMainFeedFragment2(ugcMainFeedFragment);
    }

    @Override
    public void injectFeedWindowModeFragment(FeedWindowModeFragment feedWindowModeFragment) {
      injectFeedWindowModeFragment2(feedWindowModeFragment);
    }

    @Override
    public void injectReportTypesSelectionFragment(
        ReportTypesSelectionFragment reportTypesSelectionFragment) {
      injectReportTypesSelectionFragment2(reportTypesSelectionFragment);
    }

    @Override
    public void injectSwipeTutorialDialogFragment(
        SwipeTutorialDialogFragment swipeTutorialDialogFragment) {
      injectSwipeTutorialDialogFragment2(swipeTutorialDialogFragment);
    }

    @Override
    public void injectDescriptionAddFragment(DescriptionAddFragment descriptionAddFragment) {
      injectDescriptionAddFragment2(descriptionAddFragment);
    }

    @Override
    public void injectNewNodeFragment(NewNodeFragment newNodeFragment) {
    }

    @Override
    public void injectInteractivePreviewFragment(
        InteractivePreviewFragment interactivePreviewFragment) {
      injectInteractivePreviewFragment2(interactivePreviewFragment);
    }

    @Override
    public void injectLegacyDescriptionAddFragment(
        LegacyDescriptionAddFragment legacyDescriptionAddFragment) {
      injectLegacyDescriptionAddFragment2(legacyDescriptionAddFragment);
    }

    @Override
    public void injectNodeFragment(NodeFragment nodeFragment) {
      injectNodeFragment2(nodeFragment);
    }

    @Override
    public void injectHashtagsAddFragment(HashtagsAddFragment hashtagsAddFragment) {
      injectHashtagsAddFragment2(hashtagsAddFragment);
    }

    @Override
    public void injectTextInputFragment(TextInputFragment textInputFragment) {
      injectTextInputFragment2(textInputFragment);
    }

    @Override
    public void injectPublicationFragment(PublicationFragment publicationFragment) {
      injectPublicationFragment2(publicationFragment);
    }

    @Override
    public void injectTrimmingFragment(TrimmingFragment trimmingFragment) {
    }

    @Override
    public void injectLegacyHashtagsAddFragment(LegacyHashtagsAddFragment legacyHashtagsAddFragment) {
      injectLegacyHashtagsAddFragment2(legacyHashtagsAddFragment);
    }

    @Override
    public void injectLegacyPublicationFragment(LegacyPublicationFragment legacyPublicationFragment) {
      injectLegacyPublicationFragment2(legacyPublicationFragment);
    }

    @Override
    public void injectPhotoSelectorPromptDialogFragment(
        PhotoSelectorPromptDialogFragment photoSelectorPromptDialogFragment) {
    }

    @Override
    public void injectBaseFragment(BaseFragment baseFragment) {
      injectBaseFragment2(baseFragment);
    }

    @Override
    public void injectUgcMainNavigationContentFragment(
        UgcMainNavigationContentFragment ugcMainNavigationContentFragment) {
      injectUgcMainNavigationContentFragment2(ugcMainNavigationContentFragment);
    }

    @Override
    public void injectBlockedAccountsFragment(BlockedAccountsFragment blockedAccountsFragment) {
      injectBlockedAccountsFragment2(blockedAccountsFragment);
    }

    @Override
    public void injectWebsiteEditingFragment(WebsiteEditingFragment websiteEditingFragment) {
      injectWebsiteEditingFragment2(websiteEditingFragment);
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
      injectSearchFragment2(searchFragment);
    }

    @Override
    public void injectSearchFragmentContent(SearchFragmentContent searchFragmentContent) {
      injectSearchFragmentContent2(searchFragmentContent);
    }

    @Override
    public void injectShareBottomAppBar(ShareBottomAppBar shareBottomAppBar) {
      injectShareBottomAppBar2(shareBottomAppBar);
    }

    @Override
    public void injectChannelProfileFragment(ChannelProfileFragment channelProfileFragment) {
      injectChannelProfileFragment2(channelProfileFragment);
    }

    @Override
    public void injectProContentFragment(ProContentFragment proContentFragment) {
      injectProContentFragment2(proContentFragment);
    }

    @Override
    public void injectSubsListFragment(SubsListFragment subsListFragment) {
      injectSubsListFragment2(subsListFragment);
    }

    @Override
    public void injectSupportFragment(SupportFragment supportFragment) {
      injectSupportFragment2(supportFragment);
    }
  }

  /**
   * One is built from ViewModelCBuilder with a SavedStateHandle. It holds thirty-six ViewModel
   * providers and exposes them as a map keyed by fully qualified class name.
   */
  private static final class ViewModelCImpl extends IAPApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These providers are not wrapped in DoubleCheck, so every get() constructs a new ViewModel
     * with its dependencies.
     */
    private Provider<AccountManagementViewModel> accountManagementViewModelProvider;

    private Provider<AllReviewsViewModel> allReviewsViewModelProvider;

    private Provider<AuthorizationByEmailViewModel> authorizationByEmailViewModelProvider;

    private Provider<BaseFeedViewModel> baseFeedViewModelProvider;

    private Provider<BlockedAccountsViewModel> blockedAccountsViewModelProvider;

    private Provider<CaptchaViewModel> captchaViewModelProvider;

    private Provider<ChangeEmailViewModel> changeEmailViewModelProvider;

    private Provider<ChangeNicknameViewModel> changeNicknameViewModelProvider;

    private Provider<ChannelProfileViewModel> channelProfileViewModelProvider;

    private Provider<CodeEnteringViewModel> codeEnteringViewModelProvider;

    private Provider<CompositeUgcMovieViewModel> compositeUgcMovieViewModelProvider;

    private Provider<DraftViewModel> draftViewModelProvider;

    private Provider<EditorViewModel> editorViewModelProvider;

    /**
     * Two EditorViewModel classes from different packages share a simple name. The suffix keeps
     * the fields apart, and the map keys differ by package.
     */
    private Provider<com.priberio.mobileeditor.feature.editor.EditorViewModel> editorViewModelProvider2;

    private Provider<GraphViewModel> graphViewModelProvider;

    private Provider<InteractivePreviewViewModel> interactivePreviewViewModelProvider;

    private Provider<LegacyDraftEditViewModel> legacyDraftEditViewModelProvider;

    private Provider<LegacyPublicationViewModel> legacyPublicationViewModelProvider;

    private Provider<MainNavigationViewModel> mainNavigationViewModelProvider;

    private Provider<NewChangePasswordViewModel> newChangePasswordViewModelProvider;

    private Provider<NodeViewModel> nodeViewModelProvider;

    private Provider<NotificationViewModel> notificationViewModelProvider;

    private Provider<ProfileFullNameChangeViewModel> profileFullNameChangeViewModelProvider;

    private Provider<ProfileSettingsViewModel> profileSettingsViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<PublicationViewModel> publicationViewModelProvider;

    private Provider<RegistrationViewModel> registrationViewModelProvider;

    private Provider<ReportsViewModel> reportsViewModelProvider;

    private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<StoriesViewModel> storiesViewModelProvider;

    private Provider<SubsListViewModel> subsListViewModelProvider;

    private Provider<TutorialNodeViewModel> tutorialNodeViewModelProvider;

    private Provider<UgcFeedViewModel> ugcFeedViewModelProvider;

    private Provider<UgcPlayerViewModel> ugcPlayerViewModelProvider;

    private Provider<VideoManagingViewModel> videoManagingViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // All providers are assigned before the constructor returns, so getHiltViewModelMap() never
      // sees a null provider.
      initialize(savedStateHandleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Ids 0 to 35 follow the fields in order, which is also the order of the map entries and of
      // the key set in ActivityCImpl. Each diamond infers its type argument from the field it is
      // assigned to.
      this.accountManagementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.allReviewsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.authorizationByEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.baseFeedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.blockedAccountsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.captchaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.changeEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.changeNicknameViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.channelProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.codeEnteringViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.compositeUgcMovieViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.draftViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.editorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.editorViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.graphViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.interactivePreviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.legacyDraftEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.legacyPublicationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.mainNavigationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.newChangePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.nodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.notificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.profileFullNameChangeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.profileSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.publicationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.registrationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.reportsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.resetPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.storiesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.subsListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.tutorialNodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.ugcFeedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.ugcPlayerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.videoManagingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // A Provider of a specific ViewModel is not a Provider<ViewModel> under Java generics, hence
      // the raw Provider casts. The map is rebuilt on every call, with its size hint of 36.
      // Guava's builder throws on a duplicate key at build(), so a second entry for one class name
      // fails when the map is requested.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(36).put("com.priberio.authorization.feature.accountmanagement.AccountManagementViewModel", ((Provider) accountManagementViewModelProvider)).put("com.priberio.android.reviews.AllReviewsViewModel", ((Provider) allReviewsViewModelProvider)).put("com.priberio.authorization.feature.authorization.AuthorizationByEmailViewModel", ((Provider) authorizationByEmailViewModelProvider)).put("com.priberio.android.feed.reusable.BaseFeedViewModel", ((Provider) baseFeedViewModelProvider)).put("com.priberio.android.profile.settings.blockedlist.BlockedAccountsViewModel", ((Provider) blockedAccountsViewModelProvider)).put("com.priberio.authorization.feature.captcha.CaptchaViewModel", ((Provider) captchaViewModelProvider)).put("com.priberio.authorization.feature.changeemail.ChangeEmailViewModel", ((Provider) changeEmailViewModelProvider)).put("com.priberio.android.profile.changenickname.ChangeNicknameViewModel", ((Provider) changeNicknameViewModelProvider)).put("com.priberio.android.profile.channel.ChannelProfileViewModel", ((Provider) channelProfileViewModelProvider)).put("com.priberio.android.ui.fragments.code.CodeEnteringViewModel", ((Provider) codeEnteringViewModelProvider)).put("com.priberio.android.feed.CompositeUgcMovieViewModel", ((Provider) compositeUgcMovieViewModelProvider)).put("com.priberio.android.liteeditor.draft.DraftViewModel", ((Provider) draftViewModelProvider)).put("com.priberio.android.liteeditor.editor.EditorViewModel", ((Provider) editorViewModelProvider)).put("com.priberio.mobileeditor.feature.editor.EditorViewModel", ((Provider) editorViewModelProvider2)).put("com.priberio.mobileeditor.feature.graph.GraphViewModel", ((Provider) graphViewModelProvider)).put("com.priberio.android.liteeditor.preview.InteractivePreviewViewModel", ((Provider) interactivePreviewViewModelProvider)).put("com.priberio.android.liteeditor.description.LegacyDraftEditViewModel", ((Provider) legacyDraftEditViewModelProvider)).put("com.priberio.android.liteeditor.publication.LegacyPublicationViewModel", ((Provider) legacyPublicationViewModelProvider)).put("com.priberio.android.mainnavigationmenu.MainNavigationViewModel", ((Provider) mainNavigationViewModelProvider)).put("com.priberio.authorization.feature.password.NewChangePasswordViewModel", ((Provider) newChangePasswordViewModelProvider)).put("com.priberio.android.liteeditor.node.NodeViewModel", ((Provider) nodeViewModelProvider)).put("com.priberio.android.notification.NotificationViewModel", ((Provider) notificationViewModelProvider)).put("com.priberio.android.profile.fullname.ProfileFullNameChangeViewModel", ((Provider) profileFullNameChangeViewModelProvider)).put("com.priberio.android.profile.settings.ProfileSettingsViewModel", ((Provider) profileSettingsViewModelProvider)).put("com.priberio.android.profile.ProfileViewModel", ((Provider) profileViewModelProvider)).put("com.priberio.android.liteeditor.publication.PublicationViewModel", ((Provider) publicationViewModelProvider)).put("com.priberio.authorization.feature.registration.RegistrationViewModel", ((Provider) registrationViewModelProvider)).put("com.priberio.android.reports.ReportsViewModel", ((Provider) reportsViewModelProvider)).put("com.priberio.authorization.feature.authorization.ResetPasswordViewModel", ((Provider) resetPasswordViewModelProvider)).put("com.priberio.android.search.SearchViewModel", ((Provider) searchViewModelProvider)).put("com.priberio.android.notification.stories.StoriesViewModel", ((Provider) storiesViewModelProvider)).put("com.priberio.android.subscriptions.SubsListViewModel", ((Provider) subsListViewModelProvider)).put("com.priberio.android.liteeditor.node.TutorialNodeViewModel", ((Provider) tutorialNodeViewModelProvider)).put("com.priberio.android.feed.UgcFeedViewModel", ((Provider) ugcFeedViewModelProvider)).put("com.priberio.android.gameplayer.UgcPlayerViewModel", ((Provider) ugcPlayerViewModelProvider)).put("com.priberio.mobileeditor.feature.camera.VideoManagingViewModel", ((Provider) videoManagingViewModelProvider)).build();
    }

    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // No caching happens here. Two lookups of the same ViewModel class through this provider
        // give two separate objects.
        switch (id) {
          case 0: // com.priberio.authorization.feature.accountmanagement.AccountManagementViewModel 
          // AuthRepository is the shared cached instance, while profileInteractor() runs its
          // provider chain again for this ViewModel.
          return (T) new AccountManagementViewModel(singletonCImpl.providesAuthRepositoryProvider.get(), singletonCImpl.profileInteractor());

          case 1: // com.priberio.android.reviews.AllReviewsViewModel 
          return (T) new AllReviewsViewModel(singletonCImpl.reviewsRepository(), singletonCImpl.providesMetricsManagerProvider.get(), singletonCImpl.providesAuthRepositoryProvider.get());

          case 2: // com.priberio.authorization.feature.authorization.AuthorizationByEmailViewModel 
          return (T) new AuthorizationByEmailViewModel(singletonCImpl.profileInteractor(), UtilsProvider_ProvidesSchedulerProviderFactory.providesSchedulerProvider(singletonCImpl.utilsProvider));

          case 3: // com.priberio.android.feed.reusable.BaseFeedViewModel 
          // BaseFeedViewModel takes five inputs: the cached auth, movies and ads bindings, plus a
          // tutorial repository and a scheduler provider built during this call.
          return (T) new BaseFeedViewModel(singletonCImpl.providesAuthRepositoryProvider.get(), singletonCImpl.providesMoviesRepositoryProvider.get(), singletonCImpl.mainTutorialRepository(), UtilsProvider_ProvidesSchedulerProviderFactory.providesSchedulerProvider(singletonCImpl.utilsProvider), singletonCImpl.providesAdsLoaderProvider.get());

          case 4: // com.priberio.android.profile.settings.blockedlist.BlockedAccountsViewModel 
          return (T) new BlockedAccountsViewModel(singletonCImpl.providesBlockRepositoryProvider.get());

          case 5: // com.priberio.authorization.feature.captcha.CaptchaViewModel 
          return (T) new CaptchaViewModel(singletonCImpl.captchaRepository());

          case 6: // com.priberio.authorization.feature.changeemail.ChangeEmailViewModel 
          return (T) new ChangeEmailViewModel(singletonCImpl.profileInteractor());

          case 7: // com.priberio.android.profile.changenickname.ChangeNicknameViewModel 
          return (T) new ChangeNicknameViewModel(singletonCImpl.profileInteractor());

          case 8: // com.priberio.android.profile.channel.ChannelProfileViewModel 
          return (T) new ChannelProfileViewModel(singletonCImpl.providesMoviesRepositoryProvider.get(), singletonCImpl.subscriptionsRepository(), singletonCImpl.providesAuthRepositoryProvider.get(), singletonCImpl.providesBlockRepositoryProvider.get());

          case 9: // com.priberio.android.ui.fragments.code.CodeEnteringViewModel 
          return (T) new CodeEnteringViewModel(singletonCImpl.providesAuthRepositoryProvider.get());

          case 10: // com.priberio.android.feed.CompositeUgcMovieViewModel 
          // Eight inputs. Three are cached bindings (auth, movies, ads), and five are built during
          // this call: subscriptions, likes, reports, feed interaction storage and scheduler.
          return (T) new CompositeUgcMovieViewModel(singletonCImpl.providesAuthRepositoryProvider.get(), singletonCImpl.subscriptionsRepository(), singletonCImpl.likesRepository(), singletonCImpl.reportsRepository(), singletonCImpl.providesMoviesRepositoryProvider.get(), singletonCImpl.feedInteractionsInfoStorage(), singletonCImpl.providesAdsLoaderProvider.get(), UtilsProvider_ProvidesSchedulerProviderFactory.providesSchedulerProvider(singletonCImpl.utilsProvider));

          case 11: // com.priberio.android.liteeditor.draft.DraftViewModel 
          // Worked count for one DraftViewModel: the DraftRepository provider runs three times
          // (directly, in draftInteractor() and in draftValidator()), and the EditorRepository
          // provider runs five times across those same calls.
          return (T) new DraftViewModel(singletonCImpl.draftInteractor(), singletonCImpl.draftRepository(), singletonCImpl.draftUploadInfoStorage(), singletonCImpl.draftUploadServiceStarter(), singletonCImpl.draftValidator(), singletonCImpl.providesMetricsManagerProvider.get(), UtilsProvider_ProvidesSchedulerProviderFactory.providesSchedulerProvider(singletonCImpl.utilsProvider), singletonCImpl.actualProjectsLogic(), singletonCImpl.actualEditorLogic());

          case 12: // com.priberio.android.liteeditor.editor.EditorViewModel 
          return (T) new EditorViewModel(singletonCImpl.providesAuthRepositoryProvider.get(), singletonCImpl.draftValidator(), UtilsProvider_ProvidesSchedulerProviderFactory.providesSchedulerProvider(singletonCImpl.utilsProvider));

          case 13: // com.priberio.mobileeditor.feature.editor.EditorViewModel 
          // The mobile editor's EditorViewModel takes only actualEditorLogic(), built on the
          // editor database.
          return (T) new com.priberio.mobileeditor.feature.editor.EditorViewModel(singletonCImpl.actualEditorLogic());

          case 14: // com.priberio.mobileeditor.feature.graph.GraphViewModel 
          // GraphViewModel uses the legacy pair, which works on the app's DraftRepository and
          // EditorRepository.
          return (T) new GraphViewModel(singletonCImpl.legacyEditorLogic(), singletonCImpl.legacyProjectsLogic());

          case 15: // com.priberio.android.liteeditor.preview.InteractivePreviewViewModel 
          return (T) new InteractivePreviewViewModel(singletonCImpl.videoDataRetriever(), singletonCImpl.editorRepository(), singletonCImpl.draftRepository(), UtilsProvider_ProvidesSchedulerProviderFactory.providesSchedulerProvider(singletonCImpl.utilsProvider));

          case 16: // com.priberio.android.liteeditor.description.LegacyDraftEditViewModel 
          return (T) new LegacyDraftEditViewModel(singletonCImpl.draftRepository(), UtilsProvider_ProvidesSchedulerProviderFactory.providesSchedulerProvider(singletonCImpl.utilsProvider));

          case 17: // com.priberio.android.liteeditor.publication.LegacyPublicationViewModel 
          return (T) new LegacyPublicationViewModel(singletonCImpl.draftRepository(), UtilsProvider_ProvidesSchedulerProviderFactory.providesSchedulerProvider(singletonCImpl.utilsProvider));

          case 18: // com.priberio.android.mainnavigationmenu.MainNavigationViewModel 
          // Seven inputs. The feed position, profile info, watch-and-rate and metrics bindings are
          // cached, while credentials storage, the profile interactor and the tutorial repository
          // are built during this call.
          return (T) new MainNavigationViewModel(singletonCImpl.providesFeedPositionRepositoryProvider.get(), singletonCImpl.userCredentialsStorage(), singletonCImpl.profileInteractor(), singletonCImpl.providesProfileInfoStorageProvider.get(), singletonCImpl.providesWatchAndRateDataStorageProvider.get(), singletonCImpl.mainTutorialRepository(), singletonCImpl.providesMetricsManagerProvider.get());

          case 19: // com.priberio.authorization.feature.password.NewChangePasswordViewModel 
          return (T) new NewChangePasswordViewModel(singletonCImpl.providesAuthRepositoryProvider.get());

          case 20: // com.priberio.android.liteeditor.node.NodeViewModel 
          return (T) new NodeViewModel(singletonCImpl.editorInteractor(), UtilsProvider_ProvidesSchedulerProviderFactory.providesSchedulerProvider(singletonCImpl.utilsProvider));

          case 21: // com.priberio.android.notification.NotificationViewModel 
          return (T) new NotificationViewModel(UtilsProvider_ProvidesSchedulerProviderFactory.providesSchedulerProvider(singletonCImpl.utilsProvider), singletonCImpl.notificationRepository(), singletonCImpl.providesStoriesRepositoryProvider.get());

          case 22: // com.priberio.android.profile.fullname.ProfileFullNameChangeViewModel 
          return (T) new ProfileFullNameChangeViewModel(singletonCImpl.profileInteractor());

          case 23: // com.priberio.android.profile.settings.ProfileSettingsViewModel 
          // Mixes profile, storage and block access with the upload starter and upload info
          // storage. It receives the shared block repository and metrics manager.
          return (T) new ProfileSettingsViewModel(singletonCImpl.profileInteractor(), singletonCImpl.storageRepository(), UtilsProvider_ProvidesSchedulerProviderFactory.providesSchedulerProvider(singletonCImpl.utilsProvider), singletonCImpl.draftUploadServiceStarter(), singletonCImpl.draftUploadInfoStorage(), singletonCImpl.providesBlockRepositoryProvider.get(), singletonCImpl.providesMetricsManagerProvider.get());

          case 24: // com.priberio.android.profile.ProfileViewModel 
          return (T) new ProfileViewModel(singletonCImpl.providesMoviesRepositoryProvider.get(), singletonCImpl.profileInteractor(), UtilsProvider_ProvidesSchedulerProviderFactory.providesSchedulerProvider(singletonCImpl.utilsProvider));

          case 25: // com.priberio.android.liteeditor.publication.PublicationViewModel 
          return (T) new PublicationViewModel(singletonCImpl.providesAuthRepositoryProvider.get(), singletonCImpl.actualProjectsLogic(), singletonCImpl.draftUploadServiceStarter());

          case 26: // com.priberio.authorization.feature.registration.RegistrationViewModel 
          return (T) new RegistrationViewModel(singletonCImpl.providesAuthRepositoryProvider.get(), singletonCImpl.userCredentialsStorage());

          case 27: // com.priberio.android.reports.ReportsViewModel 
          return (T) new ReportsViewModel(singletonCImpl.reportsRepository(), UtilsProvider_ProvidesSchedulerProviderFactory.providesSchedulerProvider(singletonCImpl.utilsProvider));

          case 28: // com.priberio.authorization.feature.authorization.ResetPasswordViewModel 
          return (T) new ResetPasswordViewModel(singletonCImpl.profileInteractor());

          case 29: // com.priberio.android.search.SearchViewModel 
          return (T) new SearchViewModel(singletonCImpl.providesMetricsManagerProvider.get(), singletonCImpl.providesMoviesRepositoryProvider.get(), singletonCImpl.subscriptionsRepository());

          case 30: // com.priberio.android.notification.stories.StoriesViewModel 
          return (T) new StoriesViewModel(singletonCImpl.providesStoriesRepositoryProvider.get());

          case 31: // com.priberio.android.subscriptions.SubsListViewModel 
          return (T) new SubsListViewModel(singletonCImpl.providesAuthRepositoryProvider.get(), singletonCImpl.subscriptionsRepository(), singletonCImpl.pendingSubscriptionsStorage());

          case 32: // com.priberio.android.liteeditor.node.TutorialNodeViewModel 
          return (T) new TutorialNodeViewModel(singletonCImpl.liteEditorTutorialRepository());

          case 33: // com.priberio.android.feed.UgcFeedViewModel 
          return (T) new UgcFeedViewModel(singletonCImpl.providesAuthRepositoryProvider.get(), singletonCImpl.providesMoviesRepositoryProvider.get(), singletonCImpl.mainTutorialRepository(), UtilsProvider_ProvidesSchedulerProviderFactory.providesSchedulerProvider(singletonCImpl.utilsProvider), singletonCImpl.providesFeedPositionRepositoryProvider.get(), singletonCImpl.providesAdsLoaderProvider.get());

          case 34: // com.priberio.android.gameplayer.UgcPlayerViewModel 
          return (T) new UgcPlayerViewModel(singletonCImpl.providesMoviesRepositoryProvider.get());

          case 35: // com.priberio.mobileeditor.feature.camera.VideoManagingViewModel 
          // VideoManagingViewModel takes no constructor arguments, so nothing from the graph is
          // passed in.
          return (T) new VideoManagingViewModel();

          // Reached only for an id outside 0 to 35. It throws AssertionError with that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity scope. It injects activities, builds fragment and view components, and supplies the
   * ViewModel factory pieces and key set used by Hilt's default ViewModel factory.
   */
  private static final class ActivityCImpl extends IAPApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @CanIgnoreReturnValue
    private DebugActivity injectDebugActivity2(DebugActivity instance) {
      // DebugActivity receives the two tutorial repositories only, with no metrics manager.
      DebugActivity_MembersInjector.injectMainTutorialRepository(instance, singletonCImpl.mainTutorialRepository());
      DebugActivity_MembersInjector.injectLiteEditorTutorialRepository(instance, singletonCImpl.liteEditorTutorialRepository());
      return instance;
    }

    @CanIgnoreReturnValue
    private MainNavigationActivity injectMainNavigationActivity2(MainNavigationActivity instance) {
      // The metrics manager is set through the BaseActivity injector before the activity's own ads
      // helper field.
      BaseActivity_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      MainNavigationActivity_MembersInjector.injectAdsHelper(instance, singletonCImpl.providesAdsLoaderProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SplashScreenActivity injectSplashScreenActivity2(SplashScreenActivity instance) {
      BaseActivity_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      // SplashScreenActivity, in this same package, receives a notification repository built on
      // the shared Retrofit and a scheduler provider made during this call.
      SplashScreenActivity_MembersInjector.injectNotificationRepository(instance, singletonCImpl.notificationRepository());
      SplashScreenActivity_MembersInjector.injectSchedulerProvider(instance, UtilsProvider_ProvidesSchedulerProviderFactory.providesSchedulerProvider(singletonCImpl.utilsProvider));
      return instance;
    }

    @CanIgnoreReturnValue
    private TrailerActivity injectTrailerActivity2(TrailerActivity instance) {
      BaseActivity_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      // The DataSource.Factory is the cached singleton one, so every TrailerActivity shares it.
      TrailerActivity_MembersInjector.injectDataSourceFactory(instance, singletonCImpl.providesDataSourceFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BaseActivity injectBaseActivity2(BaseActivity instance) {
      BaseActivity_MembersInjector.injectMetricsManager(instance, singletonCImpl.providesMetricsManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private GpuCameraActivity injectGpuCameraActivity2(GpuCameraActivity instance) {
      // GpuCameraActivity receives only an image loader, through its own injector.
      GpuCameraActivity_MembersInjector.injectImageLoader(instance, singletonCImpl.imageLoader());
      return instance;
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Builds fragment components that keep this activity component as their parent, along with
      // the singleton and retained ones.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call creates a new internal factory from the application, the ViewModel key set and a
      // new ViewModelCBuilder tied to this activity's retained component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Lists the same thirty-six ViewModel classes, in the same order, as the map in
      // ViewModelCImpl. When adding a ViewModel, both this set and that map need an entry.
      return ImmutableSet.<String>of(AccountManagementViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AllReviewsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AuthorizationByEmailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BaseFeedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BlockedAccountsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CaptchaViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChangeEmailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChangeNicknameViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChannelProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CodeEnteringViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CompositeUgcMovieViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DraftViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditorViewModel_HiltModules_KeyModule_ProvideFactory.provide(), com.priberio.mobileeditor.feature.editor.EditorViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GraphViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InteractivePreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LegacyDraftEditViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LegacyPublicationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainNavigationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NodeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileFullNameChangeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PublicationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RegistrationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReportsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StoriesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SubsListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TutorialNodeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UgcFeedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UgcPlayerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VideoManagingViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a fresh ViewModelCBuilder on each call, whose components link to the singleton and
      // this activity's retained component.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views built from here link directly to this activity, with no fragment component in
      // between.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectMainNavigationActivity(MainNavigationActivity mainNavigationActivity) {
      // Each public activity inject method forwards to its private helper and ignores the returned
      // instance.
      injectMainNavigationActivity2(mainNavigationActivity);
    }

    @Override
    public void injectEditorActivity(EditorActivity editorActivity) {
    }

    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      injectBaseActivity2(baseActivity);
    }

    @Override
    public void injectGpuCameraActivity(GpuCameraActivity gpuCameraActivity) {
      injectGpuCameraActivity2(gpuCameraActivity);
    }

    @Override
    public void injectDebugActivity(DebugActivity debugActivity) {
      injectDebugActivity2(debugActivity);
    }

    @Override
    public void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity) {
      injectSplashScreenActivity2(splashScreenActivity);
    }

    @Override
    public void injectTrailerActivity(TrailerActivity trailerActivity) {
      injectTrailerActivity2(trailerActivity);
    }
  }

  /**
   * Service scope. It links only to the singleton and injects a single service type.
   */
  private static final class ServiceCImpl extends IAPApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectDraftUploadService(DraftUploadService draftUploadService) {
      injectDraftUploadService2(draftUploadService);
    }

    @CanIgnoreReturnValue
    private DraftUploadService injectDraftUploadService2(DraftUploadService instance) {
      // Each injection builds a new upload manager through projectUploadTaskFactory() and its
      // eleven dependencies, then sets upload info storage and a request parcelizer from separate
      // provider calls.
      DraftUploadService_MembersInjector.injectDraftUploadManager(instance, singletonCImpl.draftUploadManager());
      DraftUploadService_MembersInjector.injectDraftUploadInfoStorage(instance, singletonCImpl.draftUploadInfoStorage());
      DraftUploadService_MembersInjector.injectUploadDraftRequestDataParcelize(instance, ConverterModule_ProvidesUploadDraftRequestDataParcelizeFactory.providesUploadDraftRequestDataParcelize(singletonCImpl.converterModule));
      return instance;
    }
  }
}
