/*
 * Gson entity for value optimization: an enable flag read from is_enabled and a Float value.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

class ValueOptimizationConfigEntity(
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    val value: Float,
)
