/*
 * Database contract exposing a tasks() accessor that hands out the TasksDao.
 */
package co.uk.velmelin.vcare.emar.v2.task

interface TasksDatabase {
    open fun tasks(): TasksDao
}
