package com.jalrevo.jpush;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** An alias is one or more CJK characters, digits, ASCII letters, '_' or !@#$&*+=.| */
public class PushManagerTest {

    @Test
    public void aliasRule() {
        assertTrue(PushManager.isValidName("张三_01"));
        assertTrue(PushManager.isValidName("0f8fad5bd9cb469f"));
        assertFalse(PushManager.isValidName("0f8fad5b-d9cb-469f"));
        assertFalse(PushManager.isValidName("a b"));
        assertFalse(PushManager.isValidName(""));
    }
}
