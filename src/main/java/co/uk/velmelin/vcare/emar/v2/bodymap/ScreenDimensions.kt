/*
 * Holds the screen size and the ratios used to scale body-map coordinates.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap

data class ScreenDimensions(
    val height: Double = 0.0,
    val width: Double = 0.0,
    val heightRatio: Double = 0.0,
    val widthRatio: Double = 0.0
)
