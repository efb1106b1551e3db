package co.uk.velmelin.vcare.emar.v2.maredit

/**
 * Default callback that ignores both of its arguments.
 */
object NoOpStringBooleanCallback : (String, Boolean) -> Unit {
    /**
     * Does nothing with the name or flag, for callers that need a callback but have no listener.
     */
    override operator fun invoke(name: String, checked: Boolean) {}
}
