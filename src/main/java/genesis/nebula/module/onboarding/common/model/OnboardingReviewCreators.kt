package genesis.nebula.module.onboarding.common.model

import android.os.Parcel
import android.os.Parcelable

// Parcel creators of the onboarding reviews: a title and the list of reviews, each review its
// title, description and date.

class ReviewCreator : Parcelable.Creator<OnboardingReview.Review> {
    override fun createFromParcel(parcel: Parcel): OnboardingReview.Review =
        OnboardingReview.Review(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

    override fun newArray(size: Int): Array<OnboardingReview.Review?> = arrayOfNulls(size)
}

class OnboardingReviewCreator : Parcelable.Creator<OnboardingReview> {
    override fun createFromParcel(parcel: Parcel): OnboardingReview =
        OnboardingReview(
            parcel.readString()!!,
            ArrayList(List(parcel.readInt()) { OnboardingReview.Review.CREATOR.createFromParcel(parcel) }),
        )

    override fun newArray(size: Int): Array<OnboardingReview?> = arrayOfNulls(size)
}
