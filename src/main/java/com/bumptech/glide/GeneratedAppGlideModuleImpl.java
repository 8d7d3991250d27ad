/*
 * Makes Glide use the app's own module. Every setup call is handed to one XApkInstallGlideModule
 * created with this object. No manifest modules are excluded, and Glide makes each request manager
 * through the factory returned here.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;

import io.galrotec.apkinstaller.model.glide.AppRequestManager;
import io.galrotec.apkinstaller.model.glide.XApkInstallGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor would write for XApkInstallGlideModule: Glide finds the app's
 * module only through this class, and its request managers are AppRequestManagers.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * Created once with this object, so options and components always come from the same module
     * instance.
     */
    private final XApkInstallGlideModule appGlideModule = new XApkInstallGlideModule();

    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // Options go to the module before Glide is built, and components are registered
        // afterwards.
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        // An empty set leaves every manifest module in place, but only if the module turns
        // manifest parsing on.
        return Collections.emptySet();
    }

    @NonNull
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // The constructor reference serves as the factory's single method, so AppRequestManager
        // has to accept the same arguments that the factory receives.
        return AppRequestManager::new;
    }
}
