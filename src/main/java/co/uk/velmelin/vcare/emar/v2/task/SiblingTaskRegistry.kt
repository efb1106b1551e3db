/*
 * Keeps a shared, injector-scoped in-memory list of tasks that are looked up and removed by remote
 * id.
 */
package co.uk.velmelin.vcare.emar.v2.task

import co.uk.velmelin.vcare.emar.v2.getLogger

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SiblingTaskRegistry @Inject constructor() {

    private val LOG = getLogger(this.javaClass)

    private var siblingTasks = listOf<Task>()

    fun getOne(remoteId: String?): Task? {
        return siblingTasks.firstOrNull { it.remoteId == remoteId }
    }

    fun remove(remoteId: String?) {
        if (remoteId != null) {
            LOG.debug("removed sibling task remoteId: $remoteId")
            siblingTasks = siblingTasks.filterNot { it.remoteId == remoteId }
        }
    }

    fun addOne(item: Task?) {
        if (item != null) {
            LOG.debug("added sibling task remoteId: ${item.remoteId}")
            // Appending and then calling distinct() drops an item equal to one already held. A new
            // list is assigned on each change instead of mutating the old one.
            siblingTasks = (siblingTasks + item).distinct()
        }
    }

}
