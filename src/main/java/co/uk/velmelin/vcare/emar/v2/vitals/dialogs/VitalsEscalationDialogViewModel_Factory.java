/*
 * Builds a VitalsEscalationDialogViewModel. get takes the args, the vitals, MAR and unit user data
 * sources, and the user session from their providers, and passes them to the constructor through
 * newInstance. It then sets the user session reader and user session on the fields inherited from
 * the base view model. Construction always comes before those two field writes.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs;

import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource;
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VitalsEscalationDialogViewModel_Factory implements Factory<VitalsEscalationDialogViewModel> {
  private final Provider<VitalsEscalationDialogArgs> argsProvider;

  private final Provider<VitalsDataSource> vitalsDataSourceProvider;

  private final Provider<MARDataSource> marDataSourceProvider;

  private final Provider<UnitUserDataSource> unitUserDataSourceProvider;

  /**
   * This provider is read twice in each get call: once for the constructor and once for the base
   * class field. If it returns a new object on each call, the two places will hold different
   * sessions.
   */
  private final Provider<UserSession> userSessionProvider;

  private final Provider<UserSessionReader> userSessionReaderProvider;

  /**
   * The constructor stores the six providers without resolving any of them.
   */
  public VitalsEscalationDialogViewModel_Factory(Provider<VitalsEscalationDialogArgs> argsProvider,
      Provider<VitalsDataSource> vitalsDataSourceProvider, Provider<MARDataSource> marDataSourceProvider,
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<UserSession> userSessionProvider,
      Provider<UserSessionReader> userSessionReaderProvider) {
    this.argsProvider = argsProvider;
    this.vitalsDataSourceProvider = vitalsDataSourceProvider;
    this.marDataSourceProvider = marDataSourceProvider;
    this.unitUserDataSourceProvider = unitUserDataSourceProvider;
    this.userSessionProvider = userSessionProvider;
    this.userSessionReaderProvider = userSessionReaderProvider;
  }

  @Override
  public VitalsEscalationDialogViewModel get() {
    // The constructor takes five values. The session reader is not among them and reaches the
    // instance only through field injection.
    VitalsEscalationDialogViewModel instance = newInstance(argsProvider.get(), vitalsDataSourceProvider.get(), marDataSourceProvider.get(), unitUserDataSourceProvider.get(), userSessionProvider.get());
    // These writes run after the constructor returns, so the constructor cannot observe the reader
    // or the base session field set here.
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the providers. Nothing is fetched until get is called.
   */
  public static VitalsEscalationDialogViewModel_Factory create(Provider<VitalsEscalationDialogArgs> argsProvider,
      Provider<VitalsDataSource> vitalsDataSourceProvider, Provider<MARDataSource> marDataSourceProvider,
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<UserSession> userSessionProvider,
      Provider<UserSessionReader> userSessionReaderProvider) {
    return new VitalsEscalationDialogViewModel_Factory(argsProvider, vitalsDataSourceProvider, marDataSourceProvider, unitUserDataSourceProvider, userSessionProvider, userSessionReaderProvider);
  }

  /**
   * A plain constructor call with no field injection. The two base view model fields stay as the
   * constructor leaves them unless an injector runs afterwards.
   */
  public static VitalsEscalationDialogViewModel newInstance(VitalsEscalationDialogArgs args,
      VitalsDataSource vitalsDataSource, MARDataSource marDataSource, UnitUserDataSource unitUserDataSource,
      UserSession userSession) {
    return new VitalsEscalationDialogViewModel(args, vitalsDataSource, marDataSource, unitUserDataSource, userSession);
  }
}
