// Written from callers (AppComponent): the billing SDK's fragment (injected by its AppComponent); its layout and members are not in the tree.
package unnamed

import androidx.fragment.app.Fragment

open class BillingFragment : Fragment()
