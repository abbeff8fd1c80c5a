/*
 * Single experiment entry: a key, its assigned group and an optional creation timestamp string.
 */
package ob.co.shared.experiment.data.source.experiment.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkExperiment(
    val key: String,
    val group: String,
    val createdAt: String?
)
