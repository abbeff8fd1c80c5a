package unnamed

import androidx.sqlite.db.SupportSQLiteOpenHelper

interface DelegateProvider {

    /**
     * Returns the SupportSQLiteOpenHelper delegate the implementing type exposes.
     */
    fun getDelegate(): SupportSQLiteOpenHelper
}
