/*
 * Version check reply. Data holds the server's current version string and the path of the install
 * package.
 */
package com.alsator.RedCrossPad.dto;

import com.brirevel.retrofit.network.sub.BaseDTO;

/**
 * 当前版本号与安装包路径
 */
public class GetVersionNoDTO extends BaseDTO {
    Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        String versionNo;
        String apkPath;

        public String getVersionNo() {
            return versionNo;
        }

        public String getApkPath() {
            return apkPath;
        }
    }
}
