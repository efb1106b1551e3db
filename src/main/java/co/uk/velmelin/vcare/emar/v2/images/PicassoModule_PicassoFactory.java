/*
 * Supplies a Picasso instance by passing a Context and an OkHttpClient to PicassoModule.picasso.
 * The factory keeps the module and both providers. get() reads the context provider first, then
 * the client provider, and calls the static picasso helper, which can also be used with values
 * already at hand. Preconditions.checkNotNull turns a null from the module method into a
 * NullPointerException, so no null Picasso reaches an injection site.
 */
package co.uk.velmelin.vcare.emar.v2.images;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PicassoModule_PicassoFactory implements Factory<Picasso> {
  private final PicassoModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public PicassoModule_PicassoFactory(PicassoModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Picasso get() {
    return picasso(module, contextProvider.get(), okHttpClientProvider.get());
  }

  public static PicassoModule_PicassoFactory create(PicassoModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new PicassoModule_PicassoFactory(module, contextProvider, okHttpClientProvider);
  }

  public static Picasso picasso(PicassoModule instance, Context context,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.picasso(context, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
