/*
 * Gson model of one experiment: the JSON "name" key fills key, and created_at may be null.
 */
package ob.co.shared.experiment.data.source.storage.model

import com.google.gson.annotations.SerializedName

class ExperimentEntity(
    @SerializedName("name")
    val key: String,
    @SerializedName("group")
    val group: String,
    @SerializedName("created_at")
    val createdAt: String?
)
