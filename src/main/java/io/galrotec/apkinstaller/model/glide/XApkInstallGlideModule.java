/*
 * Configures Glide for the app when Glide starts. It sets the view tag key Glide uses and
 * registers three loaders that turn icon and asset models into input streams. @GlideModule lets
 * Glide's annotation processor find this module at build time.
 */
package io.galrotec.apkinstaller.model.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.request.target.ViewTarget;

import io.galrotec.apkinstaller.R;
import io.galrotec.apkinstaller.model.bean.ApkIconUrl;
import io.galrotec.apkinstaller.model.bean.AppedIconUrl;
import io.galrotec.apkinstaller.model.glide.loader.ApkIconModelLoader;
import io.galrotec.apkinstaller.model.glide.loader.AppedIconModelLoader;
import io.galrotec.apkinstaller.model.glide.loader.AssetIconModelLoader;
import io.galrotec.apkinstaller.utils.bean.xapk.AssetBean;

import java.io.InputStream;

@GlideModule
public class XApkInstallGlideModule extends com.bumptech.glide.module.AppGlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.Glide glide,
                  @NonNull Registry registry) {

        // Glide keeps its request under this resource id on each view, which leaves the view's
        // plain tag free for other use.
        ViewTarget.setTagId(R.id.glide_tag);

        // Appended loaders are consulted after the built-in ones. Each of the three model types is
        // turned into an InputStream that Glide then decodes.
        registry
                .append(ApkIconUrl.class, InputStream.class, new ApkIconModelLoader.Factory())
                .append(AppedIconUrl.class, InputStream.class, new AppedIconModelLoader.Factory())
                .append(AssetBean.class, InputStream.class, new AssetIconModelLoader.Factory());

    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Turns off scanning of the manifest for older-style Glide modules.
        return false;
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull com.bumptech.glide.GlideBuilder builder) {
    }
}
