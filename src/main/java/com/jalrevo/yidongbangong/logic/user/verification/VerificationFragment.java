/*
 * Screen where the user writes a verification message and sends a friend request to the member
 * passed in its arguments. VerificationFragment_ViewBinding fills the view fields, and the
 * component built in setupComponent injects the fragment. The presenter reports back through
 * showLoading, hideLoading, showResult and showMessage. isLoading is shared with
 * SendRequestClickListener so that clicks are blocked during a request.
 */
package com.jalrevo.yidongbangong.logic.user.verification;

import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.peldelor.uikit.stateview.TLoadingView;
import com.peldelor.uikit.tip.TipDialogBuilder;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.core.BaseFragment;
import com.jalrevo.yidongbangong.injection.DaggerVerificationComponent;
import com.jalrevo.yidongbangong.di.factory.UserModule;
import com.jalrevo.yidongbangong.logic.user.UserView;

public class VerificationFragment extends BaseFragment<VerificationPresenter> implements UserView{
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.pb_loading)
    TLoadingView pbLoading;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.ll_complete)
    LinearLayout llComplete;

    /**
     * Target member for the request. It stays 0 when the arguments carry no nested bundle.
     */
    long memberId;
    boolean isLoading;//判断是否正在请求网络数据

    @Override
    public void showMessage(int type, String message) {
        // Type 1 shows a tip dialog with a done icon. Any other type falls back to a plain toast.
        if (type==1){
            TipDialogBuilder.with(getActivity())
                    .setMessage(message)
                    .setIcon(R.drawable.icon_done)
                    .show();
        }else {
            showToast(message);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        searchView.setIconifiedByDefault(false);
        searchView.setQueryHint("请输入验证信息");
        llComplete.setOnClickListener(SendRequestClickListener.create(this));
    }

    @Override
    public void setupComponent(GeetionComponent geetionComponent) {
        super.setupComponent(geetionComponent);
        // Builds the component around a UserModule wrapping this fragment, then injects this
        // fragment's members.
        DaggerVerificationComponent.builder().geetionComponent(geetionComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showResult(Object data) {
        // The returned data is ignored, and success is always shown with the same fixed tip.
        showMessage(1, "好友验证发送成功，请等待对方确认。");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments().getBundle("bundle_key_args")!=null){
            //拿到活动间传递的值
            memberId = (long) getArguments().getBundle("bundle_key_args").getLong("MEMBERID");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verification;
    }

    @Override
    public void showLoading() {
        // Setting isLoading makes SendRequestClickListener drop taps until hideLoading clears it.
        isLoading=true;
        pbLoading.setVisibility(View.VISIBLE);
        tvComplete.setText("正在加载...");
    }

    @Override
    public void hideLoading() {
        isLoading=false;
        pbLoading.setVisibility(View.GONE);
        tvComplete.setText("发送申请");
    }
}
