/*
 * Edits one profile field chosen by the "type" argument: gender through two tappable rows, or
 * nickname and email through a text box with validation. A gender tap, or a tap on the right-hand
 * button for name or mail, sends the new value through the presenter after a network check.
 * inputValue keeps the value that was sent, so onSaveResult can apply it once the server answers.
 * On success onSaveResult patches the user JSON cached in preferences, reports inputValue to the
 * target fragment and pops the back stack; on failure it only shows a toast. Empty values are
 * carried as the "无" placeholder throughout.
 */
package com.jalrevo.yidongbangong.logic.main.me.information;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.peldelor.geetionlib.utils.NetworkUtils;
import com.peldelor.geetionlib.utils.PreferenceUtils;
import com.jalrevo.yidongbangong.OAApplication;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.core.BaseFragment;
import com.jalrevo.yidongbangong.injection.DaggerUpdateCommonComponent;
import com.jalrevo.yidongbangong.di.factory.MeInformationDataModule;
import com.jalrevo.yidongbangong.http.JsonUtils;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.UserEntity;
import com.jalrevo.yidongbangong.logic.main.me.dialog.MailValidator;

public class UpdateCommonFragment extends BaseFragment<UpdateCommonPresenter> implements UpdateCommonView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.ll_input)
    LinearLayout llInput;
    @BindView(R.id.ll_gender)
    LinearLayout llGender;
    @BindView(R.id.iv_male)
    ImageView ivMale;
    @BindView(R.id.iv_woman)
    ImageView ivWoman;
    @BindView(R.id.error)
    TextView error;

    /**
     * Starting value from the arguments; an empty one becomes the "无" placeholder in initViews.
     */
    private String value;
    private String type;
    /**
     * Value last submitted; starts empty and is read by onSaveResult to update the cache and the
     * result.
     */
    private String inputValue = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_update_info;
    }

    @Override
    public void setupComponent(GeetionComponent appComponent) {
        // Builds the injection component from the app component and a module wrapping this
        // fragment, then injects this fragment.
        DaggerUpdateCommonComponent
                .builder()
                .appComponent(appComponent)
                .meInformationDataModule(new MeInformationDataModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Listener setup runs before initViews, which may set the input text in code, so the
        // watcher attached here also receives that initial text.
        etInput.addTextChangedListener(new PhoneView(this));

        bindListeners();

        initViews();
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    private void initViews() {
        type = getArguments().getString("type");

        value = getArguments().getString("value");

        // Empty or null values become "无"; the name and mail cases treat it as no value and show a
        // hint instead of text.
        if (TextUtils.isEmpty(value)) {
            value = "无";
        }
        switch (type) {
            case "gender":
                llGender.setVisibility(View.VISIBLE);
                title.setText("性别");
                // Only an exact "男" or "女" shows a checkmark; any other value, including the
                // placeholder, leaves both icons as the layout set them.
                if (value.equals("男")) {
                    ivMale.setVisibility(View.VISIBLE);
                    ivWoman.setVisibility(View.GONE);
                } else if (value.equals("女")) {
                    ivMale.setVisibility(View.GONE);
                    ivWoman.setVisibility(View.VISIBLE);
                }
                break;
            case "name":
                title.setText("昵称");
                if (value.equals("无")) {
                    etInput.setHint("请输入昵称");
                } else {
                    etInput.setText(value);
                }
                // Focuses the box and opens the keyboard so typing can start at once; the
                // right-hand button is shown as the submit action.
                etInput.requestFocus();
                llInput.setVisibility(View.VISIBLE);
                setSoftInputVisible(etInput, true);
                tvRight.setVisibility(View.VISIBLE);
                break;
            case "mail":
                title.setText("邮箱");
                if (value.equals("无")) {
                    etInput.setHint("请输入邮箱");
                } else {
                    etInput.setText(value);
                }
                etInput.requestFocus();
                llInput.setVisibility(View.VISIBLE);
                setSoftInputVisible(etInput, true);
                tvRight.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Does nothing without a target fragment; otherwise calls its onActivityResult directly with
     * the stored request code and the value as the resultData extra.
     */
    private void sendResult(int resultCode, String resultData) {
        if (getTargetFragment() == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("resultData", resultData);
        getTargetFragment().onActivityResult(getTargetRequestCode(), resultCode, intent);
    }

    private void bindListeners() {
        ivLeft.setOnClickListener(new UpdateCommonBackClickListener(this));
    }

    @Override
    public void onSaveResult(BaseEntity<String> result) {
        if (result.isSuccess()) {
            // Reads the cached user, changes only the field matching type, and writes it back
            // under the same key.
            UserEntity userEntity = JsonUtils.fromJson((String) PreferenceUtils.get(OAApplication.getAppContext(), "UserEntityJson", null), UserEntity.class);
            switch (type) {
                case "gender":
                    // Maps the gender text to the codes used by updateGender: "男" to 1, "女" to 2;
                    // anything else leaves the gender unchanged.
                    if (inputValue.equals("男")) {
                        userEntity.setGender(1);
                    } else if (inputValue.equals("女")) {
                        userEntity.setGender(2);
                    }
                    break;
                case "region":
                    break;
                case "name":
                    userEntity.setNickname(inputValue);
                    // The nickname is also pushed to the application-wide value, not only to the
                    // cache.
                    OAApplication.setNickname(inputValue);
                    break;
                case "industry":
                    userEntity.setIndustryName(inputValue);
                    break;
                case "unit":
                    userEntity.setEnterpriseName(inputValue);
                    break;
                case "phone":
                    userEntity.setMobile(inputValue);
                    break;
                case "mail":
                    userEntity.setEmail(inputValue);
                    break;
            }

            String userJson = JsonUtils.toJson(userEntity);
            PreferenceUtils.put(OAApplication.getAppContext(), "UserEntityJson", userJson);

            sendResult(Activity.RESULT_OK, inputValue);
            // The target is told first, then this screen is popped off the back stack.
            getFragmentManager().popBackStack();
        } else {
            showToast("设置失败");
        }
    }


    @Override
    public void showMessage(int resultCode, String result) {

    }

    @Override
    public void showLoading() {
        showLoadingDialog("请稍等...");
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @OnClick({R.id.iv_empty, R.id.tv_right, R.id.rl_male, R.id.rl_woman})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_empty:
                // Clears the text and restores the hint for the current type; gender has no text
                // box, so nothing more is needed.
                etInput.setText("");
                switch (type) {
                    case "gender":
                        break;
                    case "region":
                        etInput.setHint("请输入地区");
                        break;
                    case "name":
                        etInput.setHint("请输入昵称");
                        break;
                    case "industry":
                        etInput.setHint("请输入行业");
                        break;
                    case "unit":
                        etInput.setHint("请输入单位");
                        break;
                    case "phone":
                        etInput.setHint("请输入手机");
                        break;
                    case "mail":
                        etInput.setHint("请输入邮箱");
                        break;
                }
                break;
            case R.id.tv_right:
                // The keyboard is hidden even when the network check fails.
                setSoftInputVisible(etInput, false);
                if (NetworkUtils.isNetworkAvailable(OAApplication.getAppContext())) {
                    // Trimmed input; blank input becomes the "无" placeholder, e.g. "  " turns into
                    // "无".
                    inputValue = etInput.getText().toString().trim();
                    if (TextUtils.isEmpty(inputValue)){
                        inputValue = "无";
                    }


                    if(type.equals("name")){
                        if(inputValue.equals("无")){
                            error.setText("昵称不能为空");
                            error.setVisibility(View.VISIBLE);

                            return;
                        }else if(inputValue.length() > 15){
                            error.setText("昵称不能超过15个字符");
                            error.setVisibility(View.VISIBLE);

                            return;
                        }else{
                            presenter.updateNickname(inputValue);
                        }

                    }

                    if(type.equals("mail")){
                        // An empty email is sent as the placeholder without the format check; a
                        // non-empty one must pass MailValidator first.
                        if (inputValue.equals("无")) {
                            presenter.updateEmail(inputValue);

                        } else {
                            if (!MailValidator.isValidEmail(inputValue)) {
                                error.setText("邮箱格式错误");
                                error.setVisibility(View.VISIBLE);

                                return;
                            } else {
                                presenter.updateEmail(inputValue);
                            }
                        }
                    }
                   
                    // For name and mail, the result goes to the target once the server reports
                    // success. For types other than name and mail, nothing is sent to the server,
                    // but the result is still reported.
                    if (!type.equals("name") && !type.equals("mail")) {
                        sendResult(Activity.RESULT_OK, inputValue);
                    }
                } else {
                    showToast("当前网络不可用");
                }
                break;
            case R.id.rl_male:
                //男
                if (NetworkUtils.isNetworkAvailable(OAApplication.getAppContext())) {
                    // The checkmark switches at once, before the server answers; inputValue is set
                    // to "男" so onSaveResult stores gender 1.
                    ivMale.setVisibility(View.VISIBLE);
                    ivWoman.setVisibility(View.GONE);

                    presenter.updateGender(1);
                    inputValue = "男";
                } else {
                    showToast("当前网络不可用");
                }
                break;
            case R.id.rl_woman:
                //女
                if (NetworkUtils.isNetworkAvailable(OAApplication.getAppContext())) {
                    // Mirrors the male row: the checkmark switches now, gender 2 is sent, and "女"
                    // is kept for onSaveResult.
                    ivMale.setVisibility(View.GONE);
                    ivWoman.setVisibility(View.VISIBLE);

                    presenter.updateGender(2);
                    inputValue = "女";
                } else {
                    showToast("当前网络不可用");
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the keyboard when the view goes away, since name and mail open it on entry.
        setSoftInputVisible(etInput, false);
    }
}
