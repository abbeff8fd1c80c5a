/*
 * Forms a tree of feed components: each node holds its component, optional text and images read
 * from JSON keys "text" and "images", and nested children that default to empty.
 */
package genesis.nebula.data.source.remote.componentfactory.feedcomponent.model

import com.google.gson.annotations.SerializedName

data class ComponentBody(
    val component: Component,
    @SerializedName("text")
    val componentText: ComponentText?,
    @SerializedName("images")
    val componentImage: ComponentImage?,
    var children: List<ComponentBody> = ArrayList(),
    val target: ComponentTarget? = null,
    val properties: ComponentProperties? = null,
)
