/*
 * Screen for composing a notice or a meeting. The mode argument sets the titles and decides
 * whether the time row is shown. Recipients, gallery media and the chosen time come back into
 * fields and views through onActivityResult and setDate. The submit menu item passes the form to
 * PublishPresenter.submitNotice or submitMeeting. The presenter reports back through showMessage,
 * showLoading, hideLoading and onResult, and onResult posts an event and closes the screen.
 */
package com.jalrevo.yidongbangong.logic.work.publish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.jalrevo.gallery.GalleryPicker;
import com.jalrevo.gallery.entity.LocalMedia;
import com.jalrevo.yidongbangong.OAApplication;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.core.BaseFragment;
import com.jalrevo.yidongbangong.injection.WorkPublishComponentImpl;
import com.jalrevo.yidongbangong.di.factory.WorkModule;
import com.jalrevo.yidongbangong.http.entity.RecipientsListEntity;
import com.jalrevo.yidongbangong.logic.work.WorkListFragment2;
import com.jalrevo.yidongbangong.logic.work.WorkListView;
import com.jalrevo.yidongbangong.logic.work.publish.recipients.RecipientsActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class WorkPublishFragment extends BaseFragment<PublishPresenter>
        implements WorkListView {

    @BindView(R.id.tv_theme_title)
    TextView tvThemeTitle;
    @BindView(R.id.et_theme_desc)
    EditText etThemeDesc;
    @BindView(R.id.tv_content_title)
    TextView tvContentTitle;
    @BindView(R.id.et_content_desc)
    EditText etContentDesc;
    @BindView(R.id.tv_attachment)
    TextView tvAttachment;
    @BindView(R.id.tv_recv_title)
    TextView tvRecvTitle;
    @BindView(R.id.tv_recv_desc)
    TextView tvRecvDesc;
    @BindView(R.id.rl_people)
    LinearLayout rlPeople;
    @BindView(R.id.tv_time_title)
    TextView tvTimeTitle;
    @BindView(R.id.tv_time_desc)
    TextView tvTimeDesc;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    /**
     * -1 means a notice and -2 a meeting, read in initView. Any other value keeps the layout's
     * defaults and makes the submit menu item do nothing.
     */
    private int mode;

    /**
     * Null until the recipients screen returns; it is passed to the presenter as it is, and the
     * presenter rejects null or empty.
     */
    List<RecipientsListEntity> recipients;  //接收人

    /**
     * Starts empty rather than null, so submitting without a pick takes the no-upload path; each
     * gallery result replaces it.
     */
    List<LocalMedia> attachments = new ArrayList<>();

    /**
     * Created on first use, then reused.
     */
    DateTimePickerDialog timeDialog;

    @Override
    public void showMessage(int type, String message) {

        showToast(message);
    }

    @Override
    public int getLayoutId() {
        return R.layout.work_layout_publish;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The argument key is WorkListFragment2's simple class name, and getArguments() must not
        // be null here.
        mode = getArguments().getInt(WorkListFragment2.class.getSimpleName());

        switch (mode) {
            case -1: //公告
                getActivity().setTitle("发起公告");
                rlTime.setVisibility(View.GONE);
                tvThemeTitle.setText("公告主题");
                tvContentTitle.setText("公告内容");
                break;
            case -2: //会议
                getActivity().setTitle("发起会议");
                rlTime.setVisibility(View.VISIBLE);
                tvThemeTitle.setText("会议主题");
                tvTimeTitle.setText("会议时间");
                tvContentTitle.setText("会议内容");
                break;
            default:
                break;
        }

        // The span starts at index 3, just after the three-character "附件：" label, so only the text
        // after the label carries it. LinkMovementMethod is what lets the TextView deliver taps to
        // clickable spans.
        SpannableString string = new SpannableString("附件：点击上传附件");
        string.setSpan(new AttachmentClickListener(this),
                3, string.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvAttachment.setText(string);
        tvAttachment.setMovementMethod(LinkMovementMethod.getInstance());

        rlPeople.setOnClickListener(SubmitClickListener.create(this));
        rlTime.setOnClickListener(DatePickClickListener.create(this));
    }

    // The recipients row, under the name its first-commit listener calls.
    static void submit(WorkPublishFragment fragment, View view) {
        // Opens RecipientsActivity with request code 1, which onActivityResult handles. The
        // current list, if any, goes along under "selectRecipients".
        Intent intent = new Intent(OAApplication.getAppContext(), RecipientsActivity.class);
        if (fragment.recipients != null) {
            intent.putExtra("selectRecipients", (Serializable) fragment.recipients);
        }
        fragment.startActivityForResult(intent, 1);
    }

    static void showDatePicker(WorkPublishFragment fragment, View view) {
        // Each fragment has one dialog. Its DateSelectBridge callback is attached only when it is
        // created, and later taps show the same dialog again.
        if (fragment.timeDialog == null) {
            fragment.timeDialog = new DateTimePickerDialog(fragment.getContext());
            fragment.timeDialog.setCallback(DateSelectBridge.create(fragment));
        }
        fragment.timeDialog.show();
    }

    static void setDate(WorkPublishFragment fragment, String time) {
        // This text is what submitMeeting later tries to parse as "yyyy-MM-dd HH:mm".
        fragment.tvTimeDesc.setText(time);
    }

    @Override
    public void setupComponent(GeetionComponent appComponent) {
        super.setupComponent(appComponent);
        // Builds the injection component with this fragment inside WorkModule and injects into
        // this fragment.
        WorkPublishComponentImpl
                .builder()
                .initialize(appComponent)
                .workModule(new WorkModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void showLoading() {

        showProgressDialog(false);
    }

    @Override
    public void hideLoading() {

        dismissProgressDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, so a cancelled screen keeps the previous recipients and
        // attachments.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // The list is read back under "Recipients", not the "selectRecipients" key
                    // used to send it. The label joins grade name and name and puts "、" only
                    // between entries, e.g. two entries give "AB、CD".
                    recipients = (List<RecipientsListEntity>)
                            data.getSerializableExtra("Recipients");
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < recipients.size(); i++) {
                        if (i + 1 == recipients.size()) {
                            stringBuffer.append(recipients.get(i).getGradeName() + recipients.get(i).getName());
                        } else {
                            stringBuffer.append(recipients.get(i).getGradeName() + recipients.get(i).getName())
                                    .append("、");
                        }
                    }
                    tvRecvDesc.setText(stringBuffer);
                    break;
                case 188:
                    // Each gallery result replaces the previous attachments completely.
                    attachments = GalleryPicker.getSelectedMedia(data);
                    if (attachments != null && attachments.size() > 0) {
                        SpannableStringBuilder s = new SpannableStringBuilder();
                        s.append("附件：");
                        for (LocalMedia m : attachments) {
                            // Each entry shows the file name after the last "/", e.g.
                            // "dir/photo.jpg" gives "photo.jpg、", and a null path gives "...、".
                            // Every entry, the last one included, ends in "、".
                            String fName = "...、";
                            if (m.getPath() != null) {
                                fName = m.getPath().substring(m.getPath().lastIndexOf("/") + 1);
                                fName = fName + "、";
                            }
                            SpannableString string = new SpannableString(fName);
                            string.setSpan(new PickImageClickListener(this),
                                    0, string.length(),
                                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            s.append(string);
                        }

                        tvAttachment.setText(s);
                        tvAttachment.setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        // A null or empty selection brings back the prompt; it is again spanned
                        // from index 3, this time with PickFileClickListener.
                        SpannableString string = new SpannableString("附件：点击上传附件");
                        string.setSpan(new PickFileClickListener(this),
                                3, string.length(),
                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        tvAttachment.setText(string);
                        tvAttachment.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                    break;
            }
        }
    }

    @Override
    public void onResult(Object object) {
        // Called when a publish request succeeds. It posts 1 with tag "work_list" on the default
        // EventBus, then finishes the host activity.
        showToast("发布成功");
        EventBus.getDefault().post(1, "work_list");
        getActivity().finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == R.id.menu_submit) {
            // The raw field text is sent and all validation is left to the presenter. The
            // superclass result is returned even when submit was handled.
            switch (mode) {
                case -1: //公告
                    presenter.submitNotice(etThemeDesc.getText().toString(),
                            etContentDesc.getText().toString(),
                            recipients, attachments);
                    break;
                case -2: //会议
                    presenter.submitMeeting(etThemeDesc.getText().toString(),
                            etContentDesc.getText().toString(),
                            tvTimeDesc.getText().toString(),
                            recipients, attachments);
                    break;
                default:
                    break;
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
