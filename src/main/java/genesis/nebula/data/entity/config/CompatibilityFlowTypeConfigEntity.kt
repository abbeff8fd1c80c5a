/*
 * Compatibility flow variants, which Gson maps from default, mixed_with_value and
 * mixed_with_value_start to these constants.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

enum class CompatibilityFlowTypeConfigEntity {
    @SerializedName("default")
    Default,

    @SerializedName("mixed_with_value")
    MixedWithValue,

    @SerializedName("mixed_with_value_start")
    MixedWithValueStart
}
