/*
 * Shrinks an image file toward a byte budget in two stages: power-of-two subsampling while
 * decoding, then a lower JPEG quality. getCompressedImageFile returns the input untouched when it
 * already fits; otherwise getCompressed picks a sample factor, decodes once, writes into a temp
 * file from MediaFileStorage, and picks a quality for a second write to that same file. Both
 * factors come from estimates based only on file length, not from measuring an encoded result. The
 * caller gets either the original file or the temp file.
 */
package co.uk.velmelin.vcare.emar.v2.images

import android.graphics.Bitmap.CompressFormat.JPEG
import android.graphics.BitmapFactory
import android.graphics.BitmapFactory.Options
import co.uk.velmelin.vcare.emar.v2.getLogger
import java.io.File
import java.io.FileOutputStream

object ImageCompressor {

  /**
   * A factor of 1 decodes at full resolution; only a larger factor triggers the subsampled write.
   */
  private const val DEFAULT_SAMPLE_SIZE = 1
  /**
   * Quality used for the subsampled write, and the threshold below which a second quality pass
   * runs; it matches findJpeqQualityFactor's default maxQuality.
   */
  private const val DEFAULT_JPEG_QUALITY = 95

  val log = getLogger(ImageCompressor::class.java)

  fun getCompressedImageFile(
      imageFile: File,
      mediaFileStorage: MediaFileStorage,
      targetMaxImageFieSize: Long = 500 * 1024
  ): File {

    // Strictly greater, so a file exactly at the budget is returned as is; the default budget is
    // 500 * 1024 = 512000 bytes.
    val shouldAttemptCompress = imageFile.length() > targetMaxImageFieSize
    log.debug("Current image file size: ${imageFile.length()}")

    return if (shouldAttemptCompress) {
      getCompressed(imageFile, targetMaxImageFieSize, mediaFileStorage)

    } else {
      log.debug("Reading original image file: ${imageFile.absolutePath}")
      imageFile
    }
  }

  private fun getCompressed(imageFile: File,
      targetMaxImageFieSize: Long,
      mediaFileStorage: MediaFileStorage): File {

    val originalSize = imageFile.length()

    // Subsampling only aims at twice the budget, leaving the quality pass to cover the rest.
    val subsampledSampleFactor = findSubsamplingFactor(
        originalSize,
        2 * targetMaxImageFieSize // We allow for some margin here.
    )

    val bitmapLoadOptions = Options().apply {
      inSampleSize = subsampledSampleFactor.factor
    }
    log.debug("Decoding original image file: ${imageFile.absolutePath}")
    // inSampleSize makes the decoder keep every Nth pixel in each dimension, so the bitmap already
    // has the reduced resolution.
    val originalBitmap = BitmapFactory.decodeFile(imageFile.absolutePath, bitmapLoadOptions)

    val shouldSubsample = subsampledSampleFactor.factor > DEFAULT_SAMPLE_SIZE
    val temporaryCompressedImageFile = mediaFileStorage.createTempImageFile()
    log.debug("Created temporary image file: ${temporaryCompressedImageFile.absolutePath}")

    if (shouldSubsample) {
      log.debug("Subsampling to temporary image file")

      log.debug("Subsampling compression status successful: ${originalBitmap.compress(
          JPEG, DEFAULT_JPEG_QUALITY,
          FileOutputStream(temporaryCompressedImageFile))
      }")

      log.debug("Subsampled size: ${temporaryCompressedImageFile.length()}."
                    + " Predicted size: ${subsampledSampleFactor.predictedSize}")

    } else {
      log.debug("Subsampling not needed")
    }

    // Quality is estimated from the measured size of the subsampled file when one was written,
    // otherwise from the original size.
    val referenceFileSize = if (shouldSubsample)
      temporaryCompressedImageFile.length() else originalSize

    val jpegCompressionQualityFactor = findJpeqQualityFactor(
        referenceFileSize,
        targetMaxImageFieSize
    )

    // findJpeqQualityFactor returns 95 when the reference size already fits, so no second write
    // happens in that case.
    val shouldJpegCompress = jpegCompressionQualityFactor.factor < DEFAULT_JPEG_QUALITY
    if (shouldJpegCompress) {
      log.debug("Compressing with JPEG quality: ${jpegCompressionQualityFactor.factor}")

      // Encodes the same decoded bitmap again, overwriting the subsampled output in the temp file.
      log.debug("JPEG quality compression status successful: ${originalBitmap.compress(
          JPEG,
          jpegCompressionQualityFactor.factor,
          FileOutputStream(temporaryCompressedImageFile))
      }")

      log.debug("Compressed size: ${temporaryCompressedImageFile.length()}."
                    + " Predicted size: ${jpegCompressionQualityFactor.predictedSize}")

    } else {
      log.debug("JPEG compression not needed")
    }

    // Frees the bitmap's pixel memory; the bitmap must not be used after this.
    originalBitmap.recycle()

    // TODO: decide what should we do us compression was not successful
    // (compressed file has larger size then original) or there were no
    // sub-sampling compression.
    return if (shouldSubsample || shouldJpegCompress)
      // When neither stage runs, the original is returned and the temp file created above stays
      // empty.
      temporaryCompressedImageFile else imageFile
  }

  /**
   * The predicted size is only logged by getCompressed; the factor drives decoding or encoding.
   */
  private data class CompressionFactorWithPredictedSize(val factor: Int,
      val predictedSize: Long)

  /**
   * Doubles the sample size until initialSize / sampleSize² fits, since pixel count falls with the
   * square; e.g. 4,000,000 bytes against 1,024,000 stops at 2 with 1,000,000 predicted, and an
   * input already within target returns 1.
   */
  private fun findSubsamplingFactor(initialSize: Long,
      targetSize: Long): CompressionFactorWithPredictedSize {

    var sampleSize = 1
    var predictedSize: Long = initialSize

    while (predictedSize > targetSize) {
      sampleSize *= 2
      predictedSize = initialSize / (sampleSize * sampleSize)

      log.debug("Sample size: $sampleSize, predicted size: $predictedSize.")
    }

    return CompressionFactorWithPredictedSize(sampleSize, predictedSize)
  }

  /**
   * Lowers quality one step at a time from maxQuality until initialSize times the modelled ratio
   * fits targetSize; an input already within target returns maxQuality with initialSize as the
   * prediction.
   */
  private fun findJpeqQualityFactor(initialSize: Long, targetSize: Long,
      maxQuality: Int = 95): CompressionFactorWithPredictedSize {

    var quality: Int = maxQuality
    var predictedQualitySiz: Long = initialSize

    while (predictedQualitySiz > targetSize) {
      quality -= 1

      val jpegCompressionFactor = jpegCompressionFactorForQuality(quality)
      predictedQualitySiz = (initialSize * jpegCompressionFactor).toLong()

      log.debug(
          "JPEG quality: $quality"
              + ", compression: $jpegCompressionFactor"
              + ", predicted size: $predictedQualitySiz"
      )
    }

    return CompressionFactorWithPredictedSize(quality, predictedQualitySiz)
  }

  // Polynomial approximation of the compressed-to-original size ratio
  // for a given JPEG quality.
  private fun jpegCompressionFactorForQuality(quality: Int): Double {
    val q = quality.toDouble()
    // Fifth-degree polynomial in quality; findJpeqQualityFactor multiplies the input size by this
    // value to predict the encoded size.
    return (+ 2.36619098E-08 * (q * q * q * q * q)
        - 8.2287583621E-6 * (q * q * q * q)
        + 1.148358188262700E-3 * (q * q * q)
        - 8.002175451619430E-2 * (q * q)
        + 2.778220872052940 * q
        - 3.816576100249220E+1)
  }
}
