/*
 * Screen for picking recipients, grouped by grade. initData reads any preselection from the intent
 * and starts an unfiltered search. The presenter's result arrives in showRecipients, which
 * flattens the groups into one row per member. It then rebuilds the adapter and the grade-header
 * decoration, which reads mSectionNames by position. Member rows change selectedRecipients through
 * RecipientItemHandler or an EventBus event, and the confirm label returns that list as the
 * activity result.
 */
package com.jalrevo.yidongbangong.logic.work.publish.recipients;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peldelor.geetionlib.di.component.GeetionComponent;
import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.core.BaseActivity;
import com.jalrevo.yidongbangong.injection.RecipientsActivityComponent;
import com.jalrevo.yidongbangong.di.factory.RecipientsModule;
import com.jalrevo.yidongbangong.http.entity.BaseEntity;
import com.jalrevo.yidongbangong.http.entity.NameEntity;
import com.jalrevo.yidongbangong.http.entity.RecipientsEntity;
import com.jalrevo.yidongbangong.http.entity.RecipientsListEntity;
import com.jalrevo.yidongbangong.http.entity.RecipientsUserEntity;
import com.jalrevo.yidongbangong.logic.work.publish.recipients.adapter.RecipientsAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * <p>选择收件人
 */
public class RecipientsActivity extends BaseActivity<RecipientsPresenter> implements RecipientsView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.recy_recipients)
    RecyclerView mRecyclerView;
    @BindView(R.id.input)
    EditText input;
    @BindView(R.id.empty)
    ImageView empty;

    //列表收件人分组名称
    List<NameEntity> mSectionNames;

    //已选收件人集合
    List<RecipientsListEntity> selectedRecipients = new ArrayList<>();
    //需要默认选中的收件人
    List<RecipientsListEntity> preselectedRecipients = new ArrayList<>();
    /**
     * A new adapter is created on every showRecipients, so this reference always points to the one
     * currently attached.
     */
    RecipientsAdapter mAdapter;


    //创建标题栏
    private void initTitleBar() {
        setTitle("选择收件人");
        tvRight.setVisibility(View.VISIBLE);
    }

    /**
     * One name entry is added per member row, not per grade, so index i here matches adapter
     * position i, which SectionNameProvider relies on.
     */
    private void buildSectionNames(List<RecipientsListEntity> list) {
        mSectionNames = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            NameEntity entity = new NameEntity();
            entity.setName(list.get(i).getGradeName());
            mSectionNames.add(entity);
        }
    }


    @Override
    public void showMessage(int code, String msg) {
        showToast(msg);
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    /**
     * 初始化数据
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initTitleBar();

        // Registration lets onIsSelectRecipients receive posted selection events.
        EventBus.getDefault().register(this);
        // The extra may be absent, which leaves this field null in place of its initial empty
        // list, so the code below and the click handlers check for null.
        preselectedRecipients = (List<RecipientsListEntity>) getIntent().getSerializableExtra("selectRecipients");

        if (preselectedRecipients != null && preselectedRecipients.size() > 0) {
            // From here both fields refer to one list object, so adding or removing a selection
            // also changes the list later passed to the adapter as the preselection.
            selectedRecipients = preselectedRecipients;
            tvRight.setText("完成" + "(" + preselectedRecipients.size() + ")");
        }

        //初始化全部收件人
        presenter.searchRecipients(null);

        //监听搜索内容变化
        input.addTextChangedListener(new SearchTextWatcher(this));
        //监听搜索事件
        input.setOnEditorActionListener(new RecipientsEditorListener(this));
    }

    @Override
    public void setupComponent(GeetionComponent geetionComponent) {
        super.setupComponent(geetionComponent);
        // The component is built with a module bound to this activity and then injects the
        // presenter.
        RecipientsActivityComponent.builder().geetionComponent(geetionComponent).recipientsModule(new RecipientsModule(this)).build().inject(this);
    }


    @Override
    public void showRecipients(BaseEntity<List<RecipientsEntity<List<RecipientsUserEntity>>>> recipientsEntity) {
        // Groups are flattened into one row per member, and each row carries its group's grade id
        // and name. For example, grades with 2 and 3 members give 5 rows and 5 section names. A
        // group whose member list is null adds no rows.
        List<RecipientsEntity<List<RecipientsUserEntity>>> data = recipientsEntity.getData();
        //全部收件人集合
        List<RecipientsListEntity> list = new ArrayList<>();

        for (RecipientsEntity<List<RecipientsUserEntity>> recipientsEntity1 : data) {
            if (recipientsEntity1.getRecipientMembers() != null) {
                for (RecipientsUserEntity recipientsUserEntity : recipientsEntity1.getRecipientMembers()) {
                    RecipientsListEntity listEntity = new RecipientsListEntity();
                    listEntity.setGradeId(recipientsEntity1.getGradeId());
                    listEntity.setGradeName(recipientsEntity1.getGradeName());
                    listEntity.setMemberId(recipientsUserEntity.getMemberId());
                    listEntity.setAvatar(recipientsUserEntity.getAvatar());
                    listEntity.setName(recipientsUserEntity.getName());
                    listEntity.setMobile(recipientsUserEntity.getMobile());
                    // Every rebuilt row starts unselected and shown, but selectedRecipients is not
                    // reset, so the selection survives a new search.
                    listEntity.setSelect(false);
                    listEntity.setShow(true);
                    list.add(listEntity);
                }
            }

        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        //添加头部
        buildSectionNames(list);

        // The list is created above and is never null, so the old decorations are always replaced.
        if (list != null) {
            // the headers of the previous result go, or each search would stack another set
            while (mRecyclerView.getItemDecorationCount() > 0) mRecyclerView.removeItemDecorationAt(0);
            mRecyclerView.addItemDecoration(new SectionHeaderDecoration(mSectionNames, this, new SectionNameProvider(this)));
        }

        // The fresh row list and the preselection go to a new adapter that replaces the old one.
        mAdapter = new RecipientsAdapter(list, preselectedRecipients);
        mRecyclerView.setAdapter(mAdapter);

        // The handler gets the same list object as the adapter, so the grade toggles edit the rows
        // on screen.
        mAdapter.setClickListener(new RecipientItemHandler(this, list));

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recipients;
    }

    @Override
    public void showLoading() {
        showLoadingDialog("请稍等...");
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * 按钮点击回调
     */
    @OnClick({R.id.empty, R.id.tv_right})
    public void onClick(View view) {
        // Both the clear icon and the confirm label arrive here through the debounced listeners
        // set by the view binding.
        switch (view.getId()) {
            case R.id.empty:
                // Clearing the text also fires SearchTextWatcher, which hides this icon again.
                input.setText("");
                break;
            case R.id.tv_right:
                Intent intent = new Intent();
                // The current selection goes back to the caller under the key "Recipients". An
                // empty list is returned when nothing is selected.
                intent.putExtra("Recipients", (Serializable) selectedRecipients);
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:

                break;
        }
    }

    /**
     * Receives entities posted under this tag on the main thread. Its add and remove logic mirrors
     * the member-row branch of RecipientItemHandler, so changes to one should be matched in the
     * other.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "RecipientsAdapter2")
    public void onIsSelectRecipients(RecipientsListEntity recipientsListEntities) {

        if (recipientsListEntities.isSelect())
            selectedRecipients.add(recipientsListEntities);
        else {
            if (preselectedRecipients != null && preselectedRecipients.size() > 0) {
                for (RecipientsListEntity list : selectedRecipients) {
                    if (list.getMemberId() == recipientsListEntities.getMemberId()) {
                        selectedRecipients.remove(list);
                        break;
                    }
                }
            } else {
                selectedRecipients.remove(recipientsListEntities);
            }

        }

        if (selectedRecipients.size()==0)
            tvRight.setText("完成");
        else
            tvRight.setText("完成" + "(" + selectedRecipients.size() + ")");
    }

}
