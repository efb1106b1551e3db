/*
 * One shared instance records whether a scheduled administration finished and whether the PRN tab
 * was shown, so the prompt question can be answered.
 */
package co.uk.velmelin.vcare.emar.v2.prns

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PRNPromptNecessaryRegistry @Inject constructor() {
    private var hasScheduledAdministrationBeenDone: Boolean = false
    private var hasPRNTabBeenShown: Boolean = false

    fun onScheduledAdministrationDone() {
        hasScheduledAdministrationBeenDone = true
    }

    fun onPRNTabShown() {
        hasPRNTabBeenShown = true
    }

    // Answers once: the state is reset after every query.
    fun shouldShowPRNPromptForUser(): Boolean {
        // Example: administration done and tab not shown gives true, but once the tab has been
        // shown the answer is false either way.
        val shouldShow = !hasPRNTabBeenShown && hasScheduledAdministrationBeenDone
        clearData()
        return shouldShow
    }

    /**
     * Public, so both flags can be reset without asking the question.
     */
    fun clearData() {
        hasScheduledAdministrationBeenDone = false
        hasPRNTabBeenShown = false
    }
}
