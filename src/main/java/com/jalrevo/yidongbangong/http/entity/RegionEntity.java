package com.jalrevo.yidongbangong.http.entity;

/**
 * A province or a city.
 */
public class RegionEntity {

    private int Id;
    private String Name;

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }
}
