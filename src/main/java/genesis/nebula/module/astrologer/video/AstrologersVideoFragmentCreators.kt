/*
 * Each creator reads the astrologer first with Astrologer.CREATOR, so the writer must put it first
 * too. newArray gives an array of nulls of the asked size. The three differ only in the type they
 * build and in the profile's extra int.
 */
package genesis.nebula.module.astrologer.video

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.common.model.astrologer.Astrologer

// Parcel creators of the contexts the astrologer video screen opens from: each holds the
// astrologer, and a profile also whether to show the favourite button.

class AstrologerProfileCreator : Parcelable.Creator<AstrologersVideoFragment.Context.AstrologerProfile> {
    /**
     * The flag is an int that must follow the astrologer's fields: 0 reads as false and any other
     * value as true.
     */
    override fun createFromParcel(parcel: Parcel): AstrologersVideoFragment.Context.AstrologerProfile =
        AstrologersVideoFragment.Context.AstrologerProfile(Astrologer.CREATOR.createFromParcel(parcel), parcel.readInt() != 0)

    override fun newArray(size: Int): Array<AstrologersVideoFragment.Context.AstrologerProfile?> = arrayOfNulls(size)
}

class AstrologersFavouriteCreator : Parcelable.Creator<AstrologersVideoFragment.Context.AstrologersFavourite> {
    /**
     * Nothing is read after the astrologer, so the writer must write nothing more for this
     * context.
     */
    override fun createFromParcel(parcel: Parcel): AstrologersVideoFragment.Context.AstrologersFavourite =
        AstrologersVideoFragment.Context.AstrologersFavourite(Astrologer.CREATOR.createFromParcel(parcel))

    override fun newArray(size: Int): Array<AstrologersVideoFragment.Context.AstrologersFavourite?> = arrayOfNulls(size)
}

class AstrologersCatalogCreator : Parcelable.Creator<AstrologersVideoFragment.Context.AstrologersCatalog> {
    override fun createFromParcel(parcel: Parcel): AstrologersVideoFragment.Context.AstrologersCatalog =
        AstrologersVideoFragment.Context.AstrologersCatalog(Astrologer.CREATOR.createFromParcel(parcel))

    override fun newArray(size: Int): Array<AstrologersVideoFragment.Context.AstrologersCatalog?> = arrayOfNulls(size)
}
