/*
 * Holds the value_props string list from JSON, which may be null.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

class CompatibilityValuePropsConfigEntity(
    @SerializedName("value_props") val valuePropsList: List<String>?
)
