/*
 * Builds the free-credits text for the install bonus from its credit count, either as a dollar
 * amount or as a plain number.
 */
package genesis.nebula.model.remoteconfig

import android.content.Context

import com.google.gson.annotations.SerializedName
import genesis.nebula.R

import java.util.Locale

/**
 * The bonus credits a user who installs from the web gets (remote key
 * "web_to_app_install_bonus_config").
 */
class WebToAppInstallBonusConfig(
    @SerializedName("is_active")
    val isActive: Boolean,
    @SerializedName("bonus_id")
    val bonusId: String,
    val credits: Int?,
)

fun WebToAppInstallBonusConfig.freeCreditsText(
    context: Context,
    useDollars: Boolean
): String {
    /**
     * In dollar mode, credits 25 become "$25.00". The US locale keeps a dot as the decimal
     * separator, and missing credits fall back to 10, giving "$10.00".
     */
    return if (useDollars) {
        context.getString(
            R.string.freemium_bonus_free_credits_dollars,
            "$" + String.format(Locale.US, "%.2f", credits?.toFloat() ?: 10f)
        )
    } else {
        // Otherwise the raw count is passed to the string format, or 100 when credits is null.
        context.getString(R.string.freemium_bonus_free_credits, credits ?: 100)
    }
}
