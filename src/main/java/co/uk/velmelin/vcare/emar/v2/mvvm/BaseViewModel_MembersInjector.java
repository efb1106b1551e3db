/*
 * Performs Dagger field injection into BaseViewModel. injectMembers asks each provider for a value
 * and hands it to a static setter that assigns the matching field directly. The setters are public
 * and static so that other injectors, such as the one for BaseViewModelData, can reuse the same
 * field writes.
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
public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public BaseViewModel_MembersInjector(Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  public static MembersInjector<BaseViewModel> create(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new BaseViewModel_MembersInjector(userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    // get() is called on every injection, so whether two view models share one reader or session
    // depends on how the provider is bound, not on this class.
    injectUserSessionReader(instance, userSessionReaderProvider.get());
    injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
  }

  public static void injectUserSessionReader(BaseViewModel instance,
      UserSessionReader userSessionReader) {
    // A plain field assignment, so the field has to be visible from this package, and whatever the
    // provider returned, null included, is stored as it is.
    instance.userSessionReader = userSessionReader;
  }

  public static void injectUserSessionBaseViewModel(BaseViewModel instance,
      UserSession userSessionBaseViewModel) {
    instance.userSessionBaseViewModel = userSessionBaseViewModel;
  }
}
