package unnamed

import android.content.Context

/**
 * An option that resolves its own localized title (the relationship answers and time-together
 * options of the onboarding's button lists).
 */
interface TitleProvider {
    fun getTitle(context: Context): String
}
