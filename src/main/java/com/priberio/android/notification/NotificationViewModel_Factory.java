/*
 * Builds NotificationViewModel instances for Dagger from three providers. get pulls a scheduler
 * provider, a notification repository and a stories repository and passes them to newInstance,
 * which calls the constructor. create only wraps the providers, and newInstance can also be called
 * directly with ready objects.
 */
package com.priberio.android.notification;

import com.priberio.android.api.notifications.NotificationRepository;
import com.priberio.android.api.notifications.StoriesRepository;
import com.priberio.core.concurrency.BaseSchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  // Wraps the BaseSchedulerProvider; calling get on it yields the object passed to the view model.
  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<NotificationRepository> repositoryProvider;

  private final Provider<StoriesRepository> storiesRepositoryProvider;

  public NotificationViewModel_Factory(Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<NotificationRepository> repositoryProvider,
      Provider<StoriesRepository> storiesRepositoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.repositoryProvider = repositoryProvider;
    this.storiesRepositoryProvider = storiesRepositoryProvider;
  }

  @Override
  public NotificationViewModel get() {
    // Each call queries all three providers and constructs a fresh view model; nothing is cached
    // here.
    return newInstance(schedulerProvider.get(), repositoryProvider.get(), storiesRepositoryProvider.get());
  }

  public static NotificationViewModel_Factory create(
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<NotificationRepository> repositoryProvider,
      Provider<StoriesRepository> storiesRepositoryProvider) {
    return new NotificationViewModel_Factory(schedulerProvider, repositoryProvider, storiesRepositoryProvider);
  }

  public static NotificationViewModel newInstance(BaseSchedulerProvider schedulerProvider,
      NotificationRepository repository, StoriesRepository storiesRepository) {
    // The argument order must match the NotificationViewModel constructor: scheduler, notification
    // repository, stories repository.
    return new NotificationViewModel(schedulerProvider, repository, storiesRepository);
  }
}
