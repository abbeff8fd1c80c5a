package unnamed

import android.content.Context
import genesis.nebula.R

/**
 * Each section carries a lowercase su8 key; titles are read from resources on every call, so they
 * follow the given context's locale.
 */
public enum class ContentSection {
	@su8("feed")
	Feed {
		override fun getName(context: Context): String {
			val string = context.getString(R.string.feed_title)
			return string
		}
	},
	@su8("topics")
	Topics {
		override fun getName(context: Context): String {
			val string = context.getString(R.string.topic_title)
			return string
		}
	},
	@su8("direct")
	Direct {
		override fun getName(context: Context): String {
			val string = context.getString(R.string.nt_direct_title)
			return string
		}
	},
	@su8("rooms")
	Rooms {
		override fun getName(context: Context): String {
			val string = context.getString(R.string.nt_rooms)
			return string
		}
	};

	public abstract fun getName(context: Context): String
}
