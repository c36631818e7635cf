package com.jalrevo.yidongbangong.weight.IndexBar.helper;

import com.jalrevo.yidongbangong.weight.IndexBar.IndexBarItem.IndexBarItem;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Gives the items of an index bar list their index tags and sorts them.
 */
public class IndexBarDataHelper {

    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    public IndexBarDataHelper() {
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    /**
     * Sets the index tag of each item that needs pinyin to the first letter of its target's pinyin
     * (A-Z, anything else "#"), then sorts the list by tag, "#" last, and by full pinyin within a
     * tag. For example 张三, "alice", 李四 and "123" are tagged Z, A, L, # and sorted A, L, Z, #.
     */
    public void sortSourceData(List<? extends IndexBarItem> data) {
        final Map<IndexBarItem, String> pinyin = new IdentityHashMap<>();
        for (IndexBarItem item : data) {
            String text = toPinyin(item.getTarget());
            pinyin.put(item, text);
            if (item.isNeedToPinyin()) {
                char first = text.isEmpty() ? '#' : text.charAt(0);
                item.setBaseIndexTag(first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#");
            }
        }
        Collections.sort(data, (a, b) -> {
            String tagA = a.getBaseIndexTag() == null ? "" : a.getBaseIndexTag();
            String tagB = b.getBaseIndexTag() == null ? "" : b.getBaseIndexTag();
            if ("#".equals(tagA) != "#".equals(tagB)) {
                return "#".equals(tagA) ? 1 : -1;
            }
            int byTag = tagA.compareTo(tagB);
            return byTag != 0 ? byTag : pinyin.get(a).compareTo(pinyin.get(b));
        });
    }

    /**
     * The text in upper case with each Chinese character replaced by its (first) pinyin.
     */
    private String toPinyin(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] readings;
            try {
                readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                throw new IllegalStateException(e);
            }
            if (readings != null && readings.length > 0) {
                builder.append(readings[0]);
            } else {
                builder.append(Character.toUpperCase(c));
            }
        }
        return builder.toString();
    }
}
