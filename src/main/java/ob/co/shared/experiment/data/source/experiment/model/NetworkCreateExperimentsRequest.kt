package ob.co.shared.experiment.data.source.experiment.model

import unnamed.egd

/**
 * All three fields are required; JSON uses snake_case keys user_id and split_id.
 */
@egd(generateAdapter = true)
data class NetworkCreateExperimentsRequest(
    val userId: Int,
    val splitId: String,
    val tests: List<NetworkExperiment>
)
