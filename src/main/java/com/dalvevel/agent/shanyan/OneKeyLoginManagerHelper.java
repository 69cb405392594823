/*
 * Keeps one process-wide wrapper that initializes the one-key login SDK and remembers a successful
 * result. getInstance lazily creates it under the class lock. initialize answers at once with 1022
 * after an earlier success; otherwise it calls the SDK, sets the flag only when the SDK reports
 * 1022, and passes every result on to the caller's callback.
 */
package com.dalvevel.agent.shanyan;

import android.content.Context;
import android.util.Log;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;

public class OneKeyLoginManagerHelper {

    private static final String TAG = "OneKeyLogin";
    private static final String APP_ID = "YOUR_APP_ID";
    private static OneKeyLoginManagerHelper instance;

    private boolean isInitialized = false;
    private OneKeyLoginManagerHelper() {
        // Private constructor to prevent instantiation
    }

    public static synchronized OneKeyLoginManagerHelper getInstance() {
        if (instance == null) {
            instance = new OneKeyLoginManagerHelper();
        }
        return instance;
    }

    public boolean isInitialized() {
        return isInitialized;
    }

    public interface InitializationCallback {
        void onInitializationComplete(int code, String result);
    }

    /**
     * The flag is set only inside the SDK callback, so two calls made before the first answer both
     * reach the SDK.
     */
    public void initialize(Context context, InitializationCallback callback) {
        if (isInitialized) {
            callback.onInitializationComplete(1022, "Already initialized");
            return;
        }

        OneKeyLoginManager.getInstance().init(context, APP_ID, (i, s) -> {
            if (i == 1022) {
                Log.d(TAG, "OneKeyLogin SDK initialized successfully.");
                isInitialized = true;
            } else {
                Log.e(TAG, "OneKeyLogin SDK initialization failed. Code: " + i + ", Result: " + s);
            }
            callback.onInitializationComplete(i, s);

        });
    }
}
