package com.jalrevo.easeui;

/**
 * How avatars are drawn (EaseImageView's shape, border and corner radius); 0 means not set.
 */
public class AvatarStyle {
    private int shapeType;
    private int borderWidth;
    private int borderColor;
    private int radius;

    public int getShapeType() {
        return shapeType;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public int getRadius() {
        return radius;
    }
}
