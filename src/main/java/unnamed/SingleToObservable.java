/*
 * Adapts a SingleSource into an Observable by handing each observer straight to the source, so
 * every subscription subscribes the source again.
 */
package unnamed;

public final class SingleToObservable<T> extends Observable<T> {
    final SingleSource<? extends T> source;

    public SingleToObservable(SingleSource<? extends T> source2) {
        this.source = source2;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(observer);
    }
}
