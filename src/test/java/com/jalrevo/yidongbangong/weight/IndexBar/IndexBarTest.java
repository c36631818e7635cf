package com.jalrevo.yidongbangong.weight.IndexBar;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalrevo.yidongbangong.R;
import com.jalrevo.yidongbangong.http.entity.GroupFooterEntity;
import com.jalrevo.yidongbangong.http.entity.GroupHeaderEntity;
import com.jalrevo.yidongbangong.http.entity.UserEntity;
import com.jalrevo.yidongbangong.weight.IndexBar.IndexBarItem.IndexBarItem;
import com.jalrevo.yidongbangong.weight.IndexBar.section.SectionDecoration;
import com.jalrevo.yidongbangong.weight.IndexBar.widget.IndexBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The contact list's index: pinyin tags and order, the bar's letters, and the section titles.
 */
@RunWith(RobolectricTestRunner.class)
public class IndexBarTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static List<UserEntity> users() {
        List<UserEntity> users = new ArrayList<>();
        for (String name : new String[]{"张三", "alice", "123", "李四", "Zoe"}) {
            UserEntity user = new UserEntity();
            user.setNickname(name);
            users.add(user);
        }
        return users;
    }

    @Test
    public void sortTagsUsersByPinyinWithHashLast() {
        List<UserEntity> users = users();
        new IndexBar(activity).getDataHelper().sortSourceData(users);

        List<String> order = new ArrayList<>();
        for (UserEntity user : users) {
            order.add(user.getTarget() + ":" + user.getBaseIndexTag());
        }
        assertEquals(Arrays.asList("alice:A", "李四:L", "张三:Z", "Zoe:Z", "123:#"), order);
    }

    @Test
    public void barLettersScrollToTheirGroupsAndSectionsStartEachGroup() {
        // The contact list as GroupFragment builds it: headers, sorted contacts, a count footer.
        List<IndexBarItem> items = new ArrayList<>();
        items.add(new GroupHeaderEntity("企业", 0, "企业通讯录", "↑"));
        items.add(new GroupHeaderEntity("新的联系人", 0, "我的联系人", "↑"));
        items.add(new GroupHeaderEntity("我的群组", 0, "我的联系人", "↑"));
        IndexBar bar = new IndexBar(activity);
        List<UserEntity> users = users();
        bar.getDataHelper().sortSourceData(users);
        items.addAll(users);
        items.add(new GroupFooterEntity("5位联系人", ""));

        final List<Integer> scrolledTo = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity) {
            @Override
            public void scrollToPositionWithOffset(int position, int offset) {
                scrolledTo.add(position);
            }
        };
        bar.setIndexEnabled(true).setLayoutManager(layoutManager).setSourceData(items);
        int cell = activity.getResources().getDimensionPixelSize(R.dimen.weight_index_cell_height);
        bar.layout(0, 0, 40, cell * 5);
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < 5; i++) {
            bar.dispatchTouchEvent(MotionEvent.obtain(now, now, i == 0 ? MotionEvent.ACTION_DOWN
                    : MotionEvent.ACTION_MOVE, 20, cell * i + cell / 2f, 0));
        }
        // Letters ↑ A L Z #: each scrolls to the first item of its group.
        assertEquals(Arrays.asList(0, 3, 4, 5, 7), scrolledTo);

        RecyclerView list = new RecyclerView(activity);
        LinearLayoutManager listLayout = new LinearLayoutManager(activity);
        list.setLayoutManager(listLayout);
        list.setAdapter(new TextAdapter(items));
        list.addItemDecoration(new SectionDecoration(activity, items));
        activity.setContentView(list, new ViewGroup.LayoutParams(480, 2000));
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        List<Integer> titled = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (listLayout.getTopDecorationHeight(listLayout.findViewByPosition(i)) > 0) {
                titled.add(i);
            }
        }
        // 企业通讯录, 我的联系人, then A, L, Z and #; none over the second Z nor the footer.
        assertEquals(Arrays.asList(0, 1, 3, 4, 5, 7), titled);
    }

    private static class TextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<IndexBarItem> items;

        TextAdapter(List<IndexBarItem> items) {
            this.items = items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(items.get(position).getBaseIndexTag());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
