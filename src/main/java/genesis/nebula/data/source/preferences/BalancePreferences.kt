/*
 * Keeps the user's balance as Gson JSON under "balanceKey", and keeps spent and paid flags as
 * separate primitive entries. Every write uses commit, which blocks until the data is stored.
 * getBalance reverses saveBalance, turning missing or unparsable JSON into null.
 */
package genesis.nebula.data.source.preferences

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import genesis.nebula.data.entity.balance.BalanceEntity

class BalancePreferences {

    /**
     * Must be set before any method is called.
     */
    lateinit var sharedPreferences: SharedPreferences

    fun getBalance(): BalanceEntity? {
        val json = sharedPreferences.getString("balanceKey", null)
        val gson = Gson()
        var result: BalanceEntity? = null
        try {
            // A missing key gives null JSON, which Gson returns as null.
            result = gson.fromJson(json, object : TypeToken<BalanceEntity?>() {}.type)
        } catch (ignored: Throwable) {
        }
        if (result == null) {
            return null
        }
        // Gson can leave this non-null-looking field null when the stored JSON lacks it. The
        // entity is then rebuilt with the same amount, an empty list and false.
        if (result.astrologersBalance == null) {
            result = BalanceEntity(
                result.amount,
                emptyList(),
                false
            )
        }
        return result
    }

    /** What the user has spent on chats, in dollars (read back under "spent"). */
    fun saveSpent(spent: Float) {
        sharedPreferences.edit().putFloat("spent", spent).commit()
    }

    /** Whether the user has ever paid for chats (read back under "hasPaidTransaction"). */
    fun saveHasPaidTransaction(hasPaid: Boolean) {
        sharedPreferences.edit().putBoolean("hasPaidTransaction", hasPaid).commit()
    }

    /**
     * Overwrites any earlier balance JSON in full.
     */
    fun saveBalance(balance: BalanceEntity) {
        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        val entityString = Gson().toJson(balance)
        editor.putString("balanceKey", entityString)
        editor.commit()
    }
}
