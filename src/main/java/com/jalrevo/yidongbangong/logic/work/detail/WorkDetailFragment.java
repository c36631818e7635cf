/*
 * Shows the detail page of one work item. initData reads the item type and id from the arguments,
 * and afterInit asks the presenter for either the attachment-style detail (types -2, 8 and 7) or
 * the plain detail. The presenter answers through showData, which switches on the type to build a
 * meeting-style header (-2, 7, 8) or a notice-style header (-1, 3, 4). showData then greys each
 * label, renders the HTML body, loads the sender avatar and fills the attachment view. Types -2
 * and 7 also host a WorkDetailReplyFragment below, and the reply button's clicks go to
 * WorkDetailClickListener.
 */
package com.jalrevo.yidongbangong.logic.work.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.peldelor.geetionlib.utils.DateUtils;
import com.peldelor.geetionlib.vender.imageloader.config.ImageConfig;
import com.peldelor.geetionlib.vender.log.Logger;
import com.peldelor.uikit.stateview.StateView;
import com.jalrevo.yidongbangong.AppPaths;
import com.jalrevo.yidongbangong.OAApplication;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.UIHelper;
import com.jalrevo.yidongbangong.app.AppComponents;
import com.jalrevo.yidongbangong.core.BaseFragment;
import com.jalrevo.yidongbangong.injection.DaggerWorkDetailComponent;
import com.jalrevo.yidongbangong.di.factory.WorkModule;
import com.jalrevo.yidongbangong.http.entity.WorkDetailAttachEntity;
import com.jalrevo.yidongbangong.http.entity.WorkDetailEntity;
import com.jalrevo.yidongbangong.logic.work.WorkListFragment2;
import com.jalrevo.yidongbangong.logic.work.WorkListView;
import com.jalrevo.yidongbangong.weight.WorkDetailAttachTextView;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class WorkDetailFragment extends BaseFragment<WorkDetailPresenter> implements WorkListView {

    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_attachment)
    WorkDetailAttachTextView tvAttachment;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.btn_reply)
    Button btnReply;
    /**
     * Item type read in initData. It picks the presenter call in afterInit, the switch branch in
     * showData and which labels get colored, so all three must agree on the same type sets.
     */
    private int workType;
    /**
     * Id of the work item, -1 when the arguments carry none. It is passed to the presenter, to the
     * reply page and to the embedded reply list.
     */
    long workId;
    /**
     * Created in initData by StateView.inject and used to show and hide the loading overlay.
     */
    private StateView stateView;

    /**
     * When an event tagged "work_reply" is delivered, the host activity is finished so the page
     * closes; the position is only logged.
     */
    @Subscriber(tag = "work_reply")
    private void update(Integer position) {
        Logger.log("work_reply:" + position);
        //终止当前页面
        getActivity().finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_workdetail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The type is stored under WorkListFragment2's simple class name as key. Bundle.getInt
        // gives 0 when the key is missing, which falls into the default branch of showData and
        // leaves the header empty.
        workType = getArguments().getInt(WorkListFragment2.class.getSimpleName());
        workId = getArguments().getLong("Id", -1);
        stateView = StateView.inject(this);
    }

    @Override
    public void afterInit(Bundle savedInstanceState) {
        // The same three types select the meeting labels in showData, so a new meeting type has to
        // be added in both places.
        if (workType == -2 || workType == 8 || workType == 7) {
            presenter.loadDetailAttachments(workId);
        } else {
            presenter.loadWorkDetail(workId);
        }
    }


    @Override
    public void setupComponent(GeetionComponent geetionComponent) {
        super.setupComponent(geetionComponent);
        DaggerWorkDetailComponent.builder()
                .geetionComponent(geetionComponent)
                .workModule(new WorkModule(this))
                .build()
                .inject(this);
    }

    /**
     * Takes the back key only where super does, so the detail page closes on back.
     */
    @Override
    public boolean interceptBack() {
        if (!super.interceptBack()) {
            return false;
        }
        return true;
    }

    @Override
    public void showLoading() {
        stateView.showLoading();
    }

    @Override
    public void hideLoading() {
        stateView.hideLoading();
    }

    @Override
    public void showMessage(int errorCode, String msg) {
        showToast(msg);
    }

    @Override
    public void showData(Object object) {
        // Anything other than a WorkDetailEntity is ignored, so the views keep their previous
        // contents.
        if (object instanceof WorkDetailEntity) {
            SpannableStringBuilder titleBuilder;
            // titleSB collects the header lines and descSB the body prefix. The switch fills them,
            // and the shared code after it colors the labels it finds with indexOf.
            StringBuilder titleSB = new StringBuilder();
            StringBuilder descSB = new StringBuilder();
            switch (workType) {
                case 8:
                    if (((WorkDetailEntity) object).getReplyInfo() != null) {
                        StringBuilder title = new StringBuilder();
                        // For type 8 with reply info, a four-line summary goes into tvLabel.
                        // Status n maps to attendanceOptions[n - 1]; 0 also maps to the first
                        // entry, and anything below 0 or above the array length falls back to it.
                        // With three options, status 2 shows entry 1, status 0 shows entry 0 and
                        // status 5 shows entry 0.
                        title.append("处理时间：")
                                .append(DateUtils.format(((WorkDetailEntity) object).getReplyInfo().getReplyTimeTimestamp(), new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.getDefault())))
                                .append("\n处理状态：")
                                .append((((WorkDetailEntity) object).getReplyInfo().getStatus() >= 0 && ((WorkDetailEntity) object).getReplyInfo().getStatus() <= AppPaths.attendanceOptions.length ? AppPaths.attendanceOptions[((WorkDetailEntity) object).getReplyInfo().getStatus() - 1 < 0 ? 0 : ((WorkDetailEntity) object).getReplyInfo().getStatus() - 1] : AppPaths.attendanceOptions[0]))
                                .append("\n同行人数：").append(((WorkDetailEntity) object).getReplyInfo().getAccompanyNumber())
                                .append("人\n其它说明：").append(((WorkDetailEntity) object).getReplyInfo().getCountText());
                        // Each of the four labels is found by indexOf and greyed over exactly its
                        // own length, leaving the values in the default color.
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(title.toString());
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#a1a1a1")), title.indexOf("处理时间："), title.indexOf("处理时间：") + "处理时间：".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#a1a1a1")), title.indexOf("处理状态："), title.indexOf("处理状态：") + "处理状态：".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#a1a1a1")), title.indexOf("同行人数："), title.indexOf("同行人数：") + "同行人数：".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#a1a1a1")), title.indexOf("其它说明："), title.indexOf("其它说明：") + "其它说明：".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        tvLabel.setText(spannableStringBuilder);
                        tvLabel.setVisibility(View.VISIBLE);
                    }
                    // fall through: also shows the meeting details
                case -2:
                case 7:
                    // The reply button appears only when the sender is not the signed-in member
                    // and the type is not 8. Type 8 falls through to this branch but never shows
                    // the button.
                    if (((WorkDetailEntity) object).getSendMemberId() != OAApplication.getMemberId() && workType != 8) {
                        btnReply.setVisibility(View.VISIBLE);
                        btnReply.setOnClickListener(WorkDetailClickListener.create(this));
                    }
                    // The dept label comes from a string resource and is rebuilt the same way
                    // below, so indexOf can find it for coloring.
                    titleSB.append("发起人").append(getResources().getString(R.string.dept)).append("：").append(((WorkDetailEntity) object).getName()).append("\n");
                    titleSB.append("会议时间：").append(DateUtils.format(((WorkDetailEntity) object).getMeetingTimeTimestamp(), new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.getDefault()))).append("\n");
                    titleSB.append("会议主题：").append(((WorkDetailEntity) object).getTitle());
                    descSB.append("会议内容：");
                    break;
                case 3:
                    // Posts the value 1 with tag "work_list" on the default EventBus before
                    // showing the notice, so subscribers to that tag hear of every type 3 detail
                    // shown.
                    EventBus.getDefault().post(1, "work_list");
                    // fall through: also shows the notice details
                case -1:
                case 4:
                    titleSB.append("发起人").append(getResources().getString(R.string.dept)).append("：").append(((WorkDetailEntity) object).getSendMemberName()).append("\n");
                    titleSB.append("发起时间：").append(DateUtils.format(((WorkDetailEntity) object).getSendTimeTimestamp(), new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.getDefault()))).append("\n");
                    titleSB.append("公告主题：").append(((WorkDetailEntity) object).getTitle());
                    descSB.append("公告内容：");
                    break;
                // Unknown types leave both builders empty. The indexOf searches below then return
                // -1 and set no span, and the body appears with no prefix.
                default:
                    break;
            }
            // Content goes after the prefix, and its position is found again by indexOf to split
            // the grey prefix from the HTML body.
            descSB.append(((WorkDetailEntity) object).getContent());
            titleBuilder = new SpannableStringBuilder(titleSB.toString());
            int index0 = titleSB.indexOf("发起人" + getResources().getString(R.string.dept) + "：");
            if (index0 != -1) {
                titleBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#a1a1a1")), index0, index0 + ("发起人" + getResources().getString(R.string.dept) + "：").length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            int index1;
            int index2;
            // Meeting types look for the meeting labels and the rest for the notice labels. Both
            // label pairs are five characters long, so the lengths used below fit either set.
            if (workType == -2 || workType == 8 || workType == 7) {
                index1 = titleSB.indexOf("会议时间：");
                index2 = titleSB.indexOf("会议主题：");
            } else {
                index1 = titleSB.indexOf("发起时间：");
                index2 = titleSB.indexOf("公告主题：");
            }
            if (index1 != -1) {
                titleBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#a1a1a1")), index1, index1 + "发起时间：".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            if (index2 != -1) {
                titleBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#a1a1a1")), index2, index2 + "会议主题：".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            tvTitle.setText(titleBuilder);
            SpannableStringBuilder descBuilder = new SpannableStringBuilder(descSB.toString());
            // The prefix is colored first on plain text, then the raw content range is swapped for
            // its Html.fromHtml rendering. The span ends where the replacement starts, so only the
            // prefix stays grey. With "公告内容：<b>hi</b>", the span covers the first five characters
            // and the markup becomes a bold "hi".
            descBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#a1a1a1")), 0, descSB.indexOf(((WorkDetailEntity) object).getContent()), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            descBuilder.replace(descSB.indexOf(((WorkDetailEntity) object).getContent()), descSB.length(), Html.fromHtml(((WorkDetailEntity) object).getContent()));
            tvDesc.setText(descBuilder);
            // The sender's avatar is preferred; when it is null or empty, the entity's own avatar
            // URL is used, with the logo as placeholder.
            AppComponents.getAppComponent(getContext()).imageLoader().loadImage(getContext(), ImageConfig.builder()
                    .url(TextUtils.isEmpty(((WorkDetailEntity) object).getSendMemberAvatar()) ? ((WorkDetailEntity) object).getAvatar() : ((WorkDetailEntity) object).getSendMemberAvatar())
                    .imageView(ivAvatar)
                    .placeholder(R.mipmap.logo_sendpeople)
                    .build());

            tvAttachment.setAttachments(((WorkDetailEntity) object).getAttachments());
            // images open in the image viewer, other files in the file viewer
            tvAttachment.setOnAttachmentClickListener(WorkDetailAttachListener.getInstance());

            // Only types -2 and 7 show the reply list. Type 8 shares the meeting header but gets
            // neither this list nor the reply button.
            if (workType == -2 || workType == 7) {
                frameLayout.setVisibility(View.VISIBLE);
                // replace swaps out any reply fragment left by an earlier showData.
                // commitAllowingStateLoss lets the commit go through even if the presenter answers
                // after the fragment's state was saved.
                getChildFragmentManager().beginTransaction().replace(R.id.frameLayout, WorkDetailReplyFragment.newInstance(workId)).commitAllowingStateLoss();
            }
        }
    }

    /**
     * Opens the shared container page on the WORK_REPLY screen for this work id, along with a menu
     * resource id.
     */
    void click(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_key_page", UIHelper.CommonFragmentPage.WORK_REPLY.getCode());
        bundle.putLong("Id", workId);
        bundle.putInt("bundle_key_menu_xml", 2131820556);
        UIHelper.openCommon(bundle);
    }

    /**
     * Opens an attachment. The suffix is taken from the last dot, dot included, and compared
     * without regard to case. "scan.JPG" and "photo.jpeg" open in the photo viewer, while
     * "report.pdf" or a name with no dot such as "README" opens in the file viewer. A null entity
     * or an empty file name does nothing.
     */
    static void handleAttachClick(WorkDetailAttachEntity entity) {
        if (entity != null && !TextUtils.isEmpty(entity.getOriginalFileName())) {
            String fileName = entity.getOriginalFileName();
            int dotIndex = fileName.lastIndexOf(".");
            String suffix = dotIndex < 0 ? "" : fileName.substring(dotIndex);
            if (!suffix.equalsIgnoreCase(".jpg") && !suffix.equalsIgnoreCase(".jpeg") && !suffix.equalsIgnoreCase(".png")) {
                UIHelper.openFileView(entity.getFileUrl());
                return;
            }
            UIHelper.openPhotoView(entity.getFileUrl());
        }
    }

}
