package io.galrotec.apkinstaller.utils.bean.xapk

import com.google.gson.annotations.SerializedName

/**
 * The manifest.json of an XAPK file, under the keys of the XAPK format.
 */
class Manifest(
    @SerializedName("xapk_version") var formatVersion: Int = 0,
    @SerializedName("package_name") var packageName: String = "",
    @SerializedName("name") var appName: String = "",
    @SerializedName("version_code") var versionCode: String = "",
    @SerializedName("version_name") var versionName: String = "",
    @SerializedName("min_sdk_version") var minSdkVersion: String = "",
    @SerializedName("target_sdk_version") var targetSdkVersion: String = "",
    @SerializedName("max_sdk_version") var maxSdkVersion: String = "",
    @SerializedName("locale") var locale: String = "",
    //分离apk的名称
    @SerializedName("split_configs") var splitApks: Array<String> = arrayOf(),
    @SerializedName("split_apks") var apkEntries: List<ApkEntry> = listOf(),
    @SerializedName("expansions") var obbFiles: List<ObbFileInfo> = listOf()
)
