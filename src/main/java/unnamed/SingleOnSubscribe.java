/*
 * Callback that receives a SingleEmitter when subscribed; it may throw checked exceptions.
 */
package unnamed;

public interface SingleOnSubscribe<T> {

    void subscribe(SingleEmitter<T> e) throws Exception;

}
