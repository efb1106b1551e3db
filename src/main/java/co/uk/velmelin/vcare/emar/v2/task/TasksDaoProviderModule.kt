/*
 * Dagger module that supplies TasksDao by asking the injected AppDatabase for its tasks()
 * instance.
 */
package co.uk.velmelin.vcare.emar.v2.task

import co.uk.velmelin.vcare.emar.v2.database.AppDatabase

import dagger.Provides

@dagger.Module
class TasksDaoProviderModule  {
    @Provides
    fun tasksDao(
        appDatabase: AppDatabase
    ): TasksDao {
        return appDatabase.tasks()
    }


}
