/*
 * Holder for a sent location row. It adds the address TextView, found by id, to the ChatRowHolder
 * views.
 */
package com.jalrevo.easeui.chatrow;

import android.view.View;
import android.widget.TextView;

import com.jalrevo.easeui.R;

class SentLocationHolder extends ChatRowHolder {
    TextView locationText;

    SentLocationHolder(View itemView) {
        super(itemView);
        locationText = itemView.findViewById(R.id.tv_location);
    }
}
