package io.galrotec.apkinstaller.model.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.i;
import com.bumptech.glide.l.l;
import com.bumptech.glide.l.q;
import com.bumptech.glide.request.g_2;

import java.io.File;

/**
 * The casts in g, i, o and s hold only if the superclass builds its request builders through c.
 * Otherwise they fail with ClassCastException.
 */
public class AppRequestManager extends i {


    public AppRequestManager(@NonNull com.bumptech.glide.c_2 glide, @NonNull l lifecycle,
                             @NonNull q treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    @CheckResult
    public <ResourceType> AppRequestBuilder<ResourceType> c(@NonNull Class<ResourceType> resourceClass) {
        // Every builder gets this manager as its owner, so requests stay tied to this manager.
        return new AppRequestBuilder<>(p, this, resourceClass, q);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<Bitmap> g() {
        return (AppRequestBuilder<Bitmap>) super.g();
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<Drawable> i() {
        return (AppRequestBuilder<Drawable>) super.i();
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<File> o() {
        return (AppRequestBuilder<File>) super.o();
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<Drawable> s(@Nullable Object model) {
        return (AppRequestBuilder<Drawable>) super.s(model);
    }

    /**
     * Options that are not already AppRequestOptions are merged into a fresh AppRequestOptions.
     * The stored options then always have the app's type, which the casts in AppRequestOptions
     * depend on.
     */
    @Override
    protected void x(@NonNull g_2 options) {
        if (options instanceof AppRequestOptions) {
            super.x(options);
        } else {
            super.x(new AppRequestOptions().a(options));
        }
    }

}
