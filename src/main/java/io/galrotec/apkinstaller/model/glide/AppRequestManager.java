/*
 * Replaces Glide's request manager so that requests it starts are built as AppRequestBuilder and
 * its default options are kept as AppRequestOptions. The method as is the one place a builder is
 * constructed. The other typed entry points call the superclass and cast, and setRequestOptions
 * wraps any plain options.
 */
package io.galrotec.apkinstaller.model.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * The casts in asBitmap, asDrawable, downloadOnly and load hold only if the superclass builds its
 * request builders through as.
 * Otherwise they fail with ClassCastException.
 */
public class AppRequestManager extends RequestManager {


    public AppRequestManager(@NonNull com.bumptech.glide.Glide glide, @NonNull Lifecycle lifecycle,
                             @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    @CheckResult
    public <ResourceType> AppRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Passes this manager as the owner, together with the inherited glide and context fields,
        // so the builder's requests belong to this manager.
        return new AppRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<Bitmap> asBitmap() {
        return (AppRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<Drawable> asDrawable() {
        return (AppRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<File> downloadOnly() {
        return (AppRequestBuilder<File>) super.downloadOnly();
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<Drawable> load(@Nullable Object model) {
        return (AppRequestBuilder<Drawable>) super.load(model);
    }

    @Override
    protected void setRequestOptions(@NonNull RequestOptions options) {
        // Options already of the project type are stored as given, with no extra copy.
        if (options instanceof AppRequestOptions) {
            super.setRequestOptions(options);
        } else {
            // A plain RequestOptions is copied into a fresh AppRequestOptions by apply. For
            // example, a placeholder set on it still takes effect, while the stored type stays
            // AppRequestOptions.
            super.setRequestOptions(new AppRequestOptions().apply(options));
        }
    }

}
