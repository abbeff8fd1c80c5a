/*
 * Immutable header entry for a horoscope list; gender defaults to NonBinary when not given.
 */
package unnamed

import android.content.Context

data class HoroscopeHeader(
    override val id: String,
    override val type: ZodiacSign2,
    override val title: String,
    override val subtitle: String,
    override val action: ChatItemClickHandler,
    override val gender: Gender = Gender.NonBinary
) : HoroscopeItem
