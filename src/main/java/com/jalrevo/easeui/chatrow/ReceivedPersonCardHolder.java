/*
 * Holder for a received contact-card row. It looks up the card's avatar image, name text and phone
 * text by id in the item view, alongside the views ChatRowHolder provides.
 */
package com.jalrevo.easeui.chatrow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrevo.easeui.R;

class ReceivedPersonCardHolder extends ChatRowHolder {
    ImageView avatar2;
    TextView nameText;
    TextView phoneText;

    ReceivedPersonCardHolder(View itemView) {
        super(itemView);
        avatar2 = itemView.findViewById(R.id.iv_avatar);
        nameText = itemView.findViewById(R.id.tv_name);
        phoneText = itemView.findViewById(R.id.tv_phone);
    }
}
