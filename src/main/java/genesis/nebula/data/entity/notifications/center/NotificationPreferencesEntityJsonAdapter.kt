package genesis.nebula.data.entity.notifications.center

import unnamed.bte
import unnamed.csc
import unnamed.lrc
import unnamed.orc
import unnamed.xqc
import unnamed.ybn

internal class NotificationPreferencesEntityJsonAdapter(
    moshi: bte,
) : xqc<NotificationPreferencesEntity>() {
    private val options: lrc = lrc.a(
        "system_messages",
        "messages_from_advisors",
        "special_offers",
        "daily_horoscope",
    )

    /**
     * One adapter serves all four fields because they share a type; the name passed matches only
     * the first field.
     */
    private val notificationTopicEntityAdapter: xqc<NotificationTopicEntity> = moshi.b(NotificationTopicEntity::class.java, emptySet(), "systemMessages")

    override fun fromJson(reader: orc): NotificationPreferencesEntity {
        var result0: NotificationPreferencesEntity? = null

        var systemMessages: NotificationTopicEntity? = null

        var messagesFromAdvisors: NotificationTopicEntity? = null

        var specialOffers: NotificationTopicEntity? = null

        var dailyHoroscope: NotificationTopicEntity? = null

        reader.f()
        while (reader.x()) {
            // Indices 0 to 3 follow the key order in options and must stay aligned with these
            // branches.
            when (reader.C0(options)) {
                // A JSON null is rejected at once; an absent key is caught only after the loop.
                0 -> systemMessages = notificationTopicEntityAdapter.fromJson(reader) ?: throw ybn.j("systemMessages", "system_messages", reader)

                1 -> messagesFromAdvisors = notificationTopicEntityAdapter.fromJson(reader) ?: throw ybn.j("messagesFromAdvisors", "messages_from_advisors", reader)

                2 -> specialOffers = notificationTopicEntityAdapter.fromJson(reader) ?: throw ybn.j("specialOffers", "special_offers", reader)

                3 -> dailyHoroscope = notificationTopicEntityAdapter.fromJson(reader) ?: throw ybn.j("dailyHoroscope", "daily_horoscope", reader)

                -1 -> {
                    reader.O0()
                    reader.Q0()
                }
            }
        }

        reader.t()
        // Missing keys are checked in declaration order, so the error names the first absent
        // field.
        result0 = NotificationPreferencesEntity(
            systemMessages = systemMessages ?: throw ybn.e("systemMessages", "system_messages", reader),
            messagesFromAdvisors = messagesFromAdvisors ?: throw ybn.e("messagesFromAdvisors", "messages_from_advisors", reader),
            specialOffers = specialOffers ?: throw ybn.e("specialOffers", "special_offers", reader),
            dailyHoroscope = dailyHoroscope ?: throw ybn.e("dailyHoroscope", "daily_horoscope", reader),
        )
        return result0
    }

    override fun toJson(writer: csc, value_: NotificationPreferencesEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All four keys are always written, in this fixed order.
        writer.f()
        writer.C("system_messages")
        notificationTopicEntityAdapter.toJson(writer, value_.systemMessages)
        writer.C("messages_from_advisors")
        notificationTopicEntityAdapter.toJson(writer, value_.messagesFromAdvisors)
        writer.C("special_offers")
        notificationTopicEntityAdapter.toJson(writer, value_.specialOffers)
        writer.C("daily_horoscope")
        notificationTopicEntityAdapter.toJson(writer, value_.dailyHoroscope)
        writer.v()
    }

    /**
     * 51 is the exact length: 21 for the prefix, 29 for the class name, 1 for the parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(")
        append("NotificationPreferencesEntity")
        append(')')
    }
}
