/*
 * Screen that shows one user's profile, looked up by phone number. initView reads the phone number
 * and member id from a nested argument bundle. afterInit then asks the presenter to load the user,
 * and the presenter's observer calls showResult with the first match. showResult fills in the
 * header, then shows either an add button for strangers or the detail block for friends and for
 * the current user. Views, memberId and genderTip are package-visible so the click listeners in
 * this package can read them.
 */
package com.jalrevo.yidongbangong.logic.user.personal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hyphenate.chat.EMClient;
import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.peldelor.geetionlib.vender.imageloader.config.ImageConfig;
import com.peldelor.geetionlib.vender.log.Logger;
import com.peldelor.uikit.tip.TipDialogBuilder;
import com.peldelor.uikit.stateview.StateView;
import com.jalrevo.yidongbangong.OAApplication;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.UIHelper;
import com.jalrevo.yidongbangong.app.AppComponents;
import com.jalrevo.yidongbangong.core.BaseFragment;
import com.jalrevo.yidongbangong.injection.PersonalComponentImpl;
import com.jalrevo.yidongbangong.di.factory.UserModule;
import com.jalrevo.yidongbangong.http.entity.UserEntity;
import com.jalrevo.yidongbangong.logic.user.UserView;

import org.simple.eventbus.Subscriber;

public class PersonalFragment extends BaseFragment<PersonalPresenter> implements UserView {

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_user_name)
    TextView tvName;
    @BindView(R.id.iv_user_gender)
    ImageView ivGender;
    @BindView(R.id.tv_company_title)
    TextView tvCompany;
    @BindView(R.id.ll_company_title)
    LinearLayout llCompany;
    @BindView(R.id.tv_phone_content)
    TextView tvPhone;
    @BindView(R.id.ll_phone_content)
    LinearLayout llPhone;
    @BindView(R.id.tv_address_content)
    TextView tvAddress;
    @BindView(R.id.ll_address_content)
    LinearLayout llAddress;
    @BindView(R.id.tv_industry_content)
    TextView tvIndustry;
    @BindView(R.id.ll_industry_content)
    LinearLayout llIndustry;
    @BindView(R.id.tv_mail_content)
    TextView tvMail;
    @BindView(R.id.ll_mail_content)
    LinearLayout llMail;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.btn_safe)
    Button btnSafe;
    @BindView(R.id.ll_personal_content)
    LinearLayout llContent;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.phone_line)
    View phone_line;
    @BindView(R.id.mail_line)
    View mail_line;
    private StateView stateView;
    private String phoneNumber;
    private boolean isFriend;
    /**
     * Stays 0 without the argument bundle, or becomes -1 when the bundle lacks MEMBERID;
     * showResult replaces any value that is not above 0 with the loaded user's id.
     */
    long memberId;//用户id
    private UserEntity userEntity;//用户信息
    /**
     * Created on the first gender click by GenderClickListener and reused afterwards.
     */
    GenderTipPopup genderTip;


    @Override
    public void initView(Bundle savedInstanceState) {
        stateView = StateView.inject(this);
        // Both start hidden, and showResult makes exactly one of them visible, depending on
        // friendship and on whether the profile is one's own.
        llContent.setVisibility(View.GONE);
        btnAdd.setVisibility(View.GONE);
        // getArguments must be non-null here. Without the nested bundle phoneNumber stays null,
        // and the presenter then reports the user as not found instead of sending a request.
        if (getArguments().getBundle("bundle_key_args") != null) {
            phoneNumber = getArguments().getBundle("bundle_key_args").getString("PHONENUMBER");
            memberId = getArguments().getBundle("bundle_key_args").getLong("MEMBERID", -1);
        }
        ivAvatar.setOnClickListener(AvatarClickListener.create(this));

    }

    @Override
    public void setupComponent(GeetionComponent component) {
        super.setupComponent(component);
        // Builds this screen's component on top of the shared library component, with a UserModule
        // given this fragment, and injects the fragment; the presenter has to be in place before
        // afterInit uses it.
        PersonalComponentImpl.builder().initialize(component).userModule(new UserModule(this)).build().inject(this);
    }


    @Override
    public void showResult(Object result) {
        // Only UserEntity results are handled; any other object is ignored.
        if (result instanceof UserEntity) {
            AppComponents.getAppComponent(getActivity()).imageLoader().loadImage(getActivity(), ImageConfig.builder()
                    .url(((UserEntity) result).getAvatar())
                    .placeholder(R.mipmap.icon_profile_default)
                    .imageView(ivAvatar)
                    .build());
            // The avatar URL is kept in the view's tag so AvatarClickListener can open it later.
            ivAvatar.setTag(((UserEntity) result).getAvatar());
            tvName.setText(((UserEntity) result).getTTTName());
            // Gender 1 shows the male icon, 2 the female icon, and any other value a generic icon.
            // For example, 0 shows the generic icon and also gets the tip click handler below.
            ivGender.setImageResource(((UserEntity) result).getGender() == 1 ? R.mipmap.male : ((UserEntity) result).getGender() == 2 ? R.mipmap.female : R.mipmap.icon);
            tvCompany.setText(((UserEntity) result).getTTTCompany());
            // Compares the loaded user name with EMClient's current user to detect one's own
            // profile.
            boolean isTttUser=((UserEntity) result).getUserName().equals(EMClient.getInstance().getCurrentUser());//当前用户是否是自己
            // A user who is not a friend and not oneself sees only the add button; friends and
            // oneself get the detail block.
            if (!((UserEntity) result).isFriend()&&!isTttUser) {//非好友
                btnAdd.setVisibility(View.VISIBLE);
                btnAdd.setOnClickListener(AddFriendClickListener.create(this));
            } else {
                llContent.setVisibility(View.VISIBLE);
                // When the user chooses not to show the phone, the row and its divider are hidden.
                // When it may be shown but is empty, a fixed placeholder text is used; the email
                // row below follows the same rule.
                if (((UserEntity) result).isShowMobile()){
                    if (!TextUtils.isEmpty(((UserEntity) result).getMobile()))
                    tvPhone.setText(((UserEntity) result).getMobile());
                    else
                        tvPhone.setText("未设置");
                }else {
                    llPhone.setVisibility(View.GONE);
                    phone_line.setVisibility(View.GONE);
                }
                if (((UserEntity) result).isShowEmail()){
                    if (!TextUtils.isEmpty(((UserEntity) result).getEmail()))
                        tvMail.setText(((UserEntity) result).getEmail());
                    else
                        tvMail.setText("未设置");
                }else {
                    llMail.setVisibility(View.GONE);
                    mail_line.setVisibility(View.GONE);
                }
                // The address is the province and city joined by one space, for example "A" and
                // "B" give "A B". It is used only when the province name is non-empty, otherwise
                // the placeholder text is shown.
                if (!TextUtils.isEmpty(((UserEntity) result).getProvinceName()))
                tvAddress.setText(((UserEntity) result).getProvinceName()+" "+((UserEntity) result).getCityName());
                else
                tvAddress.setText("未设置");
                if (!TextUtils.isEmpty(((UserEntity) result).getIndustryName()))
                tvIndustry.setText(((UserEntity) result).getIndustryName());
                else
                tvIndustry.setText("未设置");
                // On one's own profile both chat buttons are hidden. For friends, each listener
                // keeps the result object so it can open a chat by user name.
                if (isTttUser) {
                    btnSend.setVisibility(View.GONE);
                    btnSafe.setVisibility(View.GONE);
                }else {
                    btnSend.setOnClickListener(SendClickListener.create(result));
                    btnSafe.setOnClickListener(SafeClickListener.create(result));
                }
            }
            // isFriend later decides whether the remark menu item does anything.
            isFriend = ((UserEntity) result).isFriend();
            // A positive id passed in the arguments is kept; otherwise the loaded user's id is
            // used.
            if (memberId>0){
            }else {
                memberId= ((UserEntity) result).getId();
            }
            // Kept so that the remark screen receives the loaded user.
            userEntity = ((UserEntity) result);
            // The gender tip handler is attached only for gender values other than 1 and 2.
            if (((UserEntity) result).getGender()==1||((UserEntity) result).getGender()==2){

            }else {
                ivGender.setOnClickListener(GenderClickListener.create(this));


            }
        }
    }


    /**
     * EventBus subscriber on the tag personal: any Integer posted there is logged and closes the
     * hosting activity.
     */
    @Subscriber(tag = "personal")
    private void finish(Integer position) {
        Logger.debug("delete friend:" + position);
        getActivity().finish();
    }

    @Override
    public void showMessage(int type, String message) {
        // Type 1 shows a dialog with a prompt icon; every other type, including the presenter's 0,
        // shows a toast.
        if (type == 1)
            TipDialogBuilder.with(getActivity()).setMessage(message).setIcon(R.mipmap.icon_prompt).show();
        else
            showToast(message);
    }

    @Override
    public boolean interceptBackPressed() {
        if (!super.interceptBackPressed()) {
            return false;
        }
        return true;
    }

    @Override
    public void afterInit(Bundle savedInstanceState) {
        // Starts the lookup after the views are bound and the presenter is injected.
        presenter.loadUserInfo(phoneNumber);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pesonal;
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
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.personal_remark:
                // The remark item is always consumed, but it opens the remark screen only for
                // friends.
                if (isFriend) {
                    UIHelper.openRemark(memberId,userEntity);
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Hides the remark item when the viewed phone number equals the app's own phone, that is,
        // on one's own profile.
        if (phoneNumber != null)
            if (phoneNumber.equals(OAApplication.getPhone()))
                menu.findItem(R.id.personal_remark).setVisible(false);
    }
}
