/*
 * Bundles the optional inputs for opening a payment screen so they can be passed through a single
 * Parcel. Each field may be null, and each is written and read with writeParcelable and
 * readParcelable, which record its concrete class.
 */
package genesis.nebula.infrastructure.analytics.event.type.psychics.balance

import android.os.Parcel
import android.os.Parcelable

class ScreenOpenParams(
    val context: PaymentScreenContext?,
    val balanceType: TopUpBalanceType? = null,
    val saleScreenType: SaleScreenType? = null,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Fields are written in a fixed sequence that createFromParcel must read back identically.
        // Reordering either side makes one field be read with another's data.
        with(dest) {
            writeParcelable(context, flags)
            writeParcelable(balanceType, flags)
            writeParcelable(saleScreenType, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ScreenOpenParams> {
        override fun createFromParcel(parcel: Parcel): ScreenOpenParams {
            // Each class loader resolves the sealed subclasses of its field's type, and a field
            // written as null reads back as null.
            return ScreenOpenParams(
                context = parcel.readParcelable(PaymentScreenContext::class.java.classLoader),
                balanceType = parcel.readParcelable(TopUpBalanceType::class.java.classLoader),
                saleScreenType = parcel.readParcelable(SaleScreenType::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<ScreenOpenParams?> {
            return arrayOfNulls(size)
        }
    }
}
