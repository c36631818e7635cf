/*
 * Throws IllegalStateException with the given message whenever the expression is false.
 */
package com.peldelor.geetionlib.utils;

public class Preconditions {

    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
