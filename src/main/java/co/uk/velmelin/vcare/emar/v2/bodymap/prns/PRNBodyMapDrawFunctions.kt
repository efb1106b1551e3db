/*
 * Extension functions on PRNBodyMapViewModel that render a body outline to bitmaps and place
 * numbered markers on it. produceBitmaps turns the current SVG path data into an original bitmap
 * and a mutable copy. prepareRegions scales each region polygon into a hit-test Region. Both must
 * run before addPoint, which needs a region and the mutable bitmap. Results are stored by
 * reassigning data through its with builders, and redrawPoints repaints all markers onto a fresh
 * copy of the original.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap.prns

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint

import androidx.core.content.ContextCompat

import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapPoint

import com.caverock.androidsvg.SVG

import kotlin.math.pow
import kotlin.math.sqrt

fun PRNBodyMapViewModel.addPoint(
    context: Context,
    x: Float,
    y: Float,
    onPointClick: (Int) -> Unit
) {
    // Hit-tests the tap against the prepared regions; a tap outside every region, or on a region
    // whose Region is still null, adds nothing and calls no callback.
    val region = data.currentBodyMapData.regionCoordinates.firstOrNull {
        it.region?.contains(x.toInt(), y.toInt()) == true
    } ?: return

    val mutableBitmap = data.mutableBitmap ?: return

    val currentBodyPoints = data.currentBodyMapPoints

    // Collects each current point within 20 pixels of the tap as an index and distance pair.
    val invalidPoints = currentBodyPoints.mapIndexedNotNull { idx, point ->
        val distance = isPointTooClose(x.toDouble(), y.toDouble(), point.xCoordinate, point.yCoordinate)
        if(distance < 20) idx to distance else null
    }

    // A tap near existing markers selects the closest one instead of adding a point: with
    // distances 12 and 18, the index of the 12 is passed on and nothing is drawn. Otherwise -1
    // signals that no marker was hit.
    val nearest = invalidPoints.minByOrNull { it.second }
    if(nearest != null) {
        onPointClick(nearest.first)
        return
    }else{
        onPointClick(-1)
    }

    // The marker number is one past the current point count, so adding to two points labels the
    // new one 3.
    drawPoint(context, data.currentBodyMapPoints.size + 1, mutableBitmap, x, y)

    // The new id is the last stored id plus one, or 1 when the list is empty; for example, a last
    // id of 7 gives 8.
    data = data.withBodyMapPoints(
        data.bodyMapPoints + BodyMapPoint(
            xCoordinate = x.toDouble(),
            yCoordinate = y.toDouble(),
            bodyMapConfigId = data.currentBodyMapData.bodyMapConfigId,
            bodyMapPointsId = (data.bodyMapPoints.lastOrNull()?.bodyMapPointsId ?: 0) + 1,
            regionId = region.regionId,
            regionName = region.regionName
        )
    )
}



/**
 * Returns the straight-line distance between the two points, not a boolean.
 */
private fun isPointTooClose(x1: Double, y1: Double, x2: Double, y2: Double): Double {
    val distanceSquared = (x2 - x1).pow(2) + (y2 - y1).pow(2)
    return sqrt(distanceSquared)
}

fun PRNBodyMapViewModel.onDeletePoint(context: Context, item: BodyMapPoint?) {
    // Removes by id rather than by reference, then redraws, because markers already painted on the
    // bitmap can only be cleared by starting again from the original.
    val updatedPoints = data.bodyMapPoints.filter { it.bodyMapPointsId != item?.bodyMapPointsId}
    data = data.withBodyMapPoints(updatedPoints)
    redrawPoints(context)
}

fun PRNBodyMapViewModel.redrawPoints(context: Context) {
    val originalBitmap = data.originalBitmap ?: return
    // Draws on a mutable copy so the original stays free of markers for later redraws.
    val bitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888,true) ?: return

    // Numbers follow list position, so deleting a point renumbers those after it.
    data.currentBodyMapPoints.forEachIndexed { index, point ->
        drawPoint(
            context = context,
            index = index + 1,
            bitmap = bitmap,
            x = point.xCoordinate.toFloat(),
            y = point.yCoordinate.toFloat(),
            isActioned = point.isTakenOrSkipped,
            colorRes = point.statusColor,
            lastColorRes = point.lastStatusColor
            )
        }

    data  = data.withMutableBitmap(bitmap)
}

fun PRNBodyMapViewModel.produceBitmaps() {

    val svgPaths = data.currentBodyMapData.svgPath

    // Wraps the stored path data in an SVG with a 275 by 700 viewBox; the group transform flips
    // the y axis and scales coordinates by a tenth.
    val svg = SVG.getFromString("<svg version=\"1.0\" xmlns=\"http://www.w3.org/2000/svg\"" +
            " viewBox=\"0 0 275 700\" preserveAspectRatio=\"xMidYMid meet\"><g transform=\"translate(0, 650) scale(0.1, -0.1)\"" +
            " fill=\"#000000\" stroke=\"none\"><path d=\"" +
            svgPaths +
            "\"></path></g></svg>")

    // Without screen dimensions nothing is stored, since the bitmap size comes from them.
    val screenDimensions = data.screenDimensions ?: return

    val bitmap = Bitmap.createBitmap(
        screenDimensions.width.toInt(),
        screenDimensions.height.toInt(),
        Bitmap.Config.ARGB_8888
    )

    val bitmapCanvas = android.graphics.Canvas(bitmap)
    svg.renderToCanvas(bitmapCanvas)

    val mutableBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)


    // Keeps both: the original is the clean base that redrawPoints copies, and the mutable one
    // receives markers.
    data = data.withMutableBitmap(mutableBitmap).withOriginalBitmap(bitmap)
}

fun PRNBodyMapViewModel.prepareRegions() {
    val currentBodyMapData = data.currentBodyMapData
    val bodyMapData = data.bodyMapData.map {
        if (currentBodyMapData.bodyMapConfigId == it.bodyMapConfigId) {
            
            val regionCoordinates = it.regionCoordinates.map { bodyMapRegion ->
                val path = android.graphics.Path()

                // A missing ratio returns from prepareRegions itself, leaving data unchanged.
                val widthRatio = data.screenDimensions?.widthRatio ?: return
                val heightRatio = data.screenDimensions?.heightRatio ?: return

                // Scales stored coordinates by the screen ratios; for example, x 100 with a
                // widthRatio of 1.5 becomes 150. The first pair starts the path and the rest add
                // edges.
                bodyMapRegion.regionCoordinates.forEachIndexed { index, xy ->
                    val x = xy[0].toFloat() * widthRatio.toFloat()
                    val y = (xy[1].toDouble() + 0).toFloat() * heightRatio.toFloat()
                    if (index == 0) {
                        path.moveTo(x, y)
                    } else {
                        path.lineTo(x, y)
                    }
                }

                val bounds = android.graphics.RectF()
                path.computeBounds(bounds, true)

                // Clips the path to its own bounding box so that contains() in addPoint can test
                // taps against it.
                val region = android.graphics.Region().apply {
                    setPath(path,
                        android.graphics.Region(
                            bounds.left.toInt(),
                            bounds.top.toInt(),
                            bounds.right.toInt(),
                            bounds.bottom.toInt()
                        )
                    )
                }

                // Sets the region on the existing object as well as returning it for the copied
                // list.
                bodyMapRegion.region = region
                bodyMapRegion
            }

            it.copy(regionCoordinates = regionCoordinates)
        } else {
            it
        }
    }

    data = data.withBodyMapData(bodyMapData)
}

fun drawPoint(
    context: Context,
    index: Int,
    bitmap: Bitmap,
    x: Float,
    y: Float,
    isActioned: Boolean = false,
    colorRes: Int? = null,
    lastColorRes: Int? = null
) {
    // The marker colour prefers colorRes, then lastColorRes, then black.
    val stroke = Paint().apply {
        if (isActioned) {
            style = Paint.Style.FILL
        } else {
            style = Paint.Style.STROKE
        }
        strokeWidth = 3f
        color = colorRes?.let { ContextCompat.getColor(context, it) }
            ?: lastColorRes?.let { ContextCompat.getColor(context, it) }
            ?: Color.BLACK
    }

    val bitmapCanvas = android.graphics.Canvas(bitmap)

    val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 25f
        textAlign = Paint.Align.CENTER
        isFakeBoldText = true
        style = Paint.Style.FILL
        // The text is white on a filled circle; otherwise it uses lastColorRes or black.
        color = if (isActioned) {
            Color.WHITE
        } else if(lastColorRes != null){
            ContextCompat.getColor(context, lastColorRes)
        }
        else
            Color.BLACK
    }

    val size = 15f

    // Actioned points are filled circles of radius 15 and the others are outlined 30-pixel
    // squares. The text baseline sits 7.5 below the centre to roughly centre the number.
    if (isActioned) {
        bitmapCanvas.drawCircle(x, y, size, stroke)
        bitmapCanvas.drawText("$index", x, y + size / 2, textPaint)
    } else {
        bitmapCanvas.drawRect(x - size, y + size, x + size, y - size, stroke)
        bitmapCanvas.drawText("$index", x, y + size / 2, textPaint)

    }

}
