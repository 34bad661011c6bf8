/*
 * Adapts an ObservableSource into an Observable. Each subscription wraps its observer in a new
 * SourceObserver and subscribes that to the source.
 */
package unnamed;

final public class ObservableFromSource<T> extends Observable<T> {

    final ObservableSource source;

    public ObservableFromSource(ObservableSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        SourceObserver<T> cablecheckObserver = new SourceObserver<>(observer);
        source.subscribe(cablecheckObserver);
    }
}
