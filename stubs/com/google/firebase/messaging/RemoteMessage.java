// Stand-in for Firebase Cloud Messaging's RemoteMessage: the notification part of a message,
// read from its extras as the messaging SDK sends them.
package com.google.firebase.messaging;

import android.os.Bundle;

public final class RemoteMessage {
    public final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Notification getNotification() {
        if (!this.bundle.containsKey("gcm.notification.title") && !this.bundle.containsKey("gcm.notification.body")) {
            return null;
        }
        return new Notification(this.bundle.getString("gcm.notification.title"), this.bundle.getString("gcm.notification.body"));
    }

    public static final class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return this.title;
        }

        public String getBody() {
            return this.body;
        }
    }
}
