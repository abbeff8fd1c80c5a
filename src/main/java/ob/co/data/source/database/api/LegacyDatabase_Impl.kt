/*
 * Implements LegacyDatabase on Room: it creates, validates and clears fourteen tables at schema
 * version 5, and it hands out one DAO instance per type. When the file is opened, Room calls
 * createOpenDelegate. The delegate's createAllTables builds the tables, and onValidateSchema
 * compares each existing table with the layout expected here, rejecting the schema at the first
 * difference. The table list appears in five places: clearAllTables, createInvalidationTracker,
 * createAllTables, dropAllTables and the validation. All five must change together when a table is
 * added or altered. Each DAO is built with this database as its argument and cached in a Lazy
 * field.
 */
package ob.co.data.source.database.api

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass
import unnamed.BirthChartDao
import unnamed.BirthChartDao_Impl
import unnamed.ChatConverter
import unnamed.ChatDao
import unnamed.ChatDao_Impl
import unnamed.ChatReviewRequestDao
import unnamed.ChatReviewRequestDao_Impl
import unnamed.ChatSavedMessageDao
import unnamed.ChatSavedMessageDao_Impl
import unnamed.InfoDao
import unnamed.InfoDao_Impl
import unnamed.MembershipTaskDao
import unnamed.MembershipTaskDao_Impl
import unnamed.ProfileDao
import unnamed.ProfileDao_Impl
import unnamed.UserDao
import unnamed.UserDao_Impl
import unnamed.UserPropertiesDao
import unnamed.UserPropertiesDao_Impl

/**
 * Suppresses warnings for unchecked casts, deprecated or removal-marked APIs and redundant
 * projections used below.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class LegacyDatabase_Impl : LegacyDatabase() {
  /**
   * Each DAO field is a Kotlin lazy, so the DAO is constructed on the first getter call and reused
   * afterwards. Under the default synchronized mode, two threads racing on that first call still
   * get the same instance.
   */
  private val _chatDao: Lazy<ChatDao> = lazy { ChatDao_Impl(this) }

  private val _userDao: Lazy<UserDao> = lazy { UserDao_Impl(this) }

  private val _profileDao: Lazy<ProfileDao> = lazy { ProfileDao_Impl(this) }

  private val _birthChartDao: Lazy<BirthChartDao> = lazy { BirthChartDao_Impl(this) }

  private val _userPropertiesDao: Lazy<UserPropertiesDao> = lazy { UserPropertiesDao_Impl(this) }

  private val _membershipTaskDao: Lazy<MembershipTaskDao> = lazy { MembershipTaskDao_Impl(this) }

  private val _chatSavedMessageDao: Lazy<ChatSavedMessageDao> = lazy { ChatSavedMessageDao_Impl(this)
      }

  private val _chatReviewRequestDao: Lazy<ChatReviewRequestDao> = lazy { ChatReviewRequestDao_Impl(this)
      }

  private val _infoDao: Lazy<InfoDao> = lazy { InfoDao_Impl(this) }

  /**
   * Deletes every row from the fourteen entity tables but keeps the tables themselves. The false
   * argument tells Room there are no foreign keys, which matches the empty foreign-key sets
   * checked in onValidateSchema. A table left out of this list would keep its rows after a clear.
   */
  public override fun clearAllTables() {
    performClear(false, "astrologer_chat_info", "astrologer_chat_message", "astrologer_chat_offer",
        "astrologer_chat_reply_to", "astrologer_chat_reactions", "chat_saved_message", "user", "info",
        "profile", "birth_chart", "user_properties", "basic_user_properties", "membership_task",
        "chat_review_request")
  }

  /**
   * The tracker watches the same fourteen tables, so observable queries are notified when those
   * tables change. The two empty maps mean no shadow tables and no views are registered. A table
   * missing from this list would never invalidate queries that read it.
   */
  public override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this,
      mutableMapOf(),
      mutableMapOf(), "astrologer_chat_info", "astrologer_chat_message", "astrologer_chat_offer",
      "astrologer_chat_reply_to", "astrologer_chat_reactions", "chat_saved_message", "user", "info",
      "profile", "birth_chart", "user_properties", "basic_user_properties", "membership_task",
      "chat_review_request")

  /**
   * Room calls this when opening the database. The returned delegate drives table creation, the
   * migration hooks and schema validation on the connection it is given.
   */
  public override fun createOpenDelegate(): RoomOpenDelegate {
    // The first argument is the schema version, 5. The first hash is the one written into
    // room_master_table below. When the file is opened, Room compares the stored hash with these
    // values to decide whether the file still matches this schema.
    val _openDelegate = object : RoomOpenDelegate(5, "65173564b8316da2cd450679592be0f3", "03a848375e935b235ffdab48dc188d30") {
      // Runs when the file is first created, or after dropAllTables has removed everything.
      // Because of IF NOT EXISTS, a table that is already present is left untouched. None of the
      // statements declares AUTOINCREMENT, a DEFAULT value, a foreign key or an index.
      public override fun createAllTables(connection: SQLiteConnection) {
        // Keyed by chatId text. chatCloseComment and chatEndTime are the only nullable columns, so
        // every insert must supply the other five.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `astrologer_chat_info` (`chatId` TEXT NOT NULL, `chatIsClose` INTEGER NOT NULL, `chatCloseComment` TEXT, `chatCloseCommentImages` TEXT NOT NULL, `chatMinPrice` INTEGER NOT NULL, `chatEndTime` INTEGER, `chatCreateTime` INTEGER NOT NULL, PRIMARY KEY(`chatId`))")
        // id is an INTEGER primary key without AUTOINCREMENT, so in SQLite it aliases the rowid.
        // parentId is the only nullable column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `astrologer_chat_message` (`id` INTEGER NOT NULL, `chatId` TEXT NOT NULL, `dateWithYear` TEXT NOT NULL, `dateDay` TEXT NOT NULL, `dateHour` TEXT NOT NULL, `parentId` INTEGER, `minusOneTimestamp` INTEGER NOT NULL, `senderTag` TEXT NOT NULL, `senderId` TEXT NOT NULL, `messageType` TEXT NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Offers are keyed by their own integer id. reason and paidTime may be NULL; all other
        // columns must be set.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `astrologer_chat_offer` (`id` INTEGER NOT NULL, `value` INTEGER NOT NULL, `chatId` TEXT NOT NULL, `isPaid` INTEGER NOT NULL, `reason` TEXT, `isActive` INTEGER NOT NULL, `paidTime` INTEGER, `createTime` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Composite key (chatId, toId): the table stores at most one fromId per pair, so a second
        // row with the same pair conflicts.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `astrologer_chat_reply_to` (`chatId` TEXT NOT NULL, `toId` INTEGER NOT NULL, `fromId` INTEGER NOT NULL, PRIMARY KEY(`chatId`, `toId`))")
        // A two-column table keyed by a text id; reactions is NOT NULL text.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `astrologer_chat_reactions` (`id` TEXT NOT NULL, `reactions` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Keyed by messageId text; images is the only nullable column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `chat_saved_message` (`messageId` TEXT NOT NULL, `transmitterUserId` TEXT NOT NULL, `astrologerUserId` TEXT NOT NULL, `chatId` TEXT NOT NULL, `senderId` TEXT NOT NULL, `sendingTime` INTEGER NOT NULL, `type` TEXT NOT NULL, `text` TEXT NOT NULL, `images` TEXT, PRIMARY KEY(`messageId`))")
        // Keyed by text id. firstName, variant, role, status and pin are required, and every other
        // column may be NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` TEXT NOT NULL, `firstName` TEXT NOT NULL, `avatar` TEXT, `fcm` TEXT, `variant` INTEGER NOT NULL, `role` TEXT NOT NULL, `status` TEXT NOT NULL, `lastName` TEXT, `transmittingUserId` TEXT, `publicKey` TEXT, `email` TEXT, `pin` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // infoId is an integer key. userId and checkTime may be NULL; the rest are required.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `info` (`infoId` INTEGER NOT NULL, `userId` TEXT, `type` TEXT NOT NULL, `text` TEXT NOT NULL, `images` TEXT NOT NULL, `status` TEXT NOT NULL, `creationTime` INTEGER NOT NULL, `checkTime` INTEGER, PRIMARY KEY(`infoId`))")
        // Here idServerChatApi is INTEGER, while the three other tables with a column of that name
        // declare it TEXT. All three columns are required.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `profile` (`idServerChatApi` INTEGER NOT NULL, `fallbackToken` TEXT NOT NULL, `balance` INTEGER NOT NULL, PRIMARY KEY(`idServerChatApi`))")
        // Keyed by idServerChatApi text. lng and lat are REAL, and every column is NOT NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `birth_chart` (`idServerChatApi` TEXT NOT NULL, `date` INTEGER NOT NULL, `time` INTEGER NOT NULL, `city` TEXT NOT NULL, `lng` REAL NOT NULL, `lat` REAL NOT NULL, PRIMARY KEY(`idServerChatApi`))")
        // The first five columns are required. The seven after transitAspect are nullable, so a
        // row can be inserted with all of them unset.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user_properties` (`idServerChatApi` TEXT NOT NULL, `drawables` TEXT NOT NULL, `horoscope` TEXT NOT NULL, `horoscopeApiKey` TEXT NOT NULL, `transitAspect` TEXT NOT NULL, `hexagram` TEXT, `transitAspectHexagram` TEXT, `hexagramUpdatedAt` INTEGER, `transitAspectHexagramUpdatedAt` INTEGER, `horoscopeApiKeyUpdatedAt` INTEGER, `rateAppShowTime` INTEGER, `rateAppCallCount` INTEGER, PRIMARY KEY(`idServerChatApi`))")
        // Uses the same text key name as user_properties but is a separate table; only reviewDate
        // may be NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `basic_user_properties` (`idServerChatApi` TEXT NOT NULL, `inLaunch` INTEGER NOT NULL, `inReview` INTEGER NOT NULL, `reviewDate` INTEGER, PRIMARY KEY(`idServerChatApi`))")
        // Composite key (userId, taskId) allows exactly one isGet value for each pair.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `membership_task` (`userId` TEXT NOT NULL, `taskId` TEXT NOT NULL, `isGet` INTEGER NOT NULL, PRIMARY KEY(`userId`, `taskId`))")
        // Keyed by text id; all seven columns are NOT NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `chat_review_request` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `astrologerId` TEXT NOT NULL, `creationTime` INTEGER NOT NULL, `eventCode` TEXT NOT NULL, `triggerType` TEXT NOT NULL, `statusType` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Room's bookkeeping table. It is not in the fourteen-table lists, so clearAllTables and
        // dropAllTables leave it alone.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row, holding the same hash that
        // was passed to the delegate constructor.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '65173564b8316da2cd450679592be0f3')")
      }

      // Drops the fourteen entity tables but not room_master_table. When Room rebuilds the schema,
      // for example on a destructive migration, it follows this with createAllTables.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `astrologer_chat_info`")
        connection.execSQL("DROP TABLE IF EXISTS `astrologer_chat_message`")
        connection.execSQL("DROP TABLE IF EXISTS `astrologer_chat_offer`")
        connection.execSQL("DROP TABLE IF EXISTS `astrologer_chat_reply_to`")
        connection.execSQL("DROP TABLE IF EXISTS `astrologer_chat_reactions`")
        connection.execSQL("DROP TABLE IF EXISTS `chat_saved_message`")
        connection.execSQL("DROP TABLE IF EXISTS `user`")
        connection.execSQL("DROP TABLE IF EXISTS `info`")
        connection.execSQL("DROP TABLE IF EXISTS `profile`")
        connection.execSQL("DROP TABLE IF EXISTS `birth_chart`")
        connection.execSQL("DROP TABLE IF EXISTS `user_properties`")
        connection.execSQL("DROP TABLE IF EXISTS `basic_user_properties`")
        connection.execSQL("DROP TABLE IF EXISTS `membership_task`")
        connection.execSQL("DROP TABLE IF EXISTS `chat_review_request`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Sets up Room's change tracking on every open. The tracker from createInvalidationTracker
      // needs this before it can report writes to the fourteen tables.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Removes FTS sync triggers before a migration runs; this schema defines no FTS tables of
      // its own.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Empty: with no FTS tables defined, there are no triggers to rebuild after a migration.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks the tables one by one, in a fixed order, against the expected layout. At the first
      // mismatch it returns an invalid result naming the table, its entity class and both layouts,
      // and later tables are not checked. Room runs this after a migration. A migration that
      // leaves any column's type, nullability or key position different from createAllTables
      // therefore fails here.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Each Column takes a name, the declared type, a NOT NULL flag, the primary-key position
        // (0 for none, 1 and up for key order), a default value and an origin. For example, chatId
        // here is TEXT, NOT NULL and the first key column, matching PRIMARY KEY(chatId) in
        // createAllTables.
        val _columnsAstrologerChatInfo: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAstrologerChatInfo.put("chatId", TableInfo.Column("chatId", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAstrologerChatInfo.put("chatIsClose", TableInfo.Column("chatIsClose", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAstrologerChatInfo.put("chatCloseComment", TableInfo.Column("chatCloseComment",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAstrologerChatInfo.put("chatCloseCommentImages",
            TableInfo.Column("chatCloseCommentImages", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAstrologerChatInfo.put("chatMinPrice", TableInfo.Column("chatMinPrice", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAstrologerChatInfo.put("chatEndTime", TableInfo.Column("chatEndTime", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAstrologerChatInfo.put("chatCreateTime", TableInfo.Column("chatCreateTime",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Both sets stay empty, so the expected table has no foreign keys and no indices. A
        // migration that adds either would make this comparison fail.
        val _foreignKeysAstrologerChatInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAstrologerChatInfo: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAstrologerChatInfo: TableInfo = TableInfo("astrologer_chat_info",
            _columnsAstrologerChatInfo, _foreignKeysAstrologerChatInfo, _indicesAstrologerChatInfo)
        // Reads the live table's columns, foreign keys and indices from the connection so they can
        // be compared with the expected TableInfo.
        val _existingAstrologerChatInfo: TableInfo = read(connection, "astrologer_chat_info")
        // TableInfo equality compares the column maps (name, type affinity, NOT NULL flag and key
        // position) plus the foreign-key and index sets.
        if (!_infoAstrologerChatInfo.equals(_existingAstrologerChatInfo)) {
          // The message puts the expected layout before the one found, with the table name and its
          // entity class first, so the differing column shows up when the two are compared side by
          // side.
          return RoomOpenDelegate.ValidationResult(false, """
              |astrologer_chat_info(ob.co.data.entity.chat.room.ChatInfoEntity).
              | Expected:
              |""".trimMargin() + _infoAstrologerChatInfo + """
              |
              | Found:
              |""".trimMargin() + _existingAstrologerChatInfo)
        }
        // Same check for astrologer_chat_message, mapped to ChatMessageEntity. Key position 1 on
        // id mirrors the single-column key in createAllTables.
        val _columnsAstrologerChatMessage: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAstrologerChatMessage.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAstrologerChatMessage.put("chatId", TableInfo.Column("chatId", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAstrologerChatMessage.put("dateWithYear", TableInfo.Column("dateWithYear", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAstrologerChatMessage.put("dateDay", TableInfo.Column("dateDay", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAstrologerChatMessage.put("dateHour", TableInfo.Column("dateHour", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAstrologerChatMessage.put("parentId", TableInfo.Column("parentId", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAstrologerChatMessage.put("minusOneTimestamp",
            TableInfo.Column("minusOneTimestamp", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAstrologerChatMessage.put("senderTag", TableInfo.Column("senderTag", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAstrologerChatMessage.put("senderId", TableInfo.Column("senderId", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAstrologerChatMessage.put("messageType", TableInfo.Column("messageType", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAstrologerChatMessage.put("text", TableInfo.Column("text", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAstrologerChatMessage: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAstrologerChatMessage: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAstrologerChatMessage: TableInfo = TableInfo("astrologer_chat_message",
            _columnsAstrologerChatMessage, _foreignKeysAstrologerChatMessage,
            _indicesAstrologerChatMessage)
        val _existingAstrologerChatMessage: TableInfo = read(connection, "astrologer_chat_message")
        if (!_infoAstrologerChatMessage.equals(_existingAstrologerChatMessage)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |astrologer_chat_message(ob.co.data.entity.chat.message.ChatMessageEntity).
              | Expected:
              |""".trimMargin() + _infoAstrologerChatMessage + """
              |
              | Found:
              |""".trimMargin() + _existingAstrologerChatMessage)
        }
        // Same check for astrologer_chat_offer (ChatOfferEntity). reason and paidTime are the
        // nullable columns, so a migration that makes either NOT NULL fails here.
        val _columnsAstrologerChatOffer: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAstrologerChatOffer.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAstrologerChatOffer.put("value", TableInfo.Column("value", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAstrologerChatOffer.put("chatId", TableInfo.Column("chatId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAstrologerChatOffer.put("isPaid", TableInfo.Column("isPaid", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAstrologerChatOffer.put("reason", TableInfo.Column("reason", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAstrologerChatOffer.put("isActive", TableInfo.Column("isActive", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAstrologerChatOffer.put("paidTime", TableInfo.Column("paidTime", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAstrologerChatOffer.put("createTime", TableInfo.Column("createTime", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAstrologerChatOffer: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAstrologerChatOffer: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAstrologerChatOffer: TableInfo = TableInfo("astrologer_chat_offer",
            _columnsAstrologerChatOffer, _foreignKeysAstrologerChatOffer,
            _indicesAstrologerChatOffer)
        val _existingAstrologerChatOffer: TableInfo = read(connection, "astrologer_chat_offer")
        if (!_infoAstrologerChatOffer.equals(_existingAstrologerChatOffer)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |astrologer_chat_offer(ob.co.data.entity.chat.offer.ChatOfferEntity).
              | Expected:
              |""".trimMargin() + _infoAstrologerChatOffer + """
              |
              | Found:
              |""".trimMargin() + _existingAstrologerChatOffer)
        }
        // astrologer_chat_reply_to expects key positions 1 and 2, chatId then toId. Declaring the
        // composite key in the other order would fail validation even though the columns are the
        // same.
        val _columnsAstrologerChatReplyTo: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAstrologerChatReplyTo.put("chatId", TableInfo.Column("chatId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAstrologerChatReplyTo.put("toId", TableInfo.Column("toId", "INTEGER", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAstrologerChatReplyTo.put("fromId", TableInfo.Column("fromId", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAstrologerChatReplyTo: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAstrologerChatReplyTo: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAstrologerChatReplyTo: TableInfo = TableInfo("astrologer_chat_reply_to",
            _columnsAstrologerChatReplyTo, _foreignKeysAstrologerChatReplyTo,
            _indicesAstrologerChatReplyTo)
        val _existingAstrologerChatReplyTo: TableInfo = read(connection, "astrologer_chat_reply_to")
        if (!_infoAstrologerChatReplyTo.equals(_existingAstrologerChatReplyTo)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |astrologer_chat_reply_to(ob.co.data.entity.chat.message.ChatMessageReplyToEntity).
              | Expected:
              |""".trimMargin() + _infoAstrologerChatReplyTo + """
              |
              | Found:
              |""".trimMargin() + _existingAstrologerChatReplyTo)
        }
        // astrologer_chat_reactions (ChatReactionEntity): two columns, with id as the sole key.
        val _columnsAstrologerChatReactions: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAstrologerChatReactions.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAstrologerChatReactions.put("reactions", TableInfo.Column("reactions", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAstrologerChatReactions: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAstrologerChatReactions: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAstrologerChatReactions: TableInfo = TableInfo("astrologer_chat_reactions",
            _columnsAstrologerChatReactions, _foreignKeysAstrologerChatReactions,
            _indicesAstrologerChatReactions)
        val _existingAstrologerChatReactions: TableInfo = read(connection,
            "astrologer_chat_reactions")
        if (!_infoAstrologerChatReactions.equals(_existingAstrologerChatReactions)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |astrologer_chat_reactions(ob.co.data.entity.chat.reaction.ChatReactionEntity).
              | Expected:
              |""".trimMargin() + _infoAstrologerChatReactions + """
              |
              | Found:
              |""".trimMargin() + _existingAstrologerChatReactions)
        }
        // chat_saved_message maps to ChatSavedMessageEntity. sendingTime is its only INTEGER
        // column, and images is its only nullable one.
        val _columnsChatSavedMessage: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsChatSavedMessage.put("messageId", TableInfo.Column("messageId", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChatSavedMessage.put("transmitterUserId",
            TableInfo.Column("transmitterUserId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChatSavedMessage.put("astrologerUserId", TableInfo.Column("astrologerUserId", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChatSavedMessage.put("chatId", TableInfo.Column("chatId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChatSavedMessage.put("senderId", TableInfo.Column("senderId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChatSavedMessage.put("sendingTime", TableInfo.Column("sendingTime", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChatSavedMessage.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChatSavedMessage.put("text", TableInfo.Column("text", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChatSavedMessage.put("images", TableInfo.Column("images", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysChatSavedMessage: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesChatSavedMessage: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoChatSavedMessage: TableInfo = TableInfo("chat_saved_message",
            _columnsChatSavedMessage, _foreignKeysChatSavedMessage, _indicesChatSavedMessage)
        val _existingChatSavedMessage: TableInfo = read(connection, "chat_saved_message")
        if (!_infoChatSavedMessage.equals(_existingChatSavedMessage)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |chat_saved_message(ob.co.data.entity.chat.saved.ChatSavedMessageEntity).
              | Expected:
              |""".trimMargin() + _infoChatSavedMessage + """
              |
              | Found:
              |""".trimMargin() + _existingChatSavedMessage)
        }
        // The user table backs UserEntity, the type that InsertUserFromSharedPrefTypeToken
        // captures for Gson. It has twelve columns, with id as the key.
        val _columnsUser: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUser.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("firstName", TableInfo.Column("firstName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("avatar", TableInfo.Column("avatar", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("fcm", TableInfo.Column("fcm", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("variant", TableInfo.Column("variant", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("role", TableInfo.Column("role", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("status", TableInfo.Column("status", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("lastName", TableInfo.Column("lastName", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("transmittingUserId", TableInfo.Column("transmittingUserId", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("publicKey", TableInfo.Column("publicKey", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("email", TableInfo.Column("email", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUser.put("pin", TableInfo.Column("pin", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUser: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUser: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUser: TableInfo = TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser)
        val _existingUser: TableInfo = read(connection, "user")
        if (!_infoUser.equals(_existingUser)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |user(ob.co.data.entity.user.UserEntity).
              | Expected:
              |""".trimMargin() + _infoUser + """
              |
              | Found:
              |""".trimMargin() + _existingUser)
        }
        // info maps to InfoEntity. Its images column is NOT NULL, unlike images in
        // chat_saved_message.
        val _columnsInfo: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsInfo.put("infoId", TableInfo.Column("infoId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInfo.put("userId", TableInfo.Column("userId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInfo.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInfo.put("text", TableInfo.Column("text", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInfo.put("images", TableInfo.Column("images", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInfo.put("status", TableInfo.Column("status", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInfo.put("creationTime", TableInfo.Column("creationTime", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsInfo.put("checkTime", TableInfo.Column("checkTime", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesInfo: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoInfo: TableInfo = TableInfo("info", _columnsInfo, _foreignKeysInfo, _indicesInfo)
        val _existingInfo: TableInfo = read(connection, "info")
        if (!_infoInfo.equals(_existingInfo)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |info(ob.co.data.entity.user.InfoEntity).
              | Expected:
              |""".trimMargin() + _infoInfo + """
              |
              | Found:
              |""".trimMargin() + _existingInfo)
        }
        // profile (ProfileEntity) expects idServerChatApi as INTEGER. A table built with that
        // column as TEXT, as in the other tables, would fail the affinity comparison.
        val _columnsProfile: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsProfile.put("idServerChatApi", TableInfo.Column("idServerChatApi", "INTEGER", true,
            1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProfile.put("fallbackToken", TableInfo.Column("fallbackToken", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsProfile.put("balance", TableInfo.Column("balance", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysProfile: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesProfile: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoProfile: TableInfo = TableInfo("profile", _columnsProfile, _foreignKeysProfile,
            _indicesProfile)
        val _existingProfile: TableInfo = read(connection, "profile")
        if (!_infoProfile.equals(_existingProfile)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |profile(ob.co.data.entity.user.ProfileEntity).
              | Expected:
              |""".trimMargin() + _infoProfile + """
              |
              | Found:
              |""".trimMargin() + _existingProfile)
        }
        // birth_chart (BirthChartEntity) holds the schema's only REAL columns, lng and lat.
        val _columnsBirthChart: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBirthChart.put("idServerChatApi", TableInfo.Column("idServerChatApi", "TEXT", true,
            1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBirthChart.put("date", TableInfo.Column("date", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBirthChart.put("time", TableInfo.Column("time", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBirthChart.put("city", TableInfo.Column("city", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBirthChart.put("lng", TableInfo.Column("lng", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBirthChart.put("lat", TableInfo.Column("lat", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBirthChart: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBirthChart: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBirthChart: TableInfo = TableInfo("birth_chart", _columnsBirthChart,
            _foreignKeysBirthChart, _indicesBirthChart)
        val _existingBirthChart: TableInfo = read(connection, "birth_chart")
        if (!_infoBirthChart.equals(_existingBirthChart)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |birth_chart(ob.co.data.entity.user.BirthChartEntity).
              | Expected:
              |""".trimMargin() + _infoBirthChart + """
              |
              | Found:
              |""".trimMargin() + _existingBirthChart)
        }
        // user_properties (UserPropertiesEntity) has twelve columns. All seven nullable ones must
        // stay nullable for validation to pass.
        val _columnsUserProperties: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUserProperties.put("idServerChatApi", TableInfo.Column("idServerChatApi", "TEXT",
            true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserProperties.put("drawables", TableInfo.Column("drawables", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserProperties.put("horoscope", TableInfo.Column("horoscope", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserProperties.put("horoscopeApiKey", TableInfo.Column("horoscopeApiKey", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserProperties.put("transitAspect", TableInfo.Column("transitAspect", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserProperties.put("hexagram", TableInfo.Column("hexagram", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserProperties.put("transitAspectHexagram",
            TableInfo.Column("transitAspectHexagram", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserProperties.put("hexagramUpdatedAt", TableInfo.Column("hexagramUpdatedAt",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserProperties.put("transitAspectHexagramUpdatedAt",
            TableInfo.Column("transitAspectHexagramUpdatedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserProperties.put("horoscopeApiKeyUpdatedAt",
            TableInfo.Column("horoscopeApiKeyUpdatedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserProperties.put("rateAppShowTime", TableInfo.Column("rateAppShowTime", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserProperties.put("rateAppCallCount", TableInfo.Column("rateAppCallCount",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserProperties: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUserProperties: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUserProperties: TableInfo = TableInfo("user_properties", _columnsUserProperties,
            _foreignKeysUserProperties, _indicesUserProperties)
        val _existingUserProperties: TableInfo = read(connection, "user_properties")
        if (!_infoUserProperties.equals(_existingUserProperties)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |user_properties(ob.co.data.entity.user.properties.UserPropertiesEntity).
              | Expected:
              |""".trimMargin() + _infoUserProperties + """
              |
              | Found:
              |""".trimMargin() + _existingUserProperties)
        }
        // basic_user_properties maps to BasicUserPropertiesEntity; only reviewDate is nullable.
        val _columnsBasicUserProperties: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBasicUserProperties.put("idServerChatApi", TableInfo.Column("idServerChatApi",
            "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBasicUserProperties.put("inLaunch", TableInfo.Column("inLaunch", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBasicUserProperties.put("inReview", TableInfo.Column("inReview", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBasicUserProperties.put("reviewDate", TableInfo.Column("reviewDate", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBasicUserProperties: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBasicUserProperties: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBasicUserProperties: TableInfo = TableInfo("basic_user_properties",
            _columnsBasicUserProperties, _foreignKeysBasicUserProperties,
            _indicesBasicUserProperties)
        val _existingBasicUserProperties: TableInfo = read(connection, "basic_user_properties")
        if (!_infoBasicUserProperties.equals(_existingBasicUserProperties)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |basic_user_properties(ob.co.data.entity.user.properties.BasicUserPropertiesEntity).
              | Expected:
              |""".trimMargin() + _infoBasicUserProperties + """
              |
              | Found:
              |""".trimMargin() + _existingBasicUserProperties)
        }
        // membership_task is keyed on userId (position 1) then taskId (position 2); isGet is its
        // only non-key column.
        val _columnsMembershipTask: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMembershipTask.put("userId", TableInfo.Column("userId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMembershipTask.put("taskId", TableInfo.Column("taskId", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMembershipTask.put("isGet", TableInfo.Column("isGet", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMembershipTask: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMembershipTask: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMembershipTask: TableInfo = TableInfo("membership_task", _columnsMembershipTask,
            _foreignKeysMembershipTask, _indicesMembershipTask)
        val _existingMembershipTask: TableInfo = read(connection, "membership_task")
        if (!_infoMembershipTask.equals(_existingMembershipTask)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |membership_task(ob.co.data.entity.user.membership.MembershipTaskEntity).
              | Expected:
              |""".trimMargin() + _infoMembershipTask + """
              |
              | Found:
              |""".trimMargin() + _existingMembershipTask)
        }
        // chat_review_request (ChatReviewRequestEntity) is checked last, so a mismatch here is
        // reported only when all earlier tables matched.
        val _columnsChatReviewRequest: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsChatReviewRequest.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChatReviewRequest.put("userId", TableInfo.Column("userId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsChatReviewRequest.put("astrologerId", TableInfo.Column("astrologerId", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChatReviewRequest.put("creationTime", TableInfo.Column("creationTime", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChatReviewRequest.put("eventCode", TableInfo.Column("eventCode", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChatReviewRequest.put("triggerType", TableInfo.Column("triggerType", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChatReviewRequest.put("statusType", TableInfo.Column("statusType", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysChatReviewRequest: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesChatReviewRequest: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoChatReviewRequest: TableInfo = TableInfo("chat_review_request",
            _columnsChatReviewRequest, _foreignKeysChatReviewRequest, _indicesChatReviewRequest)
        val _existingChatReviewRequest: TableInfo = read(connection, "chat_review_request")
        if (!_infoChatReviewRequest.equals(_existingChatReviewRequest)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |chat_review_request(ob.co.data.entity.chat.review.ChatReviewRequestEntity).
              | Expected:
              |""".trimMargin() + _infoChatReviewRequest + """
              |
              | Found:
              |""".trimMargin() + _existingChatReviewRequest)
        }
        // Reached only when every table matched; a valid result carries a null message.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * No auto migrations are declared, so this always returns an empty list and ignores
   * autoMigrationSpecs. Any upgrade to version 5 therefore depends on migrations passed to the
   * Room builder.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Always empty, consistent with having no auto migrations.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Tells Room which type-converter classes each DAO uses. ChatDao is the only one that lists a
   * converter, ChatConverter, and the other eight map to empty lists. Room uses this map to match
   * converter instances supplied to the builder.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(ChatDao::class, listOf(ChatConverter::class))
    _typeConvertersMap.put(ChatReviewRequestDao::class, emptyList())
    _typeConvertersMap.put(UserPropertiesDao::class, emptyList())
    _typeConvertersMap.put(ChatSavedMessageDao::class, emptyList())
    _typeConvertersMap.put(ProfileDao::class, emptyList())
    _typeConvertersMap.put(InfoDao::class, emptyList())
    _typeConvertersMap.put(UserDao::class, emptyList())
    _typeConvertersMap.put(MembershipTaskDao::class, emptyList())
    _typeConvertersMap.put(BirthChartDao::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * Returns the cached ChatDao, creating it on the first call; the getters below follow the same
   * pattern.
   */
  public override fun getChatDao(): ChatDao = _chatDao.value

  public override fun getUserDao(): UserDao = _userDao.value

  public override fun getProfileDao(): ProfileDao = _profileDao.value

  public override fun getBirthChartDao(): BirthChartDao = _birthChartDao.value

  public override fun getUserPropertiesDao(): UserPropertiesDao = _userPropertiesDao.value

  public override fun getMembershipTaskDao(): MembershipTaskDao = _membershipTaskDao.value

  public override fun getChatSavedMessageDao(): ChatSavedMessageDao = _chatSavedMessageDao.value

  public override fun getChatReviewRequestDao(): ChatReviewRequestDao = _chatReviewRequestDao.value

  public override fun getInfoDao(): InfoDao = _infoDao.value
}
