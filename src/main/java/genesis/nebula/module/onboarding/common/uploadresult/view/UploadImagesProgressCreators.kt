package genesis.nebula.module.onboarding.common.uploadresult.view

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.onboarding.common.uploadresult.model.CircleProgress
import kotlinx.parcelize.parcelableCreator

// Parcel creator of the upload progress model, read back in the order it was written; its
// completion action is not parcelled and does nothing once read back.

class ModelCreator : Parcelable.Creator<UploadImagesProgress.Model> {
    override fun createFromParcel(parcel: Parcel): UploadImagesProgress.Model =
        UploadImagesProgress.Model(
            progressHexColor = parcel.readString()!!,
            backgroundHexColor = parcel.readString()!!,
            progress = parcel.readFloat(),
            bias = parcel.readFloat(),
            scale = parcel.readFloat(),
            data = List(parcel.readInt()) { parcelableCreator<CircleProgress.Scope>().createFromParcel(parcel) },
            last = parcel.readInt() != 0,
            imageUrls = parcel.createStringArrayList(),
            completeAction = {},
        )

    override fun newArray(size: Int): Array<UploadImagesProgress.Model?> = arrayOfNulls(size)
}
