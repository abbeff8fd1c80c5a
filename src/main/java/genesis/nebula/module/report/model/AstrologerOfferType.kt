/*
 * Enumerates the astrologer offer kinds. Each kind maps to a details key and to an ordered list of
 * onboarding pages built from prefill data and optional product ids. Both constants share the same
 * details key and the same four opening pages, and only CompatibilitySatellite can append a
 * reading purchase page. The enum is Parcelable: it writes its constant name and resolves it back
 * with valueOf.
 */
package genesis.nebula.module.report.model

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.report.onboarding.model.AstrologerOfferOnboardingPage
import unnamed.PrefillData

enum class AstrologerOfferType(val typeName: String) : Parcelable {
    Compatibility("compatibility") {
        override fun detailsKey(): String {
            return "compatibility_vedic"
        }

        override fun getPages(
            prefillData: PrefillData,
            productId: String?,
            oldProductId: String?,
        ): List<AstrologerOfferOnboardingPage> {
            // The first two pages take prefill values and the last two start empty. Every element here is non-null, so
            // filterNotNull keeps all four.
            return arrayOf(
                AstrologerOfferOnboardingPage.DateDetails(
                    prefillData.name,
                    prefillData.birthDate,
                    prefillData.birthTime
                ),
                AstrologerOfferOnboardingPage.PlaceDetails(
                    prefillData.birthPlace,
                    prefillData.gender
                ),
                AstrologerOfferOnboardingPage.DateDetails(isKnown = false),
                AstrologerOfferOnboardingPage.PlaceDetails(isKnown = false)
            ).filterNotNull()
        }
    },
    CompatibilitySatellite("compatibilitySatellite") {
        override fun detailsKey(): String {
            return "compatibility_vedic"
        }

        override fun getPages(
            prefillData: PrefillData,
            productId: String?,
            oldProductId: String?,
        ): List<AstrologerOfferOnboardingPage> {
            // filterNotNull drops the purchase page when either product id is null, leaving four
            // pages. With both ids present, the list has five pages, and the last one holds the
            // ids and a page count of 4.
            return arrayOf(
                AstrologerOfferOnboardingPage.DateDetails(
                    prefillData.name,
                    prefillData.birthDate,
                    prefillData.birthTime
                ),
                AstrologerOfferOnboardingPage.PlaceDetails(
                    prefillData.birthPlace,
                    prefillData.gender
                ),
                AstrologerOfferOnboardingPage.DateDetails(isKnown = false),
                AstrologerOfferOnboardingPage.PlaceDetails(isKnown = false),
                if (productId != null && oldProductId != null) {
                    AstrologerOfferOnboardingPage.ReadingPurchase(
                        productId,
                        oldProductId,
                        4
                    )
                } else {
                    null
                }
            ).filterNotNull()
        }
    };

    abstract fun detailsKey(): String

    /**
     * These defaults apply to every override, so callers may pass only prefillData and get null
     * product ids.
     */
    abstract fun getPages(
        prefillData: PrefillData,
        productId: String? = null,
        oldProductId: String? = null
    ): List<AstrologerOfferOnboardingPage>

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // typeName is not written; it is restored through the constant that valueOf finds.
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<AstrologerOfferType> {
        override fun createFromParcel(parcel: Parcel): AstrologerOfferType {
            // valueOf throws IllegalArgumentException if the stored name matches no constant, and
            // the !! throws if a null string was read.
            return AstrologerOfferType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AstrologerOfferType?> {
            return arrayOfNulls(size)
        }
    }
}
