/*
 * Builds the Room open helper for schema version 9 of an SQLite database. Its delegate creates the
 * tables and writes an identity hash when the file is new, drops them on a destructive reset, and
 * validates each table by comparing the layout read from the file with an expected layout.
 * createInvalidationTracker lists the same tables so that change observers are notified of writes
 * to them. clearAllTables empties those tables in one transaction and then checkpoints and
 * compacts the file. Four DAO getters each build their DAO on the first call, pass it this
 * database, and cache it in a volatile field using double-checked locking.
 */
package genesis.nebula.data.source.database.api;

import android.content.Context;

import androidx.annotation.NonNull;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import unnamed.HoroscopeTableDao;
import unnamed.HoroscopeTableDaoImpl;
import unnamed.ChatStorage;
import unnamed.RoomChatDao;
import unnamed.TextListener;
import unnamed.TextListenerImpl;
import unnamed.ProfileTableDao;
import unnamed.ProfileTableDaoImpl;

/**
 * Database with eleven tables. Each table name appears in five places: the create step, the drop
 * step, the validation step, the table list in createInvalidationTracker() and the DELETE list in
 * clearAllTables(). Adding or renaming a table means editing all five. The DAOs of the profile, user
 * and astrologer chat tables come in with the screens that read them.
 */
public final class NebulaDatabase_Impl extends NebulaDatabase {
  /**
   * Cache for userDao(). It stays null until that getter first runs; after that it holds the
   * HoroscopeTableDaoImpl that the getter returns.
   */
  public volatile HoroscopeTableDaoImpl _userDao;

  /**
   * Cache for feedDao(). It holds a TextListenerImpl, which feedDao() returns as a TextListener.
   */
  public volatile TextListenerImpl _horoscopeDao;

  /**
   * Cache for astrologerChatDao(). It holds a RoomChatDao, which that getter returns as a
   * ChatStorage.
   */
  public volatile RoomChatDao _nebulatalkRoomDao;

  /** Backs profileDao(): the profile feeds. */
  public volatile ProfileTableDaoImpl _profileDao;

  /**
   * Wraps the schema delegate in a RoomOpenHelper and then asks the configured factory for a
   * SupportSQLiteOpenHelper that uses the RoomOpenHelper as its callback. Every open of the file
   * therefore passes through the create, validate and open hooks defined below.
   */
  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 9 is the schema version. The first string after the delegate is the identity hash, and
    // it must equal the value that createAllTables inserts into room_master_table. The second
    // string is a legacy hash, which RoomOpenHelper also accepts when it checks the stored value.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(9) {
      // Runs against a new file. Because every statement uses IF NOT EXISTS, running it again over
      // tables that already exist raises no error. Each column type and NOT NULL flag here must
      // agree with the TableInfo built for the same table in onValidateSchema, or validation
      // fails.
      @Override
      public final void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `astrologer_chat_info` (`id` TEXT NOT NULL, `free_message` INTEGER NOT NULL, `unread_messages_count` INTEGER NOT NULL, `astrologer_id` TEXT NOT NULL, `astrologer_name` TEXT NOT NULL, `astrologer_avatar` TEXT NOT NULL, `astrologer_status` TEXT NOT NULL, `is_active` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // native_session_type is the only column in the eleven tables that lacks NOT NULL. It is
        // also the only one whose TableInfo below passes false for not-null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `astrologer_chat_message` (`id` TEXT NOT NULL, `chat_id` TEXT NOT NULL, `sender` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `is_checked` INTEGER NOT NULL, `is_draft` INTEGER NOT NULL, `type` TEXT NOT NULL, `type_json` TEXT NOT NULL, `session_type` TEXT NOT NULL, `native_session_type` TEXT, PRIMARY KEY(`id`))");
        // The primary key is the pair (astrologer_id, type), so each astrologer has at most one
        // price row per offer type. A second row with the same pair violates the key, while the
        // same astrologer_id with a different type is allowed.
        db.execSQL("CREATE TABLE IF NOT EXISTS `astrologer_chat_offer` (`astrologer_id` TEXT NOT NULL, `type` TEXT NOT NULL, `price` REAL NOT NULL, PRIMARY KEY(`astrologer_id`, `type`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `nebulatalk_room_info` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `is_blocked` INTEGER NOT NULL, `is_blocked_by_me` INTEGER NOT NULL, `is_muted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_id and user_id are plain columns, not part of the key and with no foreign key, so a
        // message row stays even after its room row is gone.
        db.execSQL("CREATE TABLE IF NOT EXISTS `nebulatalk_message` (`id` TEXT NOT NULL, `room_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `text` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `is_own` INTEGER NOT NULL, `is_checked` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `nebulatalk_member` (`id` TEXT NOT NULL, `nickname` TEXT NOT NULL, `hex_bg_color` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Each row links one room to one member, and the composite key stops the same link from
        // being stored twice. No foreign keys tie these rows to nebulatalk_room_info or
        // nebulatalk_member, so removing a room or a member leaves its link rows in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `nebulatalk_room_and_members` (`room_id` TEXT NOT NULL, `member_id` TEXT NOT NULL, PRIMARY KEY(`room_id`, `member_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` TEXT NOT NULL, `user` TEXT NOT NULL, `is_me` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `horoscope` (`id` TEXT NOT NULL, `horoscope` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `info` (`id` TEXT NOT NULL, `header_info` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `profile` (`id` TEXT NOT NULL, `feed` TEXT NOT NULL, `locale` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds the identity hash. INSERT OR REPLACE on a fixed id overwrites
        // the same single row each time this runs, and the stored hash must match the one passed
        // to RoomOpenHelper.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '23deba9afc84c23fdde850233a278e4f')");
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `astrologer_chat_info`");
        db.execSQL("DROP TABLE IF EXISTS `astrologer_chat_message`");
        db.execSQL("DROP TABLE IF EXISTS `astrologer_chat_offer`");
        db.execSQL("DROP TABLE IF EXISTS `nebulatalk_room_info`");
        db.execSQL("DROP TABLE IF EXISTS `nebulatalk_message`");
        db.execSQL("DROP TABLE IF EXISTS `nebulatalk_member`");
        db.execSQL("DROP TABLE IF EXISTS `nebulatalk_room_and_members`");
        db.execSQL("DROP TABLE IF EXISTS `user`");
        db.execSQL("DROP TABLE IF EXISTS `horoscope`");
        db.execSQL("DROP TABLE IF EXISTS `info`");
        db.execSQL("DROP TABLE IF EXISTS `profile`");
        final List<?> _callbacks = NebulaDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            NebulaDatabase_Impl.this.mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public final void onCreate(SupportSQLiteDatabase db) {
        final List<?> _callbacks = NebulaDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            NebulaDatabase_Impl.this.mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase db) {
        // The database is stored before internalInitInvalidationTracker(db) and the callbacks run, so both see it already
        // assigned.
        NebulaDatabase_Impl.this.mDatabase = db;
        NebulaDatabase_Impl.this.internalInitInvalidationTracker(db);
        final List<?> _callbacks = NebulaDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            NebulaDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Before any migration steps run, Room's DBUtil removes the FTS sync triggers from the file.
      @Override
      public final void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public final void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Checks the tables in the same order as createAllTables and returns at the first mismatch,
      // so each failure reports only one table. For each table it builds the expected column map,
      // reads the live layout with TableInfo.read, and compares the two with equals. A table
      // missing from the file reads back with no columns, so the comparison fails for it too.
      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The map capacity equals the number of columns put in next (8 here, 10, 3, 6 and so on
        // below), which matches each CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsAstrologerChatInfo = new HashMap<String, TableInfo.Column>(8);
        // The arguments are the name, SQL type, not-null flag, position in the primary key and
        // default value. Position 1 marks id as the first and only key column, and 0 marks a
        // column outside the key.
        _columnsAstrologerChatInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAstrologerChatInfo.put("free_message", new TableInfo.Column("free_message", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAstrologerChatInfo.put("unread_messages_count", new TableInfo.Column("unread_messages_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAstrologerChatInfo.put("astrologer_id", new TableInfo.Column("astrologer_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAstrologerChatInfo.put("astrologer_name", new TableInfo.Column("astrologer_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAstrologerChatInfo.put("astrologer_avatar", new TableInfo.Column("astrologer_avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAstrologerChatInfo.put("astrologer_status", new TableInfo.Column("astrologer_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAstrologerChatInfo.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because no CREATE statement declares a foreign key or an index.
        // Adding either to a table's SQL without adding it here would make the layouts differ.
        final HashSet _foreignKeysAstrologerChatInfo = new HashSet(0);
        final HashSet _indicesAstrologerChatInfo = new HashSet(0);
        final TableInfo _infoAstrologerChatInfo = new TableInfo("astrologer_chat_info", _columnsAstrologerChatInfo, _foreignKeysAstrologerChatInfo, _indicesAstrologerChatInfo);
        final TableInfo _existingAstrologerChatInfo = TableInfo.read(db, "astrologer_chat_info");
        if (!_infoAstrologerChatInfo.equals(_existingAstrologerChatInfo)) {
          // The message names the table and its ORM class and prints both layouts. For example, a
          // column absent from the file appears under Expected but not under Found.
          return new RoomOpenHelper.ValidationResult(false, "astrologer_chat_info(genesis.nebula.data.source.database.api.model.astrologer.AstrologerChatInfoOrm).\n"
                  + " Expected:\n" + _infoAstrologerChatInfo + "\n"
                  + " Found:\n" + _existingAstrologerChatInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsAstrologerChatMessage = new HashMap<String, TableInfo.Column>(10);
        _columnsAstrologerChatMessage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAstrologerChatMessage.put("chat_id", new TableInfo.Column("chat_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAstrologerChatMessage.put("sender", new TableInfo.Column("sender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAstrologerChatMessage.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAstrologerChatMessage.put("is_checked", new TableInfo.Column("is_checked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAstrologerChatMessage.put("is_draft", new TableInfo.Column("is_draft", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAstrologerChatMessage.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAstrologerChatMessage.put("type_json", new TableInfo.Column("type_json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAstrologerChatMessage.put("session_type", new TableInfo.Column("session_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The false not-null flag matches the nullable native_session_type column. Setting it to
        // true while the SQL leaves the column nullable would fail validation for this table.
        _columnsAstrologerChatMessage.put("native_session_type", new TableInfo.Column("native_session_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysAstrologerChatMessage = new HashSet(0);
        final HashSet _indicesAstrologerChatMessage = new HashSet(0);
        final TableInfo _infoAstrologerChatMessage = new TableInfo("astrologer_chat_message", _columnsAstrologerChatMessage, _foreignKeysAstrologerChatMessage, _indicesAstrologerChatMessage);
        final TableInfo _existingAstrologerChatMessage = TableInfo.read(db, "astrologer_chat_message");
        if (!_infoAstrologerChatMessage.equals(_existingAstrologerChatMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "astrologer_chat_message(genesis.nebula.data.source.database.api.model.astrologer.AstrologerChatMessageOrm).\n"
                  + " Expected:\n" + _infoAstrologerChatMessage + "\n"
                  + " Found:\n" + _existingAstrologerChatMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsAstrologerChatOffer = new HashMap<String, TableInfo.Column>(3);
        // Key positions 1 and 2 follow the order in PRIMARY KEY(`astrologer_id`, `type`). Swapping
        // them would make the expected layout differ from the one read back.
        // nebulatalk_room_and_members below numbers room_id and member_id the same way.
        _columnsAstrologerChatOffer.put("astrologer_id", new TableInfo.Column("astrologer_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAstrologerChatOffer.put("type", new TableInfo.Column("type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAstrologerChatOffer.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysAstrologerChatOffer = new HashSet(0);
        final HashSet _indicesAstrologerChatOffer = new HashSet(0);
        final TableInfo _infoAstrologerChatOffer = new TableInfo("astrologer_chat_offer", _columnsAstrologerChatOffer, _foreignKeysAstrologerChatOffer, _indicesAstrologerChatOffer);
        final TableInfo _existingAstrologerChatOffer = TableInfo.read(db, "astrologer_chat_offer");
        if (!_infoAstrologerChatOffer.equals(_existingAstrologerChatOffer)) {
          return new RoomOpenHelper.ValidationResult(false, "astrologer_chat_offer(genesis.nebula.data.source.database.api.model.astrologer.AstrologerChatOfferOrm).\n"
                  + " Expected:\n" + _infoAstrologerChatOffer + "\n"
                  + " Found:\n" + _existingAstrologerChatOffer);
        }
        final HashMap<String, TableInfo.Column> _columnsNebulatalkRoomInfo = new HashMap<String, TableInfo.Column>(6);
        _columnsNebulatalkRoomInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNebulatalkRoomInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNebulatalkRoomInfo.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNebulatalkRoomInfo.put("is_blocked", new TableInfo.Column("is_blocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNebulatalkRoomInfo.put("is_blocked_by_me", new TableInfo.Column("is_blocked_by_me", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNebulatalkRoomInfo.put("is_muted", new TableInfo.Column("is_muted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysNebulatalkRoomInfo = new HashSet(0);
        final HashSet _indicesNebulatalkRoomInfo = new HashSet(0);
        final TableInfo _infoNebulatalkRoomInfo = new TableInfo("nebulatalk_room_info", _columnsNebulatalkRoomInfo, _foreignKeysNebulatalkRoomInfo, _indicesNebulatalkRoomInfo);
        final TableInfo _existingNebulatalkRoomInfo = TableInfo.read(db, "nebulatalk_room_info");
        if (!_infoNebulatalkRoomInfo.equals(_existingNebulatalkRoomInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "nebulatalk_room_info(genesis.nebula.data.source.database.api.model.nebulatalk.NebulatalkRoomOrm).\n"
                  + " Expected:\n" + _infoNebulatalkRoomInfo + "\n"
                  + " Found:\n" + _existingNebulatalkRoomInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsNebulatalkMessage = new HashMap<String, TableInfo.Column>(7);
        _columnsNebulatalkMessage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNebulatalkMessage.put("room_id", new TableInfo.Column("room_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNebulatalkMessage.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNebulatalkMessage.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNebulatalkMessage.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNebulatalkMessage.put("is_own", new TableInfo.Column("is_own", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNebulatalkMessage.put("is_checked", new TableInfo.Column("is_checked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysNebulatalkMessage = new HashSet(0);
        final HashSet _indicesNebulatalkMessage = new HashSet(0);
        final TableInfo _infoNebulatalkMessage = new TableInfo("nebulatalk_message", _columnsNebulatalkMessage, _foreignKeysNebulatalkMessage, _indicesNebulatalkMessage);
        final TableInfo _existingNebulatalkMessage = TableInfo.read(db, "nebulatalk_message");
        if (!_infoNebulatalkMessage.equals(_existingNebulatalkMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "nebulatalk_message(genesis.nebula.data.source.database.api.model.nebulatalk.NebulatalkMessageOrm).\n"
                  + " Expected:\n" + _infoNebulatalkMessage + "\n"
                  + " Found:\n" + _existingNebulatalkMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsNebulatalkMember = new HashMap<String, TableInfo.Column>(3);
        _columnsNebulatalkMember.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNebulatalkMember.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNebulatalkMember.put("hex_bg_color", new TableInfo.Column("hex_bg_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysNebulatalkMember = new HashSet(0);
        final HashSet _indicesNebulatalkMember = new HashSet(0);
        final TableInfo _infoNebulatalkMember = new TableInfo("nebulatalk_member", _columnsNebulatalkMember, _foreignKeysNebulatalkMember, _indicesNebulatalkMember);
        final TableInfo _existingNebulatalkMember = TableInfo.read(db, "nebulatalk_member");
        if (!_infoNebulatalkMember.equals(_existingNebulatalkMember)) {
          return new RoomOpenHelper.ValidationResult(false, "nebulatalk_member(genesis.nebula.data.source.database.api.model.nebulatalk.NebulatalkMemberOrm).\n"
                  + " Expected:\n" + _infoNebulatalkMember + "\n"
                  + " Found:\n" + _existingNebulatalkMember);
        }
        final HashMap<String, TableInfo.Column> _columnsNebulatalkRoomAndMembers = new HashMap<String, TableInfo.Column>(2);
        _columnsNebulatalkRoomAndMembers.put("room_id", new TableInfo.Column("room_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNebulatalkRoomAndMembers.put("member_id", new TableInfo.Column("member_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysNebulatalkRoomAndMembers = new HashSet(0);
        final HashSet _indicesNebulatalkRoomAndMembers = new HashSet(0);
        final TableInfo _infoNebulatalkRoomAndMembers = new TableInfo("nebulatalk_room_and_members", _columnsNebulatalkRoomAndMembers, _foreignKeysNebulatalkRoomAndMembers, _indicesNebulatalkRoomAndMembers);
        final TableInfo _existingNebulatalkRoomAndMembers = TableInfo.read(db, "nebulatalk_room_and_members");
        if (!_infoNebulatalkRoomAndMembers.equals(_existingNebulatalkRoomAndMembers)) {
          return new RoomOpenHelper.ValidationResult(false, "nebulatalk_room_and_members(genesis.nebula.data.source.database.api.model.nebulatalk.NebulatalkRoomAndMembersOrm).\n"
                  + " Expected:\n" + _infoNebulatalkRoomAndMembers + "\n"
                  + " Found:\n" + _existingNebulatalkRoomAndMembers);
        }
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(3);
        _columnsUser.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user", new TableInfo.Column("user", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("is_me", new TableInfo.Column("is_me", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysUser = new HashSet(0);
        final HashSet _indicesUser = new HashSet(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(db, "user");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(genesis.nebula.data.source.database.api.model.horoscope.UserOrm).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsHoroscope = new HashMap<String, TableInfo.Column>(2);
        _columnsHoroscope.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHoroscope.put("horoscope", new TableInfo.Column("horoscope", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysHoroscope = new HashSet(0);
        final HashSet _indicesHoroscope = new HashSet(0);
        final TableInfo _infoHoroscope = new TableInfo("horoscope", _columnsHoroscope, _foreignKeysHoroscope, _indicesHoroscope);
        final TableInfo _existingHoroscope = TableInfo.read(db, "horoscope");
        if (!_infoHoroscope.equals(_existingHoroscope)) {
          return new RoomOpenHelper.ValidationResult(false, "horoscope(genesis.nebula.data.source.database.api.model.horoscope.HoroscopeOrm).\n"
                  + " Expected:\n" + _infoHoroscope + "\n"
                  + " Found:\n" + _existingHoroscope);
        }
        final HashMap<String, TableInfo.Column> _columnsInfo = new HashMap<String, TableInfo.Column>(2);
        _columnsInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInfo.put("header_info", new TableInfo.Column("header_info", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysInfo = new HashSet(0);
        final HashSet _indicesInfo = new HashSet(0);
        final TableInfo _infoInfo = new TableInfo("info", _columnsInfo, _foreignKeysInfo, _indicesInfo);
        final TableInfo _existingInfo = TableInfo.read(db, "info");
        if (!_infoInfo.equals(_existingInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "info(genesis.nebula.data.source.database.api.model.horoscope.HeaderInfoOrm).\n"
                  + " Expected:\n" + _infoInfo + "\n"
                  + " Found:\n" + _existingInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsProfile = new HashMap<String, TableInfo.Column>(3);
        _columnsProfile.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("feed", new TableInfo.Column("feed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("locale", new TableInfo.Column("locale", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysProfile = new HashSet(0);
        final HashSet _indicesProfile = new HashSet(0);
        final TableInfo _infoProfile = new TableInfo("profile", _columnsProfile, _foreignKeysProfile, _indicesProfile);
        final TableInfo _existingProfile = TableInfo.read(db, "profile");
        if (!_infoProfile.equals(_existingProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "profile(genesis.nebula.data.source.database.api.model.horoscope.ProfileOrm).\n"
                  + " Expected:\n" + _infoProfile + "\n"
                  + " Found:\n" + _existingProfile);
        }
        // Reached only after all eleven tables equal their expected layouts. The null message goes
        // with success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "23deba9afc84c23fdde850233a278e4f", "afa30be4ef0cec8a180bf95120e81671");
    // Fails at once if the configuration has no context, before any helper is built.
    final Context _context = config.context;
    Intrinsics.checkNotNullParameter(_context, "context");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, config.name, _openCallback, false, false);
    // The factory carried in the configuration picks the concrete helper. This code only supplies
    // the context, file name and callback.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These eleven names are the tables that observers can watch. A table left out of this list
    // would not be tracked here, even if it is created and cleared above.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "astrologer_chat_info", "astrologer_chat_message", "astrologer_chat_offer", "nebulatalk_room_info", "nebulatalk_message", "nebulatalk_member", "nebulatalk_room_and_members", "user", "horoscope", "info", "profile");
  }

  /**
   * Deletes the rows of the eleven tables but keeps the tables themselves and room_master_table.
   * Because the identity row survives, the stored hash still matches on the next open.
   */
  @Override
  public final void clearAllTables() {
    // Rejects a call made on the main thread, because the deletes, the checkpoint and VACUUM are
    // all blocking work.
    super.assertNotMainThread();
    // Obtained before the try block, so if opening fails, no transaction has begun and the finally
    // block does not run.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The eleven DELETEs run inside one transaction; it is marked successful only if none of
      // them throws.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `astrologer_chat_info`");
      _db.execSQL("DELETE FROM `astrologer_chat_message`");
      _db.execSQL("DELETE FROM `astrologer_chat_offer`");
      _db.execSQL("DELETE FROM `nebulatalk_room_info`");
      _db.execSQL("DELETE FROM `nebulatalk_message`");
      _db.execSQL("DELETE FROM `nebulatalk_member`");
      _db.execSQL("DELETE FROM `nebulatalk_room_and_members`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `horoscope`");
      _db.execSQL("DELETE FROM `info`");
      _db.execSQL("DELETE FROM `profile`");
      super.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure. If a DELETE threw, the transaction ends without being
      // marked successful, so every delete rolls back, and the exception propagates once this
      // block finishes.
      super.endTransaction();
      // A FULL WAL checkpoint copies the write-ahead log into the main file. The cursor is closed
      // at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction. If a caller called clearAllTables while its
      // own outer transaction was open, ending the inner one here leaves inTransaction true, and
      // VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each of the three DAO interfaces to the converter classes it needs. Every list is empty,
   * so none of them requires a type converter instance.
   */
  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    _typeConvertersMap.put(ChatStorage.class, Collections.emptyList());
    _typeConvertersMap.put(HoroscopeTableDao.class, Collections.emptyList());
    _typeConvertersMap.put(TextListener.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // A new, empty, mutable set, meaning no auto-migration spec classes are required.
    return new HashSet<>();
  }

  @Override
  public final List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList of an empty array gives a fixed-size empty list, so there are no auto
    // migrations, and adding to the returned list throws UnsupportedOperationException.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final HoroscopeTableDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new HoroscopeTableDaoImpl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public final TextListener feedDao() {
    if (_horoscopeDao != null) {
      return _horoscopeDao;
    } else {
      synchronized(this) {
        if(_horoscopeDao == null) {
          _horoscopeDao = new TextListenerImpl(this);
        }
        return _horoscopeDao;
      }
    }
  }

  @Override
  public final ChatStorage astrologerChatDao() {
    if (_nebulatalkRoomDao != null) {
      return _nebulatalkRoomDao;
    } else {
      synchronized(this) {
        if(_nebulatalkRoomDao == null) {
          _nebulatalkRoomDao = new RoomChatDao(this);
        }
        return _nebulatalkRoomDao;
      }
    }
  }

  @Override
  public final ProfileTableDao profileDao() {
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new ProfileTableDaoImpl(this);
        }
        return _profileDao;
      }
    }
  }
}
