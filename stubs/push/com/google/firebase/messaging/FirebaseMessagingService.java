// Stand-in for Firebase's messaging service base class: the app's service overrides its callbacks,
// and FirebaseMessaging.deliver() calls them.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Each delivery gets a fresh instance that receives onCreate but never onDestroy, unlike an
     * Android-run service.
     */
    final void dispatch(Context context, RemoteMessage message) {
        attachBaseContext(context);
        onCreate();
        onMessageReceived(message);
    }
}
