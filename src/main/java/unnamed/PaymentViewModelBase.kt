/*
 * An empty subclass of SVBaseViewModel that adds no members.
 */
package unnamed

import com.tv.v18.violc.common.SVBaseViewModel

class PaymentViewModelBase: SVBaseViewModel(){
}
