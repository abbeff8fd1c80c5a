/*
 * Builds the request parameter map for an astrologer offer from the user's and partner's personal
 * data. The outer parameters getter wraps each person in a Subject through Subject.instance. That
 * factory returns null when name, birth date, place and gender are all missing, so a birth time
 * alone does not create a subject. Both subjects' maps go under "subjects", and email is added
 * only when present. Each Subject formats its date and time in UTC and always emits a birth_place
 * map and its assigned_to key. Both getters build fresh maps on every read.
 */
package ob.co.data.entity.astrologer

import ob.co.data.entity.user.BirthPlaceEntity
import ob.co.data.entity.user.GenderEntity
import unnamed.DateFormatPattern
import unnamed.formatDate
import java.util.Date
import java.util.TimeZone

data class AstrologerOfferDataEntity(
    val userName: String?,
    val partnerName: String?,
    val userBirthDate: Long?,
    val partnerBirthDate: Long?,
    val userBirthTime: Long?,
    val partnerBirthTime: Long?,
    val userPlace: BirthPlaceEntity?,
    val partnerPlace: BirthPlaceEntity?,
    val userGender: GenderEntity?,
    val partnerGender: GenderEntity?,
    val email: String?,
) {

    val parameters: Map<String, Any>
        get() {
            val result = HashMap<String, Any>()
            val partner1 = Subject.instance(
                name = userName,
                birthDate = userBirthDate,
                birthTime = userBirthTime,
                birthPlace = userPlace,
                gender = userGender,
                assignedTo = SubjectType.Partner1,
            )
            val partner2 = Subject.instance(
                name = partnerName,
                birthDate = partnerBirthDate,
                birthTime = partnerBirthTime,
                birthPlace = partnerPlace,
                gender = partnerGender,
                assignedTo = SubjectType.Partner2,
            )
            // The array always has two slots in fixed order, Partner1 then Partner2; a missing
            // subject leaves a null slot instead of being dropped, so user-only data gives
            // [userMap, null].
            result[subjectsKey] = arrayOf(partner1?.parameters, partner2?.parameters)
            email?.let { result[emailKey] = it }
            return result
        }

    /**
     * The key string is what each subject sends under assigned_to.
     */
    enum class SubjectType(val key: String) {
        Partner1("partner_1"),
        Partner2("partner_2"),
    }

    /**
     * The private constructor forces creation through instance, so the all-empty check cannot be
     * skipped.
     */
    class Subject private constructor(
        private val name: String?,
        private val birthDate: Long?,
        private val birthTime: Long?,
        private val birthPlace: BirthPlaceEntity?,
        private val gender: GenderEntity?,
        private val assignedTo: SubjectType,
    ) {

        companion object {

            const val nameKey = "name"

            const val birthDateKey = "birth_date"

            const val birthTimeKey = "birth_time"

            const val birthPlaceKey = "birth_place"

            const val placeKey = "place"

            const val latitudeKey = "latitude"

            const val longitudeKey = "longitude"

            const val genderKey = "gender"

            const val assignedToKey = "assigned_to"

            // No subject is created when none of its identifying data is present
            fun instance(
                name: String?,
                birthDate: Long?,
                birthTime: Long?,
                birthPlace: BirthPlaceEntity?,
                gender: GenderEntity?,
                assignedTo: SubjectType,
            ): Subject? =
                if (name == null && birthDate == null && birthPlace == null && gender == null) null
                else Subject(
                    name = name,
                    birthDate = birthDate,
                    birthTime = birthTime,
                    birthPlace = birthPlace,
                    gender = gender,
                    assignedTo = assignedTo,
                )
        }

        val parameters: Map<String, Any>
            get() {
                // Formatting the millisecond values in UTC rather than the device zone keeps the
                // sent date and time the same on every device.
                val dateFormatTimeZone = TimeZone.getTimeZone("UTC")
                val result = HashMap<String, Any>()
                name?.let { result[nameKey] = it }
                // Date and time come from separate millisecond values, each formatted with its own
                // pattern; a null value leaves its key out of the map.
                val formattedBirthDate = birthDate?.let { Date(it).formatDate(DateFormatPattern.IsoDate, dateFormatTimeZone) }
                if (formattedBirthDate != null) {
                    result[birthDateKey] = formattedBirthDate
                }
                val formattedBirthTime = birthTime?.let { Date(it).formatDate(DateFormatPattern.TwentyFourHourTime, dateFormatTimeZone) }
                if (formattedBirthTime != null) {
                    result[birthTimeKey] = formattedBirthTime
                }
                // Gender is sent as its title, not its enum name.
                gender?.let { result[genderKey] = it.title }
                // birth_place is always present, so a subject without a place sends an empty map
                // rather than omitting the key.
                val place = HashMap<String, Any?>()
                birthPlace?.let {
                    // The place name may be null, which is why this map's values are typed Any?.
                    place[placeKey] = it.name
                    // Coordinates are sent as Double, and each key is omitted when its value is
                    // null.
                    birthPlace.latitude?.let { latitude -> place[latitudeKey] = latitude.toDouble() }
                    birthPlace.longitude?.let { longitude -> place[longitudeKey] = longitude.toDouble() }
                }
                result[birthPlaceKey] = place
                result[assignedToKey] = assignedTo.key
                return result
            }
    }

    /**
     * These keys belong to the top-level map built by parameters.
     */
    private companion object {

        const val subjectsKey = "subjects"

        const val emailKey = "email"
    }
}
