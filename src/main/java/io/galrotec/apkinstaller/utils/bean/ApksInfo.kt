package io.galrotec.apkinstaller.utils.bean

/**
 * entries stays null until the archive's contents are listed.
 */
class ApksInfo(
    //xxx.apks 文件名称
    var fileName: String = "",
    //xxx.apks 文件大小
    var fileSize: Long = 0L,
    //xxx.apks 文件路径
    var filePath: String = "",
    //文件最后一次修改时间
    var lastModified: Long = 0L,
    //Apks中包含的Apk的名称列表
    var entries: ArrayList<String> ?= null
)
