/*
 * Marker type for review list entries that requires each to be Parcelable.
 */
package genesis.nebula.module.onboarding.newone.review.model

import android.os.Parcelable

interface OnboardingReviewItem : Parcelable
