package com.jalrevo.yidongbangong.logic.login;

import com.peldelor.geetionlib.vender.log.Logger;

import io.reactivex.functions.Consumer;

final class CountdownConsumer implements Consumer {

    private final LoginActivity activity;

    private CountdownConsumer(LoginActivity activity) {
        this.activity = activity;
    }

    public static Consumer create(LoginActivity activity) {
        return new CountdownConsumer(activity);
    }

    @Override
    public void accept(Object o) throws Exception {
        // Each item must be a Long; any other type fails the cast with ClassCastException.
        Long count = 1L + (Long) o;
        Logger.d("aLong:" + count);
        if (count >= 60L) {
            if (activity.smsCountdown != null && !activity.smsCountdown.isDisposed()) {
                activity.smsCountdown.dispose();
            }
            activity.smsCountdown = null;
            activity.sms.setEnabled(true);
            activity.sms.setText("获取验证码");
            activity.sms.setTextColor(activity.getResources().getColor(2131623970));
            return;
        }
        activity.sms.setText("重新获取（" + (60L - count) + "s）");
    }
}
