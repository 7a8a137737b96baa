package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the viewanimator library (not served by any registry here): the animations of one
 * group of views within a {@link ViewAnimator}. Each property takes the values it passes through;
 * a single value animates from where the view is now.
 */
public class AnimationBuilder {

    private final ViewAnimator mViewAnimator;
    private final View[] mViews;
    private final List<Animator> mAnimators = new ArrayList<>();

    AnimationBuilder(ViewAnimator viewAnimator, View... views) {
        mViewAnimator = viewAnimator;
        mViews = views;
    }

    List<Animator> getAnimators() {
        return mAnimators;
    }

    private AnimationBuilder property(Property<View, Float> property, float... values) {
        for (View view : mViews) {
            mAnimators.add(ObjectAnimator.ofFloat(view, property, values));
        }
        return this;
    }

    public AnimationBuilder alpha(float... values) {
        return property(View.ALPHA, values);
    }

    public AnimationBuilder scale(float... values) {
        property(View.SCALE_X, values);
        return property(View.SCALE_Y, values);
    }

    public AnimationBuilder translationY(float... values) {
        return property(View.TRANSLATION_Y, values);
    }

    public AnimationBuilder rotation(float... values) {
        return property(View.ROTATION, values);
    }

    /** レイアウトの高さ（px）を変える */
    public AnimationBuilder height(float... values) {
        for (View view : mViews) {
            ValueAnimator animator = ValueAnimator.ofFloat(values);
            animator.addUpdateListener(animation -> {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = (int) (float) animation.getAnimatedValue();
                view.setLayoutParams(params);
            });
            mAnimators.add(animator);
        }
        return this;
    }

    public AnimationBuilder fadeIn() {
        return alpha(0, 1);
    }

    public AnimationBuilder fadeOut() {
        return alpha(1, 0);
    }

    /** 高さの四分の一だけ跳ねて戻る */
    public AnimationBuilder bounce() {
        for (View view : mViews) {
            float jump = -view.getHeight() / 4f;
            mAnimators.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0, jump, 0, jump / 2, 0));
        }
        return this;
    }

    public AnimationBuilder andAnimate(View... views) {
        return mViewAnimator.addAnimationBuilder(views);
    }

    public AnimationBuilder duration(long duration) {
        mViewAnimator.setDuration(duration);
        return this;
    }

    public AnimationBuilder interpolator(Interpolator interpolator) {
        mViewAnimator.setInterpolator(interpolator);
        return this;
    }

    public ViewAnimator accelerate() {
        mViewAnimator.setInterpolator(new AccelerateInterpolator());
        return mViewAnimator;
    }

    public AnimationBuilder onStart(Runnable action) {
        mViewAnimator.setStartAction(action);
        return this;
    }

    public AnimationBuilder onStop(Runnable action) {
        mViewAnimator.setStopAction(action);
        return this;
    }

    public ViewAnimator start() {
        return mViewAnimator.start();
    }
}
