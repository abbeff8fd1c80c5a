/*
 * Contract for onboarding pages: optional nested page groups, a title that can only be read inside
 * composition, and button text taken from a Context.
 */
package genesis.nebula.module.onboarding.common.model

import android.content.Context
import android.os.Parcelable
import androidx.compose.runtime.Composable

interface OnboardingPage : Parcelable {

    val nestedPages: List<NestedPages>?

    @Composable
    fun getTitle(): String

    fun getButtonText(context: Context): String
}
