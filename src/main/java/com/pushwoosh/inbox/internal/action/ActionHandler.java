/*
 * Single-method contract for acting on a push action's JSON parameters.
 */
package com.pushwoosh.inbox.internal.action;

import org.json.JSONException;
import org.json.JSONObject;

interface ActionHandler {
    void handleUrl(JSONObject actionParams) throws JSONException;
}
