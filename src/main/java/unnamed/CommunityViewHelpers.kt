package unnamed

import android.content.Context
import androidx.annotation.PluralsRes

/** The plural text of count, with args filled in. */
fun Context.getPlural(@PluralsRes id: Int, count: Int, vararg args: Any?): String =
    resources.getQuantityString(id, count, *args)

/** The number with a thin space between its thousands, as room member counts show it: 12 345. */
fun Int.formatWithThinSpace(): String = "%,d".format(java.util.Locale.US, this).replace(',', '\u2009')

/** The index of the first item that matches, or null when none does. */
fun <T> List<T>.indexOfFirstCell(predicate: (T) -> Boolean): Int? = indexOfFirst(predicate).takeIf { it >= 0 }

/** Compares two values that may be missing; a missing one comes first. */
fun <T : Comparable<T>> compareNullable(first: T?, second: T?): Int = compareValues(first, second)

/** The view with this id in root's tree (root included), if any. */
fun findViewByIdRecursive(id: Int, root: android.view.View?): android.view.View? = root?.findViewById(id)
