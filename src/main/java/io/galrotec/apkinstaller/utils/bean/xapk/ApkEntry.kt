package io.galrotec.apkinstaller.utils.bean.xapk

import com.google.gson.annotations.SerializedName

/**
 * One entry of split_apks in an XAPK's manifest.json.
 */
data class ApkEntry(
    @SerializedName("file") var apkFileName: String = "",
    @SerializedName("id") var splitName: String = ""
)
