/*
 * Opens the URL carried in an inbox action's parameters by starting a view intent from the
 * application context. If no URL can be read, nothing happens, and a missing context is logged and
 * the action is dropped.
 */
package com.pushwoosh.inbox.internal.action;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pushwoosh.inbox.util.ActionUrlParser;
import com.pushwoosh.internal.platform.AndroidPlatformModule;
import com.pushwoosh.internal.utils.PWLog;

import org.json.JSONException;
import org.json.JSONObject;

class UrlActionHandler implements ActionHandler {
    @Override
    public void handleUrl(JSONObject actionParams) throws JSONException {
        String urlParameter = ActionUrlParser.getUrl(actionParams);
        if (urlParameter != null) {
            Context applicationContext = AndroidPlatformModule.getApplicationContext();
            if (applicationContext == null) {
                PWLog.error("Incorrect state of app. Context is null");
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlParameter));
            // The intent is started from an application context rather than an activity, and
            // Android requires a new task in that case.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            applicationContext.startActivity(intent);
        }
    }
}
