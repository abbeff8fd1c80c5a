/*
 * Describes a component's type and display type, read from JSON key "display_type", with a
 * strategy that may be absent.
 */
package genesis.nebula.data.source.remote.componentfactory.feedcomponent.model

import com.google.gson.annotations.SerializedName

data class Component(
    val type: String,
    @SerializedName("display_type")
    val displayType: String,
    val strategy: String?
)
