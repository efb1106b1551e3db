/*
 * Dagger module providing one Picasso per component that downloads through the injected OkHttp
 * client, and binding ImageLoader to the Picasso implementation.
 */
package co.uk.velmelin.vcare.emar.v2.images

import android.content.Context
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Module
class PicassoModule {

  @Provides
  @Singleton
  fun picasso(context: Context, okHttpClient: OkHttpClient): Picasso {
    val downloader = OkHttp3Downloader(okHttpClient)
    return Picasso.Builder(context)
        .downloader(downloader)
        .loggingEnabled(true)
        .build()
  }

  @Provides
  fun imageLoader(picassoImageLoader: PicassoImageLoader): ImageLoader = picassoImageLoader
}
