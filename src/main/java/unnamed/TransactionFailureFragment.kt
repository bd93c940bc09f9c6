// Written from callers (FragmentRegistryTransactionFailureFragment): the payment failure screen; its layout and members are not in the tree.
package unnamed

import com.tv.v18.violc.common.SVBlankFragment

open class TransactionFailureFragment : SVBlankFragment()
