/*
 * Builds a NotificationScreeViewModel from NotificationScreenArgs, then sets the base view model's
 * session reader and session through BaseViewModel_MembersInjector. The args are resolved on each
 * get call, so every view model gets whatever the notification screen's context supplies at that
 * moment. newInstance skips the two base-class fields.
 */
package co.uk.velmelin.vcare.emar.v2;

import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationScreeViewModel_Factory implements Factory<NotificationScreeViewModel> {
  private final Provider<NotificationScreenArgs> argsProvider;

  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public NotificationScreeViewModel_Factory(Provider<NotificationScreenArgs> argsProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.argsProvider = argsProvider;
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  @Override
  public NotificationScreeViewModel get() {
    // Construction comes first because the two base fields are set on the built object; until the
    // next two statements run, the reader and session are unset.
    NotificationScreeViewModel instance = new NotificationScreeViewModel(argsProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
    return instance;
  }

  public static NotificationScreeViewModel_Factory create(
      Provider<NotificationScreenArgs> argsProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new NotificationScreeViewModel_Factory(argsProvider, userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  /**
   * Returns an object missing the reader and session; NotificationScreeViewModel_MembersInjector
   * can supply them afterwards.
   */
  public static NotificationScreeViewModel newInstance(NotificationScreenArgs args) {
    return new NotificationScreeViewModel(args);
  }
}
