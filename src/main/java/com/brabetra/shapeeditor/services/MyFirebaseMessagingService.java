package com.brabetra.shapeeditor.services;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.brabetra.shapeeditor.StartActivity;

import ia.y_2;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMessagingServ";


    @Override
    public void onMessageReceived(y_2 remoteMessage) {

        Log.d(TAG, "From: " + remoteMessage.a.getString("from"));

        // This is for the data payload portion.
        if (remoteMessage.A().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.A());

            Map<String, String> extraStuff = remoteMessage.A();
            String appLink = extraStuff.get("appLink");
            // A missing or empty appLink opens nothing, so a blank link never reaches
            // StartActivity.
            if (appLink != null && !appLink.equals("")) {
                Bundle bundle = new Bundle();
                // Reads the same map key again, so this extra equals the appLink checked above.
                bundle.putString("appLink", extraStuff.get("appLink"));
                // StartActivity gets the link under the "appLink" extra key; renaming it here must
                // match the reader there.
                Intent intent = new Intent(this,
                        StartActivity.class);
                intent.putExtras(bundle);
                // Started from a service, so the activity needs its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent);
            }
        }

        // The notification portion is only logged.
        if (remoteMessage.B() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.B().a);
        }
    }
}
