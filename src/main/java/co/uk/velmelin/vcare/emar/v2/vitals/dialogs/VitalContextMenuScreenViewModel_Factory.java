/*
 * Builds VitalContextMenuScreenViewModel instances. get() constructs one from the
 * VitalsContextMenuScreenArgs supplied by its provider, then sets the session reader and session
 * fields inherited from the base view model through BaseViewModel_MembersInjector. newInstance
 * covers only the constructor step, and create wraps the three providers in a new factory.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs;

import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VitalContextMenuScreenViewModel_Factory implements Factory<VitalContextMenuScreenViewModel> {
  private final Provider<VitalsContextMenuScreenArgs> argsProvider;

  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public VitalContextMenuScreenViewModel_Factory(
      Provider<VitalsContextMenuScreenArgs> argsProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.argsProvider = argsProvider;
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  @Override
  public VitalContextMenuScreenViewModel get() {
    // Only the args go to the constructor. The session fields are set afterwards, so they are
    // still unset while the constructor runs.
    VitalContextMenuScreenViewModel instance = newInstance(argsProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
    return instance;
  }

  public static VitalContextMenuScreenViewModel_Factory create(
      Provider<VitalsContextMenuScreenArgs> argsProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new VitalContextMenuScreenViewModel_Factory(argsProvider, userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  /**
   * Returns a view model without its session fields. A caller using this directly must inject them
   * itself, as get() does.
   */
  public static VitalContextMenuScreenViewModel newInstance(VitalsContextMenuScreenArgs args) {
    return new VitalContextMenuScreenViewModel(args);
  }
}
