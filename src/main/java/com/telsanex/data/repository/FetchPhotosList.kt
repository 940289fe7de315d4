/*
 * Fetches one page of a photo list through the repository's network API and emits the outcome as a
 * Result instead of throwing, except on cancellation.
 */
package com.telsanex.data.repository

import com.telsanex.base.PkErrors
import com.telsanex.data.model.PhotosListResp
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal suspend fun FlowCollector<Result<List<PhotosListResp>>>.fetchPhotosList(
    page: Int, photoId: String, repository: RepositoryImpl
) {
    try {
        // Page 1 or lower uses the bare photo id, and later pages add a suffix: id "abc" at page 3
        // requests "abc_pg3".
        val response = repository.networkAPI.fetchPhotosList(
            "${photoId}${
                if (page > 1) {
                    "_pg$page"
                } else ""
            }"
        )
        if (response.isSuccessful && response.body() != null) {
            emit(Result.success(response.body()!!))
        } else {
            // A failed or bodiless response maps to NO_DATA on the first page and to UNKNOWN on
            // later pages.
            emit(Result.failure(if (page > 1) PkErrors.UNKNOWN.exception() else PkErrors.NO_DATA.exception()))
        }
    } catch (e: CancellationException) {
        // A collector that stops early, such as first(), aborts the emit; that is passed on.
        throw e
    } catch (e: Exception) {
        // Any other exception is logged and emitted as a failure, so collectors get errors as
        // values.
        Timber.e(e)
        emit(Result.failure(e))
    }
}
