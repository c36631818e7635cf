// Stand-in for Huawei push (not served here): the answer to a token request.
package com.huawei.hms.support.api.push;

public class TokenResult {
    private final int retCode;

    TokenResult(int retCode) {
        this.retCode = retCode;
    }

    public TokenResult getTokenRes() {
        return this;
    }

    public int getRetCode() {
        return retCode;
    }
}
