/*
 * Runs fragment transactions through a host activity's support fragment manager.
 * performTransaction places a ready fragment according to an SVFragmentTransactionType.
 * showFragment builds the fragment from a registry tag and places it according to integer TYPE_
 * codes. openHome starts the home activity.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity as HostActivity
import com.tv.v18.violc.common.SVFragmentTransactionType
import com.tv.v18.violc.view.activity.SVHomeActivity

/**
 *
 * This class will be performing all fragment transaction operation.
 *
 */
class FragmentNavigator {

    /**
     * These are the integer codes showFragment reads. TYPE_HIDE and TYPE_SHOW match none of its
     * branches, so those codes commit an empty transaction.
     */
    companion object {
        const val TYPE_ADD = 1
        const val TYPE_REPLACE = 2
        const val TYPE_HIDE = 3
        const val TYPE_SHOW = 4
        const val TYPE_REPLACE_BACKSTACK = 5
        const val TYPE_ADD_BACKSTACK = 6

        fun getTypeAdd() = TYPE_ADD
        fun getTypeReplace() = TYPE_REPLACE
        fun getTypeHide() = TYPE_HIDE
        fun getTypeShow() = TYPE_SHOW
        fun getTypeAddBackstack() = TYPE_ADD_BACKSTACK
        fun getTypeReplaceBackstack() = TYPE_REPLACE_BACKSTACK
    }

    /**
     * Performing fragment transaction operation.
     *
     * @param mActivity Host activity of fragment.
     * @param fragment Fragment to perform transaction.
     * @param transactionType Transaction type.
     * @param tag Fragment tag
     * @param fragmentId Fragment container id.
     * @param stateData Arguments set on the fragment when not null.
     */
    fun performTransaction(
        mActivity: HostActivity,
        fragment: Fragment,
        transactionType: SVFragmentTransactionType,
        tag: String,
        fragmentId: Int,
        stateData: Bundle? = null
    ) {

        val fragmentManager = mActivity.supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()

        // Existing arguments are replaced only when stateData is non-null.
        if (stateData != null) {
            fragment.arguments = stateData
        }

        // Any type other than the four listed reaches the empty else, so the commit carries no
        // operation.
        when (transactionType) {

            SVFragmentTransactionType.ADD -> {
                fragmentTransaction.add(fragmentId, fragment)
            }

            // The fragment currently in the container is looked up before the commit, so it is the
            // outgoing one, and it is hidden rather than removed.
            SVFragmentTransactionType.ADD_WITH_BACKSTACK -> {
                fragmentTransaction.add(fragmentId, fragment)
                fragmentTransaction.addToBackStack(tag)
                fragmentManager.findFragmentById(fragmentId)?.run { fragmentTransaction.hide(this) }
            }

            SVFragmentTransactionType.REPLACE -> {
                fragmentTransaction.replace(fragmentId, fragment)
            }

            SVFragmentTransactionType.REPLACE_WITH_BACKSTACK -> {
                fragmentTransaction.replace(fragmentId, fragment)
                fragmentTransaction.addToBackStack(tag)
                fragmentManager.findFragmentById(fragmentId)?.run { fragmentTransaction.hide(this) }
            }

            else -> {
            }
        }
        // commit schedules the transaction asynchronously. It throws IllegalStateException if the
        // activity has already saved its state.
        fragmentTransaction.commit()

    }

    /**
     * Performing fragment transaction operation.
     *
     * @param mActivity Host activity of fragment.
     * @param bundle Bundle for data passing.
     * @param type Fragment type.
     * @param fragmentTransactionType Transaction type.
     * @param containerId Fragment container id.
     */
    fun showFragment(mActivity: HostActivity, bundle: Bundle, type: Int, fragmentTransactionType: Int, containerId: Int) {
        // A finishing activity gets no transaction at all.
        if (!mActivity.isFinishing) {
            val fragmentManager = mActivity.getSupportFragmentManager()
            val transaction = fragmentManager.beginTransaction()
            // The registry tag is used as the fragment class name for instantiation, and also as
            // the transaction tag and the back stack name.
            val fragment = Fragment.instantiate(mActivity, SVFragmentRegistry.getFragmentTag(type), bundle)

            if (fragmentTransactionType == TYPE_ADD) {
                transaction.add(containerId, fragment, SVFragmentRegistry.getFragmentTag(type))
            } else if (fragmentTransactionType == TYPE_REPLACE) {
                transaction.replace(containerId, fragment, SVFragmentRegistry.getFragmentTag(type))
            } else if (fragmentTransactionType == TYPE_REPLACE_BACKSTACK) {
                transaction.replace(containerId, fragment, SVFragmentRegistry.getFragmentTag(type))

                transaction.addToBackStack(SVFragmentRegistry.getFragmentTag(type))
            } else if (fragmentTransactionType == TYPE_ADD_BACKSTACK) {
                transaction.add(containerId, fragment, SVFragmentRegistry.getFragmentTag(type))
                transaction.addToBackStack(SVFragmentRegistry.getFragmentTag(type))
            }

            transaction.commit()

            // Runs the commit at once, so the fragment is in place when showFragment returns.
            fragmentManager.executePendingTransactions()
        }
    }

    /**
     * Creating home instance.
     */
    fun openHome(mActivity: Activity) {
        // Forwards the current intent's data Uri, or null, to the home activity; the current
        // activity is not finished.
        mActivity.startActivity(
            Intent(
                mActivity,
                SVHomeActivity::class.java
            ).setData(mActivity.intent?.data)
        )

    }


}
