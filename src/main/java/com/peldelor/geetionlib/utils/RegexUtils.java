package com.peldelor.geetionlib.utils;

import java.util.regex.Pattern;

/**
 * Checks of what the user types.
 */
public class RegexUtils {

    /**
     * A mainland mobile number: 11 digits starting with 1 and a second digit 3 to 9.
     */
    private static final String REGEX_MOBILE = "^1[3-9]\\d{9}$";

    public static boolean isMobile(CharSequence input) {
        return matches(REGEX_MOBILE, input);
    }

    public static boolean matches(String regex, CharSequence input) {
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }
}
