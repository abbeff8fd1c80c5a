package unnamed

import java.util.Locale
import kotlin.math.ceil

/**
 * A balance in dollars as the app shows it: with one minute per credit the dollar amount
 * ("$9.99"), otherwise the whole credits it buys, rounded up (9.99 at 3 a credit is "30").
 */
fun Float.formatBalance(minutesPerCredit: Int): String =
    if (minutesPerCredit <= 1) String.format(Locale.US, "$%.2f", this) else ceil(this * minutesPerCredit).toInt().toString()
