package app.push.vivo;

import android.content.Context;

import com.vivo.push.PushClient;

/**
 * Receives the vivo registration id once push is turned on; register() turns vivo push on.
 */
public interface ResultListener {
    void onResult(String regId);

    static void register(Context context, ResultListener listener) {
        PushClient client = PushClient.getInstance(context);
        client.initialize();
        client.turnOnPush(state -> {
            if (state == 0) {
                listener.onResult(client.getRegId());
            }
        });
    }
}
