/*
 * Shows the package files found on external storage in a list. It first requests storage
 * permission, scans on an io thread, and fills the adapter on the main thread. The subscription is
 * dropped when the activity is destroyed. A VIEW intent that carries a URI goes to LinkUrlManager
 * straight away, without waiting for the scan.
 */
package io.galrotec.apkinstaller.ui

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import io.galrotec.apkinstaller.R
import io.galrotec.apkinstaller.misc.GlideScrollListener
import io.galrotec.apkinstaller.misc.LinkUrlManager
import io.galrotec.apkinstaller.model.bean.ApiException
import io.galrotec.apkinstaller.ui.fragment.adapter.InstallPackageAdapter
import io.galrotec.apkinstaller.utils.asset.ApkAssetScanner
import io.galrotec.apkinstaller.utils.bean.ApkAssetBean
import io.galrotec.apkinstaller.utils.rx.ApiSubscriber
import io.galrotec.apkinstaller.utils.rx.PermissionRequester
import io.galrotec.apkinstaller.utils.rx.RxLifecycleTransformers
import io.galrotec.apkinstaller.utils.toast.ToastUtils
import io.reactivex.Observable

/**
 * Lists the package files on external storage once storage access is granted, and opens a
 * package file that another app hands over.
 */
class MainActivity : RxAppCompatActivity() {

    /**
     * Starts with no data; setNewData fills it once the scan finishes.
     */
    private val adapter = InstallPackageAdapter(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val listView: RecyclerView = findViewById(R.id.package_rv)
        listView.layoutManager = LinearLayoutManager(this)
        listView.adapter = adapter
        listView.addOnScrollListener(GlideScrollListener())
        adapter.setOnClickViewHolderCallback(object : InstallPackageAdapter.OnClickViewHolderCallback {
            override fun onItemClick(item: ApkAssetBean) {
                // Clicking a row removes that item from the list.
                adapter.remove(adapter.data.indexOf(item))
            }
        })

        // all collapses every permission result into one boolean. When any permission is refused,
        // filter completes without a value, so no scan runs and no callback fires.
        PermissionRequester.requestStoragePermissions(this)
            .all { it.granted }
            .filter { it }
            .flatMapObservable {
                // ApkAssetScanner does its work inside fromCallable, so nothing is scanned until
                // the chain is subscribed, and ioToMain moves the scan off the main thread.
                Observable.fromCallable { ApkAssetScanner.listApkAssets(this) }
                    .compose(RxLifecycleTransformers.ioToMain<List<ApkAssetBean>>())
            }
            .compose(RxLifecycleTransformers.bindUntilDestroy<List<ApkAssetBean>, MainActivity>(this))
            .subscribe(object : ApiSubscriber<List<ApkAssetBean>>() {
                override fun onSuccess(value: List<ApkAssetBean>) {
                    // The result is copied into a mutable list because the click handler removes
                    // items from the adapter's data.
                    adapter.setNewData(value.toMutableList())
                }

                override fun onApiError(error: ApiException) {
                    ToastUtils.showToastText(this@MainActivity, error.message)
                }
            })

        // Checked on every onCreate, so a recreated activity that still holds the same intent
        // hands the link over again.
        val data = intent.data
        if (Intent.ACTION_VIEW == intent.action && data != null) {
            LinkUrlManager.handleLink(this, data)
        }
    }
}
