/*
 * Adapts DateSelectListener to the fragment: the chosen date text goes straight to the static
 * WorkPublishFragment.setDate, with the fragment captured at creation.
 */
package com.jalrevo.yidongbangong.logic.work.publish;

final class DateSelectBridge implements DateSelectListener {
    private final WorkPublishFragment fragment;

    private DateSelectBridge(WorkPublishFragment fragment) {
        this.fragment = fragment;
    }

    public static DateSelectListener create(WorkPublishFragment fragment) {
        return new DateSelectBridge(fragment);
    }

    @Override
    public void onDateSelected(String date) {
        WorkPublishFragment.setDate(fragment,date);
    }
}
