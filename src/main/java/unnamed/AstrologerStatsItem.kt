package unnamed

import android.text.SpannableString

/** The row of an astrologer's numbers on their profile: rating, experience, sessions, joined. */
class AstrologerStatsItem(val stats: List<SpannableString>)
