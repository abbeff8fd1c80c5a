package unnamed

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.common.model.feed.IRelink
import genesis.nebula.module.common.model.feed.RelinkCompatibility
import genesis.nebula.module.common.model.feed.RelinkSmule

/**
 * Parcel creator shared by the relinks whose action is parcelled: index picks the relink, which
 * is read back in the order its writeToParcel wrote it.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class RelinkParcelCreator<T>(private val index: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T = when (index) {
        15 -> RelinkCompatibility(parcel.readSerializable() as (IRelink) -> Unit)
        16 -> RelinkSmule(parcel.readString()!!, parcel.readSerializable() as (IRelink) -> Unit)
        else -> throw IllegalArgumentException("No parcel creator $index")
    } as T

    override fun newArray(size: Int): Array<T?> =
        java.lang.reflect.Array.newInstance(type(), size) as Array<T?>

    private fun type(): Class<*> = when (index) {
        15 -> RelinkCompatibility::class.java
        16 -> RelinkSmule::class.java
        else -> throw IllegalArgumentException("No parcel creator $index")
    }
}
