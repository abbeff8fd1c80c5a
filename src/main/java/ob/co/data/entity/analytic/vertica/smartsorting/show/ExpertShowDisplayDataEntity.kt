/*
 * Holds one displayed-expert record for the smart-sorting show analytics event; the SerializedName
 * annotations set the snake_case JSON key of each field.
 */
package ob.co.data.entity.analytic.vertica.smartsorting.show

import com.google.gson.annotations.SerializedName

/**
 * Experiment name, target, sort name and variation name may be null, while list, profile show,
 * specialist and status must be non-null strings.
 */
data class ExpertShowDisplayDataEntity(
    @SerializedName("experiment_name")
    val experimentName: String?,
    @SerializedName("experiment_target")
    val experimentTarget: String?,
    @SerializedName("list_id")
    val listId: String,
    @SerializedName("profile_show_id")
    val profileShowId: String,
    @SerializedName("sort_name")
    val sortName: String?,
    @SerializedName("specialist_id")
    val specialistId: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("variation_name")
    val variationName: String?
)
