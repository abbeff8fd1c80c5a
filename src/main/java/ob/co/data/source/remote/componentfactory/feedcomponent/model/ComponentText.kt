/*
 * Holds a component's nullable title, subtitle and main text; subtitle reads JSON key sub_title.
 */
package ob.co.data.source.remote.componentfactory.feedcomponent.model

import com.google.gson.annotations.SerializedName

data class ComponentText(
    val title: String?,
    @SerializedName("sub_title") val subtitle: String?,
    val main: String?
)
