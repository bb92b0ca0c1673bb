/*
 * Produces a RetrofitParser for ErrorResponse by giving a Retrofit instance to the UtilsProvider
 * module's providesRetrofitErrorParser. The Retrofit dependency sits behind a Provider and is
 * resolved inside each get() call. The module's result must be non-null, or the call fails.
 */
package com.priberio.android.module;

import com.priberio.core.models.ErrorResponse;
import com.priberio.core.retrofit.parser.RetrofitParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UtilsProvider_ProvidesRetrofitErrorParserFactory implements Factory<RetrofitParser<ErrorResponse>> {
  private final UtilsProvider module;

  // Read only when a parser is requested, so the Retrofit binding is not touched while the factory
  // is being built.
  private final Provider<Retrofit> retrofitProvider;

  public UtilsProvider_ProvidesRetrofitErrorParserFactory(UtilsProvider module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitParser<ErrorResponse> get() {
    // The Retrofit lookup happens before the module call, because the value is an argument to it.
    return providesRetrofitErrorParser(module, retrofitProvider.get());
  }

  public static UtilsProvider_ProvidesRetrofitErrorParserFactory create(UtilsProvider module,
      Provider<Retrofit> retrofitProvider) {
    return new UtilsProvider_ProvidesRetrofitErrorParserFactory(module, retrofitProvider);
  }

  // Static entry point for callers that already hold both the module and a Retrofit instance.
  public static RetrofitParser<ErrorResponse> providesRetrofitErrorParser(UtilsProvider instance,
      Retrofit retrofit) {
    // Throws NullPointerException if the module's providesRetrofitErrorParser returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofitErrorParser(retrofit));
  }
}
