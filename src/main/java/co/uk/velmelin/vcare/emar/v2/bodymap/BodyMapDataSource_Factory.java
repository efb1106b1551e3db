/*
 * Creates a BodyMapDataSource by constructor injection, passing it the BodyMapApi drawn from
 * bodyMapApiProvider. get makes a new data source on each call, while the static newInstance
 * builds one from an API object the caller already holds.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BodyMapDataSource_Factory implements Factory<BodyMapDataSource> {
  private final Provider<BodyMapApi> bodyMapApiProvider;

  public BodyMapDataSource_Factory(Provider<BodyMapApi> bodyMapApiProvider) {
    this.bodyMapApiProvider = bodyMapApiProvider;
  }

  @Override
  public BodyMapDataSource get() {
    return newInstance(bodyMapApiProvider.get());
  }

  public static BodyMapDataSource_Factory create(Provider<BodyMapApi> bodyMapApiProvider) {
    return new BodyMapDataSource_Factory(bodyMapApiProvider);
  }

  public static BodyMapDataSource newInstance(BodyMapApi bodyMapApi) {
    return new BodyMapDataSource(bodyMapApi);
  }
}
