package io.galrotec.apkinstaller.utils.bean.xapk

/**
 * The Glide model of an XAPK file's icon.png; as a data class it is its own cache key.
 */
data class AssetBean(val path: String)
