package genesis.nebula.model.remoteconfig

import android.content.Context

import genesis.nebula.R

import java.util.Locale

fun WebToAppInstallBonusConfig.freeCreditsText(
    context: Context,
    useDollars: Boolean
): String {
    // Missing credits fall back to 10 in dollars ("$10.00") or 100 plain credits.
    return if (useDollars) {
        context.getString(
            R.string.freemium_bonus_free_credits_dollars,
            "$" + String.format(Locale.US, "%.2f", credits?.toFloat() ?: 10f)
        )
    } else {
        context.getString(R.string.freemium_bonus_free_credits, credits ?: 100)
    }
}
