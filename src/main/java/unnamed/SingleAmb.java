/*
 * Races a set of SingleSources and relays whichever one signals first, success or error, to the
 * downstream observer. Sources come from an array, or, when that is null, they are collected from
 * an Iterable into a growing array before any source is subscribed. All inner observers share one
 * AtomicBoolean and one CompositeDisposable. The first observer to win the compareAndSet disposes
 * every other subscription. Later errors go to RxJavaPlugins.onError, because the downstream has
 * already terminated.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleAmb<T> extends Single<T> {

    private final SingleSource<? extends T>[] sources;
    private final Iterable<? extends SingleSource<? extends T>> sourcesIterable;

    public SingleAmb(SingleSource<? extends T>[] sources, Iterable<? extends SingleSource<? extends T>> sourcesIterable) {
        this.sources = sources;
        this.sourcesIterable = sourcesIterable;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        SingleSource<? extends T>[] sources = this.sources;
        int count = 0;
        if (sources == null) {
            // Starts with room for 8 and grows by a quarter when full: at count 8 the new array
            // holds 8 + (8 >> 2) = 10 sources, and at count 10 it holds 12.
            sources = new SingleSource[8];
            try {
                for (SingleSource<? extends T> p : sourcesIterable) {
                    if (p == null) {
                        // A null element fails fast before onSubscribe, so no source has been
                        // started yet.
                        EmptyDisposable.error(new NullPointerException("One of the sources is null"), observer);
                        return;
                    }
                    if (count == sources.length) {
                        SingleSource<? extends T>[] b = new SingleSource[count + (count >> 2)];
                        System.arraycopy(sources, 0, b, 0, count);
                        sources = b;
                    }
                    sources[count++] = p;
                }
            } catch (Throwable e) {
                // Fatal errors are rethrown; anything else thrown while iterating reaches the
                // observer as onError.
                Exceptions.throwIfFatal(e);
                EmptyDisposable.error(e, observer);
                return;
            }
        } else {
            count = sources.length;
        }

        final AtomicBoolean winner = new AtomicBoolean();
        CompositeDisposable set = new CompositeDisposable();

        // The downstream receives the shared set first, so disposing it cancels every source
        // subscribed below.
        observer.onSubscribe(set);

        for (int i = 0; i < count; i++) {
            SingleSource<? extends T> p = sources[i];

            // Stops subscribing further sources once a winner has disposed the set, which can
            // happen synchronously inside an earlier subscribe call.
            if (set.isDisposed()) {
                return;
            }

            if (p == null) {
                set.dispose();
                NullPointerException npe = new NullPointerException("One of the sources is null");
                // An already subscribed source may have won; in that case the null error is only
                // reported globally.
                if (winner.compareAndSet(false, true)) {
                    observer.onError(npe);
                } else {
                    RxJavaPlugins.onError(npe);
                }
                return;
            }

            p.subscribe(new AmbSingleObserver<T>(observer, set, winner));
        }
    }

    static final class AmbSingleObserver<T> implements SingleObserver<T> {
        final SingleObserver<? super T> downstream;

        final CompositeDisposable disposables;

        final AtomicBoolean winner;

        Disposable upstream;

        AmbSingleObserver(SingleObserver<? super T> downstream, CompositeDisposable disposables, AtomicBoolean winner) {
            this.downstream = downstream;
            this.disposables = disposables;
            this.winner = winner;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Kept so the winner can remove its own subscription from the set before disposing the
            // rest.
            this.upstream = d;
            disposables.add(d);
        }

        @Override
        public void onSuccess(T value) {
            if (winner.compareAndSet(false, true)) {
                // Deleting removes the winner's disposable without disposing it, so only the
                // losing sources are cancelled.
                disposables.delete(upstream);
                disposables.dispose();
                downstream.onSuccess(value);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (winner.compareAndSet(false, true)) {
                disposables.delete(upstream);
                disposables.dispose();
                downstream.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
        }
    }
}
