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

import AppApi.CheckResult;
import AppApi.DrawableRes;
import AppApi.FloatRange;
import AppApi.IntRange;
import AppApi.NonNull;
import AppApi.Nullable;
import AppApi.RawRes;

import load.Key;
import load.Option;
import load.Transformation;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * Request builder whose chained calls return this subtype.
 */
public class GlideRequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder<TranscodeType> implements Cloneable{

    /**
     * Copies the state of other into a builder with a new transcode class; z1 uses this to turn
     * the current request into a File request.
     */
    public GlideRequestBuilder(@NonNull Class<TranscodeType> transcodeClass, @NonNull com.bumptech.glide.RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * GlideRequestManager.k builds through this constructor, so every builder that manager creates
     * is of this subtype.
     */
    public GlideRequestBuilder(@NonNull Glide glide, @NonNull com.bumptech.glide.RequestManager requestManager,
                               @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> y(@Nullable Drawable resourceId) {
        // Each override narrows only the return type. The cast holds while the superclass returns
        // this builder or a copy with the same runtime class; otherwise it throws
        // ClassCastException at the call site. A superclass chained method not overridden here
        // returns the base type, so a chain through it loses this subtype.
        return (GlideRequestBuilder<TranscodeType>) super.y(resourceId);
    }

    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> w1(@Nullable com.bumptech.glide.RequestBuilder<TranscodeType> thumbnailRequest) {
        return (GlideRequestBuilder<TranscodeType>) super.w1(thumbnailRequest);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> y1(Object thumbnail) {
        return (GlideRequestBuilder<TranscodeType>) super.y1(thumbnail);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> z(@DrawableRes int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.z(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> A(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.A(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> B() {
        return (GlideRequestBuilder<TranscodeType>) super.B();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> C(@NonNull DecodeFormat decodeFormat) {
        return (GlideRequestBuilder<TranscodeType>) super.C(decodeFormat);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> D(@IntRange(from = 0) long frameTimeMicros) {
        // frameTimeMicros must be zero or greater, as the annotation states.
        return (GlideRequestBuilder<TranscodeType>) super.D(frameTimeMicros);
    }

    /**
     * Returns a copy of this builder that loads into a {@link File}, with the shared Z0 options applied.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<File> z1() {
        // The current builder is not modified; the returned one carries File as its transcode
        // type, and Z0 is applied through this class's i so the result keeps the narrowed type.
        return new GlideRequestBuilder<File>(File.class, this).i(com.bumptech.glide.RequestBuilder.Z0);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> K1(@Nullable com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.K1(requestListener);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> f(@Nullable Bitmap bitmap) {
        return (GlideRequestBuilder<TranscodeType>) super.f(bitmap);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> e(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.e(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> b(@Nullable Uri uri) {
        return (GlideRequestBuilder<TranscodeType>) super.b(uri);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> d(@Nullable File file) {
        // Calls V1 directly instead of super.d, so any logic in the superclass override of d is
        // bypassed. g, load and a take the same path.
        return (GlideRequestBuilder<TranscodeType>) V1(file);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> h(@Nullable @RawRes @DrawableRes Integer resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.h(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> g(@Nullable Object model) {
        return (GlideRequestBuilder<TranscodeType>) V1(model);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> load(@Nullable String string) {
        // A null string is accepted, per the annotation, and passed on unchanged.
        return (GlideRequestBuilder<TranscodeType>) V1(string);
    }

    @Deprecated
    @Override
    @CheckResult
    public  GlideRequestBuilder<TranscodeType> a(@Nullable URL url) {
        return (GlideRequestBuilder<TranscodeType>) V1(url);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> c(@Nullable byte[] model) {
        return (GlideRequestBuilder<TranscodeType>) super.c(model);
    }

    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> s0() {
        return (GlideRequestBuilder<TranscodeType>) super.s0();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> t0(boolean isAppIconSafe) {
        return (GlideRequestBuilder<TranscodeType>) super.t0(isAppIconSafe);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> u0() {
        return (GlideRequestBuilder<TranscodeType>) super.u0();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> v0() {
        return (GlideRequestBuilder<TranscodeType>) super.v0();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> w0() {
        return (GlideRequestBuilder<TranscodeType>) super.w0();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> y0() {
        return (GlideRequestBuilder<TranscodeType>) super.y0();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> C0(@NonNull Transformation<Bitmap> transformation) {
        // Same as c1 except that false, not true, is passed to d1.
        return (GlideRequestBuilder<TranscodeType>) d1(transformation, false);
    }

    @NonNull
    @Override
    @CheckResult
    public <Y> GlideRequestBuilder<TranscodeType> E0(@NonNull Class<Y> resourceType,
                                                   @NonNull Transformation<Y> transformation) {
        // Same as e1 except that false, not true, is passed to f1.
        return (GlideRequestBuilder<TranscodeType>) f1(resourceType, transformation, false);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> F0(int size) {
        // Square shorthand: F0(200) requests 200 by 200. It goes through this class's H0, so the
        // narrowed type comes from there.
        return H0(size, size);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> H0(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>) super.H0(width, height);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> I0(@DrawableRes int drawableResourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.I0(drawableResourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> J0(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.J0(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> L0(@NonNull Priority priority) {
        return (GlideRequestBuilder<TranscodeType>) super.L0(priority);
    }

    @NonNull
    @Override
    @CheckResult
    public <Y> GlideRequestBuilder<TranscodeType> U0(@NonNull Option<Y> option, @NonNull Y value) {
        return (GlideRequestBuilder<TranscodeType>) super.U0(option, value);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> V0(@NonNull Key key) {
        return (GlideRequestBuilder<TranscodeType>) super.V0(key);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> W0(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // Callers must pass a value from 0.0 to 1.0, as the annotation states.
        return (GlideRequestBuilder<TranscodeType>) super.W0(sizeMultiplier);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> l1(
            @Nullable com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.l1(requestListener);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> X0(boolean skip) {
        return (GlideRequestBuilder<TranscodeType>) super.X0(skip);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> Y0(@Nullable Resources.Theme theme) {
        return (GlideRequestBuilder<TranscodeType>) super.Y0(theme);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> i(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> other) {
        // z1 depends on this override to keep the File-typed builder after applying options.
        return (GlideRequestBuilder<TranscodeType>) super.i(other);
    }

    @Deprecated
    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> d2(float sizeMultiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.d2(sizeMultiplier);
    }

    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> j() {
        return (GlideRequestBuilder<TranscodeType>) super.j();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> e2(
            @Nullable com.bumptech.glide.RequestBuilder<TranscodeType> thumbnailRequest) {
        return (GlideRequestBuilder<TranscodeType>) super.e2(thumbnailRequest);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> k() {
        return (GlideRequestBuilder<TranscodeType>) super.k();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> f2(
            @Nullable List<com.bumptech.glide.RequestBuilder<TranscodeType>> thumbnailRequests) {
        return (GlideRequestBuilder<TranscodeType>) super.f2(thumbnailRequests);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> l() {
        return (GlideRequestBuilder<TranscodeType>) super.l();
    }

    @SafeVarargs
    @NonNull
    @Override
    @CheckResult
    public final GlideRequestBuilder<TranscodeType> h2(
            @Nullable com.bumptech.glide.RequestBuilder<TranscodeType>... thumbnailRequests) {
        return (GlideRequestBuilder<TranscodeType>) super.h2(thumbnailRequests);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> m() {
        return (GlideRequestBuilder<TranscodeType>) super.m();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> a1(@IntRange(from = 0) int frameIndex) {
        // frameIndex must be zero or greater.
        return (GlideRequestBuilder<TranscodeType>) super.a1(frameIndex);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> c1(@NonNull Transformation<Bitmap> transformation) {
        // Same as C0 except that true is passed to d1.
        return (GlideRequestBuilder<TranscodeType>) d1(transformation, true);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> o(@NonNull Class<?> resourceClass) {
        return (GlideRequestBuilder<TranscodeType>) super.o(resourceClass);
    }

    @NonNull
    @Override
    @CheckResult
    public <Y> GlideRequestBuilder<TranscodeType> e1(@NonNull Class<Y> resourceType,
                                                             @NonNull Transformation<Y> transformation) {
        // Same as E0 except that true is passed to f1.
        return (GlideRequestBuilder<TranscodeType>) f1(resourceType, transformation, true);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> p() {
        return (GlideRequestBuilder<TranscodeType>) super.p();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> g1(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequestBuilder<TranscodeType>) super.g1(transformations);
    }

    @NonNull
    @Override
    @Deprecated
    @CheckResult
    public GlideRequestBuilder<TranscodeType> h1(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequestBuilder<TranscodeType>) super.h1(transformations);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> q(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.q(diskCacheStrategy);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> r() {
        return (GlideRequestBuilder<TranscodeType>) super.r();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> i2(
            @NonNull com.bumptech.glide.TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.i2(transitionOptions);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> s() {
        return (GlideRequestBuilder<TranscodeType>) super.s();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> i1(boolean retrieveGIFFrameFromGIFDecoder) {
        return (GlideRequestBuilder<TranscodeType>) super.i1(retrieveGIFFrameFromGIFDecoder);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> t(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.t(strategy);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> k1(boolean retrieveVideoFrameFromVideoDecoder) {
        return (GlideRequestBuilder<TranscodeType>) super.k1(retrieveVideoFrameFromVideoDecoder);
    }

    @NonNull
    @Override
    @CheckResult
    public  GlideRequestBuilder<TranscodeType> u(@NonNull Bitmap.CompressFormat format){
        return (GlideRequestBuilder<TranscodeType>) super.u(format);
    }

    @NonNull
    @Override
    @CheckResult
    public  GlideRequestBuilder<TranscodeType> v(@IntRange(from = 0, to = 100) int quality){
        // Quality is bounded to 0 through 100 by the annotation.
        return (GlideRequestBuilder<TranscodeType>) super.v(quality);
    }

    @NonNull
    @Override
    @CheckResult
    public  GlideRequestBuilder<TranscodeType> x(@DrawableRes int degreesToRotate){
        return (GlideRequestBuilder<TranscodeType>) super.x(degreesToRotate);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> clone() {
        // The cast relies on the superclass clone keeping the runtime class, as Object.clone does.
        // A further subclass needs its own override to keep its own type.
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }
}
