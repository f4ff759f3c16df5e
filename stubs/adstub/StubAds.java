// Shared helper of the ad SDK stand-ins in stubs/ (Pangle, GDT, Baidu, TopOn, Kuaishou): not part of any SDK.
// A placeholder ad view, main-looper posting and a plain full-screen "ad" for reward/interstitial/splash shows.
package adstub;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import java.lang.ref.WeakReference;

public final class StubAds {
    public static final String TAG = "AdStub";
    /** Set to true to have every following load report an error, as an SDK does when it has no fill. */
    public static volatile boolean fail;
    static Context appContext;
    private static WeakReference<Activity> resumed = new WeakReference<>(null);

    private StubAds() {}

    /** Keeps the app context and follows the resumed activity, for SDK shows that take no activity. */
    public static void remember(Context context) {
        if (context == null || appContext != null) return;
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (context instanceof Activity) resumed = new WeakReference<>((Activity) context);
        if (appContext instanceof Application) {
            ((Application) appContext).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                public void onActivityResumed(Activity a) { resumed = new WeakReference<>(a); }
                public void onActivityCreated(Activity a, Bundle b) {}
                public void onActivityStarted(Activity a) {}
                public void onActivityPaused(Activity a) {}
                public void onActivityStopped(Activity a) {}
                public void onActivitySaveInstanceState(Activity a, Bundle b) {}
                public void onActivityDestroyed(Activity a) {}
            });
        }
    }

    /** The given context when it is an activity, else the last resumed activity (null if none). */
    public static Activity activity(Context context) {
        return context instanceof Activity ? (Activity) context : resumed.get();
    }

    public static Context context(Context context) {
        return context != null ? context : appContext;
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static void postDelayed(Runnable r, long ms) {
        new Handler(Looper.getMainLooper()).postDelayed(r, ms);
    }

    /** The plain placeholder an ad stand-in shows in place of a real creative. */
    public static View view(Context context) {
        TextView v = new TextView(context(context));
        v.setText("AD");
        v.setGravity(Gravity.CENTER);
        v.setTextColor(Color.WHITE);
        v.setBackgroundColor(0xFF9E9E9E);
        v.setMinHeight(200);
        return v;
    }

    /**
     * Shows a full-screen placeholder over the activity: onShow when it appears, onClick when it is tapped,
     * onClose (after whatever the SDK reports at the end of play) when it is dismissed with back.
     * Returns the dialog (null without an activity) so that an SDK "close" can dismiss it.
     */
    public static Dialog showFullScreen(Activity activity, final Runnable onShow, final Runnable onClick, final Runnable onClose) {
        Log.d(TAG, "show full-screen placeholder");
        if (activity == null || activity.isFinishing()) {
            post(new Runnable() { public void run() { onShow.run(); onClose.run(); } });
            return null;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View v = view(activity);
        v.setOnClickListener(new View.OnClickListener() { public void onClick(View view) { onClick.run(); } });
        dialog.setContentView(v);
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
        post(onShow);
        return dialog;
    }
}
