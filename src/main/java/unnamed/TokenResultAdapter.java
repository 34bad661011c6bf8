/*
 * Adapts token callbacks to a CertifiTokenCallback: failures pass the result string through, and
 * successes forward it with null as the second argument.
 */
package unnamed;

import com.rich.oauth.callback.CertifiTokenCallback;
import com.rich.oauth.callback.TokenResultCallback;
import com.rich.oauth.core.RichAuth;

public class TokenResultAdapter implements TokenResultCallback {
    public final CertifiTokenCallback callback;
    public TokenResultAdapter(RichAuth RichAuth, CertifiTokenCallback callback) {
        this.callback = callback;
    }

    @Override
    public void getTokenFailure(String result) {
        callback.onGetCertifiTokenFailureResult(result);
    }

    @Override
    public void getTokenSuccess(String result) {
        callback.onGetCertifiTokenSuccessResult(result, null);
    }
}
