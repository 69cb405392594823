// Stand-in for the ShanYan one-key login SDK (no registry serves it): only what this app calls.
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
