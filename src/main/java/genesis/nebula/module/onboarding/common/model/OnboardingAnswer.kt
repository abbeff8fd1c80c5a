/*
 * Parcelable onboarding answer with a title, an optional subtitle and a key.
 */
package genesis.nebula.module.onboarding.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class OnboardingAnswer(val title: String, val subtitle: String?, val key: String) : Parcelable
