/*
 * Describes a reading entry as Parcelable state: its id, numeric scopes, nested detail
 * parcelables, position, a Type variant, an image, gradient colors, an animation flag, an
 * analytics event name and a suspend action. Type is a sealed hierarchy of three variants, each
 * parcelled by its own CREATOR. Two variants carry product ids and a kind enum, and the third
 * carries a page enum. Every writeToParcel is mirrored field by field by the matching
 * createFromParcel, and enums travel as their name and are restored with valueOf.
 */
package genesis.nebula.module.readings.defaults.model

import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.module.common.aws.ReadingsImage

sealed class ReadingList {
    class ReadingState(
        val readingId: Int,
        val scopes: List<Number>,
        val detailsList: List<Parcelable>,
        val position: Int,
        val type: Type,
        val url: ReadingsImage,
        val gradientColors: List<String>,
        val animated: Boolean = false,
        val tapAnalyticEvent: String,
        val action: suspend () -> Unit = {},
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        // The action lambda is not written, so a ReadingState rebuilt from a Parcel gets the
        // default no-op action.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(readingId)
            // Each list is written as a count followed by its elements, so the reader can size its
            // List before reading. Scopes pass through toInt and come back as Int.
            dest.writeInt(scopes.size)
            scopes.forEach {
                dest.writeInt(it.toInt())
            }
            dest.writeInt(detailsList.size)
            detailsList.forEach {
                // writeParcelable records each element's class name before its contents, so the
                // reader can rebuild mixed concrete types such as the DetailItem kinds.
                dest.writeParcelable(it, flags)
            }
            dest.writeInt(position)
            dest.writeParcelable(type, flags)
            dest.writeParcelable(url, flags)
            dest.writeStringList(gradientColors)
            dest.writeInt(if (animated) 1 else 0)
            dest.writeString(tapAnalyticEvent)
        }

        companion object CREATOR : Parcelable.Creator<ReadingState> {
            override fun createFromParcel(parcel: Parcel): ReadingState {
                // The leading fields are read into locals, so the fixed sequence of readingId,
                // scopes, details and position stays explicit before the named-argument call
                // continues it.
                val readingId = parcel.readInt()
                val scopeSize = parcel.readInt()
                val scopes = List(scopeSize) { parcel.readInt() }
                val detailListSize = parcel.readInt()
                val details = List(detailListSize) {
                    // The reader uses ReadingState's class loader to resolve the recorded class
                    // names. The !! throws if a null element was written.
                    parcel.readParcelable<Parcelable>(ReadingState::class.java.classLoader)!!
                }
                val position = parcel.readInt()
                // The remaining named arguments are evaluated top to bottom, matching the write
                // order of type, url, gradientColors, animated and tapAnalyticEvent.
                return ReadingState(
                    readingId = readingId,
                    scopes = scopes,
                    detailsList = details,
                    position = position,
                    type = parcel.readParcelable(Type::class.java.classLoader)!!,
                    url = parcel.readParcelable(ReadingsImage::class.java.classLoader)!!,
                    gradientColors = parcel.createStringArrayList()!!,
                    animated = parcel.readInt() != 0,
                    tapAnalyticEvent = parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<ReadingState?> {
                return arrayOfNulls(size)
            }
        }

        sealed class Type : Parcelable {
            class PersonalizedReading(
                val productId: String,
                val oldProductId: String,
                val iterableTag: String,
                val type: PersonalizedReadingKind,
            ) : Type() {
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(productId)
                    dest.writeString(oldProductId)
                    dest.writeString(iterableTag)
                    // Only the enum name is stored. On read, valueOf throws
                    // IllegalArgumentException if the name no longer matches a constant, so
                    // renaming a constant breaks parcels written before the rename.
                    dest.writeString(type.name)
                }

                /**
                 * Each kind carries an Int titleRes. It is not parcelled, because restoring the
                 * constant by name brings its titleRes back with it.
                 */
                enum class PersonalizedReadingKind(val titleRes: Int) {
                    LoveConnection(2131953817),
                    BirthChart(2131953655)
                }

                companion object CREATOR : Parcelable.Creator<PersonalizedReading> {
                    override fun createFromParcel(parcel: Parcel): PersonalizedReading {
                        return PersonalizedReading(
                            productId = parcel.readString()!!,
                            oldProductId = parcel.readString()!!,
                            iterableTag = parcel.readString()!!,
                            type = PersonalizedReadingKind.valueOf(parcel.readString()!!),
                        )
                    }

                    override fun newArray(size: Int): Array<PersonalizedReading?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            class NonPersonalizedReading(
                val productId: String,
                val oldProductId: String,
                val iterableTag: String,
                val type: NonPersonalizedReadingKind,
            ) : Type() {

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(productId)
                    dest.writeString(oldProductId)
                    dest.writeString(iterableTag)
                    dest.writeString(type.name)
                }

                /**
                 * As with PersonalizedReadingKind, only the name of these constants is parcelled,
                 * and titleRes comes back with the constant.
                 */
                enum class NonPersonalizedReadingKind(val titleRes: Int) {
                    LoveTarot(2131953818),
                    Numerology(2131953819),
                    Egyptian(2131953711),
                    Palmistry(2131953824)
                }

                companion object CREATOR : Parcelable.Creator<NonPersonalizedReading> {
                    override fun createFromParcel(parcel: Parcel): NonPersonalizedReading {
                        return NonPersonalizedReading(
                            productId = parcel.readString()!!,
                            oldProductId = parcel.readString()!!,
                            iterableTag = parcel.readString()!!,
                            type = NonPersonalizedReadingKind.valueOf(parcel.readString()!!),
                        )
                    }

                    override fun newArray(size: Int): Array<NonPersonalizedReading?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            class Relink(
                val page: RelinkPage,
            ) : Type() {

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    // Relink carries a single field, so its parcel is just the page name.
                    dest.writeString(page.name)
                }

                companion object CREATOR : Parcelable.Creator<Relink> {
                    override fun createFromParcel(parcel: Parcel): Relink {
                        return Relink(
                            page = RelinkPage.valueOf(parcel.readString()!!),
                        )
                    }

                    override fun newArray(size: Int): Array<Relink?> {
                        return arrayOfNulls(size)
                    }
                }

                /**
                 * Constants are matched by name during unparcelling, so renaming one invalidates
                 * parcels already written with the old name.
                 */
                enum class RelinkPage {
                    Tarot,
                    Compatibility,
                    Profile,
                }
            }
        }
    }
}
