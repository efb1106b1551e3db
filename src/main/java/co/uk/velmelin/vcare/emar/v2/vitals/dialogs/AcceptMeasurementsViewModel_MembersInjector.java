/*
 * Sets the two session-related fields that AcceptMeasurementsViewModel inherits from the base view
 * model on an instance that already exists. injectMembers reads the session reader and then the
 * session, one call to each provider. The assignments are the same ones that
 * AcceptMeasurementsViewModel_Factory.get performs after construction.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs;

import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class AcceptMeasurementsViewModel_MembersInjector implements MembersInjector<AcceptMeasurementsViewModel> {
  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public AcceptMeasurementsViewModel_MembersInjector(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  public static MembersInjector<AcceptMeasurementsViewModel> create(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new AcceptMeasurementsViewModel_MembersInjector(userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  @Override
  public void injectMembers(AcceptMeasurementsViewModel instance) {
    // The reader is assigned before the session; both go through the base view model's own
    // injector rather than touching the fields here.
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
  }
}
