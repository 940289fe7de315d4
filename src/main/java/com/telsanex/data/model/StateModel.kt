package com.telsanex.data.model

import com.google.gson.annotations.SerializedName

/**
 * The state list the profile form offers for India.
 */
data class StateModel(
    @SerializedName("states")
    val list: List<State>
) {
    data class State(
        @SerializedName("state_id")
        val stateId: Int,
        @SerializedName("state_name")
        val stateName: String
    )
}
