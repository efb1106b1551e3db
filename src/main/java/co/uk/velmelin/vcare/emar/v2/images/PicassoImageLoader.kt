/*
 * Implements ImageLoader with Picasso, preferring a local file over the image id, bypassing the
 * memory cache and scaling into the view.
 */
package co.uk.velmelin.vcare.emar.v2.images

import android.widget.ImageView
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import java.io.File
import javax.inject.Inject

class PicassoImageLoader @Inject constructor(private val picasso: Picasso) : ImageLoader {
  override fun loadImage(targetView: ImageView, imageId: String?, placeholder: Int?, localImagePath: String?) {
    val requestCreator: RequestCreator

    if(localImagePath != null){
      val localImageFile: File = File(localImagePath)
      requestCreator = picasso.load(localImageFile)
    } else {
      requestCreator = picasso.load(imageId)
    }
    // NO_CACHE skips both lookup in and storage to the memory cache, so a file rewritten at the
    // same path is decoded afresh.
    requestCreator.memoryPolicy(MemoryPolicy.NO_CACHE)
    if (placeholder != null) {
      requestCreator.placeholder(placeholder)
    }
    // fit() defers loading until the view is measured; centerInside then scales the image to lie
    // within its bounds.
    requestCreator.fit().centerInside().into(targetView)
  }
}
