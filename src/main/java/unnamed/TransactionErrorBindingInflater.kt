/*
 * Singleton function object whose invoke delegates to FragmentTransactionErrorBinding.inflate, for
 * use as the base fragment's inflater.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

object TransactionErrorBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentTransactionErrorBinding> by FragmentTransactionErrorBinding::inflate
