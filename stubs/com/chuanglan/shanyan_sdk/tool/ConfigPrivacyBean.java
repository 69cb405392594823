// Stand-in for the ShanYan one-key login SDK (no registry serves it): only what this app calls.
package com.chuanglan.shanyan_sdk.tool;

/** A privacy agreement's name and address; the stand-in's auth page doesn't show it. */
public class ConfigPrivacyBean {
    public final String name;
    public final String url;

    public ConfigPrivacyBean(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
