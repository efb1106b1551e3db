package co.uk.velmelin.vcare.emar.v2.alert

import co.uk.velmelin.vcare.emar.v2.getLogger
import org.slf4j.Logger
import javax.inject.Inject

/**
 * It has no constructor dependencies, so Dagger can create it directly.
 */
class SyncSiblingTasksRecords @Inject constructor() {
    private val LOG: Logger = getLogger(javaClass)
}
