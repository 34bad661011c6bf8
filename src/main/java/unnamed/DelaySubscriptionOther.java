/*
 * Delays subscribing to a main source until another source signals. The downstream observer first
 * gets a SequentialDisposable, and then the other source is subscribed. The first onNext or
 * onComplete from the other source subscribes the main source, whose signals are then passed to
 * the downstream unchanged. If the other source errors first, the error goes to the downstream and
 * the main source is never subscribed. Both subscriptions put their Disposable into the same
 * SequentialDisposable, so disposing the downstream handle cancels whichever stage is current.
 */
package unnamed;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import io.reactivex.Observable;
import io.reactivex.internal.disposables.SequentialDisposable;

public final class DelaySubscriptionOther<T, U> extends Observable<T> {


    final SingleOnSubscribe2<? extends T> source;

    final SingleOnSubscribe2<U> other;


    public DelaySubscriptionOther(SingleOnSubscribe2<? extends T> source, SingleOnSubscribe2<U> other) {
        this.source = source;
        this.other = other;
    }

    @Override
    public void subscribeActual(Observer<? super T> t) {
        SequentialDisposable sd = new SequentialDisposable();
        t.onSubscribe(sd);

        DelaySubscriptionOther<T, U>.OtherSubscriber otherSubscriber = new OtherSubscriber(sd, t);
        other.subscribe(otherSubscriber);
    }


    final class OtherSubscriber implements Observer<U> {
        final SequentialDisposable sd;

        final Observer<? super T> downstream;

        /**
         * Set by the first terminal signal from the other source; after that, onNext and
         * onComplete do nothing and a later error goes to RxJavaPlugins.onError instead of the
         * downstream.
         */
        boolean done;

        OtherSubscriber(SequentialDisposable sd, Observer<? super T> t) {
            this.sd = sd;
            this.downstream = t;
        }

        @Override
        public void onSubscribe(Disposable s) {
            sd.update(s);
        }

        @Override
        public void onNext(U t) {
            // Any item from the other source counts as the go-ahead; only the first item
            // subscribes the main source, because onComplete checks done.
            onComplete();
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            source.subscribe(new MainSubscriber());
        }

        final class MainSubscriber implements Observer<T> {

            MainSubscriber() {
            }

            @Override
            public void onSubscribe(Disposable s) {
                // Replaces the other source's Disposable in sd with the main one, so a downstream
                // dispose now cancels the main source.
                sd.update(s);
            }

            @Override
            public void onNext(T t) {
                downstream.onNext(t);
            }

            @Override
            public void onError(Throwable t) {
                downstream.onError(t);
            }

            @Override
            public void onComplete() {
                downstream.onComplete();
            }
        }
    }


}
