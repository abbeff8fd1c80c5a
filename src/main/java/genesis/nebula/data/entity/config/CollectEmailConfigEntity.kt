/*
 * Describes the email collection screen and the success screen as read from JSON; each screen is
 * optional, and so is each of its texts.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName
import unnamed.CollectEmailConfig
import unnamed.CollectEmailScreen

/**
 * If either screen key is absent or null, that property stays null.
 */
class CollectEmailConfigEntity(
    @SerializedName("email_screen")
    val emailScreen: ScreenConfig?,

    @SerializedName("success_screen")
    val successScreen: ScreenConfig?,
) {
    /**
     * The title, description and button label are all nullable strings.
     */
    class ScreenConfig(
        val title: String?,
        val description: String?,
        val button: String?,
    )
}

fun CollectEmailConfigEntity.map(): CollectEmailConfig {
    emailScreen?.map()
    successScreen?.map()
    return CollectEmailConfig()
}

fun CollectEmailConfigEntity.ScreenConfig.map(): CollectEmailScreen {
    return CollectEmailScreen()
}
