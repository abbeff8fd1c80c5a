/*
 * Rebuilds an Advice from a parcel by reading its ArticleText through that type's own creator.
 * newArray makes its array by reflection from type(). Any index but 1 throws
 * IllegalArgumentException in both.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.common.model.feed.Advice
import genesis.nebula.module.common.model.feed.ArticleText

/**
 * Parcel creator of an advice block, which parcels the article text it wraps.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class IndexedParcelCreator<T>(private val index: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T = when (index) {
        1 -> Advice(ArticleText.CREATOR.createFromParcel(parcel))
        else -> throw IllegalArgumentException("No parcel creator $index")
    } as T

    /**
     * Array.newInstance gives an array whose runtime element type is the model class, not Object.
     */
    override fun newArray(size: Int): Array<T?> =
        java.lang.reflect.Array.newInstance(type(), size) as Array<T?>

    private fun type(): Class<*> = when (index) {
        1 -> Advice::class.java
        else -> throw IllegalArgumentException("No parcel creator $index")
    }
}
