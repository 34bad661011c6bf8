package unnamed;

public interface SingleOnSubscribe2<T> {

    /**
     * Receives the observer that the source emits its values to.
     */
    void subscribe(Observer2<? super T> emitter);

}
