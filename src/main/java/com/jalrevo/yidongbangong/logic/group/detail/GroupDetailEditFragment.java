/*
 * Edits one group field, the name or the notice, chosen by the mode passed in the nested argument
 * bundle. initData copies the arguments into fields. It then shows an editable TextInputLayout to
 * the group owner, or a read-only text row to anyone else. afterInit reads the fields that
 * initData filled, prefills both views, and applies the length limit and input type. The save menu
 * item is hidden for non-owners; it checks the trimmed text and asks the presenter to update the
 * group with both name and description. showData then hands the edited text back to the calling
 * activity under "Content" and finishes it.
 */
package com.jalrevo.yidongbangong.logic.group.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.peldelor.uikit.tip.TipDialogBuilder;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.core.BaseFragment;
import com.jalrevo.yidongbangong.injection.DaggerGroupDetailEditComponent;
import com.jalrevo.yidongbangong.di.factory.GroupModule;
import com.jalrevo.yidongbangong.logic.group.GroupView;

public class GroupDetailEditFragment extends BaseFragment<GroupDetailPresenter> implements GroupView {
    @BindView(R.id.editTextLayout)
    TextInputLayout editTextLayout;
    @BindView(R.id.tv_relative_layout)
    RelativeLayout tvRelativeLayout;
    @BindView(R.id.tv_content)
    TextView tvContent;

    private boolean isOwner;
    private String groupId;
    private String groupName;
    private String groupDescription;
    /**
     * Input type as passed in; afterInit later adds the multi-line flag to it.
     */
    private int inputType;
    /**
     * Character limit for the editor and its counter; stays 0 when the argument bundle is absent.
     */
    private int maxLength;
    /**
     * 1 修改群名称
     * 2 修改群公告
     */
    private int mode;

    /**
     * Type 1 shows a tip dialog with a fixed icon; any other type shows a toast.
     */
    @Override
    public void showMessage(int type, String message) {
        if (type == 1) {
            TipDialogBuilder.with(getActivity())
                    .setMessage(message)
                    .setIcon(2131623970)
                    .show();
        } else {
            showToast(message);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without the nested bundle, every field keeps its default: mode 0, not owner, null
        // strings and maxLength 0. The editor is then hidden, and afterInit installs a zero-length
        // filter that accepts no characters.
        if (getArguments().getBundle("bundle_key_args") != null) {
            mode = getArguments().getBundle("bundle_key_args").getInt("TYPE");
            isOwner = getArguments().getBundle("bundle_key_args")
                    .getBoolean("ISOWNER", false);
            groupId = getArguments().getBundle("bundle_key_args")
                    .getString("GROUPGID");
            groupName = getArguments().getBundle("bundle_key_args")
                    .getString("NAME");
            groupDescription = getArguments().getBundle("bundle_key_args")
                    .getString("DESCRIPTION");
            inputType = getArguments().getBundle("bundle_key_args")
                    .getInt("INPUTTYPE");
            maxLength = getArguments().getBundle("bundle_key_args")
                    .getInt("LENGTH");
        }
        // Exactly one of the two views is visible: owners get the editor, others the read-only
        // row.
        tvRelativeLayout.setVisibility(isOwner ? View.GONE : View.VISIBLE);
        editTextLayout.setVisibility(isOwner ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setupComponent(GeetionComponent geetionComponent) {
        // Builds the component from the shared one plus a GroupModule that receives this fragment
        // as its view, then injects into this fragment.
        DaggerGroupDetailEditComponent.builder()
                .geetionComponent(geetionComponent)
                .groupModule(new GroupModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showData(Object data) {
        Intent intent = new Intent();
        // The text is taken as typed, untrimmed. "Content" is the key
        // GroupDetailFragment.onActivityResult reads.
        intent.putExtra("Content", editTextLayout.getEditText().getText().toString());
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void afterInit(Bundle savedInstanceState) {
        // Mode 1 prefills the name; mode 2, and any other value, prefill the description.
        String content = mode == 1 ? groupName : groupDescription;

        if (content != null) {
            editTextLayout.getEditText().append(content);
            // Appending and then selecting at content.length() puts the cursor after the text,
            // e.g. after the 6th character of a 6-character name.
            editTextLayout.getEditText().setSelection(content.length());
        }
        // setFilters replaces the whole filter list, so this LengthFilter is the only one. It cuts
        // typed or pasted text at maxLength characters, and the counter shows the same maximum.
        editTextLayout.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        editTextLayout.setCounterMaxLength(maxLength);
        // The OR keeps the class and flags that were passed in and adds multi-line, so the editor
        // accepts line breaks.
        inputType = inputType | InputType.TYPE_TEXT_FLAG_MULTI_LINE;

        editTextLayout.getEditText().setInputType(inputType);
        editTextLayout.getEditText().requestFocus();
        // Non-owners see the same content in the read-only row; null content shows as empty text.
        tvContent.setText(content);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_group_detail_edit;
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
            case R.id.btn_group_detail_save:
                // Whitespace-only input counts as empty: the error is shown and no request is
                // sent.
                if (TextUtils.isEmpty(editTextLayout.getEditText().getText().toString().trim())) {
                    editTextLayout.setError("输入的内容不能为空...");
                } else {
                    // Only the field matching mode takes the new trimmed text; the other keeps the
                    // value from the arguments. Mode 1 sends (new name, old description), mode 2
                    // sends (old name, new description), and any other mode sends both old values.
                    presenter.updateGroupInfo(groupId, mode == 1 ? editTextLayout.getEditText().getText().toString().trim() : groupName,
                            mode == 2 ? editTextLayout.getEditText().getText().toString().trim() : groupDescription);
                }
                // The item counts as handled even when the check fails.
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Hiding the item is what keeps non-owners from saving; onOptionsItemSelected does not
        // check isOwner itself.
        if (!isOwner) {
            menu.findItem(R.id.btn_group_detail_save).setVisible(false);
        }
    }
}
