// Pinch listener of the player's touch handler (SVVideoTouchHandler); the app graph injects its bus (RxBusObserverInjector). It takes the pinch so the handler's own drag logic does the scaling.
package unnamed

import android.view.ScaleGestureDetector
import com.tv.v18.violc.VootApplication
import com.tv.v18.violc.common.rxbus.RxBus
import javax.inject.Inject

class RxBusHelper : ScaleGestureDetector.SimpleOnScaleGestureListener() {
    @Inject
    lateinit var rxBus: RxBus

    init {
        VootApplication.appComponent()?.inject(this)
    }
}
