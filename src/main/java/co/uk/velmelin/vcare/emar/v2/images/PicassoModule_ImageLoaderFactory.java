/*
 * Supplies the ImageLoader binding by handing a PicassoImageLoader, taken from its provider on
 * each get() call, to PicassoModule.imageLoader. The static imageLoader helper makes the module
 * call and wraps the result in Preconditions.checkNotNull, so a null from the module throws a
 * NullPointerException with the fixed message instead of being injected.
 */
package co.uk.velmelin.vcare.emar.v2.images;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PicassoModule_ImageLoaderFactory implements Factory<ImageLoader> {
  private final PicassoModule module;

  private final Provider<PicassoImageLoader> picassoImageLoaderProvider;

  public PicassoModule_ImageLoaderFactory(PicassoModule module,
      Provider<PicassoImageLoader> picassoImageLoaderProvider) {
    this.module = module;
    this.picassoImageLoaderProvider = picassoImageLoaderProvider;
  }

  @Override
  public ImageLoader get() {
    return imageLoader(module, picassoImageLoaderProvider.get());
  }

  public static PicassoModule_ImageLoaderFactory create(PicassoModule module,
      Provider<PicassoImageLoader> picassoImageLoaderProvider) {
    return new PicassoModule_ImageLoaderFactory(module, picassoImageLoaderProvider);
  }

  public static ImageLoader imageLoader(PicassoModule instance,
      PicassoImageLoader picassoImageLoader) {
    return Preconditions.checkNotNull(instance.imageLoader(picassoImageLoader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
