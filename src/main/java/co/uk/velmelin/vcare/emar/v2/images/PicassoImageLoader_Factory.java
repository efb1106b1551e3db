/*
 * Dagger Factory for PicassoImageLoader. get() asks the Picasso provider for an instance at call
 * time and passes it to the constructor through newInstance, which callers can also use directly
 * with a Picasso they already hold.
 */
package co.uk.velmelin.vcare.emar.v2.images;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PicassoImageLoader_Factory implements Factory<PicassoImageLoader> {
  private final Provider<Picasso> picassoProvider;

  public PicassoImageLoader_Factory(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  @Override
  public PicassoImageLoader get() {
    return newInstance(picassoProvider.get());
  }

  public static PicassoImageLoader_Factory create(Provider<Picasso> picassoProvider) {
    return new PicassoImageLoader_Factory(picassoProvider);
  }

  public static PicassoImageLoader newInstance(Picasso picasso) {
    return new PicassoImageLoader(picasso);
  }
}
