/*
 * Defines the kinds of item a detail list can hold, as a sealed Parcelable interface with three
 * implementations: an Int wrapper, a list of numbers, and a header with an image, colors and an
 * animation flag. Each kind writes its fields to a Parcel, and its CREATOR reads them back in
 * exactly the same order, so the writer and reader must always change together.
 */
package genesis.nebula.module.readings.defaults.details.detailadapter.model

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.common.aws.ReadingsImage

sealed interface DetailItem : Parcelable {

    class Description(val value: Int) : DetailItem {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(value)
        }

        companion object CREATOR : Parcelable.Creator<Description> {
            override fun createFromParcel(parcel: Parcel): Description {
                return Description(parcel.readInt())
            }

            override fun newArray(size: Int): Array<Description?> {
                return arrayOfNulls(size)
            }
        }
    }

    class Scopes(val detailedScopes: List<Number>) : DetailItem {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The count goes first so that createFromParcel knows how many ints to read. Each
            // Number is written through toInt, so it comes back as an Int (2.9 becomes 2).
            dest.writeInt(detailedScopes.size)
            detailedScopes.forEach {
                dest.writeInt(it.toInt())
            }
        }

        companion object CREATOR : Parcelable.Creator<Scopes> {
            override fun createFromParcel(parcel: Parcel): Scopes {
                val size = parcel.readInt()
                val scopes = List(size) { parcel.readInt() }
                return Scopes(scopes)
            }

            override fun newArray(size: Int): Array<Scopes?> {
                return arrayOfNulls(size)
            }
        }
    }

    class Header(
        val style: Int,
        val url: ReadingsImage,
        val gradientColors: List<String>,
        val animated: Boolean
    ) : DetailItem {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(style)
            dest.writeParcelable(url, flags)
            dest.writeStringList(gradientColors)
            // The Boolean is stored as 1 or 0, and the reader treats any non-zero int as true.
            dest.writeInt(if (animated) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Header> {
            override fun createFromParcel(parcel: Parcel): Header {
                // Named arguments are evaluated in the order written, which matches the write
                // order. The !! calls throw if a null image or a null list was written.
                return Header(
                    style = parcel.readInt(),
                    url = parcel.readParcelable(ReadingsImage::class.java.classLoader)!!,
                    gradientColors = parcel.createStringArrayList()!!,
                    animated = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Header?> {
                return arrayOfNulls(size)
            }
        }
    }
}
