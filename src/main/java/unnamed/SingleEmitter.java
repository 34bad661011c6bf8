package unnamed;

public interface SingleEmitter<T> {


    void onSuccess(T t);

    void onError(Throwable throwable);

    boolean isDisposed();

    /**
     * Unlike onError, this reports through its result whether the error was taken.
     */
    boolean tryOnError(Throwable t);

    void setDisposable(Cancelable disposable);

    void setCancellable(Cancellable cancellable);

}
