/*
 * Performs field injection on an existing PatientsListScreenViewModel. injectMembers takes a
 * UserSessionReader and a UserSession from their providers on each call and hands them to
 * BaseViewModel_MembersInjector, so only the base view model's members are filled. The five
 * constructor dependencies are outside its reach; PatientsListScreenViewModel_Factory supplies
 * those and then repeats these two injection steps.
 */
package co.uk.velmelin.vcare.emar.v2.patientslist;

import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatientsListScreenViewModel_MembersInjector implements MembersInjector<PatientsListScreenViewModel> {
  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public PatientsListScreenViewModel_MembersInjector(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  public static MembersInjector<PatientsListScreenViewModel> create(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new PatientsListScreenViewModel_MembersInjector(userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  @Override
  public void injectMembers(PatientsListScreenViewModel instance) {
    // Reader before session, the same order PatientsListScreenViewModel_Factory.get() uses after
    // construction.
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
  }
}
