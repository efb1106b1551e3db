/*
 * Builds an AcceptMeasurementsViewModel from six providers. get() first calls the constructor with
 * the navigation args, the BLE multi-device client and the two data sources. It then sets the two
 * session fields declared on the base view model through BaseViewModel_MembersInjector.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs;

import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDataSource;
import co.uk.velmelin.vcare.emar.v2.vitals.ble.BleMultipleDeviceClient;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class AcceptMeasurementsViewModel_Factory implements Factory<AcceptMeasurementsViewModel> {
  /**
   * Supplies the dialog's navigation args, as provided by
   * AcceptMeasurementsDialogContextModule_ArgsFactory.
   */
  private final Provider<AcceptMeasurementsDialogArgs> navArgsProvider;

  private final Provider<BleMultipleDeviceClient> bleMultipleDeviceClientProvider;

  private final Provider<VitalsDataSource> vitalsDataSourceProvider;

  private final Provider<UnitUserDataSource> unitUserDataSourceProvider;

  private final Provider<UserSessionReader> userSessionReaderProvider;

  /**
   * Value for the base view model's userSessionBaseViewModel field, which is set by field
   * injection rather than passed to the constructor.
   */
  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public AcceptMeasurementsViewModel_Factory(Provider<AcceptMeasurementsDialogArgs> navArgsProvider,
      Provider<BleMultipleDeviceClient> bleMultipleDeviceClientProvider,
      Provider<VitalsDataSource> vitalsDataSourceProvider,
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.navArgsProvider = navArgsProvider;
    this.bleMultipleDeviceClientProvider = bleMultipleDeviceClientProvider;
    this.vitalsDataSourceProvider = vitalsDataSourceProvider;
    this.unitUserDataSourceProvider = unitUserDataSourceProvider;
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  @Override
  public AcceptMeasurementsViewModel get() {
    // The constructor runs before either session field is assigned, so code in
    // AcceptMeasurementsViewModel's constructor or initialisers sees those base fields still
    // unset.
    AcceptMeasurementsViewModel instance = newInstance(navArgsProvider.get(), bleMultipleDeviceClientProvider.get(), vitalsDataSourceProvider.get(), unitUserDataSourceProvider.get());
    // These two steps repeat AcceptMeasurementsViewModel_MembersInjector.injectMembers; a new
    // injected base field has to be added in both places.
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
    return instance;
  }

  public static AcceptMeasurementsViewModel_Factory create(
      Provider<AcceptMeasurementsDialogArgs> navArgsProvider,
      Provider<BleMultipleDeviceClient> bleMultipleDeviceClientProvider,
      Provider<VitalsDataSource> vitalsDataSourceProvider,
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new AcceptMeasurementsViewModel_Factory(navArgsProvider, bleMultipleDeviceClientProvider, vitalsDataSourceProvider, unitUserDataSourceProvider, userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  /**
   * Calls the constructor only, so an instance made here lacks the session fields until
   * injectMembers or the two inject calls in get() have run.
   */
  public static AcceptMeasurementsViewModel newInstance(AcceptMeasurementsDialogArgs navArgs,
      BleMultipleDeviceClient bleMultipleDeviceClient, VitalsDataSource vitalsDataSource,
      UnitUserDataSource unitUserDataSource) {
    return new AcceptMeasurementsViewModel(navArgs, bleMultipleDeviceClient, vitalsDataSource, unitUserDataSource);
  }
}
