/*
 * Declares the local settings store: each value or id list has a reader that returns a Flow and a
 * suspend writer. The values include the last read notification id, city, dark mode, and category
 * and notification id lists.
 */
package com.telsanex.data.source.local.datastore

import com.telsanex.data.model.CityModel
import kotlinx.coroutines.flow.Flow

@SuppressWarnings("TooManyFunctions")
interface LocalCache {

    fun fetchLastReadNotificationId(): Flow<String?>

    suspend fun updateLastReadNotificationId(id: String)

    fun fetchCityName(): Flow<String?>

    suspend fun updateCityName(city: String)

    fun getMyCity(): Flow<CityModel?>

    /**
     * The parameter is nullable, so callers may pass null here.
     */
    suspend fun saveMyCity(cityModel: CityModel?)

    fun isDarkMode(): Flow<Boolean?>

    suspend fun setDarkMode(isDarkMode: Boolean)



    fun getTopStoryCatIds(): Flow<List<String>>

    suspend fun saveTopStoriesCatIds(ids: List<String>)


    fun getHomeSubCatIds(): Flow<List<String>>

    suspend fun saveHomeSubCatIds(ids: List<String>)

    fun getNotificationPrefIds(): Flow<List<String>>

    suspend fun saveNotificationPrefIds(ids: List<String>)

    fun getNotificationViewedIds(): Flow<List<String>>

    suspend fun saveNotificationViewedIds(ids: List<String>)
}
