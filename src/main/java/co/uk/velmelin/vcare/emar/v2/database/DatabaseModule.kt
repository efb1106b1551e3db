/*
 * Dagger module that builds the one AppDatabase instance, stored in the file "database.sqlite". It
 * registers every one-step migration from version 1 to 30, so Room can upgrade from any stored
 * version. Because of the singleton scope, all consumers share the same connection pool.
 */
package co.uk.velmelin.vcare.emar.v2.database

import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class DatabaseModule {
    @Provides
    @Singleton
    fun database(context: Context): AppDatabase {
        // Room chains the steps in order: a database stored at version 12 runs 12_13, then each
        // later step through 29_30. Main-thread queries are allowed, so DAO calls on the UI thread
        // do not throw. When no path exists, for example on a downgrade, all tables are dropped
        // and recreated, which empties them.
        return Room.databaseBuilder(context, AppDatabase::class.java, "database.sqlite")
            .addMigrations(Migrations.MIGRATION_1_2)
            .addMigrations(Migrations.MIGRATION_2_3)
            .addMigrations(Migrations.MIGRATION_3_4)
            .addMigrations(Migrations.MIGRATION_4_5)
            .addMigrations(Migrations.MIGRATION_5_6)
            .addMigrations(Migrations.MIGRATION_6_7)
            .addMigrations(Migrations.MIGRATION_7_8)
            .addMigrations(Migrations.MIGRATION_8_9)
            .addMigrations(Migrations.MIGRATION_9_10)
            .addMigrations(Migrations.MIGRATION_10_11)
            .addMigrations(Migrations.MIGRATION_11_12)
            .addMigrations(Migrations.MIGRATION_12_13)
            .addMigrations(Migrations.MIGRATION_13_14)
            .addMigrations(Migrations.MIGRATION_14_15)
            .addMigrations(Migrations.MIGRATION_15_16)
            .addMigrations(Migrations.MIGRATION_16_17)
            .addMigrations(Migrations.MIGRATION_17_18)
            .addMigrations(Migrations.MIGRATION_18_19)
            .addMigrations(Migrations.MIGRATION_19_20)
            .addMigrations(Migrations.MIGRATION_20_21)
            .addMigrations(Migrations.MIGRATION_21_22)
            .addMigrations(Migrations.MIGRATION_22_23)
            .addMigrations(Migrations.MIGRATION_23_24)
            .addMigrations(Migrations.MIGRATION_24_25)
            .addMigrations(Migrations.MIGRATION_25_26)
            .addMigrations(Migrations.MIGRATION_26_27)
            .addMigrations(Migrations.MIGRATION_27_28)
            .addMigrations(Migrations.MIGRATION_28_29)
            .addMigrations(Migrations.MIGRATION_29_30)
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()
    }
}
