/*
 * Describes a saved payment method with its id, type, optional email and card details, last-use
 * time and selection state, and makes it both Parcelable and Serializable. writeToParcel writes
 * the fields in declaration order and encodes a nullable enum or int as a 0/1 flag followed by the
 * value. The action callback is left out of the parcel and is marked transient. equals and
 * hashCode are written by hand over every property.
 */
package genesis.nebula.module.astrologer.balance.purchase.provider.payment.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.CardBrand
import unnamed.MethodParcelCreator
import unnamed.PaymentMethodType

data class TokenizedMethod(
    val id: String,
    val type: PaymentMethodType,
    val email: String?,
    val cardMask: String?,
    val cardBrand: CardBrand?,
    val cardExpireMonth: String?,
    val cardExpireYear: Int?,
    val lastUsedAt: Long,
    var isSelected: Boolean = false,
    @Transient var action: ((TokenizedMethod) -> Unit)? = null
) : Parcelable, java.io.Serializable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type.name)
        dest.writeString(email)
        dest.writeString(cardMask)
        // A null brand is written as a single 0; otherwise a 1 is written, then the brand's
        // constant name, so the reader checks the flag before it reads a string.
        if (cardBrand == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(cardBrand.name)
        }
        dest.writeString(cardExpireMonth)
        if (cardExpireYear == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(cardExpireYear)
        }
        dest.writeLong(lastUsedAt)
        // Selection is written as 1 or 0, and nothing is written for action.
        dest.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<TokenizedMethod> =
            MethodParcelCreator<TokenizedMethod>(7)
    }

    /**
     * Two instances are equal only when all ten properties match, including the mutable isSelected
     * and the action lambda, so toggling selection changes both equality and the hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TokenizedMethod) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (email != other.email) return false
        if (cardMask != other.cardMask) return false
        if (cardBrand != other.cardBrand) return false
        if (cardExpireMonth != other.cardExpireMonth) return false
        if (cardExpireYear != other.cardExpireYear) return false
        if (lastUsedAt != other.lastUsedAt) return false
        if (isSelected != other.isSelected) return false
        if (action != other.action) return false

        return true
    }

    /**
     * Folds the properties in with the multiplier 31, and a null adds 0; for example, an id hash
     * of 1 and a type hash of 2 give 31*1+2 = 33 after the second step.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (cardMask?.hashCode() ?: 0)
        result = 31 * result + (cardBrand?.hashCode() ?: 0)
        result = 31 * result + (cardExpireMonth?.hashCode() ?: 0)
        result = 31 * result + (cardExpireYear?.hashCode() ?: 0)
        result = 31 * result + lastUsedAt.hashCode()
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }
}
