/*
 * Gathers top-level helpers that turn network and storage models into UI models, log remote-config
 * values as analytics properties, read and write a JSON wrapper, insert SQLite rows, choose
 * reflection callers for property accessors, and format bytes and numbers. Each JSON wrapper
 * helper locks on the wrapped json object for the whole read or write. None of them rethrows a
 * JSONException; they report it and fall back to an empty wrapper or a skipped write. Loading from
 * a file goes through parseJsonObject, so a bad file and a missing file both give an empty
 * wrapper.
 */
package unnamed

import android.content.ContentValues
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.google.gson.Gson
import genesis.nebula.R
import genesis.nebula.model.remoteconfig.AdPlace
import genesis.nebula.model.remoteconfig.UploadResultConfig
import genesis.nebula.module.activity.MainActivity
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.LinkedList
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import genesis.nebula.module.nebulatalk.common.model.NebulatalkUser

/**
 * Returns true only for the Member subtype with editable set; every other subtype gives false.
 */
fun HoroscopeMemberType.isEditable(): Boolean {
    return (this as? HoroscopeMemberType.Member)?.editable == true
}

/**
 * True only when the class's fully qualified name is a key of ClassMapper.mutableToReadOnly.
 */
fun isMutable(mutable: ClassModel): Boolean {
    val fqName = ClassNames.fqNameOf(mutable)
    return ClassMapper.mutableToReadOnly.containsKey(fqName)
}

/**
 * Serializes the wrapper through toString and writes it with FileStorage.write. An IOException is
 * reported and swallowed, while other exceptions propagate to the caller.
 */
fun JsonObjectWrapper.saveObjectToFile(filepath: String) {
    try {
        SdkHelper.controller().fileStorage()
        FileStorage.write(filepath, toString(), false)
    } catch (ioe: IOException) {
        LogReporter.report("IOException in ADCJSON's saveObject: $ioe", 0, 0, true)
    }
}

/**
 * Tracks the birthday page screen event; the topic argument does not change what is sent.
 */
fun AnalyticsService.logBirthdayEvent(type: Topic.BirthdayTopic) {
    trackEvent(InfPageEvent.Screen(InfPageEvent.Page.BDay))
}

/**
 * Sends one analytics property per remote-config value. Optional options produce no event when
 * null, and some configs are sent whole as JSON text from a new Gson instance.
 */
fun AnalyticsService.logPremiumConfigEvents(config: RemoteConfig) {
    logEvent(AnalyticsProperty.PremiumConfigAttributes(config.premiumConfig))
    config.chatPurchaseConfig.pricingOption?.let { option ->
        logEvent(AnalyticsProperty.ChatPurchaseOption(option))
    }
    logEvent(AnalyticsProperty.ChatPremiumOption(config.chatPremiumConfig.option))
    // Gson serializes the whole auto-refill config object, so every field it holds ends up in one
    // string property.
    logEvent(AnalyticsProperty.ChatIncreaseRecurringConfig(Gson().toJson(config.chatIncreaseAutoRefillConfig)))
    config.chatPricingConfig.option?.let { option ->
        logEvent(AnalyticsProperty.ChatPricingOption(option))
    }
    config.onboardingConfig.onboardingOption?.let { option ->
        logEvent(AnalyticsProperty.OnboardingOption(option))
    }
    logEvent(AnalyticsProperty.HoroscopeTabsOption(config.horoscopeTabsConfig.option))
    // The connection screen type goes out only when that screen is available, as the lowercase
    // enum name, so a constant named BANNER is logged as "banner".
    if (config.connectionScreenConfig.isAvailable) {
        logEvent(AnalyticsProperty.ConnectionScreenType(config.connectionScreenConfig.type.name.lowercase()))
    }
    logEvent(AnalyticsProperty.UpsaleInAppAvailabilityOption(config.upsaleInAppAvailabilityConfig.option))
    logEvent(AnalyticsProperty.TabBarOption(config.tabBarConfig.option))
    logEvent(AnalyticsProperty.PaymentErrorHandlingType(config.paymentErrorConfig))
    logEvent(AnalyticsProperty.OfflineMessengerEnabled(config.offlineMessengerEnabled))
    logEvent(AnalyticsProperty.PremiumTrialSwitchableConfig2(config.premiumTrialSwitchable))
    // Both the intro offer config and its option must be non-null for this event to be logged.
    config.introOfferConfig?.let { introOffer ->
        introOffer.option?.let { option ->
            logEvent(AnalyticsProperty.IntroOfferConfig2(option))
        }
    }
    logEvent(AnalyticsProperty.AstrologerProfileOption(config.astrologerProfileConfig.option))
    logEvent(AnalyticsProperty.ChatConnectionOption(config.chatConnectionConfig.option))
    logEvent(AnalyticsProperty.AstrologersHeaderConfig2(config.astrologersHeaderConfig.option))
    logEvent(AnalyticsProperty.AstrologerQuizConfig(config.astrologerQuizConfig.option))
    logEvent(AnalyticsProperty.ChatBalancePopupDesignConfig(Gson().toJson(config.chatBalancePopupsConfig)))
    logEvent(AnalyticsProperty.ChatPopupOutOfFundsConfig(config.chatPopupOutOfFundsConfig.option))
    logEvent(AnalyticsProperty.AdInternalVideoConfig2(Gson().toJson(config.adInternalVideoConfig)))
    config.astrologersFaqBannersConfig.option?.let { option ->
        logEvent(AnalyticsProperty.AstrologersFaqBannersConfig(option))
    }

    config.adConfig?.let { adConfig ->
        adConfig.option?.let { option ->
            logEvent(AnalyticsProperty.AdConfig2(option))
        }
    }
    logEvent(AnalyticsProperty.ChatWelcomeOfferConfig(config.chatWelcomeOfferConfig.option))
    logEvent(AnalyticsProperty.AstrologersRelinkConfig2(config.astrologersRelinkConfig.option))
    logEvent(AnalyticsProperty.StartScreenConfigAttribute(config.startScreenConfig.option))
    logEvent(AnalyticsProperty.ChatPremiumConfig2(config.premiumScreenConfig.optionName))
    // Only the map's values are logged and its keys are dropped; list order follows the map's
    // iteration order.
    val serialized = config.productTestGroups.values.toList()
    logEvent(AnalyticsProperty.ProductTestGroups(serialized))
    logEvent(AnalyticsProperty.PremiumSocialProofConfig2(config.premiumSocialProofConfig.optionName))
    logEvent(AnalyticsProperty.PremiumLabelsConfig(config.premiumLabelsConfig.optionName))
    // Lowercased for the same reason as the connection screen type, so values stay in one case.
    logEvent(AnalyticsProperty.AcFlowStrategy(config.acFlowStrategy.name.lowercase()))
    logEvent(AnalyticsProperty.UpdateAutorefillConfig(config.updateAutorefillConfig.optionName))
}

/**
 * Converts a comment and, by recursion, all its replies. Each reply receives this comment's id as
 * parentId and the same paginator. For comment "a" with reply "b" that has reply "c", b gets
 * parentId "a" and c gets "b". A top-level call keeps the default null parentId, and null replies
 * stay null rather than becoming an empty list.
 */
fun CommentItem.toTreeNode(
    parentId: String? = null,
    paginator: ((Any?) -> Unit)? = null,
): ChatComment {
    return ChatComment(
        date = date,
        timestamp = timestamp,
        body = body,
        id = id,
        parentId = parentId,
        meta = CommentMeta(
            likeCount = meta.likeCount,
            repliesCount = meta.repliesCount,
            isOwn = meta.isOwn,
            isLiked = meta.isLiked,
            mentions = meta.mentions.map { mention ->
                CommentMention(
                    id = mention.userId,
                    nickName = mention.userNickName
                )
            }
        ),
        user = user.toColorModel(),
        elementId = elementId,
        threadId = threadId,
        replies = replies?.map { it.toTreeNode(parentId = id, paginator = paginator) },
        paginator = paginator,
    )
}

/**
 * Arguments are positional, so their order must match the RoomListItem constructor. The room type
 * maps across enums by constant name, and valueOf throws IllegalArgumentException if the target
 * enum lacks that name. The author is built only when user is non-null.
 */
fun ModelType.toUserProfile(): RoomListItem {
    return RoomListItem(
        lastMessage,
        lastMessageDate,
        RoomType.valueOf(roomType.name),
        authorAvatarUrl,
        authorZodiac,
        backgroundUrl,
        user?.let { toRoomAuthor(it) },
        isUnread,
        id,
        clueIdx,
        hash,
        isTyping,
        messagesCount,
        details,
        settings,
        payload
    )
}

fun MapMarker.toGeoPoint(): PlaceLocation {
    // The casts throw if either coordinate is null or not a Double.
    return PlaceLocation(kladr, latitude as Double, longitude as Double)
}

/**
 * Matches by constant name; a name missing from ChatStartType makes valueOf throw
 * IllegalArgumentException.
 */
fun OnboardingFlow.toEnumType(): ChatStartType {
    return ChatStartType.valueOf(name)
}

fun UploadResultConfig.TimingOption.toModel(): UploadResultState.Timed {
    // Copies duration, progress and delay into a Timing; the second Timed argument is always null
    // here.
    return UploadResultState.Timed(
        UploadResultState.Timing(
            duration,
            progress,
            delay
        ),
        null
    )
}

/**
 * Returns null when the name has no mapped class id, and otherwise whatever builtIns.findClass
 * finds for it.
 */
fun AppHelpers.mapJavaToKotlin(fqName: QualifiedName, builtIns: BuiltInTypes): ClassModel? {
    val classId = ClassMapper.mapToClassId(fqName)
    return if (classId != null) builtIns.findClass(classId.asQualifiedName()) else null
}

fun FragmentHelperContract.showBalanceDialog(
    activity: MainActivity,
    balanceAddContext: AddContextSource.Balance.Type,
    isGift: Boolean,
    nebulalinkSources: ArrayList<NebulalinkSource>?,
    balanceType: PurchaseSource,
    isForInfluencer: Boolean
) {
    // A gift opens the web balance screen, which takes only the add context and the influencer
    // flag; the link sources and purchase source are used only on the non-gift path.
    val dialog = if (isGift) {
        ChatBalanceWebFragment.newInstance(balanceAddContext, isForInfluencer)
    } else {
        ChatBalanceFragment.newInstance(
            ChatBalanceFragment.Params(
                nebulalinkSources, isForInfluencer, SessionParams(
                    AddContextSource.Balance(balanceAddContext),
                    balanceType,
                    ScreenKey.BalanceScreen(PurchaseScreen.Iaps)
                )
            )
        )
    }
    // The dialog is placed in the chat layout and added to the back stack, so back navigation
    // removes it.
    addFragment(activity, dialog, R.id.chatLayout, addToStack = true)
}

/**
 * Holds the json lock during the read; JSONObject.optLong gives defaultValue when the key is
 * missing or its value cannot be read as a number.
 */
fun JsonObjectWrapper.optLong(key: String, defaultValue: Long): Long {
    synchronized(json) {
        return json.optLong(key, defaultValue)
    }
}

/**
 * A missing or non-array value yields a new empty wrapper, never null, so callers can iterate the
 * result directly.
 */
fun JsonObjectWrapper.optArray(key: String): JsonArrayWrapper {
    synchronized(json) {
        val jsonArr = json.optJSONArray(key)
        return if (jsonArr != null) {
            JsonArrayWrapper(jsonArr)
        } else {
            JsonArrayWrapper()
        }
    }
}

/**
 * Malformed input is logged and replaced by an empty wrapper. When sourceMsg is null the logged
 * message is empty.
 */
fun parseJsonObject(jsonString: String, sourceMsg: String?): JsonObjectWrapper {
    return try {
        JsonObjectWrapper(jsonString)
    } catch (jsonException: JSONException) {
        var logBuilder = ""
        logBuilder += if (sourceMsg != null) "$sourceMsg: $jsonException" else ""
        SdkHelper.controller().logger().log(logBuilder, 0, 0, true)
        JsonObjectWrapper()
    }
}

/**
 * Copies keys left to right into a new wrapper, so later objects win on duplicate keys and null
 * arguments are skipped. For {a:1} and {a:2,b:3} the result is {a:2,b:3}.
 */
fun mergeJsonObjects(vararg jsonArray: JsonObjectWrapper?): JsonObjectWrapper {
    val jsonObject = JsonObjectWrapper()
    for (j in jsonArray) {
        if (j != null) {
            // Locks the fresh result first and then the source, so each source is read under its
            // own lock while being copied.
            synchronized(jsonObject.json) {
                synchronized(j.json) {
                    for (k in j.json.keys()) {
                        try {
                            jsonObject.json.put(k, j.json.get(k))
                        } catch (jsonException: JSONException) {
                        }
                    }
                }
            }
        }
    }
    return jsonObject
}

/**
 * Inserts one row in its own transaction and never rethrows. An SQLException from the insert is
 * logged through the controller logger. Any other throwable, including failures from beginning or
 * ending the transaction, is reported through LogReporter.
 */
fun insertRow(
    values: ContentValues,
    database: SQLiteDatabase,
    tableName: String
) {
    try {
        try {
            database.beginTransaction()
            database.insertOrThrow(tableName, null, values)
            // Reached only if the insert did not throw; without this mark, endTransaction rolls
            // the insert back.
            database.setTransactionSuccessful()
        } catch (sqlException: SQLException) {
            var logBuilder = "Exception on insert to $tableName"
            logBuilder += ", db version:${database.version}"
            logBuilder += ". Values: ${values.toString()} caused: "
            logBuilder += sqlException.toString()
            val controller = SdkHelper.controller()
            controller.logger().log(logBuilder, 0, 1, true)
        } finally {
            // Must run on every path to close the transaction opened above; a failure here falls
            // to the outer catch.
            database.endTransaction()
        }
    } catch (throwable: Throwable) {
        var logBuilder = "Error on insert to $tableName"
        logBuilder += ", db version:${database.version}"
        logBuilder += ". Values: ${values.toString()} caused: "
        logBuilder += throwable.toString()
        LogReporter.report(logBuilder, 0, 0, true)
    }
}

/**
 * JSONObject.put rejects NaN and infinite doubles with a JSONException, which is reported with the
 * key and value.
 */
fun JsonObjectWrapper.putDouble(key: String, value: Double) {
    try {
        synchronized(json) {
            json.put(key, value)
        }
    } catch (jsonException: JSONException) {
        var logBuilder = "JSON error in ADCJSON putDouble(): "
        logBuilder += " with key: $key"
        logBuilder += " and value: $value"
        LogReporter.report(logBuilder, 0, 0, true)
    }
}

fun JsonObjectWrapper.putArray(key: String, value: JsonArrayWrapper) {
    try {
        synchronized(json) {
            // The cast throws ClassCastException, not JSONException, if the array wrapper does not
            // hold a JSONArray, so that failure is not caught here.
            json.put(key, value.json as JSONArray)
        }
    } catch (jsonException: JSONException) {
        var logBuilder = "JSON error in ADCJSON putArray(): "
        logBuilder += "$jsonException"
        logBuilder += " with key: $key"
        logBuilder += " and value: $value"
        LogReporter.report(logBuilder, 0, 0, true)
    }
}

fun JsonObjectWrapper.putObject(key: String, value: JsonObjectWrapper) {
    try {
        // Only this wrapper's lock is held; the value wrapper's json is not locked while it is
        // stored.
        synchronized(json) {
            json.put(key, value.json)
        }
    } catch (e: JSONException) {
        var logBuilder = "JSON error in ADCJSON putObject(): "
        logBuilder += "$e"
        logBuilder += " with key: $key"
        logBuilder += " and value: $value"
        LogReporter.report(logBuilder, 0, 0, true)
    }
}

fun JsonObjectWrapper.putString(key: String, value: String?) {
    try {
        // Delegates to setString; only a JSONException is caught and reported.
        setString(key, value)
    } catch (jsonException: JSONException) {
        var logBuilder = "JSON error in ADCJSON putString(): "
        logBuilder += "$jsonException"
        logBuilder += " with key: $key"
        logBuilder += " and value: $value"
        LogReporter.report(logBuilder, 0, 0, true)
    }
}

/**
 * Builds an array the same length as the JSON array under its lock, filling each slot with
 * getString(i). An empty array gives a zero-length result.
 */
fun JsonArrayWrapper.toStringArray(): Array<String?> {
    synchronized(json as JSONArray) {
        val strArray = arrayOfNulls<String?>((json as JSONArray).length())
        for (i in 0 until (json as JSONArray).length()) {
            strArray[i] = getString(i)
        }
        return strArray
    }
}

// Picks the caller for a property getter or setter from its JVM signature
fun ReflectProperty.Accessor.createCaller(isGetter: Boolean): ReflectCaller {
    val caller: ReflectCaller
    // Local property signatures get UnsupportedCaller and skip the wrapCaller step.
    if (DeclarationContainer.LOCAL_PROPERTY_SIGNATURE.matches(property().signature)) {
        caller = UnsupportedCaller
    } else {
        val staticCheck = StaticPropertyCheck(this)
        val notNullCheck = NotNullCheck(this)
        val fieldCallerFactory = FieldCallerFactory(this, isGetter, notNullCheck, staticCheck)
        val signature = SignatureMapper.mapPropertySignature(property().descriptor())
        // Chooses a caller by the kind of mapped JVM signature; each kind throws ReflectionError
        // when its needed accessor is absent.
        val accessorCaller: ReflectCaller = when (signature) {
            is PropertySignature.Kotlin -> {
                var method: Method? = null
                val proto = signature.proto
                val methodProto: SignatureProto.Method? = if (isGetter) {
                    // The getter or setter proto is used only when its bit in bitField is set;
                    // otherwise no accessor method is looked up.
                    if ((proto.bitField and 4) == 4) proto.getter else null
                } else if ((proto.bitField and 8) == 8) {
                    proto.setter
                } else {
                    null
                }
                if (methodProto != null) {
                    val container = property().container
                    val nameTable = signature.nameTable
                    // Looks up the accessor on the container by the name and descriptor strings
                    // from the name table.
                    method = container.findMethod(
                        nameTable.getString(methodProto.nameIndex),
                        nameTable.getString(methodProto.descIndex)
                    )
                }
                // Without an accessor method, a private underlying property of an inline class is
                // read through the class's unbox method; any other property falls back to its
                // backing field.
                if (method == null) {
                    if (InlineClassUtils.isUnderlyingProperty(property().descriptor()) &&
                        property().descriptor().visibility == VisibilityTypes.PRIVATE
                    ) {
                        val inlineClass = toJavaClass(property().descriptor().containingDeclaration())
                            ?: throw ReflectionError("Underlying property of inline class ${property()} should have a field")
                        val unboxMethod = findUnboxMethod(inlineClass, property().descriptor())
                        if (isBound()) InlineClassCaller.Bound(boundReceiver(), unboxMethod) else InlineClassCaller.Unbound(unboxMethod)
                    } else {
                        val field = property().javaField.invoke() as Field?
                            ?: throw ReflectionError("No accessors or field is found for property ${property()}")
                        fieldCallerFactory.invoke(field)
                    }
                } else if (!Modifier.isStatic(method.modifiers)) {
                    if (isBound()) Callers.MethodCall.BoundInstance(boundReceiver(), method) else Callers.MethodCall.Instance(method)
                } else if (staticCheck.evaluate()) {
                    if (isBound()) Callers.MethodCall.BoundJvmStatic(method) else Callers.MethodCall.JvmStatic(method)
                } else {
                    if (isBound()) Callers.MethodCall.BoundStatic(boundReceiver(), method) else Callers.MethodCall.Static(method)
                }
            }
            is PropertySignature.JavaField -> fieldCallerFactory.invoke(signature.field)
            is PropertySignature.JavaMethod -> {
                // A Java method property always has a getter, but asking for a missing setter
                // throws ReflectionError.
                val method: Method = if (isGetter) {
                    signature.getterMethod
                } else {
                    signature.setterMethod
                        ?: throw ReflectionError("No source found for setter of Java method property: ${signature.getterMethod}")
                }
                if (isBound()) Callers.MethodCall.BoundInstance(boundReceiver(), method) else Callers.MethodCall.Instance(method)
            }
            is PropertySignature.Mapped -> {
                val methodSignature: MethodSignatures.Entry = if (isGetter) {
                    signature.getterSignature
                } else {
                    signature.setterSignature
                        ?: throw ReflectionError("No setter found for property ${property()}")
                }
                val container = property().container
                val methodStrings = methodSignature.signature
                val method = container.findMethod(methodStrings.name, methodStrings.desc)
                    ?: throw ReflectionError("No accessor found for property ${property()}")
                Modifier.isStatic(method.modifiers)
                // This branch returns directly, so its caller is not passed through wrapCaller
                // like the other kinds.
                return if (isBound()) Callers.MethodCall.BoundInstance(boundReceiver(), method) else Callers.MethodCall.Instance(method)
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // Every non-local signature kind except Mapped gets its accessor caller wrapped with the
        // accessor descriptor here.
        caller = wrapCaller(accessorCaller, accessorDescriptor(), false)
    }
    return caller
}

fun putNumber(value: Int, target: JsonObjectWrapper, key: String) {
    try {
        // setInt takes the value before the key, the reverse of this function's parameter order.
        target.setInt(value, key)
    } catch (jsonException: JSONException) {
        var logBuilder = "JSON error in ADCJSON putInteger(): "
        logBuilder += "$jsonException"
        logBuilder += " with key: $key"
        logBuilder += " and value: $value"
        LogReporter.report(logBuilder, 0, 0, true)
    }
}

fun JsonObjectWrapper.putBool(key: String, value: Boolean) {
    try {
        // Holds the json lock during the put; a JSONException is reported with key and value.
        synchronized(json) {
            json.put(key, value)
        }
    } catch (jsonException: JSONException) {
        var logBuilder = "JSON error in ADCJSON putBoolean(): "
        logBuilder += "$jsonException"
        logBuilder += " with key: $key"
        logBuilder += " and value: $value"
        LogReporter.report(logBuilder, 0, 0, true)
    }
}

fun buildBillingParams(
    type: String,
    productList: List<String>
): QueryProductDetailsParams {
    // Creates one Product per id in list order, all with the same product type.
    return QueryProductDetailsParams.newBuilder()
        .setProductList(
            productList.map { productId ->
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(type)
                    .build()
            }
        )
        .build()
}

/**
 * Never throws for a missing or malformed file. An IOException is logged and yields an empty
 * wrapper. Bad JSON yields an empty wrapper through parseJsonObject, logged with the file path.
 */
fun loadObjectFromFile(filepath: String): JsonObjectWrapper {
    return try {
        SdkHelper.controller().fileStorage()
        val loadedString = FileStorage.read(filepath, false).toString()
        parseJsonObject(loadedString, "loadObject from filepath " + filepath)
    } catch (ioe: IOException) {
        val err = "IOException in ADCJSON's loadObject: $ioe"
        val controller = SdkHelper.controller()
        controller.logger().log(err, 0, 0, true)
        JsonObjectWrapper()
    }
}

/**
 * Returns the built-in class that readOnlyToMutable maps this class's name to; names not in that
 * map throw IllegalArgumentException.
 */
fun ClassModel.toReadOnlyCollection(): ClassModel {
    val fqName = ClassNames.fqNameOf(this)
    val mutableType = ClassMapper.readOnlyToMutable[fqName] ?: throw IllegalArgumentException("Given class ${this} is not a read-only collection")
    return ClassModels.builtInsOf(this).findClass(mutableType)
}

/**
 * Builds requiredShowCount buffers, each holding its own list with the place and then the policy
 * when it is non-null. A count of 3 with policy p gives three buffers of [place, p], and a count
 * of zero or less gives an empty list.
 */
fun latestPlace(place: AdPlace, replicationPolicy: AdPlacementPolicy?): LinkedList<SlotBuffer> {
    val adPlacements = LinkedList<SlotBuffer>()
    for (i in 0 until place.requiredShowCount) {
        val list = LinkedList<AdPlacement>()
        list.offer(place.place)
        if (replicationPolicy != null) {
            list.offer(replicationPolicy)
        }
        adPlacements.offer(SlotBuffer(list))
    }
    return adPlacements
}

/**
 * Escapes each byte C style: named escapes for control and quote characters, bytes 0x20 to 0x7e as
 * themselves, and every other byte as a three-digit octal escape.
 */
fun escapeBytes(input: ByteStringValue): String {
    val builder = StringBuilder(input.size())
    for (i in 0 until input.size()) {
        // toInt sign-extends, so bytes from 0x80 up become negative; they fail the printable check
        // and take the octal path.
        val b = input.byteAt(i).toInt()
        when (b) {
            0x07 -> builder.append("\\a")
            '\b'.code -> builder.append("\\b")
            '\t'.code -> builder.append("\\t")
            '\n'.code -> builder.append("\\n")
            0x0b -> builder.append("\\v")
            '\u000c'.code -> builder.append("\\f")
            '\r'.code -> builder.append("\\r")
            '\"'.code -> builder.append("\\\"")
            '\''.code -> builder.append("\\\'")
            '\\'.code -> builder.append("\\\\")
            else -> // Only ASCII characters between 0x20 (space) and 0x7e (tilde) are
                // printed as-is (except backslash)
                if (b >= 0x20 && b <= 0x7e) {
                    builder.append(b.toChar())
                } else {
                    // Octal escape of the form '\ddd'.
                    builder.append('\\')
                    // The masks keep only the low eight bits. Byte 0xFF gives b = -1, whose digits
                    // are 3, 7 and 7, so it prints as \377; byte 0x01 prints as \001.
                    builder.append(((b ushr 6) and 0x3).toChar() + '0'.code)
                    builder.append(((b ushr 3) and 0x7).toChar() + '0'.code)
                    builder.append((b and 0x7).toChar() + '0'.code)
                }
        }
    }
    return builder.toString()
}

fun formatWithThinSpace(number: Int): String {
    // Starts from US grouping, so 1234567 formats as 1, 234 and 567 joined by the separator below.
    val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
    val symbols = formatter.decimalFormatSymbols
    val separator = '\u2008'
    symbols.groupingSeparator = separator
    // decimalFormatSymbols returns a copy, so the changed symbols must be set back for the
    // separator to take effect.
    formatter.decimalFormatSymbols = symbols

    return formatter.format(number)
}

fun ViewGroup.getChildAtOrThrow(i: Int): View {
    // getChildAt returns null for an index out of range, which is turned into an
    // IndexOutOfBoundsException carrying the index and child count.
    val child = this.getChildAt(i)
    if (child != null) {
        return child
    } else {
        throw IndexOutOfBoundsException("Index: $i, Size: ${this.childCount}")
    }
}

fun ReflectProperty.Accessor.boundReceiver(): Any? {
    val property = this.property()
    val descriptor = property.descriptor()
    // Coerces the property's raw bound receiver according to its descriptor before any caller uses
    // it.
    return coerceReceiver(property.rawBoundReceiver, descriptor)
}

fun ViewGroup.createViewWrapper(): ViewGroupChildren {
    return ViewGroupChildren(this)
}

/**
 * A stored number such as 5 therefore yields null here, not "5".
 */
fun JSONObject.optStringValue(name: String): String? {
    // optString would coerce the value and JSONObject.NULL returns null
    // Both are not accepted
    return when (val value = opt(name)) {
        is String -> value
        else -> null
    }
}

fun JsonObjectWrapper.optType(name: String): String? {
    synchronized(json) {
        // isNull is true for both a missing key and JSON null, so both return null.
        if (json.isNull(name)) {
            return null
        }
        // Unlike optStringValue, non-string values are converted with toString, so a stored 5
        // returns "5".
        return when (val value = json.opt(name)) {
            is String -> value
            null -> null
            else -> value.toString()
        }
    }
}

class AppHelpers : Registrant, Marker, ComponentCreator {
    /**
     * Component creation is delegated to the analytics connector registrar's component lambda,
     * using the given container.
     */
    override fun create(container: ComponentProvider): Any = AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)

    /**
     * INSTANCE and FACTORY are two separate AppHelpers objects, so they are not identical
     * references.
     */
    companion object {
        @JvmField
        val INSTANCE = AppHelpers()

        @JvmField
        val NULL = NamedMarker("NULL")

        @JvmField
        val FACTORY = AppHelpers()

        @JvmField
        val DEFAULT_CALLBACK = IndexedAction(1)
    }
}
