/*
 * Tests XRecyclerView's wrapping of a plain adapter, using TextAdapter, which shows one string per
 * row from a list the test can edit. The first test lays the list out at a fixed 480 by 800 size
 * and checks the wrapper's item count, its view types at the two ends, and which rows land at
 * which positions. It then changes the inner data, re-measures and lays out again, and checks that
 * the inner adapter's notifications were relayed. The second test marks the list as having no more
 * data. It then builds a footer through the wrapper and reads its message.
 */
package com.peldelor.uikit.xrecycler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldelor.uikit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The list wraps the given adapter between its pull-to-refresh header and load-more footer, and
 * relays the adapter's changes.
 */
@RunWith(RobolectricTestRunner.class)
public class XRecyclerViewTest {

    @Test
    public void wrapsItemsBetweenHeaderAndFooter() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        XRecyclerView list = new XRecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        TextAdapter items = new TextAdapter(new ArrayList<>(Arrays.asList("a", "b")));
        list.setAdapter(items);
        activity.setContentView(list, new ViewGroup.LayoutParams(480, 800));
        // Measure and layout are called directly so that child views exist at once. Without them
        // findViewHolderForAdapterPosition finds no holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        RecyclerView.Adapter wrapper = list.getAdapter();
        // Two rows plus the header and the footer gives 4.
        assertEquals(4, wrapper.getItemCount());
        assertEquals(-5, wrapper.getItemViewType(0));
        assertEquals(-3, wrapper.getItemViewType(3));
        assertTrue(list.findViewHolderForAdapterPosition(0).itemView instanceof RefreshHeader);
        // Wrapper positions are the inner positions plus one: the header is at 0, "a" is at 1 and
        // "b" is at 2.
        assertEquals("b", ((TextView) list.findViewHolderForAdapterPosition(2).itemView).getText());

        items.texts.add("c");
        // The notification uses the inner position 2. The wrapper count must grow to 3 rows plus
        // 2, which is 5.
        items.notifyItemInserted(2);
        assertEquals(5, wrapper.getItemCount());
        items.texts.set(0, "A");
        items.notifyItemChanged(0);
        // Another measure and layout pass applies the pending insert and change before holders are
        // looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // The adapter's positions count after the header: the header stays, the rows change.
        assertTrue(list.findViewHolderForAdapterPosition(0).itemView instanceof RefreshHeader);
        assertEquals("A", ((TextView) list.findViewHolderForAdapterPosition(1).itemView).getText());
        // Inner index 2 appears at wrapper position 3.
        assertEquals("c", ((TextView) list.findViewHolderForAdapterPosition(3).itemView).getText());
    }

    @Test
    public void footerTellsThatNoMoreDataCome() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        XRecyclerView list = new XRecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new TextAdapter(new ArrayList<>()));
        // Called before any layout pass, so the footer's state comes from the list alone.
        list.setNoMoreData();

        DefaultLoadMoreFooter footer = findFooter(list);
        assertTrue(list.noMoreData);
        assertEquals(activity.getString(R.string.footer_type_not_more),
                ((TextView) footer.findViewById(R.id.msg)).getText().toString());
    }

    private static DefaultLoadMoreFooter findFooter(XRecyclerView list) {
        WrapperAdapter wrapper = (WrapperAdapter) list.getAdapter();
        // Creating a holder of the footer's view type gets a footer view without laying out the
        // list.
        RecyclerView.ViewHolder holder = wrapper.onCreateViewHolder(list, -3);
        return (DefaultLoadMoreFooter) holder.itemView;
    }

    /**
     * Rows read the shared texts list on bind, so changing it and calling a notify method acts
     * like a data update.
     */
    private static class TextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<String> texts;

        TextAdapter(List<String> texts) {
            this.texts = texts;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // ViewHolder is abstract, so an empty anonymous subclass is needed to create one.
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(texts.get(position));
        }

        @Override
        public int getItemCount() {
            return texts.size();
        }
    }
}
