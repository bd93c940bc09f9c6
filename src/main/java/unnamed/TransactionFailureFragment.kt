// Stand-in written from callers (FragmentRegistryTransactionFailureFragment): the payment failure screen; its layout and members are not in the tree.
package unnamed

import androidx.fragment.app.Fragment

open class TransactionFailureFragment : Fragment()
