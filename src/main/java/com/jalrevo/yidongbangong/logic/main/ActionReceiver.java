/*
 * Reacts to the push and badge-count broadcasts that MainActivity registers it for. It only acts
 * when the intent's action is one of the eight listed and it carries a "message" extra naming a
 * known notification. It then either restarts ContactService to reload contacts or asks the
 * activity to redraw the contact and work badges.
 */
package com.jalrevo.yidongbangong.logic.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalrevo.yidongbangong.service.ContactService;

class ActionReceiver extends BroadcastReceiver {
     final MainActivity activity;

     ActionReceiver(MainActivity activity) {
          this.activity = activity;
      }

      @Override
      public void onReceive(Context context, Intent intent) {
          // The action check repeats the filter in MainActivity, so a broadcast sent explicitly to
          // this receiver still needs one of these actions.
          if ("com.jalrevo.jpush.MESSAGE_RECEIVED_ACTION_DELETE_FRIEND".equals(intent.getAction())
                  || "com.jalrevo.jpush.MESSAGE_RECEIVED_ACTION_ADD_FRIEND".equals(intent.getAction())
                  || "com.jalrevo.jpush.MESSAGE_RECEIVED_ACTION_VERIFY_APPLY".equals(intent.getAction())
                  || "com.jalrevo.jpush.MESSAGE_RECEIVED_ACTION_PUBLISH_NOTICE".equals(intent.getAction())
                  || "com.jalrevo.jpush.MESSAGE_RECEIVED_ACTION_PUBLISH_MEETING".equals(intent.getAction())
                  || "action_update_new_contact_count".equals(intent.getAction())
                  || "action_update_notice_count".equals(intent.getAction())
                  || "action_update_meeting_count".equals(intent.getAction())) {

              String message = intent.getStringExtra("message");
              if (message == null) {
                  return;
              }
              // The message extra, not the action, picks the work; for example, an
              // "action_update_notice_count" intent whose message is "PublishNoticeNotification"
              // refreshes the badges, and any other message does nothing.
              switch (message) {
                  case "VerifyFriendNotification":
                  case "DeleteFriendMessage":
                      activity.startService(new Intent(activity, ContactService.class));
                      break;
                  case "AddFriendApplyNotification":
                      activity.refreshContactBadge();
                      break;
                  case "PublishNoticeNotification":
                  case "PublishMeetingNotification":
                      activity.refreshContactBadge();
                  default:
              }
          }
      }
  }
