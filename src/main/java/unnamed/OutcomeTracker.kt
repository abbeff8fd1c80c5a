/*
 * Tracks outcome influence state for one of two channels chosen by id: 0 uses in-app message
 * preference keys, and any other value uses notification keys. Each override makes that switch to
 * pick its key names and defaults, then reads or writes through b2. h and m read and write the
 * same received-items key as JSON array text, and i builds on h. k restores the influence type
 * from storage and b writes it back, so the keys they share must stay in step.
 */
package unnamed

import com.onesignal.b2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class OutcomeTracker(
    dataRepository: vp5,
    logger: com.onesignal.x0?,
    cacheKeyCalculator: cx5?,
    private val id: Int,
) : r77(dataRepository, logger, cacheKeyCalculator) {

    /**
     * With id 3 this takes the notification branch; both branches pass 10 and differ only in the
     * key.
     */
    override fun c(): Int = when (id) {
        0 -> {
            b2.c(10, "PREFS_OS_IAM_LIMIT")
        }

        else -> {
            b2.c(10, "PREFS_OS_NOTIFICATION_LIMIT")
        }
    }

    override fun g(): Int = when (id) {
        0 -> {
            b2.c(1440, "PREFS_OS_IAM_INDIRECT_ATTRIBUTION_WINDOW")
        }

        else -> {
            b2.c(1440, "PREFS_OS_INDIRECT_ATTRIBUTION_WINDOW")
        }
    }

    override fun d(): e87 = when (id) {
        0 -> {
            e87.IAM
        }

        else -> {
            e87.NOTIFICATION
        }
    }

    /**
     * Names the JSON field that i compares against when it filters stored entries.
     */
    override fun f(): String = when (id) {
        0 -> {
            "iam_id"
        }

        else -> {
            "notification_id"
        }
    }

    @Throws(JSONException::class)
    override fun h(): JSONArray = when (id) {
        // A null read becomes an empty array, but stored text that is not a valid array throws
        // JSONException to the caller.
        0 -> {
            b2.f(
                b2.a, "PREFS_OS_LAST_IAMS_RECEIVED", "[]"
            )?.let {
                JSONArray(it)
            } ?: JSONArray()
        }

        else -> {
            b2.f(
                b2.a, "PREFS_OS_LAST_NOTIFICATIONS_RECEIVED", "[]"
            )?.let {
                JSONArray(it)
            } ?: JSONArray()
        }
    }

    /**
     * For id 0, entries whose f() field equals the given id are dropped; any other id ignores the
     * argument and returns h() unchanged.
     */
    override fun i(id: String?): JSONArray {
        return when (this.id) {
            0 -> {
                var lastReceivedChannelObjects: JSONArray
                try {
                    lastReceivedChannelObjects = h()
                } catch (exception: JSONException) {
                    (e as com.onesignal.x0).c(
                        "Generating IAM tracker getLastChannelObjects JSONObject ", exception
                    )
                    // An unreadable stored array is reported and replaced by an empty array
                    // instead of propagating.
                    return JSONArray()
                }
                try {
                    val newLastReceivedArray = JSONArray()

                    // Example: stored [{iam_id:a},{iam_id:b}] with id b yields [{iam_id:a}]; an
                    // entry without iam_id makes getString throw, and the catch below then keeps
                    // the unfiltered array.
                    for (i in 0 until lastReceivedChannelObjects.length()) {
                        val item = lastReceivedChannelObjects.getJSONObject(i)
                        if (id != item.getString(f())) {
                            newLastReceivedArray.put(lastReceivedChannelObjects.getJSONObject(i))
                        }
                    }
                    lastReceivedChannelObjects = newLastReceivedArray
                } catch (exception: JSONException) {
                    (e as com.onesignal.x0).c(
                        "Generating tracker lastChannelObjectReceived get JSONObject ", exception
                    )
                }
                lastReceivedChannelObjects
            }

            else -> {
                try {
                    h()
                } catch (exception: JSONException) {
                    (e as com.onesignal.x0).c(
                        "Generating Notification tracker getLastChannelObjects JSONObject ", exception
                    )
                    JSONArray()
                }
            }
        }
    }

    override fun m(array: JSONArray) {
        when (id) {
            0 -> {
                b2.h(
                    b2.a, "PREFS_OS_LAST_IAMS_RECEIVED", array.toString()
                )
            }

            else -> {
                b2.h(
                    b2.a, "PREFS_OS_LAST_NOTIFICATIONS_RECEIVED", array.toString()
                )
            }
        }
    }

    override fun k() {
        when (id) {
            0 -> {
                //IAM
                val cachedIamInfluenceId = b2.f(
                    b2.a,
                    "PREFS_OS_OUTCOMES_CURRENT_IAM_INFLUENCE",
                    g87.UNATTRIBUTED.toString()
                )
                // The also block runs before the assignment, so j() is called while a_4 still
                // holds its earlier value.
                a_4 = g87.Companion.a(cachedIamInfluenceId).also {
                    if (it.isIndirect()) {
                        b = j()
                    }
                }
                (e as com.onesignal.x0).a("OneSignal InAppMessageTracker initInfluencedTypeFromCache: $this")
            }

            else -> {
                //Notifications
                val cachedInfluenceIdName = b2.f(
                    b2.a, "PREFS_OS_OUTCOMES_CURRENT_SESSION", g87.UNATTRIBUTED.toString()
                )
                val influenceType = g87.Companion.a(cachedInfluenceIdName)

                if (influenceType.isIndirect()) {
                    b = j()
                } else if (influenceType.isDirect()) {
                    // Only a direct influence restores c; an indirect one restores b, and an
                    // unattributed one leaves both untouched.
                    c = b2.f(
                        b2.a, "PREFS_OS_LAST_ATTRIBUTED_NOTIFICATION_OPEN", null
                    )
                }

                a_4 = influenceType
                (e as com.onesignal.x0).a("OneSignal NotificationTracker initInfluencedTypeFromCache: $this")
            }
        }
    }

    override fun b() {
        when (id) {
            0 -> {
                // Because of the conversion below, k for id 0 never reads back a direct influence
                // written here; a null a_4 is saved as UNATTRIBUTED.
                var savedInfluencedType = a_4 ?: g87.UNATTRIBUTED

                // A direct influence is stored as indirect.
                if (savedInfluencedType == g87.DIRECT) {
                    savedInfluencedType = g87.INDIRECT
                }

                b2.h(
                    b2.a,
                    "PREFS_OS_OUTCOMES_CURRENT_IAM_INFLUENCE",
                    savedInfluencedType.toString()
                )
            }

            else -> {
                val influencedType = a_4 ?: g87.UNATTRIBUTED

                b2.h(
                    b2.a, "PREFS_OS_OUTCOMES_CURRENT_SESSION", influencedType.toString()
                )

                // c is written even when null, so the value that k restores for a direct influence
                // is whatever was last held here.
                b2.h(
                    b2.a, "PREFS_OS_LAST_ATTRIBUTED_NOTIFICATION_OPEN", c
                )
            }
        }
    }

    override fun a(jsonObject: JSONObject, event: d87) {
        when (id) {
            0 -> {
                //IAM has no session data.
            }

            else -> {
                // Unattributed events add nothing; a failure after the first put leaves direct in
                // the object without notification_ids.
                if (event.a_4.isAttributed()) {
                    try {
                        jsonObject.put("direct", event.a_4.isDirect())
                        jsonObject.put("notification_ids", event.c)
                    } catch (exception: JSONException) {
                        (e as com.onesignal.x0).c(
                            "Generating notification tracker addSessionData JSONObject ", exception
                        )
                    }
                }
            }
        }
    }
}
