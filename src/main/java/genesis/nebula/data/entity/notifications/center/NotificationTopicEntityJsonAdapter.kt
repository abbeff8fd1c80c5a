package genesis.nebula.data.entity.notifications.center

import unnamed.bte
import unnamed.csc
import unnamed.lrc
import unnamed.orc
import unnamed.qa8
import unnamed.xqc
import unnamed.ybn

class NotificationTopicEntityJsonAdapter(
    moshi: bte,
) : xqc<NotificationTopicEntity>() {
    private val options: lrc = lrc.a("push", "sms", "email")

    /**
     * Boxed type so push and sms can hold null.
     */
    private val nullableBooleanAdapter: xqc<Boolean?> = moshi.b(
            Boolean::class.javaObjectType,
            qa8.a,
            "push",
    )

    /**
     * Primitive type for email, which the entity requires to be non-null.
     */
    private val booleanAdapter: xqc<Boolean> = moshi.b(
            Boolean::class.javaPrimitiveType!!,
            qa8.a,
            "email",
    )

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("NotificationTopicEntity").append(')')
        }

    override fun fromJson(reader: orc): NotificationTopicEntity {
        reader.f()
        var push: Boolean? = null
        var sms: Boolean? = null
        // Nullable here so a missing email can be told apart from one that was read.
        var email: Boolean? = null
        while (reader.x()) {
            when (reader.C0(options)) {
                0 -> push = nullableBooleanAdapter.fromJson(reader)
                1 -> sms = nullableBooleanAdapter.fromJson(reader)
                // An explicit null email throws here, while the object is still being read.
                2 -> email = booleanAdapter.fromJson(reader) ?: throw ybn.j("email",
                        "email", reader)
                -1 -> {
                    reader.O0()
                    reader.Q0()
                }
            }
        }
        reader.t()
        // A missing email key throws only after the whole object has been consumed.
        return NotificationTopicEntity(
                push = push,
                sms = sms,
                email = email ?: throw ybn.e("email", "email",
                        reader),
        )
    }

    override fun toJson(writer: csc, value_: NotificationTopicEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.f()
        writer.C("push")
        nullableBooleanAdapter.toJson(writer, value_.push)
        writer.C("sms")
        nullableBooleanAdapter.toJson(writer, value_.sms)
        writer.C("email")
        booleanAdapter.toJson(writer, value_.email)
        writer.v()
    }
}
