/*
 * Wraps a downstream Subscriber so that onNext, onError and onComplete reach it one at a time even
 * when called from several threads. The first caller to take the emitting flag delivers directly.
 * Callers that arrive while the flag is set queue their signal as a NotificationLite entry, and
 * the emitter drains the queue in drainLoop before releasing the flag. done marks terminated
 * state, and afterwards signals are dropped or, for errors, sent to RxJavaPlugins. delayError
 * decides whether a queued error waits behind pending items or goes to the head of the queue.
 */
package unnamed;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.FlowableSubscriber;
import org.reactivestreams.Subscription;
import org.reactivestreams.Subscriber;
import io.reactivex.internal.util.AppendOnlyLinkedArrayList;

import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.NotificationLite;

public final class SerializedSubscriber<T> implements FlowableSubscriber<T>, Subscription {
    final Subscriber<? super T> downstream;
    final boolean delayError;
    Subscription upstream;
    boolean emitting;
    AppendOnlyLinkedArrayList<Object> queue;
    volatile boolean done;

    public SerializedSubscriber(Subscriber<? super T> actual) {
        this(actual, false);
    }

    public SerializedSubscriber(Subscriber<? super T> actual, boolean delayError) {
        this.downstream = actual;
        this.delayError = delayError;
    }

    @Override
    public void onSubscribe(Subscription s) {
        // validate rejects a second subscription, so only the first upstream is kept, and this
        // wrapper is handed downstream in its place.
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (!this.done) {
            if (t == null) {
                // A null item breaks the Reactive Streams rules, so upstream is cancelled and a
                // NullPointerException is routed through onError.
                this.upstream.cancel();
                onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
                return;
            }
            AppendOnlyLinkedArrayList<Object> q;
            synchronized (this) {
                if (this.done) {
                    return;
                }
                // Another thread is delivering. The item is queued for that thread to drain, and
                // this call returns at once.
                if (this.emitting) {
                    q = this.queue;
                    if (q == null) {
                        // 4 is the capacity of each linked chunk of the queue.
                        q = new AppendOnlyLinkedArrayList<>(4);
                        this.queue = q;
                    }
                    q.add(NotificationLite.next(t));
                    return;
                }
                this.emitting = true;
            }
            this.downstream.onNext(t);
            // After delivering, this thread keeps draining queued signals before it gives up the
            // emitting flag.
            drainLoop();
        }
    }

    @Override
    public void onError(Throwable t) {
        boolean reportError;
        // An error after termination can't go downstream, so it goes to the global RxJavaPlugins
        // handler.
        if (this.done) {
            RxJavaPlugins.onError(t);
            return;
        }
        synchronized (this) {
            if (this.done) {
                reportError = true;
            } else if (this.emitting) {
                // done is set now so later signals stop, while the thread that is emitting
                // delivers the error from the queue.
                this.done = true;
                reportError = false;
                AppendOnlyLinkedArrayList<Object> q = this.queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<>(4);
                    this.queue = q;
                }
                Object err = NotificationLite.error(t);
                if (this.delayError) {
                    q.add(err);
                } else {
                    q.setFirst(err);
                }
                return;
            } else {
                // Taking emitting here stops any other thread from delivering after the error.
                this.done = true;
                this.emitting = true;
                reportError = false;
            }
        }
        if (reportError) {
            RxJavaPlugins.onError(t);
        } else {
            this.downstream.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            synchronized (this) {
                if (this.done) {
                    return;
                } else if (this.emitting) {
                    AppendOnlyLinkedArrayList<Object> q = this.queue;
                    if (q == null) {
                        q = new AppendOnlyLinkedArrayList<>(4);
                        this.queue = q;
                    }
                    q.add(NotificationLite.complete());
                    return;
                } else {
                    this.done = true;
                    this.emitting = true;
                }
            }
            this.downstream.onComplete();
        }
    }

    void drainLoop() {
        AppendOnlyLinkedArrayList<Object> q;
        while (true) {
            synchronized (this) {
                q = this.queue;
                // An empty queue ends the loop, and emitting is released inside the same lock, so
                // a signal queued at the same time can't be left behind.
                if (q == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
            // accept returns true once it has delivered a terminal signal. That ends draining and
            // leaves emitting set, so nothing further is delivered.
            if (q.accept(this.downstream)) {
                return;
            }
        }
    }

    @Override
    public void request(long n) {
        // Demand passes straight to upstream, so this wrapper keeps no count of requests.
        this.upstream.request(n);
    }

    @Override
    public void cancel() {
        this.upstream.cancel();
    }
}
