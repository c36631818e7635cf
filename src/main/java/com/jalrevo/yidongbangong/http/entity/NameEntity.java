package com.jalrevo.yidongbangong.http.entity;

/**
 * The name of a list section (a recipient's grade).
 */
public class NameEntity {
    private String Name;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
