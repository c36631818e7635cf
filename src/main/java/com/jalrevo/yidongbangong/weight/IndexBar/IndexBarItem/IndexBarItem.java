package com.jalrevo.yidongbangong.weight.IndexBar.IndexBarItem;

import java.io.Serializable;

/**
 * An entry of a list with an index bar: its index tag (the letter it sorts under), the text the
 * tag is made from, and the section title shown above its group.
 */
public abstract class IndexBarItem implements Serializable {

    private String baseIndexTag;

    /**
     * The text whose first letter (in pinyin for Chinese) gives the index tag.
     */
    public abstract String getTarget();

    /**
     * Whether the index tag is made from getTarget() through pinyin; items that set their tag
     * themselves answer false.
     */
    public boolean isNeedToPinyin() {
        return true;
    }

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }

    /**
     * The section title above the item's group; by default its index tag.
     */
    public String getSuspensionTag() {
        return baseIndexTag;
    }

    public boolean isShowSuspension() {
        return true;
    }
}
