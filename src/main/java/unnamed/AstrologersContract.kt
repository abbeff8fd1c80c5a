package unnamed

/** The contract of AstrologersFragment, one category's astrologers, and its presenter. */
interface AstrologersContract {

    interface View : AstrologerCategoryScreenView

    interface Presenter<V> : AstrologerListPresenter<V>, ScreenWithBackPress<V>
}
