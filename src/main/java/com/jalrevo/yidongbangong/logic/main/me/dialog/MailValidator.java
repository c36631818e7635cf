package com.jalrevo.yidongbangong.logic.main.me.dialog;

import com.peldelor.geetionlib.utils.RegexUtils;

/**
 * Checks of what the user types on the profile and settings screens.
 */
public class MailValidator {

    /**
     * A name, an @, and a domain of at least two parts, e.g. "a.b@mail.example.com".
     */
    private static final String REGEX_EMAIL = "^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$";

    /**
     * 6 to 20 letters and digits, not all digits and not all letters (the rule of registration).
     */
    private static final String REGEX_PASSWORD = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$";

    public static boolean isValidEmail(String email) {
        return RegexUtils.matches(REGEX_EMAIL, email);
    }

    public static boolean isValidPassword(String password) {
        return RegexUtils.matches(REGEX_PASSWORD, password);
    }

    /**
     * A mobile number.
     */
    public static boolean isValid(String mobile) {
        return RegexUtils.isMobile(mobile);
    }
}
