/*
 * Holder for a sent contact-card row. It finds the avatar image, name text and phone text by id,
 * in addition to the ChatRowHolder views.
 */
package com.jalrevo.easeui.chatrow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrevo.easeui.R;

class SentPersonCardHolder extends ChatRowHolder {
    ImageView avatar3;
    TextView nameText;
    TextView phoneText;

    SentPersonCardHolder(View itemView) {
        super(itemView);
        avatar3 = itemView.findViewById(R.id.iv_avatar);
        nameText = itemView.findViewById(R.id.tv_name);
        phoneText = itemView.findViewById(R.id.tv_phone);
    }
}
