/*
 * Turns a remote-config personalization into a styled title chosen by its type. City and Zodiac
 * titles have their %s placeholder filled with the user's stored city name or mapped zodiac sign
 * plus its emoji. Custom titles are wrapped as they are. The result is null when a title has a
 * placeholder but the needed city or sign is missing. A title without %s is wrapped unchanged.
 */
package unnamed

import android.content.Context
import android.text.SpannableString
import genesis.nebula.R
import genesis.nebula.model.remoteconfig.Personalization
import genesis.nebula.model.remoteconfig.PersonalizationType

class PersonalizationTitleFormatter(

    val context: Context,
    val settings: UserInteractor,
    val zodiacMapper: ZodiacSignUseCase,

    ) : PersonalizationFormatter {

    override fun format(personalization: Personalization): SpannableString? {
        return when (personalization.type.option) {
            PersonalizationType.City -> {
                personalization.title.let { text ->
                    when (text.contains("%s")) {
                        // replace fills every %s, but only the first occurrence of the name is
                        // coloured because indexOf finds the first match; for example "Hi %s" with
                        // Paris gives "Hi Paris", coloured from index 3 to 8.
                        true -> settings.userRepository.getCity()?.name?.let { name ->
                            val replaced = text.replace("%s", name)
                            SpannableString(replaced).apply {
                                // Highlight the inserted value inside the resulting title
                                val startIndex = replaced.indexOf(name)
                                setForegroundColor(
                                    context.getColor(R.color.colorPrimary),
                                    startIndex,
                                    startIndex + name.length
                                )
                            }
                        }
                        false -> SpannableString(text)
                    }
                }
            }
            PersonalizationType.Zodiac -> {
                personalization.title.let { text ->
                    when (text.contains("%s")) {
                        true -> settings.userRepository.getZodiacSign()?.let { zodiacSign ->
                            val signName = zodiacMapper.map(zodiacSign)
                            // The mapped sign name serves as a format pattern with "s" as its
                            // argument, so any %s inside that name becomes s, and a name without
                            // one comes back unchanged.
                            val sign = String.format(signName?.name.toString(), "s")
                            "$sign ${zodiacSignOf(zodiacSign.name).emoji}".let { signData ->
                                SpannableString(
                                    text.replace(
                                        "%s",
                                        signData,
                                    )
                                )
                            }
                        }
                        false -> SpannableString(text)
                    }
                }
            }
            // Custom titles are never searched for a placeholder and never produce null.
            PersonalizationType.Custom -> {
                SpannableString(personalization.title)
            }
        }
    }
}
