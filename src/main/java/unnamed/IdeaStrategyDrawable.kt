package unnamed

import android.content.Context

/** The idea's icon: the drawable named after its strategy (idea_stylish, idea_gift, ...). */
fun IdeaStrategy.drawable(context: Context): Int = ContextUtils.drawableId(context, "idea_" + name.lowercase())
