package co.uk.velmelin.vcare.emar.v2.mvvm

/**
 * State with a loading flag. withIsLoading returns a T with the flag set.
 */
interface LoadingIndicator<T : Any> {
    val isLoading: Boolean
    fun withIsLoading(isLoading: Boolean): T
}
