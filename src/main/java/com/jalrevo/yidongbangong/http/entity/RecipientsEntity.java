/*
 * Groups recipients under one grade: a numeric grade id, its display name, and a members payload
 * whose type T is chosen by whoever declares the instance.
 */
package com.jalrevo.yidongbangong.http.entity;

public class RecipientsEntity<T> {

    private int GradeId;
    private String GradeName;
    /**
     * Because this is typed by the generic parameter, the getter returns T without a cast; it
     * stays null until set.
     */
    private T RecipientMembers;

    public int getGradeId() {
        return GradeId;
    }

    public String getGradeName() {
        return GradeName;
    }

    public T getRecipientMembers() {
        return RecipientMembers;
    }

    public void setGradeId(int gradeId) {
        GradeId = gradeId;
    }

    public void setGradeName(String gradeName) {
        GradeName = gradeName;
    }

    public void setRecipientMembers(T recipientMembers) {
        RecipientMembers = recipientMembers;
    }
}
