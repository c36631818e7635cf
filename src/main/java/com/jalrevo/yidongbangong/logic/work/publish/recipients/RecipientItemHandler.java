/*
 * Handles taps inside recipient rows. A tap on a grade name folds or unfolds every row of that
 * grade. A tap on a member row adds the member to the activity's selection or removes it, then
 * updates the count on the confirm label.
 */
package com.jalrevo.yidongbangong.logic.work.publish.recipients;

import android.view.View;

import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.http.entity.RecipientsListEntity;
import com.jalrevo.yidongbangong.logic.work.publish.recipients.adapter.OnRecipientClickListener;

import java.util.List;

class RecipientItemHandler implements OnRecipientClickListener {
  final RecipientsActivity activity;
  /**
   * This is the same row list that showRecipients gives to the adapter, so the show flags set here
   * change what the adapter draws.
   */
  final List list;

  RecipientItemHandler(final RecipientsActivity activity, final List list) {
    this.activity = activity;
    this.list = list;
  }

    @Override
    public void onRecipientClick(View view, RecipientsListEntity entity) {
        switch (view.getId()) {

            // The tapped row's current show flag picks the direction. If it is shown, every row
            // with the same grade id is hidden, otherwise every such row is shown.
            case R.id.item_recipients_grade_name:
                if (entity.isShow()){
                    for (Object obj:list){
                        RecipientsListEntity mList =(RecipientsListEntity)obj;
                             if (mList.getGradeId()==entity.getGradeId())
                                 mList.setShow(false);
                    }
                }else {
                    for (Object obj:list){
                        RecipientsListEntity mList =(RecipientsListEntity)obj;
                        if (mList.getGradeId()==entity.getGradeId())
                            mList.setShow(true);
                    }
                }

                // The adapter is told to redraw everything, because rows anywhere in the list may
                // have changed.
                activity.mAdapter.notifyDataSetChanged();
                break;

            case R.id.item_recipients_liner_recipients:
                // The entity's select flag is read as its new state: true adds it to the selection
                // and false removes it.
                if (entity.isSelect())
                    activity.selectedRecipients.add(entity);
                else {
                    // When a preselection exists, selectedRecipients is the preselected list
                    // itself, and its entries are not the row objects built in showRecipients. So
                    // the match is by member id, and the loop breaks right after removing so it
                    // never goes on iterating a list it has just changed.
                    if (activity.preselectedRecipients != null && activity.preselectedRecipients.size() > 0) {
                        for (RecipientsListEntity list : activity.selectedRecipients) {
                            if (list.getMemberId() == entity.getMemberId()) {
                                activity.selectedRecipients.remove(list);
                                break;
                            }
                        }
                    } else {
                        // List.remove(Object) matches with equals.
                        activity.selectedRecipients.remove(entity);
                    }

                }

                // The label shows the count only when something is selected. With three members
                // selected it reads 完成(3).
                if (activity.selectedRecipients.size()==0)
                    activity.tvRight.setText("完成");
                else
                    activity.tvRight.setText("完成" + "(" + activity.selectedRecipients.size() + ")");

                break;


        }

    }

}
