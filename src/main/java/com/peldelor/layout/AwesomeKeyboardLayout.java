/*
 * Keyboard panel holding two full-size grids: an 8-column emoji grid and a 4-column menu grid,
 * both hidden until onTypeChanged shows the one that matches the type. An emoji tap goes through
 * onEmojiClick into the input given to bindEditText and replaces its selection with the emoji's
 * code. The extra last emoji cell sends a delete key press instead. A menu tap passes its position
 * and item from menuItems, which setMenuItems replaces, to the click listener. Text changes in the
 * bound input and the panel's window attach and detach go to the listeners set on it, and are
 * dropped while a listener is unset.
 */
package com.peldelor.layout;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldelor.awesomekeyboard.KeyboardPanel;
import com.peldelor.awesomekeyboard.view.EmojiconEditText;
import com.peldelor.emoji.Emojis;
import com.peldelor.layout.listener.KeyboardInputListener;
import com.peldelor.layout.listener.KeyboardLayoutListener;
import com.peldelor.layout.menu.MoreMenuItem;
import com.peldelor.layout.menu.OnMenuItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 键盘面板: the emoji grid (EMOJICON) or the more-menu grid (MORE). A tapped emoji
 * goes into the bound input as its code at the cursor; the last cell deletes one character.
 */
public class AwesomeKeyboardLayout extends KeyboardPanel {

    /**
     * Label of the extra last emoji cell; getItem returns it for that cell, and getView tells it
     * apart from emoji codes by equality.
     */
    private static final String DELETE = "\u232B";

    private final GridView emojiGrid;
    private final GridView menuGrid;
    /**
     * Emoji keys, copied once in the key set's iteration order; grid position i is index i here.
     * The keys are what gets inserted, and the map's values are what the cells display.
     */
    private final List<String> emojiCodes = new ArrayList<>(Emojis.CODES.keySet());
    private final List<MoreMenuItem> menuItems = new ArrayList<>();
    /**
     * Null until bindEditText is called; emoji taps do nothing before that.
     */
    private EmojiconEditText editText;
    private KeyboardInputListener keyboardInputListener;
    private KeyboardLayoutListener keyboardLayoutListener;
    private OnMenuItemClickListener onMenuItemClickListener;

    public AwesomeKeyboardLayout(Context context) {
        this(context, null);
    }

    public AwesomeKeyboardLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AwesomeKeyboardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both grids are added as children filling the panel, so only their visibility decides
        // which one shows; each adapter reads the shared lists at the time it is called.
        emojiGrid = addGrid(8);
        emojiGrid.setAdapter(new GridAdapter(true));
        emojiGrid.setOnItemClickListener((parent, view, position, id) -> onEmojiClick(position));
        menuGrid = addGrid(4);
        menuGrid.setAdapter(new GridAdapter(false));
        // The position indexes menuItems directly, because the menu adapter's count is that list's
        // size.
        menuGrid.setOnItemClickListener((parent, view, position, id) -> {
            if (onMenuItemClickListener != null) {
                onMenuItemClickListener.onMenuItemSelected(position, menuItems.get(position));
            }
        });
        // Neither grid shows until onTypeChanged picks one.
        emojiGrid.setVisibility(GONE);
        menuGrid.setVisibility(GONE);
    }

    /**
     * Pads the grid by 8dp on every side, uses the same value as vertical spacing, and adds it to
     * this panel at full size.
     */
    private GridView addGrid(int columns) {
        GridView grid = new GridView(getContext());
        grid.setNumColumns(columns);
        grid.setGravity(Gravity.CENTER);
        int padding = dp(8);
        grid.setPadding(padding, padding, padding, padding);
        grid.setVerticalSpacing(padding);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return grid;
    }

    private int dp(float value) {
        // Converts dp to pixels and truncates the result: 8dp at density 2.0 gives 16px, and at
        // density 1.5 gives 12px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void onEmojiClick(int position) {
        if (editText == null) {
            return;
        }
        // The adapter counts one cell more than there are codes, so this position is the delete
        // cell. With 100 codes, positions 0 to 99 insert and position 100 deletes.
        if (position == emojiCodes.size()) {
            // A down and up pair makes the input handle the delete as one backspace key press.
            editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            return;
        }
        // A missing selection reads as -1 and is raised to 0. A backwards selection has start
        // after end, so min and max reorder them: start 5 and end 2 replace the range 2 to 5.
        int start = Math.max(editText.getSelectionStart(), 0);
        int end = Math.max(editText.getSelectionEnd(), 0);
        editText.getText().replace(Math.min(start, end), Math.max(start, end), emojiCodes.get(position));
    }

    /**
     * Emoji taps write into this input, and its changes go to the input listener.
     */
    public void bindEditText(EmojiconEditText editText) {
        // Each call adds a new watcher to the given input. An input bound earlier keeps its
        // watcher.
        this.editText = editText;
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The listener is read at each change, so setting it after binding still takes
                // effect.
                if (keyboardInputListener != null) {
                    keyboardInputListener.onInputChanged(s.toString());
                }
            }
        });
    }

    public void setMenuItems(List<MoreMenuItem> items) {
        // Copies the items into the panel's own list, so later changes to the caller's list do not
        // reach the grid.
        menuItems.clear();
        menuItems.addAll(items);
        ((BaseAdapter) menuGrid.getAdapter()).notifyDataSetChanged();
    }

    public void setKeyboardInputListener(KeyboardInputListener keyboardInputListener) {
        this.keyboardInputListener = keyboardInputListener;
    }

    public void setKeyboardLayoutListener(KeyboardLayoutListener keyboardLayoutListener) {
        this.keyboardLayoutListener = keyboardLayoutListener;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
    }

    @Override
    public void onTypeChanged(int type) {
        // Types other than EMOJICON and MORE, such as NOMAL, hide both grids.
        emojiGrid.setVisibility(type == AwesomeKeyboardType.EMOJICON.getValue() ? VISIBLE : GONE);
        menuGrid.setVisibility(type == AwesomeKeyboardType.MORE.getValue() ? VISIBLE : GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener is called after the superclass has done its attach work.
        if (keyboardLayoutListener != null) {
            keyboardLayoutListener.onViewAttached(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (keyboardLayoutListener != null) {
            keyboardLayoutListener.onViewDetached(this);
        }
    }

    /**
     * Cells of the emoji grid (emoji characters and the delete key) or of the menu grid (icon over
     * title).
     */
    private class GridAdapter extends BaseAdapter {
        /**
         * True for the emoji grid, whose count is one more than the codes; false for the menu
         * grid.
         */
        private final boolean emoji;

        GridAdapter(boolean emoji) {
            this.emoji = emoji;
        }

        @Override
        public int getCount() {
            return emoji ? emojiCodes.size() + 1 : menuItems.size();
        }

        @Override
        public Object getItem(int position) {
            if (emoji) {
                // Positions past the codes map to the delete label.
                return position < emojiCodes.size() ? emojiCodes.get(position) : DELETE;
            }
            return menuItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (emoji) {
                // Emoji cells are TextViews and menu cells are LinearLayouts, so a recycled view
                // is reused only when it is of the kind this grid needs.
                TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
                cell.setGravity(Gravity.CENTER);
                cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                String item = (String) getItem(position);
                // A code cell shows the map's value for that code; the delete cell shows its label
                // as it is.
                cell.setText(item.equals(DELETE) ? DELETE : Emojis.CODES.get(item));
                return cell;
            }
            // getView finds the image as child 0 and the title as child 1, so newMenuCell must
            // keep that order.
            LinearLayout cell = convertView instanceof LinearLayout ? (LinearLayout) convertView : newMenuCell();
            MoreMenuItem item = menuItems.get(position);
            ((ImageView) cell.getChildAt(0)).setImageResource(item.getIcon());
            ((TextView) cell.getChildAt(1)).setText(item.getTitle());
            return cell;
        }

        private LinearLayout newMenuCell() {
            LinearLayout cell = new LinearLayout(getContext());
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            // The icon sits in a 56dp square above the title.
            cell.addView(new ImageView(getContext()), new LinearLayout.LayoutParams(dp(56), dp(56)));
            TextView title = new TextView(getContext());
            title.setGravity(Gravity.CENTER);
            cell.addView(title);
            return cell;
        }
    }
}
