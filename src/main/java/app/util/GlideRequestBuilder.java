/*
 * Narrows Glide's request builder so that every chained option call returns this subtype instead
 * of the base RequestBuilder, keeping the subtype's methods available to the end of a chain. Each
 * override forwards to the superclass and casts the result. The cast holds because those
 * superclass calls return the builder they were called on, or a clone of it when auto-cloning is
 * on, and Object.clone keeps the runtime class. Instances come from GlideRequestManager.as, or
 * from the copying constructor that getDownloadOnlyRequest uses.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * Request builder whose chained calls return this subtype.
 */
public class GlideRequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder<TranscodeType> implements Cloneable{

    /**
     * Copies the state of other into a builder with a new transcode class; getDownloadOnlyRequest
     * uses this to turn the current request into a File request.
     */
    public GlideRequestBuilder(@NonNull Class<TranscodeType> transcodeClass, @NonNull com.bumptech.glide.RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * GlideRequestManager.as builds through this constructor, so every builder that manager creates
     * is of this subtype.
     */
    public GlideRequestBuilder(@NonNull Glide glide, @NonNull com.bumptech.glide.RequestManager requestManager,
                               @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Drawable shown in place of the resource when the load fails.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> error(@Nullable Drawable resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.error(resourceId);
    }

    /**
     * The given builder runs as a separate request only after this one fails, unlike thumbnail
     * requests, which start alongside the main one.
     */
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> error(@Nullable com.bumptech.glide.RequestBuilder<TranscodeType> thumbnailRequest) {
        return (GlideRequestBuilder<TranscodeType>) super.error(thumbnailRequest);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> error(Object thumbnail) {
        return (GlideRequestBuilder<TranscodeType>) super.error(thumbnail);
    }

    /**
     * Used when the model passed to load is null, which Glide handles apart from a failed load.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> fallback(@DrawableRes int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.fallback(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> fallback(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.fallback(drawable);
    }

    /**
     * Scales the image to fit inside the target and keeps its aspect ratio. Because it is
     * required, a resource type it cannot transform makes the load fail.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> fitCenter() {
        return (GlideRequestBuilder<TranscodeType>) super.fitCenter();
    }

    /**
     * Sets the preferred bitmap config for decoding; for example, PREFER_RGB_565 takes 2 bytes per
     * pixel where ARGB_8888 takes 4.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> format(@NonNull DecodeFormat decodeFormat) {
        return (GlideRequestBuilder<TranscodeType>) super.format(decodeFormat);
    }

    /**
     * The time is in microseconds, so frame(2000000) asks for the video frame two seconds in; the
     * annotation requires 0 or more.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> frame(@IntRange(from = 0) long frameTimeMicros) {
        return (GlideRequestBuilder<TranscodeType>) super.frame(frameTimeMicros);
    }

    /**
     * Returns a copy of this builder that loads into a {@link File}, with the shared DOWNLOAD_ONLY_OPTIONS applied.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<File> getDownloadOnlyRequest() {
        // The current builder is not modified; the returned one carries File as its transcode
        // type, and DOWNLOAD_ONLY_OPTIONS is applied through this class's apply so the result keeps the narrowed type.
        return new GlideRequestBuilder<File>(File.class, this).apply(com.bumptech.glide.RequestBuilder.DOWNLOAD_ONLY_OPTIONS);
    }

    /**
     * Replaces any listeners set or added earlier on this builder, whereas addListener appends to
     * them.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> listener(@Nullable com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.listener(requestListener);
    }

    /**
     * Each load overload records its argument as the model. For an in-memory Bitmap, Glide also
     * turns off disk caching, as it does for the Drawable overload.
     */
    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (GlideRequestBuilder<TranscodeType>) super.load(bitmap);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> load(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.load(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequestBuilder<TranscodeType>) super.load(uri);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> load(@Nullable File file) {
        // Goes through super.load, which hands the model to the superclass's loadGeneric. The Object,
        // String and URL overloads take the same path.
        return (GlideRequestBuilder<TranscodeType>) super.load(file);
    }

    /**
     * For resource ids, Glide adds the app's version to the cache key, so a resource changed in a
     * newer build isn't served from an older cache entry.
     */
    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> load(@Nullable @RawRes @DrawableRes Integer resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    /**
     * Accepts any model. The loader is chosen from the model's class when the request runs, so an
     * unsupported type fails only at that point.
     */
    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> load(@Nullable Object model) {
        return (GlideRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> load(@Nullable String string) {
        return (GlideRequestBuilder<TranscodeType>) super.load(string);
    }

    @Deprecated
    @Override
    @CheckResult
    public  GlideRequestBuilder<TranscodeType> load(@Nullable URL url) {
        return (GlideRequestBuilder<TranscodeType>) super.load(url);
    }

    /**
     * Unless caching was already set on this builder, Glide skips both the memory and the disk
     * cache for a byte array model.
     */
    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> load(@Nullable byte[] model) {
        return (GlideRequestBuilder<TranscodeType>) super.load(model);
    }

    /**
     * After locking, further option changes on this builder throw, unless autoClone was called,
     * which makes them work on a copy instead.
     */
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> lock() {
        return (GlideRequestBuilder<TranscodeType>) super.lock();
    }

    /**
     * With true, the load completes only from the memory or disk cache and fails instead of
     * fetching from the source.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean isAppIconSafe) {
        return (GlideRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(isAppIconSafe);
    }

    /**
     * Optional forms apply only to resource types that have a matching transformation and leave
     * other types as they are, so the load doesn't fail on them.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> optionalCenterInside() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> optionalCircleCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCircleCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> optionalFitCenter() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        // Same as transform except that the transformation is optional.
        return (GlideRequestBuilder<TranscodeType>) super.optionalTransform(transformation);
    }

    @NonNull
    @Override
    @CheckResult
    public <Y> GlideRequestBuilder<TranscodeType> optionalTransform(@NonNull Class<Y> resourceType,
                                                   @NonNull Transformation<Y> transformation) {
        // Same as transform(Class, Transformation) except that the transformation is optional.
        return (GlideRequestBuilder<TranscodeType>) super.optionalTransform(resourceType, transformation);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> override(int size) {
        // Square shorthand: override(200) requests 200 by 200. It goes through this class's
        // override(int, int), so the narrowed type comes from there.
        return override(size, size);
    }

    /**
     * Width and height are the pixel size to decode for, used instead of the measured size of the
     * target view.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> override(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>) super.override(width, height);
    }

    /**
     * Shown while the load runs. It also stands in for a null model or a failure when no fallback
     * or error drawable is set.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> placeholder(@DrawableRes int drawableResourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.placeholder(drawableResourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> placeholder(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.placeholder(drawable);
    }

    /**
     * Orders this load relative to other loads that are waiting to run.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
    }

    /**
     * The generic Y ties the value's type to the option's type, so a mismatch is caught at compile
     * time.
     */
    @NonNull
    @Override
    @CheckResult
    public <Y> GlideRequestBuilder<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        return (GlideRequestBuilder<TranscodeType>) super.set(option, value);
    }

    /**
     * Mixed into the cache key. Changing the key, for example to a file's modified time, forces a
     * fresh load of a model that is otherwise the same.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> signature(@NonNull Key key) {
        return (GlideRequestBuilder<TranscodeType>) super.signature(key);
    }

    /**
     * Scales the requested size: with a 400 by 300 target, 0.5 decodes for 200 by 150. The
     * annotation limits the value to 0 through 1.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> addListener(
            @Nullable com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.addListener(requestListener);
    }

    /**
     * With true, only the in-memory cache is bypassed; disk caching still follows
     * diskCacheStrategy.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
        return (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(skip);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> theme(@Nullable Resources.Theme theme) {
        return (GlideRequestBuilder<TranscodeType>) super.theme(theme);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> apply(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> other) {
        // getDownloadOnlyRequest depends on this override to keep the File-typed builder after applying options.
        return (GlideRequestBuilder<TranscodeType>) super.apply(other);
    }

    /**
     * Loads the same model at this fraction of the target size alongside the full request; for
     * example, 0.25 on a 400 pixel target gives a 100 pixel preview.
     */
    @Deprecated
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> thumbnail(float sizeMultiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    /**
     * Once the builder is locked, each later option call works on a copy, so a shared base builder
     * can be reused without settings leaking from one load to another.
     */
    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> autoClone() {
        return (GlideRequestBuilder<TranscodeType>) super.autoClone();
    }

    /**
     * The thumbnail request starts together with the main one, and its result shows only until the
     * main result arrives.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> thumbnail(
            @Nullable com.bumptech.glide.RequestBuilder<TranscodeType> thumbnailRequest) {
        return (GlideRequestBuilder<TranscodeType>) super.thumbnail(thumbnailRequest);
    }

    /**
     * Scales to fill the target and crops what overflows. For example, a 400 by 200 image aimed at
     * 100 by 100 is scaled to 200 by 100, and 50 pixels are trimmed from each side.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> centerCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> thumbnail(
            @Nullable List<com.bumptech.glide.RequestBuilder<TranscodeType>> thumbnailRequests) {
        return (GlideRequestBuilder<TranscodeType>) super.thumbnail(thumbnailRequests);
    }

    /**
     * Scales down only when the image is larger than the target, keeping the aspect ratio; a
     * smaller image keeps its size, whereas fitCenter also scales up.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> centerInside() {
        return (GlideRequestBuilder<TranscodeType>) super.centerInside();
    }

    @SafeVarargs
    @NonNull
    @Override
    @CheckResult
    public final GlideRequestBuilder<TranscodeType> thumbnail(
            @Nullable com.bumptech.glide.RequestBuilder<TranscodeType>... thumbnailRequests) {
        return (GlideRequestBuilder<TranscodeType>) super.thumbnail(thumbnailRequests);
    }

    /**
     * The circle crop is required, so a resource type it can't transform fails the load;
     * optionalCircleCrop leaves such types as they are.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> circleCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.circleCrop();
    }

    /**
     * The timeout is in milliseconds for the underlying fetch, so 5000 waits five seconds.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> timeout(@IntRange(from = 0) int frameIndex) {
        return (GlideRequestBuilder<TranscodeType>) super.timeout(frameIndex);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        // Same as optionalTransform except that the transformation is required.
        return (GlideRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    /**
     * Sets the class the data is decoded into before it is transcoded to TranscodeType.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        return (GlideRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @NonNull
    @Override
    @CheckResult
    public <Y> GlideRequestBuilder<TranscodeType> transform(@NonNull Class<Y> resourceType,
                                                             @NonNull Transformation<Y> transformation) {
        // Same as optionalTransform(Class, Transformation) except that the transformation is required.
        return (GlideRequestBuilder<TranscodeType>) super.transform(resourceType, transformation);
    }

    /**
     * Keeps bitmaps out of the hardware config, which is needed when their pixels are read or
     * drawn on a software canvas.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> disallowHardwareConfig() {
        return (GlideRequestBuilder<TranscodeType>) super.disallowHardwareConfig();
    }

    /**
     * The transformations run in the order given, each one on the output of the one before, for
     * example centerCrop followed by rounded corners.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequestBuilder<TranscodeType>) super.transform(transformations);
    }

    @NonNull
    @Override
    @Deprecated
    @CheckResult
    public GlideRequestBuilder<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequestBuilder<TranscodeType>) super.transforms(transformations);
    }

    /**
     * Chooses whether the source data, the decoded resource, both or neither are written to disk;
     * NONE writes neither.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> dontAnimate() {
        return (GlideRequestBuilder<TranscodeType>) super.dontAnimate();
    }

    /**
     * The wildcard lets transition options made for a supertype of TranscodeType apply to this
     * builder's result.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> transition(
            @NonNull com.bumptech.glide.TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.transition(transitionOptions);
    }

    /**
     * Removes all transformations, including any that a view's scale type would otherwise add when
     * loading into it.
     */
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> dontTransform() {
        return (GlideRequestBuilder<TranscodeType>) super.dontTransform();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> useAnimationPool(boolean retrieveGIFFrameFromGIFDecoder) {
        return (GlideRequestBuilder<TranscodeType>) super.useAnimationPool(retrieveGIFFrameFromGIFDecoder);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean retrieveVideoFrameFromVideoDecoder) {
        return (GlideRequestBuilder<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(retrieveVideoFrameFromVideoDecoder);
    }

    /**
     * Format used when Glide writes transformed bitmaps to the disk cache.
     */
    @NonNull
    @Override
    @CheckResult
    public  GlideRequestBuilder<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format){
        return (GlideRequestBuilder<TranscodeType>) super.encodeFormat(format);
    }

    /**
     * Compression quality from 0 to 100 for that encoding; PNG is lossless and ignores it.
     */
    @NonNull
    @Override
    @CheckResult
    public  GlideRequestBuilder<TranscodeType> encodeQuality(@IntRange(from = 0, to = 100) int quality){
        return (GlideRequestBuilder<TranscodeType>) super.encodeQuality(quality);
    }

    /**
     * Resource id of the drawable shown on failure, the same role as the Drawable overload.
     */
    @NonNull
    @Override
    @CheckResult
    public  GlideRequestBuilder<TranscodeType> error(@DrawableRes int degreesToRotate){
        return (GlideRequestBuilder<TranscodeType>) super.error(degreesToRotate);
    }

    /**
     * The returned copy can be changed without affecting this builder; the cast holds because
     * clone keeps the runtime class.
     */
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }
}
