/*
 * Contract for reaching PRNFollowUpDao through followUps(), which the provider module calls.
 */
package co.uk.velmelin.vcare.emar.v2.followup

interface PRNFollowUpDatabase {
    fun followUps(): PRNFollowUpDao
}
