package genesis.nebula.data.source.database.api;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ba6;
import unnamed.AstrologerDao;
import unnamed.AstrologerChatDaoImpl;
import unnamed.ChatRepository5;
import unnamed.ChatRepository5Impl;
import unnamed.ChatStorage;
import unnamed.DataSource3;
import unnamed.DataSource3Impl;
import unnamed.g03;
import unnamed.g25;
import unnamed.HeaderInfoDao;
import unnamed.HeaderInfoDaoImpl;
import unnamed.li9;
import unnamed.o54;
import unnamed.RoomChatDao;
import unnamed.td4;
import unnamed.te9;
import unnamed.ue9;
import unnamed.TextListener;
import unnamed.TextListenerImpl;
import unnamed.xm8;

/**
 * Database with eleven tables. Each table name appears in five places: the create step, the drop
 * step, the validation step, the table list in f() and the DELETE list in d(). Adding or renaming
 * a table means editing all five.
 */
public final class NebulaDatabase_Impl extends NebulaDatabase {
  /**
   * Backs userDao(). Each of these volatile fields is written once, under the lock, by its
   * accessor.
   */
  public volatile ChatRepository5Impl _userDao;

  public volatile TextListenerImpl _horoscopeDao;

  public volatile DataSource3Impl _profileDao;

  /**
   * Backs astrologerChatDao(), not a room accessor. Go by the accessor, not the field name.
   */
  public volatile RoomChatDao _nebulatalkRoomDao;

  /**
   * Backs headerInfoDao().
   */
  public volatile HeaderInfoDaoImpl _nebulatalkMemberDao;

  /**
   * Backs horoscopeDao().
   */
  public volatile AstrologerChatDaoImpl _astrologerChatDao;

  @Override
  public final ue9 g(g03 config) {
    final xm8 _openCallback = new xm8(config, new xm8.a(9) {
      @Override
      public final void a(o54 db) {
        // IF NOT EXISTS leaves an existing table and its rows untouched. A column change made only
        // here never reaches an installed database, so the validation step reports the mismatch
        // instead.
        db.execSQL("CREATE TABLE IF NOT EXISTS `astrologer_chat_info` (`id` TEXT NOT NULL, `free_message` INTEGER NOT NULL, `unread_messages_count` INTEGER NOT NULL, `astrologer_id` TEXT NOT NULL, `astrologer_name` TEXT NOT NULL, `astrologer_avatar` TEXT NOT NULL, `astrologer_status` TEXT NOT NULL, `is_active` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `astrologer_chat_message` (`id` TEXT NOT NULL, `chat_id` TEXT NOT NULL, `sender` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `is_checked` INTEGER NOT NULL, `is_draft` INTEGER NOT NULL, `type` TEXT NOT NULL, `type_json` TEXT NOT NULL, `session_type` TEXT NOT NULL, `native_session_type` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `astrologer_chat_offer` (`astrologer_id` TEXT NOT NULL, `type` TEXT NOT NULL, `price` REAL NOT NULL, PRIMARY KEY(`astrologer_id`, `type`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `nebulatalk_room_info` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `is_blocked` INTEGER NOT NULL, `is_blocked_by_me` INTEGER NOT NULL, `is_muted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `nebulatalk_message` (`id` TEXT NOT NULL, `room_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `text` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `is_own` INTEGER NOT NULL, `is_checked` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `nebulatalk_member` (`id` TEXT NOT NULL, `nickname` TEXT NOT NULL, `hex_bg_color` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `nebulatalk_room_and_members` (`room_id` TEXT NOT NULL, `member_id` TEXT NOT NULL, PRIMARY KEY(`room_id`, `member_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` TEXT NOT NULL, `user` TEXT NOT NULL, `is_me` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `horoscope` (`id` TEXT NOT NULL, `horoscope` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `info` (`id` TEXT NOT NULL, `header_info` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `profile` (`id` TEXT NOT NULL, `feed` TEXT NOT NULL, `locale` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The fixed row id keeps one row in this table. INSERT OR REPLACE overwrites that row on a
        // rerun instead of adding a second one.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must stay identical to the first string passed after the callback. Otherwise
        // the stored and expected hashes differ.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '23deba9afc84c23fdde850233a278e4f')");
      }

      @Override
      public final void b(o54 db) {
        // Drops every table with all its rows. The list must match the tables created above, or a
        // stale table survives the rebuild.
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
        final List<?> _callbacks = NebulaDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            NebulaDatabase_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public final void c(o54 db) {
        // The callbacks list may be null, and then nothing is iterated.
        final List<?> _callbacks = NebulaDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            NebulaDatabase_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public final void d(o54 db) {
        // The database is stored before m(db) and the callbacks run, so both see it already
        // assigned.
        NebulaDatabase_Impl.this.a = db;
        NebulaDatabase_Impl.this.m(db);
        final List<?> _callbacks = NebulaDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            NebulaDatabase_Impl.this.g.get(_i).a(db);
          }
        }
      }

      @Override
      public final void f(o54 db) {
        td4.M(db);
      }

      @Override
      public final void e() {
      }

      @Override
      public final xm8.b g(o54 db) {
        // The capacity equals the column count, 8 here. Each map below is sized the same way.
        final HashMap<String, li9.a> _columnsAstrologerChatInfo = new HashMap<String, li9.a>(8);
        // The first number follows the PRIMARY KEY of the CREATE statement: 1 for a sole key, 1
        // and 2 for a composite key, 0 otherwise. The type and not-null flag must also match that
        // statement.
        _columnsAstrologerChatInfo.put("id", new li9.a(1, 1, "id", "TEXT", true, null));
        _columnsAstrologerChatInfo.put("free_message", new li9.a(0, 1, "free_message", "INTEGER", true, null));
        _columnsAstrologerChatInfo.put("unread_messages_count", new li9.a(0, 1, "unread_messages_count", "INTEGER", true, null));
        _columnsAstrologerChatInfo.put("astrologer_id", new li9.a(0, 1, "astrologer_id", "TEXT", true, null));
        _columnsAstrologerChatInfo.put("astrologer_name", new li9.a(0, 1, "astrologer_name", "TEXT", true, null));
        _columnsAstrologerChatInfo.put("astrologer_avatar", new li9.a(0, 1, "astrologer_avatar", "TEXT", true, null));
        _columnsAstrologerChatInfo.put("astrologer_status", new li9.a(0, 1, "astrologer_status", "TEXT", true, null));
        _columnsAstrologerChatInfo.put("is_active", new li9.a(0, 1, "is_active", "INTEGER", true, null));
        final HashSet _foreignKeysAstrologerChatInfo = new HashSet(0);
        final HashSet _indicesAstrologerChatInfo = new HashSet(0);
        final li9 _infoAstrologerChatInfo = new li9("astrologer_chat_info", _columnsAstrologerChatInfo, _foreignKeysAstrologerChatInfo, _indicesAstrologerChatInfo);
        final li9 _existingAstrologerChatInfo = li9.a(db, "astrologer_chat_info");
        if (!_infoAstrologerChatInfo.equals(_existingAstrologerChatInfo)) {
          return new xm8.b(false, "astrologer_chat_info(genesis.nebula.data.source.database.api.model.astrologer.AstrologerChatInfoOrm).\n"
                  + " Expected:\n" + _infoAstrologerChatInfo + "\n"
                  + " Found:\n" + _existingAstrologerChatInfo);
        }
        final HashMap<String, li9.a> _columnsAstrologerChatMessage = new HashMap<String, li9.a>(10);
        _columnsAstrologerChatMessage.put("id", new li9.a(1, 1, "id", "TEXT", true, null));
        _columnsAstrologerChatMessage.put("chat_id", new li9.a(0, 1, "chat_id", "TEXT", true, null));
        _columnsAstrologerChatMessage.put("sender", new li9.a(0, 1, "sender", "TEXT", true, null));
        _columnsAstrologerChatMessage.put("created_at", new li9.a(0, 1, "created_at", "INTEGER", true, null));
        _columnsAstrologerChatMessage.put("is_checked", new li9.a(0, 1, "is_checked", "INTEGER", true, null));
        _columnsAstrologerChatMessage.put("is_draft", new li9.a(0, 1, "is_draft", "INTEGER", true, null));
        _columnsAstrologerChatMessage.put("type", new li9.a(0, 1, "type", "TEXT", true, null));
        _columnsAstrologerChatMessage.put("type_json", new li9.a(0, 1, "type_json", "TEXT", true, null));
        _columnsAstrologerChatMessage.put("session_type", new li9.a(0, 1, "session_type", "TEXT", true, null));
        // The only nullable column in the schema. The false here matches the missing NOT NULL in
        // its CREATE statement.
        _columnsAstrologerChatMessage.put("native_session_type", new li9.a(0, 1, "native_session_type", "TEXT", false, null));
        final HashSet _foreignKeysAstrologerChatMessage = new HashSet(0);
        final HashSet _indicesAstrologerChatMessage = new HashSet(0);
        final li9 _infoAstrologerChatMessage = new li9("astrologer_chat_message", _columnsAstrologerChatMessage, _foreignKeysAstrologerChatMessage, _indicesAstrologerChatMessage);
        final li9 _existingAstrologerChatMessage = li9.a(db, "astrologer_chat_message");
        if (!_infoAstrologerChatMessage.equals(_existingAstrologerChatMessage)) {
          return new xm8.b(false, "astrologer_chat_message(genesis.nebula.data.source.database.api.model.astrologer.AstrologerChatMessageOrm).\n"
                  + " Expected:\n" + _infoAstrologerChatMessage + "\n"
                  + " Found:\n" + _existingAstrologerChatMessage);
        }
        final HashMap<String, li9.a> _columnsAstrologerChatOffer = new HashMap<String, li9.a>(3);
        // A composite key, so astrologer_id is position 1 and type is position 2, in CREATE order.
        _columnsAstrologerChatOffer.put("astrologer_id", new li9.a(1, 1, "astrologer_id", "TEXT", true, null));
        _columnsAstrologerChatOffer.put("type", new li9.a(2, 1, "type", "TEXT", true, null));
        _columnsAstrologerChatOffer.put("price", new li9.a(0, 1, "price", "REAL", true, null));
        final HashSet _foreignKeysAstrologerChatOffer = new HashSet(0);
        final HashSet _indicesAstrologerChatOffer = new HashSet(0);
        final li9 _infoAstrologerChatOffer = new li9("astrologer_chat_offer", _columnsAstrologerChatOffer, _foreignKeysAstrologerChatOffer, _indicesAstrologerChatOffer);
        final li9 _existingAstrologerChatOffer = li9.a(db, "astrologer_chat_offer");
        if (!_infoAstrologerChatOffer.equals(_existingAstrologerChatOffer)) {
          return new xm8.b(false, "astrologer_chat_offer(genesis.nebula.data.source.database.api.model.astrologer.AstrologerChatOfferOrm).\n"
                  + " Expected:\n" + _infoAstrologerChatOffer + "\n"
                  + " Found:\n" + _existingAstrologerChatOffer);
        }
        final HashMap<String, li9.a> _columnsNebulatalkRoomInfo = new HashMap<String, li9.a>(6);
        _columnsNebulatalkRoomInfo.put("id", new li9.a(1, 1, "id", "TEXT", true, null));
        _columnsNebulatalkRoomInfo.put("name", new li9.a(0, 1, "name", "TEXT", true, null));
        _columnsNebulatalkRoomInfo.put("type", new li9.a(0, 1, "type", "TEXT", true, null));
        _columnsNebulatalkRoomInfo.put("is_blocked", new li9.a(0, 1, "is_blocked", "INTEGER", true, null));
        _columnsNebulatalkRoomInfo.put("is_blocked_by_me", new li9.a(0, 1, "is_blocked_by_me", "INTEGER", true, null));
        _columnsNebulatalkRoomInfo.put("is_muted", new li9.a(0, 1, "is_muted", "INTEGER", true, null));
        final HashSet _foreignKeysNebulatalkRoomInfo = new HashSet(0);
        final HashSet _indicesNebulatalkRoomInfo = new HashSet(0);
        final li9 _infoNebulatalkRoomInfo = new li9("nebulatalk_room_info", _columnsNebulatalkRoomInfo, _foreignKeysNebulatalkRoomInfo, _indicesNebulatalkRoomInfo);
        final li9 _existingNebulatalkRoomInfo = li9.a(db, "nebulatalk_room_info");
        if (!_infoNebulatalkRoomInfo.equals(_existingNebulatalkRoomInfo)) {
          return new xm8.b(false, "nebulatalk_room_info(genesis.nebula.data.source.database.api.model.nebulatalk.NebulatalkRoomOrm).\n"
                  + " Expected:\n" + _infoNebulatalkRoomInfo + "\n"
                  + " Found:\n" + _existingNebulatalkRoomInfo);
        }
        final HashMap<String, li9.a> _columnsNebulatalkMessage = new HashMap<String, li9.a>(7);
        _columnsNebulatalkMessage.put("id", new li9.a(1, 1, "id", "TEXT", true, null));
        _columnsNebulatalkMessage.put("room_id", new li9.a(0, 1, "room_id", "TEXT", true, null));
        _columnsNebulatalkMessage.put("user_id", new li9.a(0, 1, "user_id", "TEXT", true, null));
        _columnsNebulatalkMessage.put("text", new li9.a(0, 1, "text", "TEXT", true, null));
        _columnsNebulatalkMessage.put("created_at", new li9.a(0, 1, "created_at", "INTEGER", true, null));
        _columnsNebulatalkMessage.put("is_own", new li9.a(0, 1, "is_own", "INTEGER", true, null));
        _columnsNebulatalkMessage.put("is_checked", new li9.a(0, 1, "is_checked", "INTEGER", true, null));
        final HashSet _foreignKeysNebulatalkMessage = new HashSet(0);
        final HashSet _indicesNebulatalkMessage = new HashSet(0);
        final li9 _infoNebulatalkMessage = new li9("nebulatalk_message", _columnsNebulatalkMessage, _foreignKeysNebulatalkMessage, _indicesNebulatalkMessage);
        final li9 _existingNebulatalkMessage = li9.a(db, "nebulatalk_message");
        if (!_infoNebulatalkMessage.equals(_existingNebulatalkMessage)) {
          return new xm8.b(false, "nebulatalk_message(genesis.nebula.data.source.database.api.model.nebulatalk.NebulatalkMessageOrm).\n"
                  + " Expected:\n" + _infoNebulatalkMessage + "\n"
                  + " Found:\n" + _existingNebulatalkMessage);
        }
        final HashMap<String, li9.a> _columnsNebulatalkMember = new HashMap<String, li9.a>(3);
        _columnsNebulatalkMember.put("id", new li9.a(1, 1, "id", "TEXT", true, null));
        _columnsNebulatalkMember.put("nickname", new li9.a(0, 1, "nickname", "TEXT", true, null));
        _columnsNebulatalkMember.put("hex_bg_color", new li9.a(0, 1, "hex_bg_color", "TEXT", true, null));
        final HashSet _foreignKeysNebulatalkMember = new HashSet(0);
        final HashSet _indicesNebulatalkMember = new HashSet(0);
        final li9 _infoNebulatalkMember = new li9("nebulatalk_member", _columnsNebulatalkMember, _foreignKeysNebulatalkMember, _indicesNebulatalkMember);
        final li9 _existingNebulatalkMember = li9.a(db, "nebulatalk_member");
        if (!_infoNebulatalkMember.equals(_existingNebulatalkMember)) {
          return new xm8.b(false, "nebulatalk_member(genesis.nebula.data.source.database.api.model.nebulatalk.NebulatalkMemberOrm).\n"
                  + " Expected:\n" + _infoNebulatalkMember + "\n"
                  + " Found:\n" + _existingNebulatalkMember);
        }
        final HashMap<String, li9.a> _columnsNebulatalkRoomAndMembers = new HashMap<String, li9.a>(2);
        // A composite key of room_id then member_id. Swapping the positions fails validation.
        _columnsNebulatalkRoomAndMembers.put("room_id", new li9.a(1, 1, "room_id", "TEXT", true, null));
        _columnsNebulatalkRoomAndMembers.put("member_id", new li9.a(2, 1, "member_id", "TEXT", true, null));
        final HashSet _foreignKeysNebulatalkRoomAndMembers = new HashSet(0);
        final HashSet _indicesNebulatalkRoomAndMembers = new HashSet(0);
        final li9 _infoNebulatalkRoomAndMembers = new li9("nebulatalk_room_and_members", _columnsNebulatalkRoomAndMembers, _foreignKeysNebulatalkRoomAndMembers, _indicesNebulatalkRoomAndMembers);
        final li9 _existingNebulatalkRoomAndMembers = li9.a(db, "nebulatalk_room_and_members");
        if (!_infoNebulatalkRoomAndMembers.equals(_existingNebulatalkRoomAndMembers)) {
          return new xm8.b(false, "nebulatalk_room_and_members(genesis.nebula.data.source.database.api.model.nebulatalk.NebulatalkRoomAndMembersOrm).\n"
                  + " Expected:\n" + _infoNebulatalkRoomAndMembers + "\n"
                  + " Found:\n" + _existingNebulatalkRoomAndMembers);
        }
        final HashMap<String, li9.a> _columnsUser = new HashMap<String, li9.a>(3);
        _columnsUser.put("id", new li9.a(1, 1, "id", "TEXT", true, null));
        _columnsUser.put("user", new li9.a(0, 1, "user", "TEXT", true, null));
        _columnsUser.put("is_me", new li9.a(0, 1, "is_me", "INTEGER", true, null));
        final HashSet _foreignKeysUser = new HashSet(0);
        final HashSet _indicesUser = new HashSet(0);
        final li9 _infoUser = new li9("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final li9 _existingUser = li9.a(db, "user");
        if (!_infoUser.equals(_existingUser)) {
          return new xm8.b(false, "user(genesis.nebula.data.source.database.api.model.horoscope.UserOrm).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, li9.a> _columnsHoroscope = new HashMap<String, li9.a>(2);
        _columnsHoroscope.put("id", new li9.a(1, 1, "id", "TEXT", true, null));
        _columnsHoroscope.put("horoscope", new li9.a(0, 1, "horoscope", "TEXT", true, null));
        final HashSet _foreignKeysHoroscope = new HashSet(0);
        final HashSet _indicesHoroscope = new HashSet(0);
        final li9 _infoHoroscope = new li9("horoscope", _columnsHoroscope, _foreignKeysHoroscope, _indicesHoroscope);
        final li9 _existingHoroscope = li9.a(db, "horoscope");
        if (!_infoHoroscope.equals(_existingHoroscope)) {
          return new xm8.b(false, "horoscope(genesis.nebula.data.source.database.api.model.horoscope.HoroscopeOrm).\n"
                  + " Expected:\n" + _infoHoroscope + "\n"
                  + " Found:\n" + _existingHoroscope);
        }
        final HashMap<String, li9.a> _columnsInfo = new HashMap<String, li9.a>(2);
        _columnsInfo.put("id", new li9.a(1, 1, "id", "TEXT", true, null));
        _columnsInfo.put("header_info", new li9.a(0, 1, "header_info", "TEXT", true, null));
        final HashSet _foreignKeysInfo = new HashSet(0);
        final HashSet _indicesInfo = new HashSet(0);
        final li9 _infoInfo = new li9("info", _columnsInfo, _foreignKeysInfo, _indicesInfo);
        final li9 _existingInfo = li9.a(db, "info");
        if (!_infoInfo.equals(_existingInfo)) {
          return new xm8.b(false, "info(genesis.nebula.data.source.database.api.model.horoscope.HeaderInfoOrm).\n"
                  + " Expected:\n" + _infoInfo + "\n"
                  + " Found:\n" + _existingInfo);
        }
        final HashMap<String, li9.a> _columnsProfile = new HashMap<String, li9.a>(3);
        _columnsProfile.put("id", new li9.a(1, 1, "id", "TEXT", true, null));
        _columnsProfile.put("feed", new li9.a(0, 1, "feed", "TEXT", true, null));
        _columnsProfile.put("locale", new li9.a(0, 1, "locale", "TEXT", true, null));
        final HashSet _foreignKeysProfile = new HashSet(0);
        final HashSet _indicesProfile = new HashSet(0);
        final li9 _infoProfile = new li9("profile", _columnsProfile, _foreignKeysProfile, _indicesProfile);
        final li9 _existingProfile = li9.a(db, "profile");
        if (!_infoProfile.equals(_existingProfile)) {
          return new xm8.b(false, "profile(genesis.nebula.data.source.database.api.model.horoscope.ProfileOrm).\n"
                  + " Expected:\n" + _infoProfile + "\n"
                  + " Found:\n" + _existingProfile);
        }
        // Reached only when all eleven tables match.
        return new xm8.b(true, null);
      }
    }, "23deba9afc84c23fdde850233a278e4f", "afa30be4ef0cec8a180bf95120e81671");
    final Context _context = config.a;
    // Fails before the helper is built if the context is missing.
    Intrinsics.checkNotNullParameter(_context, "context");
    final ue9.b _sqliteConfig = new ue9.b(_context, config.b, _openCallback, false);
    return config.c.a(_sqliteConfig);
  }

  @Override
  public final g25 f() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new g25(this, _shadowTablesMap, _viewTables, "astrologer_chat_info", "astrologer_chat_message", "astrologer_chat_offer", "nebulatalk_room_info", "nebulatalk_message", "nebulatalk_member", "nebulatalk_room_and_members", "user", "horoscope", "info", "profile");
  }

  @Override
  public final void d() {
    super.a();
    final te9 _db = super.i().getWritableDatabase();
    try {
      // The eleven DELETEs run between c() and p(); p() is reached only if none of them throws.
      super.c();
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
      super.p();
    } finally {
      // The finally block runs even when a DELETE throws, so the checkpoint and the check for
      // VACUUM always follow.
      super.l();
      // A FULL checkpoint copies the write-ahead log into the main file. The returned cursor is
      // closed at once because only the side effect is wanted.
      _db.q0("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.C0()) {
        // Deleted rows leave free pages in the file, and VACUUM rebuilds the file without them. It
        // runs only when C0() returns false.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> k() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    _typeConvertersMap.put(AstrologerDao.class, Collections.emptyList());
    _typeConvertersMap.put(ChatStorage.class, Collections.emptyList());
    _typeConvertersMap.put(HeaderInfoDao.class, Collections.emptyList());
    _typeConvertersMap.put(ChatRepository5.class, Collections.emptyList());
    _typeConvertersMap.put(TextListener.class, Collections.emptyList());
    _typeConvertersMap.put(DataSource3.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<Object>> j() {
    return new HashSet<>();
  }

  @Override
  public final List h(@NonNull final LinkedHashMap autoMigrationSpecs) {
    return Arrays.asList(new ba6[0]);
  }

  @Override
  public final ChatRepository5 userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new ChatRepository5Impl(this);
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
  public final DataSource3 profileDao() {
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new DataSource3Impl(this);
        }
        return _profileDao;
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
  public final HeaderInfoDao headerInfoDao() {
    if (_nebulatalkMemberDao != null) {
      return _nebulatalkMemberDao;
    } else {
      synchronized(this) {
        if(_nebulatalkMemberDao == null) {
          _nebulatalkMemberDao = new HeaderInfoDaoImpl(this);
        }
        return _nebulatalkMemberDao;
      }
    }
  }

  @Override
  public final AstrologerDao horoscopeDao() {
    if (_astrologerChatDao != null) {
      return _astrologerChatDao;
    } else {
      synchronized(this) {
        if(_astrologerChatDao == null) {
          _astrologerChatDao = new AstrologerChatDaoImpl(this);
        }
        return _astrologerChatDao;
      }
    }
  }
}
