/*
 * Builds SiblingTaskDialogScreenViewModel objects in two stages. First the five constructor
 * arguments come from providers and pass through newInstance: the screen args, the MAR data
 * source, the sibling task registry, the unit user data source and the tasks data source. Then the
 * two BaseViewModel fields are set through BaseViewModel_MembersInjector. All seven providers are
 * stored at construction and read on every get, so each call yields a new view model. create and
 * newInstance are static entry points that let other injection code build the factory, or the
 * object, without going through get.
 */
package co.uk.velmelin.vcare.emar.v2.alert;

import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource;
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;
import co.uk.velmelin.vcare.emar.v2.task.SiblingTaskRegistry;
import co.uk.velmelin.vcare.emar.v2.task.TasksDataSource;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiblingTaskDialogScreenViewModel_Factory implements Factory<SiblingTaskDialogScreenViewModel> {
  /**
   * The args provider is usually backed by SiblingTasksDialogScreenContextModule_ArgsFactory,
   * which rejects null args.
   */
  private final Provider<SiblingTaskDialogScreenArgs> siblingTaskDialogScreenArgsProvider;

  private final Provider<MARDataSource> marDataSourceProvider;

  private final Provider<SiblingTaskRegistry> siblingTasksRegistryProvider;

  private final Provider<UnitUserDataSource> unitUserDataSourceProvider;

  private final Provider<TasksDataSource> tasksDataSourceProvider;

  private final Provider<UserSessionReader> userSessionReaderProvider;

  /**
   * This provider supplies the UserSession that is written into the BaseViewModel session field
   * after construction.
   */
  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public SiblingTaskDialogScreenViewModel_Factory(
      Provider<SiblingTaskDialogScreenArgs> siblingTaskDialogScreenArgsProvider,
      Provider<MARDataSource> marDataSourceProvider,
      Provider<SiblingTaskRegistry> siblingTasksRegistryProvider,
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<TasksDataSource> tasksDataSourceProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.siblingTaskDialogScreenArgsProvider = siblingTaskDialogScreenArgsProvider;
    this.marDataSourceProvider = marDataSourceProvider;
    this.siblingTasksRegistryProvider = siblingTasksRegistryProvider;
    this.unitUserDataSourceProvider = unitUserDataSourceProvider;
    this.tasksDataSourceProvider = tasksDataSourceProvider;
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  @Override
  public SiblingTaskDialogScreenViewModel get() {
    // Constructor dependencies are resolved in parameter order. If any provider throws, no view
    // model is returned and no fields are injected.
    SiblingTaskDialogScreenViewModel instance = newInstance(siblingTaskDialogScreenArgsProvider.get(), marDataSourceProvider.get(), siblingTasksRegistryProvider.get(), unitUserDataSourceProvider.get(), tasksDataSourceProvider.get());
    // Field injection runs only after the constructor returns, so userSessionReader and the
    // session are still unset while the view model's constructor runs.
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    // These two setters run in the same order as in
    // SiblingTaskDialogScreenViewModel_MembersInjector, so both routes leave the same fields set.
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
    return instance;
  }

  public static SiblingTaskDialogScreenViewModel_Factory create(
      Provider<SiblingTaskDialogScreenArgs> siblingTaskDialogScreenArgsProvider,
      Provider<MARDataSource> marDataSourceProvider,
      Provider<SiblingTaskRegistry> siblingTasksRegistryProvider,
      Provider<UnitUserDataSource> unitUserDataSourceProvider,
      Provider<TasksDataSource> tasksDataSourceProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new SiblingTaskDialogScreenViewModel_Factory(siblingTaskDialogScreenArgsProvider, marDataSourceProvider, siblingTasksRegistryProvider, unitUserDataSourceProvider, tasksDataSourceProvider, userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  /**
   * This builds the object without field injection. A caller using only this method gets a view
   * model whose BaseViewModel fields are still unset.
   */
  public static SiblingTaskDialogScreenViewModel newInstance(
      SiblingTaskDialogScreenArgs SiblingTaskDialogScreenArgs, MARDataSource marDataSource,
      SiblingTaskRegistry siblingTasksRegistry, UnitUserDataSource unitUserDataSource,
      TasksDataSource tasksDataSource) {
    return new SiblingTaskDialogScreenViewModel(SiblingTaskDialogScreenArgs, marDataSource, siblingTasksRegistry, unitUserDataSource, tasksDataSource);
  }
}
