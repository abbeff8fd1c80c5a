/*
 * The compatibility flow chosen by the remote config, read by Gson from its JSON names; any flow
 * except Default turns on the general compatibility flow.
 */
package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

enum class CompatibilityFlowTypeConfig {
    @SerializedName("default")
    Default,

    @SerializedName("mixed_with_value")
    MixedWithValue,

    @SerializedName("mixed_with_value_start")
    MixedWithValueStart,
}
