/*
 * Describes one quiz page (its kind, texts, layout, selection limit, answers and button label) and
 * writes it to an Android Parcel so it can travel in a Bundle. Nullable enum, Int and list fields
 * go out behind a 0/1 presence flag, while strings are written directly. Each answer is written
 * inline through its own writeToParcel. The CREATOR, a QuizPageCreator, has to read the values
 * back in this same order.
 */
package genesis.nebula.module.astrologer.feed.quiz.page.model

import android.os.Parcel
import android.os.Parcelable

class QuizPage(
    val kind: Kind?,
    val title: String?,
    val subtitle: String?,
    val layout: Layout?,
    val description: String?,
    val maxSelections: Int?,
    val answers: ArrayList<Answer>?,
    val buttonText: String?,
) : Parcelable {

    enum class Kind {
        FeelingToday,
        SpeakAbout,
        AdvisorType,
        AdviceType,
        Picture,
    }

    enum class Layout {
        Column,
        Row,
        Grid,
    }

    class Answer(
        val text: String,
        val imageUrl: String?,
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(text)
                writeString(imageUrl)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Answer> = AnswerCreator()
        }
    }

    override fun describeContents() = 0

    /**
     * The order here is the wire format: for kind = Picture and layout = null, the stream starts
     * 1, "Picture", title, subtitle, 0, then description.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (kind == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(kind.name)
            }
            writeString(title)
            writeString(subtitle)
            if (layout == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(layout.name)
            }
            writeString(description)
            if (maxSelections == null) {
                writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(maxSelections)
            }
            if (answers == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The count comes before the answers, so two answers give 1, 2, then text and
                // imageUrl for each in turn.
                writeInt(answers.size)
                for (answer in answers) {
                    answer.writeToParcel(dest, flags)
                }
            }
            writeString(buttonText)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuizPage> = QuizPageCreator()
    }
}
