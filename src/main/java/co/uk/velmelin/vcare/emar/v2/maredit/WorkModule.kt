package co.uk.velmelin.vcare.emar.v2.maredit

import android.content.Context

import androidx.work.WorkManager

import dagger.Module
import dagger.Provides

@Module
class WorkModule {
    @Provides
    fun workManager(context: Context): WorkManager = WorkManager.getInstance(context)
}
