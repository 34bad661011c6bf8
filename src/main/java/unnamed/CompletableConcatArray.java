/*
 * Subscribes to every source in the array in one loop, without waiting for the earlier ones to
 * finish, and signals the downstream once all of them have terminated. A shared counter starts at
 * the source count plus one. Each inner terminal event takes one off, and so does the end of the
 * subscribe loop; whichever call brings the counter to zero emits the result. Errors, including
 * one for each null source, are collected in a shared AtomicThrowable and reported together only
 * after all sources finish.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.internal.util.AtomicThrowable;

import java.util.concurrent.atomic.AtomicInteger;

public final class CompletableConcatArray extends Completable {

    final CompletableSource[] sources;

    public CompletableConcatArray(CompletableSource[] sources) {
        this.sources = sources;
    }

    @Override
    public void subscribeActual(CompletableObserver s) {
        final CompositeDisposable set = new CompositeDisposable();

        // The extra 1 belongs to the subscribe loop, so the downstream cannot be signalled before
        // every source is subscribed. For example, with two sources the counter starts at 3; if
        // both complete synchronously, the loop's own decrement brings it to 0.
        final AtomicInteger wip = new AtomicInteger(sources.length + 1);

        final AtomicThrowable error = new AtomicThrowable();

        s.onSubscribe(set);

        for (CompletableSource c : sources) {
            // Once the downstream has disposed, the remaining sources are not subscribed. The loop
            // also skips its final decrement, so no terminal event is sent.
            if (set.isDisposed()) {
                return;
            }

            if (c == null) {
                error.addThrowable(new NullPointerException("A completable source is null"));
                wip.decrementAndGet();
                continue;
            }

            c.subscribe(new ConcatInnerObserver(s, set, error, wip));
        }

        if (wip.decrementAndGet() == 0) {
            Throwable ex = error.terminate();
            if (ex == null) {
                s.onComplete();
            } else {
                s.onError(ex);
            }
        }
    }

    static final class ConcatInnerObserver implements CompletableObserver {
        final CompletableObserver downstream;

        final CompositeDisposable set;

        final AtomicThrowable error;

        final AtomicInteger wip;

        ConcatInnerObserver(CompletableObserver s, CompositeDisposable set, AtomicThrowable error, AtomicInteger wip) {
            this.downstream = s;
            this.set = set;
            this.error = error;
            this.wip = wip;
        }

        void tryTerminate() {
            if (wip.decrementAndGet() == 0) {
                Throwable ex = error.terminate();
                if (ex == null) {
                    downstream.onComplete();
                } else {
                    downstream.onError(ex);
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            // Once the shared error has been terminated, a late error cannot be added and goes to
            // RxJavaPlugins instead of downstream.
            if (error.addThrowable(e)) {
                tryTerminate();
            } else {
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onComplete() {
            tryTerminate();
        }

        @Override
        public void onSubscribe(Disposable d) {
            set.add(d);
        }
    }
}
