/*
 * Maps each asset kind to the file suffix the scanner matches case-insensitively.
 */
package io.galrotec.apkinstaller.utils.bean

enum class ApkAssetType(val suffix:String){

    Apk(".apk"),
    XAPK(".xapk"),
    Apks(".apks")

}
