/*
 * Names the attribute keys as string constants that match the JSON keys of
 * IntercomAccessTokenRequestEntity. Nothing shown links the two, so renaming a key in only one
 * place breaks that match.
 */
package ob.co.data.entity.support

object IntercomAttributes {

    const val USER_ID = "userId"

    const val EMAIL = "email"

    const val NAME = "name"

    const val USER_NAME = "User Name"

    const val PHONE = "phone"

    const val PHONE_NUMBER = "Phone number"

    const val TOTAL_SPEND = "Total Spend"

    const val LTV_SEGMENT = "LTV Segment"

    const val WTV_SEGMENT = "WTV Segment"

    const val POWER_USER = "Power User"

    const val ACTIVITY_SEGMENT = "Activity segment"

    const val PLATFORM = "Platform"

    const val LAST_CONTACT_DATE = "Last contact date"
}
