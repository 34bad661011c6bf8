package unnamed;

import androidx.annotation.NonNull;

public interface ContentReceiver {

    ContentPayload onReceiveContent(@NonNull ContentPayload payload);
}
