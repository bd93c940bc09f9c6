// The name ChannelInfoAdapter uses for the disposables its rail and payment holders share (RxJava's CompositeDisposable).
package unnamed

typealias SubscriptionHolder = io.reactivex.disposables.CompositeDisposable
