/*
 * Supplies the menu's done button as a single inflated text row. The row shows a title, which
 * turns green with the count appended when the count is positive and gray otherwise. Tapping it
 * passes the stored position to the registered listener. onCreateActionView must run before
 * setTitleWithCount, because textView is only assigned there.
 */
package com.jalrevo.yidongbangong.logic.user.friends;

import android.content.Context;
import android.support.v4.view.ActionProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrevo.yidongbangong.R;

public class DoneActionProvider extends ActionProvider {
    private TextView textView;
    OnPositionClickListener listener;
    int position;

    public void setPositionListener(int position, OnPositionClickListener listener) {
        this.position = position;
        this.listener = listener;
    }

    public void setTitleWithCount(CharSequence title, int count){
        if(count>0){
            textView.setTextColor(getContext().getResources().getColor(R.color.green_980));
            // For example, the title 完成 with a count of 3 shows 完成(3).
            textView.setText(title + "(" + count + ")");
        }else{
            textView.setTextColor(getContext().getResources().getColor(R.color.gray_666));
            textView.setText(title);
        }

    }

    public DoneActionProvider(Context context) {
        super(context);
    }

    @Override
    public View onCreateActionView() {
        ViewGroup.LayoutParams layout = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Inflating with a null parent drops the layout's own params, so wrap-content params are
        // set on the view explicitly.
        View view = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_1, null, false);
        view.setLayoutParams(layout);
        textView = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Taps that arrive before setPositionListener is called are ignored.
                    listener.onPositionClick(position);
                }
            }
        });

        setTitleWithCount("完成", 0);


        return view;
    }
}
