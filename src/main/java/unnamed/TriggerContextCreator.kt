/*
 * Rebuilds TriggerContext objects from a parcel, and makes arrays of them, choosing the class by
 * index; 11 is the only index accepted.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.common.model.exchangeanalytic.TriggerContext

/**
 * Parcel creator of the context of an exchange-analytics trigger: its four ids, in order.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class TriggerContextCreator<T>(private val index: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T = when (index) {
        // The four strings are read one after another, so they must match the order in which they
        // were written.
        11 -> TriggerContext(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        else -> throw IllegalArgumentException("No parcel creator $index")
    } as T

    /**
     * Reflection gives the array TriggerContext as its runtime element type, so the unchecked cast
     * holds when T is TriggerContext.
     */
    override fun newArray(size: Int): Array<T?> =
        java.lang.reflect.Array.newInstance(type(), size) as Array<T?>

    private fun type(): Class<*> = when (index) {
        11 -> TriggerContext::class.java
        else -> throw IllegalArgumentException("No parcel creator $index")
    }
}
