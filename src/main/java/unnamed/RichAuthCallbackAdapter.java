/*
 * Passes each phone-number certification result string, unchanged, to the method of the same name
 * on richAuth.k.
 */
package unnamed;

import com.rich.oauth.callback.PhoneNumberCertificationCallback;
import com.rich.oauth.core.RichAuth;

public class RichAuthCallbackAdapter implements PhoneNumberCertificationCallback {
    public final RichAuth richAuth;

    public RichAuthCallbackAdapter(RichAuth richAuth) {
        this.richAuth = richAuth;
    }

    @Override
    public void onPhoneNumberCertificationFailure(String error) {
        this.richAuth.k.onPhoneNumberCertificationFailure(error);
    }

    @Override
    public void onPhoneNumberCertificationSuccess(String result) {
        this.richAuth.k.onPhoneNumberCertificationSuccess(result);
    }
}
