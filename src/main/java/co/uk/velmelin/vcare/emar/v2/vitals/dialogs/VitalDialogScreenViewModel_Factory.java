/*
 * Creates VitalDialogScreenViewModel instances. get() takes the navigation arguments, the vitals
 * data source, the BLE multi-device client and the unit-user data source from their providers and
 * passes them to the constructor. It then sets the session reader and session fields inherited
 * from the base view model. Its NavArgs dependency has the same type that the pain, respiration
 * rate and temperature dialog context modules in this package provide. newInstance performs only
 * the constructor step, and create wraps the six providers.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs;

import androidx.navigation.NavArgs;

import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDataSource;
import co.uk.velmelin.vcare.emar.v2.vitals.ble.BleMultipleDeviceClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VitalDialogScreenViewModel_Factory implements Factory<VitalDialogScreenViewModel> {
  /**
   * Declared as the general NavArgs type, so the constructor receives whichever concrete arguments
   * object the bound provider returns.
   */
  private final Provider<NavArgs> navArgsProvider;

  private final Provider<VitalsDataSource> vitalsDataSourceProvider;

  private final Provider<BleMultipleDeviceClient> bleMultipleDeviceClientProvider;

  private final Provider<UnitUserDataSource> unitUserDataSourceProvider;

  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionBaseViewModelProvider;

  /**
   * Each provider is stored as given, and none is called until get().
   */
  public VitalDialogScreenViewModel_Factory(Provider<NavArgs> navArgsProvider,
      Provider<VitalsDataSource> vitalsDataSourceProvider,
      Provider<BleMultipleDeviceClient> bleMultipleDeviceClientProvider,
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.navArgsProvider = navArgsProvider;
    this.vitalsDataSourceProvider = vitalsDataSourceProvider;
    this.bleMultipleDeviceClientProvider = bleMultipleDeviceClientProvider;
    this.unitUserDataSourceProvider = unitUserDataSourceProvider;
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  @Override
  public VitalDialogScreenViewModel get() {
    // Constructor dependencies are resolved first, in parameter order. The two session fields are
    // injected only after construction, so they are unset while the constructor runs.
    VitalDialogScreenViewModel instance = newInstance(navArgsProvider.get(), vitalsDataSourceProvider.get(), bleMultipleDeviceClientProvider.get(), unitUserDataSourceProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
    return instance;
  }

  public static VitalDialogScreenViewModel_Factory create(Provider<NavArgs> navArgsProvider,
      Provider<VitalsDataSource> vitalsDataSourceProvider,
      Provider<BleMultipleDeviceClient> bleMultipleDeviceClientProvider,
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new VitalDialogScreenViewModel_Factory(navArgsProvider, vitalsDataSourceProvider, bleMultipleDeviceClientProvider, unitUserDataSourceProvider, userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  /**
   * Gives a view model without its session fields. Callers using this directly must inject those
   * fields themselves, as get() does right after calling it.
   */
  public static VitalDialogScreenViewModel newInstance(NavArgs navArgs,
      VitalsDataSource vitalsDataSource, BleMultipleDeviceClient bleMultipleDeviceClient,
      UnitUserDataSource unitUserDataSource) {
    return new VitalDialogScreenViewModel(navArgs, vitalsDataSource, bleMultipleDeviceClient, unitUserDataSource);
  }
}
