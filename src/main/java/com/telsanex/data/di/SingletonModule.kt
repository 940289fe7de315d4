/*
 * Hilt module that creates the app-wide singletons: a Retrofit-backed Api, a Room database, a
 * local cache, a Firestore handle, and a repository built from those four. Hilt passes the Api,
 * LocalCache, RoomDb and FirebaseFirestore returned by the other providers here into
 * provideRepository. Because every provider is scoped to SingletonComponent, each object is built
 * once and shared.
 */
package com.telsanex.data.di

import android.content.Context
import androidx.room.Room
import com.google.firebase.Firebase
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.firestore
import com.google.gson.GsonBuilder
import com.telsanex.PkApp
import com.telsanex.data.repository.Repository
import com.telsanex.data.repository.RepositoryImpl
import com.telsanex.data.source.local.datastore.LocalCache
import com.telsanex.data.source.local.datastore.LocalCacheDataSource
import com.telsanex.data.source.local.room.RoomDb
import com.telsanex.data.source.retrofit.Api
import com.telsanex.data.source.retrofit.BaseUrlChangeInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@InstallIn(SingletonComponent::class)
@Module
object SingletonModule {

    @Provides
    @Singleton
    fun providesRetrofitClient(@ApplicationContext appContext: Context): Api {
        val intercepter = OkHttpClient.Builder()
        // Only the NT flavor gets BaseUrlChangeInterceptor. It is added to the builder before the
        // timeouts are set, and other flavors use the plain client.
        if (PkApp.flavor == PkApp.Flavors.NT)
            intercepter.addInterceptor(BaseUrlChangeInterceptor())

        val client = intercepter.connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
        // Lenient mode lets Gson accept JSON that does not strictly follow the spec instead of
        // failing.
        val gson = GsonBuilder()
            .setLenient()
            .create()
        val baseUrl = "https://api.dailynews.example"
        // Retrofit asks converter factories in the order they were added. Scalars is registered
        // first, so String and primitive bodies go through it, and any other type falls through to
        // Gson.
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .build()

        return retrofit.create(Api::class.java)
    }

    /**
     * Hilt builds the repository from the four singletons below, so the repository and any other
     * injection site share the same instances.
     */
    @Provides
    @Singleton
    fun provideRepository(
        networkAPI: Api,
        localCache: LocalCache,
        roomDb: RoomDb,
        firestore: FirebaseFirestore
    ): Repository =
        RepositoryImpl(networkAPI, localCache, roomDb, firestore)

    @Provides
    @Singleton
    fun provideLocalCache(@ApplicationContext appContext: Context): LocalCache =
        LocalCacheDataSource(appContext)
    /**
     * If the schema version changes and no migration exists, pk.db is dropped and recreated, and
     * its stored rows are lost.
     */
    @Provides
    @Singleton
    fun provideRoomDb(@ApplicationContext appContext: Context): RoomDb =
        Room.databaseBuilder(appContext, RoomDb::class.java, "pk.db")
            .fallbackToDestructiveMigration()
            .build()

    /**
     * Returns the default Firestore instance of the default Firebase app.
     */
    @Provides
    @Singleton
    fun provideFireStore(): FirebaseFirestore =  Firebase.firestore
}
