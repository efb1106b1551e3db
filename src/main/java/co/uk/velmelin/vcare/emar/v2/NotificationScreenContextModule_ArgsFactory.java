/*
 * Supplies NotificationScreenArgs by resolving the current NotificationScreen from its provider on
 * each get call and asking NotificationScreenContextModule to derive the args from it. The static
 * args method does the work for get and for direct callers, and turns a null result into an
 * exception instead of an injected null.
 */
package co.uk.velmelin.vcare.emar.v2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationScreenContextModule_ArgsFactory implements Factory<NotificationScreenArgs> {
  private final NotificationScreenContextModule module;

  private final Provider<NotificationScreen> fragmentProvider;

  public NotificationScreenContextModule_ArgsFactory(NotificationScreenContextModule module,
      Provider<NotificationScreen> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NotificationScreenArgs get() {
    return args(module, fragmentProvider.get());
  }

  public static NotificationScreenContextModule_ArgsFactory create(
      NotificationScreenContextModule module, Provider<NotificationScreen> fragmentProvider) {
    return new NotificationScreenContextModule_ArgsFactory(module, fragmentProvider);
  }

  public static NotificationScreenArgs args(NotificationScreenContextModule instance,
      NotificationScreen fragment) {
    // When the module returns null, checkNotNull throws a NullPointerException carrying this
    // message rather than returning it.
    return Preconditions.checkNotNull(
        instance.args(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
