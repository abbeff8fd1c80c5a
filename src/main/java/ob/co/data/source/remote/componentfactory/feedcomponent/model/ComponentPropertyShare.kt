/*
 * Holds a component's share settings, whose position is nullable.
 */
package ob.co.data.source.remote.componentfactory.feedcomponent.model

import com.google.gson.annotations.SerializedName

class ComponentPropertyShare(
    @Suppress("unused") val position: ComponentPropertySharePosition?
) {

    enum class ComponentPropertySharePosition {
        /**
         * Gson reads the JSON string top_right as this constant; other strings deserialize to
         * null.
         */
        @SerializedName("top_right")
        TopRight
    }
}
