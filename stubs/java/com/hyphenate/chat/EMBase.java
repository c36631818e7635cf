// Stand-in for the Hyphenate chat SDK (not served anywhere): the base of the SDK classes that wrap
// an adapter object.
package com.hyphenate.chat;

public class EMBase<T> {
    protected T emaObject;
}
