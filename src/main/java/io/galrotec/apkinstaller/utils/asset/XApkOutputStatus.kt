/*
 * The stages of an XAPK export, from preparing APK, OBB and other files through to zipping them.
 */
package io.galrotec.apkinstaller.utils.asset

/**
 * The steps of an XAPK export, in the order XApkOutputUtils reports them.
 */
enum class XApkOutputStatus {
    ApkPrePare,
    ObbPrePare,
    OtherPrePare,
    ZipIng
}
