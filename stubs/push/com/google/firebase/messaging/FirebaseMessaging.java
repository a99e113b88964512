// Stand-in for Firebase Cloud Messaging's client. No message leaves or reaches this machine:
// subscribeToTopic records the topic, and deliver() hands a data message to the app's messaging
// service (the service the manifest registers for com.google.firebase.MESSAGING_EVENT), as the
// push servers would.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.firebase.FirebaseApp;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import tasks.SimpleTask;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final Set<String> topics = new LinkedHashSet<>();

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        FirebaseApp.getInstance();
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /**
     * The task is complete at once and only records the topic here, unlike Firebase, whose task
     * completes after its servers confirm the subscription.
     */
    public synchronized SimpleTask subscribeToTopic(String topic) {
        topics.add(topic);
        SimpleTask done = new SimpleTask();
        done.setResult(null);
        return done;
    }

    public synchronized Set<String> getTopics() {
        return new LinkedHashSet<>(topics);
    }

    /** Hands a data message to the app's messaging service, as a push from the server would. */
    public void deliver(Map<String, String> data) throws ReflectiveOperationException {
        Context context = FirebaseApp.getInstance().getApplicationContext();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(event, 0);
        if (services.isEmpty()) {
            throw new IllegalStateException("no messaging service in the manifest");
        }
        // The first matching service is built by reflection and called on the caller's thread,
        // rather than started by Android.
        FirebaseMessagingService service = (FirebaseMessagingService)
                Class.forName(services.get(0).serviceInfo.name).getDeclaredConstructor().newInstance();
        service.dispatch(context, new RemoteMessage(data));
    }
}
