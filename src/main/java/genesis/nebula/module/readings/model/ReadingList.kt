/*
 * Models one reading entry in a readings list, parcelable so the entry can be saved and restored.
 * ReadingState bundles the reading id, scopes, the parcelable detail rows, the list position, an
 * image, gradient color strings and an analytics event name. Its Type says whether the entry is a
 * personalized product, a non-personalized product, or a relink to another page. Product variants
 * keep both a current and an old product id plus a tag string.
 */
package genesis.nebula.module.readings.model

import android.os.Parcelable
import androidx.annotation.StringRes
import genesis.nebula.module.common.aws.ReadingsImage
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

sealed interface ReadingList {

    /**
     * enabled defaults to false, so a caller that omits it gets a disabled entry.
     */
    @Parcelize
    class ReadingState(
        val readingId: Int,
        val scopes: List<Int>,
        val detailsList: List<Parcelable>,
        val position: Int,
        val type: Type,
        val url: ReadingsImage,
        val gradientColors: List<String>,
        val enabled: Boolean = false,
        val tapAnalyticEvent: String,
        // Not written to the parcel; a restored state gets the no-op default
        @IgnoredOnParcel val action: (ReadingState) -> Unit = {},
    ) : Parcelable {

        // Because Type is sealed, a when expression over it can cover all three variants without
        // an else branch.
        sealed class Type : Parcelable {
            @Parcelize
            class PersonalizedReading(
                val productId: String,
                val oldProductId: String,
                val iterableTag: String,
                val type: PersonalizedType,
            ) : Type() {
                enum class PersonalizedType(@StringRes val titleRes: Int) {
                    LoveConnection(2131953854),
                    BirthChart(2131953747),
                }
            }

            @Parcelize
            class NonPersonalizedReading(
                val productId: String,
                val oldProductId: String,
                val iterableTag: String,
                val type: NonPersonalizedType,
            ) : Type() {
                enum class NonPersonalizedType(@StringRes val titleRes: Int) {
                    LoveTarot(2131953855),
                    Numerology(2131953856),
                    Egyptian(2131953803),
                    Palmistry(2131953861),
                }
            }

            @Parcelize
            class Relink(
                val page: RelinkPage,
            ) : Type() {
                /**
                 * A Relink names a destination page rather than a product, so it carries no
                 * product ids.
                 */
                enum class RelinkPage {
                    Tarot,
                    Compatibility,
                    Profile
                }
            }
        }
    }
}
