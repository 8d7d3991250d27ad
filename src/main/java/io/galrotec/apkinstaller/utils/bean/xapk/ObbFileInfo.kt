package io.galrotec.apkinstaller.utils.bean.xapk

import com.google.gson.annotations.SerializedName

/**
 * One entry of expansions in an XAPK's manifest.json: the OBB file in the archive and its place
 * under the storage named by storage.
 */
data class ObbFileInfo(
    @SerializedName("file") var path: String = "",
    @SerializedName("install_path") var destination: String = "",
    @SerializedName("install_location") var storage: String = ""
)
