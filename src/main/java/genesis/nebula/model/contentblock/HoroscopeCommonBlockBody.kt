/*
 * Groups the body shapes shared by horoscope blocks under one interface that extends
 * ContentBlockBody. Each nested class is a plain holder of display data with no logic. Lists hold
 * the repeated entries of a block, and nullable fields mark parts that may be absent. Planets and
 * Transits use typed enums to identify entries, while PersonalTips uses a plain string.
 */
package genesis.nebula.model.contentblock

import genesis.nebula.model.horoscope.HoroscopeType as HoroscopePeriod
import genesis.nebula.model.birthchart.PlanetType
import unnamed.TransitType
import unnamed.ZodiacSign

interface HoroscopeCommonBlockBody : ContentBlockBody {
    /**
     * Main can embed a Focus directly, and focus is null when the block has none.
     */
    class Main(
        val title: String,
        val titleEn: String?,
        val description: String,
        val image: String?,
        val focus: Focus?,
    ) : HoroscopeCommonBlockBody

    class Focus(
        val title: String,
        val subtitle: String,
        val image: String,
    ) : HoroscopeCommonBlockBody

    class Months(
        val items: List<Item>,
    ) : HoroscopeCommonBlockBody {
        class Item(
            val title: String,
            val description: String,
        )
    }

    /**
     * Each sphere keeps percentage as an unchecked Int and color as a list of strings, so range
     * and format are left to whoever builds or reads it.
     */
    class Spheres(
        val title: String,
        val titleEn: String?,
        val infoText: String,
        val spheres: List<Sphere>,
    ) : HoroscopeCommonBlockBody {
        class Sphere(
            val title: String,
            val titleEn: String?,
            val description: String,
            val image: String,
            val percentage: Int,
            val color: List<String>,
        )
    }

    class Greeting(
        val text: String,
    ) : HoroscopeCommonBlockBody

    class BirthChartInfo(
        val title: String,
        val image: String?,
    ) : HoroscopeCommonBlockBody

    class Superpower(
        val title: String,
        val subtitle: String,
        val description: String,
    ) : HoroscopeCommonBlockBody

    class Transits(
        val items: List<Item>,
    ) : HoroscopeCommonBlockBody {
        /**
         * zodiac is nullable, so a transit item may come without a sign.
         */
        class Item(
            val type: TransitType,
            val zodiac: ZodiacSign?,
            val title: String,
            val subtitle: String,
            val description: String,
        )
    }

    class Planets(
        val items: List<Item>,
    ) : HoroscopeCommonBlockBody {
        class Item(
            val type: PlanetType,
            val title: String,
            val subtitle: String,
            val description: String,
        )
    }

    /**
     * period tells which horoscope period the tips belong to.
     */
    class PersonalTips(
        val period: HoroscopePeriod,
        val tipItems: List<TipItem>,
    ) : HoroscopeCommonBlockBody {
        /**
         * type here is a free string, unlike the enum-typed items in Transits and Planets.
         */
        class TipItem(
            val type: String,
            val title: String,
            val shortTitle: String,
            val description: String,
            val image: String,
        )
    }
}
