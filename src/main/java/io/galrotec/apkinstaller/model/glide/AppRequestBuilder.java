package io.galrotec.apkinstaller.model.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.h_2;
import com.bumptech.glide.i;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.f_2;

/**
 * Mirrors AppRequestOptions: each override delegates to the same-named superclass method and
 * narrows the return type so chains stay AppRequestBuilder. TranscodeType is erased at runtime, so
 * these casts check only the raw class. A builder with the wrong type argument would fail later,
 * where a result is used, not here. Calls that return a different builder type would fail at the
 * cast.
 */
public class AppRequestBuilder<TranscodeType> extends h_2<TranscodeType> implements Cloneable {

    /**
     * Package-private, so only classes in this package, such as AppRequestManager, create
     * builders. Outside code goes through the manager.
     */
    AppRequestBuilder(@NonNull com.bumptech.glide.c_2 glide, @NonNull i requestManager,
                      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> k0(@Nullable f_2<TranscodeType> requestListener) {
        return (AppRequestBuilder<TranscodeType>) super.k0(requestListener);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> a(@NonNull com.bumptech.glide.request.a_2<?> options) {
        return (AppRequestBuilder<TranscodeType>) super.a(options);
    }

    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> d(@NonNull Class<?> resourceClass) {
        return (AppRequestBuilder<TranscodeType>) super.d(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> e(@NonNull com.bumptech.glide.load.engine.h_2 strategy) {
        return (AppRequestBuilder<TranscodeType>) super.e(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> f(@NonNull DownsampleStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.f(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> g(@DrawableRes int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.g(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> x0(@Nullable Object model) {
        return (AppRequestBuilder<TranscodeType>) super.x0(model);
    }

    @Override
    @NonNull
    public AppRequestBuilder<TranscodeType> O() {
        return (AppRequestBuilder<TranscodeType>) super.O();
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> P() {
        return (AppRequestBuilder<TranscodeType>) super.P();
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> Q() {
        return (AppRequestBuilder<TranscodeType>) super.Q();
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> S() {
        return (AppRequestBuilder<TranscodeType>) super.S();
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> V(int width, int height) {
        return (AppRequestBuilder<TranscodeType>) super.V(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> W(@DrawableRes int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.W(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> X(@NonNull Priority priority) {
        return (AppRequestBuilder<TranscodeType>) super.X(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> AppRequestBuilder<TranscodeType> b0(@NonNull com.bumptech.glide.load.d_2<Y> option, @NonNull Y value) {
        return (AppRequestBuilder<TranscodeType>) super.b0(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> c0(@NonNull com.bumptech.glide.load.c_2 value) {
        return (AppRequestBuilder<TranscodeType>) super.c0(value);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> d0(float sizeMultiplier) {
        return (AppRequestBuilder<TranscodeType>) super.d0(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> e0(boolean value) {
        return (AppRequestBuilder<TranscodeType>) super.e0(value);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> f0(@NonNull com.bumptech.glide.load.h_2<Bitmap> transformation) {
        return (AppRequestBuilder<TranscodeType>) super.f0(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> j0(boolean value) {
        return (AppRequestBuilder<TranscodeType>) super.j0(value);
    }
}
