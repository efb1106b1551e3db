/*
 * Injects the session reader and session fields that VitalDialogScreenViewModel inherits from its
 * base view model into an existing instance, delegating both assignments to
 * BaseViewModel_MembersInjector. It mirrors the field-injection part of
 * VitalDialogScreenViewModel_Factory.get() and leaves the constructor dependencies alone.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs;

import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VitalDialogScreenViewModel_MembersInjector implements MembersInjector<VitalDialogScreenViewModel> {
  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public VitalDialogScreenViewModel_MembersInjector(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  public static MembersInjector<VitalDialogScreenViewModel> create(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new VitalDialogScreenViewModel_MembersInjector(userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  @Override
  public void injectMembers(VitalDialogScreenViewModel instance) {
    // The reader is set before the session, the same order the factory uses. Both providers are
    // queried on each call, so nothing carries over between injections.
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
  }
}
