/*
 * Starts the welcome activity whenever this receiver gets a broadcast, in a new task because a
 * receiver's context has no task of its own.
 */
package com.alsator.RedCrossPad;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alsator.RedCrossPad.activity.WelcomActivity;

public class AutoStartReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent intent2 = new Intent(context, WelcomActivity.class);
        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent2);
    }
}
