/*
 * Sends a profile update to the server as a multipart request and reports the outcome through the
 * given collector as a Result. Each input field is turned into a request body with toReqBody. The
 * optional image bytes become a file part. If the server reports success, the returned user is
 * saved through roomDb.userDao before the message is emitted. A null body, an unsuccessful
 * response, a non-2xx status or a thrown exception each emit a failure instead.
 */
package com.telsanex.data.repository

import com.telsanex.base.toReqBody
import com.telsanex.data.model.UserInput
import com.telsanex.data.model.UserResp
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import timber.log.Timber

internal suspend fun RepositoryImpl.updateProfileCollect(collector: FlowCollector<Result<String>>, data: ByteArray?, userInput: UserInput) {
    try {
        // The image part exists only when bytes are given; the file name comes from the user id,
        // so id "42" gives "profile_42.jpg". The whole array is sent, from offset 0 for data.size
        // bytes.
        val filePart: MultipartBody.Part? = if (data != null) MultipartBody.Part.createFormData(
            "image",
            "profile_" + userInput.userId + ".jpg",
            data.toRequestBody("image/*".toMediaTypeOrNull(), 0, data.size)
        ) else null
        val user_id = userInput.userId.toReqBody()
        val user_name = userInput.name.toReqBody()
        val phone_number = userInput.phone.toReqBody()
        val email = userInput.email.toReqBody()
        val address = userInput.address.toReqBody()
        // Country and zip code are nullable inputs, so their request bodies stay null when no
        // value is set.
        val country = userInput.countryId?.toString()?.toReqBody()
        val state = userInput.state.toReqBody()
        val city = userInput.city.toReqBody()
        val zipcode = userInput.zipCode?.toReqBody()
        val company_name = userInput.companyName.toReqBody()
        val company_gst_number = userInput.companyGST.toReqBody()
        val company_email = userInput.companyEmailId.toReqBody()
        val company_phone_number = userInput.companyPhone.toReqBody()
        val company_address = userInput.companyAddress.toReqBody()


        // The existing photo URL is sent only when no new file is attached, so at most one of
        // newImage and filePart is non-null.
        val newImage = if (filePart == null) userInput.photoUrl.toReqBody() else null
        val prevImage = userInput.orderId.toReqBody()
        val coordinates = userInput.currentLocation.toReqBody()

        val responses: Response<UserResp> = networkAPI.updateProfile(
            user_id, user_name, phone_number, email, address, country, state, city, zipcode, company_name, company_gst_number,
            company_email, company_phone_number, company_address, newImage, prevImage, coordinates, filePart
        )
        if (responses.isSuccessful) {
            val response = responses.body()
            // A missing body or success == false both count as failure, using the server's message
            // or "No Data".
            if (response != null && response.success) {
                roomDb.userDao.saveUser(response.user)
                collector.emit(Result.success(response.message))
            } else collector.emit(Result.failure(Exception(response?.message ?: "No Data")))
        } else collector.emit(Result.failure(Exception("HTTP " + responses.code() + " " + responses.message())))
    } catch (e: Exception) {
        // Any exception from building the parts, the call or the database save is logged, then
        // emitted as a failure rather than thrown.
        Timber.e(e)
        collector.emit(Result.failure(e))
    }
}
