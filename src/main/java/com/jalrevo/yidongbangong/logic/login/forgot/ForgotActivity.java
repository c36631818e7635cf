/*
 * Runs a password-reset form made of four input rows: the first row's text goes to the presenter's
 * sendSms, and the text of all four rows goes to resetPassword when the complete button is tapped.
 * The injected LoginPresenter reports back through the LoginView methods here. showLoading and
 * hideLoading toggle a flag that blocks repeat submissions. showMessage shows a toast or a tip
 * dialog. showLoginSuccess locks the SMS button behind a 60-second countdown. The click handlers
 * call presenter, so they depend on setupComponent having injected it.
 */
package com.jalrevo.yidongbangong.logic.login.forgot;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.peldelor.geetionlib.utils.RxLifecycleUtils;
import com.peldelor.uikit.tip.TipDialogBuilder;
import com.peldelor.uikit.tip.OnFinishCallback;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.core.BaseActivity;
import com.jalrevo.yidongbangong.injection.DaggerForgotActivityInjector;
import com.jalrevo.yidongbangong.di.factory.LoginModule;
import com.jalrevo.yidongbangong.logic.login.LoginPresenter;
import com.jalrevo.yidongbangong.logic.login.LoginView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

@Route(path = "/activity/forgot")
public class ForgotActivity extends BaseActivity<LoginPresenter> implements LoginView{

    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.linearLayout3)
    LinearLayout linearLayout3;
    @BindView(R.id.linearLayout4)
    LinearLayout linearLayout4;
    @BindView(R.id.llComplete)
    LinearLayout llComplete;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;
    @BindView(R.id.tvNext)
    TextView tvNext;



    /**
     * True between showLoading and hideLoading; while it is set, the complete button ignores taps.
     */
    boolean loading = false;
    @Override
    public void afterInit(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot;
    }

    /**
     * Every row reuses the same child ids (tvTitle, etContent, tvSmsCode), so each lookup goes
     * through its row container to reach the right view.
     */
    @Override
    public void initView(Bundle savedInstanceState) {

        ((TextView)(linearLayout1.findViewById(R.id.tvTitle))).setText(getResources().getStringArray(R.array.forgot_hints)[0]);
        ((TextView)(linearLayout2.findViewById(R.id.tvTitle))).setText(getResources().getStringArray(R.array.forgot_hints)[1]);
        ((TextView)(linearLayout3.findViewById(R.id.tvTitle))).setText(getResources().getStringArray(R.array.forgot_hints)[2]);
        ((TextView)(linearLayout4.findViewById(R.id.tvTitle))).setText(getResources().getStringArray(R.array.forgot_hints)[3]);


        // Only the second row shows its SMS button; the other rows keep whatever visibility the
        // layout gives it.
        linearLayout2.findViewById(R.id.tvSmsCode).setVisibility(View.VISIBLE);
        ((TextView)linearLayout2.findViewById(R.id.tvSmsCode)).setText("获取验证码");
        ((TextView)linearLayout2.findViewById(R.id.tvSmsCode)).setTextColor( getResources().getColor(R.color.colorPrimary));
        linearLayout2.findViewById(R.id.tvSmsCode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the first row's current text with type 2 on every tap; the button is
                // disabled only after showLoginSuccess runs.
                presenter.sendSms(((EditText) linearLayout1.findViewById(R.id.etContent)).getText().toString(), 2);
            }
        });
        ((EditText)linearLayout3.findViewById(R.id.etContent)).setHint("请输入6-20位密码（数字、英文混合）");
        ((EditText)linearLayout4.findViewById(R.id.etContent)).setHint("再次输入密码");

        llComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(loading) {
                    return;
                }else {

                    // Passes the raw text of rows one to four in that order, with no checks made
                    // here.
                    presenter.resetPassword(((EditText) linearLayout1.findViewById(R.id.etContent)).getText().toString(), ((EditText) linearLayout2.findViewById(R.id.etContent)).getText().toString(), ((EditText) linearLayout3.findViewById(R.id.etContent)).getText().toString(), ((EditText) linearLayout4.findViewById(R.id.etContent)).getText().toString());
                }
            }
        });

    }

    @Override
    public void setupComponent(GeetionComponent geetionComponent) {

        // Builds the injector from the shared component and a LoginModule created with this
        // activity, then injects this activity's members, including presenter.
        DaggerForgotActivityInjector.builder()
                .geetionComponent(geetionComponent)
                .loginModule(new LoginModule(this))
                .build().inject(this);
    }

    @Override
    public void showMessage(int type,  String message) {


        // Type 0 shows a toast, 1 shows a tip dialog that closes the screen when it finishes, and
        // 2 shows a tip dialog that leaves the screen open; any other type shows nothing.
        switch (type) {

            case 0:

                showToast(message);
                break;

            case 1:
                TipDialogBuilder.with(this).setMessage(message).setColor(R.color.colorPrimary).setOnFinishCallback(new OnFinishCallback() {
                    @Override
                    public void onFinish() {
                        finish();
                    }
                }).show();

                break;

            case 2:
                TipDialogBuilder.with(this).setMessage(message).setColor(R.color.colorPrimary).show();

                break;
            default:

        }

    }

    @Override
    public void showLoading() {

        pbLoading.setVisibility(View.VISIBLE);
        // The complete button's label doubles as the loading text while a request is running.
        tvNext.setText("正在加载...");
        loading = true;
    }

    @Override
    public void hideLoading() {

        pbLoading.setVisibility(View.GONE);
        // Restores the button label and clears the flag so the next tap on complete is accepted
        // again.
        tvNext.setText("完 成");
        loading = false;

    }

    /**
     * Kept as a field so the countdown can dispose itself from inside its own callback.
     */
    Disposable countdownDisposable;
    @Override
    public void showLoginSuccess() {

        linearLayout2.findViewById(R.id.tvSmsCode).setEnabled(false);
        ((TextView)linearLayout2.findViewById(R.id.tvSmsCode)).setTextColor( getResources().getColor(R.color.dark_gray));
        // interval emits 0 immediately and then 1, 2, 3 and so on, one per second; observeOn moves
        // the label updates onto the Android main thread.
        countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Shifting ticks to start at 1 makes the first label read 59s (60 - 1);
                        // tick 59 becomes 60, which ends the countdown after about 59 seconds.
                        aLong = aLong+1;
                        com.peldelor.geetionlib.vender.log.Logger.debug("aLong:" + aLong);
                        if (aLong >= 60) {
                            if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                                countdownDisposable.dispose();
                            }
                            countdownDisposable = null;

                            // Re-enables the button and restores the primary colour so that a new
                            // code can be requested.
                            linearLayout2.findViewById(R.id.tvSmsCode).setEnabled(true);
                            ((TextView)linearLayout2.findViewById(R.id.tvSmsCode)).setText("重新获取");
                            ((TextView)linearLayout2.findViewById(R.id.tvSmsCode)).setTextColor( getResources().getColor(R.color.colorPrimary));

                        } else {
                            ((TextView)linearLayout2.findViewById(R.id.tvSmsCode)).setText("重新获取（" + (60 - aLong) + "s）");
                        }
                    }
                });

    }
}
