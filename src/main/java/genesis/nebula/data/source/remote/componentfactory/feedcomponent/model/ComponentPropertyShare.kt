package genesis.nebula.data.source.remote.componentfactory.feedcomponent.model

import com.google.gson.annotations.SerializedName

class ComponentPropertyShare(
    val position: ComponentPropertySharePosition?,
) {
    enum class ComponentPropertySharePosition {
        /**
         * Gson maps "top_right" to TopRight. Any other value leaves position null.
         */
        @SerializedName("top_right")
        TopRight
    }
}
