/*
 * Defines left and right hand scan modes, each with its own image and title. The animations and
 * scan title are shared by both. The two callbacks are mutable fields on the enum singletons, so a
 * value set anywhere is seen by every user of that mode.
 */
package unnamed

import androidx.annotation.RawRes
import androidx.annotation.StringRes

enum class ScanMode {

    Left {
        override val image: BannerImage = LeftHandScanImage

        @StringRes
        override val titleRes: Int = 2131952990
    },
    Right {

        override val image: BannerImage = ScanHandOnboardingPage

        @StringRes
        override val titleRes: Int = 2131952991
    };

    abstract val image: BannerImage

    @get:StringRes
    abstract val titleRes: Int

    @RawRes
    val analyzingAnimation = 2131886080

    @RawRes
    val scanAnimation = 2131886101

    @StringRes
    val scanTitleRes = 2131952992

    var takePhotoAction: ((ScanMode) -> Unit)? = null
    var animationCompleteAction: (() -> Unit)? = null
}
