package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads a list that was written as its size followed by each element through writeParcelable.
 */
@Suppress("DEPRECATION")
internal fun readParcelables(parcel: Parcel): ArrayList<Parcelable> {
    val size = parcel.readInt()
    val list = ArrayList<Parcelable>(size)
    repeat(size) { list.add(parcel.readParcelable(ParcelLoader.classLoader)!!) }
    return list
}

/**
 * The class loader of the app's own classes, for reading the parcelables they wrote.
 */
internal object ParcelLoader {
    val classLoader: ClassLoader? = ParcelLoader::class.java.classLoader
}
