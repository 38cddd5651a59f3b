// Stands in for a library's intent receiver that an executor hands an intent to.
package intents;

import android.content.Intent;

public interface IntentHandler {
    void handle(Intent intent);
}
