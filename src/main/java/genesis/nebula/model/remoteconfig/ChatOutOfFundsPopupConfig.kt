package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName
import unnamed.AnalyticsEvent

/**
 * The chat's out-of-funds pop-up (remote key "chat_popup_out_of_funds_config"): the design in
 * force and each design's texts; Gson leaves a missing key null, and null texts fall back to the
 * app's strings.
 */
class ChatOutOfFundsPopupConfig(
    @SerializedName("design_type")
    val designType: DesignTypeConfig? = null,
    val configs: List<Design>? = null,
) {
    /** The out-of-funds sheet's design: Personalised shows the auto-refill sheet, any other the info sheet. */
    enum class DesignTypeConfig {
        @SerializedName("personalised")
        Personalised,
    }

    /** One design's texts. */
    class Design(
        @SerializedName("design_type")
        val designType: DesignTypeConfig? = null,
        val title: String? = null,
        val description: String? = null,
        @SerializedName("positive_button")
        val positiveButton: String? = null,
        @SerializedName("negative_button")
        val negativeButton: String? = null,
    )
}

/** The texts of the design in force; null when the config names none for it. */
fun getCurrent(config: ChatOutOfFundsPopupConfig?): ChatOutOfFundsPopupConfig.Design? =
    config?.configs?.firstOrNull { it.designType == config.designType }

/** The design in force; null is the regular design. */
fun getType(config: ChatOutOfFundsPopupConfig?): ChatOutOfFundsPopupConfig.DesignTypeConfig? = config?.designType

/** The design's analytics value. */
fun map(type: ChatOutOfFundsPopupConfig.DesignTypeConfig?): AnalyticsEvent.OutOfFundsDesignType =
    if (type == ChatOutOfFundsPopupConfig.DesignTypeConfig.Personalised) {
        AnalyticsEvent.OutOfFundsDesignType.Personalised
    } else {
        AnalyticsEvent.OutOfFundsDesignType.Regular
    }
