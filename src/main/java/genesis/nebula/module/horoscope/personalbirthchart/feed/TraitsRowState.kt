/*
 * Parcelable row wrapping a pair of untyped values, either of which may be null.
 */
package genesis.nebula.module.horoscope.personalbirthchart.feed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TraitsRowState(val row: Pair<Any?, Any?>) : Parcelable
