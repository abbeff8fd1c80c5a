package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

/**
 * Either screen may be absent and read as null.
 */
class CollectEmailConfigEntity(
    @SerializedName("email_screen")
    val emailScreen: ScreenConfig?,

    @SerializedName("success_screen")
    val successScreen: ScreenConfig?,
) {
    /**
     * The JSON keys are the property names title, description and button.
     */
    class ScreenConfig(
        val title: String?,
        val description: String?,
        val button: String?,
    )
}
