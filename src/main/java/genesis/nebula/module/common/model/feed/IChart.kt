/*
 * Marker interface for chart models that adds nothing beyond Parcelable.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcelable

interface IChart : Parcelable
