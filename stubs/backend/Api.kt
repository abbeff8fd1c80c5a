/*
 * The endpoints and in-memory state of the back-end stand-in (see Backend.kt). Paths and bodies
 * come from unnamed/NebulaApi.kt and the analytics *Api.kt interfaces; field names from the app's
 * network models (@SerializedName in genesis/nebula/data/entity and the chat's socket events).
 * Where the app holds two models of one reply (the chat message and chat of the older and newer
 * chat code), the reply carries the keys of both. Money is kept in cents.
 *
 * The community calls (gateway/nebula-talk/...) follow the community's entities in
 * genesis/nebula/data/entity/nebulatalk, which the community screens' mappers read.
 * Not served: the user's free-question count and subscription (gateway/chat-service/free-questions/users...),
 * which have no network models in the app.
 */
package stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.net.URLEncoder
import java.nio.charset.StandardCharsets.UTF_8
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import kotlin.math.roundToLong

/** The payment service's callback host, where its pages send the payer once a payment ended. */
const val PAYMENT_CALLBACK_HOST = "payserv.example"

class Api(private val seed: JsonObject, private val socket: SocketIoServer) : AutoCloseable {

    val routes = ArrayList<Route>()

    /** Analytics events the app sent, newest last. */
    val events = ArrayList<JsonObject>()

    private val timer = Executors.newSingleThreadScheduledExecutor { Thread(it, "backend-timer").apply { isDaemon = true } }
    private val accounts = LinkedHashMap<String, Account>()
    private val members = LinkedHashMap<String, Member>()
    private val astrologers = seed.getAsJsonArray("astrologers").map { it.asJsonObject.deepCopy() }
    private val chats = LinkedHashMap<String, Chat>()
    private val sessions = LinkedHashMap<String, Session>()
    private val socketTokens = HashMap<String, String>()
    private val purchases = HashMap<String, Purchase>()
    private val transactions = HashMap<String, Transaction>()
    private val orders = LinkedHashMap<String, Order>()
    private val reviews = LinkedHashMap<String, Review>()
    private val relations = LinkedHashMap<String, Relation>()
    private val articleComments = HashMap<String, MutableList<JsonObject>>()
    private val files = HashMap<String, Pair<String, ByteArray>>()
    private val talkUsers = HashMap<String, TalkUser>()
    private val posts = LinkedHashMap<String, TalkPost>()
    private val talkComments = LinkedHashMap<String, TalkComment>()
    private val topics = LinkedHashMap<String, TalkTopic>()
    private val localRooms = LinkedHashMap<String, TalkRoom>()
    private val chatRooms = LinkedHashMap<String, TalkRoom>()

    private class Account(val id: String, val token: String, var user: JsonObject) {
        var premium = false
        var trial = false
        var paidPremium = false
        val trials = ArrayList<String>()
        var cents = 0L
        val bonusCents = LinkedHashMap<String, Long>()
        var usbbIssued = false
        val usedBonuses = HashSet<String>()
        var spentCents = 0L
        val followed = LinkedHashSet<String>()
        var introRequested = false
        var introUsed = false
        var freeQuestionUsed = false
        var reportUnlocks = 0
        val unlockedReports = HashSet<String>()
        var autorefill: JsonObject? = null
        val paymentMethods = ArrayList<JsonObject>()
        var lastTopUp = 0.0
        val notificationSettings: JsonArray = JsonArray()
        val subscriptions = LinkedHashMap<String, JsonObject>()
        var relationshipEnrolledAt: Long? = null
        val extras = JsonObject()
    }

    private class Member(val id: String, val ownerId: String, val token: String, var info: JsonObject) {
        var attachedUserId: String? = null
        var fullUserId: String? = null
    }

    private class Chat(val id: String, val userId: String, val expertId: String, val createdAt: Long) {
        val messages = ArrayList<JsonObject>()
        var lastSessionId: String? = null
        var lastInteraction: Long? = null
    }

    private class Session(
        val id: String, val chat: Chat, val startedAt: Long, val priceCents: Long, val freeMinutes: Int,
        val type: String, val intro: Boolean,
    ) {
        var endedAt: Long? = null
        var chargedCents = 0L
        var stops: List<ScheduledFuture<*>> = emptyList()
    }

    private class TalkUser(val id: String, var nickname: String, val color: String)
    private class TalkPost(
        val uuid: String, val authorId: String, val title: String, val text: String?, val image: String?,
        val tags: List<String>, val locale: String, val createdAt: Long, var status: String = "Approved",
    ) {
        val likes = LinkedHashSet<String>()
        val reports = HashSet<String>()
    }
    /** A local room (bound to a place) or a direct chat room of two members. */
    private class TalkRoom(
        val uuid: String, val ownerId: String, val title: String, val description: String?, val image: String?,
        val placeId: String, val placeName: String, val latitude: Double, val longitude: Double, val createdAt: Long,
    ) {
        val members = LinkedHashSet<String>()
        val messages = ArrayList<JsonObject>()
        val muted = HashSet<String>()
        val blocked = HashMap<String, String>()
    }
    private class TalkTopic(val uuid: String, val title: String, val image: String?, val locale: String) {
        val likes = LinkedHashSet<String>()
    }
    /** A comment under a post ("feed-comments") or a topic ("comments"); a reply names its parent. */
    private class TalkComment(
        val uuid: String, val onPost: Boolean, val targetId: String, val parentId: String?, val authorId: String,
        val body: String, val mentions: List<String>, val createdAt: Long,
    ) {
        val likes = LinkedHashSet<String>()
        val reports = HashSet<String>()
    }

    private class Purchase(val token: String, val userId: String, val productId: String, val time: Long, val transactionId: String?)
    private class Transaction(val id: String, val userId: String, val cents: Long, var confirmed: Boolean)
    private class Order(val id: String, val userId: String, val kind: String, val body: JsonObject, val cents: Long) {
        var status = "created"
    }
    private class Review(val id: String, val userId: String, var json: JsonObject)
    private class Relation(
        val id: String, val ownerId: String, var friendId: String, var type: String, var name: String?,
        var zodiac: String?, var gender: String?, val createdAt: Long, var inviteStatus: String?, val inviteToken: String?,
    ) {
        var readAt: String? = null
        /** The member the report was made for, once the invited partner took their place. */
        var acceptedMemberId: String? = null
    }

    init {
        users()
        places()
        members()
        horoscopes()
        purchases()
        chats()
        liveChat()
        balance()
        astrologers()
        reviews()
        articles()
        nebulatalk()
        rooms()
        compatibility()
        payments()
        settings()
        analytics()
        apiTokens()
        logs()
        shell()
        auth()
    }

    override fun close() {
        timer.shutdownNow()
    }

    // region Email sign-in and sign-up (EmailAuthRequestEntity, AuthResponseEntity)

    private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")

    /** Each account's password, by account id, once it signed up with an email. */
    private val passwords = HashMap<String, String>()

    /**
     * A known email with a password signs in (the password must match). Otherwise it signs up: the
     * caller (by its token), or a new user from the body's "user"; an email already another
     * account's is refused.
     */
    private fun auth() {
        route("POST", "auth/email") { req ->
            val email = required(req.json, "email").lowercase()
            if (!EMAIL.matches(email)) invalid("Invalid email")
            val password = required(req.json, "password")
            val owner = accounts.values.firstOrNull { it.user.str("email")?.lowercase() == email }
            val signedUp = owner?.takeIf { passwords.containsKey(it.id) }
            val (account, event) = if (signedUp != null) {
                if (passwords[signedUp.id] != password) throw ApiError(401, "Wrong email or password")
                signedUp to "sign-in"
            } else {
                val caller = req.header("UserToken")?.let { t -> accounts.values.firstOrNull { it.token == t } }
                if (owner != null && owner != caller) conflict("This email belongs to another account")
                val account = caller
                    ?: req.json.get("user")?.takeIf { it.isJsonObject }?.let { newAccount(it.asJsonObject) }
                    ?: missing("Account with this email")
                account.user.addProperty("email", email)
                passwords[account.id] = password
                account to "sign-up"
            }
            data(obj(
                "account" to obj("account_id" to account.id, "is_email_confirmed" to false, "is_external" to false),
                "user" to account.user, "event" to event,
            ))
        }
    }

    // endregion

    // region The user's sign-out

    private fun shell() {
        route("POST", "gateway/user-service/users/me/action/logout") { req ->
            me(req)
            event(req, "logout")
            done()
        }
    }

    // endregion

    // region plumbing

    private fun route(method: String, path: String, handler: (Req) -> Reply) {
        routes += Route(method, path.split('/'), handler)
    }

    private fun data(value: Any?) = Reply(200, obj("data" to value))

    private fun done() = Reply(200, JsonObject())

    private fun now() = System.currentTimeMillis()

    private fun newId() = UUID.randomUUID().toString()

    private fun dollars(cents: Long) = cents / 100.0

    private fun cents(dollars: Double) = (dollars * 100).roundToLong()

    private fun missing(what: String): Nothing = throw ApiError(404, "$what not found")

    private fun invalid(message: String): Nothing = throw ApiError(422, message)

    private fun conflict(message: String): Nothing = throw ApiError(409, message)

    /** The caller, by the user token the app stores ("UserToken"), else by its "User" id header. */
    private fun me(req: Req): Account {
        val token = req.header("UserToken")
        return accounts.values.firstOrNull { token != null && it.token == token }
            ?: req.header("User")?.let { accounts[it] }
            ?: throw ApiError(401, "Unknown user")
    }

    /** The account named in the path, which must be the caller when the caller is known. */
    private fun pathUser(req: Req, name: String): Account {
        val account = accounts[req.param(name)] ?: missing("User")
        val callerId = req.header("UserToken")?.let { t -> accounts.values.firstOrNull { it.token == t }?.id } ?: req.header("User")
        if (callerId != null && callerId != account.id && accounts.containsKey(callerId)) throw ApiError(403, "Not your user")
        return account
    }

    private fun required(body: JsonObject, key: String): String =
        body.str(key)?.takeIf { it.isNotBlank() } ?: invalid("$key is required")

    /** One page of [items] with the "meta" of MetaPaginationEntity. */
    private fun <T> page(items: List<T>, page: Int, perPage: Int): Pair<List<T>, JsonObject> {
        val size = perPage.coerceIn(1, 100)
        val current = page.coerceAtLeast(1)
        val from = (current - 1) * size
        val slice = items.drop(from).take(size)
        val last = maxOf(1, (items.size + size - 1) / size)
        return slice to obj(
            "current_page" to current, "from" to if (slice.isEmpty()) 0 else from + 1, "last_page" to last,
            "per_page" to size, "to" to from + slice.size, "total" to items.size, "sorting_result" to null,
        )
    }

    private fun event(req: Req, kind: String) {
        events += obj("kind" to kind, "user" to req.header("User"), "at" to now(), "body" to req.json)
        if (events.size > 1000) events.removeAt(0)
    }

    fun file(id: String): Reply {
        val (type, bytes) = files[id] ?: missing("File")
        return Reply(200, null, bytes, type)
    }

    /** A file that a CDN holds for the app (pictures that remote config names), served at files/{id}. */
    fun putFile(id: String, type: String, bytes: ByteArray) {
        files[id] = type to bytes
    }

    fun socketUser(token: String): String? = socketTokens[token]?.takeIf { accounts.containsKey(it) }

    // endregion

    // region users

    private fun zodiacOf(birthDay: String): String {
        val date = runCatching { LocalDate.parse(birthDay) }.getOrElse { invalid("birth_day must be yyyy-MM-dd") }
        return SIGNS.last { (_, start) -> date.monthValue > start.first || date.monthValue == start.first && date.dayOfMonth >= start.second }.first
    }

    /** A person in UserInfoEntity form, from a UserRequestEntity or FriendCreateRequestEntity body. */
    private fun person(id: String, token: String, body: JsonObject, old: JsonObject? = null): JsonObject {
        fun pick(key: String): JsonElement? = (if (body.has(key)) body.get(key) else old?.get(key))?.takeUnless { it.isJsonNull }
        val birthDay = pick("birth_day")?.asString ?: invalid("birth_day is required")
        val gender = pick("gender")?.asString ?: "non-binary"
        if (gender !in GENDERS) invalid("Unknown gender $gender")
        val relationship = pick("relationship")?.asString
        if (relationship != null && relationship !in RELATIONSHIPS) invalid("Unknown relationship $relationship")
        val interests = pick("interests")?.asJsonArray?.map { it.asString }
        interests?.firstOrNull { it !in INTERESTS }?.let { invalid("Unknown interest $it") }
        fun coordinate(key: String) = pick(key)?.asString?.let { it.toDoubleOrNull() ?: invalid("$key must be a number") } ?: 0.0
        return obj(
            "id" to id, "name" to pick("name")?.asString, "email" to old?.str("email"),
            "birth_day" to birthDay, "birth_time" to pick("birth_time")?.asString,
            "birth_place" to (pick("birth_place")?.asString ?: ""), "token" to token, "gender" to gender,
            "zodiac" to zodiacOf(birthDay), "latitude" to coordinate("latitude"), "longitude" to coordinate("longitude"),
            "interests" to interests, "relationship" to relationship,
            "extra_data" to (pick("extra_data") ?: obj("what_are_your_goals" to null)),
            "is_email_consent" to (old?.bool("is_email_consent") ?: false), "is_email_confirmed" to false,
            "phone_number" to null, "time_for_push" to pick("time_for_push")?.asString, "origin_platform" to "android",
            "is_fraud" to false, "web_source" to null, "web_funnel" to null, "media_source" to pick("media_source")?.asString,
            "created_at" to (old?.get("created_at")?.asLong ?: now() / 1000), "last_funnel" to null,
        )
    }

    private fun created(account: Account) = obj("user_id" to account.id, "token" to account.token, "user" to account.user)

    private fun newAccount(body: JsonObject): Account {
        val id = newId()
        val token = newId().replace("-", "")
        return Account(id, token, person(id, token, body)).also { account ->
            seed.getAsJsonArray("notification_settings").forEach { account.notificationSettings.add(it.deepCopy()) }
            accounts[id] = account
        }
    }

    private fun users() {
        route("POST", "users") { req -> data(created(newAccount(req.json))) }
        route("GET", "users/{user}") { req -> data(obj("user" to pathUser(req, "user").user, "account" to null)) }
        route("POST", "users/{user}") { req ->
            val account = pathUser(req, "user")
            account.user = person(account.id, account.token, req.json, account.user)
            done()
        }
        route("GET", "users/{user}/sync") { req -> pathUser(req, "user"); done() }
        route("POST", "users/{user}/emails") { req ->
            val account = pathUser(req, "user")
            val email = required(req.json, "email")
            if (!EMAIL.matches(email)) invalid("Invalid email")
            account.user.addProperty("email", email)
            req.json.bool("is_consent")?.let { account.user.addProperty("is_email_consent", it) }
            done()
        }
        route("GET", "users/{user}/premium") { req ->
            val a = pathUser(req, "user")
            data(obj(
                "premium" to a.premium, "web" to false, "is_auto_renews_enabled" to (a.premium && !a.trial),
                "was_trial_list" to a.trials, "was_paid_premium" to a.paidPremium, "trial" to a.trial,
                // A user whose paid premium lapsed is offered the win-back page until it was shown.
                "is_need_winback" to (!a.premium && a.paidPremium && !a.extras.has("winback_showed")),
            ))
        }
        // Web purchases are never made against the stand-in, so this re-check finds none and
        // changes nothing.
        route("POST", "users/{id}/premium/web") { req -> pathUser(req, "id"); done() }
        // The chat queue's phone page: the user's phone number.
        route("POST", "gateway/user-service/users/me/phone") { req -> me(req).extras.addProperty("phone", required(req.json, "number")); done() }
        route("POST", "users/me/attach-landing-device") { req -> me(req).extras.add("landing", req.json); done() }
        route("POST", "gateway/premium-service/users/me/attach-google-click-id") { req ->
            me(req).extras.addProperty("google_click_id", required(req.json, "google_click_id")); done()
        }
        route("POST", "gateway/user-service/users/me/action/winback-showed") { req -> me(req).extras.addProperty("winback_showed", now()); done() }
        // The win-back questions page's answer (with its comment), kept with the user.
        route("POST", "gateway/analytics-event-service/events/win-back-feedback") { req ->
            val extras = me(req).extras
            required(req.json, "answer")
            if (!extras.has("winback_feedback")) extras.add("winback_feedback", com.google.gson.JsonArray())
            extras.getAsJsonArray("winback_feedback").add(req.json)
            done()
        }
        route("DELETE", "gateway/user-service/users/me") { req ->
            val account = me(req)
            accounts.remove(account.id)
            members.values.removeIf { it.ownerId == account.id }
            chats.values.filter { it.userId == account.id }.forEach { chat ->
                sessions.values.filter { it.chat == chat && it.endedAt == null }.forEach { it.stops.forEach { f -> f.cancel(false) } }
                sessions.values.removeIf { it.chat == chat }
            }
            chats.values.removeIf { it.userId == account.id }
            relations.values.removeIf { it.ownerId == account.id }
            socketTokens.values.removeIf { it == account.id }
            done()
        }
        route("POST", "users/{id}/topics/relationship/enroll") { req ->
            val account = pathUser(req, "id")
            if (account.relationshipEnrolledAt == null) account.relationshipEnrolledAt = now()
            account.extras.add("relationship", req.json)
            done()
        }
        route("GET", "users/{id}/topics/relationship/lessons/last") { req ->
            val account = pathUser(req, "id")
            val since = account.relationshipEnrolledAt ?: missing("Relationship enrolment")
            val lessons = seed.getAsJsonArray("relationship_lessons").map { it.asJsonObject }
            val lesson = lessons[(((now() - since) / DAY_MS).toInt()).coerceAtMost(lessons.size - 1)]
            data(feed(lesson.str("title"), listOf(null to lesson.str("text").orEmpty())))
        }
        // The user manager's load of the user, which creates it from the
        // app's holder (the user under "icon" with its device's ids, the language under "title")
        route("POST", "users/load") { req ->
            val user = req.json.getAsJsonObject("icon") ?: invalid("icon is required")
            fun utc(key: String, pattern: String) = user.get(key)?.takeUnless { it.isJsonNull }
                ?.let { Instant.ofEpochMilli(it.asLong).atZone(ZoneOffset.UTC).format(java.time.format.DateTimeFormatter.ofPattern(pattern)) }
            val place = user.getAsJsonObject("birthPlace")
            val gender = user.str("gender")?.lowercase()?.takeIf { it in GENDERS } ?: "non-binary"
            data(created(newAccount(obj(
                "birth_day" to utc("birthDate", "yyyy-MM-dd"), "birth_time" to utc("birthTime", "HH:mm"),
                "name" to user.str("name"), "gender" to gender, "birth_place" to place?.str("name"),
                "latitude" to place?.str("latitude"), "longitude" to place?.str("longitude"),
                "device_idfa" to user.getAsJsonObject("chatRequest")?.str("aaid"),
            ))))
        }
    }

    // The account was removed elsewhere (as by a deletion on the web)
    @Synchronized
    fun accountRemoved(userId: String) {
        accounts.remove(userId)
    }

    // endregion

    // region members (friends)

    // region places (onboarding): the birth-place pages' autocomplete

    /** The seeded places whose name begins with the text typed, as GeoJSON features ([longitude, latitude]). */
    private fun places() {
        route("GET", "places/autocomplete") { req ->
            val text = req.query["text"]?.trim().orEmpty()
            if (text.isEmpty()) invalid("text is required")
            val found = seed.getAsJsonArray("places").map { it.asJsonObject }
                .filter { it.str("name")!!.startsWith(text, ignoreCase = true) }
            Reply(200, obj("features" to found.map { place ->
                obj(
                    "geometry" to obj("coordinates" to listOf(place.num("longitude"), place.num("latitude"))),
                    "properties" to obj("name" to place.str("name"), "label" to place.str("label")),
                )
            }))
        }
    }

    // endregion

    private fun ownMember(req: Req, name: String): Member {
        val member = members[req.param(name)] ?: missing("Member")
        if (member.ownerId != me(req).id) throw ApiError(403, "Not your member")
        return member
    }

    private fun members() {
        val create = { req: Req ->
            val owner = me(req)
            val id = newId()
            val token = newId().replace("-", "")
            val member = Member(id, owner.id, token, person(id, token, req.json))
            members[id] = member
            data(obj("user_id" to id, "member" to member.info))
        }
        route("POST", "members", create)
        route("GET", "members/{memberId}") { req ->
            val m = ownMember(req, "memberId")
            data(obj("user_id" to m.id, "token" to m.token, "user" to m.info))
        }
        route("DELETE", "members/{memberId}") { req -> members.remove(ownMember(req, "memberId").id); done() }
        route("POST", "members/{token}/action/attach-user") { req ->
            val member = members.values.firstOrNull { it.token == req.param("token") } ?: missing("Invite")
            val caller = me(req)
            if (member.ownerId == caller.id) conflict("Cannot attach to your own member")
            member.attachedUserId = caller.id
            done()
        }
        route("POST", "members/{token}/action/make-full-user") { req ->
            val member = members.values.firstOrNull { it.token == req.param("token") } ?: missing("Invite")
            if (member.fullUserId != null) conflict("Invite already used")
            val merged = member.info.deepCopy().apply { req.json.entrySet().forEach { (k, v) -> add(k, v) } }
            val account = newAccount(merged)
            member.fullUserId = account.id
            data(created(account))
        }
    }

    // endregion

    // region horoscopes and profiles

    private fun text(template: String, vararg values: Pair<String, String>) =
        values.fold(template) { t, (k, v) -> t.replace("{$k}", v.replaceFirstChar { it.uppercase() }) }

    /** A ComponentFeed of plain article components. */
    private fun feed(title: String?, sections: List<Pair<String?, String>>) = obj(
        "title" to title, "header" to null, "subHeader" to null,
        "body" to arr(sections.map { (heading, main) ->
            obj(
                "component" to obj("type" to "text", "display_type" to "article", "strategy" to null),
                "text" to obj("title" to heading, "sub_title" to null, "main" to main),
                "images" to null, "children" to JsonArray(), "target" to null, "properties" to null,
            )
        }),
    )

    /** HoroscopeEntity form of each asked period ("periods[i]" query keys), for one sign. */
    private fun horoscopes(sign: String, req: Req): JsonArray {
        val asked = req.query.filterKeys { it.startsWith("periods") }.values.ifEmpty { listOf("today") }
        val today = LocalDate.now(ZoneOffset.UTC)
        return arr(asked.map { period ->
            val texts = seed.getAsJsonObject("horoscopes").getAsJsonArray(period)?.map { it.asString }
                ?: invalid("Unknown period $period")
            val day = when (period) { "yesterday" -> today.minusDays(1); "tomorrow" -> today.plusDays(1); else -> today }
            val body = text(texts[Math.floorMod((sign + day).hashCode(), texts.size)], "sign" to sign)
            if (period in setOf("yesterday", "today", "tomorrow")) {
                obj("type" to period, "horoscope" to feed(null, listOf(null to body)).also { it.getAsJsonArray("body").add(calendars()) })
            } else {
                val from = when (period) {
                    "week" -> today.minusDays(today.dayOfWeek.value - 1L)
                    "month" -> today.withDayOfMonth(1)
                    "next_year_nf" -> today.plusYears(1).withDayOfYear(1)
                    else -> today.withDayOfYear(1)
                }
                val till = when (period) { "week" -> from.plusDays(6); "month" -> from.plusMonths(1).minusDays(1); else -> from.plusYears(1).minusDays(1) }
                obj(
                    "type" to period, "period_from" to from.atStartOfDay(ZoneOffset.UTC).toEpochSecond(),
                    "period_till" to till.atStartOfDay(ZoneOffset.UTC).toEpochSecond(), "focus" to text("{sign}", "sign" to sign),
                    "text_blocks" to arr(listOf(obj("type" to "plain_text", "text" to body))),
                )
            }
        })
    }

    /** A component as the feed factories read it: its type, display type and strategy, texts and children. */
    private fun component(
        type: String, display: String, strategy: String? = null, title: String? = null, main: String? = null,
        children: List<JsonObject> = emptyList(), background: String? = null,
    ) = obj(
        "component" to obj("type" to type, "display_type" to display, "strategy" to strategy),
        "text" to obj("title" to title, "sub_title" to null, "main" to main),
        "images" to background?.let { obj("main" to null, "background" to it, "icon" to null) },
        "children" to arr(children), "target" to null, "properties" to null,
    )

    /** The day feed's calendars block: the six calendars, each with its picture. */
    private fun calendars() = component("calendarsCollection", "calendarsCollection", title = "Calendars", children = CALENDARS.map {
        component("calendar", it, title = it.replaceFirstChar { c -> c.uppercase() } + " calendar", background = "https://media.app.example/sample/calendar-$it.png")
    })

    /**
     * A sign's profile page in the form the personal zodiac reads: the header's character card (the
     * sign, its element on the left and its modality on the right), the sub-header's menu of the
     * pages (planets, houses, traits) and one page of texts for each, from the seed's profile texts.
     */
    private fun profile(sign: String): JsonObject {
        val index = ZODIAC_ORDER.indexOf(sign)
        fun info(title: String, value: String) = component("characterDetail", "infoElement", title = title, children = listOf(
            component("text", "compositeText", children = listOf(component("text", "article", main = value)))))
        val card = component("characterDetail", "characterDetail", strategy = sign, title = text("{sign}", "sign" to sign), children = listOf(
            component("info", "leftInfoElements", children = listOf(info("Element", listOf("Fire", "Earth", "Air", "Water")[index % 4]))),
            component("info", "rightInfoElements", children = listOf(info("Modality", listOf("Cardinal", "Fixed", "Mutable")[index % 3]))),
        ))
        val pages = listOf("planets", "houses", "traits")
        val texts = seed.getAsJsonArray("zodiac_profile").map { it.asJsonObject }
        return obj(
            "title" to text("{sign}", "sign" to sign),
            "header" to component("header", "header", children = listOf(card)),
            "subHeader" to component("header", "header", children = listOf(component("menu", "segmentedMenu", children = pages.map {
                component("menuItem", "segment", strategy = it, title = it.replaceFirstChar { c -> c.uppercase() })
            }))),
            "body" to arr(pages.map { page ->
                component("menu", "bodyElement", children = texts.map {
                    component("text", "article", title = text(it.str("title")!!, "sign" to sign), main = text(it.str("text")!!, "sign" to sign) + " ($page)")
                } + (if (page == "planets") listOf(sunCharacteristic(sign), planetsTable(sign)) else emptyList()))
            }),
        )
    }

    /** The planets page's expandable characteristic: the Sun in the sign, its title and its text. */
    private fun sunCharacteristic(sign: String): JsonObject {
        fun composite(value: String) = component("text", "compositeText", children = listOf(component("text", "article", main = value)))
        val name = text("{sign}", "sign" to sign)
        return component("collapse", "collapse", children = listOf(
            component("text", "title", children = listOf(composite("Sun in $name"))),
            component("text", "main", children = listOf(composite("With the Sun in $name, your core self shines through."))),
        ))
    }

    // content-birthchart:
    /**
     * The planets page's table of the birth chart, as the feed's table block reads it (rows of
     * cells, each cell's first child a composite text): a header row, then each planet with the
     * sign it stands in and its house, made up from the sign (the Sun in the sign itself).
     */
    private fun planetsTable(sign: String): JsonObject {
        val index = ZODIAC_ORDER.indexOf(sign)
        val rows = listOf(listOf("Planet", "Sign", "House")) + PLANETS.mapIndexed { i, planet ->
            val offset = (i * 7) % 12
            listOf(planet, text("{sign}", "sign" to ZODIAC_ORDER[(index + offset) % 12]), "${offset + 1}")
        }
        return component("table", "table", children = listOf(component("rows", "rows", children = rows.map { row ->
            component("row", "row", children = row.map { component("cell", "cell", children = listOf(
                component("text", "compositeText", children = listOf(component("text", "article", main = it))))) })
        })))
    }

    /** The zodiac of a member the caller owns, or of the caller when the id is the caller's own. */
    private fun memberSign(req: Req): String {
        val caller = me(req)
        val id = req.param("memberId")
        if (id == caller.id) return caller.user.str("zodiac")!!
        return ownMember(req, "memberId").info.str("zodiac")!!
    }

    private fun horoscopes() {
        route("GET", "zodiacs/me/horoscope") { req -> data(obj("horoscopes" to horoscopes(me(req).user.str("zodiac")!!, req), "info" to JsonArray())) }
        route("GET", "zodiacs/{zodiac}/horoscopes") { req ->
            val sign = req.param("zodiac").lowercase()
            if (SIGNS.none { it.first == sign }) missing("Zodiac sign")
            Reply(200, obj("horoscopes" to horoscopes(sign, req)))
        }
        route("GET", "members/{memberId}/horoscope") { req -> data(obj("horoscopes" to horoscopes(memberSign(req), req), "info" to JsonArray())) }
        route("GET", "zodiacs/me/profile") { req -> data(profile(me(req).user.str("zodiac")!!)) }
        route("GET", "members/{memberId}/profile") { req -> data(profile(memberSign(req))) }
    }

    // endregion

    // region purchases (the app's billing path)

    private fun product(id: String) = seed.getAsJsonArray("products").map { it.asJsonObject }.firstOrNull { it.str("product_id") == id }

    /**
     * A purchase the app's billing reported: a subscription or trial grants premium, credits wait
     * in a transaction the app confirms, a report unlock opens one report later; a reading (a
     * report sold on its own) is only recorded.
     */
    private fun purchase(req: Req): Purchase {
        val account = me(req)
        val token = required(req.json, "token")
        val productId = required(req.json, "product_id")
        purchases[token]?.let { old ->
            if (old.userId != account.id || old.productId != productId) conflict("Purchase token already used")
            return old
        }
        val product = product(productId) ?: invalid("Unknown product $productId")
        var transactionId: String? = null
        when (product.str("kind")) {
            "subscription" -> { account.premium = true; account.trial = false; account.paidPremium = true }
            "trial" -> { account.premium = true; account.trial = true; account.trials += productId }
            "credits" -> transactionId = newId().also { transactions[it] = Transaction(it, account.id, cents(product.num("amount")!!), false) }
            "report_unlock" -> account.reportUnlocks++
        }
        return Purchase(token, account.id, productId, now(), transactionId).also { purchases[token] = it }
    }

    private fun purchases() {
        route("POST", "google/purchases") { req ->
            val p = purchase(req)
            data(obj("transaction_id" to (p.transactionId ?: p.token), "purchase_time" to p.time))
        }
    }

    // endregion

    // region chats

    private fun astrologer(id: String) = astrologers.firstOrNull { it.str("id") == id } ?: missing("Astrologer")

    private fun ownChat(req: Req, name: String = "chatId"): Chat {
        val chat = chats[req.param(name)] ?: missing("Chat")
        if (chat.userId != me(req).id) throw ApiError(403, "Not your chat")
        return chat
    }

    private fun onlineOffer(expert: JsonObject) =
        expert.getAsJsonArray("chat_offers").map { it.asJsonObject }.firstOrNull { it.str("type") == "online" }

    private fun shortExpert(e: JsonObject) = obj(
        "id" to e.str("id"), "uuid" to e.str("id"), "name" to e.str("name"), "avatar" to e.str("image"),
        "regular_status" to e.str("status"), "status" to e.str("status"), "is_audio_allowed" to e.bool("is_audio_allowed"),
        "is_active" to e.bool("is_active"), "chat_offers" to e.get("chat_offers"),
    )

    private fun message(chat: Chat, sessionId: String?, sender: String, text: String, replyTo: JsonObject?, files: JsonArray?, id: String = newId()): JsonObject {
        val reply = replyTo?.let { obj("id" to it.str("id"), "uuid" to it.str("id"), "sender" to it.str("sender"), "text" to it.str("text"), "files" to it.get("files")) }
        val sessionType = sessionId?.let { sessions[it]?.type } ?: "messenger"
        return obj(
            "id" to id, "uuid" to id, "chat_id" to chat.id, "session_id" to sessionId, "sender" to sender,
            "created_at_ms" to now(), "created_at" to now(), "read_at" to null, "read_at_ms" to null, "type" to "text", "text" to text,
            "model" to obj("display" to obj("text" to text)), "session" to obj("session_type" to sessionType),
            "reply" to reply, "reply_to" to reply, "reactions" to JsonArray(), "is_saved_by_user" to false,
            "moderation_alert" to false, "edited_at_ms" to null, "files" to (files ?: JsonArray()),
        )
    }

    private fun unread(chat: Chat) = chat.messages.count { it.str("sender") != "user" && it.get("read_at_ms").isJsonNull }

    /** A chat in the list forms (ChatListResponseEntity, ChatShortListResponseEntity). */
    private fun chatItem(chat: Chat): JsonObject {
        val expert = astrologer(chat.expertId)
        val last = chat.messages.lastOrNull()
        return obj(
            "id" to chat.id, "expert_id" to chat.expertId, "created_at_ms" to chat.createdAt,
            "updated_at_ms" to (last?.get("created_at_ms")?.asLong ?: chat.createdAt),
            "is_pinned_by_user" to false, "is_pinned_by_user_at_ms" to 0, "is_archived_by_user" to false, "is_archived_by_user_at_ms" to 0,
            "unread_messages_count" to unread(chat), "expert" to shortExpert(expert),
            "last_message" to last?.let {
                obj(
                    "id" to it.str("id"), "text" to it.str("text"), "moderation_alert" to false, "type" to "text",
                    "session_id" to (it.str("session_id") ?: ""), "created_at_ms" to it.get("created_at_ms"), "sender" to it.str("sender"),
                    "read_at_ms" to it.get("read_at_ms"), "edited_at_ms" to it.get("edited_at_ms"), "files" to it.get("files"),
                )
            },
            "last_message_id" to last?.str("id"), "last_session_id" to chat.lastSessionId,
            "last_client_side_interaction_at_ms" to chat.lastInteraction,
        )
    }

    /** A whole chat (the chat entity forms of createChat), with its latest messages. */
    private fun fullChat(chat: Chat): JsonObject = chatItem(chat).apply {
        val lastRead = chat.messages.filter { !it.get("read_at_ms").isJsonNull }.maxOfOrNull { it.get("created_at_ms").asLong } ?: 0L
        add("uuid", tree(chat.id))
        add("chat_id", tree(chat.id))
        add("astrologer", shortExpert(astrologer(chat.expertId)))
        add("messages", arr(chat.messages.takeLast(30)))
        add("last_session", chat.lastSessionId?.let { sessions[it] }?.let { obj("created_at_ms" to it.startedAt, "type" to it.type) } ?: tree(null))
        add("last_read_message_created_at", tree(lastRead))
        add("unreadMessagesCount", tree(unread(chat)))
        add("pagination", tree(null))
        add("extra_data", tree(null))
    }

    /** Newest first (messages are kept in the order they came); next_token is the created_at_ms below which the next page starts. */
    private fun messagePage(list: List<JsonObject>, req: Req): JsonObject {
        val perPage = req.int("per_page", 30).coerceIn(1, 100)
        val before = req.query["next_token"]?.toLongOrNull()
        val newestFirst = list.asReversed()
        val older = if (before == null) newestFirst else newestFirst.filter { it.get("created_at_ms").asLong < before }
        val pageNo = if (before == null) req.int("page", 1).coerceAtLeast(1) else 1
        val slice = older.drop((pageNo - 1) * perPage).take(perPage)
        val hasNext = older.size > pageNo * perPage
        return obj(
            "list" to arr(slice),
            "pagination" to obj(
                "total" to list.size, "page" to pageNo, "per_page" to perPage, "has_next_page" to hasNext,
                "next_token" to if (hasNext) slice.last().get("created_at_ms").asLong else null,
            ),
        )
    }

    private fun push(chat: Chat, message: JsonObject) {
        socket.emit(chat.userId, "message", obj("chatId" to chat.id, "message" to message))
    }

    /**
     * The astrologer's side of a chat (the astrologers' own app, not this one): [text] from the
     * astrologer, within the chat's live session while one is open, pushed to the user's socket.
     */
    @Synchronized
    fun astrologerWrites(chatId: String, text: String): JsonObject {
        val chat = chats[chatId] ?: missing("Chat")
        val session = chat.lastSessionId?.let { sessions[it] }?.takeIf { it.endedAt == null }
        val msg = message(chat, session?.id, "astrologer", text, null, null)
        chat.messages += msg
        push(chat, msg)
        return msg
    }

    /** The astrologer's side ends the chat's open live session (the user hears stopChatting). */
    @Synchronized
    fun astrologerEnds(chatId: String) {
        val chat = chats[chatId] ?: missing("Chat")
        val session = chat.lastSessionId?.let { sessions[it] }?.takeIf { it.endedAt == null } ?: missing("Session")
        finish(session, "astrologer", "stop_chatting")
    }

    /** The reviews the user wrote, newest last. */
    @Synchronized
    /** The user's paid subscription ran out (as the store reports a lapse): premium ends, the paid past stays. */
    fun premiumLapses(userId: String) {
        accounts.getValue(userId).apply { premium = false; trial = false; paidPremium = true }
    }

    /** The user holds a paid subscription (as a confirmed store purchase leaves it). */
    fun premiumPaid(userId: String) {
        accounts.getValue(userId).apply { premium = true; trial = false; paidPremium = true }
    }

    /** The alerts the user asked for when an astrologer is online again (their subscriptions). */
    @Synchronized
    fun alertsOf(userId: String): List<JsonObject> = accounts.getValue(userId).subscriptions.values.toList()

    /** The compatibility reports the user ordered by email, oldest first. */
    fun reportOrdersOf(userId: String): List<JsonObject> =
        accounts.getValue(userId).extras.getAsJsonArray("report_orders")?.map { it.asJsonObject }.orEmpty()

    /** The answers the user gave on the win-back questions page, oldest first. */
    fun winbackFeedback(userId: String): List<JsonObject> =
        accounts.getValue(userId).extras.getAsJsonArray("winback_feedback")?.map { it.asJsonObject }.orEmpty()

    /** The astrologers the user blocked, oldest first. */
    fun blockedExperts(userId: String): List<String> =
        accounts.getValue(userId).extras.getAsJsonArray("blocked_experts")?.map { it.asString }.orEmpty()

    /** The phone number the user left, null while there is none. */
    fun phoneOf(userId: String): String? = accounts.getValue(userId).extras.get("phone")?.asString

    /** Whether the app told the stand-in that the user saw the win-back page. */
    fun winbackShown(userId: String): Boolean = accounts.getValue(userId).extras.has("winback_showed")

    fun reviewsBy(userId: String): List<JsonObject> = reviews.values.filter { it.userId == userId }.map { it.json }

    /** The id of the user's chat with the astrologer, null while there is none. */
    @Synchronized
    fun chatWith(userId: String, expertId: String): String? =
        chats.values.firstOrNull { it.userId == userId && it.expertId == expertId }?.id

    /** The user's chat with the astrologer, made now if there is none (as a chat screen starts one). */
    @Synchronized
    fun openChat(userId: String, expertId: String): String =
        chatWith(userId, expertId) ?: Chat(newId(), userId, expertId, now()).also { chats[it.id] = it }.id

    private fun chats() {
        route("POST", "gateway/chat-service/chats") { req ->
            val account = me(req)
            val expertId = req.json.str("astrologer_id") ?: required(req.json, "expert_id")
            val expert = astrologer(expertId)
            val chat = chats.values.firstOrNull { it.userId == account.id && it.expertId == expertId } ?: Chat(newId(), account.id, expertId, now()).also { chat ->
                chats[chat.id] = chat
                val wantGreeting = req.json.getAsJsonObject("config")?.bool("add_support_message") ?: true
                expert.str("greeting")?.takeIf { wantGreeting }?.let { chat.messages += message(chat, null, "astrologer", it, null, null) }
            }
            data(fullChat(chat))
        }
        route("GET", "gateway/chat-service/chats-short") { req ->
            val mine = chats.values.filter { it.userId == me(req).id }.sortedByDescending { it.messages.lastOrNull()?.get("created_at_ms")?.asLong ?: it.createdAt }
            val perPage = req.int("per_page", 20).coerceIn(1, 100)
            val pageNo = req.int("page", 1).coerceAtLeast(1)
            val slice = mine.drop((pageNo - 1) * perPage).take(perPage)
            data(obj(
                "list" to arr(slice.map { chatItem(it) }),
                "pagination" to obj("total" to mine.size, "page" to pageNo, "per_page" to perPage, "has_next_page" to (mine.size > pageNo * perPage), "next_token" to null),
            ))
        }
        route("GET", "gateway/chat-service/chats-short/{chatId}") { req -> data(chatItem(ownChat(req))) }
        route("GET", "gateway/chat-service/chats/{chatId}/messages") { req -> data(messagePage(ownChat(req).messages, req)) }
        // The delete-chat dialog: the chat goes, or with clear_history=true only its messages.
        route("DELETE", "gateway/chat-service/chats/{chatId}") { req ->
            val chat = ownChat(req)
            if (req.query["clear_history"] == "true") chat.messages.clear() else chats.remove(chat.id)
            done()
        }
        // The block-expert dialog: the chat's astrologer is blocked for the user.
        route("POST", "gateway/chat-service/chats/{chatId}/block") { req ->
            val chat = ownChat(req)
            val extras = me(req).extras
            if (!extras.has("blocked_experts")) extras.add("blocked_experts", com.google.gson.JsonArray())
            extras.getAsJsonArray("blocked_experts").add(chat.expertId)
            done()
        }
        route("POST", "gateway/chat-service/chats/{chatId}/messages") { req ->
            val chat = ownChat(req)
            val text = required(req.json, "text")
            val sessionId = req.json.str("session_id")
            if (sessionId != null) {
                val session = sessions[sessionId]?.takeIf { it.chat == chat } ?: missing("Session")
                if (session.endedAt != null) conflict("Session is finished")
            }
            val replyTo = req.json.str("reply_id")?.let { id -> chat.messages.firstOrNull { it.str("id") == id } ?: missing("Replied message") }
            val msg = message(chat, sessionId, "user", text, replyTo, req.json.getAsJsonArray("files"), req.json.str("message_id") ?: newId())
            chat.messages += msg
            chat.lastInteraction = now()
            push(chat, msg)
            data(msg)
        }
        route("GET", "gateway/chat-service/messages/{messageId}") { req ->
            val caller = me(req)
            val id = req.param("messageId")
            data(chats.values.filter { it.userId == caller.id }.firstNotNullOfOrNull { c -> c.messages.firstOrNull { it.str("id") == id } } ?: missing("Message"))
        }
        route("POST", "gateway/chat-service/chats/{chatId}/action/mark-as-read/{lastReadMessageCreatedAt}") { req ->
            val chat = ownChat(req)
            val upTo = req.param("lastReadMessageCreatedAt").toLongOrNull() ?: invalid("lastReadMessageCreatedAt must be a number")
            val at = now()
            chat.messages.filter { it.str("sender") != "user" && it.get("read_at_ms").isJsonNull && it.get("created_at_ms").asLong <= upTo }
                .forEach { it.addProperty("read_at_ms", at); it.addProperty("read_at", at) }
            val unread = unread(chat)
            socket.emit(chat.userId, "messageRead", obj("chatId" to chat.id, "unreadMessagesCount" to unread, "lastReadMessageCreatedAt" to upTo))
            data(obj("chat_id" to chat.id, "unread_messages_count" to unread))
        }
        route("POST", "gateway/chat-service/chats/{chatId}/messages/action/bulk") { req ->
            val chat = ownChat(req)
            val list = req.json.getAsJsonArray("messages") ?: invalid("messages is required")
            list.map { it.asJsonObject }.forEach { m ->
                val id = required(m, "message_id")
                val text = required(m, "text")
                val existing = chat.messages.firstOrNull { it.str("id") == id }
                if (existing == null) {
                    val replyTo = m.str("reply_id")?.let { r -> chat.messages.firstOrNull { it.str("id") == r } }
                    chat.messages += message(chat, m.str("session_id"), "user", text, replyTo, m.getAsJsonArray("files"), id).also { push(chat, it) }
                } else if (existing.str("sender") == "user" && existing.str("text") != text) {
                    existing.addProperty("text", text)
                    existing.add("model", obj("display" to obj("text" to text)))
                    existing.addProperty("edited_at_ms", now())
                } else if (existing.str("sender") != "user") {
                    throw ApiError(403, "Not your message")
                }
            }
            done()
        }
        // The free questions a user may ask an astrologer, as the seed lists them.
        route("GET", "gateway/chat-service/free-questions") { data(seed.getAsJsonArray("free_questions")) }
        // A chat by its id; the choose-online screen asks by the astrologer's id, which finds
        // (or starts, as a chat screen does) the user's chat with them.
        route("GET", "gateway/chat-service/chats/{chatId}") { req ->
            val id = req.param("chatId")
            val chat = chats[id] ?: astrologer(id).let { chats.getValue(openChat(me(req).id, id)) }
            if (chat.userId != me(req).id) throw ApiError(403, "Not your chat")
            data(fullChat(chat))
        }
    }

    // endregion

    // region live chat sessions and the socket

    private fun session(req: Req): Session {
        val session = sessions[req.param("sessionId")] ?: missing("Session")
        if (session.chat.userId != me(req).id) throw ApiError(403, "Not your session")
        return session
    }

    private fun funds(account: Account, expertId: String) = account.cents + (account.bonusCents[expertId] ?: 0L)

    /** Ends a session: started minutes past the free ones are charged, bonus for the astrologer first. */
    private fun finish(session: Session, sender: String?, reason: String) {
        if (session.endedAt != null) return
        val end = now()
        session.endedAt = end
        session.stops.forEach { it.cancel(false) }
        val account = accounts[session.chat.userId] ?: return
        val minutes = maxOf(1L, ceil((end - session.startedAt) / 60000.0).toLong())
        val paid = if (reason == "rejected" && session.chat.messages.none { it.str("session_id") == session.id }) 0L else maxOf(0L, minutes - session.freeMinutes)
        val cost = minOf(paid * session.priceCents, funds(account, session.chat.expertId))
        val fromBonus = minOf(cost, account.bonusCents[session.chat.expertId] ?: 0L)
        if (fromBonus > 0) account.bonusCents[session.chat.expertId] = account.bonusCents.getValue(session.chat.expertId) - fromBonus
        account.cents -= cost - fromBonus
        account.spentCents += cost
        session.chargedCents = cost
        if (session.intro && cost > 0) account.introUsed = true
        socket.emit(account.id, "stopChatting", obj("sessionId" to session.id, "sender" to sender, "reason" to reason.takeIf { it != "rejected" }))
        if (cost > 0) socket.emit(account.id, "balanceUpdated", obj("type" to "outcome"))
    }

    private fun startSession(req: Req): Reply {
        val chat = ownChat(req)
        val account = accounts.getValue(chat.userId)
        val expert = astrologer(chat.expertId)
        val type = req.json.str("session_type") ?: "regular"
        if (type == "audio" && expert.bool("is_audio_allowed") != true) conflict("Astrologer takes no calls")
        // An audio session gets the call's two client identities and a token of its own.
        val audio = if (type == "audio") obj(
            "specialist_number" to "client:${chat.expertId}", "customer_number" to "client:${account.id}", "token" to newId(),
        ) else null
        sessions.values.firstOrNull { it.chat.userId == account.id && it.endedAt == null }?.let { active ->
            // A call asked for in an open session joins it.
            if (active.chat == chat) return data(obj("uuid" to active.id, "audio_config" to audio))
            conflict("Another session is active")
        }
        if (expert.bool("is_active") != true || expert.str("status") != "online") throw ApiError(409, "Astrologer not available, try later")
        val offer = onlineOffer(expert) ?: throw ApiError(409, "Astrologer not available, try later")
        val freeQuestion = type == "free_question"
        if (freeQuestion && account.freeQuestionUsed) conflict("Free question already used")
        val intro = !freeQuestion && account.introRequested && !account.introUsed
        val basePrice = cents(offer.num("discount_price") ?: offer.num("price")!!)
        val discount = seed.getAsJsonObject("intro_offer").num("discount")?.toLong() ?: 0L
        val price = when { freeQuestion -> 0L; intro -> basePrice * (100 - discount) / 100; else -> basePrice }
        val firstWithExpert = sessions.values.none { it.chat.userId == account.id && it.chat.expertId == chat.expertId }
        val freeMinutes = if (firstWithExpert) offer.get("trial_minutes")?.takeUnless { it.isJsonNull }?.asInt ?: 0 else 0
        val available = funds(account, chat.expertId)
        if (price > 0 && freeMinutes == 0 && available < price) throw ApiError(402, "Not enough balance for start chat", "NotEnoughBalance")
        if (freeQuestion) account.freeQuestionUsed = true
        val session = Session(newId(), chat, now(), price, freeMinutes, type, intro)
        sessions[session.id] = session
        chat.lastSessionId = session.id
        if (price > 0) {
            val minutes = freeMinutes + available / price
            val left = available - (available / price) * price
            session.stops = listOfNotNull(
                timer.schedule(Runnable { synchronized(this@Api) { finish(session, null, "not_enough_balance") } }, minutes * 60L, TimeUnit.SECONDS),
                if (minutes >= 2) timer.schedule(Runnable {
                    synchronized(this@Api) { if (session.endedAt == null) socket.emit(account.id, "balanceExhausting", obj("minutesLeft" to 1, "amount" to dollars(price + left))) }
                }, (minutes - 1) * 60L, TimeUnit.SECONDS) else null,
            )
        }
        return data(obj("uuid" to session.id, "audio_config" to audio))
    }

    private fun liveChat() {
        route("POST", "gateway/chat-service/login") { req ->
            val account = me(req)
            val token = newId()
            socketTokens[token] = account.id
            data(obj("host" to "http://${req.host.substringBefore(':')}:${socket.port}", "namespace" to "/chat", "token" to token))
        }
        route("POST", "gateway/chat-service/chats/{chatId}/sessions") { req -> startSession(req) }
        route("POST", "gateway/chat-service/sessions/{sessionId}/finish") { req -> finish(session(req), "user", "stop_chatting"); done() }
        route("POST", "gateway/chat-service/sessions/{sessionId}/reject") { req -> finish(session(req), "user", "rejected"); done() }
    }

    // endregion

    // region balance, bonuses, offers

    private fun balanceJson(a: Account) = obj(
        "amount" to dollars(a.cents),
        "user_specialist_bonus_amounts" to arr(a.bonusCents.filterValues { it > 0 }.map { (id, c) -> obj("astrologer_id" to id, "amount" to dollars(c)) }),
        "has_issued_usbb_bonus" to a.usbbIssued,
    )

    private fun balance() {
        route("GET", "gateway/chat-service/balance") { req -> data(balanceJson(me(req))) }
        route("GET", "gateway/chat-service/user/finance-info") { req ->
            val a = me(req)
            val segment = when { a.spentCents == 0L -> "none"; a.spentCents < 2000 -> "low"; else -> "high" }
            data(obj("spent" to dollars(a.spentCents), "spentLabel" to segment, "engagementSegment" to segment))
        }
        route("POST", "gateway/chat-service/action/use-free-once-bonus") { req ->
            val a = me(req)
            val id = required(req.json, "bonus_id")
            val bonus = seed.getAsJsonArray("bonuses").map { it.asJsonObject }.firstOrNull { it.str("bonus_id") == id } ?: missing("Bonus")
            if (!a.usedBonuses.add(id)) conflict("Bonus already used")
            a.cents += cents(bonus.num("amount")!!)
            val tx = Transaction(newId(), a.id, cents(bonus.num("amount")!!), true).also { transactions[it.id] = it }
            socket.emit(a.id, "balanceUpdated", obj("type" to "income"))
            data(obj("transaction_id" to tx.id))
        }
        // The free minutes with one astrologer (the "usbb" bonus), once per user.
        route("POST", "gateway/chat-service/usbb/transactions/via-bonus") { req ->
            val a = me(req)
            val expertId = required(req.json, "astrologer_id")
            val offer = onlineOffer(astrologer(expertId)) ?: missing("Chat offer")
            val earned = if (a.usbbIssued) 0L else seed.get("free_minutes_bonus").asLong * cents(offer.num("discount_price") ?: offer.num("price")!!)
            val already = a.usbbIssued
            if (!already) {
                a.usbbIssued = true
                a.bonusCents[expertId] = (a.bonusCents[expertId] ?: 0L) + earned
                socket.emit(a.id, "balanceUpdated", obj("type" to "income"))
            }
            data(obj("earned_money" to dollars(earned), "is_already_used" to already, "balance" to balanceJson(a)))
        }
        route("POST", "gateway/chat-service/transactions/confirm") { req ->
            val a = me(req)
            val tx = transactions[required(req.json, "transaction_id")]?.takeIf { it.userId == a.id } ?: missing("Transaction")
            if (!tx.confirmed) {
                tx.confirmed = true
                a.cents += tx.cents
                socket.emit(a.id, "balanceUpdated", obj("type" to "income"))
            }
            data(obj("original_transaction" to obj("amount" to dollars(tx.cents)), "bonus_transaction" to null, "extended_balance" to obj("amount" to dollars(a.cents))))
        }
        route("GET", "gateway/chat-service/intro-offer") { req ->
            val a = me(req)
            val offer = seed.getAsJsonObject("intro_offer")
            data(obj("astrologerId" to offer.str("astrologerId"), "discount" to offer.num("discount")?.toInt(), "was_used" to a.introUsed))
        }
        route("POST", "gateway/chat-service/intro-offer") { req -> me(req).introRequested = true; done() }
        fun autorefill(a: Account) = a.autorefill ?: obj(
            "last_amount" to a.lastTopUp, "is_enabled_autorefill" to false, "descriptor" to null, "offer_id" to null,
        )
        route("GET", "gateway/chat-service/autorefill-settings") { req -> data(obj("user_autorefill_settings" to autorefill(me(req)))) }
        // Auto-refill charges one of the user's saved payment methods; it is on only with one.
        route("POST", "gateway/chat-service/autorefill-settings") { req ->
            val a = me(req)
            val enabled = req.json.bool("is_enabled_autorefill") ?: false
            val descriptor = req.json.getAsJsonObject("descriptor")
            val method = savedMethod(a, descriptor?.str("id"))
            if (enabled && method == null) invalid("No saved payment method for auto-refill")
            if (enabled && (req.json.num("last_amount") ?: 0.0) <= 0.0) invalid("last_amount must be above 0")
            a.autorefill = obj(
                "last_amount" to (req.json.num("last_amount") ?: 0.0), "is_enabled_autorefill" to enabled,
                "descriptor" to (method ?: descriptor), "offer_id" to req.json.str("offer_id"),
            )
            data(obj("user_autorefill_settings" to a.autorefill))
        }
        // Turned on without a method of its own, auto-refill takes the last used saved method.
        route("POST", "gateway/chat-service/autorefill-settings/action/enable") { req ->
            val a = me(req)
            val settings = autorefill(a)
            val on = req.json.bool("state") == true
            if (on) {
                val own = settings.get("descriptor")?.takeIf { it.isJsonObject }?.asJsonObject?.str("id")
                val method = savedMethod(a, own) ?: savedMethods(a).firstOrNull() ?: invalid("No saved payment method for auto-refill")
                settings.add("descriptor", method)
            }
            a.autorefill = settings.apply { addProperty("is_enabled_autorefill", on) }
            data(obj("user_autorefill_settings" to a.autorefill))
        }
        route("POST", "gateway/chat-service/subscribe-specialist-activity/create") { req ->
            val a = me(req)
            val expertId = required(req.json, "specialist_id")
            astrologer(expertId)
            // A request without a type keeps the frequency the user's subscription has.
            val type = req.json.str("type") ?: a.subscriptions[expertId]?.str("type")
            if (type != null && type !in setOf("one_time", "always", "never")) invalid("Unknown type $type")
            val sub = obj(
                "specialist_id" to expertId, "type" to type,
                "settings" to (req.json.get("settings") ?: obj("email" to false, "push" to true, "sms" to false)), "chat_id" to req.json.str("chat_id"),
            )
            a.subscriptions[expertId] = sub
            data(sub)
        }
    }

    // endregion

    // region astrologers

    private fun expertFor(a: Account?, e: JsonObject) = e.deepCopy().apply {
        remove("greeting")
        addProperty("is_followed", a?.followed?.contains(e.str("id")) == true)
    }

    private fun caller(req: Req): Account? = runCatching { me(req) }.getOrNull()

    private fun filters(name: String) = astrologers.flatMap { it.getAsJsonArray(name).map { s -> s.asJsonObject } }.distinctBy { it.toString() }

    private fun astrologers() {
        route("GET", "gateway/astrologer-service/astrologers/{astrologerId}") { req ->
            data(obj("astrologer" to expertFor(caller(req), astrologer(req.param("astrologerId")))))
        }
        route("GET", "gateway/astro-crm-service/astrologers") { req ->
            val a = caller(req)
            val q = req.query
            var list = astrologers.toList()
            if (q["filter[my-specialists]"] == "1") list = list.filter { a?.followed?.contains(it.str("id")) == true }
            q["filter[status]"]?.let { s -> list = list.filter { it.str("status") == s } }
            q["filter[specializations]"]?.split(',')?.mapNotNull { it.trim().toIntOrNull() }?.let { ids ->
                list = list.filter { e -> e.getAsJsonArray("specializations").any { it.asJsonObject.get("id").asInt in ids } }
            }
            fun offers(e: JsonObject) = e.getAsJsonArray("chat_offers").map { it.asJsonObject }
            if (q["filter[active-offers]"] == "1") list = list.filter { e -> offers(e).any { !(it.get("offer")?.isJsonNull ?: true) } }
            if (q["filter[only-trial]"] == "1") list = list.filter { e -> offers(e).any { (it.num("trial_minutes") ?: 0.0) > 0 } }
            if (q["filter[with-video]"] == "1") list = list.filter { it.getAsJsonObject("video")?.str("src") != null }
            if (q["filter[is_audio_allowed]"] == "1") list = list.filter { it.bool("is_audio_allowed") == true }
            when (q["sort"]) {
                "rating" -> list = list.sortedByDescending { it.num("rating") }
                "price" -> list = list.sortedBy { e -> onlineOffer(e)?.let { it.num("discount_price") ?: it.num("price") } ?: Double.MAX_VALUE }
                // the match quiz's advisors: those online first
                "status_active_livechats_rand" -> list = list.sortedByDescending { it.str("status") == "online" }
            }
            val (slice, meta) = page(list, req.int("page", 1), req.int("per_page", 20))
            data(obj("astrologers" to arr(slice.map { expertFor(a, it) }), "meta" to meta))
        }
        route("GET", "gateway/astro-crm-service/astrologers/rand") { req ->
            val a = caller(req)
            val (slice, meta) = page(astrologers.shuffled(), 1, req.int("per_page", 10))
            data(obj("astrologers" to arr(slice.map { expertFor(a, it) }), "meta" to meta))
        }
        route("POST", "gateway/astro-crm-service/astrologers/{astrologerId}/action/follow") { req ->
            val a = me(req)
            val e = astrologer(req.param("astrologerId"))
            a.followed += e.str("id")!!
            data(expertFor(a, e))
        }
        route("POST", "gateway/astro-crm-service/astrologers/{astrologerId}/action/unfollow") { req ->
            val a = me(req)
            val e = astrologer(req.param("astrologerId"))
            a.followed -= e.str("id")!!
            data(expertFor(a, e))
        }
        route("POST", "gateway/astro-crm-service/astrologers/show-statuses") { req ->
            val ids = listOf("ids", "astrologer_ids", "specialist_ids").firstNotNullOfOrNull { req.json.getAsJsonArray(it) }?.map { it.asString }
            data(arr(astrologers.filter { ids == null || it.str("id") in ids }.map { obj("id" to it.str("id"), "status" to it.str("status")) }))
        }
        route("GET", "gateway/astro-crm-service/specializations") { data(obj("specializations" to arr(filters("specializations").map { it.str("name") }), "focuses" to JsonArray(), "languages" to JsonArray())) }
        route("GET", "gateway/astro-crm-service/focuses") { data(obj("specializations" to JsonArray(), "focuses" to arr(filters("focuses").map { it.str("name") }), "languages" to JsonArray())) }
        route("GET", "gateway/astro-crm-service/languages") { data(obj("specializations" to JsonArray(), "focuses" to JsonArray(), "languages" to arr(filters("languages").map { it.str("name") }))) }
    }

    // endregion

    // region reviews

    private fun reviewJson(id: String, a: Account, session: Session, body: JsonObject, createdAt: Long): JsonObject {
        val rating = body.num("rating")?.toInt() ?: invalid("rating is required")
        if (rating !in 1..5) invalid("rating must be 1 to 5")
        val e = astrologer(session.chat.expertId)
        return obj(
            "id" to id, "text" to body.str("text"), "rating" to rating, "processing_status" to "approved", "created_at" to createdAt,
            "session_id" to session.id, "astrologer" to obj("id" to e.str("id"), "name" to e.str("name"), "image" to e.str("image"), "image_mini" to e.str("image")),
            "customer" to obj("name" to a.user.str("name"), "hex_bg_color" to "#5b4fe0"), "tags" to (body.get("tags") ?: JsonArray()),
        )
    }

    private fun reviews() {
        route("POST", "gateway/astro-crm-service/reviews") { req ->
            val a = me(req)
            val session = sessions[required(req.json, "session_id")]?.takeIf { it.chat.userId == a.id } ?: missing("Session")
            if (session.endedAt == null) conflict("Session is not finished")
            req.json.str("astrologer_id")?.let { if (it != session.chat.expertId) invalid("astrologer_id does not match the session") }
            if (reviews.values.any { it.json.str("session_id") == session.id }) conflict("Session already reviewed")
            val review = Review(newId(), a.id, JsonObject())
            review.json = reviewJson(review.id, a, session, req.json, now() / 1000)
            reviews[review.id] = review
            val e = astrologer(session.chat.expertId)
            val count = e.get("feedback_count").asInt
            e.addProperty("rating", ((e.num("rating")!! * count + review.json.get("rating").asInt) / (count + 1) * 10).roundToLong() / 10.0)
            e.addProperty("feedback_count", count + 1)
            data(review.json)
        }
        route("PUT", "gateway/astro-crm-service/reviews/{id}") { req ->
            val a = me(req)
            val review = reviews[req.param("id")] ?: missing("Review")
            if (review.userId != a.id) throw ApiError(403, "Not your review")
            val session = sessions.getValue(review.json.str("session_id")!!)
            review.json = reviewJson(review.id, a, session, req.json, review.json.get("created_at").asLong)
            data(review.json)
        }
        route("GET", "gateway/astro-crm-service/astrologers/{id}/reviews") { req ->
            val id = astrologer(req.param("id")).str("id")
            val list = reviews.values.map { it.json }.filter { it.getAsJsonObject("astrologer").str("id") == id }.reversed()
            val (slice, meta) = page(list, req.int("page", 1), req.int("per_page", 20))
            data(obj("reviews" to arr(slice), "meta" to meta))
        }
        route("GET", "gateway/astro-crm-service/customers/reviews") { req ->
            val a = me(req)
            val (slice, meta) = page(reviews.values.filter { it.userId == a.id }.map { it.json }.reversed(), req.int("page", 1), 20)
            data(obj("reviews" to arr(slice), "meta" to meta))
        }
    }

    // endregion

    // region articles

    private fun article(e: JsonObject) = e.deepCopy().apply {
        val authorId = str("author")
        add("author", authorId?.let { astrologer(it) }?.let {
            obj(
                "id" to it.str("id"), "name" to it.str("name"), "imageUrl" to it.str("image"), "reviewCount" to it.get("feedback_count"),
                "rating" to it.get("rating"), "badges" to null, "createdAt" to it.get("joined_time"), "pseudonym" to null, "experience" to it.get("experience"),
            )
        } ?: tree(null))
        addProperty("bookmarked", false)
        addProperty("progress", 0)
    }

    private fun articles() {
        val all = seed.getAsJsonArray("articles").map { it.asJsonObject }
        fun find(id: String) = all.firstOrNull { it.str("id") == id } ?: missing("Article")
        route("GET", "gateway/astro-crm-service/articles") { req ->
            var list = all.sortedByDescending { it.get("publishedAt").asLong }
            req.query["category"]?.split(',')?.let { c -> list = list.filter { it.str("category") in c } }
            (req.query["ids"] ?: req.query["articles_ids"])?.split(',')?.let { ids -> list = list.filter { it.str("id") in ids } }
            val (slice, meta) = page(list, req.int("page", 1), req.int("per_page", 10))
            // Two readers of this page: the entity's snake_case meta and ArticlesResponse's MetaPagination
            meta.addProperty("currentPage", meta.get("current_page").asInt)
            meta.addProperty("lastPage", meta.get("last_page").asInt)
            meta.addProperty("perPage", meta.get("per_page").asInt)
            data(obj("articles" to arr(slice.map { article(it) }), "meta" to meta))
        }
        // One article comes under "article" (ArticleResponseEntity).
        route("GET", "gateway/astro-crm-service/articles/{id}") { req -> data(obj("article" to article(find(req.param("id"))))) }
        route("GET", "gateway/astro-crm-service/articles/{id}/comments") { req ->
            val comments = articleComments[find(req.param("id")).str("id")].orEmpty().reversed()
            val (slice, meta) = page(comments, req.int("page", 1), req.int("per_page", 20))
            data(obj("comments" to arr(slice), "meta" to meta))
        }
        route("POST", "gateway/astro-crm-service/articles/{id}/comments") { req ->
            val a = me(req)
            val article = find(req.param("id"))
            val comment = obj(
                "id" to newId(), "text" to required(req.json, "text"), "created_at" to now() / 1000,
                "author" to obj("id" to a.id, "name" to a.user.str("name")),
            )
            articleComments.getOrPut(article.str("id")!!) { ArrayList() } += comment
            data(comment)
        }
    }

    // endregion

    // region community (nebula-talk): feed, posts, comments, topics, tags, nicknames

    private val talkTags = seed.getAsJsonObject("nebulatalk").getAsJsonArray("tags").map { it.asJsonObject }

    /** The caller's community profile, made on first use with a nickname taken from the user's name. */
    private fun talker(account: Account): TalkUser = talkUsers.getOrPut(account.id) {
        TalkUser(account.id, account.user.str("name")?.takeIf { it.isNotBlank() } ?: "user${talkUsers.size + 1}",
            COLORS[talkUsers.size % COLORS.size])
    }

    private fun talkUser(id: String) = (talkUsers[id] ?: accounts[id]?.let { talker(it) })
        ?.let { obj("uuid" to it.id, "image" to "", "nickname" to it.nickname, "color" to it.color) }
        ?: obj("uuid" to id, "image" to "", "nickname" to "deleted", "color" to COLORS[0])

    private fun viewer(req: Req): String? = req.header("UserToken")?.let { t -> accounts.values.firstOrNull { it.token == t }?.id }
        ?: req.header("User")?.takeIf { accounts.containsKey(it) }

    private fun commentsOf(postOrTopic: String, onPost: Boolean) =
        talkComments.values.filter { it.onPost == onPost && it.targetId == postOrTopic }

    private fun postJson(p: TalkPost, viewer: String?) = obj(
        "uuid" to p.uuid, "title" to p.title, "created_at" to p.createdAt,
        "meta" to obj(
            "likes" to p.likes.size, "comments" to commentsOf(p.uuid, true).size, "commentsIsIcon" to false,
            "likesIsIcon" to false, "currentUserHasLike" to (viewer in p.likes), "status" to p.status,
            "is_reported" to (viewer in p.reports), "is_owner" to (viewer == p.authorId),
        ),
        "user" to talkUser(p.authorId),
        "content" to arr(listOfNotNull(
            p.text?.let { obj("type" to "Text", "params" to obj("text" to it)) },
            p.image?.let { obj("type" to "Image", "params" to obj("image" to it)) },
        )),
        "tags" to arr(p.tags),
    )

    private fun commentJson(c: TalkComment, viewer: String?, withReplies: Boolean): JsonObject {
        val replies = talkComments.values.filter { it.parentId == c.uuid }
        return obj(
            "uuid" to c.uuid, "body" to c.body, "created_at" to c.createdAt, "parent_uuid" to c.parentId,
            "user" to talkUser(c.authorId),
            "meta" to obj(
                "likes" to c.likes.size, "replies" to replies.size, "is_owner" to (viewer == c.authorId),
                "current_user_has_like" to (viewer in c.likes),
                "mentions" to arr(c.mentions.map { talkUser(it) }),
            ),
            // The first replies ride along with their comment; the rest are paged from "next_hash" (the last one shown).
            "replies" to if (withReplies) arr(replies.take(REPLIES_SHOWN).map { commentJson(it, viewer, false) }) else null,
            "prev_hash" to null, "next_hash" to if (withReplies && replies.size > REPLIES_SHOWN) replies[REPLIES_SHOWN - 1].uuid else null,
        )
    }

    /** A page after the item named by the "cursor" query (the last one the app holds), and the next cursor. */
    private fun <T> cursorPage(items: List<T>, req: Req, key: (T) -> String, cursorName: String = "cursor"): Pair<List<T>, String?> {
        val limit = req.int("limit", 20).coerceIn(1, 100)
        val from = req.query[cursorName]?.takeIf { it.isNotEmpty() }?.let { c -> items.indexOfFirst { key(it) == c } + 1 } ?: 0
        val slice = items.drop(from).take(limit)
        return slice to if (from + slice.size < items.size) slice.lastOrNull()?.let(key) else null
    }

    private fun ownComment(req: Req, onPost: Boolean, name: String): TalkComment =
        talkComments[req.param(name)]?.takeIf { it.onPost == onPost } ?: missing("Comment")

    private fun newComment(req: Req, onPost: Boolean, targetId: String, parentId: String?): Reply {
        val a = me(req)
        val body = required(req.json, "body")
        val mentions = req.json.getAsJsonArray("mentions")?.map { it.asString }.orEmpty()
        val c = TalkComment(newId(), onPost, targetId, parentId, talker(a).id, body, mentions, now() / 1000)
        talkComments[c.uuid] = c
        return data(commentJson(c, a.id, true))
    }

    private fun commentRoutes(base: String, onPost: Boolean) {
        route("GET", "gateway/nebula-talk/$base/{id}") { req -> data(commentJson(ownComment(req, onPost, "id"), viewer(req), true)) }
        route("GET", "gateway/nebula-talk/$base/{uuid}/replies") { req ->
            val parent = ownComment(req, onPost, "uuid")
            val (slice, next) = cursorPage(talkComments.values.filter { it.parentId == parent.uuid }, req, { it.uuid }, "next_hash")
            data(obj("replies" to arr(slice.map { commentJson(it, viewer(req), false) }), "prev_hash" to null, "next_hash" to next))
        }
        route("POST", "gateway/nebula-talk/$base/{comment_id}/replies") { req ->
            val parent = ownComment(req, onPost, "comment_id")
            newComment(req, onPost, parent.targetId, parent.uuid)
        }
        route("POST", "gateway/nebula-talk/$base/{uuid}/likes") { req ->
            val c = ownComment(req, onPost, "uuid")
            val id = me(req).id
            if (!c.likes.remove(id)) c.likes += id
            done()
        }
        route("POST", "gateway/nebula-talk/$base/{id}/reports") { req -> ownComment(req, onPost, "id").reports += me(req).id; done() }
        route("DELETE", "gateway/nebula-talk/$base/{comment_id}") { req ->
            val c = ownComment(req, onPost, "comment_id")
            if (c.authorId != me(req).id) throw ApiError(403, "Not your comment")
            talkComments.values.removeIf { it.uuid == c.uuid || it.parentId == c.uuid }
            done()
        }
    }

    private fun commentList(req: Req, targetId: String, onPost: Boolean): JsonObject {
        val top = commentsOf(targetId, onPost).filter { it.parentId == null }
        val sorted = if (req.query["sort"] == "popular" || req.query["sort"] == "best") top.sortedByDescending { it.likes.size } else top.reversed()
        val (slice, next) = cursorPage(sorted, req, { it.uuid })
        return obj("comments" to arr(slice.map { commentJson(it, viewer(req), true) }), "total" to top.size, "next_cursor" to next)
    }

    private fun nebulatalk() {
        val nt = seed.getAsJsonObject("nebulatalk")
        nt.getAsJsonArray("users").forEach {
            val u = it.asJsonObject
            talkUsers[u.str("uuid")!!] = TalkUser(u.str("uuid")!!, u.str("nickname")!!, u.str("color")!!)
        }
        nt.getAsJsonArray("topics").forEach {
            val t = it.asJsonObject
            topics[t.str("uuid")!!] = TalkTopic(t.str("uuid")!!, t.str("title")!!, t.str("image"), t.str("locale") ?: "en")
        }
        nt.getAsJsonArray("posts").forEach {
            val p = it.asJsonObject
            posts[p.str("uuid")!!] = TalkPost(
                p.str("uuid")!!, p.str("author")!!, p.str("title")!!, p.str("text"), p.str("image"),
                p.getAsJsonArray("tags")?.map { t -> t.asString }.orEmpty(), p.str("locale") ?: "en", p.get("created_at").asLong,
            )
        }

        route("GET", "gateway/nebula-talk/tags") { req ->
            val locale = req.query["content_locale"]
            data(arr(talkTags.filter { locale == null || (it.str("locale") ?: "en") == locale }.map { obj("id" to it.str("id"), "title" to it.str("title")) }))
        }
        route("GET", "gateway/nebula-talk/feed") { req ->
            val viewer = viewer(req)
            val tags = req.query["tags"]?.split(',')?.filter { it.isNotEmpty() }.orEmpty()
            val locale = req.query["locale"]
            var list = posts.values.filter {
                it.status == "Approved" && (tags.isEmpty() || it.tags.any { t -> t in tags }) && (locale == null || it.locale == locale)
            }
            list = when (req.query["sort"]) {
                "feed-trendy-abs" -> list.sortedByDescending { it.likes.size }
                "feed-trendy-rel" -> list.sortedByDescending { it.likes.size + commentsOf(it.uuid, true).size }
                "feed-newbies" -> list.filter { p -> posts.values.count { it.authorId == p.authorId } == 1 }.sortedByDescending { it.createdAt }
                else -> list.sortedByDescending { it.createdAt }
            }
            val (slice, next) = cursorPage(list, req, { it.uuid })
            data(obj("list" to arr(slice.map { postJson(it, viewer) }), "next_cursor" to next))
        }
        // A new post waits in moderation, seen by its author alone; nothing approves it here.
        route("GET", "gateway/nebula-talk/pending-feed") { req ->
            val a = me(req)
            data(arr(posts.values.filter { it.authorId == a.id && it.status != "Approved" }.reversed().map { postJson(it, a.id) }))
        }
        route("POST", "gateway/nebula-talk/feed") { req ->
            val a = me(req)
            val parts = Backend.multipart(req.header("Content-Type"), req.body)
            fun text(name: String) = parts[name]?.second?.let { String(it, Charsets.UTF_8) }?.takeIf { it.isNotBlank() }
            val title = text("title") ?: invalid("title is required")
            val image = parts["image"]?.let { (name, bytes) ->
                val id = newId() + "-" + (name ?: "image").replace(Regex("[^A-Za-z0-9._-]"), "_")
                files[id] = "image/jpeg" to bytes
                "http://${req.host}/files/$id"
            }
            val body = text("text")
            if (body == null && image == null) invalid("text or image is required")
            val tags = parts.keys.filter { it.startsWith("tags") }.mapNotNull { text(it) }
            val p = TalkPost(newId(), talker(a).id, title, body, image, tags, text("locale") ?: "en", now() / 1000, "Moderation")
            posts[p.uuid] = p
            data(postJson(p, a.id))
        }
        fun post(req: Req) = posts[req.param("uuid")] ?: missing("Post")
        route("GET", "gateway/nebula-talk/feed/{uuid}") { req -> data(postJson(post(req), viewer(req))) }
        route("DELETE", "gateway/nebula-talk/feed/{uuid}") { req ->
            val p = post(req)
            if (p.authorId != me(req).id) throw ApiError(403, "Not your post")
            posts.remove(p.uuid)
            talkComments.values.removeIf { it.onPost && it.targetId == p.uuid }
            done()
        }
        route("POST", "gateway/nebula-talk/feed/{uuid}/likes") { req ->
            val p = post(req)
            val id = me(req).id
            if (!p.likes.remove(id)) p.likes += id
            done()
        }
        route("POST", "gateway/nebula-talk/feed/{uuid}/reports") { req -> post(req).reports += me(req).id; done() }
        route("GET", "gateway/nebula-talk/feed/{uuid}/feed-comments") { req -> data(commentList(req, post(req).uuid, true)) }
        route("POST", "gateway/nebula-talk/feed/{post_id}/feed-comments") { req ->
            newComment(req, true, (posts[req.param("post_id")] ?: missing("Post")).uuid, null)
        }
        commentRoutes("feed-comments", true)

        fun topicJson(t: TalkTopic, viewer: String?) = obj(
            "uuid" to t.uuid, "title" to t.title, "image" to t.image, "likes" to t.likes.size,
            "comments" to commentsOf(t.uuid, false).size, "current_user_has_like" to (viewer in t.likes),
        )
        fun topic(req: Req, name: String) = topics[req.param(name)] ?: missing("Topic")
        route("GET", "gateway/nebula-talk/topics") { req ->
            val locale = req.query["content_locale"] ?: req.query["locale"]
            val (slice, next) = cursorPage(topics.values.filter { locale == null || it.locale == locale }, req, { it.uuid })
            data(obj("topics" to arr(slice.map { topicJson(it, viewer(req)) }), "next_cursor" to next))
        }
        route("GET", "gateway/nebula-talk/topics/{uuid}/comments") { req -> data(commentList(req, topic(req, "uuid").uuid, false)) }
        route("POST", "gateway/nebula-talk/topics/{topic_id}/comments") { req -> newComment(req, false, topic(req, "topic_id").uuid, null) }
        route("POST", "gateway/nebula-talk/topics/{uuid}/likes") { req ->
            val t = topic(req, "uuid")
            val id = me(req).id
            if (!t.likes.remove(id)) t.likes += id
            done()
        }
        commentRoutes("comments", false)

        route("POST", "gateway/nebula-talk/user/validate_nickname") { req ->
            val a = me(req)
            val nickname = required(req.json, "nickname")
            val error = when {
                !Regex("[A-Za-z0-9_.]{3,20}").matches(nickname) -> "Use 3 to 20 letters, digits, '.' or '_'"
                talkUsers.values.any { it.id != a.id && it.nickname.equals(nickname, true) } -> "This nickname is taken"
                else -> null
            }
            data(obj("is_valid" to (error == null), "message" to error))
        }
        route("POST", "gateway/nebula-talk/user/onboard") { req ->
            val a = me(req)
            val nickname = required(req.json, "nickname")
            if (talkUsers.values.any { it.id != a.id && it.nickname.equals(nickname, true) }) conflict("This nickname is taken")
            talker(a).nickname = nickname
            data(obj("user" to talkUser(a.id)))
        }
    }

    // endregion

    // region community rooms: local rooms by place, direct chat rooms, their messages

    private fun messageJson(m: JsonObject, viewer: String?) = obj(
        "uuid" to m.str("uuid"), "body" to m.str("body"), "created_at" to m.get("created_at").asLong,
        "is_own" to (m.str("author") == viewer), "is_checked" to true, "user" to talkUser(m.str("author")!!),
    )

    private fun localRoomJson(r: TalkRoom, viewer: String?, distance: Double? = null) = obj(
        "uuid" to r.uuid, "title" to r.title, "description" to r.description, "image" to r.image,
        "place_id" to r.placeId, "place_name" to r.placeName, "latitude" to r.latitude, "longitude" to r.longitude,
        "members_count" to r.members.size, "is_member" to (viewer in r.members), "is_owner" to (viewer == r.ownerId),
        "is_muted" to (viewer in r.muted), "distance" to distance,
        "last_message" to r.messages.lastOrNull()?.let { messageJson(it, viewer) }, "created_at" to r.createdAt,
    )

    private fun chatRoomJson(r: TalkRoom, viewer: String): JsonObject {
        val other = r.members.firstOrNull { it != viewer }
        return obj(
            "uuid" to r.uuid, "name" to (other?.let { talkUser(it).str("nickname") } ?: r.title), "type" to "two_member",
            "is_blocked" to (r.blocked[other] == viewer), "is_blocked_by_me" to (r.blocked[viewer] == other),
            "is_muted" to (viewer in r.muted), "last_message" to r.messages.lastOrNull()?.let { messageJson(it, viewer) },
            "member" to other?.let { talkUser(it) },
        )
    }

    private fun one(value: JsonElement?) = Reply(200, obj("data" to obj("item" to value)))

    /** Distance in km on a sphere, enough to sort rooms by nearness. */
    private fun km(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = Math.sin(dLat / 2).let { it * it } + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2).let { it * it }
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
    }

    /** A room's messages; readersToo lets those who are not in the room read them (not write). */
    private fun messageRoutes(base: String, rooms: Map<String, TalkRoom>, membersOnly: Boolean, itemReply: Boolean, readersToo: Boolean = false) {
        fun room(req: Req, name: String, viewer: String, reading: Boolean = false): TalkRoom {
            val r = rooms[req.param(name)] ?: missing("Room")
            if (membersOnly && viewer !in r.members && !(reading && readersToo)) throw ApiError(403, "Not a member of this room")
            return r
        }
        route("GET", "gateway/nebula-talk/$base/{id}/chat-messages") { req ->
            val a = me(req)
            val (slice, next) = cursorPage(room(req, "id", a.id, reading = true).messages.reversed(), req, { it.str("uuid")!! })
            data(obj("messages" to arr(slice.map { messageJson(it, a.id) }), "next_cursor" to next))
        }
        route("POST", "gateway/nebula-talk/$base/{room_id}/chat-messages") { req ->
            val a = me(req)
            val r = room(req, "room_id", a.id)
            if (r.blocked.values.contains(a.id)) throw ApiError(403, "You are blocked in this room")
            val m = obj("uuid" to newId(), "body" to required(req.json, "body"), "created_at" to now() / 1000, "author" to talker(a).id)
            r.messages += m
            // Local rooms answer with the message as data.item, chat rooms with it as data.
            if (itemReply) one(messageJson(m, a.id)) else data(messageJson(m, a.id))
        }
    }

    private fun rooms() {
        seed.getAsJsonObject("nebulatalk").getAsJsonArray("local_rooms")?.forEach {
            val o = it.asJsonObject
            localRooms[o.str("uuid")!!] = TalkRoom(
                o.str("uuid")!!, o.str("owner")!!, o.str("title")!!, o.str("description"), o.str("image"), o.str("place_id")!!,
                o.str("place_name")!!, o.num("latitude")!!, o.num("longitude")!!, o.get("created_at").asLong,
            ).apply { members += o.str("owner")!! }
        }

        route("GET", "gateway/nebula-talk/local-rooms") { req ->
            val viewer = viewer(req)
            val lat = req.query["latitude"]?.toDoubleOrNull()
            val lng = req.query["longitude"]?.toDoubleOrNull()
            val radius = req.query["radius"]?.toDoubleOrNull()
            var list = localRooms.values.toList()
            if (lat != null && lng != null) {
                list = list.sortedBy { km(lat, lng, it.latitude, it.longitude) }
                radius?.let { r -> list = list.filter { km(lat, lng, it.latitude, it.longitude) <= r } }
            }
            req.query["query"]?.takeIf { it.isNotBlank() }?.let { q -> list = list.filter { it.title.contains(q, true) || it.placeName.contains(q, true) } }
            val (slice, next) = cursorPage(list, req, { it.uuid })
            val distance = { r: TalkRoom -> if (lat != null && lng != null) km(lat, lng, r.latitude, r.longitude) else null }
            data(obj("rooms" to arr(slice.map { localRoomJson(it, viewer, distance(it)) }), "next_cursor" to next))
        }
        // The onboarding shows the room with the most members.
        route("GET", "gateway/nebula-talk/local-rooms/onboarding") { req ->
            one(localRooms.values.maxByOrNull { it.members.size }?.let { localRoomJson(it, viewer(req)) })
        }
        // The user's rooms (collection), and the one the user made (item).
        route("GET", "gateway/nebula-talk/me/local-rooms") { req ->
            val a = me(req)
            val joined = localRooms.values.filter { a.id in it.members }.map { localRoomJson(it, a.id) }
            val own = localRooms.values.firstOrNull { it.ownerId == a.id }?.let { localRoomJson(it, a.id) }
            Reply(200, obj("data" to obj("item" to own, "collection" to arr(joined))))
        }
        fun localRoom(req: Req, name: String) = localRooms[req.param(name)] ?: missing("Room")
        route("GET", "gateway/nebula-talk/local-rooms/{id}") { req -> one(localRoomJson(localRoom(req, "id"), viewer(req))) }
        route("POST", "gateway/nebula-talk/local-rooms") { req ->
            val a = me(req)
            val parts = Backend.multipart(req.header("Content-Type"), req.body)
            fun text(name: String) = parts[name]?.second?.let { String(it, Charsets.UTF_8) }?.takeIf { it.isNotBlank() }
            val title = text("title") ?: invalid("title is required")
            if (title.length !in 3..67) invalid("title must have 3 to 67 characters")
            if (localRooms.values.any { it.ownerId == a.id }) conflict("You already have a local room")
            val image = parts["image"]?.let { (name, bytes) ->
                val id = newId() + "-" + (name ?: "image").replace(Regex("[^A-Za-z0-9._-]"), "_")
                files[id] = "image/jpeg" to bytes
                "http://${req.host}/files/$id"
            }
            val latitude = text("latitude")?.toDoubleOrNull() ?: invalid("latitude is required")
            val longitude = text("longitude")?.toDoubleOrNull() ?: invalid("longitude is required")
            // A room made at a point without a named place is placed at the point.
            val point = String.format(java.util.Locale.US, "%.4f, %.4f", latitude, longitude)
            val r = TalkRoom(
                newId(), talker(a).id, title, text("description"), image, text("place_id") ?: "geo:$point",
                text("place_name") ?: point, latitude, longitude, now() / 1000,
            ).apply { members += a.id }
            localRooms[r.uuid] = r
            one(localRoomJson(r, a.id))
        }
        route("POST", "gateway/nebula-talk/local-rooms/{id}/join") { req ->
            val a = me(req)
            val r = localRoom(req, "id")
            r.members += talker(a).id
            one(localRoomJson(r, a.id))
        }
        route("POST", "gateway/nebula-talk/local-rooms/multi-join") { req ->
            val a = me(req)
            val ids = req.json.getAsJsonArray("room_ids")?.map { it.asString } ?: invalid("room_ids is required")
            ids.forEach { (localRooms[it] ?: missing("Room")).members += talker(a).id }
            done()
        }
        route("POST", "gateway/nebula-talk/local-rooms/{id}/leave") { req -> localRoom(req, "id").members -= me(req).id; done() }
        route("DELETE", "gateway/nebula-talk/local-rooms/{id}") { req ->
            val r = localRoom(req, "id")
            if (r.ownerId != me(req).id) throw ApiError(403, "Not your room")
            localRooms.remove(r.uuid)
            done()
        }
        // A local room is open to read; only its members write in it.
        messageRoutes("local-rooms", localRooms, membersOnly = true, itemReply = true, readersToo = true)

        route("GET", "gateway/nebula-talk/chatrooms") { req ->
            val a = me(req)
            data(obj("chatrooms" to arr(chatRooms.values.filter { a.id in it.members }.sortedByDescending {
                it.messages.lastOrNull()?.get("created_at")?.asLong ?: it.createdAt
            }.map { chatRoomJson(it, a.id) })))
        }
        // A direct chat with a member is made once; asking again gives the same room.
        route("POST", "gateway/nebula-talk/chatrooms") { req ->
            val a = me(req)
            val member = required(req.json, "member_uuid")
            if (member == a.id) invalid("A direct chat needs another member")
            if (!talkUsers.containsKey(member) && !accounts.containsKey(member)) missing("Member")
            val room = chatRooms.values.firstOrNull { it.members == setOf(a.id, member) || it.members == setOf(member, a.id) }
                ?: TalkRoom(newId(), a.id, "", null, null, "", "", 0.0, 0.0, now() / 1000).apply {
                    members += talker(a).id
                    members += member
                    chatRooms[uuid] = this
                }
            data(chatRoomJson(room, a.id))
        }
        fun chatRoom(req: Req, name: String, viewer: String) =
            (chatRooms[req.param(name)] ?: missing("Room")).also { if (viewer !in it.members) throw ApiError(403, "Not a member of this room") }
        route("GET", "gateway/nebula-talk/chatrooms/{id}") { req -> val a = me(req); data(chatRoomJson(chatRoom(req, "id", a.id), a.id)) }
        // A local room's notifications are muted through the same call.
        route("POST", "gateway/nebula-talk/chatrooms/{id}/mute") { req ->
            val a = me(req)
            val r = localRooms[req.param("id")]?.also { if (a.id !in it.members) throw ApiError(403, "Not a member of this room") }
                ?: chatRoom(req, "id", a.id)
            if (!r.muted.remove(a.id)) r.muted += a.id
            done()
        }
        route("POST", "gateway/nebula-talk/chatrooms/{room_id}/members/{member_id}/block") { req ->
            val a = me(req)
            val r = chatRoom(req, "room_id", a.id)
            val member = req.param("member_id")
            if (member !in r.members || member == a.id) missing("Member")
            if (r.blocked[a.id] == member) r.blocked.remove(a.id) else r.blocked[a.id] = member
            done()
        }
        messageRoutes("chatrooms", chatRooms, membersOnly = true, itemReply = false)
    }

    // endregion

    // region compatibility

    private fun relationJson(r: Relation) = obj(
        "id" to r.id, "friend_id" to r.friendId, "type" to r.type, "name" to r.name, "zodiac" to r.zodiac, "gender" to r.gender,
        "is_read" to (r.readAt != null), "read_at" to r.readAt, "invite_status" to r.inviteStatus,
    )

    private fun ownRelation(req: Req, name: String): Relation {
        val r = relations[req.param(name)] ?: missing("Report")
        if (r.ownerId != me(req).id) throw ApiError(403, "Not your report")
        return r
    }

    /** Premium, or a report unlock bought through the billing path, opens a report for good. */
    private fun openReport(a: Account, r: Relation) {
        if (a.premium || r.id in a.unlockedReports) return
        if (a.reportUnlocks == 0) throw ApiError(402, "Report is locked")
        a.reportUnlocks--
        a.unlockedReports += r.id
    }

    private fun score(first: String, second: String): Int {
        val e1 = SIGNS.indexOfFirst { it.first == first } % 4
        val e2 = SIGNS.indexOfFirst { it.first == second } % 4
        // Same element, then the kindred pairs fire-air and earth-water, then the rest
        val base = when {
            e1 == e2 -> 90
            e1 % 2 == e2 % 2 -> 75
            else -> 55
        }
        return base + Math.floorMod((first + second).hashCode(), 9)
    }

    private fun newRelation(owner: Account, friendId: String, type: String, name: String?, zodiac: String?, gender: String?, token: String? = null) =
        Relation(newId(), owner.id, friendId, type, name, zodiac, gender, now(), if (token != null) "sent" else null, token).also { relations[it.id] = it }

    private fun compatibility() {
        route("POST", "gateway/compatibility-service/friends-relation") { req ->
            val a = me(req)
            val partnerId = req.json.str("second_user_id")
            val member = members[partnerId]?.takeIf { it.ownerId == a.id }
            fun onMember(m: Member, type: String) =
                newRelation(a, m.id, type, req.json.str("second_user_name") ?: m.info.str("name"), m.info.str("zodiac"), m.info.str("gender"))
            val r = when (val type = required(req.json, "type")) {
                "partner" -> onMember(member ?: missing("Member"), "partner")
                // The general flows' report: on a member the app made for the partner, or on a sign.
                "partner_zodiac" -> member?.let { onMember(it, "partner_zodiac") } ?: run {
                    val sign = partnerId?.lowercase()?.takeIf { s -> SIGNS.any { it.first == s } } ?: invalid("second_user_id must be the user's member or a zodiac sign")
                    newRelation(a, sign, "partner_zodiac", req.json.str("second_user_name"), sign, null)
                }
                // The member the app made for the partner it invites, where it names one.
                "invited" -> newRelation(a, partnerId ?: "", "empty_partner", req.json.str("second_user_name"), null, null, newId().replace("-", ""))
                else -> invalid("Unknown type $type")
            }
            data(relationJson(r))
        }
        route("POST", "gateway/compatibility-service/friends-relation/zodiac") { req ->
            val a = me(req)
            val sign = (req.json.str("zodiac") ?: req.json.str("second_zodiac") ?: invalid("zodiac is required")).lowercase()
            if (SIGNS.none { it.first == sign }) invalid("Unknown zodiac $sign")
            data(relationJson(newRelation(a, sign, "zodiac", null, sign, null)))
        }
        route("GET", "gateway/compatibility-service/friends-relation/reports/date/{timestamp}") { req ->
            val a = me(req)
            val ts = req.param("timestamp").toLongOrNull() ?: invalid("timestamp must be a number")
            val upTo = if (ts < 100_000_000_000L) ts * 1000 else ts
            data(obj("reports" to arr(relations.values.filter { it.ownerId == a.id && it.createdAt <= upTo + DAY_MS }.map { relationJson(it) })))
        }
        route("GET", "gateway/compatibility-service/friends-relation/invite/sent/{reportId}") { req ->
            val r = ownRelation(req, "reportId")
            if (r.inviteStatus == "accepted") conflict("Invite already accepted")
            r.inviteStatus = "sent"
            data(JsonObject())
        }
        route("POST", "gateway/compatibility-service/friends-relation/invite/accept") { req ->
            val a = me(req)
            // The invite is named by its token, or by the inviter and the member made for the invited
            // partner, as the app's deep link hands them on (main_user_id, invited_user_id).
            val token = req.json.str("token") ?: req.json.str("invite_token")
            val r = if (token != null) {
                relations.values.firstOrNull { it.inviteToken == token }
            } else {
                val inviter = req.json.str("main_user_id") ?: invalid("token or main_user_id is required")
                val member = req.json.str("invited_user_id") ?: invalid("invited_user_id is required")
                relations.values.firstOrNull { it.ownerId == inviter && (it.friendId == member || it.acceptedMemberId == member) }
            } ?: missing("Invite")
            if (r.ownerId == a.id) conflict("Cannot accept your own invite")
            if (r.inviteStatus == "accepted") conflict("Invite already accepted")
            r.acceptedMemberId = r.friendId
            r.friendId = a.id
            r.type = "partner"
            r.name = a.user.str("name")
            r.zodiac = a.user.str("zodiac")
            r.gender = a.user.str("gender")
            r.inviteStatus = "accepted"
            // The invited partner has the report too, with their inviter as its partner.
            accounts[r.ownerId]?.let { inviter ->
                newRelation(a, inviter.id, "partner", inviter.user.str("name"), inviter.user.str("zodiac"), inviter.user.str("gender")).inviteStatus = "accepted"
            }
            data(JsonObject())
        }
        route("DELETE", "gateway/compatibility-service/friends-relation/{relationId}") { req -> relations.remove(ownRelation(req, "relationId").id); done() }
        route("GET", "gateway/compatibility-service/report/{reportId}/{timestamp}") { req ->
            val a = me(req)
            val r = ownRelation(req, "reportId")
            val partner = r.zodiac ?: conflict("The partner has not joined yet")
            openReport(a, r)
            if (r.readAt == null) r.readAt = Instant.now().toString()
            val mine = a.user.str("zodiac")!!
            val sections = seed.getAsJsonArray("compatibility").map { it.asJsonObject }
            val components = listOf(obj(
                "type" to "scoring",
                "model" to obj("score_title" to "Compatibility", "score" to score(mine, partner), "areas_data" to arr(sections.mapIndexed { i, s ->
                    obj("type" to "area_$i", "title" to s.str("title"), "value" to Math.floorMod((mine + partner + i).hashCode(), 41) + 60)
                })),
            )) + sections.mapIndexed { i, s ->
                obj("type" to "rich_content", "model" to obj(
                    "title" to s.str("title"), "subtitle" to null, "details_id" to "${r.id}~$i",
                    "items" to arr(listOf(obj("title" to s.str("title"), "description" to text(s.str("text")!!, "first" to mine, "second" to partner)))),
                ))
            }
            data(obj("report" to obj("components" to arr(components))))
        }
        route("GET", "gateway/compatibility-service/report/details/{detailsId}") { req ->
            val a = me(req)
            val (reportId, index) = req.param("detailsId").split('~').takeIf { it.size == 2 } ?: missing("Details")
            val r = relations[reportId]?.takeIf { it.ownerId == a.id } ?: missing("Details")
            openReport(a, r)
            val s = seed.getAsJsonArray("compatibility").getOrNull(index.toIntOrNull() ?: -1)?.asJsonObject ?: missing("Details")
            val mine = a.user.str("zodiac")!!
            val partner = r.zodiac ?: conflict("The partner has not joined yet")
            val body = text(s.str("text")!!, "first" to mine, "second" to partner)
            data(obj(
                "title" to s.str("title"), "subtitle" to null, "user_planet_info" to text("{sign}", "sign" to mine),
                "partner_planet_info" to text("{sign}", "sign" to partner), "user_content" to body, "partner_content" to body,
                "influence_title" to null, "positive_title" to null, "positive_traits" to null, "negative_title" to null, "negative_traits" to null,
            ))
        }
    }

    private fun JsonArray.getOrNull(i: Int): JsonElement? = if (i in 0 until size()) get(i) else null

    // endregion

    // region payments: orders are made but never paid here

    /** A payment page of the stand-in: it shows the order and takes no payment. */
    private fun payPage(req: Req, o: Order) = "http://${req.host}/pay/${o.id}"

    private fun orderStatus(o: Order) = obj("order_id" to o.id, "status" to o.status, "method" to o.kind)

    private fun ownOrder(req: Req): Order {
        val o = orders[req.param("id")] ?: missing("Order")
        if (o.userId != me(req).id) throw ApiError(403, "Not your order")
        return o
    }

    /** The user's saved (tokenized) payment methods, the last used first. */
    private fun savedMethods(a: Account) = a.paymentMethods.sortedByDescending { it.num("last_used_at") ?: 0.0 }

    private fun savedMethod(a: Account, id: String?) = a.paymentMethods.firstOrNull { id != null && it.str("id") == id }

    private fun newOrder(req: Req, kind: String): Order {
        val a = me(req)
        val cents = req.json.num("amount")?.toLong()?.takeIf { it > 0 } ?: invalid("amount must be above 0")
        val type = req.json.str("method_type")
        if (type != null && type != kind) invalid("method_type $type does not match $kind")
        return Order(newId(), a.id, kind, req.json, cents).also { orders[it.id] = it }
    }

    private fun payments() {
        route("GET", "gateway/payment-service/payment-methods") { req -> data(obj("collection" to arr(savedMethods(me(req))))) }
        for ((path, kind) in listOf("card-order" to "general-card", "paypal-order" to "general-paypal")) {
            route("POST", "gateway/payment-service/$path") { req ->
                val o = newOrder(req, kind)
                data(obj("order_id" to o.id, "url" to payPage(req, o)))
            }
        }
        // Google Pay's payment data never comes from the Google Pay stand-in; an order made with
        // any other data is declined.
        route("POST", "gateway/payment-service/google-pay-order") { req ->
            val o = Order(newId(), me(req).id, "google-pay", req.json, 0).also { it.status = "declined"; orders[it.id] = it }
            data(orderStatus(o))
        }
        // A recurring order charges a saved method; the stand-in takes no payment, so it is declined.
        route("POST", "gateway/payment-service/recurring-payment-order") { req ->
            val a = me(req)
            val method = savedMethod(a, req.json.str("payment_data")) ?: invalid("No saved payment method")
            val o = newOrder(req, method.str("type")!!).also { it.status = "declined" }
            data(obj("order" to orderStatus(o)))
        }
        route("GET", "gateway/payment-service/orders/{id}/status") { req -> data(orderStatus(ownOrder(req))) }
        route("GET", "gateway/payment-service/solid-order/{id}") { req -> data(orderStatus(ownOrder(req))) }
    }

    /** The statuses of the user's orders, the oldest first (for tests). */
    fun orderStatuses(userId: String): List<String> = orders.values.filter { it.userId == userId }.map { it.status }

    /** The payment page an order's url opens: it tells the payer that nothing is charged here. */
    fun orderPage(id: String): Reply {
        val o = orders[id] ?: missing("Order")
        val html = "<html><body><h1>Order ${o.id}</h1><p>${dollars(o.cents)} USD. This stand-in takes no payment.</p>" +
            "<form method=\"post\" action=\"/pay/${o.id}\"><button type=\"submit\">Pay</button></form></body></html>"
        return Reply(200, null, html.toByteArray(), "text/html")
    }

    /**
     * The order's page submitted: the stand-in takes no payment, so the order is declined and the
     * payer is sent to the payment service's failure callback, which the app's checkout page
     * watches for, with the message the app shows. Only an order a test settled is sent to the
     * success callback.
     */
    fun payOrder(id: String): Reply {
        val o = orders[id] ?: missing("Order")
        if (o.status == "approved") {
            return Reply(302, null, location = "https://$PAYMENT_CALLBACK_HOST/solid/callback/success?order_id=${o.id}")
        }
        o.status = "declined"
        val message = URLEncoder.encode("This stand-in takes no payment", UTF_8)
        return Reply(302, null, location = "https://$PAYMENT_CALLBACK_HOST/solid/callback/fail?order_id=${o.id}&recommended_message_for_user=$message")
    }

    /**
     * For tests only (the one exception to "unpaid"): the order is paid as if the payer completed
     * its page with this card; the amount reaches the balance and the card is saved as a method.
     */
    fun settleOrder(id: String, cardMask: String = "411111******1111", brand: String = "VISA") {
        val o = orders[id] ?: missing("Order")
        val a = accounts[o.userId] ?: missing("User")
        if (o.status == "approved") return
        o.status = "approved"
        a.cents += o.cents
        a.lastTopUp = dollars(o.cents)
        a.paymentMethods += obj(
            "id" to newId(), "type" to o.kind, "payer_email" to o.body.str("email"), "card_mask" to cardMask,
            "card_brand" to brand, "card_expire_month" to "12", "card_expire_year" to 2030, "last_used_at" to now(),
        )
        socket.emit(a.id, "balanceUpdated", obj("type" to "income"))
    }

    // endregion

    // region settings, files

    private fun settings() {
        route("GET", "gateway/push-service/settings") { req -> data(obj("config" to me(req).notificationSettings)) }
        route("POST", "gateway/push-service/settings") { req ->
            val a = me(req)
            val changes = req.json.getAsJsonObject("settings") ?: invalid("settings is required")
            val all = a.notificationSettings.flatMap { g -> g.asJsonObject.getAsJsonArray("settings").map { it.asJsonObject } }
            changes.entrySet().forEach { (id, value) ->
                val setting = all.firstOrNull { it.str("id") == id } ?: invalid("Unknown setting $id")
                setting.addProperty("is_toggle_active", value.asBoolean)
            }
            data(obj("config" to a.notificationSettings))
        }
        // The report collect-email's order (AstrologerOfferDataEntity): the two subjects (the user,
        // the partner; null where not given) and the email the report goes to.
        route("POST", "gateway/report/compatibility") { req ->
            val a = me(req)
            val email = required(req.json, "email")
            if (!EMAIL.matches(email)) invalid("Invalid email")
            val subjects = req.json.getAsJsonArray("subjects")?.filter { it.isJsonObject }?.map { it.asJsonObject }.orEmpty()
            if (subjects.isEmpty()) invalid("subjects are required")
            subjects.forEach { s ->
                s.str("gender")?.let { if (it !in GENDERS) invalid("Unknown gender $it") }
                s.str("birth_date")?.let { zodiacOf(it) }
            }
            val order = obj("id" to newId(), "email" to email, "subjects" to arr(subjects), "created_at" to now() / 1000)
            if (!a.extras.has("report_orders")) a.extras.add("report_orders", JsonArray())
            a.extras.getAsJsonArray("report_orders").add(order)
            data(arr(listOf(order)))
        }
        route("POST", "gateway/file-service/files") { req ->
            me(req)
            val parts = Backend.multipart(req.header("Content-Type"), req.body)
            val (name, bytes) = parts["file"] ?: invalid("file is required")
            if (bytes.isEmpty()) invalid("file is empty")
            val id = newId() + "-" + (name ?: "upload").replace(Regex("[^A-Za-z0-9._-]"), "_")
            files[id] = (if (parts["type"]?.second?.let { String(it) } == "image") "image/jpeg" else "application/octet-stream") to bytes
            data(obj("url" to "http://${req.host}/files/$id"))
        }
    }

    // endregion

    // region analytics: kept in memory, for whoever reads events

    private fun analytics() {
        listOf(
            "gateway/analytics-event-service/purchase-context", "gateway/analytics-event-service/livechat-session-context",
            "gateway/analytics-event-service/events/trigger-deeplink-open", "gateway/analytics-event-service/events/trigger-push-open",
            "gateway/analytics-event-service/events/save-product-test", "gateway/analytics-event-service/events/win-back-feedback",
            "gateway/analytics-event-service/events/client-event", "gateway/analytics-event-service/events/content-interactions",
            "gateway/notification/user-event/app-action",
        ).forEach { path -> route("POST", path) { req -> event(req, path.substringAfterLast('/')); data(JsonObject()) } }
        // The feedback on the app from the review-for-bonus screen's form
        route("POST", "gateway/analytics-event-service/events/platform-feedback") { req -> required(req.json, "rating"); event(req, "platform-feedback"); data(JsonObject()) }
    }

    // endregion

    // region API tokens (the request signer's token service, unnamed/GenerateTokenService.kt)

    /** The signatures (made without a token) that a token was handed out against. */
    private val tokenRequests = HashSet<String>()

    private fun apiTokens() {
        route("GET", "api-token") { req ->
            tokenRequests += req.header("Token") ?: invalid("Token is required")
            data(obj("token" to newId()))
        }
        route("POST", "api-token") { req ->
            if (req.header("Token") !in tokenRequests) throw ApiError(401, "No token was asked for")
            required(req.json, "signature")
            data(obj("token" to newId()))
        }
    }

    // endregion

    // region logs (the app's ELK logger, genesis/nebula/core/logger/elk)

    /** Log records the app shipped, in the order received. */
    val logs = ArrayList<JsonObject>()

    private fun logs() {
        route("POST", "logs") { req ->
            val records = runCatching { com.google.gson.JsonParser.parseString(String(req.body, Charsets.UTF_8)).asJsonArray }
                .getOrElse { throw ApiError(400, "Body is not a JSON array") }
            val batch = records.map { it as? JsonObject ?: invalid("A log record is not an object") }
            batch.forEach { listOf("id", "message", "level").forEach { key -> required(it, key) } }
            logs += batch
            done()
        }
    }

    // endregion

    private companion object {
        const val DAY_MS = 86_400_000L
        const val REPLIES_SHOWN = 2
        val COLORS = listOf("7B61FF", "FF7A59", "3DBE8B", "4A90E2", "E5B53B", "D95BA6")
        val GENDERS = setOf("male", "female", "non-binary")
        val RELATIONSHIPS = setOf("single", "in_relationship", "cohabitants", "married", "separated", "divorced", "engaged", "widowed", "complicated")
        val INTERESTS = setOf(
            "money", "business", "friends", "love", "family", "career", "selfdiscovery", "health", "innerpeace",
            "selfworth", "workcareer", "friendsfamily", "finance", "lifepurpose",
        )

        /** The calendars of the day feeds' calendars block, by the display types the app reads. */
        val CALENDARS = listOf("beauty", "plants", "health", "fitness", "home", "travel")

        /** The signs in the zodiac's order from Aries, which the elements and modalities follow. */
        /** The birth chart's planets, in the order the planets page lists them (content-birthchart). */
        val PLANETS = listOf("Sun", "Moon", "Mercury", "Venus", "Mars", "Jupiter", "Saturn", "Uranus", "Neptune", "Pluto")
        val ZODIAC_ORDER = listOf("aries", "taurus", "gemini", "cancer", "leo", "virgo", "libra", "scorpio", "sagittarius", "capricorn", "aquarius", "pisces")

        /** Each sign with its first (month, day); signs of one element stand 4 apart (earth, air, water, fire). */
        val SIGNS = listOf(
            "capricorn" to (1 to 1), "aquarius" to (1 to 20), "pisces" to (2 to 19), "aries" to (3 to 21),
            "taurus" to (4 to 20), "gemini" to (5 to 21), "cancer" to (6 to 21), "leo" to (7 to 23),
            "virgo" to (8 to 23), "libra" to (9 to 23), "scorpio" to (10 to 23), "sagittarius" to (11 to 22),
            "capricorn" to (12 to 22),
        )
    }
}
