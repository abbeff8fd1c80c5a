package genesis.nebula.module.compatibility.common.deletereport

import android.os.Parcel
import android.os.Parcelable
import unnamed.CompatibilityType

// Parcel creator of the delete-report screen's model, read back in the order it was written.

class CompatibilityDeleteReportModelCreator : Parcelable.Creator<CompatibilityDeleteReportFragment.Model> {
    override fun createFromParcel(parcel: Parcel): CompatibilityDeleteReportFragment.Model =
        CompatibilityDeleteReportFragment.Model(
            parcel.readString()!!,
            if (parcel.readInt() != 0) CompatibilityType.valueOf(parcel.readString()!!) else null,
            parcel.readString(),
        )

    override fun newArray(size: Int): Array<CompatibilityDeleteReportFragment.Model?> = arrayOfNulls(size)
}
