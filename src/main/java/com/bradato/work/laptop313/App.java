package com.bradato.work.laptop313;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessaging;
import com.bradato.work.laptop313.models.ModelCorePath;
import com.bradato.work.laptop313.util.crp.CorePath;

import kotlin.jvm.internal.Intrinsics;

import config.ConfigHolder;

import com.google.firebase.FirebaseApp;

import java.nio.charset.Charset;
import java.util.ArrayList;

import notification.NotificationChannels;

import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import okio.ByteString;

import startup.Startup;

import kotlin.text.Charsets;

public final class App extends Application {
    public static Context appContext;
    public static ModelCorePath corePath;
    public static String basicAuth;
    public static final AppCompanion companion = new AppCompanion();

    @Override
    public final void onCreate() {
        super.onCreate();
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        // The application context lives as long as the process, so holding it in a static field
        // does not pin an activity.
        appContext = applicationContext;
        corePath = new CorePath().loadCorePath();
        String user = AppCompanion.getCorePath().getBasic().getUser();
        String pass = AppCompanion.getCorePath().getBasic().getPass();
        Charset charset = Charsets.UTF_8;
        Intrinsics.checkNotNullParameter(user, "username");
        Intrinsics.checkNotNullParameter(pass, "password");
        Intrinsics.checkNotNullParameter(charset, "charset");
        // With user "a" and pass "b", this gives "a:b". Its UTF-8 bytes are encoded and prefixed
        // with "Basic " to form the header stored in basicAuth.
        String credentials = user + ":" + pass;
        Intrinsics.checkNotNullParameter(credentials, "<this>");
        byte[] bytes = credentials.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        String header = "Basic ".concat(ByteString.of(bytes).base64());
        Intrinsics.checkNotNullParameter(header, "<set-?>");
        basicAuth = header;
        // Notification channels exist only from API 26, so older versions skip channel creation
        // entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ArrayList<NotificationChannel> arrayList = new ArrayList<>();
            arrayList.add(NotificationChannels.create());
            getSystemService(NotificationManager.class).createNotificationChannels(arrayList);
        }
        Dispatcher dispatcher = new Dispatcher();
        // One request at a time: the limit is set before the client is built with the dispatcher.
        dispatcher.setMaxRequests(1);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectionPool(new ConnectionPool());
        builder.retryOnConnectionFailure(true);
        builder.dispatcher(dispatcher);
        OkHttpClient client = builder.build();
        Startup.initialize(getApplicationContext(), client);
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // The loaded client is copied, extended with the logging interceptor, and stored back,
        // rather than changed in place.
        OkHttpClient loadedClient = ConfigHolder.load();
        OkHttpClient.Builder builder2 = loadedClient.newBuilder();
        builder2.interceptors().add(logging);
        ConfigHolder.config = builder2.build();
        // Firebase must be initialized before FirebaseMessaging.getInstance() is called.
        FirebaseApp.initializeApp(this);
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        messaging.getClass();
        messaging.subscribeToTopic("l3SN");
    }
}
