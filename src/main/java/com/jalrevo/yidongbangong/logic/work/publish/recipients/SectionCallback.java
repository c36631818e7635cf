/*
 * Maps an adapter position to its section key and header label.
 */
package com.jalrevo.yidongbangong.logic.work.publish.recipients;

interface SectionCallback {
    String getSectionKey(int position);

    String getSectionLabel(int position);
}
