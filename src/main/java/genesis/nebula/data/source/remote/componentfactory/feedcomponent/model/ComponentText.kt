package genesis.nebula.data.source.remote.componentfactory.feedcomponent.model

import com.google.gson.annotations.SerializedName

/**
 * Any of the three texts may be absent. The JSON key sub_title fills subtitle.
 */
data class ComponentText(
    val title: String?,
    @SerializedName("sub_title")
    val subtitle: String?,
    val main: String?,
)
