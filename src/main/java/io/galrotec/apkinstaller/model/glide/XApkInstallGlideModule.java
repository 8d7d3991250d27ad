package io.galrotec.apkinstaller.model.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.request.j.i;

import io.galrotec.apkinstaller.R;
import io.galrotec.apkinstaller.model.bean.ApkIconUrl;
import io.galrotec.apkinstaller.model.bean.PackageIconUrl;
import io.galrotec.apkinstaller.model.glide.loader.ApkIconModelLoader;
import io.galrotec.apkinstaller.model.glide.loader.AppedIconModelLoader;
import io.galrotec.apkinstaller.model.glide.loader.AssetIconModelLoader;
import io.galrotec.apkinstaller.utils.bean.asset.AssetBean;

import java.io.InputStream;

/**
 * The annotation lets Glide's annotation processor find this module and generate the app's request
 * classes from it.
 */
@GlideModule
public class XApkInstallGlideModule extends com.bumptech.glide.m.a_2 {

    @Override
    public void a(@NonNull Context context, @NonNull com.bumptech.glide.c_2 glide,
                  @NonNull Registry registry) {

        // Called before any loader is registered, with an id from this app's own resources.
        i.o(R.id.glide_tag);

        // Each model class gets its own loader factory producing an InputStream. The three model
        // classes differ, so no entry shadows another.
        registry
                .d(ApkIconUrl.class, InputStream.class, new ApkIconModelLoader.Factory())
                .d(PackageIconUrl.class, InputStream.class, new AppedIconModelLoader.Factory())
                .d(AssetBean.class, InputStream.class, new AssetIconModelLoader.Factory());

    }

    @Override
    public boolean c() {
        // A constant false, so the result never depends on the context or on the registered
        // loaders.
        return false;
    }

    @Override
    public void b(@NonNull Context context, @NonNull com.bumptech.glide.d_2 builder) {
    }
}
