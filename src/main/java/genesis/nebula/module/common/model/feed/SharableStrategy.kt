/*
 * Parcelable wrapper holding a single sharing position, with parcel code generated by @Parcelize.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.SharingPosition

@Parcelize
data class SharableStrategy(
    val position: SharingPosition
) : Parcelable
