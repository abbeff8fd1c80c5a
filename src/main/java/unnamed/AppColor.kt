package unnamed

import android.graphics.Color
import android.view.View

/** The colours the price texts of the chat buttons use. */
enum class AppColor(val hex: String) {
    DEFAULT_PRICE("#FFFFFF"),
    OLD_PRICE("#8A8FA3"),
    FREE_MINUTES("#0CD1A4"),
}

/** The colour as an ARGB value. */
@Suppress("UnusedReceiverParameter")
fun View.resolveColor(color: AppColor): Int = Color.parseColor(color.hex)
