/*
 * Holds collect-email texts for the email and success screens, parsed by Gson; either screen, and
 * any text within it, may be null.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class CollectEmailConfigEntity(
    @SerializedName("email_screen")
    val emailScreen: ScreenConfig?,

    @SerializedName("success_screen")
    val successScreen: ScreenConfig?,
) {

    class ScreenConfig(
        val title: String?,

        val description: String?,

        val button: String?,
    )
}
