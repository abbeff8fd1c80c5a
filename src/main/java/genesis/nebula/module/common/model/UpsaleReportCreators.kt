/*
 * Reads the type's enum name, seven required strings, an int, an optional string and an int flag,
 * where any nonzero value means true.
 */
package genesis.nebula.module.common.model

import android.os.Parcel
import android.os.Parcelable

// Parcel creator of an upsale report, read back in the order it was written.

class UpsaleReportCreator : Parcelable.Creator<UpsaleReport> {
    /**
     * A null among the required strings, or a type name the enum lacks, throws instead of building
     * a report.
     */
    override fun createFromParcel(parcel: Parcel): UpsaleReport =
        UpsaleReport(
            UpsaleReport.UpsaleType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt() != 0,
        )

    override fun newArray(size: Int): Array<UpsaleReport?> = arrayOfNulls(size)
}
