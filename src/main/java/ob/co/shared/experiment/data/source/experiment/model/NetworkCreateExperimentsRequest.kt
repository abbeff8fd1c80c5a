/*
 * Request body with a numeric user id, a split id and an experiment list; Moshi generates its JSON
 * adapter.
 */
package ob.co.shared.experiment.data.source.experiment.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkCreateExperimentsRequest(
    val userId: Int,
    val splitId: String,
    val tests: List<NetworkExperiment>
)
