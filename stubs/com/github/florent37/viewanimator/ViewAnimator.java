package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the viewanimator library (not served by any registry here), a small working
 * animator on the framework's animators: {@link #animate} starts a chain of property animations
 * on views; start runs them all together, with one duration and interpolator, calling the start
 * and stop actions it was given. Cancelling ends the run, which calls the stop action too.
 */
public class ViewAnimator {

    private final List<AnimationBuilder> mBuilders = new ArrayList<>();
    private long mDuration = 300;
    private Interpolator mInterpolator;
    private Runnable mStartAction;
    private Runnable mStopAction;
    private AnimatorSet mAnimatorSet;

    public static AnimationBuilder animate(View... views) {
        return new ViewAnimator().addAnimationBuilder(views);
    }

    AnimationBuilder addAnimationBuilder(View... views) {
        AnimationBuilder builder = new AnimationBuilder(this, views);
        mBuilders.add(builder);
        return builder;
    }

    void setDuration(long duration) {
        mDuration = duration;
    }

    void setInterpolator(Interpolator interpolator) {
        mInterpolator = interpolator;
    }

    void setStartAction(Runnable action) {
        mStartAction = action;
    }

    void setStopAction(Runnable action) {
        mStopAction = action;
    }

    public ViewAnimator start() {
        List<Animator> animators = new ArrayList<>();
        for (AnimationBuilder builder : mBuilders) {
            animators.addAll(builder.getAnimators());
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(mDuration);
        if (mInterpolator != null) {
            set.setInterpolator(mInterpolator);
        }
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (mStartAction != null) {
                    mStartAction.run();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mStopAction != null) {
                    mStopAction.run();
                }
            }
        });
        mAnimatorSet = set;
        set.start();
        return this;
    }

    public void cancel() {
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
        }
    }
}
