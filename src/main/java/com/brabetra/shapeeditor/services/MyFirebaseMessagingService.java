/*
 * Handles incoming push messages: when the data payload carries a non-empty appLink, it opens
 * StartActivity with that link as an extra, while notification text is only written to the log.
 */
package com.brabetra.shapeeditor.services;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.brabetra.shapeeditor.StartActivity;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * The tag is 23 characters long, the most that older Android versions accept for a log tag.
     */
    private static final String TAG = "MyFirebaseMessagingServ";


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // This is for the data payload portion.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());

            Map<String, String> data = remoteMessage.getData();
            String appLink = data.get("appLink");
            // A missing key gives null and an empty value is skipped too, so nothing is launched
            // unless the link has text.
            if (appLink != null && !appLink.equals("")) {
                Bundle bundle = new Bundle();
                // The link is stored under the same key it arrived with, for the started activity
                // to read from its extras.
                bundle.putString("appLink", data.get("appLink"));
                Intent intent = new Intent(this,
                        StartActivity.class);
                intent.putExtras(bundle);
                // Started from a service, so the activity needs its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent);
            }
        }

        // The notification portion is only logged.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }
}
