/*
 * Request body pairing a split id with its experiments; Moshi generates its JSON adapter.
 */
package ob.co.shared.experiment.data.source.experiment.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkCreateExperimentsBySplitIdRequest(
    val splitId: String,
    val tests: List<NetworkExperiment>
)
