/*
 * Sets the two base view model session fields on a TakeActionFragmentViewModel that already
 * exists. Each injectMembers call pulls a fresh value from each provider and leaves the
 * constructor-supplied dependencies untouched.
 */
package co.uk.velmelin.vcare.emar.v2.maredit;

import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakeActionFragmentViewModel_MembersInjector implements MembersInjector<TakeActionFragmentViewModel> {
  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public TakeActionFragmentViewModel_MembersInjector(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  /**
   * Wraps the providers without querying them.
   */
  public static MembersInjector<TakeActionFragmentViewModel> create(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new TakeActionFragmentViewModel_MembersInjector(userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  @Override
  public void injectMembers(TakeActionFragmentViewModel instance) {
    // Makes the same calls in the same order as TakeActionFragmentViewModel_Factory.get(), so the
    // same two fields get set whether the view model is built by the factory or injected
    // afterwards.
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
  }
}
