/*
 * Ties each relationship adjective to a string resource, so the word shown follows the device's
 * language while code works with the constant.
 */
package unnamed

import android.content.Context
import genesis.nebula.R

/**
 * A word that describes a relationship, as AdjectiveCategory groups them (good, neutral, bad) and
 * SelectableAdjective shows them for picking.
 */
enum class Adjective(private val titleRes: Int) {
    /**
     * values() and ordinal follow this declaration order, so moving a constant changes any list
     * built from values() and any stored ordinal.
     */
    Loving(R.string.adjective_loving),
    Intimate(R.string.adjective_intimate),
    Positive(R.string.adjective_positive),
    Wholesome(R.string.adjective_wholesome),
    Meaningful(R.string.adjective_meaningful),
    Supportive(R.string.adjective_supportive),
    Gratifying(R.string.adjective_gratifying),
    Harmonious(R.string.adjective_harmonious),
    Friendly(R.string.adjective_friendly),
    Passionate(R.string.adjective_passionate),
    Happy(R.string.adjective_happy),
    Graceful(R.string.adjective_graceful),
    Honest(R.string.adjective_honest),
    Good(R.string.adjective_good),
    Balanced(R.string.adjective_balanced),
    Serious(R.string.adjective_serious),
    Stable(R.string.adjective_stable),
    Direct(R.string.adjective_direct),
    Chaotic(R.string.adjective_chaotic),
    Uncertain(R.string.adjective_uncertain),
    Turbulent(R.string.adjective_turbulent),
    MessedUp(R.string.adjective_messed_up),
    Fragile(R.string.adjective_fragile),
    Complicated(R.string.adjective_complicated),
    Tense(R.string.adjective_tense),
    /**
     * Each constant's titleRes must name an existing string resource, or getTitle throws
     * Resources.NotFoundException when it looks the word up.
     */
    Demanding(R.string.adjective_demanding);

    /** The adjective's word in the device's language. */
    fun getTitle(context: Context): String = context.getString(titleRes)
}
