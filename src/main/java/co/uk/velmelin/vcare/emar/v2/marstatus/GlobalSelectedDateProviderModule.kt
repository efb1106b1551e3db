/*
 * Dagger module that provides one GlobalSelectedDateProvider per component, starting at
 * LocalDate.now(). It binds that same instance as SelectedDateProvider, so a date set through
 * either type is seen through the other.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import co.uk.velmelin.vcare.emar.v2.SelectedDateProvider

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import org.joda.time.LocalDate

@Module
class GlobalSelectedDateProviderModule {
  @Provides
  @Singleton
  fun globalSelectedDateProvider(): GlobalSelectedDateProvider = GlobalSelectedDateProvider(LocalDate.now())

  @Provides
  fun selectedDateProvider(globalSelectedDateProvider: GlobalSelectedDateProvider): SelectedDateProvider = globalSelectedDateProvider
}
