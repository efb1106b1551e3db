/*
 * Provides PRNFollowUpApi by passing the Retrofit instance from its provider to
 * PRNFollowUpApiModule's prnFollowUpApi method. get() asks the provider for Retrofit on every
 * call. The static helper runs the module method without needing a factory.
 */
package co.uk.velmelin.vcare.emar.v2.followup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PRNFollowUpApiModule_PrnFollowUpApiFactory implements Factory<PRNFollowUpApi> {
  private final PRNFollowUpApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PRNFollowUpApiModule_PrnFollowUpApiFactory(PRNFollowUpApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PRNFollowUpApi get() {
    return prnFollowUpApi(module, retrofitProvider.get());
  }

  public static PRNFollowUpApiModule_PrnFollowUpApiFactory create(PRNFollowUpApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PRNFollowUpApiModule_PrnFollowUpApiFactory(module, retrofitProvider);
  }

  public static PRNFollowUpApi prnFollowUpApi(PRNFollowUpApiModule instance, Retrofit retrofit) {
    // If the module returns a null API, Preconditions throws a NullPointerException with this
    // message instead of letting the null be injected.
    return Preconditions.checkNotNull(instance.prnFollowUpApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
