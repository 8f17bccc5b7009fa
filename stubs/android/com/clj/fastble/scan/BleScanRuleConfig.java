/*
 * Stand-in for FastBle (a device, not served by any registry): the scan rule this app sets.
 */
package com.clj.fastble.scan;

public class BleScanRuleConfig {
    long scanTimeOut = 10000;

    public static class Builder {
        private final BleScanRuleConfig config = new BleScanRuleConfig();

        public Builder setScanTimeOut(long timeOut) {
            config.scanTimeOut = timeOut;
            return this;
        }

        public BleScanRuleConfig build() {
            return config;
        }
    }
}
