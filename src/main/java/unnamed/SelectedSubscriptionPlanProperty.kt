/*
 * Acts as a bound mutable property reference to selectedSubscriptionPlan on one BaseViewModel,
 * which is passed in as the receiver; get and set forward straight to that property.
 */
package unnamed

import com.billing.iap.model.subscritpion.SubscriptionPlan
import kotlin.jvm.internal.MutablePropertyReference0Impl

class SelectedSubscriptionPlanProperty(k: BaseViewModel) :
        MutablePropertyReference0Impl(k, BaseViewModel::class.java, "selectedSubscriptionPlan", "getSelectedSubscriptionPlan()Lcom/billing/iap/model/subscritpion/SubscriptionPlan;", 0) {
    override fun get(): Any? {
        return (this.receiver as BaseViewModel).selectedSubscriptionPlan
    }

    /**
     * The value must be a SubscriptionPlan, or the cast throws.
     */
    override fun set(value: Any?) {
        (this.receiver as BaseViewModel).selectedSubscriptionPlan = value as SubscriptionPlan
    }
}
