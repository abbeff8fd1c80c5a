/*
 * Lists the compatibility aspects as they appear in serialized feed data. Each constant resolves
 * its own localized title from Android string resources through the Context passed to getTitle.
 * The mapping in AspectTypeEntityKt matches these constant names against the domain AspectType.
 */
package genesis.nebula.data.entity.feed

import android.content.Context
import com.google.gson.annotations.SerializedName
import genesis.nebula.R

enum class AspectTypeEntity {

    /**
     * Gson reads and writes this constant as the lowercase value given here, not as its Kotlin
     * name.
     */
    @SerializedName("love")
    Love {
        override fun getTitle(context: Context): String =
            context.getString(R.string.compatibility_love)
    },

    @SerializedName("sex")
    Sex {
        override fun getTitle(context: Context): String =
            context.getString(R.string.compatibility_sex)
    },

    @SerializedName("family")
    Family {
        override fun getTitle(context: Context): String =
            context.getString(R.string.compatibility_family)
    },

    @SerializedName("friendship")
    Friendship {
        override fun getTitle(context: Context): String =
            context.getString(R.string.compatibility_friendship)
    },

    @SerializedName("business")
    Business {
        override fun getTitle(context: Context): String =
            context.getString(R.string.compatibility_business)
    },

    @SerializedName("health")
    Health {
        override fun getTitle(context: Context): String =
            context.getString(R.string.compatibility_health)
    },

    @SerializedName("career")
    Career {
        override fun getTitle(context: Context): String =
            context.getString(R.string.compatibility_career)
    };

    /**
     * Every constant overrides this, so a new constant needs its own title. The Context must be
     * able to resolve the app's string resources.
     */
    abstract fun getTitle(context: Context): String

}
