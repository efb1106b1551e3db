/*
 * Three layout presets that MARStatusIcon turns into icon and text dimensions.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

enum class MARStatusIconSize {
    SMALL,
    LARGE,
    LARGE_WITH_SMALL_TEXT
}
