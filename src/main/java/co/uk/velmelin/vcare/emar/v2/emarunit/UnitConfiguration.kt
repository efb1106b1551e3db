package co.uk.velmelin.vcare.emar.v2.emarunit

/**
 * Compile-time constant, so its text is inlined into every caller.
 */
const val DEFAULT_SERVICE_USER_DISPLAY_NAME = "Service User"
