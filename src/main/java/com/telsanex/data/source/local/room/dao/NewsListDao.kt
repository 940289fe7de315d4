/*
 * Room DAO for NewsList rows keyed by newsId. A REPLACE insert overwrites the row with the same
 * newsId, unSaveNews deletes the whole row, and both queries emit Flows ordered by the publishOn
 * text, greatest first.
 */
package com.telsanex.data.source.local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telsanex.data.model.NewsList
import kotlinx.coroutines.flow.Flow

@Dao
interface NewsListDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNewsList(list: List<NewsList>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveNews(news: NewsList)

    @Query("DELETE FROM NewsList WHERE newsId=:newsId")
    fun unSaveNews(newsId: String): Int

    @Query("SELECT * FROM NewsList WHERE categoryId=:catId ORDER BY publishOn DESC")
    fun getNewsList(catId: Int): Flow<List<NewsList>>

    /**
     * saved is bound as 1 or 0 against isDownloaded, the INTEGER column that holds the Boolean.
     */
    @Query("SELECT * FROM NewsList WHERE isDownloaded=:saved ORDER BY publishOn DESC")
    fun getSavedNewsList(saved: Boolean): Flow<List<NewsList>>
}
