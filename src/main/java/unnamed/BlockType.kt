/*
 * Names each kind of content block. toString gives the string the block is known by, which is not
 * always the constant's name: Diagrams prints "diagram".
 */
package unnamed

enum class BlockType(private val value: String) {
    Text("text"),
    Image("image"),
    Images("images"),
    DateBox("dateBox"),
    LifeAspects("lifeAspects"),
    Calendar("calendar"),
    CalendarsCollection("calendarsCollection"),
    Idea("idea"),
    CharacterDetail("characterDetail"),
    Diagrams("diagram"),
    Menu("menu"),
    Table("table"),
    Traits("traits"),
    Collapse("collapse"),
    List("list"),
    Advice("advice"),
    Fact("fact"),
    Tap("tap"),
    Relink("relink"),
    Charts("charts"),
    Nebulatalk("nebulatalkCommunityBlock"),
    Scoring("scoring"),
    Affirmation("affirmation"),
    PersonalAdvisor("personal_advisor"),
    PlainText("plain_text"),
    DailyLoveHoroscope("daily_love_horoscope"),
    RichContent("rich_content"),
    /**
     * Prints "traits" just as Traits does, so the two constants can't be told apart by their
     * string.
     */
    CompatibilityTraits("traits"),
    InfoContent("info_content"),
    Notifications("notifications");

    override fun toString(): String {
        return value
    }
}
