// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im;

import com.cloud.im.state.CallState;

/** The SDK's connection setup and its shared call state. */
public class MessageParser {
    /** The device's call state (its busy check is static; read as callState.isBusy(..)). */
    public static final CallState callState = new CallState();
    private static final Config CONFIG = new Config();

    public static Config config() {
        return CONFIG;
    }

    /** Where the SDK would connect to, kept for information: nothing connects out. */
    public static class Config {
        private String host;
        private String deviceInfo;

        public void setHost(String host) {
            this.host = host;
        }

        public void setDeviceInfo(String deviceInfo) {
            this.deviceInfo = deviceInfo;
        }
    }
}
