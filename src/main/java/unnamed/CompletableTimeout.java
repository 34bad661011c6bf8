/*
 * Races a Completable source against a timer on the given scheduler. One CompositeDisposable holds
 * the timer, the source subscription and any fallback subscription, and it is also the handle
 * given downstream. One shared AtomicBoolean lets only the first of the timer and the source
 * deliver a result. When the timer wins, it either signals TimeoutException or subscribes to the
 * other source and forwards that source's result. A source error that arrives after the race is
 * lost goes to RxJavaPlugins.onError.
 */
package unnamed;

import io.reactivex.CompletableSource;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Signals TimeoutException, or subscribes to the other CompletableSource if
 * the current Completable didn't complete within the specified timeout.
 */

public final class CompletableTimeout extends Completable {

    final CompletableSource source;

    final long timeout;

    final TimeUnit unit;

    final Scheduler scheduler;

    final CompletableSource other;

    public CompletableTimeout(CompletableSource source, long timeout, TimeUnit unit,
                              Scheduler scheduler, CompletableSource other) {
        this.source = source;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
        this.other = other;
    }

    @Override
    public void subscribeActual(final CompletableObserver downstream) {
        CompositeDisposable set = new CompositeDisposable();
        // Downstream receives the set first, so disposing it cancels the timer, the source and any
        // fallback together.
        downstream.onSubscribe(set);

        final AtomicBoolean once = new AtomicBoolean();

        // The timer is scheduled before the source is subscribed, so a source that completes
        // synchronously still wins through the flag and its dispose cancels the timer.
        set.add(scheduler.scheduleDirect(new TimeoutTask(once, set, downstream), timeout, unit));

        source.subscribe(new TimeoutObserver(set, once, downstream));
    }

    final class TimeoutTask implements Runnable {

        private final AtomicBoolean once;

        final CompositeDisposable set;

        final CompletableObserver downstream;

        TimeoutTask(AtomicBoolean once, CompositeDisposable set, CompletableObserver observer) {
            this.once = once;
            this.set = set;
            this.downstream = observer;
        }

        @Override
        public void run() {
            if (once.compareAndSet(false, true)) {
                // clear disposes the timer and the source subscription but, unlike dispose, leaves
                // the set usable so the fallback's Disposable can still be added.
                set.clear();
                if (other == null) {
                    downstream.onError(new TimeoutException(ExceptionHelper.timeoutMessage(timeout, unit)));
                } else {
                    other.subscribe(new TimeoutOtherObserver());
                }
            }
        }

        final class TimeoutOtherObserver implements CompletableObserver {

            @Override
            public void onSubscribe(Disposable d) {
                // Adding the fallback's disposable here means disposing the downstream handle also
                // cancels the fallback.
                set.add(d);
            }

            @Override
            public void onComplete() {
                set.dispose();
                downstream.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                set.dispose();
                downstream.onError(e);
            }
        }
    }

    static final class TimeoutObserver implements CompletableObserver {

        private final CompositeDisposable set;

        private final AtomicBoolean once;

        private final CompletableObserver downstream;

        TimeoutObserver(CompositeDisposable set, AtomicBoolean once,
                        CompletableObserver observer) {
            this.set = set;
            this.once = once;
            this.downstream = observer;
        }

        @Override
        public void onSubscribe(Disposable d) {
            set.add(d);
        }

        @Override
        public void onComplete() {
            // If the timer already won, downstream has had its signal, so this completion is
            // dropped.
            if (once.compareAndSet(false, true)) {
                set.dispose();
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable e) {
            if (once.compareAndSet(false, true)) {
                set.dispose();
                downstream.onError(e);
            } else {
                // A late error cannot be sent downstream a second time, so it goes to the global
                // handler instead of vanishing.
                RxJavaPlugins.onError(e);
            }
        }
    }
}
