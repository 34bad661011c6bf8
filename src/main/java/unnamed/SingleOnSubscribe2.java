/*
 * Observable source variant whose subscribe accepts an Observer of T or a supertype.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public interface SingleOnSubscribe2<T> extends ObservableSource<T> {

    void subscribe(Observer<? super T> emitter);

}
