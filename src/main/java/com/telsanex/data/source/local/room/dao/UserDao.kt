/*
 * Room DAO for the cached User: saveUser replaces the row with the same id, and getUser emits one
 * row, or null while the table is empty.
 */
package com.telsanex.data.source.local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telsanex.data.model.User
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveUser(user: User)

    @Query("DELETE FROM User")
    fun deleteUser()

    @Query("SELECT * FROM User LIMIT 1")
    fun getUser(): Flow<User?>
}
