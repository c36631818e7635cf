/*
 * Runs a single chat screen on the Hyphenate EMClient SDK: it shows a conversation's messages, and
 * it sends text, voice, images, files, location and contact cards through the injected presenter.
 * initData reads the fragment arguments, loads the first page of messages, builds the more-menu
 * and wires the keyboard controller and recorder, while initView wires the listeners. User input
 * arrives through the touch, editor and click handlers; results from picker screens come back
 * through onActivityResult. Incoming SDK events refresh the list only once conversationLoaded is
 * set. The message listener is added in onResume and removed in onStop, and the group listener is
 * removed in onDestroy.
 */
package com.jalrevo.yidongbangong.logic.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.peldelor.awesomekeyboard.KeyboardBuilder;
import com.peldelor.awesomekeyboard.KeyboardController;
import com.peldelor.awesomekeyboard.callback.KeyboardCloseListener;
import com.peldelor.awesomekeyboard.view.EmojiconEditText;
import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.peldelor.geetionlib.vender.log.Logger;
import com.peldelor.geetionlib.vender.log.Logger;
import com.peldelor.layout.AwesomeKeyboardLayout;
import com.peldelor.layout.AwesomeKeyboardType;
import com.peldelor.layout.listener.KeyboardInputListener;
import com.peldelor.layout.listener.KeyboardLayoutListener;
import com.peldelor.layout.menu.MoreMenuItem;
import com.peldelor.layout.menu.OnMenuItemClickListener;
import com.peldelor.uikit.dialog.CommonDialog;
import com.peldelor.uikit.dialog.CommonDialogBuilder;
import com.jalrevo.easeui.EaseManager;
import com.jalrevo.easeui.activity.VideoCallActivity;
import com.jalrevo.easeui.activity.VoiceCallActivity;
import com.jalrevo.easeui.chatrow.ChatRowListener;
import com.jalrevo.easeui.utils.MessageDigestUtil;
import com.jalrevo.easeui.weight.EaseChatMessageList;
import com.jalrevo.gallery.GalleryPicker;
import com.jalrevo.gallery.config.GalleryConfig;
import com.jalrevo.gallery.entity.LocalMedia;
import com.jalrevo.greendao.ContactRecord;
import com.jalrevo.greendao.DaoSessionHolder;
import com.jalrevo.yidongbangong.AppPaths;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.UIHelper;
import com.jalrevo.yidongbangong.core.BaseFragment;
import com.jalrevo.yidongbangong.injection.DaggerChatComponent;
import com.jalrevo.yidongbangong.di.factory.ChatModule;
import com.jalrevo.yidongbangong.http.JsonUtils;
import com.jalrevo.yidongbangong.http.entity.UserEntity;
import com.jalrevo.yidongbangong.app.FileUtils;
import com.jalrevo.yidongbangong.camera.VideoRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Acts as its own listener for refresh, SDK messages, keyboard, menu and chat-row events, so every
 * callback ends up in this one class; the ChatView methods are how the presenter calls back into
 * the UI.
 */
public class ChatFragment extends BaseFragment<ChatPresenter> implements
        SwipeRefreshLayout.OnRefreshListener, EMMessageListener,
        KeyboardCloseListener, KeyboardLayoutListener, KeyboardInputListener,
        OnMenuItemClickListener, ChatRowListener, ChatView {
    @BindView(R.id.messageList)
    EaseChatMessageList easeChatMessageList;
    /**
     * Taken from the message list in initView rather than bound by id; hideLoading stops its
     * spinner once history has loaded.
     */
    private SwipeRefreshLayout refreshLayout;
    @BindView(R.id.layout_more)
    AwesomeKeyboardLayout layoutKeyboard;
    /**
     * Recording is started by press-and-hold on btnRecord and is ended either by release or by the
     * 60 s limit in onChronometerTick; after each send it gets a fresh random .amr name so the
     * next clip never overwrites the last.
     */
    VideoRecorder voiceRecorder;
    @BindView(R.id.btnSend)
    Button btnSend;
    @BindView(R.id.btnRecord)
    TextView textSpeak;
    @BindView(R.id.audioLayout)
    RelativeLayout audioLayout;
    @BindView(R.id.chronometer_timer)
    Chronometer timeDisplay;
    @BindView(R.id.img_psw)
    ImageView micIcon;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    /**
     * Set while the finger is dragged above the record button in ACTION_MOVE, and read and cleared
     * on ACTION_UP to decide between discarding and sending.
     */
    boolean recordCanceled;
    KeyboardController keyboardController;
    @BindView(R.id.editText)
    EmojiconEditText editMessage;
    @BindView(R.id.imgMore)
    ImageView imgMore;
    @BindView(R.id.imgEmoji)
    ImageView imgEmoji;
    @BindView(R.id.imgKeyboardEmoji)
    ImageView imgKeyboardEmoji;
    /**
     * Read from the arguments with a default of 1; value 1 gets the six-item call menu, 2
     * registers a group listener, and 3 skips conversation loading entirely.
     */
    protected int chatType;
    protected String userId;
    /**
     * Only created when chatType is 2; its non-null value is what tells onDestroy to unregister
     * it.
     */
    private ChatGroupChangeListener groupChangeListener;
    /**
     * Parallel to menuIcons, index by index, because the loop in initData reads both arrays with
     * the same index; both are replaced together for one-to-one chats.
     */
    private String[] menuTitles = {"照片", "拍摄", "位置", "个人名片"};
    private int[] menuIcons = {R.drawable.chat_album,
            R.drawable.chat_without,
            R.drawable.chat_gps,
            R.drawable.chat_card};
    /**
     * Null when chatType is 3, which is why the code checks it before marking incoming messages
     * read.
     */
    EMConversation conversation;
    /**
     * Set at the end of conversation setup in initData; every list refresh, scroll and
     * post-refresh is skipped until then, so list calls are never made before setConversation.
     */
    boolean conversationLoaded;
    @BindView(R.id.fragmentContainer)
    RelativeLayout fragmentContainer;
    /**
     * Defaults to 0; value 1 makes onAvatarClick do nothing.
     */
    private int chatModel;

    /**
     * showTime restarts the chronometer from the current moment, so only ACTION_DOWN passes true;
     * ACTION_MOVE passes false to restore the recording hint without resetting a timer that is
     * already running.
     */
    private void showRecordingLayout(boolean showTime) {
        audioLayout.setVisibility(View.VISIBLE);
        tvInfo.setText("上滑取消");
        textSpeak.setText("松开 发送");
        micIcon.setBackgroundDrawable(this.getResources().getDrawable(R.mipmap.audio_recording));

        if (showTime) {
            timeDisplay.setBase(SystemClock.elapsedRealtime());
            timeDisplay.setFormat("%S");
            timeDisplay.start();
        }
    }

    /**
     * Stopping the chronometer here also stops the 60 s check in onChronometerTick, since that
     * check only runs on ticks.
     */
    final void resetRecordingLayout() {
        textSpeak.setText("按住 说话");
        audioLayout.setVisibility(View.GONE);
        timeDisplay.stop();
    }

    /**
     * Only swaps the hint texts and the icon; the recording itself continues until ACTION_UP reads
     * recordCanceled.
     */
    final void showCancelRecordingLayout() {
        tvInfo.setText("松手取消");
        textSpeak.setText("松开 取消");
        micIcon.setBackgroundDrawable(null);
        micIcon.setBackgroundDrawable(this.getResources().getDrawable(R.mipmap.audio_cancel));
    }

    @Override
    public void onClose() {
    }

    /**
     * Posts a refresh at the given position, but only after the conversation has been attached to
     * the list.
     */
    @Override
    public void showMessageCount(final int position) {
        if (conversationLoaded) {
            easeChatMessageList.postRefresh(position);
        }
    }

    /**
     * Positions follow the order in which initData built the menu. In a one-to-one chat (chatType
     * 1) the items are 0 album, 1 camera, 2 location, 3 voice call, 4 video call and 5 card. In
     * any other chat there are only four items, so position 3 is the card.
     */
    @Override
    public void onMenuItemSelected(int position, MoreMenuItem menuItem) {
        Logger.log("Title:" + menuItem.getTitle() + ",url:" + menuItem.getUrl());
        switch (position) {

            // The album picker allows up to 9 items, and the camera picker below allows 1.
            case 0:
                UIHelper.pickImagesGallery(ChatFragment.this, false, 9, null);
                break;
            case 1:
                UIHelper.openImagePicker(ChatFragment.this, true, 1, null);
                break;
            // Request code 38439 is matched in onActivityResult, which reads latitude, longitude
            // and address from the returned intent.
            case 2:
                UIHelper.openMapMenuPage(38439, 0d, 0d, null, this.getActivity());
                break;
            case 3:
                // In non-one-to-one chats position 3 is the card entry, so it opens the contact
                // picker; request code 38441 is then handled in onActivityResult as a card to
                // send.
                if (chatType != 1) {
                    UIHelper.openGroupCreatePage(38441, this.getActivity(), 3, null);
                } else {
                    // When not connected, the user is told through showMessage with callback 0,
                    // which shows a toast; otherwise the outgoing voice call screen opens for
                    // userId and the input panel is hidden.
                    if (!EMClient.getInstance().isConnected())
                        showMessage(0, getResources().getString(R.string.not_connect_to_server));
                    else {
                        if (!EMClient.getInstance().isConnected()) {
                            showToast(getResources().getString(R.string.not_connect_to_server));
                        } else {
                            startActivity(new Intent(getActivity(), VoiceCallActivity.class).putExtra("username", userId)
                                    .putExtra("isComingCall", false));
                            dismissLoading();
                        }
                    }

                }
                break;
            // Video call; it only exists in the one-to-one menu, so other chat types fall through
            // without acting.
            case 4:
                if (chatType == 1) {
                    if (!EMClient.getInstance().isConnected())
                        showMessage(0, getResources().getString(R.string.not_connect_to_server));
                    else {
                        if (!EMClient.getInstance().isConnected()) {
                            showToast(getResources().getString(R.string.not_connect_to_server));
                        } else {
                            startActivity(new Intent(getActivity(), VideoCallActivity.class).putExtra("username", userId)
                                    .putExtra("isComingCall", false));
                            dismissLoading();
                        }
                    }
                }
                break;
            // Card entry of the six-item menu, handled the same way as position 3 of the four-item
            // menu.
            case 5:
                UIHelper.openGroupCreatePage(38441, this.getActivity(), 3, null);
                break;
            default:
                break;
        }
    }

    /**
     * Only callback 0 produces a toast; any other value is dropped silently.
     */
    @Override
    public void showMessage(int callback, String message) {
        if (callback == 0) {
            showToast(message);
        }
    }

    /**
     * Reads the arguments and attaches the touch, text, editor and refresh listeners; the wrapper
     * listener types call back into the package-level on* methods of this fragment.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        // getArguments must be non-null here, since the fragment is always expected to be created
        // with a Bundle.
        chatType = this.getArguments().getInt("chatType", 1);
        chatModel = this.getArguments().getInt("chatModel", 0);
        userId = this.getArguments().getString("userId");
        timeDisplay.setOnChronometerTickListener(ChronometerTickListener.create(this));
        textSpeak.setOnTouchListener(VoiceTouchListener.create(this));
        editMessage.setOnTouchListener(InputTouchListener.create(this));
        editMessage.addTextChangedListener(new InputTextWatcher(ChatFragment.this));
        editMessage.setOnEditorActionListener(EditorActionListener.create(this));
        // The refresh layout comes from inside the message list, so this must run after view
        // binding has filled easeChatMessageList.
        refreshLayout = easeChatMessageList.getSwipeRefreshLayout();
        refreshLayout.setColorSchemeResources(R.color.holo_blue_bright, R.color.holo_green_light,
                R.color.holo_orange_light, R.color.holo_red_light);
        this.refreshLayout.setOnRefreshListener(this);
        // Touching the message list hides the emoji or more panel through onListTouch.
        easeChatMessageList.getRecyclerView().setOnTouchListener(ListTouchListener.create(this));
        editMessage.requestFocus();
        layoutKeyboard.setKeyboardInputListener(this);
        layoutKeyboard.setKeyboardLayoutListener(this);
        layoutKeyboard.setOnMenuItemClickListener(this);
    }

    /**
     * Called on each chronometer tick; the first tick that passes 60,000 ms since the base ends
     * the clip and sends it with a length of 60.
     */
    void onChronometerTick(Chronometer chronometer) {
        // 录音超过 60 秒自动结束并发送
        if (SystemClock.elapsedRealtime() - chronometer.getBase() > 60000L) {
            resetRecordingLayout();
            voiceRecorder.stopRecording();
            String path = voiceRecorder.getOutputPath();
            presenter.sendAudioMessage(path, 60);
            // A new output name is set after sending, so the file just handed to the presenter is
            // not reused by the next recording.
            voiceRecorder.setOutputName(UUID.randomUUID() + ".amr");
        }
    }

    /**
     * Drives press-and-hold recording on btnRecord: ACTION_DOWN starts it, ACTION_MOVE toggles the
     * cancel state, and ACTION_UP either discards or measures the clip from the chronometer text
     * and sends it.
     */
    boolean onVoiceTouch(View view, MotionEvent event) {
        int action = event.getAction();
        switch (view.getId()) {
            case R.id.btnRecord:
                switch (action) {
                    // Returning true claims the gesture, so the later MOVE and UP events reach
                    // this listener.
                    case MotionEvent.ACTION_DOWN:
                        showRecordingLayout(true);
                        voiceRecorder.startRecording();
                        return true;
                    case MotionEvent.ACTION_UP: {
                        resetRecordingLayout();
                        // A cancelled recording is discarded before the time is read, so a
                        // drag-off never sends anything.
                        if (recordCanceled) {
                            recordCanceled = false;
                            voiceRecorder.discardRecording();
                            return false;
                        }
                        // 计时器文本格式为 mm:ss
                        String time = timeDisplay.getText().toString();
                        // Relies on the chronometer text being at least five characters in mm:ss
                        // form, so the fixed substring indexes work; a shorter text would make
                        // substring throw.
                        String minuteTens = time.substring(0, 1);
                        String minuteOnes = time.substring(1, 2);
                        String secondTens = time.substring(3, 4);
                        String secondOnes = time.substring(4);
                        int length;
                        // Worked cases: "00:00" gives -2, a clip that is too short; "00:07" takes
                        // the single digit and gives 7; "00:01" is neither below nor above 1, so
                        // it falls to the two-digit branch, and "01" gives 1; "00:25" gives 25;
                        // "01:05" has a non-zero minute and gives -1.
                        if (minuteTens.equals("0") && minuteOnes.equals("0")) {
                            if (secondTens.equals("0") && Integer.valueOf(secondOnes).intValue() < 1) {
                                length = -2;
                            } else if (secondTens.equals("0") && Integer.valueOf(secondOnes).intValue() > 1) {
                                length = Integer.valueOf(secondOnes);
                            } else {
                                length = Integer.valueOf(secondTens + secondOnes);
                            }
                        } else {
                            length = -1;
                        }
                        switch (length) {
                            // A zero-second clip is discarded and the user is told it was too
                            // short.
                            case -2:
                                voiceRecorder.discardRecording();
                                showToast("录制的时间太短");
                                break;
                            // -1 (a minute or more) takes no action here; onChronometerTick
                            // normally ends clips at 60 s before the user can release.
                            case -1:
                                break;
                            default: {
                                // The recording is stopped before its path is read, so the
                                // presenter receives a finished file together with its length in
                                // seconds.
                                voiceRecorder.stopRecording();
                                String path = voiceRecorder.getOutputPath();
                                presenter.sendAudioMessage(path, length);
                                voiceRecorder.setOutputName(UUID.randomUUID() + ".amr");
                                break;
                            }
                        }
                        return false;
                    }
                    // getY is relative to the button, so a negative value means the finger is
                    // above its top edge; moving more than 10 px above it (for example y = -15)
                    // switches to cancel mode, and coming back clears the flag.
                    case MotionEvent.ACTION_MOVE:
                        // 手指上滑超过 10 像素即取消录音
                        if (0.0F - event.getY() > 10.0F) {
                            showCancelRecordingLayout();
                            recordCanceled = true;
                            return false;
                        }
                        recordCanceled = false;
                        showRecordingLayout(false);
                        return false;
                    default:
                        return false;
                }
            default:
                break;
        }
        return false;
    }

    /**
     * Tapping the text field switches the panel back to the normal keyboard; returning false lets
     * the field still handle the tap and focus itself.
     */
    boolean onInputTouch(View view, MotionEvent event) {
        keyboardController.switchKeyboard(AwesomeKeyboardType.NOMAL.getValue());
        return false;
    }

    /**
     * Sends on the IME Done action or on an Enter key-down event; any other action, and the Enter
     * key-up, returns false so the editor handles it.
     */
    boolean onInputEditor(TextView textView, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_DONE && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER
                || event.getAction() != KeyEvent.ACTION_DOWN)) {
            return false;
        }
        // The field is cleared after the text has been handed to the presenter, and the same
        // happens for the Send button in onViewClicked.
        presenter.sendTextMessage(editMessage.getText().toString());
        editMessage.setText("");
        return true;
    }

    /**
     * Hides the input panel when the list is touched and returns false, so scrolling still works.
     */
    boolean onListTouch(View view, MotionEvent event) {
        dismissLoading();
        return false;
    }

    @Override
    public void onViewAttached(View view) {

    }

    /**
     * Opens a confirmation dialog; only its send button calls onResendAction for this message.
     */
    @Override
    public void onResend(final EMMessage message) {
        dismissLoading();
        new CommonDialogBuilder(this.getActivity())
                .setMessage(R.string.alert_resend_message)
                .setTitle(R.string.win_alert_title)
                .addButton("取消", DefaultActionListener.getInstance())
                .addButton("发送", ResendActionListener.create(this, message))
                .show();
    }

    /**
     * Handler for the cancel button of the resend dialog; it only closes the dialog.
     */
    static void onDefaultThirdItemAction(CommonDialog dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Closes the dialog before asking the presenter to resend, so the dialog is gone whatever the
     * resend does.
     */
    void onResendAction(EMMessage message, CommonDialog dialog, int which) {
        dialog.dismiss();
        presenter.resendMessage(message);
    }

    /**
     * Builds the chat component with a ChatModule bound to this fragment and injects this
     * fragment's fields, which supplies the presenter used throughout.
     */
    @Override
    public void setupComponent(GeetionComponent appComponent) {
        DaggerChatComponent.chatComponentBuilder()
                .geetionComponent(appComponent)
                .chatModule(new ChatModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onInputChanged(String s) {

    }

    /**
     * Only the phone and the user name reach the presenter; the userId parameter is not used.
     */
    @Override
    public void sendUserCard(String userName, String userId, String phone) {
        presenter.sendContactCard(phone, userName);
    }

    /**
     * Scrolls the list on the presenter's request, but only when the conversation has been
     * attached.
     */
    @Override
    public void refreshMessages() {
        if (conversationLoaded) {
            easeChatMessageList.scheduleScroll();
        }
    }

    /**
     * The order matters: the recorder and keyboard controller are created first, the menu is built
     * from chatType, then the conversation is attached and only then is the presenter initialised,
     * so presenter calls find a ready list.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Record type 0 is passed as is; voice notes are written as .amr files named with a random
        // UUID.
        voiceRecorder = new VideoRecorder(this.getActivity());
        voiceRecorder.setRecordType(0);
        // The voice directory is made where missing; only when it can't be, the recorder keeps its
        // own default.
        if (FileUtils.isExist(AppPaths.VOICE_DIR) || FileUtils.getFile(AppPaths.VOICE_DIR).mkdirs())
            voiceRecorder.setOutputDir(FileUtils.getFile(AppPaths.VOICE_DIR));
        voiceRecorder.setOutputName(UUID.randomUUID() + ".amr");
        // The controller links the anchor container, the panel and the edit text, so
        // switchKeyboard and hidePanel can move between the soft keyboard and the emoji or more
        // panels.
        keyboardController = KeyboardBuilder.from(this.getActivity()).setAnchorView(fragmentContainer).setPanel(layoutKeyboard)
                .setCloseListener(this).addEmojiconEditText(editMessage).build();
        layoutKeyboard.bindEditText(editMessage);
        // A one-to-one chat's more menu adds the voice and video calls before the card (positions 3-5).
        if (chatType == 1) {
            menuTitles = new String[]{"照片", "拍摄", "位置", "语音通话", "视频通话", "个人名片"};
            menuIcons = new int[]{R.drawable.chat_album, R.drawable.chat_without, R.drawable.chat_gps,
                    R.drawable.ease_chat_voice_call_self, R.drawable.ease_chat_video_call_self, R.drawable.chat_card};
        }
        {
            // Builds one MoreMenuItem per title, in array order, which fixes the positions
            // onMenuItemSelected switches on.
            List<MoreMenuItem> menuitems = new ArrayList<>();
            //增加菜单
            for (int i = 0; i < menuTitles.length; ++i) {
                menuitems.add(new MoreMenuItem(menuTitles[i], menuIcons[i]));
            }
            layoutKeyboard.setMenuItems(menuitems);
        }
        // Avatars are shown in every chat type except one-to-one.
        if (chatType != 1) {
            easeChatMessageList.setShowAvatar(true);
        }
        if (chatType != 3) {
            // Passing true makes the SDK create the conversation when it does not exist yet; all
            // its messages are then marked read because the user is now viewing them.
            conversation = EMClient.getInstance().chatManager().getConversation(userId, MessageDigestUtil.toEMType(chatType), true);
            conversation.markAllMessagesAsRead();
            final List<EMMessage> allMessages = conversation.getAllMessages();
            int msgCount = allMessages != null ? allMessages.size() : 0;
            // Tops the in-memory page up to 10 messages from the database, loading older messages
            // before the first one held. For example, 3 in memory out of 50 stored loads 7 more
            // before the first message id; with none in memory msgId stays null and 10 are loaded.
            if (msgCount < conversation.getAllMsgCount() && msgCount < 10) {
                String msgId = null;
                if (allMessages != null && allMessages.size() > 0) {
                    msgId = allMessages.get(0).getMsgId();
                }
                conversation.loadMoreMsgFromDB(msgId, 10 - msgCount);
            }
            easeChatMessageList.setRowListener(this);
            easeChatMessageList.setConversation(userId, chatType);
            // Set only after setConversation, so the refresh handlers never touch the list before
            // it knows its conversation.
            conversationLoaded = true;
        }
        // Called for every chat type, including 3, where no conversation was loaded.
        presenter.init(chatType, userId, chatModel);
        // Group chats listen for group changes; onDestroy removes this listener.
        if (chatType == 2) {
            groupChangeListener = new GroupEventListener(this);
            EMClient.getInstance().groupManager().addGroupChangeListener(groupChangeListener);
        }
        // When the fragment was opened with a user in its arguments, that user's card is sent
        // right away as a recommendation message.
        UserEntity userEntity = (UserEntity) this.getArguments().getSerializable("data");
        if (userEntity != null) {
            presenter.sendRecommendMessage(userEntity.getAvatar(), userEntity.getName(), userEntity.getTTTPhone());
        }
    }

    @Override
    public void onViewDetached(View view) {

    }

    /**
     * Shows the contact's display name when the local database has a record for this phone, and
     * the raw phone otherwise; chatModel 1 disables this.
     */
    @Override
    public void onAvatarClick(String phone) {
        if (chatModel == 1) {
            return;
        }
        ContactRecord contact = DaoSessionHolder.getInstance().findByKey(phone);
        String phoneValue = phone;
        if (contact != null) {
            phoneValue = contact.getDisplayName();
        }
        UIHelper.openPersonal(0L, phoneValue);
    }

    /**
     * Returns true when the long-click has been handled, and false for text messages that are not
     * cards and for any type not listed.
     */
    @Override
    public boolean onBubbleLongClick(EMMessage message) {
        switch (message.getType()) {
            case TXT: {
                // Text messages with attribute type 1 are cards, and the card's phone is stored in
                // the hphone attribute.
                int type = message.getIntAttribute("type", 0);
                if (type == 1) {
                    String hxId = message.getStringAttribute("hphone", null);
                    UIHelper.openPersonal(-1L, hxId);
                    return true;
                }
                break;
            }
            case LOCATION: {
                EMLocationMessageBody locationMessageBody = (EMLocationMessageBody) message.getBody();
                UIHelper.openMapPage(locationMessageBody.getLatitude(), locationMessageBody.getLongitude(), locationMessageBody.getAddress());
                return true;
            }
            // File messages are consumed without any action.
            case FILE:
                return true;
            case IMAGE:
                EMImageMessageBody imageMessageBody = (EMImageMessageBody) message.getBody();
                String imageUrl = "";
                // Prefers the local copy of an image and falls back to the remote URL only when
                // the local path is empty.
                if (TextUtils.isEmpty(imageMessageBody.getLocalUrl())) {
                    imageUrl = imageMessageBody.getRemoteUrl();
                } else {
                    imageUrl = imageMessageBody.getLocalUrl();
                }
                UIHelper.openPhotoView(imageUrl);
                return true;
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat;
    }

    /**
     * A tap on a bubble offers deletion; only the delete button reaches onMessageSecondAction with
     * this message.
     */
    @Override
    public void onBubbleClick(final EMMessage message) {
        dismissLoading();
        new CommonDialogBuilder(this.getActivity())
                .setMessage(R.string.alert_message_action)
                .setTitle(R.string.delete_alert_title)
                .addButton("取消", DefaultMessageActionListener.getInstance())
                .addButton(0, "删除", 2, MessageActionListener.create(this, message))
                .show();
    }

    static void onMessageThirdAction(CommonDialog dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Removes the message by id from the conversation that the SDK holds for userId, then
     * refreshes the list so the deleted row disappears.
     */
    void onMessageSecondAction(EMMessage message, CommonDialog dialog, int which) {
        dialog.dismiss();
        EMClient.getInstance().chatManager().getConversation(userId).removeMessage(message.getMsgId());
        refreshMessages();
    }

    @Override
    public void onAvatarLongClick(String phone) {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Called when history loading ends; it stops the pull-to-refresh spinner started in onRefresh.
     */
    @Override
    public void hideLoading() {
        refreshLayout.setRefreshing(false);
    }

    /**
     * Hides the emoji or more panel, not a progress indicator; many touch and click paths call it
     * to collapse the input area.
     */
    @Override
    public void dismissLoading() {
        keyboardController.hidePanel();
    }

    /**
     * Returns true only when a panel was visible and has now been hidden, so a caller can consume
     * a back press with it.
     */
    public boolean hideKeyboardIfShown() {
        if (layoutKeyboard.isShown()) {
            dismissLoading();
            return true;
        }
        return false;
    }

    /**
     * Only RESULT_OK results are handled; the request codes 38441 and 38439 match those used in
     * onMenuItemSelected.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 38441: {
                    // A null intent for a card result means nothing was chosen, so the user is
                    // told and nothing is sent.
                    if (data == null) {
                        this.showToast(getResources().getString(R.string.send_contact_cancel));
                        return;
                    }
                    UserEntity userEntity = (UserEntity) data.getSerializableExtra("data");
                    if (userEntity != null) {
                        presenter.sendRecommendMessage(userEntity.getAvatar(), userEntity.getName(), userEntity.getTTTPhone());
                    }
                    break;
                }
                case 38439: {
                    if (data == null) {
                        this.showToast(getResources().getString(R.string.send_location_illegal));
                        return;
                    }
                    // The coordinates default to 0 when missing; only an empty or missing address
                    // rejects the result.
                    double locationY = data.getDoubleExtra("latitude", 0);
                    double locationX = data.getDoubleExtra("longitude", 0);
                    String locationInfo = data.getStringExtra("address");
                    if (locationInfo == null || locationInfo.equals("")) {
                        this.showToast(getResources().getString(R.string.send_location_illegal));
                        return;
                    }
                    presenter.sendLocationMessage(locationY, locationX, locationInfo);
                    break;
                }
                // Request code 188 carries gallery picker results; each selected item is sent
                // separately.
                case 188: {
                    List<LocalMedia> selectList;
                    selectList = GalleryPicker.getResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        Logger.log("LocalMedia:" + JsonUtils.toJson(selectList.get(0)));
                        for (LocalMedia media : selectList) {
                            // Items whose media type equals the configured selection mode go out
                            // as images, and all others as files.
                            if (GalleryConfig.getSelectionMode() == media.getMediaType()) {
                                presenter.sendImageMessage(media.getPath());
                            } else {
                                presenter.sendFileMessage(media.getPath());
                            }
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> data) {

    }

    /**
     * Removes the group listener that initData registered only for group chats.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (groupChangeListener != null) {
            EMClient.getInstance().groupManager().removeGroupChangeListener(groupChangeListener);
        }
    }

    /**
     * Message state changes from the SDK only redraw the list when a conversation is attached, and
     * the delivered, read and recalled callbacks below do the same.
     */
    @Override
    public void onMessageChanged(EMMessage message, Object data) {
        if (conversationLoaded) {
            easeChatMessageList.requestRefresh();
        }
    }

    @Override
    public void onMessageDelivered(List<EMMessage> data) {
        if (conversationLoaded) {
            easeChatMessageList.requestRefresh();
        }
    }

    @Override
    public void onMessageRead(List<EMMessage> data) {
        if (conversationLoaded) {
            easeChatMessageList.requestRefresh();
        }
    }

    @Override
    public void onMessageRecalled(List<EMMessage> data) {
        if (conversationLoaded) {
            easeChatMessageList.requestRefresh();
        }
    }

    /**
     * Decides per message whether it belongs to this chat: messages for this chat scroll the list
     * and are marked read, while others go to the notifier.
     */
    @Override
    public void onMessageReceived(List<EMMessage> data) {
        for (EMMessage message : data) {
            String username = null;
            // In group and chat-room messages the conversation id is the recipient; in single
            // chats it is the sender.
            if (message.getChatType() == EMMessage.ChatType.GroupChat || message.getChatType() == EMMessage.ChatType.ChatRoom) {
                username = message.getTo();
            } else {
                username = message.getFrom();
            }
            // The extra getTo check also matches messages addressed to userId, whatever the
            // sender.
            if (username.equals(userId) || message.getTo().equals(userId)) {
                easeChatMessageList.scheduleScroll();
                EaseManager.getInstance().getNotifier().addMessage(message);
                if (conversation != null) {
                    conversation.markMessageAsRead(message.getMsgId());
                }
            } else {
                EaseManager.getInstance().getNotifier().notifyMessage(message);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Waits 600 ms before loading older messages. The presenter is expected to end the spinner
        // through hideLoading.
        new Handler().postDelayed(ChatFragmentRefreshTask.create(this), 600);
    }

    /**
     * Runs 600 ms after a pull-to-refresh and hands the current conversation to the presenter to
     * page in older messages.
     */
    void onRefreshTask() {
        presenter.loadHistoryMessages(conversation);
    }

    /**
     * A refresh on resume shows anything that arrived while the fragment was not listening.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (conversationLoaded) {
            easeChatMessageList.requestRefresh();
        }
        // Registered here and removed in onStop, so messages are only handled while the fragment
        // is at least started.
        EMClient.getInstance().chatManager().addMessageListener(this);
    }

    /**
     * The panel is hidden and the message listener removed each time the fragment stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        dismissLoading();
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }

    /**
     * Handles the input bar buttons; the emoji and more buttons keep their selected state in step
     * with the panel currently shown.
     */
    @OnClick({R.id.imgEmoji, R.id.imgMore, R.id.imgKeyboardEmoji, R.id.btnSend})
    public void onViewClicked(View view) {
        Logger.log("layoutKeyboard:" + layoutKeyboard.getVisibility());
        switch (view.getId()) {
            case R.id.btnSend: {
                //发送
                presenter.sendTextMessage(editMessage.getText().toString());
                editMessage.setText("");
                break;
            }
            // Toggles between typing and hold-to-talk: in voice mode the text field and panel are
            // hidden; in text mode the soft keyboard comes back.
            case R.id.imgKeyboardEmoji:
                if (editMessage.getVisibility() == View.VISIBLE) {
                    editMessage.setVisibility(View.GONE);
                    textSpeak.setVisibility(View.VISIBLE);
                    imgKeyboardEmoji.setImageResource(R.mipmap.chat_keyboard);
                    dismissLoading();
                    imgMore.setSelected(false);
                    imgEmoji.setSelected(false);
                } else {
                    editMessage.setVisibility(View.VISIBLE);
                    textSpeak.setVisibility(View.GONE);
                    imgKeyboardEmoji.setImageResource(R.mipmap.chat_voice);
                    keyboardController.switchKeyboard(AwesomeKeyboardType.NOMAL.getValue());
                    imgMore.setSelected(false);
                    imgEmoji.setSelected(false);
                }
                break;
            case R.id.imgEmoji:
                if (editMessage.getVisibility() == View.GONE) {
                    editMessage.setVisibility(View.VISIBLE);
                    textSpeak.setVisibility(View.GONE);
                    imgKeyboardEmoji.setImageResource(R.mipmap.chat_voice);
                }
                // If no panel is showing, the emoji panel opens; pressing again while emoji is
                // showing goes back to the normal keyboard; from the more panel it switches to
                // emoji.
                if (!layoutKeyboard.isShown()) {
                    keyboardController.switchKeyboard(AwesomeKeyboardType.EMOJICON.getValue());
                    imgEmoji.setSelected(true);
                } else if (keyboardController.getType() == AwesomeKeyboardType.EMOJICON.getValue()) {
                    keyboardController.switchKeyboard(AwesomeKeyboardType.NOMAL.getValue());
                    imgEmoji.setSelected(false);
                } else {
                    keyboardController.switchKeyboard(AwesomeKeyboardType.EMOJICON.getValue());
                    imgEmoji.setSelected(true);
                }
                imgMore.setSelected(false);
                break;
            // Same three-way toggle as the emoji button, but for the more panel, and it always
            // clears the emoji selection.
            case R.id.imgMore:
                if (!layoutKeyboard.isShown()) {
                    keyboardController.switchKeyboard(AwesomeKeyboardType.MORE.getValue());
                    imgMore.setSelected(true);
                } else if (keyboardController.getType() == AwesomeKeyboardType.MORE.getValue()) {
                    keyboardController.switchKeyboard(AwesomeKeyboardType.NOMAL.getValue());
                    imgMore.setSelected(false);
                } else {
                    keyboardController.switchKeyboard(AwesomeKeyboardType.MORE.getValue());
                    imgMore.setSelected(true);
                }
                imgEmoji.setSelected(false);
                break;
        }
    }

}
