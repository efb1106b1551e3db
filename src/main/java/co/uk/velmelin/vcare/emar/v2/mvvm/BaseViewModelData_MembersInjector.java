/*
 * Injects the two session dependencies into a BaseViewModelData instance for Dagger. It takes a
 * fresh value from each provider and passes it to the static setters of
 * BaseViewModel_MembersInjector, which write the fields. On every call the reader is set before
 * the session.
 */
package co.uk.velmelin.vcare.emar.v2.mvvm;

import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseViewModelData_MembersInjector<T> implements MembersInjector<BaseViewModelData<T>> {
  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public BaseViewModelData_MembersInjector(Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  public static <T> MembersInjector<BaseViewModelData<T>> create(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new BaseViewModelData_MembersInjector<T>(userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  @Override
  public void injectMembers(BaseViewModelData<T> instance) {
    // The shared setters take a BaseViewModel, so BaseViewModelData is injected through the
    // base-class fields and not through fields of its own.
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
  }
}
