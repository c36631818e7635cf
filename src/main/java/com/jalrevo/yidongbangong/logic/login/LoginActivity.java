/*
 * Login screen with two tabs, password login and phone-code login, wired to an injected
 * LoginPresenter. initView attaches the listeners that read the inputs and call the presenter. The
 * presenter's observers call back showLoading, hideLoading, showMessage and showLoginSuccess. The
 * loading flag is set by showLoading and cleared by hideLoading, and LoginClickListener reads it
 * to avoid a second request. A layout listener registered in initData and removed in onDestroy
 * reshapes the layout while the keyboard is open. onDestroy also disposes any running code-button
 * countdown.
 */
package com.jalrevo.yidongbangong.logic.login;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.CardView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.peldelor.geetionlib.utils.RxLifecycleUtils;
import com.peldelor.geetionlib.vender.log.Logger;
import com.peldelor.uikit.flyco.tablayout.SegmentTabLayout;
import com.peldelor.uikit.tip.TipDialogBuilder;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.core.BaseActivity;
import com.jalrevo.yidongbangong.injection.DaggerLoginComponent;
import com.jalrevo.yidongbangong.di.factory.LoginModule;
import com.jalrevo.yidongbangong.keyboard.AppInitializer;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

@Route(path = "/activity/login")
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {
    /*----------------------------------------- 控件绑定 ---------------------------------------*/
    // 登录界面上的CardView
    @BindView(R.id.cardview)
    CardView cardView;
    // 登录界面上的选项切换卡
    @BindView(R.id.tl)
    SegmentTabLayout tabLayout;
    // 用户名输入框
    @BindView(R.id.til_username)
    TextInputLayout username;
    // 发送短信按钮
    @BindView(R.id.tv_sms)
    TextView sms;
    // 密码输入框
    @BindView(R.id.til_password)
    TextInputLayout password;
    // 登录按钮UI
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;

    // 注册文字按钮
    @BindView(R.id.tv_sign)
    TextView tvSign;
    // 忘记密码按钮
    @BindView(R.id.tv_forgot)
    TextView tvForgot;

    // 软键盘弹出时隐藏的间隔
    @BindView(R.id.span0)
    View span0;
    @BindView(R.id.span1)
    View span1;
    @BindView(R.id.span2)
    View span2;

    /*----------------------------------------- 业务变量 ---------------------------------------*/
    // 是否正在登录
    boolean loading;


    /**
     * Subscription of the running code-button countdown, or null when none runs. showCountdown
     * uses it to stop the timer at 60, and onDestroy uses it to dispose the timer.
     */
    Disposable smsCountdown;

    /**
     * Created in setupComponent and set to null in onDestroy.
     */
    private RxPermissions rxPermissions;

    /**
     * Kept so that unregisterKeyboardListener removes the same instance that was added. It is null
     * before registration and after removal.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener;

    // 可见区域底部与视图底部相差超过100dp时认为软键盘已弹出
    final boolean isKeyboardShown(View rootView) {
        // Threshold in dp. It is multiplied by density, so at density 3 a gap of more than 300px
        // counts as the keyboard being shown.
        final int softKeyboardHeight = 100;
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
        // Pixels between the view's bottom and the bottom of the visible window frame. This is
        // near zero when nothing covers the window.
        int heightDiff = rootView.getBottom() - r.bottom;
        return heightDiff > softKeyboardHeight * dm.density;
    }

    /**
     * Attaches the listener to the android.R.id.content view, so it fires on every layout pass of
     * the screen content.
     */
    private void registerKeyboardListener() {
        View content = getWindow().getDecorView().findViewById(android.R.id.content);
        keyboardListener = KeyboardLayoutListener.create(this, content);
        content.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
    }

    private void unregisterKeyboardListener() {
        // Guards against a call before registration or a second call, so each registration is
        // removed at most once.
        if (keyboardListener == null) {
            return;
        }
        View content = getWindow().getDecorView().findViewById(android.R.id.content);
        content.getViewTreeObserver().removeGlobalOnLayoutListener(keyboardListener);
        keyboardListener = null;
    }

    @Override
    public void showMessage(int errorType, String errorMsg) {
        // errorType picks where the message appears: 0 is a toast, 1 is an error on the username
        // field, 2 is an error on the password field, and 3 is a tip dialog. Any other value shows
        // nothing.
        if (errorType == 0) {
            showToast(errorMsg);
        } else if (errorType == 1) {
            username.requestFocus();
            username.getEditText().setError(errorMsg);
        } else if (errorType == 2) {
            password.requestFocus();
            password.getEditText().setError(errorMsg);
        } else if (errorType == 3) {
            TipDialogBuilder.with(this).setMessage(errorMsg).setColor(2131623970).show();
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void initView(Bundle savedInstanceState) {

        AppInitializer.init(getApplication());
        // 设置选项卡标题
        tabLayout.setTabData(new String[]{"密码登陆", "手机验证码登陆"});
        // 设置选项卡切换监听事件
        tabLayout.setOnTabSelectListener(new TabSwitchListener(this));
        // 获取"新用户注册"文字段落
        SpannableString spanableInfo = new SpannableString("新用户注册");
        // 设置段落颜色
        spanableInfo.setSpan(new ForegroundColorSpan(Color.parseColor("#CDCDCD")), 0, "新用户注册".length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // 将注册文字用上述处理过的段落替换
        tvSign.setText(spanableInfo);
        // 设置注册文字点击监听事件
        tvSign.setOnClickListener(RegisterClickListener.getInstance());

        SpannableString spanableInfo2 = new SpannableString("忘记密码");
        // 设置段落颜色
        spanableInfo2.setSpan(new ForegroundColorSpan(Color.parseColor("#CDCDCD")), 0, "忘记密码".length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // 将忘记密码文字用上述处理过的段落替换
        tvForgot.setText(spanableInfo2);
        // 设置忘记密码文字点击监听事件
        tvForgot.setOnClickListener(ForgotClickListener.getInstance());
        // 设置获取短信按钮的点击监听事件
        sms.setOnClickListener(SmsClickListener.create(this));
        // 设置登录按钮的点击监听事件
        llLogin.setOnClickListener(LoginClickListener.create(this));
        // 设置手机键盘登录按钮的点击监听事件
        password.getEditText().setOnEditorActionListener(PasswordEditorActionListener.create(this));

    }

    @Override
    public void setupComponent(GeetionComponent component) {
        rxPermissions = new RxPermissions(this);
        // 注入依赖
        DaggerLoginComponent.builder().geetionComponent(component).loginModule(new LoginModule(this)).build().inject(this);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Paired with unregisterKeyboardListener in onDestroy.
        registerKeyboardListener();

    }

    @Override
    public int getLayoutId() {
        return 2130968610;
    }

    @Override
    public void showLoading() {
        // Setting loading here makes LoginClickListener ignore taps until hideLoading clears it.
        pbLoading.setVisibility(View.VISIBLE);
        tvLogin.setText("正在登录...");
        loading = true;
    }

    @Override
    public void hideLoading() {
        pbLoading.setVisibility(View.GONE);
        tvLogin.setText("登  录");
        loading = false;
    }

    @Override
    public void showLoginSuccess() {
        // Disables the code button and starts a timer that emits 0 at once and then one tick per
        // second on the main thread. The timer ends when the lifecycle binding ends or when
        // showCountdown reaches 60.
        sms.setEnabled(false);
        sms.setTextColor(getResources().getColor(2131623996));
        // 每秒刷新验证码倒计时，满60秒后恢复按钮
        smsCountdown = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(CountdownConsumer.create(this));
    }

    /**
     * Tick n means n+1 seconds have passed. Tick 0 shows 59s and tick 58 shows 1s. Tick 59 gives
     * count 60, which stops the timer and restores the button's text, color and enabled state.
     */
    void showCountdown(Long aLong) {
        Long count = 1L + aLong;
        Logger.d("aLong:" + count);
        if (count >= 60L) {
            if (smsCountdown != null && !smsCountdown.isDisposed()) {
                smsCountdown.dispose();
            }
            // Cleared so that onDestroy and any later countdown find no running timer.
            smsCountdown = null;
            sms.setEnabled(true);
            sms.setText("获取验证码");
            sms.setTextColor(getResources().getColor(2131623970));
            return;
        }
        sms.setText("重新获取（" + (60L - count) + "s）");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes a timer that is still running, so no tick touches views after destruction.
        if (smsCountdown != null && !smsCountdown.isDisposed()) {
            smsCountdown.dispose();
        }
        smsCountdown = null;
        rxPermissions = null;
        unregisterKeyboardListener();
    }
}
