// Stand-in for RxJava 2's package-private AbstractFlowableWithUpstream: a Flowable operator over an upstream source.
package unnamed;

import io.reactivex.Flowable;

public abstract class AbstractFlowableOperator<T, R> extends Flowable<R> {
    protected final Flowable<T> source;

    public AbstractFlowableOperator(Flowable<T> source) {
        this.source = source;
    }
}
