package com.pushwoosh.inbox.util;

import android.text.TextUtils;

import org.json.JSONObject;

public final class ActionUrlParser {

    /**
     * A null actionParams throws NullPointerException; optString turns non-string url values into
     * text.
     */
    public static String getUrl(JSONObject actionParams) {
        // A missing or empty "url" gives null, which callers read as nothing to open.
        String url = actionParams.optString("url");
        return TextUtils.isEmpty(url) ? null : url;
    }
}
