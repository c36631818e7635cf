/*
 * Shows the splash layout and moves through a fixed sequence of SplashHandler messages. Message 1
 * starts SplashLoadTask on a new thread, and that task posts 2 to open the main page or 3 to open
 * the login page. Both 2 and 3 then schedule 4, which finishes this activity. The handler field is
 * shared with the background task, which reads it before posting.
 */
package com.jalrevo.yidongbangong.logic.splash;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.UIHelper;

public class SplashActivity extends AppCompatActivity {


    protected SplashHandler handler;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);


        handler = new SplashHandler(this);
    }

    /**
     * Reached on the main thread through SplashHandler. A typical timeline is message 1 at 500 ms,
     * then at least 2000 ms spent in the task, then the page switch, then finish 200 ms later.
     */
    protected void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // 开始执行启动前加载逻辑
                new Thread(SplashLoadTask.create(this)).start();
                break;
            case 2:
                // 跳转至主页
                UIHelper.openMain(null);
                handler.sendEmptyMessageDelayed(4, 200);//延迟关闭当前页面
                break;
            case 3:
                // 跳转至登录页
                UIHelper.openLogin();
                handler.sendEmptyMessageDelayed(4, 200);
                break;
            case 4:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Clearing the queue drops any pending 1 or 4. Nulling the field is how SplashLoadTask
            // learns it must not post.
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
    }

    @Override
    protected void onStart() {
        super.onStart();
        int delay = 500;
        // Runs on every onStart, so each return to the foreground before finish schedules another
        // message 1 and another load thread.
        handler.sendEmptyMessageDelayed(1, delay);
    }
}
