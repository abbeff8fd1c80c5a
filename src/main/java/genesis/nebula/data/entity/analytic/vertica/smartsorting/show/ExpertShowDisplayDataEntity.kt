/*
 * Holds one expert display record for an analytics event and builds it from the matching domain
 * value. Each property is given a snake_case JSON key, and only the two experiment fields, the
 * sort name and the variation name may be null.
 */
package genesis.nebula.data.entity.analytic.vertica.smartsorting.show

import com.google.gson.annotations.SerializedName
import unnamed.ExpertShowDisplayData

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
    val variationName: String?,
)

/**
 * Copies every field unchanged, so each property's nullability has to fit the domain type's for
 * this to compile.
 */
fun ExpertShowDisplayData.map() = ExpertShowDisplayDataEntity(
    experimentName = experimentName,
    experimentTarget = experimentTarget,
    listId = listId,
    profileShowId = profileShowId,
    sortName = sortName,
    specialistId = specialistId,
    status = status,
    variationName = variationName
)
