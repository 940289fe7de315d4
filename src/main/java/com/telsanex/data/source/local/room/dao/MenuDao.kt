/*
 * Room DAO for the MenuPk table: it REPLACE-inserts a whole list, deleteAll returns the number of
 * rows removed, and getMenuList emits every row as a Flow.
 */
package com.telsanex.data.source.local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telsanex.data.model.MenuPk
import kotlinx.coroutines.flow.Flow

@Dao
interface MenuDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMenuList(menuList: List<MenuPk>)

    @Query("DELETE FROM MenuPk")
    fun deleteAll(): Int

    @Query("SELECT * FROM MenuPk")
    fun getMenuList(): Flow<List<MenuPk>>
}
