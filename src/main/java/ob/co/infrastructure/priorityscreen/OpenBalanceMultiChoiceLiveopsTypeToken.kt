/*
 * Subclassing TypeToken keeps the ChatBalanceState type so that Gson can deserialize into it.
 */
package ob.co.infrastructure.priorityscreen

import com.google.gson.reflect.TypeToken
import unnamed.ChatBalanceState

class OpenBalanceMultiChoiceLiveopsTypeToken : TypeToken<ChatBalanceState>()
