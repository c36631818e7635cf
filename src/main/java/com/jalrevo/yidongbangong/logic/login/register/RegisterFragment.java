/*
 * Drives one step of a multi-step sign-up flow, with the step chosen by a layout resource id
 * passed in the arguments. Each click on the next button hands that step's input to
 * RegisterPresenter. The presenter reports back through showMessage, showLoading/hideLoading and
 * showResult. A successful result then asks the host activity, as a StepNavigator, to move to the
 * next layout. Steps share state outside the fragment: the mobile number is kept in preferences
 * under register_mobile after step 0, and the password lives in a static field from step 2 until
 * step 3 succeeds. Step 1 also runs a resend countdown on its button.
 */
package com.jalrevo.yidongbangong.logic.login.register;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.peldelor.geetionlib.utils.RxLifecycleUtils;
import com.peldelor.geetionlib.utils.PreferenceUtils;
import com.peldelor.geetionlib.vender.log.Logger;
import com.peldelor.uikit.tip.TipDialogBuilder;
import com.jalrevo.yidongbangong.OAApplication;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.core.BaseFragment;
import com.jalrevo.yidongbangong.injection.RegisterFragmentComponent;
import com.jalrevo.yidongbangong.di.factory.RegisterModule;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterFragment extends BaseFragment<RegisterPresenter> implements View.OnClickListener, RegisterView {

    private View rootView;
    LinearLayout nextButton;
    ProgressBar progressBar;
    TextView nextLabel;

    //手机号录入
    EditText mobileInput;

    //验证码录入
    TextView tipText;
    EditText codeInput;
    Button resendButton;

    //密码录入
    EditText passwordInput;

    //用户基础信息录入
    EditText nameInput;
    EditText companyInput;

    /**
     * True while a request for this step is running; onClick ignores the next button while it is
     * set.
     */
    private boolean loading;
    /**
     * Host activity, set in onAttach and cleared in onDestroy; showResult uses it to switch steps.
     */
    private StepNavigator callback;

    //密码仅保存在内存中，供后续步骤提交注册使用
    private static String registerPassword = "";

    //使用resId区分不同的步骤
    private int layoutResId;

    /**
     * Stores the step layout under "resId"; getLayoutId reads it back and falls back to the final
     * step layout if it is absent.
     */
    public static RegisterFragment newInstance(int resId) {
        RegisterFragment fragment = new RegisterFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("resId", resId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Current countdown subscription, or null when no countdown is running; the tick callback
     * disposes and clears it when the count ends.
     */
    Disposable disposable;

    /**
     * Disables the resend button and ticks once per second on the main thread. Because interval
     * emits 0 at once, t starts at 1, so the first tick shows 59s. When aLong reaches 59 (t = 60),
     * the subscription is disposed and the button is re-enabled with its plain label and clickable
     * background.
     */
    public void startCountdown() {
        resendButton.setEnabled(false);
        resendButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_not_clickable_button));
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe((aLong) -> {
                    Long t = aLong + 1;
                    Logger.debug("aLong:" + t);
                    if (t >= 60) {
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                        disposable = null;
                        resendButton.setEnabled(true);
                        resendButton.setText("重新发送");
                        resendButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_clickable_button));
                        return;
                    }
                    resendButton.setText("重新发送（" + (60 - t) + "s）");
                });
    }

    //Presenter接口请求回的结果：0 提示错误，1 显示进度，2 关闭进度
    @Override
    public void showMessage(int step, String message) {
        // Any other step value is ignored. Codes 1 and 2 come only from the resend path in
        // requestVerifyCode, which uses a dialog instead of the next-button loading state.
        if (step == 0) {
            showToast(message);
        } else if (step == 1) {
            showProgressDialog(false);
        } else if (step == 2) {
            dismissProgressDialog();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Binds only the views of the current step, so the fields of other steps stay null in this
        // instance. It needs layoutResId from getLayoutId and rootView from onViewCreated to be
        // set first.
        switch (layoutResId) {
            case R.layout.register_fragment_0:
                mobileInput = rootView.findViewById(R.id.register_0_mobile_input);
                break;
            case R.layout.register_fragment_1:
                tipText = rootView.findViewById(R.id.text_tip);
                codeInput = rootView.findViewById(R.id.register_1_code_input);
                resendButton = rootView.findViewById(R.id.resend_button);
                resendButton.setVisibility(View.VISIBLE);
                resendButton.setOnClickListener(this);
                // Shows the number saved by step 0 under register_mobile, or an empty string if
                // none was saved.
                tipText.setText("已经发送了验证码到你的手机：\n" + PreferenceUtils.get(OAApplication.getAppContext(), "register_mobile", ""));
                // Step 0 already sent the first code, so the countdown starts as soon as this step
                // is shown.
                startCountdown();
                break;
            case R.layout.register_fragment_2:
                passwordInput = rootView.findViewById(R.id.register_2_password_input);
                break;
            case R.layout.register_fragment_3:
                nameInput = rootView.findViewById(R.id.register_3_name_input);
                // Limits the name to 5 characters and drops a typed chunk that is exactly one
                // space. It also drops any chunk containing one of the listed ASCII or full-width
                // punctuation marks. Returning "" rejects the chunk; null keeps it.
                nameInput.setFilters(new InputFilter[]{
                        new InputFilter.LengthFilter(5),
                        (source, start, end, dest, dstart, dend) -> {
                            if (source.equals(" ")) return "";
                            return null;
                        },
                        (source, start, end, dest, dstart, dend) -> {
                            String speChat = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
                            Pattern pattern = Pattern.compile(speChat);
                            Matcher matcher = pattern.matcher(source.toString());
                            if (matcher.find()) return "";
                            return null;
                        }
                });
                companyInput = rootView.findViewById(R.id.register_3_company_input);
                // Company is only length-limited, to 20 characters.
                companyInput.setFilters(new InputFilter[]{
                        new InputFilter.LengthFilter(20)
                });
                break;
        }
        // These views exist on every step layout, unlike the step-specific views above.
        progressBar = rootView.findViewById(R.id.fragment_progress_bar);
        nextLabel = rootView.findViewById(R.id.fragment_button_label);
        nextButton = rootView.findViewById(R.id.fragment_next_button);
        nextButton.setOnClickListener(this);
    }

    @Override
    public void setupComponent(GeetionComponent geetionComponent) {
        RegisterFragmentComponent.builder().
                initComponent(geetionComponent).
                registerModule(new RegisterModule(this)).
                build().inject(this);
    }

    @Override
    public void showResult(BaseEntity<String> result, int... primaryResIds) {
        if (result.isSuccess()) {
            // On success, each step saves its data and navigates forward. On failure, the dialog
            // shows the message, or the data when the message is empty.
            switch (layoutResId) {
                case R.layout.register_fragment_0:
                    // Saved so later steps and resends, which run in other fragment instances, can
                    // read the number.
                    PreferenceUtils.put(OAApplication.getAppContext(), "register_mobile", mobileInput.getText().toString());
                    callback.goToStep(R.layout.register_fragment_1);
                    break;
                case R.layout.register_fragment_1:
                    // SendCodeObserver always passes R.id.resend_button, so on step 1 a successful
                    // resend restarts the countdown while a code-check result moves on. On step 0
                    // the same id is not looked at, and the flow goes to step 1.
                    if (primaryResIds != null && primaryResIds.length > 0 && primaryResIds[0] == R.id.resend_button) {
                        startCountdown();
                    } else {
                        callback.goToStep(R.layout.register_fragment_2);
                    }
                    break;
                case R.layout.register_fragment_2:
                    // Kept in the static field because step 3 runs in a different fragment
                    // instance and submits it with the registration.
                    registerPassword = passwordInput.getText().toString();
                    callback.goToStep(R.layout.register_fragment_3);
                    break;
                case R.layout.register_fragment_3:
                    // Cleared once registration succeeds.
                    registerPassword = "";
                    callback.goToStep(R.layout.register_fragment_4);
                    break;
            }
        } else {
            TipDialogBuilder.with(getActivity()).setMessage(TextUtils.isEmpty(result.getMessage()) ? result.getData() : result.getMessage()).setColor(R.color.popup_tip_text_error_color).show();
        }
    }

    @Override
    public void initData(Bundle bundle) {
        //do nothing
    }

    @Override
    public int getLayoutId() {
        // Caches the step id for initView, showResult, onClick and hideLoading.
        layoutResId = getArguments().getInt("resId", R.layout.register_fragment_4);
        return layoutResId;
    }

    //显示Loading的文案
    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        nextLabel.setText("正在加载...");
        loading = true;
    }

    //隐藏Loading的文案
    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
        // The final step's button finishes the activity, so it gets a different idle label from
        // the other steps.
        nextLabel.setText(layoutResId == R.layout.register_fragment_4 ? "完  成" : "下一步");
        loading = false;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails at attach time when the host cannot navigate between steps.
        if (!(activity instanceof StepNavigator)) {
            throw new ClassCastException("Activity must implement fragment's MCallback");
        }
        callback = (StepNavigator) activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_next_button:
                //当前为Loading状态，忽略所有点击事件
                if (loading) return;
                switch (layoutResId) {
                    case R.layout.register_fragment_0:
                        presenter.requestVerifyCode(mobileInput.getText().toString(), false);
                        break;
                    case R.layout.register_fragment_1:
                        // Both the code check and the final registration read the mobile number
                        // from preferences, because the step 0 input belongs to another fragment
                        // instance.
                        presenter.verifyMobileCode((String) PreferenceUtils.get(OAApplication.getAppContext(), "register_mobile", ""), codeInput.getText().toString());
                        break;
                    case R.layout.register_fragment_2:
                        // Hides the keyboard before the password is validated and submitted.
                        setSoftInputVisible(passwordInput, false);
                        presenter.submitPassword(passwordInput.getText().toString());
                        break;
                    case R.layout.register_fragment_3:
                        presenter.submitRegistration((String) PreferenceUtils.get(OAApplication.getAppContext(), "register_mobile", ""),
                                registerPassword,
                                nameInput.getText().toString(), companyInput.getText().toString());
                        break;
                    case R.layout.register_fragment_4:
                        getActivity().finish();
                        break;
                }
                break;
            case R.id.resend_button:
                // A resend always uses the saved number and the dialog style of progress.
                presenter.requestVerifyCode((String) PreferenceUtils.get(OAApplication.getAppContext(), "register_mobile", ""), true);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the host activity reference taken in onAttach.
        callback = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept for the findViewById calls in initView.
        rootView = view;
    }
}
