/*
 * Sealed Parcelable contract for a date block: an optional title and subtitle, each with a margin
 * and a color.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcelable

sealed interface DateBoxStrategy : Parcelable {

    val title: String?

    val titleMargin: Int

    val subTitle: String?

    val subTitleMargin: Int

    val titleColor: Int

    val subTitleColor: Int
}
