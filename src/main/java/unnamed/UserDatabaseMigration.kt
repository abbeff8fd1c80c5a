/*
 * Room migration from schema version 2 to 3. It creates four tables keyed by a text id, then moves
 * a user stored as JSON in shared preferences into the new user table. A missing key, unparsable
 * JSON or null id ends the migration after the tables are created, without inserting anything.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import genesis.nebula.data.entity.user.UserEntity

class UserDatabaseMigration(private val migrationHelper: DrawableUtils, private val context: Context) : Migration(2, 3) {

	override fun migrate(database: SupportSQLiteDatabase) {
		database.execSQL("CREATE TABLE `user` (`id` TEXT NOT NULL, `user` TEXT NOT NULL,"
				+ "`is_me` INTEGER NOT NULL,PRIMARY KEY(`id`))")
		database.execSQL("CREATE TABLE `horoscope` (`id` TEXT NOT NULL, `horoscope` TEXT NOT NULL,PRIMARY KEY(`id`))")
		database.execSQL("CREATE TABLE `info` (`id` TEXT NOT NULL, `header_info` TEXT NOT NULL,PRIMARY KEY(`id`))")
		database.execSQL("CREATE TABLE `profile` (`id` TEXT NOT NULL, `feed` TEXT NOT NULL,"
				+ "`locale` TEXT NOT NULL,PRIMARY KEY(`id`))")
		
		// Moves the user stored in shared preferences into the new user table
		val sharedPreferences = context.getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE)
		val key = sharedPreferences?.getString("userKey", null) ?: return
		// Any exception from parsing becomes null, and the elvis return then exits.
		val user: UserEntity = try {
			Gson().fromJson<UserEntity>(key, object : TypeToken<UserEntity>() {}.type)
		} catch (e: Throwable) {
			null
		} ?: return
		val userId = user.id ?: return
		
		val values = ContentValues().apply {
			put("id", userId)
			// Stores the entity re-serialized by Gson, not the original preference string.
			put("user", Gson().toJson(user))
			// Flags this row as the device's own user.
			put("is_me", 1)
		}
		// Clears the stored user string before the row is inserted.
		sharedPreferences.edit().putString("userKey", null).apply()
		// CONFLICT_REPLACE overwrites an existing row with the same id instead of failing.
		database.insert("user", SQLiteDatabase.CONFLICT_REPLACE, values)
	}
}
