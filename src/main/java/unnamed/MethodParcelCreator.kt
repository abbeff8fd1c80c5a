package unnamed

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.astrologer.balance.purchase.provider.payment.model.TokenizedMethod

/**
 * Parcel creator of a saved payment method, read back in the order its writeToParcel wrote it;
 * the method's resume action is not parcelled and is empty once read back.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class MethodParcelCreator<T>(private val index: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T = when (index) {
        7 -> TokenizedMethod(
            id = parcel.readString()!!,
            type = PaymentMethodType.valueOf(parcel.readString()!!),
            email = parcel.readString(),
            cardMask = parcel.readString(),
            cardBrand = if (parcel.readInt() != 0) CardBrand.valueOf(parcel.readString()!!) else null,
            cardExpireMonth = parcel.readString(),
            cardExpireYear = if (parcel.readInt() != 0) parcel.readInt() else null,
            lastUsedAt = parcel.readLong(),
            isSelected = parcel.readInt() != 0,
        )
        else -> throw IllegalArgumentException("No parcel creator $index")
    } as T

    override fun newArray(size: Int): Array<T?> =
        java.lang.reflect.Array.newInstance(type(), size) as Array<T?>

    private fun type(): Class<*> = when (index) {
        7 -> TokenizedMethod::class.java
        else -> throw IllegalArgumentException("No parcel creator $index")
    }
}
