/*
 * Fetches a user profile over the network and saves the first returned user to the Room user
 * table; failures are logged, never thrown.
 */
package com.telsanex.data.repository

import com.telsanex.data.model.User
import kotlinx.coroutines.flow.firstOrNull
import timber.log.Timber

internal suspend inline fun fetchUserProfileBlock(
    repo: RepositoryImpl,
    userId: Int?
) {
    // An explicit userId wins over the logged-in user's id; with neither, no request is made.
    val uid = userId ?: repo.getLoggedInUser().firstOrNull()?.id ?: return
    val response = try {
        repo.networkAPI.fetchUserProfile(uid)
    } catch (e: Exception) {
        Timber.e(e)
        return
    }
    try {
        if (response.isSuccessful) {
            // An empty or missing body saves nothing.
            val user: User? = response.body()?.firstOrNull()
            user?.let { repo.roomDb.userDao.saveUser(it) }
        }
    } catch (e: Exception) {
        Timber.e(e)
    }
}
