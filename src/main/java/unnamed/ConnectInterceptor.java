package unnamed;

import java.io.IOException;

/**
 * Intercepts a connect attempt.
 */
public interface ConnectInterceptor {

    /**
     * Invoked when a connect is intercepted.
     *
     * @param chain the connect chain
     * @return the connect result
     * @throws IOException if an I/O error has occurred
     */
    ConnectResponse.Builder interceptConnect(ConnectChain chain) throws IOException;
}
