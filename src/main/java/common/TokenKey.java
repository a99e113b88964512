package common;

import com.google.firebase.messaging.FirebaseMessaging;

/** A continuation of the messaging task. Kind 0 subscribes to the topic. */
public final class TokenKey {
    public final String topic;
    public final int kind;

    public TokenKey(String topic, int kind) {
        this.topic = topic;
        this.kind = kind;
    }

    public Object then(Object messaging) {
        switch (kind) {
            default:
                return ((FirebaseMessaging) messaging).subscribeToTopic(topic);
        }
    }
}
