/*
 * Rebuilds QuizPage and its Answer from a Parcel. Each nullable enum, Int or list field comes
 * after an Int flag, where non-zero means a value follows. Nullable strings are read directly.
 */
package genesis.nebula.module.astrologer.feed.quiz.page.model

import android.os.Parcel
import android.os.Parcelable

// Parcel creators of a quiz page and its answers, each read back in the order it was written.

class AnswerCreator : Parcelable.Creator<QuizPage.Answer> {
    override fun createFromParcel(parcel: Parcel): QuizPage.Answer =
        QuizPage.Answer(parcel.readString()!!, parcel.readString())

    override fun newArray(size: Int): Array<QuizPage.Answer?> = arrayOfNulls(size)
}

class QuizPageCreator : Parcelable.Creator<QuizPage> {
    /**
     * For example, a page with no layout reads flag 0 and goes straight to the next string. The
     * answers list reads its flag, then its size, then that many answers.
     */
    override fun createFromParcel(parcel: Parcel): QuizPage =
        QuizPage(
            if (parcel.readInt() != 0) QuizPage.Kind.valueOf(parcel.readString()!!) else null,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) QuizPage.Layout.valueOf(parcel.readString()!!) else null,
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) ArrayList(List(parcel.readInt()) { QuizPage.Answer.CREATOR.createFromParcel(parcel) }) else null,
            parcel.readString(),
        )

    override fun newArray(size: Int): Array<QuizPage?> = arrayOfNulls(size)
}
