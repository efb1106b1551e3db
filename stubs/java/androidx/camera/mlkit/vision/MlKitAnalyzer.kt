// Stand-in for androidx.camera:camera-mlkit-vision, which is not served here.
package androidx.camera.mlkit.vision

import android.graphics.Matrix
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.core.util.Consumer
import com.google.mlkit.vision.interfaces.Detector
import java.util.concurrent.Executor

class MlKitAnalyzer(
    private val detectors: List<Detector<*>>,
    private val targetCoordinateSystem: Int,
    private val executor: Executor,
    private val consumer: Consumer<Result>
) : ImageAnalysis.Analyzer {
    private var sensorToTarget: Matrix? = null

    override fun getTargetCoordinateSystem() = targetCoordinateSystem

    override fun updateTransform(matrix: Matrix?) {
        sensorToTarget = matrix
    }

    @androidx.annotation.OptIn(markerClass = [ExperimentalGetImage::class])
    override fun analyze(image: ImageProxy) {
        val values = HashMap<Detector<*>, Any?>()
        fun detect(index: Int) {
            if (index == detectors.size) {
                image.close()
                consumer.accept(Result(values))
                return
            }
            @Suppress("UNCHECKED_CAST")
            val detector = detectors[index] as Detector<Any?>
            try {
                val media = checkNotNull(image.image)
                val rotation = image.imageInfo.rotationDegrees
                val matrix = sensorToTarget
                val task = if (targetCoordinateSystem == ImageAnalysis.COORDINATE_SYSTEM_ORIGINAL || matrix == null)
                    detector.process(media, rotation) else detector.process(media, rotation, matrix)
                task.addOnCompleteListener(executor) {
                    // A failed task only leaves its detector without a value here; CameraX's
                    // MlKitAnalyzer also records the exception, which Result.getThrowable returns.
                    if (it.isSuccessful) values[detector] = it.result
                    detect(index + 1)
                }
            } catch (e: Exception) {
                executor.execute { detect(index + 1) }
            }
        }
        detect(0)
    }

    class Result(private val values: Map<Detector<*>, Any?>) {
        @Suppress("UNCHECKED_CAST")
        fun <T> getValue(detector: Detector<T>): T? = values[detector] as T?
    }
}
