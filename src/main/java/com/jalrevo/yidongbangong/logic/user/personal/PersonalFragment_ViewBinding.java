/*
 * Connects the fragment's view fields to views in its inflated layout by resource id, and clears
 * them again. The constructor looks up each id under source and casts it to the field's type.
 * unbind nulls every field and drops the target, so a binding can be cleared only once. Every
 * field assigned in the constructor is also reset in unbind, and a new field has to be added in
 * both places.
 */
package com.jalrevo.yidongbangong.logic.user.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrevo.yidongbangong.R;

public class PersonalFragment_ViewBinding implements Unbinder {
    /**
     * Set until unbind runs; null afterwards marks the binding as cleared.
     */
    private PersonalFragment target;

    /**
     * Runs on the UI thread. Each lookup throws an exception that names the field when the id is
     * missing under source or the view cannot be cast to the field's type.
     */
    @UiThread
    public PersonalFragment_ViewBinding(PersonalFragment target, View source) {
        this.target = target;

        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvName'", TextView.class);
        target.ivGender = Utils.findRequiredViewAsType(source, R.id.iv_user_gender, "field 'ivGender'", ImageView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company_title, "field 'tvCompany'", TextView.class);
        target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company_title, "field 'llCompany'", LinearLayout.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_content, "field 'tvPhone'", TextView.class);
        target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone_content, "field 'llPhone'", LinearLayout.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address_content, "field 'tvAddress'", TextView.class);
        target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address_content, "field 'llAddress'", LinearLayout.class);
        target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry_content, "field 'tvIndustry'", TextView.class);
        target.llIndustry = Utils.findRequiredViewAsType(source, R.id.ll_industry_content, "field 'llIndustry'", LinearLayout.class);
        target.tvMail = Utils.findRequiredViewAsType(source, R.id.tv_mail_content, "field 'tvMail'", TextView.class);
        target.llMail = Utils.findRequiredViewAsType(source, R.id.ll_mail_content, "field 'llMail'", LinearLayout.class);
        target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", Button.class);
        target.btnSafe = Utils.findRequiredViewAsType(source, R.id.btn_safe, "field 'btnSafe'", Button.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_personal_content, "field 'llContent'", LinearLayout.class);
        target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", Button.class);
        // The two divider lines are held as plain View, so these lookups need no cast.
        target.phone_line = Utils.findRequiredView(source, R.id.phone_line, "field 'phone_line'");
        target.mail_line = Utils.findRequiredView(source, R.id.mail_line, "field 'mail_line'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is nulled first, so a second unbind throws
        // IllegalStateException instead of clearing again.
        PersonalFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each reference lets the old views be released once the fragment's view is
        // destroyed, even though the fragment object lives on.
        target.ivAvatar = null;
        target.tvName = null;
        target.ivGender = null;
        target.tvCompany = null;
        target.llCompany = null;
        target.tvPhone = null;
        target.llPhone = null;
        target.tvAddress = null;
        target.llAddress = null;
        target.tvIndustry = null;
        target.llIndustry = null;
        target.tvMail = null;
        target.llMail = null;
        target.btnSend = null;
        target.btnSafe = null;
        target.llContent = null;
        target.btnAdd = null;
        target.phone_line = null;
        target.mail_line = null;
    }
}
