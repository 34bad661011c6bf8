/*
 * Single that subscribes to two sources and succeeds with whether their values are equal under
 * ObjectHelper.equals. Both observers share one values array and one CompositeDisposable handed
 * downstream. They also share one counter that counts successes and that the first error forces to
 * 2, so downstream gets at most one terminal signal.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicInteger;

public final class SingleEquals<T> extends Single<Boolean> {
    final SingleSource<? extends T> source1;
    final SingleSource<? extends T> source2;

    public SingleEquals(SingleSource<? extends T> source1, SingleSource<? extends T> source2) {
        this.source1 = source1;
        this.source2 = source2;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Boolean> observer) {
        AtomicInteger count = new AtomicInteger();
        // Slot 0 holds source1's value and slot 1 source2's; each observer writes only its own
        // slot.
        Object[] values = new Object[]{null, null};
        CompositeDisposable composite = new CompositeDisposable();
        observer.onSubscribe(composite);
        this.source1.subscribe(new EqualsObserver(0, composite, values, observer, count));
        this.source2.subscribe(new EqualsObserver(1, composite, values, observer, count));
    }

    static class EqualsObserver<T> implements SingleObserver<T> {
        final int index;
        final CompositeDisposable disposables;
        final Object[] values;
        final SingleObserver<? super Boolean> downstream;
        final AtomicInteger count;

        EqualsObserver(int index, CompositeDisposable composite, Object[] values, SingleObserver<? super Boolean> observer, AtomicInteger count) {
            this.index = index;
            this.disposables = composite;
            this.values = values;
            this.downstream = observer;
            this.count = count;
        }

        @Override
        public void onSubscribe(Disposable d) {
            this.disposables.add(d);
        }

        @Override
        public void onSuccess(T value) {
            this.values[this.index] = value;
            // Only the success that brings the count to 2 compares. After an error has set the
            // count to 2, a late success makes it 3 and is dropped.
            if (this.count.incrementAndGet() == 2) {
                this.downstream.onSuccess(Boolean.valueOf(ObjectHelper.equals(this.values[0], this.values[1])));
            }
        }

        @Override
        public void onError(Throwable t) {
            int c;
            do {
                c = this.count.get();
                // A count of 2 means a result or error was already delivered, so this error goes
                // to the global RxJavaPlugins handler instead.
                if (c >= 2) {
                    RxJavaPlugins.onError(t);
                    return;
                }
            } while (!this.count.compareAndSet(c, 2));
            // Disposing cancels the other source before the error is passed downstream.
            this.disposables.dispose();
            this.downstream.onError(t);
        }
    }
}
