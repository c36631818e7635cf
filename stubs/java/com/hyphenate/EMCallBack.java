// Stand-in for the Hyphenate chat SDK (not served anywhere): the result callback of an
// asynchronous SDK call, as the app implements it.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
