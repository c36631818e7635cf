/*
 * Background step of the splash. If ChatSdkManager reports an earlier login, it loads
 * conversations and groups through EMClient and then posts 2. Otherwise it loads nothing and posts
 * 3. In both branches the splash stays up for at least 2000 ms before posting.
 */
package com.jalrevo.yidongbangong.logic.splash;

import com.hyphenate.chat.EMClient;
import com.jalrevo.yidongbangong.ChatSdkManager;

final class SplashLoadTask implements Runnable {

    private final SplashActivity activity;

    private SplashLoadTask(SplashActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(SplashActivity activity) {
        return new SplashLoadTask(activity);
    }

    @Override
    public void run() {
        if (ChatSdkManager.getInstance().wasLoggedInBefore()) {
            //如果已经登录过，用sdk加载数据
            long currentMillis = System.currentTimeMillis();
            EMClient.getInstance().chatManager().loadAllConversations();
            EMClient.getInstance().groupManager().loadAllGroups();
            long loadTime = System.currentTimeMillis() - currentMillis;
            // Only the time left after loading is slept: a 700 ms load sleeps 1300 ms, and a 2500
            // ms load sleeps none.
            long minSplashDuration = 2000;
            if (minSplashDuration - loadTime > 0) {
                try {
                    Thread.sleep(minSplashDuration - loadTime);
                } catch (InterruptedException e) {
                    // An interrupt only cuts the wait short; the message is still posted.
                    e.printStackTrace();
                }
            }
            // 页面可能已销毁，handler 已被置空
            SplashHandler handler = activity.handler;
            if (handler != null) {
                handler.sendEmptyMessage(2);
            }
        } else {
            int minSplashDuration = 2000;
            try {
                Thread.sleep(minSplashDuration);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            SplashHandler handler = activity.handler;
            if (handler != null) {
                handler.sendEmptyMessage(3);
            }
        }
    }
}
