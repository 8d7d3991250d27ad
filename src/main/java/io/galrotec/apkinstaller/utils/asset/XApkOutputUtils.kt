/*
 * Packs an installed app into one .xapk archive. It clears and recreates a per-package work folder
 * under the output directory, caches the icon, copies the split or single APKs and any OBB files,
 * writes manifest.json describing them, then zips the folder. Progress, failures and the result
 * are all posted to the main looper, so Callback methods run on the main thread in the order they
 * were posted. Each stage checks that its output exists and is non-empty, and stops with onError
 * at the first failure.
 */
package io.galrotec.apkinstaller.utils.asset

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import io.galrotec.apkinstaller.model.bean.AppedIconUrl
import io.galrotec.apkinstaller.utils.AppLog
import io.galrotec.apkinstaller.utils.JsonUtils
import io.galrotec.apkinstaller.utils.bean.xapk.ApkEntry
import io.galrotec.apkinstaller.utils.bean.xapk.Manifest
import io.galrotec.apkinstaller.utils.bean.xapk.ObbFileInfo
import io.galrotec.apkinstaller.utils.bean.info.AppInfo
import io.galrotec.apkinstaller.utils.image.ImageCacher
import io.galrotec.apkinstaller.utils.io.FileStreamWriter
import io.galrotec.apkinstaller.utils.io.FileUtils
import io.galrotec.apkinstaller.utils.io.StorageDirs
import io.galrotec.apkinstaller.utils.io.ZipUtils
import java.io.File

object XApkOutputUtils {
	private val tag: String by lazy { this::class.java.simpleName }
	/**
	 * Main-looper handler through which every callback is delivered, whatever thread export runs
	 * on.
	 */
	private val handler: Handler by lazy {
		Handler(Looper.getMainLooper())
	}
	
	/**
	 * Blocks the calling thread until the archive is written; being synchronized on the object,
	 * only one export runs at a time, so two exports never touch a work folder together.
	 */
	@WorkerThread
	@Synchronized
	fun export(context: Context, appInfo: AppInfo, callback: Callback?) {
		// Invalid info reports onError without a folder and before onStart, as nothing was created
		// yet.
		if (!appInfo.isValid) {
			handler.post {
				callback?.onError()
			}
			return
		}
		//开始转换
		handler.post {
			callback?.onStart()
		}
		val start = System.currentTimeMillis()
		// Deleting first keeps leftovers from an earlier export of the same package out of the
		// archive.
		val workDir = File(StorageDirs.outputDir, appInfo.packageName)
		//1.1 删除临时工作文件夹
		FileUtils.deleteRecursively(workDir)
		//1.2 创建临时工作文件夹
		FileUtils.ensureDir(workDir)
		
		//2.1 缓存 icon
		val iconFile = File(workDir, "icon.png")
		ImageCacher.cacheImage(context, AppedIconUrl(appInfo.packageName, appInfo.versionCode), iconFile)
		if (!FileUtils.exists(iconFile) || FileUtils.calculateSize(iconFile) == 0L) {
			handler.post {
				callback?.onError(workDir)
			}
			return
		}
		
		//2.2 拷贝 apk 文件
		val apkEntries: MutableList<ApkEntry> = mutableListOf()
		// Split paths take precedence; apkPath is used only when the split list is empty, and with
		// neither, no APK entry is added.
		if (appInfo.apkPaths.isNotEmpty()) {
			handler.post {
				callback?.onStatus(XApkOutputStatus.ApkPrePare)
			}
			//拆分包
			for (apkFilePath in appInfo.apkPaths) {
				val sourceFile = File(apkFilePath)
				val fileName = sourceFile.name
				// Paths not ending in .apk are skipped and are not listed in the manifest.
				if (!fileName.endsWith(".apk")) {
					continue
				}
				// Example: split_config.arm64_v8a.apk gives noExt split_config.arm64_v8a and
				// shortName config.arm64_v8a, while base.apk gives base.
				val noExt = fileName.substring(0, fileName.indexOf(".apk"))
				val shortName = if (noExt.startsWith("split_")) {
					noExt.substring("split_".length)
				} else {
					noExt
				}
				apkEntries.add(ApkEntry(apkFileName = fileName, splitName = shortName))
				
				val dest = File(workDir, fileName)
				FileUtils.copyFile(dest, sourceFile)
				if (!FileUtils.exists(dest) || FileUtils.calculateSize(dest) == 0L) {
					handler.post {
						callback?.onError(workDir)
					}
					return
				}
			}
		} else if (appInfo.apkPath.isNotEmpty()) {
			handler.post {
				callback?.onStatus(XApkOutputStatus.ApkPrePare)
			}
			//普通包
			val sourceFile = File(appInfo.apkPath)
			
			// A single APK is always stored as base.apk with split name base, which keeps it out
			// of splitApks below.
			val dest = File(workDir, "base.apk")
			FileUtils.copyFile(dest, sourceFile)
			if (!FileUtils.exists(dest) || FileUtils.calculateSize(dest) == 0L) {
				handler.post {
					callback?.onError(workDir)
				}
				return
			}
			apkEntries.add(ApkEntry(apkFileName = dest.name, splitName = "base"))
		}
		
		//2.3 拷贝 obb
		val obbFiles: MutableList<ObbFileInfo> = mutableListOf()
		if (appInfo.hasObb) {
			handler.post {
				callback?.onStatus(XApkOutputStatus.ObbPrePare)
			}
			// OBB paths are relative to the work folder, so the archive mirrors
			// Android/obb/<package> and the manifest path equals the destination.
			val obbDir = File(workDir, "Android/obb/${appInfo.packageName}")
			FileUtils.ensureDir(obbDir)
			val mainFile = File(appInfo.mainObbPath)
			val patchFile = File(appInfo.patchObbPath)
			if (FileUtils.exists(mainFile)) {
				FileUtils.copyInto(obbDir, mainFile)
				obbFiles.add(ObbFileInfo().apply {
					path = "Android/obb/${appInfo.packageName}/${mainFile.name}"
					destination = path
					storage = "EXTERNAL_STORAGE"
				})
			}
			if (FileUtils.exists(patchFile)) {
				FileUtils.copyInto(obbDir, patchFile)
				obbFiles.add(ObbFileInfo().apply {
					path = "Android/obb/${appInfo.packageName}/${patchFile.name}"
					destination = path
					storage = "EXTERNAL_STORAGE"
				})
			}
			// Fails only when the main and patch OBB files together copied nothing.
			if (FileUtils.calculateSize(obbDir) == 0L) {
				handler.post {
					callback?.onError(workDir)
				}
				return
			}
		}
		
		//2.4 生成 manifest.json
		handler.post {
			callback?.onStatus(XApkOutputStatus.OtherPrePare)
		}
		var splitApks: Array<String>? = null
		if (apkEntries.isNotEmpty()) {
			val splitApkList = mutableListOf<String>()
			for (apkEntry in apkEntries) {
				// Every entry except base becomes a split; if none remain, splitApks stays null
				// and the manifest field is left unset.
				if (apkEntry.splitName != "base") {
					splitApkList.add(apkEntry.splitName)
				}
			}
			if (splitApkList.isNotEmpty()) {
				splitApks = splitApkList.toTypedArray()
			}
		}
		val manifest = Manifest().apply {
			formatVersion = 2
			packageName = appInfo.packageName
			appName = appInfo.appName
			versionCode = appInfo.versionCode.toString()
			versionName = appInfo.versionName
			targetSdkVersion = appInfo.targetSdkVersion
			minSdkVersion = appInfo.minSdkVersion
			maxSdkVersion = appInfo.maxSdkVersion
			locale = appInfo.locale
			// this@apply is needed because the local lists share their names with Manifest
			// properties.
			this@apply.obbFiles = obbFiles
			this@apply.apkEntries = apkEntries
			if (splitApks != null) {
				this@apply.splitApks = splitApks
			}
		}
		
		val json = JsonUtils.toJson(manifest)
		val manifestFile = File(workDir, "manifest.json")
		FileStreamWriter.write(manifestFile, json)
		if (!FileUtils.exists(manifestFile) || FileUtils.calculateSize(manifestFile) == 0L) {
			handler.post {
				callback?.onError(workDir)
			}
			return
		}
		
		handler.post {
			callback?.onStatus(XApkOutputStatus.ZipIng)
		}
		
		//生成压缩文件
		val outputXApkFileName = "${appInfo.packageName}.${appInfo.versionCode}.${apkEntries.size}.xapk"
		val outputXApkFile = File(StorageDirs.outputDir, outputXApkFileName)
		ZipUtils.zip(outputXApkFile, workDir)
		if (!FileUtils.exists(outputXApkFile) || FileUtils.calculateSize(outputXApkFile) == 0L) {
			handler.post {
				// Both the folder and the partial archive are handed over so the caller can deal
				// with them.
				callback?.onError(workDir, outputXApkFile)
			}
			return
		}
		
		val end = System.currentTimeMillis()
		AppLog.log(tag, "${appInfo.appName} Zip times:${(end - start)} ")
		
		// The work folder is not deleted on success; it is passed to the callback with the
		// archive.
		handler.post {
			callback?.onSuccess(workDir, outputXApkFile)
		}
	}
	
	interface Callback {
		@MainThread
		fun onStart()
		
		@MainThread
		fun onStatus(status: XApkOutputStatus)
		
		@MainThread
		fun onSuccess(folder: File, apk: File)
		
		/**
		 * Default nulls let the validity check call onError with no files at all.
		 */
		@MainThread
		fun onError(folder: File? = null, apk: File? = null)
	}
}
