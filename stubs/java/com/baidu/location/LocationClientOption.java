// Stand-in for the Baidu location SDK (not served anywhere): a location client's options. Only
// whether a fix should carry its street address is kept; by default it does not.
package com.baidu.location;

public class LocationClientOption {

    private boolean needAddress;

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    boolean isNeedAddress() {
        return needAddress;
    }
}
