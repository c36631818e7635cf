package com.peldelor.layout.menu;

/**
 * Description: 更多菜单的一项: a title under an icon (a drawable id). An item made from a drawable
 * has no url.
 */
public class MoreMenuItem {

    private final String title;
    private final int icon;
    private String url;

    public MoreMenuItem(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }
}
