/*
 * Draws and edits numbered markers on a body outline bitmap held in BodyMapViewModel.data.
 * produceBitmaps renders the current map's SVG path into an unmarked original bitmap and a mutable
 * copy. prepareRegions turns each region's coordinate list into a scaled android Region. Both need
 * screenDimensions and must run before taps are handled. addPoint hit-tests a tap against those
 * regions, then either reports the nearest existing marker or appends and draws a new point.
 * Deleting a point rebuilds the mutable bitmap from the original through redrawPoints.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import androidx.core.content.ContextCompat
import com.caverock.androidsvg.SVG
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Added to each region y coordinate before scaling in prepareRegions; at 0 it shifts nothing.
 */
const val BODY_MAP_PADDING_HEIGHT = 0

fun BodyMapViewModel.addPoint (
    context: Context,
    x:Float,
    y:Float,
    onPointClick : (index : Int) -> Unit,
) {
    var selectablePointFound = false
    var pointIndex = 1

    // A tap outside every prepared region returns here without calling onPointClick or adding a
    // point.
    val region = data.currentBodyMapData.regionCoordinates.find {
        it.region?.contains(x.toInt(), y.toInt()) == true
    } ?: return

    val bitmap = data.mutableBitmap ?: return

    val points = data.currentBodyMapPoints

    //Check for closeby point
    val pointList = mutableListOf<Pair<Double, Int>>()
    // Collects each existing point within 20 px of the tap, with its distance; e.g. a tap at
    // (10,10) and a point at (13,14) are 5 apart, so that point qualifies.
    points.forEachIndexed { index, point ->
        val distance = isPointTooClose(
            x.toDouble(),
            y.toDouble(),
            point.xCoordinate,
            point.yCoordinate
        )

        // Only points closer than 20 px can be selected, and minByOrNull below picks the closest.
        if (distance < 20) {
            pointList.add(Pair(distance, index))
        }
    }
    val selectedPoint = pointList.minByOrNull { point -> point.first }

    if (selectedPoint != null) {
        selectablePointFound = true
        // This is the zero-based position in currentBodyMapPoints, while markers are labelled with
        // position plus one.
        pointIndex = selectedPoint.second
    }

    if (selectablePointFound) {
        onPointClick(pointIndex)
    } else {
        // -1 tells the caller that no marker was hit and a new one is being created.
        onPointClick(-1)

        // New ids continue from the last stored point's id, or start at 1 when the list is empty
        // or that id is null.
        val pointId = data.bodyMapPoints.lastOrNull()?.bodyMapPointsId?.plus(1) ?: 1
        // Drawn straight onto the mutable bitmap with the next label number and the default
        // unactioned style, so no full redraw is needed here.
        drawPoint(context, points.size + 1, bitmap, x, y)

        data = data.withBodyMapPoints(
            data.bodyMapPoints +
                BodyMapPoint(
                    x.toDouble(),
                    y.toDouble(),
                    data.currentBodyMapData.bodyMapConfigId,
                    pointId,
                    regionId = region.regionId,
                    regionName = region.regionName,
                )
        )
    }
}


/**
 * Returns the straight-line distance, not a boolean; e.g. (0,0) and (3,4) give 5.
 */
private fun isPointTooClose(
    x1: Double,
    y1: Double,
    x2: Double,
    y2: Double
): Double {
    // Calculate the Euclidean distance between two points.
    return sqrt((x2 - x1).pow(2.0) + (y2 - y1).pow(2.0))
}


fun BodyMapViewModel.onDeletePoint(
    context: Context,
    item: BodyMapPoint?
) {
    // Removes every point whose id matches the item's, then redraws so its marker disappears and
    // later markers renumber.
    data = data.withBodyMapPoints(
        data.bodyMapPoints.filter { point ->
            point.bodyMapPointsId != item?.bodyMapPointsId
        }
    )

    redrawPoints(context)
}


fun BodyMapViewModel.redrawPoints(context: Context) {
    // Starting from a copy of the original bitmap drops every previously drawn marker; nothing
    // happens if produceBitmaps has not run.
    val bitmap = data.originalBitmap?.copy(Bitmap.Config.ARGB_8888, true) ?: return

    data.currentBodyMapPoints.forEachIndexed { index, point ->
        drawPoint(
            context,
            index + 1,
            bitmap,
            point.xCoordinate.toFloat(),
            point.yCoordinate.toFloat(),
            isActioned= point.isTakenOrSkipped,
            colorRes = point.statusColor,
            lastColorRes = point.lastStatusColor,
        )
    }

    data = data.withMutableBitmap(bitmap)
}

fun BodyMapViewModel.produceBitmaps() {
    // Wraps the current map's path data in an SVG whose group transform scales it by 0.1 and flips
    // the y axis.
    val body: SVG = SVG.getFromString(
        "<svg version=\"1.0\" xmlns=\"http://www.w3.org/2000/svg\" viewBox=\"0 0 275 700\" preserveAspectRatio=\"xMidYMid meet\"><g transform=\"translate(0, 650) scale(0.1, -0.1)\" fill=\"#000000\" stroke=\"none\"><path d=\"${data.currentBodyMapData.svgPath}\"></path></g></svg>"
    )

    // Without screen dimensions no bitmaps are produced; the pair is destructured height first,
    // then width.
    val (height, width) = data.screenDimensions ?: return

    val currentBitmap = Bitmap.createBitmap(width.toInt(), height.toInt(), Bitmap.Config.ARGB_8888)
    body.renderToCanvas(Canvas(currentBitmap))

    // The original stays unmarked as the base for redrawPoints, while the mutable copy receives
    // the markers.
    val mutableBitmap = currentBitmap.copy(Bitmap.Config.ARGB_8888, true)
    data = data.withMutableBitmap(mutableBitmap).withOriginalBitmap(currentBitmap)
}

fun BodyMapViewModel.prepareRegions() {
    val currentMap = data.currentBodyMapData
    data = data.withBodyMapData(
        data.bodyMapData.map { map ->
            if (currentMap.bodyMapConfigId == map.bodyMapConfigId) {
                map.copy(
                    regionCoordinates = mutableListOf<BodyMapRegion>()
                        .apply {
                            map.regionCoordinates.forEach { region ->
                                val path = Path()
                                // Because map and apply are inline, this return leaves
                                // prepareRegions entirely, so data is not updated when
                                // screenDimensions is missing.
                                val ratios = data.screenDimensions ?: return
                                // Each vertex is scaled by the screen ratios; e.g. [100, 200] with
                                // widthRatio 2 and heightRatio 1.5 becomes (200, 300). The first
                                // vertex starts the path and each later one adds a line segment.
                                region.regionCoordinates.forEachIndexed { index, value ->
                                    val x = value[0].toFloat() * ratios.widthRatio.toFloat()
                                    //Offset y by the header padding
                                    val y = (value[1] + BODY_MAP_PADDING_HEIGHT).toFloat() * ratios.heightRatio.toFloat()
                                    if (index == 0) {
                                        path.moveTo(x, y)
                                    } else {
                                        path.lineTo(x, y)
                                    }
                                }

                                val rectF = RectF()
                                path.computeBounds(rectF, true)

                                // setPath clips the region to the path bounds truncated to whole
                                // pixels, giving the area that addPoint's contains check tests.
                                val newRegion = Region().apply {
                                    this.setPath(
                                        path,
                                        Region(
                                            rectF.left.toInt(),
                                            rectF.top.toInt(),
                                            rectF.right.toInt(),
                                            rectF.bottom.toInt()
                                        )
                                    )
                                }

                                // The existing BodyMapRegion object is mutated in place before
                                // being added to the new list.
                                region.region = newRegion
                                add(region)
                            }
                        }
                )
            } else {
                map
            }
        }
    )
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
    // Colour prefers colorRes, then lastColorRes, then black; actioned points are filled and
    // others outlined.
    val circleShapePaint = Paint().apply {
        style = if (isActioned) Paint.Style.FILL else Paint.Style.STROKE
        strokeWidth = 3f
        color = colorRes?.let { ContextCompat.getColor(context, it) }
            ?: lastColorRes?.let { ContextCompat.getColor(context, it) } ?: Color.BLACK
    }
    val squareMapCanvas = Canvas(bitmap)
    val squareShapePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 25f
        textAlign = Paint.Align.CENTER
        isFakeBoldText = true
        style = Paint.Style.FILL
        color = when {
            isActioned -> Color.WHITE
            lastColorRes != null -> ContextCompat.getColor(context, lastColorRes)
            else -> Color.BLACK
        }
    }

    val x1 = x - 15f
    val y1 = y + 15f
    val x2 = x + 15f
    val y2 = y - 15f
    // Actioned points get a circle of radius 15 and others a 30 by 30 square, both centred on the
    // point; the baseline at y plus 7.5 roughly centres the number vertically.
    if (isActioned) {
        squareMapCanvas.drawCircle(x, y, 15f, circleShapePaint)
        squareMapCanvas.drawText(
            /* text = */ index.toString(),
            /* x = */ x,
            /* y = */ y + (15f / 2),
            /* paint = */ squareShapePaint
        )
    } else {
        squareMapCanvas.drawRect(x1, y1, x2, y2, circleShapePaint)
        squareMapCanvas.drawText(
            /* text = */ index.toString(),
            /* x = */ x,
            /* y = */ y + (15f / 2),
            /* paint = */ squareShapePaint
        )
    }
}
