/*
 * A closed family of parcelable attribute variants for text chunks.
 */
package genesis.nebula.module.common.model.feed

import android.os.Parcelable

sealed interface TextAttributesStrategy : Parcelable
