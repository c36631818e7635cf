/*
 * View holder for a received location row. It adds the address TextView, looked up by id, to the
 * views ChatRowHolder provides.
 */
package com.jalrevo.easeui.chatrow;

import android.view.View;
import android.widget.TextView;

import com.jalrevo.easeui.R;

class ReceivedLocationHolder extends ChatRowHolder {
    TextView locationText;

    ReceivedLocationHolder(View itemView) {
        super(itemView);
        locationText = itemView.findViewById(R.id.tv_location);
    }
}
