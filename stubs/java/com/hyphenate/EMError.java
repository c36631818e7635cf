// Stand-in for the Hyphenate chat SDK (not served anywhere): the error codes the app and this
// stand-in use.
package com.hyphenate;

public class EMError {
    public static final int EM_NO_ERROR = 0;
    public static final int USER_ALREADY_LOGIN = 200;
    public static final int USER_NOT_LOGIN = 201;
    public static final int USER_AUTHENTICATION_FAILED = 202;
    public static final int USER_NOT_FOUND = 204;
    public static final int USER_LOGIN_ANOTHER_DEVICE = 206;
    public static final int USER_REMOVED = 207;
    public static final int SERVER_SERVICE_RESTRICTED = 305;
}
