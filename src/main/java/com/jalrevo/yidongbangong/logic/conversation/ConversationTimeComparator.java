/*
 * Stateless singleton raw Comparator over Pair objects. It delegates to
 * ConversationModelImpl.compareByTime, which orders pairs by descending first element.
 */
package com.jalrevo.yidongbangong.logic.conversation;

import android.util.Pair;

import java.util.Comparator;

final class ConversationTimeComparator implements Comparator {
    private static final ConversationTimeComparator INSTANCE = new ConversationTimeComparator();

    private ConversationTimeComparator() {
    }

    public static Comparator getInstance() {
        return INSTANCE;
    }

    @Override
    public int compare(Object object1, Object object2) {
        return ConversationModelImpl.compareByTime((Pair) object1, (Pair) object2);
    }
}
