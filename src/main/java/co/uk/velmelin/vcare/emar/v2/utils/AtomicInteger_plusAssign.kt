/*
 * Lets `counter += n` atomically add n to an AtomicInteger through addAndGet.
 */
package co.uk.velmelin.vcare.emar.v2.utils

import java.util.concurrent.atomic.AtomicInteger

operator fun AtomicInteger.plusAssign(delta: Int) {
    addAndGet(delta)
}
