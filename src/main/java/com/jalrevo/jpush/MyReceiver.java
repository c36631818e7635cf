/*
 * Turns JPush broadcasts into app-local broadcasts. For both custom-message and notification
 * intents it parses the EXTRA JSON, takes its PushBusinessType as the action, bumps an unread
 * counter through AppHelper for friend requests, notices and meetings, then sends a
 * com.jalrevo.jpush intent carrying the action under "message". Registration and connection
 * intents are only logged, and opened and rich-push intents are ignored.
 */
package com.jalrevo.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.jalrevo.easeui.utils.AppHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();

        // Action strings are compared constant-first, so a null action falls through every branch
        // without throwing.
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle
                    .getString("cn.jpush.android.REGISTRATION_ID");
            Log.d("REGISTRATION", regId + "");
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent
                .getAction())) {
            // The raw message text stays as the action if the EXTRA JSON cannot be parsed or lacks
            // PushBusinessType; it then matches a case only when the message body itself equals
            // one of the type names.
            String action = bundle.getString("cn.jpush.android.MESSAGE");
            String myValue = bundle.getString("cn.jpush.android.EXTRA");
            // A message with a null or empty EXTRA is dropped before any counter changes or any
            // broadcast is sent.
            if (TextUtils.isEmpty(myValue)) {
                return;
            }
            Intent msgIntent = null;
            try {
                JSONObject jsonObject = new JSONObject(
                        myValue);
                action = jsonObject.getString("PushBusinessType");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only the friend-apply, notice and meeting types increment an unread counter; the
            // friend-verified and friend-deleted types only broadcast.
            if ("AddFriendApplyNotification".equals(action)) {
                msgIntent = new Intent("com.jalrevo.jpush.MESSAGE_RECEIVED_ACTION_VERIFY_APPLY");
                AppHelper.addUnReadNum(context, "action_update_new_contact_count");
            } else if ("VerifyFriendNotification"
                    .equals(action)) {
                // 好友同意，
                msgIntent = new Intent("com.jalrevo.jpush.MESSAGE_RECEIVED_ACTION_ADD_FRIEND");
            } else if ("DeleteFriendMessage"
                    .equals(action)) {
                // 删除好友
                msgIntent = new Intent("com.jalrevo.jpush.MESSAGE_RECEIVED_ACTION_DELETE_FRIEND");
            } else if ("PublishNoticeNotification"
                    .equals(action)) {
                // 公告
                msgIntent = new Intent("com.jalrevo.jpush.MESSAGE_RECEIVED_ACTION_PUBLISH_NOTICE");
                AppHelper.addUnReadNum(context, "action_update_notice_count");
            } else if ("PublishMeetingNotification"
                    .equals(action)) {
                // 会议
                msgIntent = new Intent("com.jalrevo.jpush.MESSAGE_RECEIVED_ACTION_PUBLISH_MEETING");
                AppHelper.addUnReadNum(context, "action_update_meeting_count");
            } else {
                // Unknown types return here, which is what guarantees msgIntent is non-null at the
                // putExtra below.
                return;
            }
            // When parsing succeeded the extra is the type name, for example
            // "PublishMeetingNotification", not the original message text.
            msgIntent.putExtra("message", action);
            context.sendBroadcast(msgIntent);

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent
                .getAction())) {
            int notifactionId = bundle
                    .getInt("cn.jpush.android.NOTIFICATION_ID");
            Log.d("NOTIFICATION", notifactionId + "");
            // Same dispatch as the message branch, except the fallback action is the
            // notification's alert text instead of the message body.
            String action = bundle.getString("cn.jpush.android.ALERT");
            String msg = bundle.getString("cn.jpush.android.EXTRA");
            if (TextUtils.isEmpty(msg)) {
                return;
            }

            Intent msgIntent = null;
            try {
                JSONObject jsonObject = new JSONObject(
                        msg);
                action = jsonObject.getString("PushBusinessType");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if ("AddFriendApplyNotification".equals(action)) {
                msgIntent = new Intent("com.jalrevo.jpush.MESSAGE_RECEIVED_ACTION_VERIFY_APPLY");
                AppHelper.addUnReadNum(context, "action_update_new_contact_count");
            } else if ("VerifyFriendNotification"
                    .equals(action)) {
                // 好友同意，
                msgIntent = new Intent("com.jalrevo.jpush.MESSAGE_RECEIVED_ACTION_ADD_FRIEND");
            } else if ("DeleteFriendMessage"
                    .equals(action)) {
                // 删除好友
                msgIntent = new Intent("com.jalrevo.jpush.MESSAGE_RECEIVED_ACTION_DELETE_FRIEND");
            } else if ("PublishNoticeNotification"
                    .equals(action)) {
                // 公告
                msgIntent = new Intent("com.jalrevo.jpush.MESSAGE_RECEIVED_ACTION_PUBLISH_NOTICE");
                AppHelper.addUnReadNum(context, "action_update_notice_count");
            } else if ("PublishMeetingNotification"
                    .equals(action)) {
                // 会议
                msgIntent = new Intent("com.jalrevo.jpush.MESSAGE_RECEIVED_ACTION_PUBLISH_MEETING");
                AppHelper.addUnReadNum(context, "action_update_meeting_count");
            } else {
                return;
            }
            msgIntent.putExtra("message", action);
            context.sendBroadcast(msgIntent);
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent
                .getAction())) {
            // 不处理
        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent
                .getAction())) {
            // 不处理
        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent
                .getAction())) {
            // Logs false when the intent carries no connection-change extra.
            boolean connected = intent.getBooleanExtra(
                    "cn.jpush.android.CONNECTION_CHANGE", false);
            Log.d("CONNECTION", connected + "");
        }
    }

}
