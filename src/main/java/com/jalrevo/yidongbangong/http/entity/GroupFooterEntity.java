/*
 * Footer row for an index-bar list that carries a tips string and takes its index tag through the
 * base class.
 */
package com.jalrevo.yidongbangong.http.entity;

import com.jalrevo.yidongbangong.weight.IndexBar.IndexBarItem.IndexBarItem;

public class GroupFooterEntity extends IndexBarItem {
    private String tips;
    
    
    /**
     * The index tag is handed to the base class through setBaseIndexTag instead of being stored in
     * this class.
     */
    public GroupFooterEntity(String tips,String indexTag) {
        this.tips = tips;
        this.setBaseIndexTag(indexTag);
    }
    
    /**
     * A fixed false replaces the base class's answer for this row.
     */
    @Override
    public boolean isShowSuspension() {
        return false;
    }
    
    @Override
    public boolean isNeedToPinyin() {
        return false;
    }
    
    /**
     * The row has no target text, so it is described only by its tips and index tag.
     */
    @Override
    public String getTarget() {
        return null;
    }
    
    public String getTips() {
        return tips;
    }
    
    public void setTips(String tips) {
        this.tips = tips;
    }
}
