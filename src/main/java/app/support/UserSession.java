/*
 * Keeps the signed-in user's profile in the private "sp_data" preferences and rebuilds it as a
 * ModelUsers on request. saveUser also subscribes the device to a messaging topic named after the
 * user id. loadUser falls back to id 0 and empty strings for keys never written.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;
import com.bradato.work.laptop313.App;
import com.bradato.work.laptop313.models.ModelUsers;

import java.util.Calendar;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public abstract class UserSession {
    /**
     * Opened when the class is first used, through the App companion's context, which must already
     * be available then.
     */
    public static final SharedPreferences preferences = App.companion.getContext().getSharedPreferences("sp_data", Context.MODE_PRIVATE);

    public static void saveLastSmsDate() {
        // getTimeInMillis gives the same instant whatever time zone the Calendar holds, so the
        // stored value is plain epoch milliseconds.
        preferences.edit().putLong("last_sms_date", Calendar.getInstance(TimeZone.getTimeZone("UTC3:30")).getTimeInMillis()).apply();
    }

    public static void saveUser(ModelUsers model) {
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        String topic = String.valueOf(model.getId());
        // the user's own topic, named after the user id
        messaging.subscribeToTopic(topic);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("id", String.valueOf(model.getId()));
        editor.putString("name", model.getName());
        editor.putString("phone", model.getPhone());
        editor.putString("gmail", model.getGmail());
        editor.putString("photo_url", model.getPhoto_url());
        editor.putString("username", model.getUsername());
        // The password is not kept on the device; a copy left by an earlier save is cleared.
        editor.remove("password");
        // apply updates memory at once and disk in the background, so a loadUser right after
        // already sees the new values.
        editor.apply();
    }

    public static ModelUsers loadUser() {
        ModelUsers modelUser = new ModelUsers();
        SharedPreferences sharedPreferences = preferences;
        String string = sharedPreferences.getString("id", "0");
        Intrinsics.checkNotNull(string);
        // The id is always written as String.valueOf of an int, so parsing succeeds, and a missing
        // id gives 0.
        modelUser.setId(Integer.parseInt(string));
        modelUser.setName(String.valueOf(sharedPreferences.getString("name", "")));
        modelUser.setPhone(String.valueOf(sharedPreferences.getString("phone", "")));
        modelUser.setGmail(String.valueOf(sharedPreferences.getString("gmail", "")));
        modelUser.setPhoto_url(String.valueOf(sharedPreferences.getString("photo_url", "")));
        modelUser.setUsername(String.valueOf(sharedPreferences.getString("username", "")));
        // Once saveUser has removed the key, this reads the default, so the loaded password is
        // empty.
        modelUser.setPassword(String.valueOf(sharedPreferences.getString("password", "")));
        return modelUser;
    }

    /** The stored user, as loadUser gives it. */
    public static ModelUsers getUser() {
        return loadUser();
    }
}
