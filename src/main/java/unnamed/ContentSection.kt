package unnamed

import android.content.Context
import com.google.gson.annotations.SerializedName
import genesis.nebula.R

/**
 * Each section carries a lowercase JSON name; titles are read from resources on every call, so they
 * follow the given context's locale.
 */
public enum class ContentSection {
	@SerializedName("feed")
	Feed {
		override fun getName(context: Context): String {
			val string = context.getString(R.string.feed_title)
			return string
		}
	},
	@SerializedName("topics")
	Topics {
		override fun getName(context: Context): String {
			val string = context.getString(R.string.topic_title)
			return string
		}
	},
	@SerializedName("direct")
	Direct {
		override fun getName(context: Context): String {
			val string = context.getString(R.string.nt_direct_title)
			return string
		}
	},
	@SerializedName("rooms")
	Rooms {
		override fun getName(context: Context): String {
			val string = context.getString(R.string.nt_rooms)
			return string
		}
	};

	public abstract fun getName(context: Context): String
}
