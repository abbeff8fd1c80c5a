/*
 * Parcelable model of an onboarding review block: a title plus a list of Review entries.
 * writeToParcel writes the title, then the list size, then each review inline through the review's
 * own writeToParcel. A reader therefore has to take the count before the entries. Review is also
 * an OnboardingReviewItem and can be parcelled alone; both types expose CREATOR fields backed by
 * creator classes.
 */
package genesis.nebula.module.onboarding.common.model

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.onboarding.newone.review.model.OnboardingReviewItem

class OnboardingReview(val title: String, val reviews: ArrayList<Review>) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // writes the list size and hands back an iterator over the reviews
        val iterator = reviews.also { dest.writeInt(it.size) }.iterator()
        while (iterator.hasNext()) {
            (iterator.next() as Review).writeToParcel(dest, flags)
        }
    }

    /**
     * A single review entry, used both inside OnboardingReview and on its own as an
     * OnboardingReviewItem.
     */
    class Review(val title: String, val description: String, val date: String) : OnboardingReviewItem {
        override fun describeContents(): Int = 0

        /**
         * This order is the parcel layout; whatever reads it back must take title, description,
         * then date.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(description)
            dest.writeString(date)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Review> = ReviewCreator()
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingReview> = OnboardingReviewCreator()
    }
}
