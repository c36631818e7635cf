/*
 * Adds the sticker image and the percentage text to the shared row views for a received
 * big-expression row.
 */
package com.jalrevo.easeui.chatrow;

import android.view.View;
import android.widget.ImageView;

import com.jalrevo.easeui.R;

class ReceivedExpressionHolder extends ChatRowHolder {
    ImageView imageView;

    ReceivedExpressionHolder(View itemView) {
        super(itemView);
        percentageText = itemView.findViewById(R.id.percentage);
        imageView = itemView.findViewById(R.id.image);
    }


}
