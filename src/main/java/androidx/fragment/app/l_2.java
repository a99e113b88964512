package androidx.fragment.app;

import android.content.Intent;

import com.bradato.work.laptop313.act.MainActivity;
import com.bradato.work.laptop313.act.SplashActivity;
import com.bradato.work.laptop313.act.UpdateActivity;

import org.json.JSONArray;
import org.json.JSONException;

import errors.ApiError;
import network.ApiCallback;

/**
 * The replies of the screens' requests, told apart by kind: 5 the splash screen's update check.
 */
public final class l_2 implements ApiCallback {
    public final int kind;
    public final Object target;

    public l_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResponse(String body) {
        switch (kind) {
            case 5: {
                // Newer versions listed: offer the update; none: go on to the home screen.
                SplashActivity splash = (SplashActivity) target;
                boolean newer;
                try {
                    newer = new JSONArray(body).length() > 0;
                } catch (JSONException e) {
                    newer = false;
                }
                Intent next = newer
                        ? new Intent(splash, UpdateActivity.class).putExtra("versions", body)
                        : new Intent(splash, MainActivity.class);
                splash.startActivity(next);
                splash.finish();
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onError(ApiError error) {
        switch (kind) {
            case 5: {
                // Without the update check the app still starts; the home screen reports its own errors.
                SplashActivity splash = (SplashActivity) target;
                splash.startActivity(new Intent(splash, MainActivity.class));
                splash.finish();
                return;
            }
            default:
                return;
        }
    }
}
