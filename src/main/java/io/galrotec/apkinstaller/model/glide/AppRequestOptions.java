package io.galrotec.apkinstaller.model.glide;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.h_2;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.g_2;

/**
 * Every override calls the same-named superclass method and casts the result. The return type
 * narrows so chained calls keep yielding AppRequestOptions. Each cast holds only while the
 * superclass method returns this object or another AppRequestOptions. Otherwise it fails with
 * ClassCastException at the call site.
 */
public final class AppRequestOptions extends g_2 implements Cloneable {


    @Override
    @CheckResult
    @NonNull
    public AppRequestOptions X(@NonNull Priority priority) {
        return (AppRequestOptions) super.X(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> AppRequestOptions b0(@NonNull com.bumptech.glide.load.d_2<Y> option, @NonNull Y value) {
        return (AppRequestOptions) super.b0(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestOptions c0(@NonNull com.bumptech.glide.load.c_2 value) {
        return (AppRequestOptions) super.c0(value);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestOptions d0(float sizeMultiplier) {
        return (AppRequestOptions) super.d0(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestOptions e0(boolean value) {
        return (AppRequestOptions)super.e0(value);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestOptions f0(@NonNull h_2<Bitmap> transformation) {
        return (AppRequestOptions) super.f0(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestOptions j0(boolean value) {
        return (AppRequestOptions) super.j0(value);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestOptions a(@NonNull com.bumptech.glide.request.a_2<?> options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    @NonNull
    public AppRequestOptions b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    @CheckResult
    public AppRequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestOptions d(@NonNull Class<?> resourceClass) {
        return (AppRequestOptions) super.d(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestOptions e(@NonNull com.bumptech.glide.load.engine.h_2 strategy) {
        return (AppRequestOptions) super.e(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestOptions f(@NonNull DownsampleStrategy strategy) {
        return (AppRequestOptions) super.f(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestOptions g(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.g(resourceId);
    }

    @Override
    @NonNull
    public AppRequestOptions O() {
        return (AppRequestOptions) super.O();
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestOptions P() {
        return (AppRequestOptions) super.P();
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestOptions Q() {
        return (AppRequestOptions) super.Q();
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestOptions S() {
        return (AppRequestOptions) super.S();
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestOptions V(int width, int height) {
       return (AppRequestOptions) super.V(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public AppRequestOptions W(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.W(resourceId);
    }
}
