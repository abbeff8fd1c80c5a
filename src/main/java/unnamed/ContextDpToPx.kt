package unnamed

import android.icu.text.CompactDecimalFormat
import java.util.Locale

/** A counter in short form: 999, 1.2K, 3M. */
fun Int.formatCount(): String =
    CompactDecimalFormat.getInstance(Locale.ROOT, CompactDecimalFormat.CompactStyle.SHORT).format(this)
