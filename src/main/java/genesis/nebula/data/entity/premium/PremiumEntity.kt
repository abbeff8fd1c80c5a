package genesis.nebula.data.entity.premium

import com.google.gson.annotations.SerializedName

/**
 * Gson reads premium and trial under their own names. The other fields use the annotated keys.
 */
class PremiumEntity(
    val premium: Boolean,

    @SerializedName("web")
    val isWebPremium: Boolean,

    @SerializedName("is_auto_renews_enabled")
    val isAutoRenewsEnabled: Boolean,

    @SerializedName("was_trial_list")
    val wasTrialList: List<String>?,

    @SerializedName("was_paid_premium")
    val wasPaidPremium: Boolean?,

    val trial: Boolean,

    // Whether the user is to be offered the win-back page (their paid premium has lapsed).
    @SerializedName("is_need_winback")
    val isNeedWinback: Boolean = false,
)
