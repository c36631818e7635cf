/*
 * Screen for sending a reply: the user picks a status and a count from one shared wheel dialog,
 * may type extra text, and submits from the options menu. Picker listeners write statusIndex and
 * personCount back into this fragment, the presenter sends them, and a successful result posts
 * refresh events and closes the activity.
 */
package com.jalrevo.yidongbangong.logic.work.reply2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.peldelor.uikit.dialog.CustomDialog;
import com.peldelor.uikit.supertext.SuperTextView;
import com.peldelor.uikit.wheelview.LoopView;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.core.BaseFragment;
import com.jalrevo.yidongbangong.injection.DaggerReplyComponent;
import com.jalrevo.yidongbangong.di.factory.WorkModule;
import com.jalrevo.yidongbangong.logic.work.WorkListView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ReplyFragment extends BaseFragment<ReplyPresenter> implements WorkListView {

    @BindView(R.id.stv_status)
    SuperTextView stvStatus;
    @BindView(R.id.stv_count)
    SuperTextView stvCount;
    @BindView(R.id.et_other)
    EditText etOther;
    /**
     * -1 marks that no status has been picked yet; submitReply refuses to send while it stays -1.
     */
    int statusIndex = -1;
    /**
     * Stays 0 when the count picker is never confirmed.
     */
    int personCount;
    private long replyId;

    @Override
    public void showMessage(int errorCode, String msg) {
        showToast(msg);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The reply target comes from the "Id" argument, or -1 if it is absent; getArguments()
        // must not be null here.
        replyId = getArguments().getLong("Id", -1);

        // Count choices "0".."99", so a wheel index equals the count it shows.
        List<String> items = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            items.add(i + "");
        }
        // One dialog and one wheel serve both rows; each opener reloads the wheel's items and tag,
        // which is how confirm knows what was picked.
        final CustomDialog dialog = new CustomDialog(getActivity());
        View p = LayoutInflater.from(getContext()).inflate(R.layout.dialog_picker, null);
        dialog.setContentView(p);
        TextView tvConform = (TextView) p.findViewById(R.id.tv_conform);
        TextView tvCancel = (TextView) p.findViewById(R.id.tv_cancel);
        LoopView wheelView = (LoopView) p.findViewById(R.id.loop_view);
        stvStatus.setOnClickListener(StatusClickListener.create(wheelView, dialog));
        stvCount.setOnClickListener(CountClickListener.create(wheelView, items, dialog));
        tvConform.setOnClickListener(PickerConfirmListener.create(this, wheelView, dialog));
        tvCancel.setOnClickListener(PickerCancelListener.create(wheelView, dialog));
    }

    @Override
    public void setupComponent(GeetionComponent geetionComponent) {
        // The base setup runs first; then the reply component, built with this fragment as the
        // module's view, injects the presenter that onOptionsItemSelected uses.
        super.setupComponent(geetionComponent);
        DaggerReplyComponent.builder()
                .geetionComponent(geetionComponent)
                .workModule(new WorkModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResult(Object object) {
        showToast("回复成功");
        // Events tagged "work_list" and "work_reply" are posted before the activity finishes.
        EventBus.getDefault().post(2, "work_list");
        EventBus.getDefault().post(1, "work_reply");
        getActivity().finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_reply;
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
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_reply:
                // Sends the current picks and the typed text; validation and the request happen in
                // the presenter.
                presenter.submitReply(replyId, statusIndex, personCount, etOther.getText().toString());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
