/*
 * Looks up the chat screen's views in a source view, stores them in ChatFragment's fields and
 * attaches four click listeners, then undoes all of this in unbind. The constructor must run
 * before unbind, and unbind works only once because it clears target and throws on a second call.
 * Each clickable view is also kept in a field here, so unbind can still remove its listener after
 * the fragment's fields are nulled.
 */
package com.jalrevo.yidongbangong.logic.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.peldelor.awesomekeyboard.view.EmojiconEditText;
import com.peldelor.layout.AwesomeKeyboardLayout;
import com.jalrevo.easeui.weight.EaseChatMessageList;
import com.jalrevo.yidongbangong.R;

public class ChatFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the binding was already released.
   */
  private ChatFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still reach this view to detach its
   * listener.
   */
  private View viewImgKeyboardEmoji;

  private View viewImgEmoji;

  private View viewImgMore;

  private View viewBtnSend;

  @UiThread
  public ChatFragment_ViewBinding(final ChatFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View, cast into the fragment's field,
    // saved here and given its listener.
    View view;
    // A missing id or a view of the wrong type raises an error; the string names the field in that
    // message.
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragmentContainer, "field 'fragmentContainer'", RelativeLayout.class);
    target.easeChatMessageList = Utils.findRequiredViewAsType(source, R.id.messageList, "field 'easeChatMessageList'", EaseChatMessageList.class);
    view = Utils.findRequiredView(source, R.id.imgKeyboardEmoji, "field 'imgKeyboardEmoji' and method 'onViewClicked'");
    target.imgKeyboardEmoji = Utils.castView(view, R.id.imgKeyboardEmoji, "field 'imgKeyboardEmoji'", ImageView.class);
    viewImgKeyboardEmoji = view;
    view.setOnClickListener(new KeyboardEmojiClickListener(this, target));
    target.editMessage = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editMessage'", EmojiconEditText.class);
    target.textSpeak = Utils.findRequiredViewAsType(source, R.id.btnRecord, "field 'textSpeak'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgEmoji, "field 'imgEmoji' and method 'onViewClicked'");
    target.imgEmoji = Utils.castView(view, R.id.imgEmoji, "field 'imgEmoji'", ImageView.class);
    viewImgEmoji = view;
    view.setOnClickListener(new EmojiClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.imgMore, "field 'imgMore' and method 'onViewClicked'");
    target.imgMore = Utils.castView(view, R.id.imgMore, "field 'imgMore'", ImageView.class);
    viewImgMore = view;
    view.setOnClickListener(new MoreClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnSend, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btnSend, "field 'btnSend'", Button.class);
    viewBtnSend = view;
    view.setOnClickListener(new SendClickListener(this, target));
    // The views from here on get no click listener and are only stored on the fragment.
    target.layoutKeyboard = Utils.findRequiredViewAsType(source, R.id.layout_more, "field 'layoutKeyboard'", AwesomeKeyboardLayout.class);
    target.timeDisplay = Utils.findRequiredViewAsType(source, R.id.chronometer_timer, "field 'timeDisplay'", Chronometer.class);
    target.micIcon = Utils.findRequiredViewAsType(source, R.id.img_psw, "field 'micIcon'", ImageView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.audioLayout = Utils.findRequiredViewAsType(source, R.id.audioLayout, "field 'audioLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatFragment target = this.target;
    // Nulling target before anything else means any later call stops at this check instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Code that reads these fields after unbind sees null, not a stale view.
    target.fragmentContainer = null;
    target.easeChatMessageList = null;
    target.imgKeyboardEmoji = null;
    target.editMessage = null;
    target.textSpeak = null;
    target.imgEmoji = null;
    target.imgMore = null;
    target.btnSend = null;
    target.layoutKeyboard = null;
    target.timeDisplay = null;
    target.micIcon = null;
    target.tvInfo = null;
    target.audioLayout = null;

    // The saved views still hold the widgets after the fragment's fields were cleared above, so
    // listeners are removed through them.
    viewImgKeyboardEmoji.setOnClickListener(null);
    viewImgKeyboardEmoji = null;
    viewImgEmoji.setOnClickListener(null);
    viewImgEmoji = null;
    viewImgMore.setOnClickListener(null);
    viewImgMore = null;
    viewBtnSend.setOnClickListener(null);
    viewBtnSend = null;
  }
}
