/*
 * Holds the picture view of a sent image row and sets the inherited percentage field, both found
 * once at creation.
 */
package com.jalrevo.easeui.chatrow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrevo.easeui.R;

class SentImageViewHolder extends ChatRowHolder {
    ImageView imageView;

    SentImageViewHolder(View itemView) {
        super(itemView);
        imageView = (ImageView) itemView.findViewById(R.id.image);
        percentageText = (TextView) itemView.findViewById(R.id.percentage);
    }
}
