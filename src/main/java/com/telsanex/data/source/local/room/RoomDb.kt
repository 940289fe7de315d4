/*
 * Defines the Room database with MenuPk, NewsList and User tables, and registers RoomConverter for
 * their list columns. It exposes one DAO per table as an abstract property whose implementation
 * Room generates.
 */
package com.telsanex.data.source.local.room

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.telsanex.data.model.MenuPk
import com.telsanex.data.model.NewsList
import com.telsanex.data.model.User
import com.telsanex.data.source.local.room.dao.MenuDao
import com.telsanex.data.source.local.room.dao.NewsListDao
import com.telsanex.data.source.local.room.dao.UserDao

/**
 * Each version step from 1 to 9 has its own AutoMigration, so an install at version 1 upgrades
 * through all eight in turn. A schema change needs a higher version and a matching AutoMigration
 * from 9. exportSchema must stay true because auto migrations are generated from the exported
 * schema files.
 */
@Database(
    entities = [MenuPk::class, NewsList::class, User::class],
    version = 9,
    autoMigrations = [
        AutoMigration(from = 1, to = 2),
        AutoMigration(from = 2, to = 3),
        AutoMigration(from = 3, to = 4),
        AutoMigration(from = 4, to = 5),
        AutoMigration(from = 5, to = 6),
        AutoMigration(from = 6, to = 7),
        AutoMigration(from = 7, to = 8),
        AutoMigration(from = 8, to = 9)
    ],
    exportSchema = true
)
@TypeConverters(RoomConverter::class)
abstract class RoomDb : RoomDatabase() {

    abstract val menuDao: MenuDao

    abstract val newsListDao: NewsListDao

    abstract val userDao: UserDao
}
