/*
 * Persists app settings and cached ids in a single Preferences DataStore, offering a suspend
 * writer and a Flow reader for each value. Writers go through DataStore.edit and readers map the
 * store's data flow, so each emission reflects the latest committed edit and repeats whenever any
 * key changes. Id lists are stored either as string sets or as one string encoded by
 * RoomConverter. The "my city" entry spans four keys that saveMyCity writes together and getMyCity
 * reads back, with the name key deciding whether a city exists.
 */
package com.telsanex.data.source.local.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.telsanex.data.model.CityModel
import com.telsanex.data.source.local.room.RoomConverter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import timber.log.Timber

class LocalCacheDataSource(private val appContext: Context) : LocalCache {

    /**
     * The delegate creates the store on first access, backed by a file with the given name.
     */
    private val Context.datastore: DataStore<Preferences> by preferencesDataStore(
        name = "LocalCacheDataSource"
    )

    /**
     * Built on first use; only the home and top-story category id methods encode or decode through
     * it.
     */
    internal val roomConverter: RoomConverter by lazy {
        RoomConverter()
    }

    /**
     * Converting to a set drops duplicates, so [a, a, b] is read back as two ids.
     */
    override suspend fun saveNotificationPrefIds(ids: List<String>) {
        Timber.i("Saving notification preference category ids..")
        appContext.datastore.edit { pref ->
            pref[NOTIFICATION_PREF_KEYS] = ids.toSet()
        }
    }

    override suspend fun updateCityName(city: String) {
        Timber.i("Saving city name..")
        appContext.datastore.edit { pref ->
            pref[CITY_KEY] = city
        }
    }

    /**
     * Emits null until a name has been saved.
     */
    override fun fetchCityName(): Flow<String?> {
        Timber.i("Fetching city name or null..")
        return appContext.datastore.data.map { pref ->
            pref[CITY_KEY]
        }
    }

    override suspend fun updateLastReadNotificationId(id: String) {
        Timber.i("Saving last read notification Id..")
        appContext.datastore.edit { pref ->
            pref[NOTIFICATION_LAST_ID] = id
        }
    }

    override fun fetchLastReadNotificationId(): Flow<String?> {
        Timber.i("Fetching last read notification Id or null..")
        return appContext.datastore.data.map { pref ->
            pref[NOTIFICATION_LAST_ID]
        }
    }

    override suspend fun setDarkMode(isDarkMode: Boolean) {
        Timber.i("Saving Dark Mode..")
        appContext.datastore.edit { pref ->
            pref[IS_DARK_MODE] = isDarkMode
        }
    }

    override fun isDarkMode(): Flow<Boolean?> {
        Timber.i("Fetching Dark Mode or null..")
        return appContext.datastore.data.map { pref ->
            pref[IS_DARK_MODE]
        }
    }

    /**
     * A null city removes only the name key; id, state and lat/lon stay stored, yet getMyCity
     * still reports no city because it checks the name first.
     */
    override suspend fun saveMyCity(cityModel: CityModel?) {
        Timber.i("Saving My City cityModel..")
        cityModel ?: run {
            appContext.datastore.edit {
                it.remove(MY_CITY_NAME)
            }
            return
        }

        // Writing all four keys in one edit means a reader never sees a city with only some fields
        // updated.
        appContext.datastore.edit { pref ->
            pref[MY_CITY_ID] = cityModel.cityId
            pref[MY_CITY_NAME] = cityModel.cityName
            pref[MY_CITY_STATE] = cityModel.cityState
            pref[MY_CITY_LAT_LON] = cityModel.latLon
        }
    }

    override fun getMyCity(): Flow<CityModel?> {
        Timber.i("Get My City Model or null..")
        return appContext.datastore.data.map { pref ->
            val name = pref[MY_CITY_NAME]
            // A missing name is the "no city" signal, so the flow emits null without reading the
            // other keys.
            name ?: run {
                return@map null
            }

            // The id is forced non-null on the basis that saveMyCity writes it whenever it writes
            // the name. Missing state or lat/lon fall back to empty strings, and the two middle
            // fields are always empty because they are never stored.
            CityModel(
                pref[MY_CITY_ID]!!,
                name,
                pref[MY_CITY_STATE] ?: "",
                "",
                "",
                pref[MY_CITY_LAT_LON] ?: ""
            )
        }
    }

    /**
     * A missing key yields an empty list instead of null.
     */
    override fun getNotificationPrefIds(): Flow<List<String>> {
        Timber.i("Fetching notification preference category ids..")
        return appContext.datastore.data.map {
            it[NOTIFICATION_PREF_KEYS]?.toList() ?: emptyList()
        }
    }

    override suspend fun saveNotificationViewedIds(ids: List<String>) {
        Timber.i("Saving notification viewed ids..")
        appContext.datastore.edit { pref ->
            pref[NOTIFICATION_VIEWED_KEYS] = ids.toSet()
        }
    }

    override fun getNotificationViewedIds(): Flow<List<String>> {
        Timber.i("Fetching notification viewed ids..")
        return appContext.datastore.data.map {
            it[NOTIFICATION_VIEWED_KEYS]?.toList() ?: emptyList()
        }
    }

    /**
     * The list is encoded into one string and kept under a plain string key, unlike the
     * notification ids, which use a set key; getHomeSubCatIds decodes it with the same converter.
     */
    override suspend fun saveHomeSubCatIds(ids: List<String>) {
        Timber.i("Saving Home Sub category ids..")
        appContext.datastore.edit { pref ->
            pref[HOME_SUB_CAT_KEYS] = roomConverter.fromStringList(ids)
        }
    }

    override suspend fun saveTopStoriesCatIds(ids: List<String>) {
        Timber.i("Saving Home Sub category ids..")
        appContext.datastore.edit { pref ->
            pref[TOP_STORY_CAT_KEYS] = roomConverter.fromStringList(ids)
        }
    }

    override fun getHomeSubCatIds(): Flow<List<String>> {
        Timber.i("Fetching Home Sub category ids..")
        return appContext.datastore.data.map {
            // A missing key is passed to the converter as an empty string, not skipped.
            roomConverter.toStringList(it[HOME_SUB_CAT_KEYS] ?: "")
        }
    }

    override fun getTopStoryCatIds(): Flow<List<String>> {
        Timber.i("Fetching Top Stories category ids..")
        return appContext.datastore.data.map {
            roomConverter.toStringList(it[TOP_STORY_CAT_KEYS] ?: "")
        }
    }

    /**
     * These names are the identifiers on disk, so renaming one leaves values saved under the old
     * name unreadable. Each key's type must match how it is written, for example MY_CITY_ID holds
     * an Int.
     */
    companion object {
        val NOTIFICATION_PREF_KEYS =
            stringSetPreferencesKey("NOTIFICATION_PREF_KEYS")

        val NOTIFICATION_VIEWED_KEYS =
            stringSetPreferencesKey("NOTIFICATION_VIEWED_KEYS")

        val HOME_SUB_CAT_KEYS =
            stringPreferencesKey("HOME_SUB_CAT_KEYS")

        val TOP_STORY_CAT_KEYS =
            stringPreferencesKey("TOP_STORY_CAT_KEYS")

        val CITY_KEY = stringPreferencesKey("CITY_KEY")

        val NOTIFICATION_LAST_ID = stringPreferencesKey("NOTIFICATION_LAST_ID")

        val MY_CITY_ID = intPreferencesKey("MY_CITY_ID")

        val MY_CITY_NAME = stringPreferencesKey("MY_CITY_NAME")

        val MY_CITY_STATE = stringPreferencesKey("MY_CITY_STATE")

        val MY_CITY_LAT_LON = stringPreferencesKey("MY_CITY_LAT_LON")

        val IS_DARK_MODE = booleanPreferencesKey("IS_DARK_MODE")
    }
}
