package ob.co.shared.experiment.data.source.experiment.model

import unnamed.egd

/**
 * key travels as JSON "name"; only createdAt may be null or absent.
 */
@egd(generateAdapter = true)
data class NetworkExperiment(
    val key: String,
    val group: String,
    val createdAt: String?
)
