package da;

import android.os.Bundle;

import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.tasks.Task;

/**
 * Stand-in for the cloud-messaging request sender under a shrunk name (da), as app.codec.ValueHolder
 * and analytics.resources.ResourceAttrs use it: fetch(extras) sends a request with the given
 * extras through the served cloud-messaging Rpc and answers its reply; value is the sender's
 * class-wide state that the library reads first.
 */
public class ConfigHolder {
    public static int value;

    private final Rpc rpc;

    public ConfigHolder(Rpc rpc) {
        this.rpc = rpc;
    }

    public Task<Bundle> fetch(Bundle extras) {
        return rpc.send(extras);
    }
}
