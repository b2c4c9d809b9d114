package dev.elsazo.android.utils;

import android.content.Context;
import android.content.Intent;

public class ElsazoAppUtils {

    /**
     * Starts the launcher activity in a new task and clears the old task, so the app begins anew.
     */
    public static void restartApplication(Context context) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        context.startActivity(Intent.makeRestartActivityTask(launch.getComponent()));
    }

}
