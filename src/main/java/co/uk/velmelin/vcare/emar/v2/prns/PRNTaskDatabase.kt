/*
 * Contract for any type that can hand out a PRNTaskDao.
 */
package co.uk.velmelin.vcare.emar.v2.prns

interface PRNTaskDatabase {
    fun prnTaskDao(): PRNTaskDao
}
