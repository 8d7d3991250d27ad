/*
 * Base for the loaders above. Each subclass only opens a stream for its model, and this class
 * wraps that in Glide's LoadData and DataFetcher.
 */
package io.galrotec.apkinstaller.model.glide.loader

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.signature.ObjectKey
import java.io.FileNotFoundException
import java.io.InputStream

/**
 * Loads a model as the InputStream that open gives, keyed by the model; a null stream or an
 * exception fails the load.
 */
abstract class StreamModelLoader<M : Any> : ModelLoader<M, InputStream> {

    abstract fun open(model: M): InputStream?

    override fun buildLoadData(model: M, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream> =
        ModelLoader.LoadData(ObjectKey(model), object : DataFetcher<InputStream> {
            override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
                // Any exception from open, such as a missing file, is folded into null here, so
                // the only failure Glide sees is the FileNotFoundException below.
                val stream = try {
                    open(model)
                } catch (e: Exception) {
                    null
                }
                if (stream != null) callback.onDataReady(stream)
                else callback.onLoadFailed(FileNotFoundException(model.toString()))
            }

            // Neither cleanup nor cancel does anything, so a load that is already running
            // continues after it is cancelled.
            override fun cleanup() {}

            override fun cancel() {}

            override fun getDataClass(): Class<InputStream> = InputStream::class.java

            // LOCAL tells Glide that the data came from the device and not from the network.
            override fun getDataSource(): DataSource = DataSource.LOCAL
        })

    /**
     * Every model of type M is accepted, so the registry picks this loader whenever that model
     * type is requested.
     */
    override fun handles(model: M): Boolean = true
}
