/*
 * Glide request manager whose builders are all of the GlideRequestBuilder type and whose stored
 * request options are passed through GlideOptions. Typed entry points such as asBitmap, download
 * and load cast what the superclass returns to the narrowed builder type. Methods that change the
 * manager's defaults or stop behaviour return this manager cast to the subtype so that calls can
 * chain. Default options are changed under the manager's own lock.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.File;
import java.net.URL;

public class GlideRequestManager extends com.bumptech.glide.RequestManager{
    /**
     * The lifecycle starts, stops and clears this manager's requests together with the owning
     * component, and treeNode lets it reach the managers of child fragments.
     */
    public GlideRequestManager(@NonNull Glide glide, @NonNull com.bumptech.glide.manager.Lifecycle lifecycle
            , @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void setRequestOptions(@NonNull com.bumptech.glide.request.RequestOptions options) {
        // Options already of the GlideOptions type go through unchanged. Any other RequestOptions
        // is applied onto a new GlideOptions, and that result is passed on instead of the caller's
        // object.
        if (options instanceof GlideOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new GlideOptions().apply(options));
        }
    }

    @NonNull
    @Override
    public GlideRequestManager addDefaultRequestListener(com.bumptech.glide.request.RequestListener<Object> listener) {
        // Adds to the superclass's default listener collection and returns this manager so calls
        // chain.
        super.addDefaultRequestListener(listener);
        return this;
    }

    @NonNull
    @Override
    public synchronized GlideRequestManager applyDefaultRequestOptions(@NonNull com.bumptech.glide.request.RequestOptions options) {
        // Synchronized on this manager, like clearOnStop and setDefaultRequestOptions, so changes
        // to its options hold the same lock.
        return (GlideRequestManager) super.applyDefaultRequestOptions(options);
    }

    @NonNull
    @Override
    @CheckResult
    public <ResourceType> GlideRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Every builder this manager makes is created here. The casts in asBitmap, asDrawable,
        // asFile, asGif, download, downloadOnly and the load methods succeed only while the
        // superclass builds its builders through as.
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    /**
     * Decodes to Bitmap even for animated sources, which yields a single frame.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<File> asFile() {
        return (GlideRequestBuilder<File>) super.asFile();
    }

    /**
     * The load fails when the source isn't a GIF, instead of falling back to a still image.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<GifDrawable> asGif() {
        return (GlideRequestBuilder<GifDrawable>) super.asGif();
    }

    /**
     * After this call, requests are cleared rather than only paused when the lifecycle stops,
     * which frees their resources.
     */
    @NonNull
    @Override
    public synchronized GlideRequestManager clearOnStop() {
        return (GlideRequestManager) super.clearOnStop();
    }

    /**
     * Returns a File builder with the model already set, the same as calling load(model) on
     * downloadOnly().
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<File> download(@Nullable Object model) {
        return (GlideRequestBuilder<File> ) super.download(model);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<File> downloadOnly() {
        return (GlideRequestBuilder<File>) super.downloadOnly();
    }

    /**
     * Each load overload starts from asDrawable, so the result type is Drawable; to get another
     * type, call asBitmap or asFile first.
     */
    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
        return (GlideRequestBuilder<Drawable>) super.load(bitmap);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<Drawable>) super.load(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable Uri uri) {
        return (GlideRequestBuilder<Drawable>) super.load(uri);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable File file) {
        return (GlideRequestBuilder<Drawable>) super.load(file);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable @RawRes @DrawableRes Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.load(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable Object model) {
        return (GlideRequestBuilder<Drawable>) super.load(model);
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
    public  GlideRequestBuilder<Drawable> load(@Nullable URL url) {
        return (GlideRequestBuilder<Drawable>) super.load(url);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable byte[] model) {
        return (GlideRequestBuilder<Drawable>) super.load(model);
    }

    /**
     * Replaces the default options as a whole, while applyDefaultRequestOptions merges the given
     * options into the existing defaults.
     */
    @NonNull
    @Override
    public synchronized GlideRequestManager setDefaultRequestOptions(@NonNull com.bumptech.glide.request.RequestOptions other) {
        return (GlideRequestManager) super.setDefaultRequestOptions(other);
    }
}
