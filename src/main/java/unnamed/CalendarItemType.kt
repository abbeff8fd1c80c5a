package unnamed

import genesis.nebula.R

/**
 * The calendar a calendar item opens; the domain's CalendarCollectionTypeDTO maps to it by name.
 */
enum class CalendarItemType {
    Beauty,
    Plants,
    Health,
    Fitness,
    Home,
    Travel;

    /** The calendar's picture while it is open to the user. */
    fun getImageEnable(): Int = when (this) {
        Beauty -> R.drawable.img_topic_beauty
        Plants -> R.drawable.img_topic_plants
        Health -> R.drawable.img_topic_health
        Fitness -> R.drawable.img_topic_fitness
        Home -> R.drawable.img_topic_home
        Travel -> R.drawable.img_topic_travel
    }

    /** The calendar's icon while it is locked. */
    fun getImageDisable(): Int = when (this) {
        Beauty -> R.drawable.ic_topic_beauty
        Plants -> R.drawable.ic_topic_plants
        Health -> R.drawable.ic_topic_health
        Fitness -> R.drawable.ic_topic_fitness
        Home -> R.drawable.ic_topic_home
        Travel -> R.drawable.ic_topic_travel
    }
}
