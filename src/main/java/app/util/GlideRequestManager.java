package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import AppApi.CheckResult;
import AppApi.DrawableRes;
import AppApi.NonNull;
import AppApi.Nullable;
import AppApi.RawRes;

import gif.GifDrawable;

import java.io.File;
import java.net.URL;

public class GlideRequestManager extends com.bumptech.glide.RequestManager{
    public GlideRequestManager(@NonNull Glide glide, @NonNull com.bumptech.glide.manager.Lifecycle lifecycle
            , @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void Q(@NonNull com.bumptech.glide.request.RequestOptions options) {
        // Options are always stored as GlideOptions. An instance that already has that type is
        // passed on as is; any other is first applied onto a fresh GlideOptions.
        if (options instanceof GlideOptions) {
            super.Q(options);
        } else {
            super.Q(new GlideOptions().i(options));
        }
    }

    @NonNull
    @Override
    public GlideRequestManager i(com.bumptech.glide.request.RequestListener<Object> listener) {
        // Adds straight to the listener collection i and returns this manager so calls chain. The
        // superclass version is never invoked.
        i.add(listener);
        return this;
    }

    @NonNull
    @Override
    public synchronized GlideRequestManager j(@NonNull com.bumptech.glide.request.RequestOptions options) {
        // Synchronized on this manager, like r and O, so changes to its options hold the same
        // lock.
        return (GlideRequestManager) super.j(options);
    }

    @NonNull
    @Override
    @CheckResult
    public <ResourceType> GlideRequestBuilder<ResourceType> k(@NonNull Class<ResourceType> resourceClass) {
        // Every builder this manager makes is created here. The casts in l, m, n, o, t, u and the
        // load methods succeed only while the superclass builds its builders through k.
        return new GlideRequestBuilder<>(a, this, resourceClass, b);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Bitmap> l() {
        return (GlideRequestBuilder<Bitmap>) super.l();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> m() {
        return (GlideRequestBuilder<Drawable>) super.m();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<File> n() {
        return (GlideRequestBuilder<File>) super.n();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<GifDrawable> o() {
        return (GlideRequestBuilder<GifDrawable>) super.o();
    }

    @NonNull
    @Override
    public synchronized GlideRequestManager r() {
        return (GlideRequestManager) super.r();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<File> t(@Nullable Object model) {
        return (GlideRequestBuilder<File> ) super.t(model);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<File> u() {
        return (GlideRequestBuilder<File>) super.u();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> f(@Nullable Bitmap bitmap) {
        return (GlideRequestBuilder<Drawable>) super.f(bitmap);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> e(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<Drawable>) super.e(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> b(@Nullable Uri uri) {
        return (GlideRequestBuilder<Drawable>) super.b(uri);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> d(@Nullable File file) {
        return (GlideRequestBuilder<Drawable>) super.d(file);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> h(@Nullable @RawRes @DrawableRes Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.h(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> g(@Nullable Object model) {
        return (GlideRequestBuilder<Drawable>) super.g(model);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable String string) {
        return (GlideRequestBuilder<Drawable>) super.load(string);
    }

    @Deprecated
    @Override
    @CheckResult
    public  GlideRequestBuilder<Drawable> a(@Nullable URL url) {
        return (GlideRequestBuilder<Drawable>) super.a(url);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> c(@Nullable byte[] model) {
        return (GlideRequestBuilder<Drawable>) super.c(model);
    }

    @NonNull
    @Override
    public synchronized GlideRequestManager O(@NonNull com.bumptech.glide.request.RequestOptions other) {
        return (GlideRequestManager) super.O(other);
    }
}
