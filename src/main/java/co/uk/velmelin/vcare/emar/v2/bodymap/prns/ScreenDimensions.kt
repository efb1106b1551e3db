/*
 * Holds screen height, width and their two ratios, each defaulting to zero.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap.prns

data class ScreenDimensions(
    val height: Double = 0.0,
    val width: Double = 0.0,
    val heightRatio: Double = 0.0,
    val widthRatio: Double = 0.0
)
