/*
 * Sealed Parcelable contract for a text with a size and a color.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcelable

sealed interface DateBoxTextStrategy : Parcelable {

    val text: String?

    val textSize: Int

    val textColor: Int
}
